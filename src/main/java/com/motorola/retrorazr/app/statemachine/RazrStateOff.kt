/*
 * Powered-off state: only a long End press leaves it, starting power-on; every other action
 * returns this state, skipping the base End handling.
 */
package com.motorola.retrorazr.app.statemachine

import android.util.Log
import com.motorola.retrorazr.core.log.Logger

class RazrStateOff : RazrStateBase() {
    override fun handleAction(action: RazrAction): RazrState {
        return when (action) {
            is RazrAction.EndButtonLongClick -> handleEndButtonLongClick()
            else -> this
        }
    }

    private fun handleEndButtonLongClick(): RazrState {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "Power ON Razr")
        }
        return RazrStateTurningOn()
    }
}

/*
 * Shutdown state that ignores every action, End presses included, until TurnOffCompleted moves it
 * to the terminal finish state instead of the off state.
 */
package com.motorola.retrorazr.app.statemachine

import android.util.Log
import com.motorola.retrorazr.core.log.Logger

class RazrStateTurningOff : RazrStateBase() {
    override fun handleAction(action: RazrAction): RazrState {
        return when (action) {
            is RazrAction.TurnOffCompleted -> handleTurnOffCompleted()
            else -> this
        }
    }

    private fun handleTurnOffCompleted(): RazrState {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "Power OFF Razr")
        }
        return RazrStateFinish()
    }
}

/*
 * State entered once power-on finishes; it waits for IdleCreated to reach the main idle state,
 * while End and a long End press follow the base transitions.
 */
package com.motorola.retrorazr.app.statemachine

import android.util.Log
import com.motorola.retrorazr.core.log.Logger

class RazrStateIdle : RazrStateBase() {
    override fun handleAction(action: RazrAction): RazrState {
        return when (action) {
            is RazrAction.IdleCreated -> handleIdleCreate()

            else -> super.handleAction(action)
        }
    }

    private fun handleIdleCreate(): RazrState {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "Show idle menu")
        }
        return RazrStateIdleMain()
    }
}

/*
 * Power-on state that ignores every action until TurnOnCompleted moves it to the idle state, which
 * then waits for IdleCreated.
 */
package com.motorola.retrorazr.app.statemachine

import android.util.Log
import com.motorola.retrorazr.core.log.Logger

class RazrStateTurningOn : RazrStateBase() {
    override fun handleAction(action: RazrAction): RazrState {
        return when (action) {
            is RazrAction.TurnOnCompleted -> handleBootCompleted()
            else -> this
        }
    }

    private fun handleBootCompleted(): RazrState {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "Go to Idle")
        }
        return RazrStateIdle()
    }
}

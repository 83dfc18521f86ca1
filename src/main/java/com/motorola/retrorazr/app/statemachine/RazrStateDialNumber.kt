/*
 * Dialing state reached after a second digit. Each further digit yields a new dialing state
 * holding only that digit, Call returns to the main idle screen, and other actions fall back to
 * the base transitions.
 */
package com.motorola.retrorazr.app.statemachine

import android.util.Log
import com.motorola.retrorazr.core.log.Logger

class RazrStateDialNumber(private val digit: Char) : RazrStateBase() {
    override fun handleAction(action: RazrAction): RazrState {
        return when (action) {
            is RazrAction.DigitButtonClick -> handleDigitKeyClick(action.digit)

            is RazrAction.CallButtonClick -> handleCallButtonClick()

            else -> super.handleAction(action)
        }
    }

    private fun handleDigitKeyClick(digit: Char): RazrState {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "Enter digit $digit")
        }
        // Earlier digits are not carried over; the new state holds just the latest one.
        return RazrStateDialNumber(digit)
    }

    private fun handleCallButtonClick(): RazrState {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "Start call")
        }
        return RazrStateIdleMain()
    }
}

/*
 * Main idle screen: a digit press starts number entry by moving to the first-digit state with that
 * digit, End yields a fresh main idle state, and a long End press begins turning off.
 */
package com.motorola.retrorazr.app.statemachine

import android.util.Log
import com.motorola.retrorazr.core.log.Logger

class RazrStateIdleMain : RazrStateBase() {
    override fun handleAction(action: RazrAction): RazrState {
        return when (action) {
            is RazrAction.DigitButtonClick -> handleDigitKeyClick(action.digit)

            else -> super.handleAction(action)
        }
    }

    private fun handleDigitKeyClick(digit: Char): RazrState {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "Start typing digits")
        }
        return RazrStateFirstDigit(digit)
    }
}

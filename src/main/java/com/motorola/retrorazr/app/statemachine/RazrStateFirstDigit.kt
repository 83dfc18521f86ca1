/*
 * State after the first digit typed on the main idle screen: another digit moves to the dialing
 * state, while Call and other actions use the base transitions and so leave the state unchanged.
 */
package com.motorola.retrorazr.app.statemachine

import android.util.Log
import com.motorola.retrorazr.core.log.Logger

class RazrStateFirstDigit(private val digit: Char) : RazrStateBase() {
    override fun handleAction(action: RazrAction): RazrState {
        return when (action) {
            is RazrAction.DigitButtonClick -> handleDigitKeyClick(action.digit)
            else -> super.handleAction(action)
        }
    }

    private fun handleDigitKeyClick(digit: Char): RazrState {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "Enter digit $digit")
        }
        return RazrStateDialNumber(digit)
    }
}

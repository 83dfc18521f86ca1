/*
 * Default transitions for states that defer to it: End goes to the main idle state, a long End
 * press starts turning off, and anything else keeps the current state.
 */
package com.motorola.retrorazr.app.statemachine

abstract class RazrStateBase : RazrState {
    override fun handleAction(action: RazrAction): RazrState {
        return when (action) {
            is RazrAction.EndButtonClick -> {
                RazrStateIdleMain()
            }

            is RazrAction.EndButtonLongClick -> {
                RazrStateTurningOff()
            }

            else -> this
        }
    }
}

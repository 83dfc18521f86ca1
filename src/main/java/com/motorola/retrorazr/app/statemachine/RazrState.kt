/*
 * One state of the phone's state machine, serializable, that returns the next state for each
 * action.
 */
package com.motorola.retrorazr.app.statemachine

import java.io.Serializable

interface RazrState : Serializable {
    fun handleAction(action: RazrAction): RazrState
}

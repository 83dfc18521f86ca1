/*
 * Terminal state that returns itself for every action, End presses included.
 */
package com.motorola.retrorazr.app.statemachine

class RazrStateFinish : RazrStateBase() {
    override fun handleAction(action: RazrAction): RazrState {
        return this
    }
}

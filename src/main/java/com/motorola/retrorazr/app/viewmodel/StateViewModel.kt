/*
 * Keeps the current state-machine state in LiveData. start seeds it with the off state. Each
 * action goes to the current state, and the state it returns replaces the current one only when it
 * differs.
 */
package com.motorola.retrorazr.app.viewmodel

import androidx.lifecycle.MutableLiveData
import com.motorola.retrorazr.app.statemachine.RazrAction
import com.motorola.retrorazr.app.statemachine.RazrState
import com.motorola.retrorazr.app.statemachine.RazrStateOff

class StateViewModel : BaseObservableViewModel() {
    val currentState = MutableLiveData<RazrState>()

    /**
     * Does nothing until start or setState has given a value.
     */
    fun handleStateChangeAction(action: RazrAction) {
        currentState.value?.let { state ->
            state.handleAction(action).let {
                if (it != currentState.value) {
                    setState(it)
                }
            }
        }
    }

    fun start() {
        currentState.value = RazrStateOff()
    }

    fun setState(state: RazrState) {
        currentState.value = state
    }

    fun getState(): RazrState? { return currentState.value }
}

/*
 * Defines the closed set of inputs the phone state machine consumes: lifecycle events for powering
 * on, powering off and idle creation, one type per button press, and a digit press carrying its
 * character.
 */
package com.motorola.retrorazr.app.statemachine

sealed class RazrAction {
    /**
     * No state here matches None, so every state returns itself for it.
     */
    class None : RazrAction()

    // STATE TURNING ON
    class TurnOnCompleted : RazrAction()

    // STATE TURNING OFF
    class TurnOffCompleted : RazrAction()

    // STATE IDLE
    class IdleCreated : RazrAction()

    // BUTTONS
    class EndButtonClick : RazrAction()
    class EndButtonLongClick : RazrAction()
    class CallButtonClick : RazrAction()
    class ClearButtonClick : RazrAction()
    class ClearButtonLongClick : RazrAction()
    class BrowserButtonClick : RazrAction()
    class LeftSoftKeyButtonClick : RazrAction()
    class CenterSoftKeyButtonClick : RazrAction()
    class RightSoftKeyButtonClick : RazrAction()
    class UpButtonClick : RazrAction()
    class DownButtonClick : RazrAction()
    class LeftButtonClick : RazrAction()
    class RightButtonClick : RazrAction()
    class CenterButtonClick : RazrAction()

    /**
     * The character of the pressed key, handed on to the next dialing state.
     */
    class DigitButtonClick(val digit: Char) : RazrAction()
}

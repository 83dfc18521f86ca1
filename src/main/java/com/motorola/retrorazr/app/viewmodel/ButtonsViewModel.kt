/*
 * Every keypad handler does the same thing: it builds a new RazrAction for its key and passes it
 * to post. post makes that action the current value of action and returns true. Click and
 * long-click handlers share post, so both kinds report the event as handled. post calls setValue,
 * so the handlers must run on the main thread, which is where view callbacks run.
 */
package com.motorola.retrorazr.app.viewmodel

import android.view.View
import androidx.lifecycle.MutableLiveData
import com.motorola.retrorazr.app.statemachine.RazrAction

/**
 * Turns each keypad press into a RazrAction on action, which the display's fragments observe.
 * The long-click handlers report the press as handled, so no click follows it.
 */
class ButtonsViewModel : BaseObservableViewModel() {
    /**
     * Holds only the latest action. An observer that starts observing later receives that last
     * press at once, and if several presses come while an observer is inactive, it sees only the
     * newest.
     */
    val action = MutableLiveData<RazrAction>()

    private fun post(pressed: RazrAction): Boolean {
        // Each press stores a new instance, even when the same key is pressed twice in a row.
        action.value = pressed
        return true
    }

    fun onLeftSoftKeyClick(view: View) = post(RazrAction.LeftSoftKeyButtonClick())
    fun onCenterSoftKeyClick(view: View) = post(RazrAction.CenterSoftKeyButtonClick())
    fun onRightSoftKeyClick(view: View) = post(RazrAction.RightSoftKeyButtonClick())
    fun onBrowserButtonClick(view: View) = post(RazrAction.BrowserButtonClick())
    fun onCallButtonClick(view: View) = post(RazrAction.CallButtonClick())
    fun onClearButtonClick(view: View) = post(RazrAction.ClearButtonClick())
    fun onClearButtonLongClick(view: View) = post(RazrAction.ClearButtonLongClick())
    fun onEndButtonClick(view: View) = post(RazrAction.EndButtonClick())
    fun onEndButtonLongClick(view: View) = post(RazrAction.EndButtonLongClick())
    fun onClickUp(view: View) = post(RazrAction.UpButtonClick())
    fun onClickCenter(view: View) = post(RazrAction.CenterButtonClick())
    fun onClickDown(view: View) = post(RazrAction.DownButtonClick())
    fun onClickLeft(view: View) = post(RazrAction.LeftButtonClick())
    fun onClickRight(view: View) = post(RazrAction.RightButtonClick())
    fun onDigitButtonClick(view: View, digit: Char) = post(RazrAction.DigitButtonClick(digit))
    fun onDigitButtonLongClick(view: View, digit: Char) = post(RazrAction.DigitButtonClick(digit))
}

package com.motorola.retrorazr.app.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.motorola.retrorazr.R

/**
 * SoftKeyBar is a bar whose background drawable state shows which soft key
 * is pressed. The background state drawable should provide a
 * "state_xxx_soft_key_pressed" drawable for each key.
 */
class SoftKeyBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val stateNoKeyPressed = intArrayOf(R.attr.state_no_soft_key_pressed)
    private val stateCenterKeyPressed = intArrayOf(R.attr.state_center_soft_key_pressed)
    private val stateLeftKeyPressed = intArrayOf(R.attr.state_left_soft_key_pressed)
    private val stateRightKeyPressed = intArrayOf(R.attr.state_right_soft_key_pressed)
    private var buttonPressed = false
    /**
     * Read only while buttonPressed is true.
     */
    private var curState: IntArray = stateNoKeyPressed

    companion object {
        const val NONE = 0
        const val LEFT = 1
        const val CENTER = 2
        const val RIGHT = 3
    }

    /**
     * While pressed, one extra slot is reserved and the current key's state is merged in, so the
     * background selector can match its state_*_soft_key_pressed item. Otherwise only the default
     * states are returned.
     */
    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        if (buttonPressed) {
            val drawableState = super.onCreateDrawableState(extraSpace + 1)
            mergeDrawableStates(drawableState, curState)
            return drawableState
        }
        return super.onCreateDrawableState(extraSpace)
    }

    /**
     * Mark the bar's background drawable as pressed for the Center, Left
     * or Right Soft Key.
     *
     * @param pressed   whether a soft key is pressed.
     * @param which     one of [LEFT], [CENTER], [RIGHT].
     */
    fun setKeyPressed(pressed: Boolean, which: Int = NONE) {
        // Acts only when pressed flips. A call with the same pressed value but a different key is
        // ignored, so switching keys needs a release first.
        if (buttonPressed != pressed) {
            // NONE and any unknown value map to the no-key state.
            curState = when (which) {
                LEFT -> stateLeftKeyPressed
                CENTER -> stateCenterKeyPressed
                RIGHT -> stateRightKeyPressed
                else -> stateNoKeyPressed
            }
            buttonPressed = pressed
            // Calls onCreateDrawableState again so the background shows the new state.
            refreshDrawableState()
        }
    }
}

/*
 * Robolectric tests that pin down the rules other code depends on. They drive the state classes
 * directly, and a StateViewModel through its LiveData. They call the generated binder mapper with
 * bad tags, and read drawable states and paint settings from real views. Whole-phone behaviour is
 * checked through the Phone helper: press keys, recreate, then read the state and the intents
 * started.
 */
package com.motorola.retrorazr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.lifecycle.Observer
import com.motorola.retrorazr.app.fragment.PowerOnOffFragment
import com.motorola.retrorazr.app.statemachine.RazrAction
import com.motorola.retrorazr.app.statemachine.RazrState
import com.motorola.retrorazr.app.statemachine.RazrStateDialNumber
import com.motorola.retrorazr.app.statemachine.RazrStateFinish
import com.motorola.retrorazr.app.statemachine.RazrStateFirstDigit
import com.motorola.retrorazr.app.statemachine.RazrStateIdle
import com.motorola.retrorazr.app.statemachine.RazrStateIdleMain
import com.motorola.retrorazr.app.statemachine.RazrStateOff
import com.motorola.retrorazr.app.statemachine.RazrStateTurningOff
import com.motorola.retrorazr.app.statemachine.RazrStateTurningOn
import com.motorola.retrorazr.app.view.BorderedTextView
import com.motorola.retrorazr.app.view.SoftKeyBar
import com.motorola.retrorazr.app.viewmodel.StateViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules and error paths that the jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class RulesTest {
    /**
     * The Robolectric application serves as the Context for every view built or inflated here.
     */
    private val app = RuntimeEnvironment.getApplication()

    /**
     * Compares states by simple class name, since a transition builds a new instance; assertSame
     * is used instead wherever the same instance must come back.
     */
    private fun RazrState.after(action: RazrAction) = handleAction(action).javaClass.simpleName

    @Test
    fun `the state machine moves only on the actions of its state`() {
        val digit = RazrAction.DigitButtonClick('1')
        val off = RazrStateOff()
        // An action a state doesn't handle returns that very instance, so a short End press while
        // off changes nothing.
        assertSame(off, off.handleAction(RazrAction.EndButtonClick()))
        assertEquals("RazrStateTurningOn", off.after(RazrAction.EndButtonLongClick()))
        val turningOn = RazrStateTurningOn()
        assertSame(turningOn, turningOn.handleAction(RazrAction.EndButtonLongClick()))
        assertEquals("RazrStateIdle", turningOn.after(RazrAction.TurnOnCompleted()))
        assertEquals("RazrStateIdleMain", RazrStateIdle().after(RazrAction.IdleCreated()))
        assertEquals("RazrStateFirstDigit", RazrStateIdleMain().after(digit))
        val firstDigit = RazrStateFirstDigit('1')
        // The call key is ignored until at least two digits are entered: FirstDigit keeps itself,
        // while DialNumber below leaves for IdleMain.
        assertSame(firstDigit, firstDigit.handleAction(RazrAction.CallButtonClick()))
        assertEquals("RazrStateDialNumber", firstDigit.after(digit))
        assertEquals("RazrStateDialNumber", RazrStateDialNumber('1').after(digit))
        assertEquals("RazrStateIdleMain", RazrStateDialNumber('1').after(RazrAction.CallButtonClick()))
        assertEquals("RazrStateIdleMain", RazrStateDialNumber('1').after(RazrAction.EndButtonClick()))
        assertEquals("RazrStateTurningOff", RazrStateIdleMain().after(RazrAction.EndButtonLongClick()))
        val turningOff = RazrStateTurningOff()
        assertSame(turningOff, turningOff.handleAction(RazrAction.EndButtonClick()))
        assertEquals("RazrStateFinish", turningOff.after(RazrAction.TurnOffCompleted()))
        val finish = RazrStateFinish()
        assertSame(finish, finish.handleAction(RazrAction.EndButtonClick()))
    }

    @Test
    fun `the state view model waits for a first state and posts no repeat`() {
        val model = StateViewModel()
        val seen = mutableListOf<String>()
        model.currentState.observeForever(Observer { seen += it.javaClass.simpleName })
        // Sent before start(), the action is dropped and no state exists yet, so getState() stays
        // null.
        model.handleStateChangeAction(RazrAction.EndButtonLongClick())
        assertNull(model.getState())
        model.start()
        model.handleStateChangeAction(RazrAction.EndButtonClick())
        model.handleStateChangeAction(RazrAction.EndButtonLongClick())
        // Off ignores the short End press and returns itself, so the observer sees no second
        // "RazrStateOff"; only the long press adds "RazrStateTurningOn".
        assertEquals(listOf("RazrStateOff", "RazrStateTurningOn"), seen)
    }

    @Test
    fun `the binder mapper knows only its layouts and insists on their root tags`() {
        val mapper: DataBinderMapper = DataBinderMapperImpl()
        val view = View(app)
        // The mapper has no binder for razr_activity and answers null rather than throwing.
        assertNull(mapper.getDataBinder(null, view, R.layout.razr_activity))
        // Two refused tags for keypad_fragment: none at all, and a tag of another layout; each
        // must throw with its own message prefix.
        for ((tag, error) in listOf(null to "view must have a tag", "layout/other_0" to "The tag for keypad_fragment is invalid")) {
            view.tag = tag
            try {
                mapper.getDataBinder(null, view, R.layout.keypad_fragment)
                fail("A wrong tag is refused")
            } catch (e: RuntimeException) {
                assertTrue(e.message!!.startsWith(error))
            }
        }
        // A root tag string resolves to its layout id, and a null tag resolves to 0.
        assertEquals(R.layout.keypad_fragment, mapper.getLayoutId("layout/keypad_fragment_0"))
        assertEquals(0, mapper.getLayoutId(null))
        assertEquals("dialedNumber", mapper.convertBrIdToString(BR.dialedNumber))
    }

    @Test
    fun `the soft-key bar shows one key at a time and needs a release to switch`() {
        val bar = SoftKeyBar(app)
        bar.setKeyPressed(true, SoftKeyBar.LEFT)
        // The right key is pressed while the left is still held, so the left one stays shown.
        bar.setKeyPressed(true, SoftKeyBar.RIGHT)
        assertTrue(bar.drawableState.contains(R.attr.state_left_soft_key_pressed))
        assertFalse(bar.drawableState.contains(R.attr.state_right_soft_key_pressed))
        bar.setKeyPressed(false)
        assertFalse(bar.drawableState.contains(R.attr.state_left_soft_key_pressed))
        // Seven is neither LEFT nor RIGHT, so the bar falls back to its no-key-pressed state.
        bar.setKeyPressed(true, 7)
        assertTrue(bar.drawableState.contains(R.attr.state_no_soft_key_pressed))
    }

    @Test
    fun `bordered text takes its border from the layout and draws its fill last`() {
        val root = LayoutInflater.from(app).inflate(R.layout.idle_main_fragment, FrameLayout(app), false)
        val time = root.findViewById<BorderedTextView>(R.id.time)
        // textBorderWidth is private, so reflection reads it; the 4 comes from the time view's
        // attribute in idle_main_fragment.
        assertEquals(4f, BorderedTextView::class.java.getDeclaredField("textBorderWidth").apply { isAccessible = true }.getFloat(time))
        val color = time.currentTextColor
        // Drawing onto a 10×10 bitmap runs the border pass; the checks after it require the text
        // colour, FILL style and zero stroke width to be back as before.
        time.draw(Canvas(Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888)))
        assertEquals(color, time.currentTextColor)
        assertEquals(Paint.Style.FILL, time.paint.style)
        assertEquals(0f, time.paint.strokeWidth)
    }

    @Test
    fun `the power animation closes itself outside turning on and off`() {
        val phone = Phone().start()
        val fragment = PowerOnOffFragment()
        phone.activity.supportFragmentManager.beginTransaction().add(R.id.display_full_content, fragment).commit()
        // The phone ends in IdleMain, outside the power states, so the fragment must have removed
        // itself by then.
        phone.run()
        assertFalse(fragment.isAdded)
        assertEquals("RazrStateIdleMain", phone.state())
    }

    @Test
    fun `a view that attaches anew does not replay the last key`() {
        val phone = Phone().start().press("UP")
        // This first call drains the intents already started, so the later check sees only what
        // recreation starts.
        phone.startedActivities()
        phone.recreate()
        assertEquals(emptyList<String>(), phone.startedActivities())
    }

    @Test
    fun `the left soft key opens an empty dialer before any call`() {
        // Before any number is dialled, the left soft key starts a DIAL intent whose tel: URI has
        // an empty number.
        assertEquals(listOf("android.intent.action.DIAL data=tel:"), Phone().start().press("SOFT_LEFT").startedActivities())
    }
}

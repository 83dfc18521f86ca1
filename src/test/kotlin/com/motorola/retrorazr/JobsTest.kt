/*
 * Drives the app through Phone the way a user would, one test per feature. After each action the
 * tests check views, bindings, started activities, sounds, saved values or logs. JUnit builds a
 * new JobsTest, and so a new Phone, for each test. The tests move the main looper's clock forward
 * with run and then read what changed. From the moment a test instance is built, players collects
 * every MediaPlayer the app creates, so played can ask whether a given raw sound has started.
 * Several tests read startedActivities early to drain it, so that later checks see only the starts
 * that follow.
 */
package com.motorola.retrorazr

import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.ColorDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.SystemClock
import android.content.Intent
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.motorola.retrorazr.app.fragment.DialNumberFragment
import com.motorola.retrorazr.app.receiver.EnableRetroModeReceiver
import com.motorola.retrorazr.app.util.SharedPreferencesUtil
import com.motorola.retrorazr.app.view.BorderedTextView
import com.motorola.retrorazr.app.view.SoftKeyBar
import com.motorola.retrorazr.core.extensions.logD
import com.motorola.retrorazr.core.extensions.logE
import com.motorola.retrorazr.core.extensions.logV
import com.motorola.retrorazr.core.extensions.logW
import com.motorola.retrorazr.core.extensions.onTransaction
import com.motorola.retrorazr.core.log.Logger
import com.motorola.retrorazr.databinding.DialNumberFragmentBinding
import com.motorola.retrorazr.databinding.IdleBaseFragmentBinding
import com.motorola.retrorazr.databinding.KeypadFragmentBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.text.DateFormat
import java.time.Duration
import java.util.Date

/** One test for each job of the app, driven from the start as a user drives it. */
@RunWith(RobolectricTestRunner::class)
class JobsTest {
    /**
     * Only constructed here. Each test decides how far the app gets by calling start, launch or
     * tapTile.
     */
    private val phone = Phone()

    /** The media players that the app creates, with their shadows. */
    private val players = mutableListOf<ShadowMediaPlayer>().also { list ->
        ShadowMediaPlayer.setCreateListener { _, shadow -> list += shadow }
    }

    /**
     * True when some player whose data source is this raw sound's android.resource URI is in the
     * STARTED state. A player that has finished or been released no longer counts, so call this
     * while the sound is still playing.
     */
    private fun played(sound: Int) = players.filter {
        it.dataSource == DataSource.toDataSource("android.resource://${phone.app.packageName}/$sound")
    }.any { it.state == ShadowMediaPlayer.State.STARTED }

    private fun <T : View> view(id: Int): T = phone.activity.findViewById(id)

    /**
     * Reads the color of a ColorDrawable background. A view with any other background, or with
     * none, makes the cast throw.
     */
    private fun backgroundColor(id: Int) = (view<View>(id).background as ColorDrawable).color

    private fun ms(millis: Long) = Duration.ofMillis(millis)

    @Test
    fun `1 start shows the display above the keypad full screen, sharing the view models`() {
        // Pressing 5 opens the dial screen, so the dial binding used below already exists.
        phone.start().press("5")
        val window = phone.activity.window
        assertTrue(window.hasFeature(Window.FEATURE_NO_TITLE))
        assertTrue(window.attributes.flags and WindowManager.LayoutParams.FLAG_FULLSCREEN != 0)
        // Each pass clears the system UI flags, then fires one of the two events the activity
        // reacts to, and checks that hide-navigation has been set again.
        for (bringBack in listOf({ phone.activity.onWindowFocusChanged(true) }, { window.decorView.dispatchSystemUiVisibilityChanged(0) })) {
            window.decorView.systemUiVisibility = 0
            bringBack()
            assertTrue(window.decorView.systemUiVisibility and View.SYSTEM_UI_FLAG_HIDE_NAVIGATION != 0)
        }
        assertTrue(phone.app is RazrApplication)
        // getBinding finds a binding only on the root view of a bound layout. Each lookup
        // therefore starts at such a root: the parent of a known child, or idle_content itself.
        // The !! fails the test when the view is not a root.
        val keypad = DataBindingUtil.getBinding<KeypadFragmentBinding>(view<View>(R.id.button_0).parent as View)!!
        val idle = DataBindingUtil.getBinding<IdleBaseFragmentBinding>(view(R.id.idle_content))!!
        val dial = DataBindingUtil.getBinding<DialNumberFragmentBinding>(view<View>(R.id.tv_enteringnumber).parent as View)!!
        with(phone.activity) {
            // assertSame rather than assertEquals: each binding must hold the activity's own
            // instance, not an equal copy.
            assertSame(buttonsViewModel, keypad.buttonsViewModel)
            assertSame(buttonsViewModel, dial.buttonsViewModel)
            assertSame(stateViewModel, idle.stateViewModel)
            assertSame(statusBarViewModel, idle.statusBarViewModel)
            assertSame(softKeysViewModel, dial.softKeysViewModel)
            assertSame(dialNumberViewModel, dial.dialNumberViewModel)
        }
        assertEquals(listOf("FullDisplayFragment", "KeypadFragment", "IdleBaseFragment", "IdleMainFragment", "DialNumberFragment"), phone.fragments())
    }

    @Test
    fun `2 power on runs the spinner with the power-up sound after its delay, then the idle screen`() {
        val at = mutableMapOf<String, Long>()
        // Records, for each state class, the uptime of its most recent entry. observeForever keeps
        // the observer active without a lifecycle owner.
        phone.launch().activity.stateViewModel.currentState.observeForever { at[it.javaClass.simpleName] = SystemClock.uptimeMillis() }
        // Replaces the players listener for this test only, so the "sound" entry holds the time
        // the last player was created.
        ShadowMediaPlayer.setCreateListener { _, _ -> at["sound"] = SystemClock.uptimeMillis() }
        // Two seconds in, the power-on delay has passed and the spinner is running. Three more
        // seconds cover the sound delay and all of the frames.
        phone.run(Duration.ofSeconds(2))
        val spinner = view<ImageView>(R.id.animation_spinner).background as AnimationDrawable
        val frames = phone.app.resources.getIntArray(R.array.power_on_anim_frames_duration)
        assertEquals(frames.toList(), (0 until spinner.numberOfFrames).map { spinner.getDuration(it) })
        assertTrue(spinner.isRunning)
        phone.run(Duration.ofSeconds(3))
        val soundDelay = phone.app.resources.getInteger(R.integer.power_on_start_sound_delay).toLong()
        // The spinner starts a few frames after the state changes.
        assertEquals(2000.0, (at.getValue("RazrStateTurningOn") - at.getValue("RazrStateOff")).toDouble(), 50.0)
        // Each gap may be off by up to 50 ms; for example, a 500 ms sound delay passes with any
        // measured gap from 450 to 550 ms.
        assertEquals(soundDelay.toDouble(), (at.getValue("sound") - at.getValue("RazrStateTurningOn")).toDouble(), 50.0)
        // The idle state comes once the frames have played, so the time from TurningOn to Idle
        // must equal the sum of the frame durations.
        assertEquals(frames.sum().toDouble(), (at.getValue("RazrStateIdle") - at.getValue("RazrStateTurningOn")).toDouble(), 50.0)
        assertEquals(IDLE_SCREEN, phone.fragments())
    }

    @Test
    fun `3 idle screen shows the time each minute while resumed, the outlined network label and the soft-key labels`() {
        phone.start()
        val time = view<BorderedTextView>(R.id.time)
        assertEquals(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date()), time.text.toString())
        // Blanks the clock, so the next check shows that the minute tick wrote the time again.
        time.text = ""
        phone.run(Duration.ofMinutes(1))
        assertEquals(DateFormat.getTimeInstance(DateFormat.SHORT).format(Date()), time.text.toString())
        val network = view<BorderedTextView>(R.id.network)
        assertEquals(phone.app.getString(R.string.app_name), network.text.toString())
        listOf(R.id.icon_top, R.id.icon_bottom, R.id.icon_left, R.id.icon_right).forEach { assertTrue(view<ImageView>(it).drawable != null) }
        assertEquals("Recent" to "Message", phone.text("left_action") to phone.text("right_action"))
    }

    @Test
    fun `4 battery icon follows the battery broadcast`() {
        phone.start()
        // The levels are chosen on each side of a boundary: 91 and 90 split full from 2bar, 51 and
        // 50 split 2bar from 1bar, and 21 and 20 split 1bar from red. At 5 %, charging takes
        // precedence over the level.
        val icons = listOf(100 to false, 91 to false, 90 to false, 51 to false, 50 to false, 21 to false, 20 to false, 5 to true)
            .map { (level, charging) -> phone.battery(level, charging).icon("battery_icon") }
        assertEquals(listOf("full", "full", "2bar", "2bar", "1bar", "1bar", "0bar_red", "charging").map { "status_battery_$it" }, icons)
        // A battery reported as full, with no level extra at all, must still show the charging
        // icon.
        phone.app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(android.os.BatteryManager.EXTRA_STATUS, android.os.BatteryManager.BATTERY_STATUS_FULL))
        assertEquals("status_battery_charging", phone.run().icon("battery_icon"))
    }

    @Test
    fun `5 signal icon follows the signal level that the phone reports`() {
        phone.start()
        // Level 0 still shows one bar, each level above it adds one bar, and level 4 shows full.
        val icons = (0..4).map { phone.signal(it).icon("signal_icon") }
        assertEquals(listOf("1bar", "2bar", "3bar", "4bar", "full").map { "status_signal_$it" }, icons)
    }

    @Test
    fun `6 navigation keys open their apps and flash their icon`() {
        phone.start()
        val highlight = phone.app.getColor(R.color.idle_button_highlight)
        for ((key, icon) in listOf("UP" to R.id.icon_top, "DOWN" to R.id.icon_bottom, "LEFT" to R.id.icon_left, "RIGHT" to R.id.icon_right)) {
            // The icon takes the highlight color at once and loses it within 150 ms.
            phone.press(key)
            assertEquals(highlight, backgroundColor(icon))
            phone.run(ms(150))
            assertEquals(0, backgroundColor(icon))
        }
        // The order matches the key presses: UP opens contacts, DOWN Bluetooth settings, LEFT
        // sound settings and RIGHT settings.
        assertEquals(listOf("android.intent.action.VIEW data=content://contacts/people/", "android.settings.BLUETOOTH_SETTINGS data=null",
            "android.settings.SOUND_SETTINGS data=null", "android.settings.SETTINGS data=null"), phone.startedActivities())
    }

    @Test
    fun `7 idle soft keys open the dialer with the last number and messaging, showing the key pressed`() {
        // Dialing 12 and pressing CALL saves 12 as the last number. Reading startedActivities here
        // drains the call's DIAL, so the later list holds only the soft keys' starts.
        phone.start().press("1").press("2").press("CALL").startedActivities()
        val bar = view<SoftKeyBar>(R.id.soft_key_bar)
        phone.press("SOFT_LEFT")
        assertTrue(bar.drawableState.contains(R.attr.state_left_soft_key_pressed))
        phone.run(ms(150))
        assertFalse(bar.drawableState.contains(R.attr.state_left_soft_key_pressed))
        phone.press("SOFT_RIGHT")
        assertTrue(bar.drawableState.contains(R.attr.state_right_soft_key_pressed))
        assertEquals(listOf("android.intent.action.DIAL data=tel:12", "android.intent.action.VIEW data=sms:"), phone.startedActivities())
        // The idle screen goes before the key is released.
        phone.press("SOFT_LEFT").press("END", long = true).run(ms(150))
        assertEquals("RazrStateTurningOff", phone.state())
    }

    @Test
    fun `8 center soft key shows pressed and plays the hello sound, released when done`() {
        // The second press comes 100 ms after the first. The key is still pressed right after it
        // and is released within 150 ms of it.
        phone.start().press("SOFT_CENTER").run(ms(100)).press("SOFT_CENTER")
        assertTrue(view<ImageView>(R.id.center_action).isPressed)
        assertTrue(view<SoftKeyBar>(R.id.soft_key_bar).drawableState.contains(R.attr.state_center_soft_key_pressed))
        assertTrue(played(R.raw.retromoto_hellomoto))
        phone.run(ms(150))
        assertFalse(view<ImageView>(R.id.center_action).isPressed)
        phone.run(Duration.ofSeconds(1))
        // One second later every player the app created must be in the END state.
        assertEquals(players.map { ShadowMediaPlayer.State.END }, players.map { it.state })
    }

    @Test
    fun `9 browser key opens the browser at its url`() {
        phone.start().press("BROWSER")
        assertEquals(listOf("android.intent.action.VIEW data=${phone.app.getString(R.string.launch_browser_url)}"), phone.startedActivities())
    }

    @Test
    fun `10 digits open the dial screen and edit the number`() {
        phone.start().press("5")
        assertEquals(phone.app.getColor(R.color.colorTransparent75Pct), backgroundColor(R.id.status_bar_area))
        assertEquals("5", phone.text("tv_enteringnumber"))
        // A long press on 0 enters +, while the other keys enter their own characters.
        phone.press("1").press("*").press("#").press("0", long = true)
        assertEquals("51*#+", phone.text("tv_enteringnumber"))
        phone.press("CLEAR")
        assertEquals("51*#", phone.text("tv_enteringnumber"))
        phone.press("CLEAR", long = true)
        assertEquals("", phone.text("tv_enteringnumber"))
        // Its view made anew while the fragment stays, a digit still goes in once.
        val dial = phone.activity.supportFragmentManager.fragments.first { it is DialNumberFragment }
        // Detaching and then attaching the fragment rebuilds its view while the same fragment
        // instance stays. A digit must then appear once, not once for each view the fragment has
        // had.
        phone.activity.supportFragmentManager.beginTransaction().detach(dial).commitNow()
        phone.activity.supportFragmentManager.beginTransaction().attach(dial).commitNow()
        assertEquals("2", phone.press("2").text("tv_enteringnumber"))
    }

    @Test
    fun `11 call saves the number, dials it and returns to the idle screen`() {
        phone.start().press("5").press("5").press("5").press("CALL")
        assertEquals(listOf("android.intent.action.DIAL data=tel:555"), phone.startedActivities())
        // The call also stores the number as the last dialed one.
        assertEquals("555", SharedPreferencesUtil.getLastDialedNumber(phone.app))
        assertEquals("RazrStateIdleMain", phone.state())
        assertEquals(IDLE_SCREEN, phone.fragments())
    }

    @Test
    fun `12 dial-screen soft keys save a contact and text the number, or open messaging when empty`() {
        phone.start().press("4").press("2")
        // With a number entered, the soft keys read Save and Message in place of the idle screen's
        // Recent and Message.
        assertEquals("Save" to "Message", phone.text("left_action") to phone.text("right_action"))
        phone.press("SOFT_LEFT").press("SOFT_RIGHT").press("CLEAR", long = true).press("SOFT_RIGHT")
        // Save inserts a contact with phone=42, and Message texts smsto:42 with an empty body.
        // Once a long CLEAR has emptied the number, Message opens messaging at sms: instead.
        assertEquals(listOf("android.intent.action.INSERT data=null extras={phone=42}",
            "android.intent.action.SENDTO data=smsto:42 extras={sms_body=}", "android.intent.action.VIEW data=sms:"),
            phone.startedActivities())
    }

    @Test
    fun `13 end returns from the dial screen to the idle screen and clears the number`() {
        phone.start().press("7").press("END")
        assertEquals(IDLE_SCREEN, phone.fragments())
        // END empties the view model's number, not only the text on screen.
        assertEquals("", phone.activity.dialNumberViewModel.dialedNumber)
        assertEquals(phone.app.getColor(R.color.colorTransparent), backgroundColor(R.id.status_bar_area))
    }

    @Test
    fun `14 long end powers off with the power-down sound, then the app finishes`() {
        phone.start()
        // performLongClick returns the listener's result, so true means the long press was
        // reported as handled.
        assertTrue(view<View>(R.id.button_end).performLongClick())
        phone.run()
        assertEquals(listOf("FullDisplayFragment", "KeypadFragment", "PowerOnOffFragment"), phone.fragments())
        val spinner = view<ImageView>(R.id.animation_spinner).background as AnimationDrawable
        assertEquals(phone.app.resources.getIntArray(R.array.power_off_anim_frames_duration).size, spinner.numberOfFrames)
        phone.run(Duration.ofSeconds(1))
        assertTrue(played(R.raw.retromoto_powerdown))
        // One second in, the power-down sound has played but the app has not finished; by two
        // seconds it has.
        assertFalse(phone.activity.isFinishing)
        phone.run(Duration.ofSeconds(1))
        assertTrue(phone.activity.isFinishing)
    }

    @Test
    fun `15 the power state and the number being dialed survive recreation`() {
        phone.start().press("3").press("1").recreate()
        assertEquals("RazrStateDialNumber", phone.state())
        assertEquals("31", phone.text("tv_enteringnumber"))
        assertEquals(phone.app.getColor(R.color.colorTransparent75Pct), backgroundColor(R.id.status_bar_area))
        // Recreated while powering on, the animation runs again from the start.
        val powering = Phone().launch().run(Duration.ofSeconds(3)).recreate().run(Duration.ofSeconds(2))
        // The second phone shares the same application and is recreated 3 s after launch. Two
        // seconds later it is still turning on, and it reaches idle 1 s after that, so the
        // animation restarts from the recreation.
        assertEquals("RazrStateTurningOn", powering.state())
        assertEquals(IDLE_SCREEN, powering.run(Duration.ofSeconds(1)).fragments())
    }

    @Test
    fun `16 the secret code opens the app in a new task, and other intents are ignored`() {
        phone.start().secretCode("7297")
        assertEquals(listOf(".app.RazrActivity data=null NEW_TASK"), phone.startedActivities())
        // 1234 is first sent through Phone's filter-matched delivery, then given straight to the
        // receiver, and then the right code arrives with ACTION_VIEW. None of the three may start
        // anything; the read at 795 has already drained the earlier start.
        phone.secretCode("1234")
        EnableRetroModeReceiver().onReceive(phone.app, Intent("android.provider.Telephony.SECRET_CODE", Uri.parse("android_secret_code://1234")))
        EnableRetroModeReceiver().onReceive(phone.app, Intent(Intent.ACTION_VIEW, Uri.parse("android_secret_code://7297")))
        assertEquals(emptyList<String>(), phone.startedActivities())
    }

    @Test
    fun `17 the quick settings tile opens the app`() {
        // The tile opens the activity even though the app was never launched in this test.
        phone.tapTile()
        assertEquals(listOf(".app.RazrActivity data=null NEW_TASK"), phone.startedActivities())
    }

    @Test
    fun `18 debug lines are logged only in debug mode, errors always, and transactions commit`() {
        fun logAll() = listOf(logD { "d" }, logV { "v" }, logW { "w" }, logE { "e" })
        logAll()
        // The finally block restores DEBUG, a global flag, so a failure here cannot leave debug
        // logging on for the tests that follow.
        Logger.DEBUG = true
        try {
            logAll()
        } finally {
            Logger.DEBUG = false
        }
        // With DEBUG off only e is written; with DEBUG on all four are written, in call order.
        assertEquals(listOf("e", "d", "v", "w", "e"), ShadowLog.getLogsForTag(Logger.tag).map { it.msg })
        (null as FragmentManager?).onTransaction { error("No manager, no body") }
        // The call on a null manager above must not run its block, or error would throw. Here a
        // real manager's block must add the fragment, and executePendingTransactions makes it
        // visible to findFragmentByTag.
        val manager = phone.launch().activity.supportFragmentManager
        manager.onTransaction { add(Fragment(), "added") }
        manager.executePendingTransactions()
        assertTrue(manager.findFragmentByTag("added") != null)
    }

    companion object {
        /** The fragments on screen while the idle screen shows. */
        val IDLE_SCREEN = listOf("FullDisplayFragment", "KeypadFragment", "IdleBaseFragment", "IdleMainFragment")
    }
}

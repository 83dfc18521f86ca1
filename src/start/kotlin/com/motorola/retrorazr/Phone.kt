// The host's part of the start: Robolectric stands in for the phone, and this drives it. It sets
// only the battery broadcast, the reported signal strength and the durations that the media player
// reads from the sound files; everything else is the app's own, joined as the app joins it.
package com.motorola.retrorazr

import android.app.Application
import android.content.BroadcastReceiver
import android.content.Intent
import android.net.Uri
import android.os.BatteryManager
import android.os.Looper
import android.telephony.CellSignalStrength
import android.telephony.TelephonyManager
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.motorola.retrorazr.app.RazrActivity
import com.motorola.retrorazr.app.quicksettings.LaunchRetroModeTileService
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.CellSignalStrengthLteBuilder
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.SignalStrengthBuilder
import org.robolectric.shadows.util.DataSource
import java.io.BufferedInputStream
import java.time.Duration
import javax.sound.sampled.AudioSystem

class Phone {
    val app: Application = RuntimeEnvironment.getApplication()
    private lateinit var controller: ActivityController<RazrActivity>
    val activity: RazrActivity get() = controller.get()

    /** Starts the app as the launcher does, and lets the clock run through the power-on. */
    fun start(): Phone = launch().run(Duration.ofSeconds(8))

    /** Launches the app as the launcher does, with the battery at 80 %. */
    fun launch(): Phone {
        ShadowMediaPlayer.setMediaInfoProvider { source -> ShadowMediaPlayer.MediaInfo(soundDuration(source), 0) }
        battery(80, charging = false)
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)
        controller = Robolectric.buildActivity(RazrActivity::class.java, launch).setup()
        return this
    }

    /** Runs the phone's clock for [time], handling all that falls due in it. */
    fun run(time: Duration = Duration.ZERO): Phone {
        shadowOf(Looper.getMainLooper()).idleFor(time)
        return this
    }

    /** Presses the keypad button of [key] (see KEYS), held long when [long] is set. */
    fun press(key: String, long: Boolean = false): Phone {
        val button = activity.findViewById<View>(id(KEYS[key] ?: error("No key $key")))
        if (long) button.performLongClick() else button.performClick()
        return run()
    }

    /** The sticky battery broadcast that the phone keeps up to date. */
    fun battery(level: Int, charging: Boolean): Phone {
        app.sendStickyBroadcast(Intent(Intent.ACTION_BATTERY_CHANGED)
            .putExtra(BatteryManager.EXTRA_LEVEL, level)
            .putExtra(BatteryManager.EXTRA_SCALE, 100)
            .putExtra(BatteryManager.EXTRA_STATUS,
                if (charging) BatteryManager.BATTERY_STATUS_CHARGING else BatteryManager.BATTERY_STATUS_DISCHARGING)
            .putExtra(BatteryManager.EXTRA_PLUGGED, if (charging) BatteryManager.BATTERY_PLUGGED_AC else 0))
        return run()
    }

    /** The signal strength that the phone reports, as its level 0..4. */
    fun signal(level: Int): Phone {
        val lte = CellSignalStrengthLteBuilder.newBuilder().setRsrp(LTE_RSRP_OF_LEVEL[level]).build()
        val strength = SignalStrengthBuilder.newBuilder().setCellSignalStrengths(listOf<CellSignalStrength>(lte)).build()
        shadowOf(app.getSystemService(TelephonyManager::class.java)).setSignalStrength(strength)
        return run()
    }

    /**
     * The broadcast that the dialer sends for *#*#code#*#*, delivered as the system delivers it: to
     * each receiver whose whole manifest filter, data included, matches it. (Robolectric's own
     * delivery would match the actions alone.)
     */
    fun secretCode(code: String): Phone {
        val intent = Intent("android.provider.Telephony.SECRET_CODE", Uri.parse("android_secret_code://$code"))
        for (receiver in app.packageManager.queryBroadcastReceivers(intent, 0)) {
            (Class.forName(receiver.activityInfo.name).getDeclaredConstructor().newInstance() as BroadcastReceiver)
                .onReceive(app, intent)
        }
        return run()
    }

    /** A tap on the Quick Settings tile. */
    fun tapTile(): Phone {
        Robolectric.buildService(LaunchRetroModeTileService::class.java).create().get().onClick()
        return run()
    }

    fun recreate(): Phone {
        controller.recreate()
        return run()
    }

    /** The activities started since the last call, oldest first, each as its action or class, data and extras. */
    fun startedActivities(): List<String> = generateSequence { shadowOf(app).nextStartedActivity }
        .map { intent ->
            val extras = intent.extras?.let { b -> b.keySet().joinToString(",", " extras={", "}") { "$it=${b.get(it)}" } } ?: ""
            val newTask = if (intent.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0) " NEW_TASK" else ""
            "${intent.action ?: intent.component?.shortClassName} data=${intent.data}$extras$newTask"
        }.toList().reversed()

    fun state(): String = activity.stateViewModel.currentState.value?.javaClass?.simpleName.toString()

    /** The fragments on screen, outermost first. */
    fun fragments(): List<String> = activity.supportFragmentManager.fragments.filter(Fragment::isVisible).map { it.javaClass.simpleName }

    fun text(idName: String): String? =
        activity.findViewById<TextView>(id(idName))?.text?.toString()

    /** The resource name of the icon that an ImageView shows. */
    fun icon(idName: String): String? = activity.findViewById<ImageView>(id(idName))
        ?.drawable?.let { shadowOf(it).createdFromResId }?.let { app.resources.getResourceEntryName(it) }

    fun screen(): String = buildString {
        append("power: ${state()}${if (activity.isFinishing) " (the app has finished)" else ""}\n")
        append("screen: ${fragments().joinToString(" > ")}\n")
        text("time")?.let { append("time: $it\n") }
        text("tv_enteringnumber")?.let { append("number: $it\n") }
        text("left_action")?.let { append("soft keys: [$it] [${text("right_action")}]\n") }
        icon("battery_icon")?.let { append("status: ${icon("signal_icon")} $it\n") }
        startedActivities().forEach { append("started: $it\n") }
    }

    private fun id(name: String) = app.resources.getIdentifier(name, "id", app.packageName)

    /** Reads the duration of the raw sound that the player was given from the sound file itself. */
    private fun soundDuration(source: DataSource): Int {
        val id = R.raw::class.java.fields.map { it.getInt(null) }
            .first { DataSource.toDataSource("android.resource://${app.packageName}/$it") == source }
        val format = AudioSystem.getAudioFileFormat(BufferedInputStream(app.resources.openRawResource(id)))
        return (format.frameLength * 1000L / format.format.frameRate).toInt()
    }

    companion object {
        /** Key names, as the start takes them, and the ids of their buttons. */
        val KEYS = ('0'..'9').associate { "$it" to "button_$it" } + mapOf(
            "*" to "button_asterisk", "#" to "button_hash", "CALL" to "button_call", "CLEAR" to "button_clear",
            "END" to "button_end", "BROWSER" to "button_browser", "UP" to "up_key", "DOWN" to "down_key",
            "LEFT" to "left_key", "RIGHT" to "right_key", "CENTER" to "center_key", "SOFT_LEFT" to "left_soft_key",
            "SOFT_CENTER" to "center_soft_key", "SOFT_RIGHT" to "right_soft_key")

        /** An LTE RSRP in dBm for each signal level, by the framework's default thresholds. */
        private val LTE_RSRP_OF_LEVEL = intArrayOf(-120, -110, -100, -90, -80)
    }
}

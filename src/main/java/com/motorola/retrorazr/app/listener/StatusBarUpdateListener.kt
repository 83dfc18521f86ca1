/*
 * Keeps the status bar view model's signal and battery icons in step with the device.
 * startListening registers a battery-changed broadcast receiver and a telephony signal-strength
 * listener, and stopListening removes both. Each incoming battery intent or signal level goes
 * through a private update method that maps it to a drawable id and writes that id to the view
 * model. stopListening should follow a matching startListening, because Android throws when
 * unregistering a receiver that was never registered.
 */
package com.motorola.retrorazr.app.listener

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.telephony.PhoneStateListener
import android.telephony.SignalStrength
import android.telephony.TelephonyManager
import android.util.Log
import com.motorola.retrorazr.R
import com.motorola.retrorazr.app.viewmodel.StatusBarViewModel
import com.motorola.retrorazr.core.log.Logger

class StatusBarUpdateListener(private val context: Context?, private val statusBarViewModel: StatusBarViewModel) {
    private val telephonyManager: TelephonyManager =
        context?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager

    private val batteryStatusReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            updateBatteryStatus(intent)
        }
    }

    private val phoneStateListener = object : PhoneStateListener() {
        override fun onSignalStrengthsChanged(signalStrength: SignalStrength?) {
            super.onSignalStrengthsChanged(signalStrength)
            // A null signal strength falls back to level 4, which the mapping below turns into the
            // full-bars icon.
            updateSignalStatus(signalStrength?.level ?: 4)
        }
    }

    fun startListening() {
        registerBatteryStatusReceiver()
        registerSignalStrenghtListener()
    }

    fun stopListening() {
        unregisterBatteryStatusReceiver()
        unregisterSignalStrenghtListener()
    }

    private fun registerSignalStrenghtListener() {
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_SIGNAL_STRENGTHS)
    }

    private fun unregisterSignalStrenghtListener() {
        telephonyManager.listen(phoneStateListener, PhoneStateListener.LISTEN_NONE)
    }

    private fun updateSignalStatus(level: Int) {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "signal level: $level")
        }

        // Levels 0 to 3 each get one more bar than their number, so level 2 shows three bars;
        // level 4 and any other value show the full icon.
        val signallevelIcon = when(level) {
            0 -> R.drawable.status_signal_1bar
            1 -> R.drawable.status_signal_2bar
            2 -> R.drawable.status_signal_3bar
            3 -> R.drawable.status_signal_4bar
            else -> R.drawable.status_signal_full
        }

        statusBarViewModel.signalIcon = signallevelIcon
    }

    private fun registerBatteryStatusReceiver() {
        // For this sticky action, registerReceiver returns the current battery intent, so the icon
        // is set at once instead of waiting for the next broadcast.
        val intentFilter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // Register for broadcasts on BatteryManager updates
        updateBatteryStatus(context?.registerReceiver(batteryStatusReceiver, intentFilter))
    }

    private fun unregisterBatteryStatusReceiver() {
        context?.unregisterReceiver(batteryStatusReceiver)
    }

    private fun updateBatteryStatus(batteryStatus: Intent?) {
        // A missing intent or extra yields -1, which matches neither charging status, so
        // isCharging is false.
        val status = batteryStatus?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: -1
        val isCharging = status == BatteryManager.BATTERY_STATUS_CHARGING ||
                status == BatteryManager.BATTERY_STATUS_FULL
        val chargePlug = batteryStatus?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1) ?: -1

        // Percentage is null only when the intent is null; otherwise level is divided by scale as
        // a float, e.g. 45 over 100 gives 0.45.
        val percentage: Float? = batteryStatus?.let {
            val level = it.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = it.getIntExtra(BatteryManager.EXTRA_SCALE, -1)

            level / scale.toFloat()
        }

        if (Logger.DEBUG) {
            Log.d(Logger.tag, "isCharging: $isCharging - source: $chargePlug - level: $percentage")
        }

        // Charging wins over any level; the thresholds are strict, so 0.95 shows full, exactly 0.9
        // shows two bars, 0.3 shows one bar, and 0.2 or less shows the red empty icon.
        val batteryIcon = when {
            isCharging -> R.drawable.status_battery_charging
            percentage!! > .9f -> R.drawable.status_battery_full
            percentage > .5f -> R.drawable.status_battery_2bar
            percentage > .2f -> R.drawable.status_battery_1bar
            else -> R.drawable.status_battery_0bar_red
        }

        statusBarViewModel.batteryIcon = batteryIcon
    }
}

/*
 * Starts the app's launch activity when the Telephony SECRET_CODE broadcast arrives with the
 * configured code as its data host; any other broadcast is ignored.
 */
package com.motorola.retrorazr.app.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.util.Log
import com.motorola.retrorazr.app.util.LaunchAppIntentCreator
import com.motorola.retrorazr.core.log.Logger

class EnableRetroModeReceiver: BroadcastReceiver() {

    companion object {
        private const val SECRET_CODE = "7297"
    }

    override fun onReceive(context: Context, intent: Intent) {
        // Both the action and the host must match; an intent with no data URI gives a null host
        // and fails the check.
        if ("android.provider.Telephony.SECRET_CODE" == intent.action
            && SECRET_CODE == intent.data?.host) {
            if (Logger.DEBUG) {
                Log.v(Logger.tag, "Start RetroRazr!")
            }

            context.startActivity(LaunchAppIntentCreator.createLaunchRazrActivityIntent(context))
        }
    }
}

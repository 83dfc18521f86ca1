/*
 * Builds Intents that open the dialer, messaging, contacts, settings, a browser or this app's own
 * activity; none of the methods starts anything, so callers hand the result to startActivity. The
 * last-dialed variant reads the number stored by SharedPreferencesUtil and passes it to the plain
 * dialer builder.
 */
package com.motorola.retrorazr.app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.motorola.retrorazr.app.RazrActivity

object LaunchAppIntentCreator {
    private const val SCHEME_CONTENT = "content"
    private const val SCHEME_SMS = "sms"
    private const val SCHEME_SMS_TO = "smsto"
    private const val EXTRA_SMS_BODY = "sms_body"
    private const val CONTACTS_LIST_URI = "contacts/people/"

    /**
     * The number becomes the scheme-specific part of a tel URI, so the dialer opens with it
     * pre-filled; the default empty string opens an empty dialer.
     */
    fun createLaunchDialerIntent(phoneNumber: String? = ""): Intent {
        return Intent(Intent.ACTION_DIAL).apply {
            data = Uri.fromParts("tel", phoneNumber, null)
        }
    }

    /**
     * Gets an empty string when no number has been saved yet, which opens an empty dialer.
     */
    fun createLaunchDialerWithLastDialedNumberIntent(context: Context?): Intent {
        return createLaunchDialerIntent(
            SharedPreferencesUtil.getLastDialedNumber(
                context
            )
        )
    }

    fun createSendSmsIntent(phoneNumber: String, body: String = ""): Intent {
        // With no recipient there is nothing to address, so this opens the messaging app instead,
        // and the body is dropped.
        if (phoneNumber.isEmpty()) {
            return createLaunchMessagingIntent()
        }
        // ACTION_SENDTO with an smsto URI targets messaging apps; the sms_body extra pre-fills the
        // message text.
        val uri = Uri.fromParts(SCHEME_SMS_TO, phoneNumber, null)
        val intent = Intent(Intent.ACTION_SENDTO, uri)
        intent.putExtra(EXTRA_SMS_BODY, body)
        return intent
    }

    fun createLaunchMessagingIntent(): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            // An sms URI with no recipient opens the messaging app without starting a message.
            data = Uri.parse("$SCHEME_SMS:")
        }
    }

    fun createLaunchContactIntent(): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse("$SCHEME_CONTENT://$CONTACTS_LIST_URI")
        }

    }

    fun createInsertContactIntent(phoneNumber: String): Intent {
        return Intent(Intent.ACTION_INSERT).apply {
            // Opens a new-contact form with the phone field pre-filled.
            type = "vnd.android.cursor.dir/raw_contact"
            putExtra("phone", phoneNumber)
        }
    }

    fun createLaunchSettingsIntent(): Intent {
        return Intent(Settings.ACTION_SETTINGS)
    }

    fun createLaunchBtSettingsIntent(): Intent {
        return Intent(Settings.ACTION_BLUETOOTH_SETTINGS)
    }

    fun createLaunchSoundSettingsIntent(): Intent {
        return Intent(Settings.ACTION_SOUND_SETTINGS)
    }

    fun createLaunchBrowserIntent(url: String): Intent {
        return Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
    }

    fun createLaunchRazrActivityIntent(context: Context): Intent {
        val intent = Intent(context, RazrActivity::class.java)
        // Starting an activity from a context that is not an Activity requires
        // FLAG_ACTIVITY_NEW_TASK.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return intent
    }
}

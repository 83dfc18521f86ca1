/*
 * Keeps the last dialed number in a private preferences file. When the context is null, saving
 * does nothing and reading returns null.
 */
package com.motorola.retrorazr.app.util

import android.content.Context

object SharedPreferencesUtil {
    private const val PREFS_FILENAME = "com.motorola.retrorazr.prefs"
    private const val LAST_DIALED_NUMBER = "last_dialed_number"

    fun saveLastDialedNumber(context: Context?, number: String) {
        val preferences = context?.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)
        // commit writes synchronously, so a read right after sees the new number.
        preferences?.edit()?.putString(LAST_DIALED_NUMBER, number)?.commit()
    }

    fun getLastDialedNumber(context: Context?): String? {
        val preferences = context?.getSharedPreferences(PREFS_FILENAME, Context.MODE_PRIVATE)
        // Returns an empty string when nothing has been saved.
        return preferences?.getString(LAST_DIALED_NUMBER, "")
    }
}

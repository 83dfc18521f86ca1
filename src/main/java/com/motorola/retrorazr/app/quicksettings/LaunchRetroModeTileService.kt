/*
 * Quick Settings tile that, when tapped, collapses the shade and starts the activity intent built
 * by LaunchAppIntentCreator.
 */
package com.motorola.retrorazr.app.quicksettings

import android.service.quicksettings.TileService
import android.util.Log
import com.motorola.retrorazr.app.util.LaunchAppIntentCreator
import com.motorola.retrorazr.core.log.Logger

class LaunchRetroModeTileService : TileService() {
    override fun onClick() {
        if (Logger.DEBUG) {
            Log.v(Logger.tag, "Start RetroRazr from Quick Settings tile!")
        }

        startActivityAndCollapse(
            LaunchAppIntentCreator.createLaunchRazrActivityIntent(this)
        )
    }
}

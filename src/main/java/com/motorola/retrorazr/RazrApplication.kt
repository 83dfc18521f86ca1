/*
 * Starts the Koin injection container when the process starts, registering five modules so that
 * activities and fragments can get their view models by injection; it writes a debug log line
 * first when Logger.DEBUG is set.
 */
package com.motorola.retrorazr

import android.app.Application
import android.util.Log
import com.motorola.retrorazr.core.injection.buttonsModule
import com.motorola.retrorazr.core.injection.dialNumberModule
import com.motorola.retrorazr.core.injection.softKeysModule
import com.motorola.retrorazr.core.injection.stateModule
import com.motorola.retrorazr.core.injection.statusBarModule
import com.motorola.retrorazr.core.log.Logger
import org.koin.android.ext.android.startKoin

class RazrApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "RazrApplication.onCreate")
        }

        // injection of components
        startKoin(
            this, listOf(
                buttonsModule, softKeysModule, dialNumberModule, statusBarModule, stateModule
            )
        )
    }
}

/*
 * Hosts the phone screen in a full-screen window with no title and keeps the navigation bar
 * hidden. The window features are set before the layout is inflated. The navigation bar is hidden
 * again after every system UI visibility change and every focus change, because immersive mode
 * lets the user bring the bars back.
 */
package com.motorola.retrorazr.app

import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import com.motorola.retrorazr.R
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel
import com.motorola.retrorazr.app.viewmodel.DialNumberViewModel
import com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel
import com.motorola.retrorazr.app.viewmodel.StateViewModel
import com.motorola.retrorazr.app.viewmodel.StatusBarViewModel
import com.motorola.retrorazr.core.log.Logger
import org.koin.android.viewmodel.ext.android.viewModel

class RazrActivity : AppCompatActivity() {
    /**
     * Each delegate gets its view model from Koin on first access, scoped to this activity, so
     * fragments that use sharedViewModel get the same instances.
     */
    val buttonsViewModel by viewModel<ButtonsViewModel>()
    val softKeysViewModel by viewModel<SoftKeysViewModel>()
    val dialNumberViewModel by viewModel<DialNumberViewModel>()
    val statusBarViewModel by viewModel<StatusBarViewModel>()
    val stateViewModel by viewModel<StateViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must come before setContentView, because requestWindowFeature throws once content
        // has been added.
        adjustScreenLayout()
        setContentView(R.layout.razr_activity)

        // In non-sticky immersive mode, a swipe that reveals the bars clears the hide flags, so
        // they are set again on each change.
        window.decorView.setOnSystemUiVisibilityChangeListener {
            hideNavigationBar()
        }
    }

    private fun adjustScreenLayout() {
        if (Logger.DEBUG) {
            Log.d(Logger.tag, "adjustScreenLayout")
        }

        // hide title
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        // hide status bar and notifications
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        // hide virtual keys
        hideNavigationBar()
    }

    /**
     * The flags are set again on both gaining and losing focus, for example after a dialog or
     * another app has shown the bars.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        hideNavigationBar()
    }

    private fun hideNavigationBar() {
        window.decorView.apply {
            // This assignment replaces the whole visibility bitmask, so any flags set earlier by
            // other code are dropped.
            systemUiVisibility = (
                    // Hide navigation bar
                    View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                            // Lay out as if the navigation bar were hidden
                            or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                            // Keep a stable layout while system bars change
                            or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                            // Keeps the app in immersive mode
                            or View.SYSTEM_UI_FLAG_IMMERSIVE
                    )
        }
    }
}

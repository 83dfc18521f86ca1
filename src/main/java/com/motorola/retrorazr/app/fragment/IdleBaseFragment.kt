/*
 * Runs the idle screen: it inflates a data-bound layout wired to four view models shared with the
 * host activity, then reacts to state and button events. onViewCreated registers observers on the
 * state view model's current state and on the buttons view model's action stream, then sends
 * IdleCreated so the state machine can emit a state. State changes swap the body container between
 * the idle menu and the dial-number screen and set the status bar tint. Soft-key and browser
 * clicks are handled here and every other action goes back to the state view model, while a status
 * bar listener runs from view creation to view destruction.
 */
package com.motorola.retrorazr.app.fragment

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.motorola.retrorazr.R
import com.motorola.retrorazr.app.listener.StatusBarUpdateListener
import com.motorola.retrorazr.app.statemachine.RazrAction
import com.motorola.retrorazr.app.statemachine.RazrState
import com.motorola.retrorazr.app.statemachine.RazrStateDialNumber
import com.motorola.retrorazr.app.statemachine.RazrStateFirstDigit
import com.motorola.retrorazr.app.statemachine.RazrStateIdleMain
import com.motorola.retrorazr.app.util.LaunchAppIntentCreator
import com.motorola.retrorazr.app.util.MediaPlayerUtil
import com.motorola.retrorazr.app.view.SoftKeyBar
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel
import com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel
import com.motorola.retrorazr.app.viewmodel.StateViewModel
import com.motorola.retrorazr.app.viewmodel.StatusBarViewModel
import com.motorola.retrorazr.core.log.Logger
import com.motorola.retrorazr.databinding.IdleBaseFragmentBinding
import org.koin.android.viewmodel.ext.android.sharedViewModel

class IdleBaseFragment : Fragment() {

    /**
     * Bound to the looper of the thread that builds the fragment; the delayed soft-key releases
     * run on it.
     */
    private val uiHandler = Handler()

    /**
     * Koin resolves these from the host activity's scope, so sibling fragments observe the same
     * instances and LiveData.
     */
    private val statusBarViewModel by sharedViewModel<StatusBarViewModel>()
    private val buttonsViewModel by sharedViewModel<ButtonsViewModel>()
    private val softKeysViewModel by sharedViewModel<SoftKeysViewModel>()
    private val stateViewModel by sharedViewModel<StateViewModel>()

    /**
     * Assigned in onViewCreated and read in onDestroyView, so a view must have been created before
     * it is destroyed.
     */
    private lateinit var statusBarUpdateListener: StatusBarUpdateListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager inserts the returned root itself.
        val binding = DataBindingUtil.inflate<IdleBaseFragmentBinding>(inflater,
            R.layout.idle_base_fragment, container, false).apply {
            softKeysViewModel = this@IdleBaseFragment.softKeysViewModel
            buttonsViewModel = this@IdleBaseFragment.buttonsViewModel
            stateViewModel = this@IdleBaseFragment.stateViewModel
            statusBarViewModel = this@IdleBaseFragment.statusBarViewModel
            // The lifecycle owner lets LiveData used in layout expressions refresh the views;
            // executePendingBindings applies the bindings now rather than on the next frame.
            lifecycleOwner = this@IdleBaseFragment
            executePendingBindings()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both observers exist before IdleCreated is sent, so the state that action produces
        // reaches handleState.
        createCurrentStateObserver()
        createActionObserver()
        handleStateChangeAction(RazrAction.IdleCreated())

        statusBarUpdateListener = StatusBarUpdateListener(context, statusBarViewModel)
        statusBarUpdateListener.startListening()

        // The first-digit branch of handleState tints only on entering that state, so a view
        // recreated while already dialing gets the dim tint here.
        if(stateViewModel.getState() is RazrStateDialNumber) {
            setStatusBarTransparency(R.color.colorTransparent75Pct)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        statusBarUpdateListener.stopListening()
        // Drops pending soft-key releases, which would look up this view after it is gone.
        uiHandler.removeCallbacksAndMessages(null)
    }

    private fun createActionObserver() {
        buttonsViewModel.action.observe(
            viewLifecycleOwner,
            Observer {
                // The three soft keys and the browser key are handled locally; any other action is
                // a state-machine input.
                when (it) {
                    is RazrAction.LeftSoftKeyButtonClick -> handleLeftSoftKeyClicked()
                    is RazrAction.RightSoftKeyButtonClick -> handleRightSoftKeyClicked()
                    is RazrAction.CenterSoftKeyButtonClick -> handleCenterSoftKeyClicked()
                    is RazrAction.BrowserButtonClick -> handleBrowserButtonClicked()
                    else -> handleStateChangeAction(it)
                }
            }
        )
    }

    private fun handleState(state: RazrState) {
        when(state) {
            is RazrStateFirstDigit -> {
                setStatusBarTransparency(R.color.colorTransparent75Pct)
                showDialeNumber()
            }

            is RazrStateIdleMain -> {
                setStatusBarTransparency(R.color.colorTransparent)
                showIdleMenu()
            }

            else -> if (Logger.DEBUG) Log.d(Logger.tag, "State not observed here.")
        }
    }

    private fun handleStateChangeAction(action: RazrAction) {
        stateViewModel.handleStateChangeAction(action)
    }

    private fun createCurrentStateObserver() {
        stateViewModel.currentState.observe(
                viewLifecycleOwner,
                Observer {
                    handleState(it)
                }
        )
    }

    private fun showIdleMenu() {
        if (Logger.DEBUG) Log.d(Logger.tag, "showIdleMenu")
        val transaction = fragmentManager!!.beginTransaction()
        // replace removes every fragment in the container, including a dial-number fragment
        // stacked there by showDialeNumber.
        transaction.replace(R.id.idle_body_content, IdleMainFragment())
        transaction.commit()
    }

    private fun showDialeNumber() {
        if (Logger.DEBUG) Log.d(Logger.tag, "showDialeNumber")
        val transaction = fragmentManager!!.beginTransaction()
        // add keeps the idle menu underneath, so the dial screen sits on top until the next
        // replace.
        transaction.add(R.id.idle_body_content, DialNumberFragment())
        transaction.commit()
    }

    private fun handleBrowserButtonClicked() {
        // The target URL comes from string resources and the helper builds the launch intent.
        val browserURL = getString(R.string.launch_browser_url)
        startActivity(LaunchAppIntentCreator.createLaunchBrowserIntent(browserURL))
    }

    // Soft keys are shown pressed and released after 150 ms
    private fun handleLeftSoftKeyClicked() {
        view!!.findViewById<SoftKeyBar>(R.id.soft_key_bar).setKeyPressed(true, SoftKeyBar.LEFT)
        // The release looks the bar up again in the current view and calls setKeyPressed without a
        // key, releasing whichever key is shown pressed.
        uiHandler.postDelayed({ view!!.findViewById<SoftKeyBar>(R.id.soft_key_bar)
            .setKeyPressed(false) }, 150)
    }

    private fun handleRightSoftKeyClicked() {
        view!!.findViewById<SoftKeyBar>(R.id.soft_key_bar).setKeyPressed(true, SoftKeyBar.RIGHT)
        uiHandler.postDelayed({ view!!.findViewById<SoftKeyBar>(R.id.soft_key_bar)
            .setKeyPressed(false) }, 150)
    }

    private fun handleCenterSoftKeyClicked() {
        // The center key marks both the image and the bar as pressed and releases both in one
        // delayed block.
        view!!.findViewById<ImageView>(R.id.center_action).isPressed = true
        view!!.findViewById<SoftKeyBar>(R.id.soft_key_bar).setKeyPressed(true, SoftKeyBar.CENTER)
        uiHandler.postDelayed({ view!!.findViewById<ImageView>(R.id.center_action).isPressed = false
            view!!.findViewById<SoftKeyBar>(R.id.soft_key_bar)
                .setKeyPressed(false)}, 150)

        // The sound starts at once, without waiting for the 150 ms release.
        MediaPlayerUtil.playMedia(context, R.raw.retromoto_hellomoto)
    }

    private fun setStatusBarTransparency(colorId: Int) {
        // getDrawable on a color resource yields a drawable of that color, which replaces the
        // status bar area's background.
        view!!.findViewById<ConstraintLayout>(R.id.status_bar_area).background = resources.getDrawable(colorId, context?.theme)
    }
}

/*
 * Shows the idle home screen, binds three view models shared with the hosting activity into its
 * layout, and turns button actions into app launches. Once the view exists, it sets the soft-key
 * labels and starts observing the buttons view model's action stream. Actions are handled only
 * while the state view model's current state is RazrStateIdleMain. Direction keys briefly flash
 * their icon and then launch an intent, while soft keys launch directly. A short-format clock is
 * redrawn once a minute between onResume and onPause.
 */
package com.motorola.retrorazr.app.fragment

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.motorola.retrorazr.R
import com.motorola.retrorazr.app.statemachine.RazrAction
import com.motorola.retrorazr.app.statemachine.RazrStateIdleMain
import com.motorola.retrorazr.app.util.LaunchAppIntentCreator
import com.motorola.retrorazr.app.view.BorderedTextView
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel
import com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel
import com.motorola.retrorazr.app.viewmodel.StateViewModel
import com.motorola.retrorazr.core.log.Logger
import com.motorola.retrorazr.databinding.IdleMainFragmentBinding
import java.text.DateFormat
import java.util.Calendar
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * Clock refresh period in milliseconds: 60 × 1000 = 60000, so the time is redrawn once a minute.
 */
private const val TIMER_TICK = 60 * 1000L

/**
 * The main `Fragment` of home screen.
 */
class IdleMainFragment : Fragment() {

    // View models are shared with the hosting activity
    private val buttonsViewModel: ButtonsViewModel by sharedViewModel()

    private val softKeysViewModel: SoftKeysViewModel by sharedViewModel()

    private val stateViewModel: StateViewModel by sharedViewModel()

    /**
     * Runs the delayed un-highlight posted by highlightIcon.
     */
    private val uiHandler = Handler()
    private val timerHandler = Handler()
    /**
     * Kept as one instance so that onPause can remove exactly the callback that updateTime posted.
     */
    private val timeChecker = Runnable { updateTime() }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        val binding: IdleMainFragmentBinding =
                DataBindingUtil.inflate(inflater, R.layout.idle_main_fragment, container, false)
        binding.softKeysViewModel = softKeysViewModel
        binding.buttonsViewModel = buttonsViewModel
        binding.stateViewModel = stateViewModel
        // Without a lifecycle owner, LiveData-backed expressions in the layout would not update.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Draws the time at once and starts the self-rescheduling minute loop that onPause stops.
        updateTime()
    }

    override fun onPause() {
        super.onPause()
        timerHandler.removeCallbacks(timeChecker)
    }

    override fun onDestroyView() {
        // Runs before super, while the view still exists, so no action reaches a handler that
        // dereferences view!!.
        removeActionObserver()
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateSoftKeyText()
        createActionObserver()
    }

    private fun createActionObserver() {
        buttonsViewModel.action.observe(
                this,
                Observer { action ->
                    if (stateViewModel.currentState.value is RazrStateIdleMain) {
                        when (action) {
                            is RazrAction.LeftButtonClick -> handleLeftKey()
                            is RazrAction.RightButtonClick -> handleRightKey()
                            is RazrAction.UpButtonClick -> handleUpKey()
                            is RazrAction.DownButtonClick -> handleDownKey()
                            is RazrAction.LeftSoftKeyButtonClick -> handleLeftSoftKeyClicked()
                            is RazrAction.RightSoftKeyButtonClick -> handleRightSoftKeyClicked()
                            else -> {
                                if (Logger.DEBUG) {
                                    Log.d(Logger.tag, "Button not mapped")
                                }
                            }
                        }
                    }
                })
    }

    private fun removeActionObserver() {
        buttonsViewModel.action.removeObservers(this)
        // LiveData delivers its last value to new observers, so resetting it keeps the next
        // observer from replaying the last click.
        buttonsViewModel.action.value = RazrAction.None()
    }

    private fun handleRightSoftKeyClicked() {
        startActivity(LaunchAppIntentCreator.createLaunchMessagingIntent())
    }

    private fun handleLeftSoftKeyClicked() {
        startActivity(LaunchAppIntentCreator.createLaunchDialerWithLastDialedNumberIntent(context))
    }

    private fun handleUpKey() {
        // view!! holds because the observer is only active between onViewCreated and
        // onDestroyView.
        val icon = view!!.findViewById<ImageView>(R.id.icon_top)
        highlightIcon(icon)
        startActivity(LaunchAppIntentCreator.createLaunchContactIntent())
    }

    private fun handleDownKey() {
        val icon = view!!.findViewById<ImageView>(R.id.icon_bottom)
        highlightIcon(icon)
        startActivity(LaunchAppIntentCreator.createLaunchBtSettingsIntent())
    }

    private fun handleLeftKey() {
        val icon = view!!.findViewById<ImageView>(R.id.icon_left)
        highlightIcon(icon)
        startActivity(LaunchAppIntentCreator.createLaunchSoundSettingsIntent())
    }

    private fun handleRightKey() {
        val icon = view!!.findViewById<ImageView>(R.id.icon_right)
        highlightIcon(icon)
        startActivity(LaunchAppIntentCreator.createLaunchSettingsIntent())
    }

    /**
     * Flashes the icon's background for 150 milliseconds; does nothing if the fragment has no
     * context.
     */
    private fun highlightIcon(icon: View) {
        context?.let {
            icon.setBackgroundColor(it.getColor(R.color.idle_button_highlight))
            uiHandler.postDelayed({ icon.setBackgroundColor(Color.TRANSPARENT) }, 150)
        }
    }

    /**
     * Runs in onViewCreated, after onCreateView has bound the soft-keys view model, so the layout
     * reads these labels.
     */
    private fun updateSoftKeyText() {
        softKeysViewModel.leftSoftKeyText = getString(R.string.action_recent)
        softKeysViewModel.rightSoftKeyText = getString(R.string.action_messaging)
    }

    private fun updateTime() {
        val df = DateFormat.getTimeInstance(DateFormat.SHORT)
        val calendar = Calendar.getInstance()
        val time = df.format(calendar.time)
        // The loop runs only between onResume and onPause, while the view exists, so view!! does
        // not fail.
        val timeView = view!!.findViewById<BorderedTextView>(R.id.time)
        timeView.text = time
        // Each call schedules the next one, so the loop lasts until the callback is removed.
        timerHandler.postDelayed(timeChecker, TIMER_TICK)
    }
}

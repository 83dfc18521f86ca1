/*
 * Runs the full display area: it binds two shared view models into its layout, forwards every
 * button action to the state view model, and reacts to each new current state. Depending on the
 * state, it swaps the child fragment inside the display container, schedules a delayed power-on,
 * or finishes the activity. The starting state is pushed once both observers are registered. It is
 * restored from the saved bundle, or defaults to off. A pending power-on is cancelled when the
 * view is destroyed.
 */
package com.motorola.retrorazr.app.fragment

import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.motorola.retrorazr.R
import com.motorola.retrorazr.app.statemachine.RazrAction
import com.motorola.retrorazr.app.statemachine.RazrState
import com.motorola.retrorazr.app.statemachine.RazrStateFinish
import com.motorola.retrorazr.app.statemachine.RazrStateIdle
import com.motorola.retrorazr.app.statemachine.RazrStateOff
import com.motorola.retrorazr.app.statemachine.RazrStateTurningOff
import com.motorola.retrorazr.app.statemachine.RazrStateTurningOn
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel
import com.motorola.retrorazr.app.viewmodel.StateViewModel
import com.motorola.retrorazr.core.log.Logger
import com.motorola.retrorazr.databinding.FullDisplayFragmentBinding
import org.koin.android.viewmodel.ext.android.sharedViewModel

class FullDisplayFragment : Fragment() {

    /**
     * Obtained through Koin's sharedViewModel, so the instance is scoped to the host activity and
     * shared with other fragments in it.
     */
    private val stateViewModel by sharedViewModel<StateViewModel>()
    private val buttonsViewModel by sharedViewModel<ButtonsViewModel>()
    private val EXTRA_LAST_STATE = "last_state"
    /**
     * Created without a looper argument, so it posts to the looper of the thread that builds the
     * fragment. It is a field so onDestroyView can cancel the pending runnable.
     */
    private val powerOnHandler = Handler()

    companion object {
        // Milliseconds; matches the two seconds logged in handleOff.
        private const val POWER_ON_DELAY: Long = 2000
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val binding: FullDisplayFragmentBinding = DataBindingUtil.inflate(inflater, R.layout.full_display_fragment, container, false)
        binding.stateViewModel = stateViewModel
        binding.buttonsViewModel = buttonsViewModel
        // Needed so LiveData used in the layout's binding expressions updates the views.
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        createCurrentStateObserver()
        createActionObserver()
        // On first launch there is no bundle, so the machine starts in Off. The cast relies on the
        // state saved in onSaveInstanceState being a RazrState.
        val lastState = savedInstanceState?.getSerializable(EXTRA_LAST_STATE) ?: RazrStateOff()
        stateViewModel.setState(lastState as RazrState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        // Saved so a recreated fragment resumes from this state instead of restarting at Off.
        outState.putSerializable(EXTRA_LAST_STATE, stateViewModel.getState())
        super.onSaveInstanceState(outState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Without this, the delayed action could fire after the view and its observers are gone.
        powerOnHandler.removeCallbacks(powerOnAction)
    }

    private fun handleState(state: RazrState) {
        when (state) {
            is RazrStateOff -> handleOff()
            is RazrStateTurningOn -> handleTurnOn()
            is RazrStateTurningOff -> handleTurnOff()
            is RazrStateIdle -> goToIdle()
            is RazrStateFinish -> finishRazr()
            else -> {
                if (Logger.DEBUG) Log.d(Logger.tag, "State not observed here.")
            }
        }
    }

    private fun handleStateChangeAction(action: RazrAction) {
        stateViewModel.handleStateChangeAction(action)
    }

    /**
     * Sends the same action an end-button long click would, so the Off state advances on its own
     * after the delay.
     */
    private val powerOnAction = Runnable { handleStateChangeAction(RazrAction.EndButtonLongClick()) }

    private fun createActionObserver() {
        // Bound to the view lifecycle, so each new view gets exactly one fresh observer.
        buttonsViewModel.action.observe(viewLifecycleOwner, Observer {
            handleStateChangeAction(it)
        })
    }

    private fun createCurrentStateObserver() {
        stateViewModel.currentState.observe(viewLifecycleOwner, Observer {
            handleState(it)
        })
    }

    private fun finishRazr() {
        if (Logger.DEBUG) Log.d(Logger.tag, "Finish Razr")
        activity?.finish()
    }

    private fun goToPowerOnOff() {
        // Both the turning-on and turning-off states land here. The `!!` requires the fragment to
        // still be attached when the state arrives.
        val fragmentTransaction = fragmentManager!!.beginTransaction()
        fragmentTransaction.replace(R.id.display_full_content, PowerOnOffFragment())
        fragmentTransaction.commit()
    }

    private fun handleOff() {
        if (Logger.DEBUG) Log.d(Logger.tag, "Power ON RetroRazr in 2 seconds")
        powerOnHandler.postDelayed(powerOnAction, POWER_ON_DELAY)
    }

    private fun handleTurnOn() {
        if (Logger.DEBUG) Log.d(Logger.tag, "goToPowerOn")
        goToPowerOnOff()
    }

    private fun handleTurnOff() {
        if (Logger.DEBUG) Log.d(Logger.tag, "goToPowerOff")
        goToPowerOnOff()
    }

    private fun goToIdle() {
        if (Logger.DEBUG) Log.d(Logger.tag, "goToIdle")
        // Replaces the same container as goToPowerOnOff, so the idle screen takes the place of the
        // power animation.
        val fragmentTransaction = fragmentManager!!.beginTransaction()
        fragmentTransaction.replace(R.id.display_full_content, IdleBaseFragment())
        fragmentTransaction.commit()
    }
}

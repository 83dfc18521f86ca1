/*
 * Dial-pad screen that builds a phone number from key presses and passes it to other apps. It
 * binds three activity-shared view models to its layout. It then observes the buttons view model's
 * action stream and turns each action into an edit of the number or an intent for the dialer, SMS
 * or new contact. The number is held in DialNumberViewModel, saved in the instance state and
 * restored when the view is created.
 */
package com.motorola.retrorazr.app.fragment

import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.motorola.retrorazr.R
import com.motorola.retrorazr.app.statemachine.RazrAction
import com.motorola.retrorazr.app.util.LaunchAppIntentCreator
import com.motorola.retrorazr.app.util.SharedPreferencesUtil
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel
import com.motorola.retrorazr.app.viewmodel.DialNumberViewModel
import com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel
import com.motorola.retrorazr.core.log.Logger
import com.motorola.retrorazr.databinding.DialNumberFragmentBinding
import org.koin.android.viewmodel.ext.android.sharedViewModel

class DialNumberFragment : Fragment() {
    private val buttonsViewModel by sharedViewModel<ButtonsViewModel>()
    private val softKeysViewModel by sharedViewModel<SoftKeysViewModel>()
    private val dialNumberViewModel by sharedViewModel<DialNumberViewModel>()

    /**
     * This is the Bundle key under which the typed number survives recreation of the fragment.
     */
    private val EXTRA_DIALED_NUMBER = "dialed_number"

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        val binding = DataBindingUtil.inflate<DialNumberFragmentBinding>(
            inflater, R.layout.dial_number_fragment, container, false
        ).also {
            it.softKeysViewModel = softKeysViewModel
            it.buttonsViewModel = buttonsViewModel
            it.dialNumberViewModel = dialNumberViewModel
            // Setting the lifecycle owner lets LiveData expressions in the layout update
            // themselves, and executePendingBindings applies the bindings now instead of on the
            // next frame.
            it.lifecycleOwner = this
            it.executePendingBindings()
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        updateSoftKeyText()
        createActionObserver()
        // When the fragment is created fresh, savedInstanceState is null, so the number starts as
        // an empty string.
        dialNumberViewModel.dialedNumber = savedInstanceState?.getString(EXTRA_DIALED_NUMBER) ?: ""

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing here means that a view created again later starts blank unless a saved bundle
        // restores the number.
        clearNumber()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putString(EXTRA_DIALED_NUMBER, dialNumberViewModel.dialedNumber)
        super.onSaveInstanceState(outState)
    }

    private fun createActionObserver() {
        // Using viewLifecycleOwner removes the observer in onDestroyView, so each onViewCreated
        // registers exactly one active observer.
        buttonsViewModel.action.observe(viewLifecycleOwner, Observer<RazrAction> {
            when (it) {
                is RazrAction.CallButtonClick -> startCall()
                is RazrAction.ClearButtonClick -> clearDigit()
                is RazrAction.ClearButtonLongClick -> clearNumber()
                is RazrAction.DigitButtonClick -> addDigit(it.digit)
                is RazrAction.LeftSoftKeyButtonClick -> handleLeftSoftKeyClicked()
                is RazrAction.RightSoftKeyButtonClick -> handleRightSoftKeyClicked()
                else -> {
                    // Other actions are handled by other screens.
                    if (Logger.DEBUG) Log.d(Logger.tag, "Button not handled here")
                }
            }
        })
    }

    private fun addDigit(digit: Char) {
        // Appends one character; for example, "55" plus '5' gives "555".
        dialNumberViewModel.dialedNumber += digit
    }

    private fun clearDigit() {
        // dropLast(1) on an empty string returns an empty string, so Clear on an empty number has
        // no effect.
        dialNumberViewModel.dialedNumber = dialNumberViewModel.dialedNumber.dropLast(1)
    }

    private fun clearNumber() {
        dialNumberViewModel.dialedNumber = ""
    }

    private fun updateSoftKeyText() {
        // The soft key labels are set each time this view is created, replacing the labels of the
        // previous screen.
        softKeysViewModel.leftSoftKeyText = getString(R.string.action_save)
        softKeysViewModel.rightSoftKeyText = getString(R.string.action_messaging)
    }

    private fun startCall() {
        // The number is stored as the last dialed number before the dialer intent is started.
        SharedPreferencesUtil.saveLastDialedNumber(context, dialNumberViewModel.dialedNumber)
        startActivity(LaunchAppIntentCreator.createLaunchDialerIntent(dialNumberViewModel.dialedNumber))
    }

    private fun handleRightSoftKeyClicked() {
        startActivity(LaunchAppIntentCreator.createSendSmsIntent(dialNumberViewModel.dialedNumber))
    }

    private fun handleLeftSoftKeyClicked() {
        startActivity(LaunchAppIntentCreator.createInsertContactIntent(dialNumberViewModel.dialedNumber))
    }
}

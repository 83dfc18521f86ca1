/*
 * Inflates the keypad layout and binds it to the activity-scoped buttons view model, so that the
 * layout's key handling reaches that shared instance.
 */
package com.motorola.retrorazr.app.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.motorola.retrorazr.R
import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel
import com.motorola.retrorazr.databinding.KeypadFragmentBinding
import org.koin.android.viewmodel.ext.android.sharedViewModel

/**
 * The `Fragment` of keypad screen.
 */
class KeypadFragment : Fragment() {

    // View model is shared with the hosting activity
    private val buttonsViewModel: ButtonsViewModel by sharedViewModel()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {

        val binding: KeypadFragmentBinding =
                DataBindingUtil.inflate(inflater, R.layout.keypad_fragment, container, false)
        binding.buttonsViewModel = buttonsViewModel
        // Needed so that LiveData-backed expressions in the layout keep updating.
        binding.lifecycleOwner = this
        // Applies the bindings now, so the returned root view is already populated.
        binding.executePendingBindings()
        return binding.root
    }
}

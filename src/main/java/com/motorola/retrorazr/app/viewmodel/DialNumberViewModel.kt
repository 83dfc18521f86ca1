/*
 * Holds the dialed digits as a bindable string and raises a change notification on each
 * assignment.
 */
package com.motorola.retrorazr.app.viewmodel

import androidx.databinding.Bindable
import com.motorola.retrorazr.BR

class DialNumberViewModel: BaseObservableViewModel() {

    @get: Bindable
    var dialedNumber: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.dialedNumber)
        }
}

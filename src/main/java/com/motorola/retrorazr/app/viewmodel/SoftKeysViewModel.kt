/*
 * Holds the left and right soft-key labels for data binding; each setter stores its text and
 * raises a change notification under its own binding id.
 */
package com.motorola.retrorazr.app.viewmodel

import androidx.databinding.Bindable
import com.motorola.retrorazr.BR

class SoftKeysViewModel: BaseObservableViewModel() {

    @get: Bindable
    var leftSoftKeyText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.leftSoftKeyText)
        }
    @get: Bindable
    var rightSoftKeyText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.rightSoftKeyText)
        }
}

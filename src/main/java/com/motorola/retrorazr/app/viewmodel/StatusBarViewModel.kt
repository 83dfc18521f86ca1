/*
 * Exposes drawable ids for the battery and signal icons to data binding, both starting at the full
 * images; assigning either one notifies only that property.
 */
package com.motorola.retrorazr.app.viewmodel

import androidx.databinding.Bindable
import com.motorola.retrorazr.BR
import com.motorola.retrorazr.R

class StatusBarViewModel : BaseObservableViewModel() {

    @get: Bindable
    var batteryIcon: Int = R.drawable.status_battery_full
        set(value) {
            field = value
            notifyPropertyChanged(BR.batteryIcon)
        }

    @get: Bindable
    var signalIcon: Int = R.drawable.status_signal_full
        set(value) {
            field = value
            notifyPropertyChanged(BR.signalIcon)
        }
}

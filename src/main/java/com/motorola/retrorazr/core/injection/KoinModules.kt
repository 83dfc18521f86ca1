/*
 * Declares five Koin modules, each registering one view model through a no-argument factory, so
 * each injection of that type builds a separate instance instead of sharing one.
 */
package com.motorola.retrorazr.core.injection

import com.motorola.retrorazr.app.viewmodel.ButtonsViewModel
import com.motorola.retrorazr.app.viewmodel.DialNumberViewModel
import com.motorola.retrorazr.app.viewmodel.SoftKeysViewModel
import com.motorola.retrorazr.app.viewmodel.StateViewModel
import com.motorola.retrorazr.app.viewmodel.StatusBarViewModel
import org.koin.dsl.module.module

val buttonsModule = module {
    // Using factory rather than single means no view model state carries over between requests;
    // the other four modules follow the same rule.
    factory {
        ButtonsViewModel()
    }
}

val softKeysModule = module {
    factory {
        SoftKeysViewModel()
    }
}

val statusBarModule = module {
    factory {
        StatusBarViewModel()
    }
}

val dialNumberModule = module {
    factory {
        DialNumberViewModel()
    }
}

val stateModule = module {
    factory {
        StateViewModel()
    }
}

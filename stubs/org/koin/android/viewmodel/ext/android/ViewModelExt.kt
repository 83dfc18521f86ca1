// Stand-in for Koin 1.x's Android view-model calls, which no registry serves. Koin 4 (koin-core)
// builds each instance from the modules, and androidx's ViewModelProvider keeps it in the owner's
// ViewModelStore, so every caller of one store gets the same instance.
package org.koin.android.viewmodel.ext.android

import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import org.koin.core.context.GlobalContext
import kotlin.reflect.KClass

/**
 * The view model of clazz in the store of from, or of this owner when from is null.
 */
fun <T : ViewModel> LifecycleOwner.viewModelByClass(
    clazz: KClass<T>,
    from: (() -> ViewModelStoreOwner)? = null
): Lazy<T> = lazy {
    val owner = from?.invoke() ?: this as ViewModelStoreOwner
    val factory = object : ViewModelProvider.Factory {
        override fun <V : ViewModel> create(modelClass: Class<V>): V = GlobalContext.get().get(modelClass.kotlin)
    }
    ViewModelProvider(owner.viewModelStore, factory).get(clazz.java)
}

/**
 * The view model of this activity or fragment itself.
 */
inline fun <reified T : ViewModel> LifecycleOwner.viewModel(): Lazy<T> = viewModelByClass(T::class)

/**
 * The view model of the activity that holds this fragment.
 */
inline fun <reified T : ViewModel> Fragment.sharedViewModel(): Lazy<T> =
    viewModelByClass(T::class, from = { activity as ViewModelStoreOwner })

// Stand-in for Koin 1.x's startKoin, which no registry serves; it hands on to Koin 4 (koin-core).
package org.koin.android.ext.android

import android.content.Context
import org.koin.core.context.stopKoin
import org.koin.core.module.Module
import org.koin.core.context.startKoin as startKoinCore

/**
 * Registers the modules with the global Koin. A running Koin, left by an earlier Application in
 * the same process, is replaced. The context is kept by Koin 1.x for its Android definitions,
 * which this app doesn't use.
 */
fun startKoin(androidContext: Context, modules: List<Module>) {
    stopKoin()
    startKoinCore { modules(modules) }
}

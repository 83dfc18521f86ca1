// Stand-in for Koin 1.x's module DSL, which no registry serves; it hands on to Koin 4 (koin-core).
package org.koin.dsl.module

import org.koin.core.module.Module
import org.koin.dsl.module as koinModule

/**
 * Declares a module; factory { … } in its body is Koin 4's own.
 */
fun module(moduleDeclaration: Module.() -> Unit): Module = koinModule(moduleDeclaration = moduleDeclaration)

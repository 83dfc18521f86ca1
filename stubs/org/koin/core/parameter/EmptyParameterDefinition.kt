// Stand-in for Koin 1.x's emptyParameterDefinition, which no registry serves; it hands on to Koin 4.
package org.koin.core.parameter

/**
 * Parameters for a definition that takes none.
 */
fun emptyParameterDefinition(): ParametersDefinition = { emptyParametersHolder() }

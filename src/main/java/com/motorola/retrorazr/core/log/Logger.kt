package com.motorola.retrorazr.core.log

/**
 * The app's log settings: the tag of every line, and whether debug, verbose and warning lines are
 * written. Errors are written either way.
 */
object Logger {
    const val tag = "RetroRazr"

    @JvmField
    var DEBUG = false
}

/*
 * Runs a block inside a new fragment transaction and commits it right after, skipping everything
 * when the manager is null.
 */
package com.motorola.retrorazr.core.extensions

import android.annotation.SuppressLint
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

@SuppressLint("CommitTransaction")
inline fun FragmentManager?.onTransaction(body: FragmentTransaction.() -> Unit) {
    this?.beginTransaction()?.apply {
        body()
        commit()
    }
}

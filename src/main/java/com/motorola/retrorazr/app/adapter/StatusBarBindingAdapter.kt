/*
 * Data-binding adapter for the "srcCompat" attribute: it loads the resource id through
 * AppCompatResources, so vector drawables also work, and sets the result on the ImageView.
 */
package com.motorola.retrorazr.app.adapter

import android.widget.ImageView
import androidx.appcompat.content.res.AppCompatResources
import androidx.databinding.BindingAdapter

object StatusBarBindingAdapter {
    @JvmStatic
    @BindingAdapter("srcCompat")
    fun setSrcCompat(v: ImageView, srcRes: Int) {
        with(v) {
            setImageDrawable(AppCompatResources.getDrawable(context, srcRes))
        }
    }
}

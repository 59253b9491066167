/*
 * Converts sp and dp sizes to pixels with the context's display metrics, and resolves color
 * resources to color ints through the support library.
 */
package com.obteto.calendar.utils

import android.content.Context
import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.support.v4.content.ContextCompat
import android.util.TypedValue

/**
 * Sp results also scale with the user's font size setting, so text sizes differ from dp at the
 * same value.
 */
fun Context.spToPix(spValue: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_SP,
        spValue, resources.displayMetrics)

fun Context.dpToPix(dpValue: Float): Float = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dpValue,
        resources.displayMetrics)

@ColorInt
internal fun Context.getColorInt(@ColorRes colorRes: Int) =
        ContextCompat.getColor(this, colorRes)

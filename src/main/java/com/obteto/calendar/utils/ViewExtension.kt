/*
 * Lets views resolve color resources by delegating to their context's lookup.
 */
package com.obteto.calendar.utils

import android.support.annotation.ColorInt
import android.support.annotation.ColorRes
import android.view.View

@ColorInt
internal fun View.getColorInt(@ColorRes colorRes: Int) = context.getColorInt(colorRes)

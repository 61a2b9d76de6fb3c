/*
 * Helpers for styling and finding views: look up a fragment's view by id, build a rounded
 * background that turns gray when disabled, theme a main action button with SDK default colors
 * when none are given, and collect every descendant tagged "primary". Only the TextView branch of
 * setUpMainActionButton uses makeSelector.
 */
package com.bravirex.sdk_components.core.utils

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.core.view.get
import androidx.fragment.app.Fragment
import com.bravirex.metamap_sdk.R

/**
 * Throws if the fragment has no view yet or the id is not found.
 */
fun <T : View> Fragment.findView(
    @IdRes id: Int
): T = requireView().findViewById<T>(id)!!

internal fun View.makeSelector(@ColorInt color: Int): StateListDrawable {
    val cornerSize = context.resources.getDimension(R.dimen._8sdp)

    val normal = GradientDrawable().apply {
        cornerRadius = cornerSize
        setColor(ColorStateList.valueOf(color))
    }

    val disabled = GradientDrawable().apply {
        cornerRadius = cornerSize
        setColor(ColorStateList.valueOf(Color.GRAY))
    }

    return StateListDrawable().also {
        it.addState(intArrayOf(android.R.attr.state_enabled), normal)
        // The empty state set matches every view, so it must be added after the enabled state or
        // the gray shape would always win.
        it.addState(intArrayOf(), disabled)
    }
}

fun View.setUpMainActionButton(
    @ColorInt buttonColor: Int?,
    @ColorInt buttonTextColor: Int?
) {
    // Buttons are TextViews and take the first branch; other view types are left unchanged.
    when (this) {
        is TextView -> {
            background = makeSelector(
                buttonColor ?: ContextCompat.getColor(this.context, R.color.metamap_color_accent)
            )
            setTextColor(
                buttonTextColor ?: ContextCompat.getColor(this.context, R.color.metamap_primary_text_inverse)
            )
        }
        is ImageView -> {
            // buttonColor is ignored here; only the tint is set.
            setColorFilter(
                buttonTextColor ?: ContextCompat.getColor(this.context, R.color.metamap_primary_text_inverse)
            )
        }
    }
}

/**
 * Depth-first, in child order: a tagged ViewGroup comes before its tagged descendants and is still
 * searched.
 */
internal fun ViewGroup.findPrimaries(): List<View> {
    val result: MutableList<View> = ArrayList()
    (0 until childCount).forEach { i ->
        val child = get(i)

        if (child.tag == "primary") {
            result.add(child)
        }

        if (child is ViewGroup) {
            result.addAll(child.findPrimaries())
        }
    }
    return result
}

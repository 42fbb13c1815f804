/*
 * Copies a view's four padding and four margin values into an immutable data class through the
 * fromView factory, which reads them once at call time.
 */
package com.netflix.mediaclient.util

import android.view.View
import android.view.ViewGroup

/**
 * Snapshot of a view's padding and margin values.
 * This will only track padding and margin.
 */
data class BaseBounds(
    val paddingTop: Int,
    val paddingBottom: Int,
    val paddingLeft: Int,
    val paddingRight: Int,
    val marginTop: Int,
    val marginBottom: Int,
    val marginLeft: Int,
    val marginRight: Int,
) {
    companion object {
        /**
         * Margins fall back to 0 when the layout params are null or not MarginLayoutParams; left
         * and right are read as absolute sides, not start and end.
         */
        fun fromView(view: View) =
            BaseBounds(
                paddingTop = view.paddingTop,
                paddingBottom = view.paddingBottom,
                paddingLeft = view.paddingLeft,
                paddingRight = view.paddingRight,
                marginTop = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0,
                marginBottom = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0,
                marginLeft = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.leftMargin
                    ?: 0,
                marginRight = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.rightMargin
                    ?: 0,
            )
    }
}

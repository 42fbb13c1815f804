/*
 * Applies window insets, which are system bars and display cutout by default, to a view as extra
 * padding and margins on chosen sides. applyWindowInsets reads the view's base bounds once,
 * registers a listener that calls applyInsets on every inset pass, and then requests a pass so the
 * first one happens straight away. Each pass adds inset values to the base bounds rather than to
 * the current ones. By default getOrCreateValid keeps the base in a view tag, so repeat calls and
 * repeat passes on the same view start from the same numbers and never stack.
 */
package com.netflix.mediaclient.util

import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.netflix.nfgsdk.R

object StatefulSystemMetricsCollector {
    /**
     * Dark grey at alpha 128 of 255, which is about half opaque.
     */
    @JvmStatic
    val scrimColor = Color.argb(128, 27, 27, 27)

    @JvmStatic
    fun applyWindowInsets(
        view: View,
        consumeLeftInset: Boolean = false,
        consumeRightInset: Boolean = false,
        consumeTopInset: Boolean = false,
        consumeBottomInset: Boolean = false,
        consumeLeftMargin: Boolean = false,
        consumeRightMargin: Boolean = false,
        consumeBottomMargin: Boolean = false,
        insetTypeMask: Int = WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
        boundsStateProvider: () -> BaseBounds = { getOrCreateValid(view) },
    ) {
        // This value is read once and captured by the listener, so any padding or margin set
        // elsewhere on a flagged side is overwritten by base plus inset on the next pass.
        val boundsState = boundsStateProvider()
        // ViewCompat keeps one such listener per view, so this replaces any listener already set
        // on it.
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, windowInsets ->
            StatefulSystemMetricsCollector.applyInsets(
                insetTypeMask,
                consumeLeftInset,
                consumeRightInset,
                consumeTopInset,
                consumeBottomInset,
                boundsState,
                consumeLeftMargin,
                consumeRightMargin,
                consumeBottomMargin = consumeBottomMargin,
                view = v,
                insets = windowInsets,
            )
        }
        view.requestApplyInsets()
    }

    // The view's original bounds are cached in a tag so that repeated inset passes start from the same base.
    private fun getOrCreateValid(view: View): BaseBounds =
        view.getTag(R.id.andsdk_base_bounds_view_tag) as? BaseBounds
            ?: BaseBounds.fromView(view).also {
                view.setTag(R.id.andsdk_base_bounds_view_tag, it)
            }

    /**
     * applyWindowInsets never passes consumeTopMargin, so on that path the top margin always stays
     * at its base value. The insets are returned unchanged, so children still receive the full
     * values.
     */
    private fun applyInsets(
        insetTypeMask: Int,
        consumeLeftInset: Boolean,
        consumeRightInset: Boolean,
        consumeTopInset: Boolean,
        consumeBottomInset: Boolean,
        boundsState: BaseBounds,
        consumeLeftMargin: Boolean,
        consumeRightMargin: Boolean,
        consumeTopMargin: Boolean = false,
        consumeBottomMargin: Boolean,
        view: View,
        insets: WindowInsetsCompat,
    ): WindowInsetsCompat {
        val windowInsets = insets.getInsets(insetTypeMask)

        // Padding is touched only when at least one padding flag is set, so a view that uses
        // margins alone keeps whatever padding it already has.
        if (consumeLeftInset || consumeRightInset || consumeTopInset || consumeBottomInset) {
            // The left and right flags are mapped to start and end by layout direction and then
            // applied to the left and right edges. In LTR with consumeLeftInset, a base left
            // padding of 16 and a left inset of 24 give 40. In RTL the same flag instead adds the
            // right inset to the right padding.
            val consumeStartInset = if (view.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                consumeLeftInset
            } else {
                consumeRightInset
            }
            val consumeEndInset = if (view.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                consumeRightInset
            } else {
                consumeLeftInset
            }
            val newLeftPadding =
                boundsState.paddingLeft + (if (consumeStartInset) windowInsets.left else 0)
            val newTopPadding = boundsState.paddingTop + (if (consumeTopInset) windowInsets.top else 0)
            val newRightPadding =
                boundsState.paddingRight + (if (consumeEndInset) windowInsets.right else 0)
            val newBottomPadding =
                boundsState.paddingBottom + (if (consumeBottomInset) windowInsets.bottom else 0)

            view.setPadding(newLeftPadding, newTopPadding, newRightPadding, newBottomPadding)
        }

        if (consumeLeftMargin || consumeRightMargin || consumeTopMargin || consumeBottomMargin) {
            // This cast throws if the layout params carry no margins, so the margin flags need a
            // parent whose params are MarginLayoutParams.
            val lp = view.layoutParams as ViewGroup.MarginLayoutParams
            val consumeStartMargin = if (view.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                consumeLeftMargin
            } else {
                consumeRightMargin
            }
            val consumeEndMargin = if (view.layoutDirection == View.LAYOUT_DIRECTION_LTR) {
                consumeRightMargin
            } else {
                consumeLeftMargin
            }
            val newTopMargin = boundsState.marginTop + (if (consumeTopMargin) windowInsets.top else 0)
            val newBottomMargin =
                boundsState.marginBottom + (if (consumeBottomMargin) windowInsets.bottom else 0)
            val newLeftMargin =
                boundsState.marginLeft + (if (consumeStartMargin) windowInsets.left else 0)
            val newRightMargin =
                boundsState.marginRight + (if (consumeEndMargin) windowInsets.right else 0)

            lp.topMargin = newTopMargin
            lp.bottomMargin = newBottomMargin
            lp.leftMargin = newLeftMargin
            lp.rightMargin = newRightMargin
            // Assigning layoutParams again makes the view request a new layout with the changed
            // margins.
            view.layoutParams = lp
        }

        return insets
    }
}

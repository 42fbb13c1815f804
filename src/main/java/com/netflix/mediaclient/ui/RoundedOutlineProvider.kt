package com.netflix.mediaclient.ui

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Provides rounded corners for the [View] this is set on.
 *
 * @param extendTop Moves the top edge of the outline up by [radius], so the top corners are not rounded.
 * @param radius The radius of the rounding.
 * @param extendBottom Moves the bottom edge of the outline down by [radius], so the bottom corners are not rounded.
 */
class RoundedOutlineProvider(
    private val extendTop: Boolean,
    private val radius: Int,
    private val extendBottom: Boolean,
) : ViewOutlineProvider() {

    /**
     * Reused on every getOutline call so no Rect is allocated. setRoundRect reads it straight
     * away.
     */
    private val rect = Rect()

    override fun getOutline(
        view: View,
        outline: Outline,
    ) {
        // Example: measured height 100, padding 10 on each side, radius 8, extendBottom true gives
        // top 10 and bottom 98.
        val bottom = view.measuredHeight - view.paddingBottom
        // Pushing an edge out by the radius moves those corners' curves outside the outline, so
        // that edge stays square.
        rect.top = if (extendTop) view.paddingTop - radius else view.paddingTop
        rect.left = view.paddingLeft
        rect.right = view.measuredWidth - view.paddingRight
        rect.bottom = if (extendBottom) bottom + radius else bottom
        outline.setRoundRect(rect, radius.toFloat())
    }
}

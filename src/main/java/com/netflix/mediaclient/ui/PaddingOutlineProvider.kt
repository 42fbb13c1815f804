package com.netflix.mediaclient.ui

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

/**
 * Outlines the padded area of the [View] this is set on, with a corner radius of half its height.
 */
class PaddingOutlineProvider : ViewOutlineProvider() {

    private val rect = Rect()

    override fun getOutline(
        view: View,
        outline: Outline
    ) {
        rect.top = view.paddingTop
        rect.left = view.paddingLeft
        rect.right = view.measuredWidth - view.paddingRight
        rect.bottom = view.measuredHeight - view.paddingBottom
        // (h + h) / 4 equals h / 2, so the ends are fully round. Float division keeps halves, so
        // height 41 gives 20.5.
        outline.setRoundRect(rect, (rect.height() + rect.height()) / 4f)
    }
}

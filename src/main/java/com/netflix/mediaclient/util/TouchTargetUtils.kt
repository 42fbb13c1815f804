package com.netflix.mediaclient.util

import android.graphics.Rect
import android.view.TouchDelegate
import android.view.View

/** Widens a small view's touch target inside its parent. */
object TouchTargetUtils {
    /** Once [parent] is laid out, touches up to [extraPx] around [child] go to [child]. */
    @JvmStatic
    fun expandHitRect(parent: View, child: View, extraPx: Int) {
        parent.post {
            val rect = Rect()
            child.getHitRect(rect)
            rect.inset(-extraPx, -extraPx)
            parent.touchDelegate = TouchDelegate(rect, child)
        }
    }
}

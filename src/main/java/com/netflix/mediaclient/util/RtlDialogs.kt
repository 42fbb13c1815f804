/*
 * Shows a dialog, then sets every view below its window's decor view to inherit its parent's
 * layout direction, so the window's direction reaches all nested content.
 */
package com.netflix.mediaclient.util

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import kotlin.jvm.JvmStatic

/**
 * Helper that shows dialogs and makes every child view inherit its parent's layout direction.
 */
object RtlDialogs {
    @JvmStatic
    fun showRtlDialog(builder: AlertDialog.Builder): Dialog = builder.create().applyRtl()

    @JvmStatic
    fun Dialog.applyRtl(): Dialog {
        // Shown first, so the walk runs over the dialog's content once it is set up; the decor
        // view itself is left unchanged, and with no window nothing changes.
        show()
        (window?.decorView as? ViewGroup)?.let(RtlDialogs::setRtlRecursive)
        return this
    }

    private fun setRtlRecursive(root: ViewGroup) {
        for (index in 0 until root.childCount) {
            root.getChildAt(index)?.let { child ->
                child.layoutDirection = View.LAYOUT_DIRECTION_INHERIT
                if (child is ViewGroup) {
                    setRtlRecursive(child)
                }
            }
        }
    }
}

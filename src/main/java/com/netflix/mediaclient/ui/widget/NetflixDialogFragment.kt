package com.netflix.mediaclient.ui.widget

import android.content.res.Resources
import android.graphics.Rect
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.DialogFragment
import com.netflix.cl.Logger

open class NetflixDialogFragment : AppCompatDialogFragment() {

    fun DialogFragment.setFullScreen() {
        dialog?.window?.setLayout(MATCH_PARENT, WRAP_CONTENT)
    }

    fun DialogFragment.setWidthPercent(percentage: Int) {
        val percent = percentage.toFloat() / 100
        val dm = Resources.getSystem().displayMetrics
        val rect = dm.run { Rect(0, 0, widthPixels, heightPixels) }
        val percentWidth = rect.width() * percent

        dialog?.window?.setLayout(percentWidth.toInt(), WRAP_CONTENT)
    }

    /** [percentage] of the screen's width, at most [maxWidthDp] wide. */
    fun DialogFragment.setWidthPercent(percentage: Int, maxWidthDp: Int) {
        val dm = Resources.getSystem().displayMetrics
        val width = minOf(dm.widthPixels * percentage / 100, (maxWidthDp * dm.density).toInt())
        dialog?.window?.setLayout(width, WRAP_CONTENT)
    }

    /** Ends the navigate action that the tap leading to this dialog started, if it is still open. */
    fun endNavigateSession() {
        Logger.endExclusiveAction("Navigate")
    }
}

/*
 * Removes link underlines: the TextView extension swaps each URLSpan in the Spannable for an
 * underline-free copy on the same range, then shows it as the view's text.
 */
package com.netflix.mediaclient.e

import android.text.Spannable
import android.text.TextPaint
import android.text.style.URLSpan
import android.widget.TextView

class NetworkError {
    val noConnectionError = true
    val parseError = 24
    val networkError = 72
    val authFailureError = false
    val jsonException = false

    companion object {
        /**
         * Provides ability to strip underlines from URLs and set them back onto the TextView.
         */
        @JvmStatic
        fun TextView.stripLinkUnderlines(link: Spannable) {
            val spans = link.getSpans(0, link.length, URLSpan::class.java)

            for (span in spans) {
                val start = link.getSpanStart(span)
                val end = link.getSpanEnd(span)
                // Positions are read first, since a removed span no longer reports them.
                link.removeSpan(span)
                val urlSpan = object : URLSpan(span.url) {
                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // Set after the default styling, so only the underline changes.
                        ds.isUnderlineText = false
                    }
                }
                link.setSpan(urlSpan, start, end, 0)
            }

            text = link
        }
    }
}

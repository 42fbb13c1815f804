package com.netflix.mediaclient.e

import android.graphics.Outline
import android.graphics.Rect
import android.view.View
import android.view.ViewOutlineProvider

class ParseError {
    companion object {
        /**
         * Outline providers are cached by key and re-used across views.
         */
        private val cache = mutableMapOf<String, ViewOutlineProvider>()
        /**
         * Arguments left out render as "null", so rounded and padded keys never collide: radius 8
         * gives "8|false|null" and the padded key is "null|null|true".
         */
        private fun cacheKey(
            cornerRadius: Int? = null,
            enableBlur: Boolean? = null,
            defaultPadding: Boolean? = null
        ) = "$cornerRadius|$enableBlur|$defaultPadding"

        /**
         * Applies the rounded corner outline as the outline provider for the view.
         */
        @JvmStatic
        fun View.setRoundedOutline(cornerRadius: Int) {
            // A zero or negative radius clears the provider and leaves clipToOutline as it was.
            val outlineProvider = if (cornerRadius > 0) {
                cache.getOrPut(cacheKey(cornerRadius = cornerRadius, enableBlur = false)) {
                    RoundedOutlineProvider(false, cornerRadius, false)
                }
            } else {
                null
            }

            // Clipping is only ever switched on here, never off.
            if (outlineProvider != null) {
                clipToOutline = true
            }
            this.outlineProvider = outlineProvider
        }

        /**
         * Applies the cached padded outline and enables clipping.
         */
        @JvmStatic
        fun View.setDefaultOutline() {
            val outlineProvider = cache.getOrPut(cacheKey(defaultPadding = true)) {
                PaddedOutlineProvider()
            }

            clipToOutline = true
            this.outlineProvider = outlineProvider
        }
    }

    /**
     * Outline of the view's padded bounds with corners rounded by half of its height.
     */
    class PaddedOutlineProvider : ViewOutlineProvider() {
        /**
         * One Rect per provider, overwritten on every call. The cached provider is shared by every
         * view that uses it.
         */
        private val rect = Rect()
        override fun getOutline(view: View, outline: Outline) {
            rect.apply {
                top = view.paddingTop
                left = view.paddingLeft
                right = view.measuredWidth - view.paddingRight
                bottom = view.measuredHeight - view.paddingBottom
            }

            // (h + h) / 4 is h / 2, so a padded height of 40 gives radius 20 and fully rounded
            // ends.
            outline.setRoundRect(rect, (rect.height() + rect.height()) / 4f)
        }
    }
}

/*
 * Builds a button's ripple background from one set of attributes: a ripple colour, a rounded fill
 * with an optional border, and a rounded mask that clips the ripple. The companion builders feed
 * the superclass constructor, so each one reads only the attributes it is given. When
 * borderlessRipple is set, the background and the mask are both null.
 */
package com.netflix.mediaclient.ui.widget

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import reporting.ErrorReporterBase

/**
 * The builders live on the companion because constructor arguments are evaluated before the
 * instance exists.
 */
class NetflixButtonDrawable(attributes: NetflixButtonAttributes) : RippleDrawable(buildRippleColor(attributes), buildBackground(attributes), buildRippleMask(attributes)) {

    companion object : ErrorReporterBase(UpdateDialog.kpD("")) {
        private fun buildRippleColor(attributes: NetflixButtonAttributes): ColorStateList {
            return ColorStateList.valueOf(attributes.rippleColor)
        }

        private fun buildBackground(attributes: NetflixButtonAttributes): Drawable? {
            if (attributes.borderlessRipple) {
                return null
            }

            return GradientDrawable().apply {
                // A stroke width of zero or less leaves the fill without a border.
                if (attributes.strokeWidth > 0) {
                    setStroke(attributes.strokeWidth, attributes.strokeColor)
                }
                setColor(attributes.buttonColor)
                cornerRadius = attributes.cornerRadius
            }
        }

        private fun buildRippleMask(attributes: NetflixButtonAttributes): Drawable? {
            // This matches the check in buildBackground, so the mask and the background are always
            // absent together.
            if (attributes.borderlessRipple) {
                return null
            }

            return ShapeDrawable().apply {
                val radius = attributes.cornerRadius
                // The eight values are the x and y radii of the four corners. The null inset and
                // inner radii make a solid rounded rectangle, so the ripple clips to the same
                // corners as the background.
                shape = RoundRectShape(
                    floatArrayOf(
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius,
                        radius
                    ),
                    null,
                    null
                )
            }
        }
    }
}

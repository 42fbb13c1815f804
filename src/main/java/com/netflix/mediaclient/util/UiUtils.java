package com.netflix.mediaclient.util;

import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.TouchDelegate;
import android.view.View;

import androidx.core.graphics.drawable.DrawableCompat;

import com.netflix.mediaclient.Log;

/**
 * A few UI utility methods.
 */
public final class UiUtils {
    /**
     * Tints the input image with the input color state list. If targetHeight is a positive number,
     * then the image is resized (using nearly the same aspect ratio) to match the target height.
     * Returns a drawable or null if an image isn't provided.
     */
    public static Drawable scaleAndTint(Drawable img, ColorStateList tint, int targetHeight) {
        if (img == null) {
            return null;
        }

        /* Drawable may not support tinting... use a Drawable wrapper to handle this */
        Drawable iconDrawable = DrawableCompat.wrap(img.mutate());

        // Width keeps the intrinsic aspect ratio, truncated: 48x24 at a target height of 20 gives
        // 40.
        int scaledWidth = (int)(targetHeight * ((float)iconDrawable.getIntrinsicWidth()
                / iconDrawable.getIntrinsicHeight()));
        // A non-positive targetHeight leaves the drawable's bounds untouched.
        if (targetHeight > 0) {
            iconDrawable.setBounds(0, 0, scaledWidth, targetHeight);
        }

        // A null tint keeps the original colors.
        if (tint != null) {
            DrawableCompat.setTintList(iconDrawable, tint);
        }

        return iconDrawable;
    }

    /**
     * Uses the given outer view, or the target's parent if none is given, to extend the target
     * view's clickable bounds to a suggested size through a touch delegate (no bounds resize is
     * performed in a dimension that is already large enough).
     */
    public static void expandTouchArea(View outerView, final View target,
                                       final int idealMinimumSize) {
        final View parentView;
        if (outerView != null) {
            parentView = outerView;
        } else {
            // The parent must be a View for this cast. Without an outer view or a parent, nothing
            // is expanded.
            parentView = (View)target.getParent();
            if (parentView == null) {
                Log.error("UiUtils", "no outview or parent while expanding touch area");
                return;
            }
        }

        // Posted so the hit rect is read after layout; before layout, the target may still report
        // an empty rect.
        parentView.post(() -> {
            final Rect r = new Rect();
            target.getHitRect(r);

            int extraHeight = idealMinimumSize - r.height();
            int extraWidth = idealMinimumSize - r.width();
            // Growth is split by integer halves, so an odd shortfall loses a pixel: height 45 with
            // an ideal of 48 ends at 47.
            if (extraHeight > 0) {
                r.top -= extraHeight / 2;
                r.bottom += extraHeight / 2;
            }
            if (extraWidth > 0) {
                r.left -= extraWidth / 2;
                r.right += extraWidth / 2;
            }
            // A view holds a single TouchDelegate, so a second call on the same parent replaces
            // the first.
            parentView.setTouchDelegate(new TouchDelegate(r, target));
        });
    }
}

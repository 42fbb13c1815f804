/*
 * A frame layout that lets children draw outside its bounds and padding, so notifications
 * animating from above are not cut off.
 */
package com.netflix.nfgsdk.internal.d.b.a.d

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

internal class NotificationContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) :
    FrameLayout(context, attrs, defStyleAttr) {
    init {
        clipChildren = false
        clipToPadding = false
    }
}

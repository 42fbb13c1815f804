package com.netflix.mediaclient.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ViewFlipper

/**
 * The flipper of the in-app web view (layout external_web): its logo first, the web view once a
 * page has loaded.
 */
class SafeViewFlipper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewFlipper(context, attrs)

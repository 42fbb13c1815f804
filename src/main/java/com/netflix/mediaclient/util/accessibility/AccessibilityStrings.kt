package com.netflix.mediaclient.util.accessibility

import android.content.Context
import android.icu.text.MessageFormat

/** Accessibility texts whose resources name their arguments, as in "Profile {current} of {total}". */
object AccessibilityStrings {
    fun getAccessibilityString(resId: Int, context: Context, vararg arguments: Pair<String, String?>): String =
        MessageFormat.format(context.getString(resId), arguments.toMap())
}

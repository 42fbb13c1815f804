/*
 * Wraps the input string as a plain AnnotatedString, adding no span or paragraph styles of any
 * kind.
 */
package com.netflix.hawkins.consumer.tokens.compose

import android.content.Context
import androidx.compose.ui.text.AnnotatedString

@Deprecated("Can be safely removed since all of our Hawkins fonts include Netflix Sans")
internal fun toAnnotatedString(input: String, context: Context): AnnotatedString {
    return AnnotatedString(input)
}

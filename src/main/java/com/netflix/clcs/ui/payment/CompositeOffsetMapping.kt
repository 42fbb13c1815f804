/*
 * Translates cursor positions between the raw expiry digits and the text formatExpiry shows,
 * counting the zero added before a leading 2-9 and the slash after the month.
 */
package com.netflix.clcs.ui.payment

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/** Maps cursor offsets across the zero padding and the inserted slash. */
class CompositeOffsetMapping internal constructor(
    private val annotated: AnnotatedString,
) : OffsetMapping {
    private val prefixPadded = hasDigitPrefix(annotated.text)
    private val threshold = if (prefixPadded) 1 else 2

    override fun originalToTransformed(offset: Int): Int {
        // For example, raw "312" shows as "03/12": offset 1 gains one for the zero and one for the
        // slash, landing at 3 just after the slash, while offset 0 stays 0.
        val base = if (prefixPadded && offset > 0) offset + 1 else offset
        return base + if (annotated.length >= threshold - 1 && offset > threshold - 1) {
            1
        } else {
            0
        }
    }

    override fun transformedToOriginal(offset: Int): Int {
        val base = if (prefixPadded && offset > 0) offset - 1 else offset
        return maxOf(
            0,
            base - if (annotated.length >= threshold - 1 && offset > threshold - 1) {
                1
            } else {
                0
            }
        )
    }
}

package com.netflix.clcs.ui.payment

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TransformedText

/**
 * Parts stay strings; each is written to its own field.
 */
data class DateOfBirth(val month: String, val day: String, val year: String)

/**
 * Splits the typed digits into month (the first two), day (the next two) and year (the next four);
 * anything that is not a digit, and digits past the eighth, are dropped. A part not typed yet is empty.
 */
fun parseDateOfBirth(text: String): DateOfBirth {
    val digits = text.filter { it.isDigit() }.take(8)
    return DateOfBirth(digits.take(2), digits.drop(2).take(2), digits.drop(4))
}

/**
 * Shows the typed digits as MM/DD/YYYY: a slash after the month once a day digit follows, and after
 * the day once a year digit follows; the cursor keeps its place among the digits.
 */
fun transformDateOfBirth(text: AnnotatedString): TransformedText {
    val raw = text.text
    val shown = buildString {
        raw.forEachIndexed { index, c ->
            if (index == 2 || index == 4) append('/')
            append(c)
        }
    }
    val mapping = object : OffsetMapping {
        override fun originalToTransformed(offset: Int): Int =
            offset + (if (offset > 2) 1 else 0) + (if (offset > 4) 1 else 0)

        override fun transformedToOriginal(offset: Int): Int =
            (offset - (if (offset > 2) 1 else 0) - (if (offset > 5) 1 else 0)).coerceIn(0, raw.length)
    }
    return TransformedText(AnnotatedString(shown), mapping)
}

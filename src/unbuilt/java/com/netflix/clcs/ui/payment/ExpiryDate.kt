package com.netflix.clcs.ui.payment

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import java.time.Year

/**
 * Formats the entered digits and maps offsets between the entered and the formatted text.
 */
fun formatExpiry(original: AnnotatedString): TransformedText {
    // Return the transformed text and offset mapping
    return TransformedText(
        text = AnnotatedString(formatDigits(original.text)),
        offsetMapping = ExpiryOffsetMapping(original)
    )
}

/**
 * Parts missing from the formatted text come back as "", e.g. "12" gives month "12" with empty
 * year and cvv.
 */
fun splitExpiry(input: String): ExpiryParts {
    val d = formatDigits(input).split('/')
    val month = d.getOrNull(0) ?: ""
    val year = d.getOrNull(1) ?: ""
    val cvv = d.getOrNull(2) ?: ""

    return ExpiryParts(month, year, cvv)
}

/**
 * Worked example: "95" becomes "095", then "09/5", then "09/05".
 */
private fun formatDigits(raw: String): String {
    var digits = raw

    // 1. If the first digit is 2-9, we need a leading 0.
    if (startsWithTwoToNine(digits)) {
        digits = "0" + digits
    }

    // 2. Add the '/' if we have at least 2 digits (e.g., "09")
    if (digits.length >= 2) {
        // Fewer than two characters stay unchanged, e.g. "1" stays "1".
        digits = digits.substring(0, 2) + "/" + digits.substring(2)
    }

    // 3. Pad the second part with a 0 when it starts with 4-9
    if (digits.length > 3 && hasValidYearStart(raw)) {
        digits = digits.substring(0, 3) + "0" + digits.substring(3)
    }

    // 4. Add the second '/' and infer the century of a two-digit year
    if (digits.length >= 5) {
        val yearStartIndex = 5
        var year = digits.substring(yearStartIndex)

        // Years after the current one get "19", the others "20".
        if (isValidYearFor(year, 19)) {
            year = "19" + year
        } else if (isValidYearFor(year, 20)) {
            year = "20" + year
        }
        digits = digits.substring(0, 5) + "/" + year
    }

    return digits
}

/**
 * Out-of-range or reversed bounds give "" instead of throwing.
 */
private fun String.substringOrEmpty(start: Int, end: Int): String =
    try {
        substring(start, end)
    } catch (e: StringIndexOutOfBoundsException) {
        ""
    }

fun String.safeSubstring(start: Int, end: Int): String {
    return substringOrEmpty(start, end)
}

fun String.isValidYear(firstTwoDigits: Int): Boolean {
    return isValidYearFor(this, firstTwoDigits)
}

/**
 * If a given number starts with 2-9, it will need a leading 0
 */
fun String.needsLeadingZero(): Boolean = startsWithTwoToNine(this)

fun String.isValidExpiry(): Boolean = hasValidYearStart(this)

private fun startsWithTwoToNine(text: String): Boolean =
    text.isNotEmpty() && text.first() in '2'..'9'

/**
 * Index of the first digit after the month in raw: 1 for a one-digit month 2-9, else 2.
 */
private fun hasValidYearStart(text: String): Boolean {
    val yearIndex = if (startsWithTwoToNine(text)) 1 else 2
    return text.length > yearIndex && text[yearIndex] in '4'..'9'
}

private fun isValidYearFor(yearText: String, firstTwoDigits: Int): Boolean {
    if (yearText.length != 2) return false

    val yearInt = yearText.toIntOrNull() ?: return false
    
    // Exclude the century prefixes themselves
    if (yearInt == 19 || yearInt == 20) return false

    // Read on every call, so the century split follows the system clock's year.
    val currentYearSuffix = Year.now().value % 100

    // Two-digit years after the current one belong to the 1900s, the rest to the 2000s.
    return when (firstTwoDigits) {
        19 -> yearInt > currentYearSuffix
        20 -> yearInt <= currentYearSuffix
        else -> false
    }
}

package com.netflix.clcs.ui.payment

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.OffsetMapping

/**
 * All flags are derived once from the original text, so each text needs its own instance.
 */
class ExpiryOffsetMapping internal constructor(private val original: AnnotatedString) : OffsetMapping {
    private val leadingZero = original.text.needsLeadingZero()
    private val validYearStart = original.text.isValidExpiry()

    private val firstSlashOffset = if (leadingZero) 2 else 3
    private val secondSlotOffset =  if (leadingZero) 1 else 2
    private val yearOffset = if (validYearStart) secondSlotOffset + 1 else secondSlotOffset + 2
    /**
     * When yearOffset is past the end this is "", which neither century accepts.
     */
    private val yearText = original.toString().safeSubstring(yearOffset, original.length)
    private val yearIsKnownCentury = yearText.isValidYear(19) || yearText.isValidYear(20)

    override fun originalToTransformed(offset: Int): Int {
        var res = offset

        // Each step adds one inserted character lying before the cursor: the leading zero, the
        // padding zero, then each slash.
        if (leadingZero && offset > 0) {
            res++
        }

        if (validYearStart && offset >= firstSlashOffset) {
            res++
        }

        if (offset >= secondSlotOffset) {
            res++ // Account for the first slash
        }

        if (offset >= yearOffset) {
            res++ // Account for the second slash
        }

        // The two-digit century prefix counts once the cursor is past the first year digit.
        if (yearIsKnownCentury && offset > yearOffset) {
            res += 2 // Account for the inferred century
        }

        return res
    }

    override fun transformedToOriginal(offset: Int): Int {
        // Every transformed offset maps to the end of the original text
        return original.length
    }
}

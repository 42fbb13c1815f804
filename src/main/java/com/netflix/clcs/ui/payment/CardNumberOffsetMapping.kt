/*
 * Maps cursor positions between the typed digits and their spaced display by counting how many
 * space indices lie before a position.
 */
package com.netflix.clcs.ui.payment

import androidx.compose.ui.text.input.OffsetMapping
import com.netflix.clcs.models.PaymentFormCard

class CardNumberOffsetMapping internal constructor(private val cardDigitRule: PaymentFormCard.CardNumberFormat) : OffsetMapping {
    /**
     * Example: with spaces [4, 8], original offset 5 first meets 8, at list position 1, so it
     * becomes 6.
     */
    override fun originalToTransformed(offset: Int): Int = offset + (cardDigitRule.spaceIndices
        .firstOrNull { offset <= it }
        ?.let { cardDigitRule.spaceIndices.indexOf(it) }
        ?: cardDigitRule.spaceIndices.size)

    /**
     * Transformed offset 6 with spaces [4, 8] first satisfies 6 <= 8 + 1 at position 1, giving 5.
     */
    override fun transformedToOriginal(offset: Int): Int = offset - (cardDigitRule.spaceIndices
        .withIndex()
        .firstOrNull { (index, space) -> offset <= space + index }
        ?.index
        ?: cardDigitRule.spaceIndices.size)
}

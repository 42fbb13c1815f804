package com.netflix.clcs.ui.payment

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.TransformedText
import com.netflix.clcs.models.PaymentFormCard
import kotlinx.collections.immutable.ImmutableList

/**
 * Formatting of an arbitrary string as a card number by adding spaces
 * and Luhn validation of the number.
 */
object CardNumberFormatter {
    fun transform(
        cardDigitRule: PaymentFormCard.CardNumberFormat,
        text: AnnotatedString,
    ): TransformedText {
        val transformedText: AnnotatedString = AnnotatedString(formatText(text, cardDigitRule.spaceIndices))

        return TransformedText(
            text = transformedText,
            offsetMapping = CardNumberOffsetMapping(cardDigitRule)
        )
    }

    /**
     * Inserts a narrow no-break space before each character whose index is in spaceIndexes. For
     * example, indexes [4, 8] turn "1234567890" into "1234 5678 90". Indexes at or past the text
     * length add nothing, so there is never a trailing space.
     */
    private fun formatText(text: AnnotatedString, spaceIndexes: ImmutableList<Int>): String {
        val sb = StringBuilder()
        var index = 0
        for (char in text.text) {
            if (spaceIndexes.contains(index)) {
                // narrow no-break space
                sb.append("\u202f")
            }

            sb.append(char)
            index++
        }

        return sb.toString()
    }

    /**
     * Checks that the string is made of digits only, has one of the allowed lengths
     * and, where the rule asks for it, passes the Luhn check.
     */
    fun isValid(cardDigitRule: PaymentFormCard.CardNumberFormat, digitString: String): Boolean {
        // An empty string is never valid.
        if (digitString.isNotEmpty()) {
            if (digitString.any { !it.isDigit() }) {
                return false
            }

            if (digitString.length !in cardDigitRule.validLengths) {
                return false
            }

            /**
             * Starting from the rightmost digit, every second digit is doubled
             * (minus 9 when the result is above 9). The number is valid when
             * the sum of all digits is divisible by 10.
             */
            if (cardDigitRule.useLuhnCheck) {
                // Example: "18" reverses to "81". The 1 at odd index 1 doubles to 2, and 8 + 2 =
                // 10 passes.
                val addArr = digitString
                    .reversed()
                    .mapIndexed { index, char ->
                        val digit = "$char".toInt()
                        // shl 1 doubles the digit. A double from 10 to 18, minus 9, gives the sum
                        // of its two digits.
                        if (index % 2 == 1) {
                            (digit shl 1).takeIf { double -> double <= 9 }
                                ?: (digit shl 1) - 9
                        } else {
                            digit
                        }
                    }

                if (addArr.sum() % 10 != 0) {
                    return false
                }
            }

            return true
        }

        return false
    }
}

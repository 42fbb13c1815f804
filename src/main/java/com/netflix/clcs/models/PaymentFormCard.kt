/*
 * Describes, as immutable data, a payment card entry component that implements the aliased
 * Component type. It holds localized input fields, error and placeholder texts, an optional expiry
 * limit and an optional device-collection builder. A list of nested format records describes card
 * number patterns, spacing, lengths and checks.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as FormItem
import com.netflix.clcs.core.model.field.StringField as LocalizedText
import com.netflix.clcs.models.CompositeMetricsCollectorBuilder as DeviceCollection
import java.time.Instant
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.ImmutableSet

/**
 * Data class equality and copy cover every constructor property, including the immutable
 * collections.
 */
data class PaymentFormCard(
    override val key: String,
    override val testId: String?,
    val encryptedCard: LocalizedText,
    val cardNumber: LocalizedText,
    val cardNumberInvalidMessage: String,
    val securityCodeInvalidMessage: String,
    val expirationMonth: LocalizedText,
    val expirationYear: LocalizedText,
    val expirationInvalidErrorMessage: String?,
    val expirationInPastErrorMessage: String?,
    val expirationMaxDateTime: Instant?,
    val expirationTooFarInFutureErrorMessage: String?,
    val name: LocalizedText,
    val securityHelpDialog: FormItem?,
    val securityHelpDialogContentDescription: String,
    val securityCode: LocalizedText?,
    val postalCode: LocalizedText?,
    val customerIdentification: LocalizedText?,
    val birthDate: LocalizedText?,
    val birthMonth: LocalizedText?,
    val birthYear: LocalizedText?,
    val birthDatePlaceHolder: String,
    val cardNumberPlaceholder: String,
    val expirationDatePlaceholder: String,
    val namePlaceholder: String,
    val securityCodePlaceholder: String,
    val customerIdentificationPlaceholder: String,
    val postalCodePlaceholder: String,

    val cardFormats: ImmutableList<CardNumberFormat>,

    val emvco3dsDeviceCollection: DeviceCollection?,
) : FormItem {

    /**
     * Kotlin's Regex does not override equals, so two formats with equal patterns compare equal
     * only when they share the same Regex instance.
     */
    data class CardNumberFormat(
        val pattern: Regex,
        val spaceIndices: ImmutableList<Int>,
        val validLengths: ImmutableSet<Int>,
        val useLuhnCheck: Boolean,
        val cvvLength: Int,
        val icon: Icon?,
    ) {
        companion object {
            /**
             * This is a compile-time constant, so its value is inlined into callers when they are
             * compiled.
             */
            const val MAX_LENGTH = 8
        }
    }
}

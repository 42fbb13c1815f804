/*
 * Models a phone number entry component. Two optional form fields hold the country code and the
 * number, an optional country list offers choices, and optional effects respond to change, focus
 * and enter-key events.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Content
import com.netflix.clcs.core.model.field.Field
import kotlinx.collections.immutable.ImmutableList

data class PhoneInput(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val countryCodeField: Field?,
    val phoneNumberField: Field?,
    val phoneNumberPlaceholder: String?,
    val initialErrorMessage: String?,
    val onChange: Effect?,
    val onFocus: Effect?,
    val onEnterKey: Effect?,
    val countries: ImmutableList<Country>?,
) : Content {
    /**
     * Only the code is required; the dialing prefix and the display name may be null.
     */
    data class Country(val code: String, val phoneCodePrefix: String?, val name: String?)
}

/*
 * One selectable country for a phone number input, with its prefix and flag emoji.
 */
package com.netflix.hawkins.consumer.component.input

data class HawkinsInputPhoneNumberCountry(
    val code: String,
    val name: String,
    val phoneCodePrefix: String,
    val flagEmoji: String,
)

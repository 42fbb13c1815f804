package com.netflix.hawkins.consumer.component.input

import androidx.compose.runtime.MutableState

/**
 * A country of the phone number pickers: the tree's [HawkinsInputPhoneNumberCountry] (code, name,
 * dial code prefix, flag emoji), under the name and field names the pickers read.
 */
typealias Country = HawkinsInputPhoneNumberCountry

/** The dial code without its plus sign ("1", "971"). */
val Country.dialCode: String get() = phoneCodePrefix

/** The flag emoji. */
val Country.flag: String get() = flagEmoji

/** Writes the picked [country] to the picker's shared selection. */
internal fun setSelectedCountry(selected: MutableState<Country?>, country: Country) {
    selected.value = country
}

/** Opens or collapses the picker's country list. */
internal fun setExpanded(expanded: MutableState<Boolean>, value: Boolean) {
    expanded.value = value
}

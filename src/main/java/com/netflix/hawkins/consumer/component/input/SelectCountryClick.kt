/*
 * Click handler for one country row. It holds references to selection and expansion state that the
 * caller owns, so several rows can share them.
 */
package com.netflix.hawkins.consumer.component.input

import androidx.compose.runtime.MutableState

/**
 * Selects the clicked country and collapses the list.
 */
internal class SelectCountryClick(
    private val country: Country,
    private val selected: MutableState<Country?>,
    private val expanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        // Passes the selection first, then passes false for the expansion state.
        setSelectedCountry(selected, country)
        setExpanded(expanded, false)
    }
}

package com.netflix.hawkins.consumer.component.checkbox

import com.netflix.hawkins.consumer.component.listitem.IconSource
import com.netflix.hawkins.consumer.tokens.HawkinsTheme

/**
 * The text beside a [HawkinsCheckbox]: its [label], an optional [description] below it and an
 * optional [errorMessage] (shown, with the error icon, while the checkbox is enabled).
 */
data class HawkinsCheckBoxSelectText(
    val label: String,
    val description: HawkinsCheckboxDescription? = null,
    val errorMessage: String? = null,
)

/** The description below a checkbox's label: plain text, or a list of items drawn in a static list's [Items.theme]. */
sealed class HawkinsCheckboxDescription {
    data class Plain(val text: String) : HawkinsCheckboxDescription()

    data class Items(val items: List<Item>, val theme: HawkinsTheme.StaticList) : HawkinsCheckboxDescription() {
        /** One item: its [text] and the icon that shows its [status]. */
        data class Item(val text: String, val status: IconSource)
    }
}

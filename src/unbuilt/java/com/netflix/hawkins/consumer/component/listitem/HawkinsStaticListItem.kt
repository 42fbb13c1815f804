package com.netflix.hawkins.consumer.component.listitem

import com.netflix.hawkins.consumer.component.listtext.ListItemText
import com.netflix.hawkins.consumer.icons.HawkinsIcon

/**
 *  Immutable data class representing a static list item.
 *
 *  @property icon The icon of the item represented as [HawkinsIcon] or null if no icon is to be shown.
 *  @property text The text of the item represented as [ListItemText]
 */
public data class HawkinsStaticListItem(
    val icon: HawkinsIcon?,
    val text: ListItemText,
)

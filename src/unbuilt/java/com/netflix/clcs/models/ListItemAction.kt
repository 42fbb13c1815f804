package com.netflix.clcs.models

import com.netflix.clcs.ui.components.list.ListItem
import com.netflix.clcs.ui.components.list.style.ListItemStyle
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import kotlinx.collections.immutable.ImmutableList

/**
 * List item with a title, an optional icon and nested children.
 */
public data class ListItemAction(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val title: String?,
    val children: ImmutableList<ListItem>,
    val size: Size,
    val style: ListItemStyle?,
    val icon: HawkinsIcon?,
    val initialErrorMessage: String?,
    val actionType: ActionType,

    /**
     * Effect dispatched when the list item is pressed.
     */
    val onPress: Effect?,
) : ListItem {
    /**
     * Only two sizes exist, SMALL and MEDIUM.
     */
    public enum class Size {
        SMALL,
        MEDIUM,
    }

    /**
     * DRILL and LINKOUT are the only kinds of action an item can carry; the press handler itself
     * is the separate onPress.
     */
    public enum class ActionType {
        DRILL,
        LINKOUT,
    }
}

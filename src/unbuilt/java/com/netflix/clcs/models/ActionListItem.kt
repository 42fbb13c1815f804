/*
 * Models one row of an action list: texts, optional start and end components, size, type, disabled
 * and selected flags, a press effect, a private href, an optional item field and a list of nested
 * actions. Size, ItemType and Action are nested inside ActionListItem, so outside code names them
 * through it, as in ActionListItem.Size. ActionListItem and Action each define value equality over
 * every constructor property, private href included. Their hashCode folds the same properties, so
 * equal instances hash alike.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.field.ItemField
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import kotlinx.collections.immutable.ImmutableList

class ActionListItem constructor(
    override val key: String,
    val label: String?,
    override val testId: String?,
    val accessibilityDescription: String?,
    val trackingInfo: String?,
    val loggingViewName: String?,
    val description: String?,
    val validation: String?,
    val startAsset: Component?,
    val endAccessory: Component?,
    val size: Size,
    val disabled: Boolean,
    val selected: Boolean,
    val onPress: Effect?,
    val type: ItemType,
    private val href: String?,
    val actions: ImmutableList<Action>,
    val field: ItemField?,
    hideNavigationActionIcon: Boolean
) : Component {
    // Taken from the constructor argument; the icon is hidden only when the caller asks for it.
    val hideNavigationActionIcon: Boolean = hideNavigationActionIcon

    companion object {
        private val DEFAULT_TYPE = ItemType.NAVIGATION_INTERNAL
    }

    /**
     * Because href is private, toString is the only member here that exposes its value as text.
     */
    override fun toString(): String {
        return "ActionListItem(key=$key, label=$label, testId=$testId, accessibilityDescription=$accessibilityDescription, trackingInfo=$trackingInfo, loggingViewName=$loggingViewName, description=$description, validation=$validation, startAsset=$startAsset, endAccessory=$endAccessory, size=$size, disabled=$disabled, selected=$selected, onPress=$onPress, type=$type, href=$href, actions=$actions, field=$field, hideNavigationActionIcon=$hideNavigationActionIcon)"
    }
/**
 * Enum hashCode is identity-based, so hashes of items that fold in size or type can differ between
 * process runs and should not be stored.
 */
enum class Size {
     SMALL, MEDIUM
 }

enum class ItemType {
     NAVIGATION_INTERNAL, NAVIGATION_EXTERNAL, SWITCH, ACTION_GROUP
 }

/**
 * Each action carries an optional icon and title, a button appearance, an optional press effect
 * and a private href; actions equal in all five compare equal.
 */
class Action(
     val icon: HawkinsIcon?,
    val actionTitle: String?,
     val appearance: HawkinsButtonType,
    val onPress: Effect?,
     private val href: String?

 ) {

    companion object {
        private val DEFAULT_APPEARANCE = HawkinsButtonType.Tertiary
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Action) return false

        if (icon != other.icon) return false
        if (actionTitle != other.actionTitle) return false
        if (appearance != other.appearance) return false
        if (onPress != other.onPress) return false
        if (href != other.href) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the icon hash, or 0 without an icon, then folds the other four in equals
        // order, with a null title, effect or href adding 0.
        var result = icon?.hashCode() ?: 0
        result = 31 * result + (actionTitle?.hashCode() ?: 0)
        result = 31 * result + appearance.hashCode()
        result = 31 * result + (onPress?.hashCode() ?: 0)
        result = 31 * result + (href?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "Action(icon=$icon, actionTitle=$actionTitle, appearance=$appearance, onPress=$onPress, href=$href)"
    }

}

/**
 * Compares all nineteen properties, so two items that differ only in the private href or in
 * hideNavigationActionIcon are still unequal.
 */
override fun equals(other: Any?): Boolean {
if (this === other) return true
if (other !is ActionListItem) return false

if (key != other.key) return false
if (label != other.label) return false
if (testId != other.testId) return false
if (accessibilityDescription != other.accessibilityDescription) return false
if (trackingInfo != other.trackingInfo) return false
if (loggingViewName != other.loggingViewName) return false
if (description != other.description) return false
if (validation != other.validation) return false
if (startAsset != other.startAsset) return false
if (endAccessory != other.endAccessory) return false
if (size != other.size) return false
if (disabled != other.disabled) return false
if (selected != other.selected) return false
if (onPress != other.onPress) return false
if (type != other.type) return false
if (href != other.href) return false
// List equality is element-wise and order-sensitive, so the same actions in another order make
// items unequal, each pair checked with Action.equals.
if (actions != other.actions) return false
if (field != other.field) return false
if (hideNavigationActionIcon != other.hideNavigationActionIcon) return false

return true
}

override fun hashCode(): Int {
// Folds properties in the same order as equals with 31 as the multiplier and 0 for each null one;
// overflow wraps around in Int arithmetic.
var result = key.hashCode()
result = 31 * result + (label?.hashCode() ?: 0)
result = 31 * result + (testId?.hashCode() ?: 0)
result = 31 * result + (accessibilityDescription?.hashCode() ?: 0)
result = 31 * result + (trackingInfo?.hashCode() ?: 0)
result = 31 * result + (loggingViewName?.hashCode() ?: 0)
result = 31 * result + (description?.hashCode() ?: 0)
result = 31 * result + (validation?.hashCode() ?: 0)
result = 31 * result + (startAsset?.hashCode() ?: 0)
result = 31 * result + (endAccessory?.hashCode() ?: 0)
result = 31 * result + size.hashCode()
// Booleans hash to 1231 for true and 1237 for false, so flipping disabled or selected changes this
// step's contribution by 6.
result = 31 * result + disabled.hashCode()
result = 31 * result + selected.hashCode()
result = 31 * result + (onPress?.hashCode() ?: 0)
result = 31 * result + type.hashCode()
result = 31 * result + (href?.hashCode() ?: 0)
result = 31 * result + actions.hashCode()
result = 31 * result + (field?.hashCode() ?: 0)
result = 31 * result + hideNavigationActionIcon.hashCode()
return result
}

}

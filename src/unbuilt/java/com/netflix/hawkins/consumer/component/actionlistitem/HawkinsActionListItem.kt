/*
 * Draws one themed action-list row: an optional leading asset, a text or custom column that takes
 * up the spare width, and a trailing group with an optional accessory plus an indicator chosen by
 * the item type. The public function passes every argument on to the private one. That function
 * turns the type into a toggle or click behaviour for the whole row. It turns the size into a
 * fixed width, vertical padding and title style. The enabled flag sets the title and icon tint.
 * One interaction source connects the row's click handling to the ripple drawn inside its rounded
 * clip.
 */
package com.netflix.hawkins.consumer.component.actionlistitem

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.indication
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.avatar.HawkinsAvatar
import com.netflix.hawkins.consumer.component.avatar.HawkinsAvatarSize
import com.netflix.hawkins.consumer.component.icon.HawkinsIcon
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.BasicText
import com.netflix.hawkins.consumer.component.toggle.HawkinsToggle
import com.netflix.hawkins.consumer.icons.CaptionIcon
import com.netflix.hawkins.consumer.icons.HawkinsIcon as HawkinsIconGlyph
import com.netflix.hawkins.consumer.icons.NavigateExternalIcon
import com.netflix.hawkins.consumer.icons.NavigateIcon
import com.netflix.hawkins.consumer.layout.LayoutBehavior
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.actionListItemTheme
import com.netflix.hawkins.modifier.hawkinsDefaults
import com.netflix.nfgsdk.R

/**
 * Public entry point. It defaults layoutBehavior to Hug, while the private function defaults to
 * Fill. Every argument is passed explicitly, so the private defaults never apply to calls made
 * through here.
 */
@Composable
public fun HawkinsActionListItem(
    type: ListItemType,
    content: ListItemContent,
    modifier: Modifier = Modifier,
    layoutBehavior: LayoutBehavior = LayoutBehavior.Hug,
    size: ListItemSize = ListItemSize.Medium,
    startAsset: ListItemAsset? = null,
    endAccessory: ListItemAsset? = null,
    enabled: Boolean = true,
    actionListItemTheme: HawkinsTheme.ActionListItemTheme = HawkinsThemeDefaults.actionListItemTheme(),
) {
    InternalHawkinsActionListItem(
        type = type,
        content = content,
        modifier = modifier,
        layoutBehavior = layoutBehavior,
        size = size,
        startAsset = startAsset,
        endAccessory = endAccessory,
        enabled = enabled,
        actionListItemTheme = actionListItemTheme,
    )
}

/**
 * Internal implementation of HawkinsActionListItem.
 * Use [HawkinsActionListItem] instead.
 */
@Composable
private fun InternalHawkinsActionListItem(
    type: ListItemType,
    content: ListItemContent,
    modifier: Modifier = Modifier,
    layoutBehavior: LayoutBehavior = LayoutBehavior.Fill,
    size: ListItemSize = ListItemSize.Medium,
    startAsset: ListItemAsset? = null,
    endAccessory: ListItemAsset? = null,
    enabled: Boolean = true,
    actionListItemTheme: HawkinsTheme.ActionListItemTheme = HawkinsThemeDefaults.actionListItemTheme(),
) {
    // This colour is used for the title text and for the tint of the start icon, end icon and type
    // icons. Subtitle, caption and background keep their theme colours whether or not the row is
    // enabled.
    val containerColor: Color =
        if (enabled) {
            actionListItemTheme.colors.content
        } else {
            actionListItemTheme.colors.contentDisabled
        }

    // The same source goes to toggleable or clickable with indication = null, and to the separate
    // indication modifier below. Presses therefore draw one ripple, placed after clip so it
    // follows the rounded corners. The source is remembered so it survives recomposition.
    val interactionSource = remember { MutableInteractionSource() }
    // The ripple colour comes from the theme, not from the enabled state.
    val ripple = ripple(
        color = actionListItemTheme.colors.ripple,
    )

    // Toggles react to the whole row; other types only when they carry a click handler
    val clickableModifier = when (type) {
        is ListItemType.Toggle -> Modifier.toggleable(
            value = type.checked,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.Switch,
            onValueChange = type.onChange
        )
        else -> type.onClick?.let { onClick ->
            Modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled,
                onClick = onClick
            )
        } ?: Modifier
    }

    // The order matters here. The caller's modifier and defaults come first, then the click
    // behaviour. Clip comes before background and indication, so both are cut to the theme corner
    // radius. The width rule is applied last.
    val contentModifier = modifier
        .hawkinsDefaults()
        .then(clickableModifier)
        .clip(RoundedCornerShape(actionListItemTheme.dimensions.cornerRadius))
        .background(actionListItemTheme.colors.background)
        .indication(interactionSource, ripple)
        .run {
            // Fill stretches to the maximum width the parent allows. Hug fixes the width by size:
            // a Small row is always 375 dp wide and a Medium row 600 dp, whatever its content.
            when (layoutBehavior) {
                LayoutBehavior.Fill -> fillMaxWidth()
                LayoutBehavior.Hug ->
                    when (size) {
                        ListItemSize.Small -> width(375.dp)
                        ListItemSize.Medium -> width(600.dp)
                    }
            }
        }

    // Vertical padding is the only size-dependent spacing. Horizontal padding and item spacing are
    // the same for both sizes.
    val verticalPadding =
        when (size) {
            ListItemSize.Small -> actionListItemTheme.dimensions.verticalPaddingSmall
            ListItemSize.Medium -> actionListItemTheme.dimensions.verticalPaddingMedium
        }

    // Padding is added after background and clip, so the background and ripple also cover the
    // padded area. The items are spaced by itemSpacing and centred vertically.
    Row(
        modifier = contentModifier
            .padding(
                horizontal = actionListItemTheme.dimensions.horizontalPadding,
                vertical = verticalPadding,
            ),
        horizontalArrangement = Arrangement.spacedBy(actionListItemTheme.dimensions.itemSpacing),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No leading slot is emitted when startAsset is null. A leading Icon uses HawkinsIcon's
        // default size, unlike the Small end accessory. Avatars use ExtraSmall at both ends.
        startAsset?.let { asset ->
            when (asset) {
                is ListItemAsset.Slot -> asset.slot()
                is ListItemAsset.Icon ->
                    HawkinsIcon(
                        icon = asset.icon,
                        contentDescription = null,
                        tint = containerColor,
                    )
                is ListItemAsset.Avatar ->
                    HawkinsAvatar(
                        avatar = asset.icon,
                        size = HawkinsAvatarSize.ExtraSmall,
                    )
            }
        }

        // weight(1f) gives the column all the width left after the start asset and trailing group,
        // which pushes the trailing group to the end. The 42 dp minimum height keeps a title-only
        // row from collapsing. The text stack is spaced by textSpacing and centred in any extra
        // height.
        Column(
            modifier = Modifier
                .weight(1f)
                .defaultMinSize(minHeight = 42.dp),
            verticalArrangement = Arrangement.spacedBy(
                actionListItemTheme.dimensions.textSpacing,
                Alignment.CenterVertically,
            ),
            horizontalAlignment = Alignment.Start,
        ) {
            // Text content builds title, subtitle and caption from the content's fields. Custom
            // content puts its own slot into the same weighted column.
            when (content) {
                is ListItemContent.Text -> {
                    BasicText(
                        text = content.title,
                        color = containerColor,
                        style = when (size) {
                            // The title style follows size: Small uses titleSmall and Medium uses
                            // titleMedium.
                            ListItemSize.Small ->
                                actionListItemTheme.typography.titleSmall
                            ListItemSize.Medium ->
                                actionListItemTheme.typography.titleMedium
                        },
                    )
                    // The subtitle is emitted only when it is non-null. Its theme colour does not
                    // dim when the row is disabled.
                    content.subtitle?.let {
                        BasicText(
                            text = it,
                            color = actionListItemTheme.colors.subtitle,
                            style =
                            actionListItemTheme
                                .typography
                                .subtitle,
                        )
                    }
                    // The caption row is top-aligned so the glyph stays beside the first line when
                    // the caption wraps. captionIconPadding shifts the glyph vertically.
                    content.caption?.let {
                        Row(
                            verticalAlignment = Alignment.Top,
                            horizontalArrangement =
                            Arrangement.spacedBy(actionListItemTheme.dimensions.captionSpacing),
                        ) {
                            HawkinsIcon(
                                icon = HawkinsIconGlyph.CaptionIcon,
                                contentDescription = null,
                                modifier = Modifier.padding(vertical = actionListItemTheme.dimensions.captionIconPadding),
                                size = HawkinsIconSize.Small,
                                tint = actionListItemTheme.colors.caption,
                            )
                            BasicText(
                                text = it,
                                color = actionListItemTheme.colors.caption,
                                style =
                                actionListItemTheme.typography.caption,
                            )
                        }
                    }
                }
                is ListItemContent.Custom -> {
                    // The slot inherits the column's weight, minimum height and centred spacing.
                    content.slot()
                }
            }
        }

        // Trailing accessories: the end accessory followed by the type's own indicator
        Row(
            horizontalArrangement = Arrangement.spacedBy(actionListItemTheme.dimensions.itemSpacing),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // End accessory Icons are drawn at Small size and tinted with the enabled-dependent
            // colour.
            endAccessory?.let { asset ->
                when (asset) {
                    is ListItemAsset.Slot -> asset.slot()
                    is ListItemAsset.Avatar ->
                        HawkinsAvatar(
                            avatar = asset.icon,
                            size = HawkinsAvatarSize.ExtraSmall,
                        )
                    is ListItemAsset.Icon ->
                        HawkinsIcon(
                            icon = asset.icon,
                            contentDescription = null,
                            size = HawkinsIconSize.Small,
                            tint = containerColor,
                        )
                }
            }

            // The type always adds its own indicator after any end accessory. Icon uses the type's
            // contentDescription, NavigateInternal has none, and Navigate uses the
            // external-navigation string resource. Toggle draws a switch, Custom runs its slot,
            // and Clickable adds nothing.
            when (type) {
                is ListItemType.Icon ->
                    HawkinsIcon(
                        icon = type.icon,
                        contentDescription = type.contentDescription,
                        size = HawkinsIconSize.Small,
                        tint = containerColor,
                    )
                is ListItemType.Toggle ->
                    HawkinsToggle(
                        state = type.checked,
                        onClick = remember(type) {
                            { type.onChange(it) }
                        },
                        contentDescription = type.label,
                        enabled = enabled,
                    )
                is ListItemType.NavigateInternal ->
                    HawkinsIcon(
                        icon = HawkinsIconGlyph.NavigateIcon,
                        contentDescription = null,
                        size = HawkinsIconSize.Small,
                        tint = containerColor,
                    )
                is ListItemType.Navigate ->
                    HawkinsIcon(
                        icon = HawkinsIconGlyph.NavigateExternalIcon,
                        contentDescription =
                            stringResource(R.string.hawkins_accessibility_action_list_item_navigate_externally),
                        size = HawkinsIconSize.Small,
                        tint = containerColor,
                    )
                is ListItemType.Clickable -> {
                    // Clickable rows rely on the row-wide click handling alone, so nothing is
                    // drawn here.
                    Unit // noop
                }
                is ListItemType.Custom -> type.slot()
            }
        }
    }
}

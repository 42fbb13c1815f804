/*
 * Draws a vertical static list as a Compose Column with one Row per item: an optional leading
 * accessory (icon, ordered number or bullet) followed by text, link or label content. The size
 * picks a group of theme spacing and typography tokens, bundled into HawkinsStaticListSizeConfig,
 * which every row reads. The emphasized flag picks one color, used by all text and as the default
 * icon tint. The width behavior decides whether the column fills its parent and centers its rows.
 * Accessibility collection semantics give the column its row count and each row its index, and
 * each row is merged into a single node.
 */
package com.netflix.hawkins.consumer.component.staticlist

import android.icu.text.MessageFormat
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.HawkinsStaticListIcon
import com.netflix.hawkins.consumer.component.link.HawkinsLinkDefaults
import com.netflix.hawkins.consumer.component.text.HawkinsStaticListLabelText
import com.netflix.hawkins.consumer.component.text.HawkinsStaticListLinkText
import com.netflix.hawkins.consumer.component.text.HawkinsStaticListText
import com.netflix.hawkins.consumer.component.text.ListItemContent
import com.netflix.hawkins.consumer.layout.ListWidth
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.resolve
import com.netflix.hawkins.consumer.tokens.compose.staticList
import com.netflix.hawkins.ui.listModifier
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableList

/**
 * @param items - `ImmutableList<ListItem>` - required
 * @param modifier - `Modifier`
 * @param size - `ListSize` - `[Small]`|`[Medium]`|`[Large]`, defaults to `[Medium]`
 * @param horizontalLayoutBehavior - `ListWidth` - `[Fill]`|`[Hug]`, defaults to `[Hug]`
 * @param emphasized - `Boolean`, defaults to `[true]` `[false]` - `[Default]`, `[true]` - `[Emphasized]`
 * @param style - `ListStyle`, defaults to `null`
 */
@Composable
fun HawkinsStaticList(
    items: ImmutableList<ListItem>,
    modifier: Modifier = Modifier,
    size: ListSize = ListSize.Medium,
    horizontalLayoutBehavior: ListWidth = ListWidth.Hug,
    emphasized: Boolean = true,
    style: ListStyle? = null,
    staticListTheme: HawkinsTheme.HawkinsStaticListThemeEntries = HawkinsThemeDefaults.staticList(),
) {
    // Width reserved for the icon or bullet in front of each item
    val accessoryWidth = when (style) {
        is ListStyle.Icon -> 24.dp
        is ListStyle.Unordered -> 17.dp
        else -> 0.dp
    }

    // One color is shared by the number, the bullet, every content kind and, when the icon style
    // gives no color, the icon tint.
    val textColor =
        if (emphasized) staticListTheme.colors.emphasizedColor else staticListTheme.colors.defaultColor

    // Only Small uses HawkinsIconSize.Small and the unprefixed theme tokens; Medium and Large both
    // use the Standard icon and differ only in their prefixed spacing and typography tokens.
    val config = when (size) {
        ListSize.Small -> HawkinsStaticListSizeConfig(
            iconSize = HawkinsIconSize.Small,
            iconTopPadding = staticListTheme.spacing.iconTopPadding,
            textStyle = staticListTheme.typography.smallTextStyle,
            heavyTypography = staticListTheme.typography.heavyTypography,
            spaceBetweenAccessoryAndText = staticListTheme.spacing.accessorySpacing,
            spaceBetweenListItems = staticListTheme.spacing.itemSpacing,
        )
        ListSize.Medium -> HawkinsStaticListSizeConfig(
            iconSize = HawkinsIconSize.Standard,
            iconTopPadding = staticListTheme.spacing.mediumIconTopPadding,
            textStyle = staticListTheme.typography.mediumTextStyle,
            heavyTypography = staticListTheme.typography.mediumHeavyTypography,
            spaceBetweenAccessoryAndText = staticListTheme.spacing.mediumAccessorySpacing,
            spaceBetweenListItems = staticListTheme.spacing.mediumItemSpacing,
        )
        ListSize.Large -> HawkinsStaticListSizeConfig(
            iconSize = HawkinsIconSize.Standard,
            iconTopPadding = staticListTheme.spacing.largeIconTopPadding,
            textStyle = staticListTheme.typography.largeTextStyle,
            heavyTypography = staticListTheme.typography.largeHeavyTypography,
            spaceBetweenAccessoryAndText = staticListTheme.spacing.largeAccessorySpacing,
            spaceBetweenListItems = staticListTheme.spacing.largeItemSpacing,
        )
    }

    // This is the vertical gap between rows; the gap inside a row between accessory and text comes
    // from spaceBetweenAccessoryAndText.
    val itemSpacing = Arrangement.spacedBy(config.spaceBetweenListItems)

    // listModifier is applied to the caller's modifier in both branches; Fill then adds
    // fillMaxWidth, while Hug leaves the width to the widest row.
    val columnWidthModifier = if (horizontalLayoutBehavior == ListWidth.Fill) {
        modifier.listModifier().fillMaxWidth()
    } else {
        modifier.listModifier()
    }

    // The lambda is remembered against the items instance, so a new list rebuilds it and a row
    // count of, for example, 3 items becomes rowCount 3 with a single column.
    val listSemantics: SemanticsPropertyReceiver.() -> Unit =
        remember(items) {
            {
                collectionInfo = CollectionInfo(
                    rowCount = items.size,
                    columnCount = 1,
                )
            }
        }

    // The horizontal alignment follows the same Fill or Hug choice as the width modifier: rows are
    // centered in a full-width column and start-aligned otherwise.
    Column(
        modifier = columnWidthModifier.semantics(
            properties = listSemantics,
        ),
        verticalArrangement = itemSpacing,
        horizontalAlignment = if (horizontalLayoutBehavior == ListWidth.Fill) {
            Alignment.CenterHorizontally
        } else {
            Alignment.Start
        }

    ) {
        // The zero-based index feeds both the row's collection position and the displayed ordered
        // number.
        items.forEachIndexed { index, listItem ->
            val itemSemantics: SemanticsPropertyReceiver.() -> Unit =
                remember(index) {
                    {
                        collectionItemInfo = CollectionItemInfo(
                            rowIndex = index,
                            rowSpan = 1,
                            columnIndex = 0,
                            columnSpan = 1,
                        )
                    }
                }

            // mergeDescendants makes accessory and content one accessibility node carrying the
            // item info. Rows align to the top, while the number and content use alignByBaseline
            // so their first baselines line up.
            Row(
                modifier = Modifier.semantics(
                    mergeDescendants = true,
                    properties = itemSemantics,
                ),
                horizontalArrangement = Arrangement.spacedBy(config.spaceBetweenAccessoryAndText),
                verticalAlignment = Alignment.Top,
            ) {
                // The accessory depends only on the list style: with a null style nothing is drawn
                // and accessoryWidth is 0.dp.
                when (style) {
                    is ListStyle.Icon -> {
                        // An item without an icon gets no accessory even in the Icon style, so its
                        // text starts where an icon would be. The icon has no content description
                        // of its own within the merged row.
                        listItem.icon?.let {
                            HawkinsStaticListIcon(
                                icon = it,
                                contentDescription = null,
                                size = config.iconSize,
                                modifier = Modifier
                                    .width(accessoryWidth)
                                    .padding(
                                        top = config.iconTopPadding,
                                    ),
                                tint = style.color?.resolve() ?: textColor,
                            )
                        }
                    }
                    // The number is index + 1, so the first item shows 1. It is placed into the
                    // localized pattern through ICU MessageFormat's named argument "number".
                    // Unlike the icon and the bullet, it has no fixed width, so its width follows
                    // the formatted text.
                    ListStyle.Ordered -> {
                        val textNumber = MessageFormat.format(
                            stringResource(R.string.static_list_ordered_number_indicator),
                            mapOf(
                                "number" to index + 1,
                            ),
                        )

                        HawkinsStaticListText(
                            text = textNumber,
                            color = textColor,
                            style = config.textStyle,
                            modifier = Modifier
                                .alignByBaseline(),
                            textAlign = TextAlign.End,
                        )
                    }
                    // The bullet is centered in the fixed 17.dp accessory width, so every bullet
                    // row's text starts at the same offset.
                    ListStyle.Unordered -> {
                        HawkinsStaticListText(
                            text = stringResource(R.string.static_list_unordered_bullet_point),
                            color = textColor,
                            style = config.textStyle,
                            modifier = Modifier.width(accessoryWidth),
                            textAlign = TextAlign.Center,
                        )
                    }
                    else -> {}
                }

                // Each content kind gets the same color, text style and baseline alignment; only
                // the composable used to draw it differs.
                when (val content = listItem.content) {
                    is ListItemContent.Text -> {
                        HawkinsStaticListText(
                            text = content.text,
                            color = textColor,
                            style = config.textStyle,
                            modifier = Modifier.alignByBaseline(),
                        )
                    }

                    is ListItemContent.Link -> HawkinsStaticListLinkText(
                        text = content.text,
                        color = textColor,
                        style = config.textStyle,
                        modifier = Modifier.alignByBaseline(),
                    )

                    is ListItemContent.Label -> {
                        // The label body uses the normal text style. heavyTypography is used only
                        // for the link styles passed along with it.
                        val text = content.text
                        val linkStyles = HawkinsLinkDefaults.styles(
                            textStyle = config.heavyTypography,
                        )
                        HawkinsStaticListLabelText(
                            text = text,
                            onValueChange = ::onLabelChange,
                            color = textColor,
                            style = config.textStyle,
                            modifier = Modifier.alignByBaseline(),
                            linkStyles = linkStyles,
                        )
                    }
                }
            }
        }
    }
}

private fun onLabelChange(string: String) {
}

/*
 * Draws a menu profile card as one row: a square avatar, a column with the profile name, the
 * optional handle and an online-visibility status, and a trailing chevron. ProfileCard formats one
 * accessibility label from the profile and sets it on the row. It passes the profile and
 * visibility setting down to two private helpers inside its column. Both helpers draw nothing when
 * their input is null, so the card can be shown before data arrives and fills in as the values
 * change.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.netflix.image.UmaAvatar
import com.netflix.games.social.ui.models.OnlineVisibilitySettingWrapper
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.CHEVRON_RIGHT
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.label_4
import com.netflix.hawkins.consumer.tokens.typography.label_status
import com.netflix.hawkins.consumer.tokens.compose.themedColor
import com.netflix.hawkins.consumer.tokens.color.status_success
import com.netflix.hawkins.consumer.tokens.color.text_2
import com.netflix.hawkins.consumer.tokens.color.surface_3
import com.netflix.hawkins.consumer.tokens.color.indicator_offline_fill
import com.netflix.hawkins.consumer.tokens.color.text_1
import com.netflix.hawkins.consumer.tokens.color.indicator_offline_ring
import com.netflix.hawkins.consumer.tokens.color.icon_1
import com.netflix.hawkins.consumer.tokens.color.indicator_playing
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.ui.common.compose.HandleWithIcon
import com.netflix.mediaclient.ui.common.compose.Ring
import com.netflix.mediaclient.util.dpToPx
import androidx.compose.ui.platform.testTag
import com.netflix.nfgsdk.R

/**
 * Tag strings that the nodes below carry through testTag; anything that finds these nodes by tag
 * depends on these exact values.
 */
internal const val TEST_TAG_MENU_2_SCREEN_PROFILE_CARD = "test_tag_menu_2_screen_profile_card"
internal const val TEST_TAG_SOCIAL_MENU_SCREEN_PROFILE_NAME = "test_tag_menu_2_screen_profile_name"
internal const val TEST_TAG_ONLY_FRIENDS_INDICATOR = "test_tag_menu_2_screen_only_friends_indicator"
internal const val TEST_TAG_ONLY_YOU_INDICATOR = "test_tag_menu_2_screen_only_you_indicator"

/**
 * Either argument may be null: a null profile gives the avatar a null URL, skips the name and
 * handle, and formats the label with an empty name. The caller's modifier comes first in the
 * chain, so its size or padding applies outside the clip and background.
 */
@Composable
fun ProfileCard(
    profile: UserProfile?,
    onlineVisibilitySettingWrapper: OnlineVisibilitySettingWrapper?,
    modifier: Modifier = Modifier,
) {
    // Read here rather than inside remember, because the remember lambda is not composable and
    // cannot call stringResource.
    val resources = LocalResources.current
    // Rebuilt when the profile changes: the menu composes before the profile has loaded.
    val accessibilityLabel = remember(profile) {
        // For example, a profile with a name but no fullHandle, or a null profile, uses the plain
        // formatter (with "" for a null profile). Only a profile that has a fullHandle gets the
        // formatter that includes the handle.
        when {
            profile == null || profile.fullHandle == null -> resources.getString(
                R.string.accessibility_select_profile_formatter,
                profile?.profileName.orEmpty(),
            )

            else -> resources.getString(
                R.string.accessibility_select_profile_with_handle_formatter,
                profile.profileName,
                profile.fullHandle,
            )
        }
    }
    // Order matters: clip comes before background so the surface colour gets the rounded corners,
    // and padding comes after background so the colour also fills the padded area.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .testTag(TEST_TAG_MENU_2_SCREEN_PROFILE_CARD)
            .background(Token.Color.surface_3.themedColor)
            .padding(10.dp)
            .semantics { contentDescription = accessibilityLabel },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // size plus aspectRatio(1f) keeps the avatar a 70 dp square, and Crop below fills that
        // square without letterboxing.
        val avatarModifier = Modifier
            .size(70.dp).aspectRatio(1f)
            .clip(RoundedCornerShape(4.dp))
            .align(Alignment.CenterVertically)

        // The content description is null because the row's semantics label already describes the
        // card. The empty placeholder leaves the clipped square blank until the image loads.
        UmaAvatar(
            profile?.avatarUrl,
            null,
            avatarModifier,
            placeholder = {},
            contentScale = ContentScale.Crop,
        )
        // weight(1f) gives this column all the width that the avatar and chevron leave, so the
        // chevron stays at the end. animateContentSize smooths the height change when the name,
        // handle or indicator appear after loading.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .animateContentSize()
                    .padding(horizontal = 14.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Stacked top to bottom in the order name, handle, visibility status. Each one may be
            // absent.
            ProfileName(profile = profile)
            profile?.fullHandle?.let { HandleWithIcon(it) }
            VisibilityIndicator(onlineVisibilitySettingWrapper)
        }
        // Decorative only, so it has no content description; the row's label covers the card.
        Icon(
            HawkinsIcon.CHEVRON_RIGHT,
            null,
            modifier = Modifier
                .padding(8.dp)
                .align(Alignment.CenterVertically),
            size = HawkinsIconSize.Small,
            tint = Token.Color.icon_1.themedColor,
        )
    }
}

/**
 * Returns before emitting anything when the profile or its name is null. The handle then becomes
 * the column's first line.
 */
@Composable
private fun ProfileName(profile: UserProfile?) {
    val profileName = profile?.profileName ?: return
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Limited to one line with an ellipsis so long names cannot grow the card. fontSize
        // overrides the size from the label_4 style.
        Text(
            text = profileName,
            modifier = Modifier.testTag(TEST_TAG_SOCIAL_MENU_SCREEN_PROFILE_NAME),
            color = Token.Color.text_1,
            style = Token.Typography.label_4,
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 1,
        )
    }
}

@Composable
private fun VisibilityIndicator(onlineVisibilitySettingWrapper: OnlineVisibilitySettingWrapper?) {
    // Grows from 75% scale while fading in when a setting arrives, and reverses this when the
    // setting becomes null.
    AnimatedVisibility(
        visible = onlineVisibilitySettingWrapper != null,
        enter = scaleIn(initialScale = 0.75f) + fadeIn(),
        exit = scaleOut(targetScale = 0.75f) + fadeOut(),
    ) {
        // OnlyYou is matched by equality, while OnlyFriends is matched by type because it carries
        // gamePlaying. Any other value shows nothing.
        when (onlineVisibilitySettingWrapper) {
            OnlineVisibilitySettingWrapper.OnlyYou -> {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The fill and the ring are both 10 dp in the same box. The ring is drawn
                    // second, so it outlines the fill to form one status dot.
                    Box(contentAlignment = Alignment.TopStart) {
                        Circle(
                            color = Token.Color.indicator_offline_fill.themedColor,
                            modifier =
                                Modifier
                                    .size(10.dp)
                                    .align(Alignment.Center)
                                    .testTag(TEST_TAG_ONLY_YOU_INDICATOR),
                        )
                        Ring(
                            color = Token.Color.indicator_offline_ring.themedColor,
                            width = 2.dp,
                            modifier = Modifier.size(10.dp),
                        )
                    }
                    // Gap between the dot and the offline label.
                    Spacer(Modifier.size(4.dp))
                    Text(
                        text = TextContent.Plain(stringResource(id = R.string.social_profile_card_appearing_offline)),
                        color = Token.Color.text_2,
                        style = Token.Typography.label_status,
                        maxLines = 1,
                    )
                }
            }

            is OnlineVisibilitySettingWrapper.OnlyFriends -> {
                // The 14 dp start padding leaves room for the dot, which is pushed toward the
                // start edge by a negative offsetX.
                Box(modifier = Modifier.padding(start = 14.dp), contentAlignment = Alignment.TopStart) {
                    // Written by onTextLayout with the metrics of the first text line.
                    var lineTop by remember { mutableFloatStateOf(0f) }
                    // Until the first text layout these stay 0, so the first pass draws the dot
                    // with offsetY = -circleSize / 2. onTextLayout then writes the real metrics,
                    // and the state change recomposes the block with the corrected position.
                    var lineBottom by remember { mutableFloatStateOf(0f) }
                    var lineStart by remember { mutableIntStateOf(0) }
                    // Converted to pixels because both offsets below are computed in pixels.
                    val circleSize = 10.dp.dpToPx()

                    // Up to two lines are allowed so a long game title wraps. Only the first
                    // line's metrics position the dot.
                    Text(
                        text =
                            when (val title = onlineVisibilitySettingWrapper.gamePlaying) {
                                // With no title the generic playing string is shown; otherwise the
                                // title is formatted into the status string.
                                null ->
                                    stringResource(
                                        id = R.string.social_profile_card_playing,
                                    )

                                else ->
                                    stringResource(
                                        id = R.string.social_profile_card_playing_status,
                                        title,
                                    )
                            },
                        color = Token.Color.status_success,
                        style = Token.Typography.label_status,
                        maxLines = 2,
                        onTextLayout = {
                            val line = 0
                            lineTop = it.getLineTop(line)
                            lineBottom = it.getLineBottom(line)
                            lineStart = it.getLineStart(line)
                        },
                    )

                    // Moves the dot in front of the first line and centres it on that line.
                    val offsetX =
                        lineStart - circleSize - 4.dp.dpToPx()
                    // With density 2, circleSize is 20 px and the gap 8 px, so offsetX = 0 - 20 -
                    // 8 = -28 px for a first line starting at character 0. A 32 px line gives
                    // offsetY = 16 - 10 = 6 px.
                    val offsetY = (lineBottom - lineTop) / 2f - circleSize / 2f
                    // Drawn after the text and placed at the box's top start, then shifted.
                    // offsetX has its sign flipped in right-to-left layouts so the dot moves to
                    // the mirrored side.
                    Circle(
                        color = Token.Color.indicator_playing.themedColor,
                        modifier =
                            Modifier
                                .size(10.dp)
                                .testTag(TEST_TAG_ONLY_FRIENDS_INDICATOR),
                        xOffset =
                            if (LocalLayoutDirection.current == LayoutDirection.Rtl) -offsetX else offsetX,
                        yOffset = offsetY,
                    )
                }
            }

            else -> {}
        }
    }
}

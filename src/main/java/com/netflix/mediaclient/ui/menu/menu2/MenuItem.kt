/*
 * Builds the rounded rows of a social menu: a shared icon-and-label row plus two variants that add
 * trailing counts for friends and achievements. MenuItemFriends and MenuItemAchievements each call
 * MenuItem and pass a RowScope lambda, which MenuItem runs after its label so the extra views
 * share the same Row and can use weight. The friend counts fade and scale in or out through the
 * file-level transitions whenever a count crosses zero. The achievement count is formatted with
 * ICU MessageFormat named arguments and has its own spoken description.
 */
package com.netflix.mediaclient.ui.menu.menu2

import android.icu.text.MessageFormat
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.netflix.games.progression.achievements.uiInfra.api.models.AchievementCount
import com.netflix.hawkins.consumer.component.icon.HawkinsIconComponent
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.AchievementsIcon
import com.netflix.hawkins.consumer.icons.FriendsIcon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.Primary
import com.netflix.hawkins.consumer.tokens.typography.Label
import com.netflix.hawkins.consumer.tokens.color.ColorTokens
import com.netflix.hawkins.consumer.tokens.color.ContextTokens
import com.netflix.hawkins.consumer.tokens.e.GrayT10
import com.netflix.hawkins.consumer.tokens.compose.ComposeTokens
import com.netflix.hawkins.consumer.tokens.typography.TypographyReader
import com.netflix.hawkins.consumer.tokens.c.Utilities
import com.netflix.mediaclient.ui.common.compose.Circle
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Tags are attached via withTestTag so UI tests can find the achievements row, its count text and
 * the friends row.
 */
const val TEST_TAG_MENU_ITEM_ACHIEVEMENTS = "test_tag_menu_item_achievements"
const val TEST_TAG_MENU_ITEM_ACHIEVEMENTS_COUNT = "test_tag_menu_item_achievements_count"
const val TEST_TAG_MENU_ITEM_FRIENDS = "test_tag_menu_item_friends"

/**
 * A damping ratio of 0.2 is well below 1, so the spring is underdamped and the scale overshoots
 * and bounces before settling at its target.
 */
private val countSpring: SpringSpec<Float> = spring(dampingRatio = 0.2f, stiffness = 400f)

// Scale-and-fade used when the friend counts appear or disappear.
private val countEnterTransition: EnterTransition =
    scaleIn(animationSpec = countSpring, initialScale = 0.75f) + fadeIn()
/**
 * Mirrors the enter transition: it shrinks to 0.75 on the same spring while fading out.
 */
private val countExitTransition: ExitTransition =
    scaleOut(animationSpec = countSpring, targetScale = 0.75f) + fadeOut()

/**
 * Shows a status count next to the label and a dot-plus-number badge at the far end; each part
 * hides on its own when its count is zero or negative.
 */
@Composable
fun MenuItemFriends(statusCount: Int, badgeCount: Int, modifier: Modifier = Modifier) {
    MenuItem(
        icon = FriendsIcon.icon(HawkinsIcon.Companion),
        text = stringResource(R.string.social_menu_friends_button),
        modifier = modifier.withTestTag(TEST_TAG_MENU_ITEM_FRIENDS),
    ) {
        // Visibility tracks the sign of the count, so a change from 0 to 2 animates in, while a
        // change from 2 to 5 only recomposes the number.
        AnimatedVisibility(
            visible = statusCount > 0,
            enter = countEnterTransition,
            exit = countExitTransition,
        ) {
            MenuStatusCounts(statusCount, Modifier.padding(start = 12.dp))
        }
        // The weighted spacer takes the space the other children leave, which pushes the badge to
        // the end edge. It stays in place even when both counts are hidden.
        Spacer(modifier = Modifier.weight(1f))
        AnimatedVisibility(
            visible = badgeCount > 0,
            enter = countEnterTransition,
            exit = countExitTransition,
        ) {
            // The dot and number are grouped in one Row so they appear and disappear together as a
            // single animated block.
            Row(
                horizontalArrangement = Arrangement.End,
                verticalAlignment = Alignment.CenterVertically
            ) {
                Circle(
                    ComposeTokens.color(ColorTokens.resolve(Token.Color.Primary)),
                    Modifier.size(10.dp),
                )
                // The raw integer is shown, for example 12 becomes "12", with no capping or locale
                // formatting.
                HawkinsText(
                    text = badgeCount.toString(),
                    modifier = Modifier.padding(start = 6.dp),
                    style = Utilities.resolve(Token.Typography.Label),
                )
            }
        }
    }
}

/**
 * Adds an "unlocked over total" label at the end of the row, for example 3 of 10, with a separate
 * accessibility description.
 */
@Composable
fun MenuItemAchievements(count: AchievementCount, modifier: Modifier = Modifier) {
    MenuItem(
        icon = AchievementsIcon.icon(HawkinsIcon.Companion),
        text = stringResource(R.string.social_menu_achievements_cta_button),
        modifier = modifier.withTestTag(TEST_TAG_MENU_ITEM_ACHIEVEMENTS),
    ) {
        // Only shown when there is something to unlock
        count.takeIf { it.total > 0 }?.let { visibleCount ->
            val unlockedOverTotal = MessageFormat.format(
                stringResource(R.string.achievement_count_unlock_over_total),
                mapOf(
                    "unlocked" to visibleCount.unlocked.toString(),
                    "total" to visibleCount.total.toString(),
                )
            )
            // Weight pushes the count to the end edge, and the 12dp minimum keeps a gap from the
            // label even when space is tight. The spacer is only added when the count is shown.
            Spacer(modifier = Modifier.weight(1f).widthIn(min = 12.dp))
            // Both strings get the numbers already converted to text, so the pattern receives
            // "1000" as is rather than applying locale digit grouping.
            val countDescription = MessageFormat.format(
                stringResource(R.string.unlocked_count_content_description),
                mapOf(
                    "unlocked" to visibleCount.unlocked.toString(),
                    "total" to visibleCount.total.toString(),
                )
            )
            // The semantics block replaces what screen readers announce with countDescription
            // instead of the compact visible text.
            HawkinsText(
                text = unlockedOverTotal,
                modifier = Modifier
                    .withTestTag(TEST_TAG_MENU_ITEM_ACHIEVEMENTS_COUNT)
                    .semantics { contentDescription = countDescription },
                style = Utilities.resolve(Token.Typography.Label),
                maxLines = 1,
            )
        }
    }
}

/**
 * content runs inside the Row after the label, so callers can place weighted spacers and trailing
 * views; null gives just the icon and label.
 */
@Composable
fun MenuItem(icon: HawkinsIcon, text: String, modifier: Modifier = Modifier, content: @Composable (RowScope.() -> Unit)? = null) {
    // clip comes before background so the fill takes the 8dp rounded shape, and padding comes
    // after so the insets sit inside the colored area.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clip(shape = RoundedCornerShape(8.dp))
            .background(ComposeTokens.color(token = GrayT10.resolve(Token.Color.Primary)))
            .padding(horizontal = 12.dp, vertical = 16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // contentDescription is null because the label next to it already names the item.
        HawkinsIconComponent.Icon(
            icon = icon, contentDescription = null, size = HawkinsIconSize.Standard, tint = ComposeTokens.color(ContextTokens.resolve(Token.Color.Primary)),
        )
        Spacer(modifier = Modifier.size(12.dp))
        // The label is limited to one line and ends in an ellipsis when it overflows.
        HawkinsText(
            text = text,
            color = ContextTokens.resolve(Token.Color.Primary),
            style = TypographyReader.read(Token.Typography.Label),
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 1,
        )
        // Passing this hands the Row's own scope to the lambda, which is what lets callers use
        // Modifier.weight.
        content?.invoke(this)
    }
}

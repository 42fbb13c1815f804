/*
 * Renders the empty friends list as a column with 12dp between items: a decorative illustration, a
 * centred headline, centred body text and a primary button. All text comes from string resources,
 * so the wording lives outside this code. The composable holds no state, and its one action is
 * forwarding the button click to onAddFriendsClick.
 */
package com.netflix.games.social.ui.components.friends.list

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.bodyText
import com.netflix.hawkins.consumer.tokens.color.headlineText
import com.netflix.hawkins.consumer.tokens.typography.body
import com.netflix.hawkins.consumer.tokens.typography.headline
import com.netflix.mediaclient.util.automationTag
import com.netflix.nfgsdk.R

@Composable
fun EmptyFriendsState(onAddFriendsClick: () -> Unit, modifier: Modifier = Modifier) {
    // The caller's modifier comes first. The column then wraps its content, is padded by 12dp and
    // is clipped to 8dp rounded corners, so the rounding applies to the area inside the padding.
    Column(
        modifier.wrapContentSize().padding(12.dp).clip(RoundedCornerShape(8.dp)),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // A null contentDescription marks the image as decorative, so screen readers skip it.
        Image(
            painter = painterResource(id = R.drawable.empty_state_avatars),
            contentDescription = null,
        )
        // The positional arguments are text, modifier and colour. The headline is exposed as a
        // heading and limited to 2 lines, while the body below is limited to 3 and carries no
        // heading semantics.
        HawkinsText(
            stringResource(R.string.social_friends_screen_empty_state_header),
            Modifier.semantics(mergeDescendants = false) { heading() },
            Token.Color.headlineText,
            style = Token.Typography.headline,
            textAlign = TextAlign.Center,
            maxLines = 2,
        )
        HawkinsText(
            stringResource(R.string.social_friends_screen_empty_state_body),
            color = Token.Color.bodyText,
            style = Token.Typography.body,
            textAlign = TextAlign.Center,
            maxLines = 3,
        )
        HawkinsButton(
            text = stringResource(R.string.social_friends_screen_empty_state_add_friends_cta_button),
            onClick = onAddFriendsClick,
            buttonType = HawkinsButtonType.Primary,
            modifier = Modifier.automationTag("empty_friends_list_add_friends_button"),
        )
    }
}

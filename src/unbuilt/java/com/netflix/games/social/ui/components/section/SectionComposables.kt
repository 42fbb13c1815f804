/*
 * Draws one social player as a full-width row: the avatar, an 8 dp gap, then a column of text
 * lines stacked in call order as name, presence and same-account evidence. Each line composable
 * reads the SocialPlayer itself and emits nothing when its condition fails, so a row can shrink to
 * the avatar alone. Presence needs a connected, Available player with a non-blank game name. The
 * evidence line needs a suggested player whose evidence includes SAME_ACCOUNT.
 */
package com.netflix.games.social.ui.components.section

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.games.social.db.SocialEvidence
import com.netflix.games.social.db.SocialRelationship
import com.netflix.games.social.ui.components.avatar.PlayerAvatar
import com.netflix.games.social.ui.models.PresenceStatus
import com.netflix.games.social.ui.models.SocialPlayer
import com.netflix.hawkins.consumer.component.text.ContentText
import com.netflix.hawkins.consumer.component.text.Text
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.detailColor
import com.netflix.hawkins.consumer.tokens.color.titleColor
import com.netflix.hawkins.consumer.tokens.typography.detailTypography
import com.netflix.hawkins.consumer.tokens.typography.titleTypography
import com.netflix.nfgsdk.R

// Player row: avatar followed by the name, presence and evidence lines.
@Composable
fun Section(section: SocialPlayer, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(3.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        PlayerAvatar(section)
        Spacer(modifier = Modifier.size(8.dp))
        // The column adds its own 3 dp vertical and end padding inside the row's 3 dp padding.
        Column(
            modifier = Modifier
                .padding(vertical = 3.dp)
                .padding(end = 3.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            SectionTitle(section = section)
            PlayerPresence(section = section)
            SameAccountEvidence(section = section)
        }
    }
}

@Composable
private fun SectionTitle(section: SocialPlayer) {
    // A null name skips the line entirely, so the presence line becomes the first text line; long
    // names are cut to one line.
    val name = section.name
    if (name != null) {
        Text(
            modifier = Modifier.padding(vertical = 2.dp),
            text = name,
            color = titleColor(Token.Color.ItemText),
            style = titleTypography(
                Token.Typography.ItemText
            ),
            maxLines = 1
        )
    }
}

@Composable
private fun PlayerPresence(section: SocialPlayer, modifier: Modifier = Modifier) {
    // Both conditions must hold: for example, an Available player who is SUGGESTED, or a CONNECTED
    // player with another status, gets no presence line.
    if (section.presenceStatus != PresenceStatus.Available || section.relationship != SocialRelationship.CONNECTED) {
        return
    }
    // A null or blank game name yields null, which suppresses the line; otherwise the name is
    // inserted into the formatted presence string.
    val presenceText = section.gameName?.let { gameName ->
        if (gameName.isBlank()) null else stringResource(
            R.string.social_friends_screen_player_presence_game, gameName
        )
    }
    if (presenceText != null) {
        ContentText(
            modifier = modifier,
            text = TextContent.Plain(presenceText),
            color = detailColor(Token.Color.ItemText),
            style = detailTypography(
                Token.Typography.ItemText,
            ),
            maxLines = 2
        )
    }
}

@Composable
private fun SameAccountEvidence(section: SocialPlayer, modifier: Modifier = Modifier) {
    // Non-suggested players never show the evidence line, whatever their evidence contains.
    if (section.relationship != SocialRelationship.SUGGESTED) {
        return
    }
    // Only SAME_ACCOUNT evidence produces text here; other evidence values show nothing, and the
    // fixed resource string takes no arguments.
    if (section.evidence.contains(SocialEvidence.SAME_ACCOUNT)) {
        ContentText(
            text = TextContent.Plain(
                stringResource(
                    id = R.string.social_add_friends_screen_suggest_friends_same_account_evidence
                )
            ),
            modifier = modifier,
            color = detailColor(Token.Color.ItemText),
            style = detailTypography(
                Token.Typography.ItemText,
            ),
            maxLines = 1
        )
    }
}

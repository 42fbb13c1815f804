/*
 * Lays out a column with a localized header above a horizontally scrollable row of GameCard items,
 * one for each entry of similarGames, in list order. Each card shows the game's title as its
 * subtitle, passes a null title, and takes the artwork URL and genre. A tap goes back through
 * onRelatedGameClick with the game and its list position, so the caller decides what the click
 * does.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.depp.impl.gamecard.GameCard
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.typography.bodyMedium
import com.netflix.hawkins.consumer.tokens.typography.textStyle
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.nfgsdk.R

/**
 * Header and horizontally scrolling row of similar games; a click reports the game and its index.
 */
@Composable
fun RelatedGamesRow(
    similarGames: List<SimilarGame>,
    onRelatedGameClick: (SimilarGame, Int) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // With the bottom paddings on the header and the row, this gives 8.dp gaps above the
        // header, between the header and the row, and below the row.
        Spacer(modifier = Modifier.size(8.dp))
        HawkinsText(
            text = stringResource(R.string.game_sims_header),
            modifier = Modifier.padding(bottom = 8.dp),
            style = textStyle(Token.Typography.bodyMedium),
        )
        // Because of horizontalScroll, the cards can be wider than the padded column, and
        // rememberScrollState keeps the scroll offset across recompositions.
        Row(
            modifier = Modifier
                .horizontalScroll(rememberScrollState())
                .padding(bottom = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(6.dp),
            verticalAlignment = Alignment.Top,
        ) {
            // Each click lambda captures its own game and index, which starts at 0. With three
            // games, tapping the third reports index 2. An empty list leaves the header above an
            // empty row.
            similarGames.forEachIndexed { index, game ->
                GameCard(
                    subtitle = game.title,
                    title = null,
                    imageUrl = game.artworkUrl,
                    genre = game.genre,
                    onClick = { onRelatedGameClick(game, index) },
                )
            }
        }
    }
}

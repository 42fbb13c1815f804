/*
 * Composable sections of the game detail page, each drawn only from plain values its caller passes
 * in: the play-or-install and share buttons, the tagline and synopsis, a scrolling screenshot row
 * and a list of labelled facts. Each section pads itself by 12dp horizontally, so the sections
 * line up when stacked. A section with nothing to show draws less.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.onSurface
import com.netflix.hawkins.consumer.tokens.color.onSurfaceVariant
import com.netflix.hawkins.consumer.tokens.color.textColor
import com.netflix.hawkins.consumer.tokens.typography.bodyMedium
import com.netflix.hawkins.consumer.tokens.typography.textStyle
import com.netflix.image.NetworkImage
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.nfgsdk.R

/*
 * The detail page's sections that the first commit calls and does not hold, written from their
 * callers: the play/install and share buttons, the synopsis, the media row and the more-details list.
 */

/** Play (an installed game) or install, beside share. */
@Composable
fun CallToActions(
    isTitleInstalled: Boolean,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both buttons take weight 1f, so they split the row's width equally after the 8dp gap.
    Row(modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp), Arrangement.spacedBy(8.dp)) {
        // The label reads Play for an installed game and Install otherwise; the same callback runs
        // in both cases.
        HawkinsButton(
            HawkinsButtonType.Primary,
            stringResource(if (isTitleInstalled) R.string.gdp_play else R.string.gdp_install),
            onPrimaryClick,
            Modifier.weight(1f),
        )
        HawkinsButton(HawkinsButtonType.Secondary, stringResource(R.string.gdp_share), onSecondaryClick, Modifier.weight(1f))
    }
}

/** The game's tagline (when there is one) above its synopsis. */
@Composable
fun Synopsis(synopsisLabelText: String?, synopsis: String?, modifier: Modifier = Modifier) {
    Column(modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 4.dp)) {
        // Null or blank strings draw nothing, so a game with neither a tagline nor a synopsis
        // leaves only an empty padded column.
        if (!synopsisLabelText.isNullOrBlank()) {
            HawkinsText(synopsisLabelText, color = textColor(Token.Color.onSurface), style = textStyle(Token.Typography.bodyMedium))
        }
        if (!synopsis.isNullOrBlank()) {
            HawkinsText(synopsis, color = textColor(Token.Color.onSurfaceVariant), style = textStyle(Token.Typography.bodyMedium))
        }
    }
}

/** The game's screenshots in a scrolling row, shaped for the orientation it is played in. */
@Composable
fun MediaCarousel(orientation: GameOrientation, mediaList: List<String>, modifier: Modifier = Modifier) {
    // Returns before any layout, so an empty list takes up no space or padding.
    if (mediaList.isEmpty()) return
    // Width over height: portrait gives 9/16, so at the fixed 180dp height each image is about
    // 101dp wide; landscape gives 16/9, about 320dp.
    val ratio = if (orientation == GameOrientation.PORTRAIT) 9f / 16f else 16f / 9f
    Row(
        modifier.horizontalScroll(rememberScrollState()).padding(horizontal = 12.dp, vertical = 8.dp),
        Arrangement.spacedBy(6.dp),
    ) {
        // Each image is cropped to fill its box and clipped to 4dp rounded corners; the row
        // scrolls when the images overflow its width.
        mediaList.forEach { url ->
            NetworkImage(
                url, null,
                Modifier.height(180.dp).aspectRatio(ratio).clip(RoundedCornerShape(4.dp)),
                contentScale = ContentScale.Crop,
            )
        }
    }
}

/** Label and value rows of what is known of the game; a row without a value is left out. */
@Composable
fun MoreGameDetails(details: MoreGameDetailsData, modifier: Modifier = Modifier) {
    // Shows a range only when max exceeds min: min 1, max 4 gives "1-4"; min 2, max 2 (or a max
    // below the min) gives just the max; no max leaves the row out.
    val players = details.maxNumberOfPlayers?.let { max ->
        if (max > details.minNumberOfPlayers) "${details.minNumberOfPlayers}-$max" else "$max"
    }
    // Rows keep a fixed order, and any whose value is null or blank are dropped. Languages are
    // joined with a localized separator, an empty list counts as none, and the rating prefers the
    // certification over its description.
    val rows = listOf(
        R.string.gdp_genre to details.genre,
        R.string.gdp_developer to details.developer,
        R.string.gdp_release_year to details.releaseYear?.toString(),
        R.string.gdp_version to details.version,
        R.string.gdp_players to players,
        R.string.gdp_languages to details.allLanguages?.takeIf { it.isNotEmpty() }
            ?.joinToString(stringResource(R.string.gdp_multiple_values_separator)),
        R.string.gdp_rating to (details.certification ?: details.certificationDescription),
    ).filter { !it.second.isNullOrBlank() }
    Column(modifier.fillMaxWidth().padding(horizontal = 12.dp, vertical = 8.dp)) {
        HawkinsText(stringResource(R.string.gdp_more_details), color = textColor(Token.Color.onSurface), style = textStyle(Token.Typography.bodyMedium))
        rows.forEach { (label, value) ->
            HawkinsText(stringResource(label), color = textColor(Token.Color.onSurfaceVariant), style = textStyle(Token.Typography.bodyMedium))
            // Rows with a null value were already filtered out, so orEmpty only satisfies the
            // nullable type.
            HawkinsText(value.orEmpty(), color = textColor(Token.Color.onSurface), style = textStyle(Token.Typography.bodyMedium))
        }
    }
}

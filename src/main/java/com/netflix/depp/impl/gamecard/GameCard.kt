/*
 * Draws a clickable game tile in Compose: a square network image, a title of up to two lines and
 * an optional muted genre line, all clipped to one rounded outline. GameCard places its children
 * with ConstraintLayout references, and GameCardPlaceholder stacks shimmering boxes in a Column
 * with the same width and outer clip. gameTitleText builds the title string from the title and
 * subtitle and is called from GameCard.
 */
package com.netflix.depp.impl.gamecard

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.hawkins.consumer.component.text.HawkinsColorText
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.Muted
import com.netflix.hawkins.consumer.tokens.color.borderColorOf
import com.netflix.hawkins.consumer.tokens.color.textColorOf
import com.netflix.hawkins.consumer.tokens.compose.composeColor
import com.netflix.hawkins.consumer.tokens.typography.CardText
import com.netflix.hawkins.consumer.tokens.typography.baseStyle
import com.netflix.hawkins.consumer.tokens.typography.detailStyle
import com.netflix.image.NetworkImage
import com.netflix.mediaclient.ui.common.compose.shimmerBrush
import com.netflix.mediaclient.util.withTestTag as withTag
import com.netflix.nfgsdk.R

val cardShape = RoundedCornerShape(16.dp)
/**
 * Outer clip for both composables: 16dp top corners and 6dp bottom corners, so the card's top
 * follows the image's rounding while its bottom is tighter.
 */
private val imageShape = RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp, bottomEnd = 6.dp, bottomStart = 6.dp)
/**
 * In the shown code this is used only by the title placeholder box, as both its clip and its
 * border shape.
 */
private val genreShape = RoundedCornerShape(6.dp)

@Composable
fun GameCard(
    subtitle: String,
    title: String?,
    imageUrl: String?,
    genre: String?,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip comes before clickable, so the touch feedback is bounded by imageShape rather than
    // by a plain rectangle. Both composables take their width from gameCardWidth(), which keeps
    // placeholder and card the same width.
    val boxModifier = modifier
        .clip(imageShape)
        .width(gameCardWidth())
        .clickable {
            onClick()
        }

    ConstraintLayout(
        modifier = boxModifier
    ) {
        // All four references are created every time, but genreRef is bound only when genre is
        // non-null.
        val (imageRef, subtitleRef, titleRef, genreRef) = createRefs()

        // aspectRatio(1f) makes the image's height equal its width. The clip comes before the
        // border so the cropped image and its 1dp outline share the same cardShape corners.
        NetworkImage(
            imageUrl,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(imageRef) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }
                .aspectRatio(1f)
                .clip(cardShape)
                .border(
                    width = 1.dp,
                    color = colorResource(R.color.hawkins_surface_border_color_lighter_lighttheme),
                    shape = cardShape
                )
                .withTag("game_card_image"),
            placeholder = GameImages.Card.placeholder(),
            contentScale = ContentScale.Crop,
        )

        // This empty text has minLines and maxLines set to 3. It reserves three lines of CardText
        // height starting at the same top as the title, so the card does not get shorter when the
        // title fits on one line or the genre is missing.
        HawkinsText(
            text = "",
            modifier = Modifier.constrainAs(subtitleRef) {
                top.linkTo(imageRef.bottom, margin = 5.dp)
                start.linkTo(parent.start)
            },
            style = baseStyle(Token.Typography.CardText),
            softWrap = false,
            minLines = 3,
            maxLines = 3,
        )

        HawkinsText(
            text = gameTitleText(title, subtitle),
            modifier = Modifier
                .constrainAs(titleRef) {
                    top.linkTo(imageRef.bottom, margin = 5.dp)
                    // Linking both sides with bias 0f holds the title against the start edge while
                    // keeping it inside the parent's width, so Ellipsis can apply at two lines.
                    linkTo(start = parent.start, end = parent.end, bias = 0f)
                }
                .withTag("game_card_title"),
            style = baseStyle(Token.Typography.CardText),
            fontSize = 15.sp,
            overflow = TextOverflow.Ellipsis,
            softWrap = true,
            maxLines = 2,
        )

        // Only null skips the genre; an empty string still composes a one-line muted text.
        if (genre != null) {
            HawkinsColorText(
                genre,
                composeColor(textColorOf(Token.Color.Muted)),
                modifier = Modifier
                    .constrainAs(genreRef) {
                        linkTo(start = parent.start, end = parent.end, bias = 0f)
                        // With bias 0f the genre sits 2dp under the title instead of being
                        // centered in the space between the title and the parent's bottom.
                        linkTo(top = titleRef.bottom, bottom = parent.bottom, topMargin = 2.dp, bias = 0f)
                    }
                    .withTag("game_card_genre"),
                style = detailStyle(Token.Typography.CardText),
                overflow = TextOverflow.Ellipsis,
                softWrap = true,
                maxLines = 1,
            )
        }

    }
}

@Composable
fun GameCardPlaceholder(
    modifier: Modifier = Modifier,
) {
    // This is a Column rather than a ConstraintLayout, so each box simply follows the one above
    // it. The first box mirrors the card image: square, with a 1dp muted border.
    Box {
        val boxModifier = modifier
            .clip(imageShape)
            .width(gameCardWidth())

        Column(
            modifier = boxModifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Image placeholder
            Box(
                modifier = Modifier
                    .aspectRatio(1f)
                    .clip(cardShape)
                    .border(
                        width = 1.dp,
                        color = composeColor(borderColorOf(Token.Color.Muted)),
                        shape = cardShape
                    )
                    .withTag("game_card_image")
                    .shimmerBrush()
            )

            // Title placeholder with top margin
            Box(
                modifier = Modifier
                    .padding(top = 5.dp)
                    .clip(genreShape)
                    .border(
                        width = 1.dp,
                        color = composeColor(borderColorOf(Token.Color.Muted)),
                        shape = genreShape
                    )
                    .shimmerBrush()
            ) {
                // The text holds three empty lines, but maxLines = 2 caps it at two lines, which
                // matches the real title's maxLines.
                HawkinsText(
                    text = "\n\n",  // Two lines to approximate title height
                    modifier = Modifier.fillMaxWidth(),
                    style = baseStyle(Token.Typography.CardText),
                    softWrap = false,
                    minLines = 1,
                    maxLines = 2,
                )
            }
        }
    }
}

@Composable
fun gameTitleText(title: String?, fallback: String): String =
    title?.let {
        // For a non-null title, the fallback and the title are passed to the resource in that
        // order. A null title returns the fallback unchanged, so GameCard then shows only the
        // subtitle.
        stringResource(R.string.game_title_with_sub_game, fallback, it)
    } ?: fallback

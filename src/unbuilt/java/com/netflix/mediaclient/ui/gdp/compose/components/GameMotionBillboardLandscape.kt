/*
 * Lays out a landscape game detail billboard in Compose. A close button is pinned to the top-right
 * corner, a backdrop artwork image sits behind everything, and a content column is anchored to the
 * bottom-right. The column stacks a header row (square box art beside the title, an optional
 * subtitle, an optional tagline and a rating badge), then the call-to-action buttons, the synopsis
 * and the modes list. All data arrives as parameters and every user action goes back out through
 * the three callbacks, so the only thing held across recompositions is a remembered rating icon
 * lookup.
 */
package com.netflix.mediaclient.ui.gdp.compose.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstraintLayout
import com.netflix.image.ArtworkImage
import com.netflix.hawkins.consumer.component.button.CloseIconButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.Cancel
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.ContentForeground
import com.netflix.hawkins.consumer.tokens.color.TaglineForeground
import com.netflix.hawkins.consumer.tokens.typography.BodyTypography
import com.netflix.hawkins.consumer.tokens.typography.TaglineTypography
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.RatingDetails

/**
 * Renders the billboard from already-resolved strings and URLs. The subtitle is skipped when null
 * or blank, the tagline when null, and the rating row when contentAdvisoryLabel is null. onClose
 * goes to the close button, and onPrimaryClick and onSecondaryClick are only forwarded to
 * CallToActions.
 */
@Composable
private fun GameMotionBillboardLandscape(
    title: String,
    subtitle: String?,
    tagline: String?,
    boxArtImageUrl: String,
    contentAdvisory: ContentAdvisory,
    contentAdvisoryLabel: String?,
    imageUrl: String,
    isTitleInstalled: Boolean,
    synopsis: String,
    synopsisLabelText: String,
    modes: List<UiText>,
    onClose: () -> Unit,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Horizontal inset applied to the header row inside the content column.
    val gamesHorizontalPadding = 12.dp
    ConstraintLayout(
        modifier.fillMaxWidth(),

    ) {
        // The three references tie the close button, backdrop and content column only to the
        // parent's edges, never to each other, so the pieces overlap and z-order decides which one
        // is drawn on top.
        val (close, image, proposedContent) = createRefs()
        // Close Button
        CloseIconButton(
            HawkinsButtonType.Secondary,
            onClose,
            HawkinsIcon.Cancel,
            stringResource(id = com.netflix.nfgsdk.R.string.accessibility_close_button),
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(close) {
                    // The top-end anchor together with statusBarsPadding keeps the button in the
                    // top-right corner, below the status bar.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                }
        )
        // Backdrop artwork, drawn behind the content and faded out towards the bottom
        ArtworkImage(
            posterUrl = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth(0.6f)
                .constrainAs(image) {
                    // Linking both start and end at 60% width centers the backdrop horizontally at
                    // the top, and the zIndex(-1f) that follows places it behind the other
                    // children.
                    top.linkTo(parent.top)
                    end.linkTo(parent.end)
                    start.linkTo(parent.start)
                }
                .zIndex(-1f)
                .drawWithCache {
                    // The gradient is drawn after the image content, so it covers it. It stays
                    // transparent over the top 40% of the height, then blends to black at the
                    // bottom edge. For a 500 px tall image, the fade runs from y=200 to y=500.
                    onDrawWithContent {
                        drawContent()
                        drawRect(
                            Brush.verticalGradient(
                                startY = 0.4f * size.height,
                                endY = size.height,
                                colors = listOf(Color.Transparent, Color.Black)
                            )
                        )
                    }
                },
            placeholder = {},
            contentScale = ContentScale.Crop
        )
        // The content column takes 70% of the width and sits in the bottom-end corner, overlapping
        // the lower part of the faded backdrop.
        Column(
            modifier = Modifier
                .fillMaxWidth(0.7f)
                .padding(vertical = 12.dp)
                .constrainAs(proposedContent) {
                    bottom.linkTo(parent.bottom)
                    end.linkTo(parent.end)
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .statusBarsPadding()
                    .fillMaxWidth()
                    .padding(horizontal = gamesHorizontalPadding),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The box art is forced to a 96 dp square and clipped to 16 dp rounded corners,
                // with Crop filling the square.
                ArtworkImage(
                    posterUrl = boxArtImageUrl,
                    contentDescription = null,
                    modifier = Modifier
                        .size(96.dp)
                        .aspectRatio(1f)
                        .clip(
                            RoundedCornerShape(16.dp)
                        ),
                    placeholder = {},
                    contentScale = ContentScale.Crop
                )
                // The fixed 96 dp height matches the box art, so the vertically centered text
                // block lines up with the image.
                Column(
                    modifier = Modifier
                        .padding(start = 12.dp)
                        .height(96.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    HawkinsText(
                        text = title,
                        color = Token.Color.ContentForeground,
                        style = Token.Typography.TitleTypography
                    )
                    // The subtitle is shown only when it has non-whitespace text; null and blank
                    // values both skip it.
                    if (!subtitle.isNullOrBlank()) {
                        HawkinsText(
                            text = subtitle,
                            color = Token.Color.ContentForeground,
                            style = Token.Typography.BodyTypography,
                            textAlign = TextAlign.Center
                        )
                    }
                    Row(
                        modifier = Modifier.padding(top = 8.dp),
                        horizontalArrangement = Arrangement.Center,
                        verticalAlignment = Alignment.CenterVertically,

                        ) {
                        // The tagline and its 12 dp gap appear only for a non-null tagline; an
                        // empty string still renders both.
                        tagline?.let {
                            HawkinsText(
                                text = it,
                                color = Token.Color.TaglineForeground,
                                style = Token.Typography.TaglineTypography
                            )
                            Spacer(modifier = Modifier.size(12.dp))
                        }

                        // The context is read here in composable scope because the remember block
                        // below needs it for the resource lookup.
                        val context = LocalContext.current
                        // The lookup reruns only when contentAdvisory changes. The provider is
                        // chosen by the advisory board, and the advisory is passed to it as
                        // RatingDetails, so it must be that type. A null result means no icon is
                        // drawn.
                        val icon: Int? = remember(contentAdvisory) {
                            ContentAdvisoryProvider.getProvider(contentAdvisory.advisoryBoard)
                                .getRatingIconResource(
                                    context,
                                    contentAdvisory as RatingDetails,
                                    true
                                )
                        }

                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // Without a label nothing in this row is shown, even when an icon was
                            // resolved. With a label, the icon, if any, comes first with 4 dp of
                            // end padding.
                            contentAdvisoryLabel?.let { label ->
                                icon?.let {
                                    Image(
                                        painter = painterResource(id = it),
                                        contentDescription = "",
                                        modifier = Modifier
                                            .padding(end = 4.dp)
                                    )
                                }

                                // softWrap set to false with Visible overflow keeps the label on
                                // one line and lets it draw past its bounds instead of wrapping or
                                // being cut off.
                                HawkinsText(
                                    text = label,
                                    color = Token.Color.ContentForeground,
                                    style = Token.Typography.BodyTypography,
                                    overflow = TextOverflow.Visible,
                                    softWrap = false
                                )
                                Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                    }
                }
            }
            // The buttons follow the header and receive the install state and both click
            // callbacks. They use 70% of the column's width, and the column is itself 70% of the
            // parent, so they span about 49% of the full width.
            CallToActions(
                isTitleInstalled,
                onPrimaryClick,
                onSecondaryClick,
                modifier = Modifier.fillMaxWidth(0.7f)
            )

            // The synopsis and its label text come after the buttons.
            Synopsis(
                synopsis = synopsis,
                synopsisLabelText = synopsisLabelText,
            )
            // The modes list closes the column, last in the vertical order.
            Modes(
                modes = modes,
            )
        }
    }
}

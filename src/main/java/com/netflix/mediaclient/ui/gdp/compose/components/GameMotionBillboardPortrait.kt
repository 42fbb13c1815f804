/*
 * Builds a portrait header for a game details screen. It shows a square background image pulled up
 * past the top edge and darkened toward its bottom, with a close button pinned to the top-right
 * corner. Below the image sits a centered column with a poster, the title, an optional subtitle,
 * and a row holding the description, a rating icon and the synopsis. A ConstraintLayout with three
 * references places these pieces, and only the info column is anchored to another child, the
 * background image's bottom edge.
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
import androidx.compose.ui.graphics.BlendMode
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
import androidx.constraintlayout.compose.Dimension
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.resolveIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.icons.Close
import com.netflix.hawkins.consumer.tokens.color.descriptionTextColor
import com.netflix.hawkins.consumer.tokens.color.onSurface
import com.netflix.hawkins.consumer.tokens.color.textColor
import com.netflix.hawkins.consumer.tokens.typography.advisoryTextStyle
import com.netflix.hawkins.consumer.tokens.typography.bodyMedium
import com.netflix.hawkins.consumer.tokens.typography.descriptionTextStyle
import com.netflix.hawkins.consumer.tokens.typography.subtitleTextStyle
import com.netflix.hawkins.consumer.tokens.typography.textStyle
import com.netflix.image.NetworkImage as NetflixImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import com.netflix.nfgsdk.R

/**
 * Optional texts are dropped rather than drawn empty: a null or blank subtitle, a null
 * description, and a null synopsis, which also hides the rating icon. The modifier is applied to
 * the outer ConstraintLayout, and onClose runs when the close button is tapped.
 */
@Composable
fun GameMotionBillboardPortrait(
    imageUrl: String,
    posterUrl: String,
    title: String,
    subtitle: String?,
    description: String?,
    enabled: Boolean,
    contentAdvisory: ContentAdvisory,
    synopsis: String?,
    onClose: () -> Unit,
    modifier: Modifier = Modifier
) {
    ConstraintLayout(modifier = modifier) {
        val (closeIcon, background, infos) = createRefs()

        HawkinsIconButton(
            type = HawkinsButtonType.Secondary,
            onClick = onClose,
            icon = resolveIcon(HawkinsIcon.Close),
            contentDescription = stringResource(id = R.string.accessibility_close_button),
            modifier = Modifier
                .statusBarsPadding()
                .constrainAs(closeIcon) {
                    // statusBarsPadding comes before constrainAs, so the 16dp margin is measured
                    // from below the status bar inset, not from the raw top edge.
                    top.linkTo(parent.top, 16.dp)
                    end.linkTo(parent.end, 16.dp)
                }
        )

        // This image is declared after the close button, so it would normally draw over it; the
        // zIndex of -1 below pushes it behind both the button and the info column.
        NetflixImage(
            url = imageUrl,
            contentDescription = null,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(1f)
                .clip(RoundedCornerShape(6.dp))
                .constrainAs(background) {
                    // The negative margin moves the image up, so its top 56dp lies above the
                    // layout's top edge.
                    top.linkTo(parent.top, -(56.dp))
                }
                .zIndex(-1f)
                .drawWithCache {
                    // Darkens the lower half of the image
                    val overlayBrush = Brush.verticalGradient(
                        listOf(
                            Color.Transparent,
                            Color.Black
                        ), startY = size.height / 2, endY = size.height
                    )
                    // drawWithCache rebuilds the brush only when the draw size changes. Each frame
                    // paints the image first and then the gradient on top of it.
                    onDrawWithContent{
                        drawContent()

                        // Multiply with a transparent source leaves pixels unchanged and with
                        // black turns them black. On a 400px-tall image, the top 200px stay as
                        // they are and the rest darkens steadily to black at y = 400.
                        drawRect(brush = overlayBrush, blendMode = BlendMode.Multiply)
                    }
                },
            placeholder = {},
            contentScale = ContentScale.Crop
        )

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .padding(horizontal = 24.dp, vertical = 12.dp)
                .constrainAs(infos) {
                    top.linkTo(background.bottom, 12.dp)
                    start.linkTo(parent.start, 24.dp)
                    end.linkTo(parent.end, 24.dp)
                    // The column width becomes the parent width minus 24dp on each side, and the
                    // inner padding removes another 24dp per side. For a 400dp parent that leaves
                    // 352dp for the column and 304dp for its content.
                    width = Dimension.fillToConstraints
                }
        ) {
            NetflixImage(
                url = posterUrl,
                contentDescription = null,
                modifier = Modifier
                    .size(96.dp)
                    .aspectRatio(1f)
                    .clip(RoundedCornerShape(16.dp)),
                placeholder = {},
                contentScale = ContentScale.Crop
            )

            Spacer(modifier = Modifier.height(8.dp))

            HawkinsText(
                text = title,
                color = textColor(Token.Color.onSurface),
                style = textStyle(Token.Typography.bodyMedium),
                textAlign = TextAlign.Center
            )

            // Only a null or blank subtitle is skipped, so an empty or whitespace-only value adds
            // no empty text line.
            if (!subtitle.isNullOrBlank()) {
                HawkinsText(
                    text = subtitle,
                    color = textColor(Token.Color.onSurface),
                    style = subtitleTextStyle(Token.Typography.bodyMedium),
                    textAlign = TextAlign.Center
                )
            }

            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Center,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 8.dp)
            ) {
                // Only null is checked here, so an empty description still draws an empty text
                // followed by the 12dp gap.
                if (description != null) {
                    HawkinsText(
                        text = description,
                        color = descriptionTextColor(Token.Color.onSurface),
                        style = descriptionTextStyle(Token.Typography.bodyMedium),
                    )

                    Spacer(modifier = Modifier.size(12.dp))
                }

                val context = LocalContext.current
                // The icon lookup is keyed only on contentAdvisory, so it reruns when that value
                // changes but not on other recompositions. The provider is chosen by advisoryBoard
                // and may return null, in which case no icon is drawn.
                val advisoryResource = remember(contentAdvisory) {
                    // Get the appropriate advisory board provider
                    val advisoryBoardProvider = ContentAdvisoryProvider.getProvider(contentAdvisory.advisoryBoard)
                    // Get the rating icon resource
                    advisoryBoardProvider.getRatingIconResource(context, contentAdvisory, small = false)
                }

                Row(
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The rating icon is shown only together with a synopsis. A null synopsis
                    // leaves this inner row empty even when an icon resource exists.
                    if (synopsis != null) {
                        advisoryResource?.let { resource ->
                            Image(
                                painter = painterResource(resource),
                                contentDescription = "",
                                modifier = Modifier.padding(end = 4.dp)
                            )
                        }
                        // With softWrap off, the synopsis stays on a single line and is cut with
                        // an ellipsis when it is wider than the space left in the row.
                        HawkinsText(
                            text = synopsis,
                            color = textColor(Token.Color.onSurface),
                            style = advisoryTextStyle(Token.Typography.bodyMedium),
                            overflow = TextOverflow.Ellipsis,
                            softWrap = false,
                        )
                        // The spacer has height but no width inside a Row, so it only sets a 16dp
                        // minimum height for the row and adds no horizontal gap.
                        Spacer(modifier = Modifier.height(16.dp))
                    }
                }
            }
        }
    }
}

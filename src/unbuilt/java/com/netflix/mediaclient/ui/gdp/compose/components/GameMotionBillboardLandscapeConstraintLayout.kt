/*
 * Draws a landscape game billboard inside a ConstraintLayout scope: a close button, a backdrop
 * image and a details column are each bound to one reference from createRefs and placed by
 * constraint blocks kept with remember. The class is itself a function of Composer and Int, and
 * invoke hands both to the content lambda. Each run of content writes recomposeTrigger, marks
 * sourceDiff as Content if it is still Unknown, resets the scope, then lays out the children.
 * Last, it registers a SideEffect built from the scope, the two state holders and the channel. The
 * details column stacks the icon and title header, the call to actions, the synopsis and the
 * modes.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.draw.DrawResult
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.Ref
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.CompositionSource
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.netflix.hawkins.consumer.component.button.CompositeMetrics
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.IconResolver
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.e.ForegroundSubtle
import com.netflix.hawkins.consumer.tokens.color.TextColors
import com.netflix.hawkins.consumer.tokens.typography.DetailTypography
import com.netflix.hawkins.consumer.tokens.c.ParseError
import com.netflix.hawkins.consumer.tokens.typography.TitleTypography
import com.netflix.image.RemoteImage
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryProvider
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel

/**
 * Holds the ConstraintLayout plumbing (trigger state, source ref, scope, channel, two state
 * holders) next to the billboard's display data. The nullable strings and the subtitle decide
 * which optional rows appear.
 */
class GameMotionBillboardLandscapeConstraintLayout(
    private val recomposeTrigger: MutableState<Unit>,
    private val sourceDiff: Ref<CompositionSource>,
    private val constraintScope: ConstraintLayoutScope,
    private val eventChannel: Channel<*>,
    private val putMetricState: MutableState<Any?>,
    private val isValidState: MutableState<Any?>,
    private val onCloseClick: () -> Unit,
    private val imageTitle: String,
    private val showActions: Boolean,
    private val isValid: () -> Unit,
    private val collectorBuilder: () -> Unit,
    private val snapshot: String,
    private val collectorName: String,
    private val modes: List<*>,
    private val imageUrl: String,
    private val titleText: String,
    private val subtitle: String?,
    private val latestDiff: String?,
    private val contentAdvisory: ContentAdvisory,
    private val latestDiffAndReset: String?
) : Lambda<Unit>(2), (Composer, Int) -> Unit {

    /**
     * The order of steps matters: reset runs before createRefs, so references and constraints left
     * from an earlier pass are dropped before the new ones are handed out.
     */
    @Suppress("UNCHECKED_CAST")
    private val content: @Composable () -> Unit = {
        recomposeTrigger.value = Unit
        if (sourceDiff.value === CompositionSource.Unknown) {
            // Only the first run moves sourceDiff from Unknown to Content. Later runs find it
            // already set and leave it unchanged.
            sourceDiff.value = CompositionSource.Content
        }
        constraintScope.reset()
        with(constraintScope) {
            // The three references are destructured in order and tie the close button, the
            // backdrop and the details column to their constraint blocks.
            val (closeButton, backdrop, details) = createRefs()
            // Builds a secondary close button that calls onCloseClick, with the close icon and a
            // localized accessibility label. statusBarsPadding comes before constrainAs, so the
            // constrained box includes the status bar inset.
            CompositeMetrics.CompositeMetrics(
                HawkinsButtonType.Secondary,
                onCloseClick,
                IconResolver.diff(HawkinsIcon.Close),
                stringResource(com.netflix.nfgsdk.R.string.accessibility_close_button),
                Modifier.statusBarsPadding().constrainAs(
                    closeButton,
                    remember {
                        // remember has no keys here, so the same constraint block is reused on
                        // every recomposition.
                        `GameMotionBillboardLandscapeKt$GameMotionBillboardLandscape$1$1$1`.INSTANCE as ConstrainScope.() -> Unit
                    }
                )
            )
            // The backdrop is loaded from imageTitle at 60% of the layout width with no content
            // description. zIndex -1 draws it under the other children, and drawWithCache keeps
            // its draw objects until the size or read state changes.
            RemoteImage.diff(
                imageTitle,
                null,
                Modifier.fillMaxWidth(0.6f)
                    .constrainAs(
                        backdrop,
                        remember {
                            `GameMotionBillboardLandscapeKt$GameMotionBillboardLandscape$1$2$1`.INSTANCE as ConstrainScope.() -> Unit
                        }
                    )
                    .zIndex(-1.0f)
                    .drawWithCache(
                        remember {
                            `GameMotionBillboardLandscapeKt$GameMotionBillboardLandscape$1$3$1`.INSTANCE as CacheDrawScope.() -> DrawResult
                        }
                    ),
                placeholder = `ComposableSingletons$GameMotionBillboardLandscapeKt`.INSTANCE.`getLambda$_232430159$NetflixGames_1_11_0_4_release`(),
                contentScale = ContentScale.Crop
            )
            // Children of the details column line up on the start edge.
            val start = Alignment.Start
            // The details column takes 70% of the width, with 12dp padding above and below and
            // none at the sides.
            Column(
                modifier = Modifier.fillMaxWidth(0.7f)
                    .padding(horizontal = 0.dp, vertical = 12.dp)
                    .constrainAs(
                        details,
                        remember {
                            `GameMotionBillboardLandscapeKt$GameMotionBillboardLandscape$1$4$1`.INSTANCE as ConstrainScope.() -> Unit
                        }
                    ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = start
            ) {
                // The header row gets its own status bar padding, so the icon and title sit below
                // the bar wherever the column is constrained.
                Row(
                    modifier = Modifier.statusBarsPadding()
                        .fillMaxWidth()
                        .padding(horizontal = 12.dp)
                ) {
                    // The game icon comes from imageUrl as a 96dp square with 16dp rounded
                    // corners, cropped to fill.
                    RemoteImage.diff(
                        imageUrl,
                        null,
                        Modifier.size(96.dp)
                            .aspectRatio(1.0f)
                            .clip(RoundedCornerShape(16.dp)),
                        placeholder = `ComposableSingletons$GameMotionBillboardLandscapeKt`.INSTANCE.`getLambda$_184547049$NetflixGames_1_11_0_4_release`(),
                        contentScale = ContentScale.Crop
                    )
                    // The text column is as tall as the icon, 96dp, and centers its lines
                    // vertically, so a short title with no subtitle sits level with the middle of
                    // the icon.
                    Column(
                        modifier = Modifier.padding(start = 12.dp).height(96.dp),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.Start
                    ) {
                        HawkinsText.CompositeMetrics(
                            titleText,
                            color = TextColors.putMetric(Token.Color.TextPrimary),
                            typography = TitleTypography.putMetric(Token.Typography.Body)
                        )
                        // A subtitle that is null, empty or only whitespace such as "  " is
                        // skipped, and then the title and rating row move together.
                        if (!subtitle.isNullOrBlank()) {
                            HawkinsText.CompositeMetrics(
                                subtitle,
                                color = TextColors.putMetric(Token.Color.TextPrimary),
                                typography = DetailTypography.getMetric(Token.Typography.Body),
                                textAlign = TextAlign.Center
                            )
                        }
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.Center,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // When latestDiff is null, neither its text nor the 12dp spacer after
                            // it is drawn, so the rating row starts at the row's edge.
                            if (latestDiff != null) {
                                HawkinsText.CompositeMetrics(
                                    latestDiff,
                                    color = ForegroundSubtle.set(Token.Color.TextPrimary),
                                    typography = ParseError.CompositeMetrics(Token.Typography.Body)
                                )
                                Spacer(modifier = Modifier.size(12.dp))
                            }
                            // The context is read during composition so the remember block below
                            // can resolve the icon resource.
                            val context = LocalContext.current
                            // The icon is looked up again only when contentAdvisory changes. The
                            // provider is chosen by advisoryBoard, and the result can be null.
                            val ratingIcon = remember(contentAdvisory) {
                                ContentAdvisoryProvider.getProvider(contentAdvisory.advisoryBoard)
                                    .getRatingIconResource(context, contentAdvisory, true)
                            }
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The rating row is shown only when latestDiffAndReset is
                                // non-null. The icon also needs ratingIcon to be non-null, so an
                                // icon never appears without its text.
                                if (latestDiffAndReset != null) {
                                    if (ratingIcon != null) {
                                        // The rating image is given an empty content description.
                                        Image(
                                            painterResource(ratingIcon),
                                            "",
                                            Modifier.padding(end = 4.dp)
                                        )
                                    }
                                    // With softWrap off and Visible overflow, the rating text
                                    // stays on one line and can draw past its bounds instead of
                                    // wrapping or showing an ellipsis.
                                    HawkinsText.CompositeMetrics(
                                        latestDiffAndReset,
                                        color = TextColors.putMetric(Token.Color.TextPrimary),
                                        typography = DetailTypography.getMetric(Token.Typography.Body),
                                        overflow = TextOverflow.Visible,
                                        softWrap = false
                                    )
                                    // Inside this Row the spacer adds height, not width, so the
                                    // row is at least 16dp tall whenever the rating text is shown.
                                    Spacer(modifier = Modifier.height(16.dp))
                                }
                            }
                        }
                    }
                }
                // The 0.7 width fraction is taken of the details column, which is itself 70% of
                // the layout, so the actions span about 49% of the full width.
                CallToActions(
                    showActions,
                    isValid,
                    collectorBuilder,
                    Modifier.fillMaxWidth(0.7f)
                )
                // The synopsis and modes come after the call to actions, in the column's top-down
                // order.
                Synopsis(snapshot, collectorName)
                // The modes list is passed on as given, with its element type left unchecked.
                Modes(modes)
            }
        }
        val onHelpersChanged = remember(constraintScope, eventChannel) {
            // This helper is keyed only on constraintScope and eventChannel. putMetricState and
            // isValidState are captured when it is created, and the same instance is kept while
            // those two keys stay the same. SideEffect then runs it after each composition that is
            // applied.
            `GameMotionBillboardLandscapeKt$GameMotionBillboardLandscape$$inlined$ConstraintLayout$1$1`(
                constraintScope,
                putMetricState,
                isValidState,
                eventChannel
            ) as () -> Unit
        }
        SideEffect(onHelpersChanged)
    }

    // Runs the composable content with the composer handed in by ConstraintLayout.
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }

}

/*
 * Renders the game detail screen as one vertically scrolling column of Compose sections.
 * GameDetailPage reads the device orientation from LocalConfiguration and keeps one ScrollState
 * keyed to it. It then hands all data and callbacks to either the landscape or the portrait
 * layout. The two layouts emit the same sequence of sections (billboard, action buttons, synopsis,
 * modes, media carousel, related games and more details), separated by tagged spacers. They differ
 * only in the test tag on the root column and in which title string the dispatcher passes them.
 * GameDetailPagePreview feeds the dispatcher fixed sample data for the tooling preview.
 */
package com.netflix.mediaclient.ui.gdp.compose

import android.content.res.Configuration

import androidx.compose.foundation.background
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.surface
import com.netflix.mediaclient.ui.gdp.compose.components.CallToActions
import com.netflix.mediaclient.ui.gdp.compose.components.GameMotionBillboardPortrait
import com.netflix.mediaclient.ui.gdp.compose.components.MediaCarousel
import com.netflix.mediaclient.ui.gdp.compose.components.Modes
import com.netflix.mediaclient.ui.gdp.compose.components.MoreGameDetails
import com.netflix.mediaclient.ui.gdp.compose.components.RelatedGamesRow
import com.netflix.mediaclient.ui.gdp.compose.components.Synopsis
import com.netflix.mediaclient.ui.gdp.viewmodel.GameOrientation
import com.netflix.mediaclient.ui.gdp.viewmodel.MoreGameDetailsData
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import androidx.compose.ui.platform.testTag

import com.netflix.hawkins.consumer.tokens.compose.resolveColor

/**
 * Strings built once at file load through decodeString. The code uses them as test tags for the
 * page roots and spacers, as the message of the orientation error, and as sample text for the
 * preview.
 */
private val orientationErrorMessage = decodeString("")
private val landscapePageTag = decodeString("")
private val carouselSpacerTag = decodeString("")
private val portraitPageTag = decodeString("")
private val previewModeOne = decodeString("")
private val previewGameName = decodeString("")
private val previewDetailListOne = decodeString("")
private val previewRatingSystem = decodeString("")
private val previewMediaOne = decodeString("")
private val similarGameThreeText = decodeString("")
private val previewReleaseDate = decodeString("")
private val bottomSpacerTag = decodeString("")
private val previewContacts = decodeString("")
private val previewModeTwo = decodeString("")
private val similarGameTwoText = decodeString("")
private val similarGameOneText = decodeString("")
private val moreDetailsSpacerTag = decodeString("")
private val previewPlatform = decodeString("")
private val previewGameDeveloper = decodeString("")
private val previewBoxArtUrl = decodeString("")
private val previewPrivacyPolicy = decodeString("")
private val previewDetailListTwo = decodeString("")
private val relatedGamesSpacerTag = decodeString("")
private val previewDetailSingle = decodeString("")
private val previewMediaTwo = decodeString("")
private val previewGenre = decodeString("")
private val previewSynopsis = decodeString("")
private val previewRatingValue = decodeString("")
private val previewGameIntro = decodeString("")

/**
 * Game detail page; shows the portrait or the landscape layout depending on the current configuration orientation.
 */
@Composable
fun GameDetailPage(
    title: String,
    subtitle: String,
    ratingSystem: String,
    ratingValue: String,
    boxArtUrl: String?,
    trailerUrl: String?,
    isTrailerFree: Boolean,
    onBack: () -> Unit,
    onTrailerClick: () -> Unit,
    synopsis: String,
    releaseDate: String,
    modes: List<String>?,
    orientation: GameOrientation,
    mediaThumbnails: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarGameClick: (game: SimilarGame) -> Unit,
    advisory: ContentAdvisory,
    gameProgress: String?,
    gameCmsInfo: MoreGameDetailsData,
    onDownloadAction: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Reading LocalConfiguration here makes this composable recompose when the configuration
    // changes, so a rotation switches between the two layouts.
    val configuration = LocalConfiguration.current

    // The scroll position starts over whenever the orientation changes.
    val scrollState = remember(configuration.orientation) { ScrollState(0) }

    // Each branch forwards every argument by name and passes the same scrollState. The two calls
    // differ only in which title string they supply.
    when (configuration.orientation) {
        Configuration.ORIENTATION_PORTRAIT -> {
            GameDetailPagePortrait(
                title = title,
                ratingSystem = ratingSystem,
                ratingValue = ratingValue,
                boxArtUrl = boxArtUrl,
                trailerUrl = trailerUrl,
                isTrailerFree = isTrailerFree,
                onBack = onBack,
                onTrailerClick = onTrailerClick,
                synopsis = synopsis,
                releaseDate = releaseDate,
                modes = modes,
                orientation = orientation,
                mediaThumbnails = mediaThumbnails,
                similarGames = similarGames,
                onSimilarGameClick = onSimilarGameClick,
                advisory = advisory,
                gameProgress = gameProgress,
                gameCmsInfo = gameCmsInfo,
                onDownloadAction = onDownloadAction,
                scrollState = scrollState,
                modifier = modifier,
            )
        }

        // Landscape is given subtitle in the title slot, so the caller's title argument is not
        // shown in this orientation, while portrait shows title and never uses subtitle.
        Configuration.ORIENTATION_LANDSCAPE -> {
            GameDetailPageLandscape(
                title = subtitle,
                ratingSystem = ratingSystem,
                ratingValue = ratingValue,
                boxArtUrl = boxArtUrl,
                trailerUrl = trailerUrl,
                isTrailerFree = isTrailerFree,
                onBack = onBack,
                onTrailerClick = onTrailerClick,
                synopsis = synopsis,
                releaseDate = releaseDate,
                modes = modes,
                orientation = orientation,
                mediaThumbnails = mediaThumbnails,
                similarGames = similarGames,
                onSimilarGameClick = onSimilarGameClick,
                advisory = advisory,
                gameProgress = gameProgress,
                gameCmsInfo = gameCmsInfo,
                onDownloadAction = onDownloadAction,
                scrollState = scrollState,
                modifier = modifier,
            )
        }

        else -> {
            // Any other orientation value, such as Configuration.ORIENTATION_UNDEFINED, makes
            // error() throw IllegalStateException during composition instead of drawing a page.
            error(orientationErrorMessage)
        }
    }
}

/**
 * Lays out the page for a landscape device, with sections stacked from the top in a fixed order,
 * so what the user sees top to bottom is exactly the call order below. The caller's modifier comes
 * first; the column then fills the available space, paints the surface color token, scrolls with
 * the supplied state and carries the landscape test tag.
 */
@Composable
fun GameDetailPageLandscape(
    title: String,
    ratingSystem: String,
    ratingValue: String,
    boxArtUrl: String?,
    trailerUrl: String?,
    isTrailerFree: Boolean,
    onBack: () -> Unit,
    onTrailerClick: () -> Unit,
    synopsis: String,
    releaseDate: String,
    modes: List<String>?,
    orientation: GameOrientation,
    mediaThumbnails: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarGameClick: (game: SimilarGame) -> Unit,
    advisory: ContentAdvisory,
    gameProgress: String?,
    gameCmsInfo: MoreGameDetailsData,
    onDownloadAction: () -> Unit,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(resolveColor(Token.Color.surface))
            .verticalScroll(scrollState)
            .testTag(landscapePageTag),
        verticalArrangement = Arrangement.Top
    ) {
        // The billboard gets the header data, the advisory, the progress text and the download
        // callback. Its arguments are positional, so their order must match the parameter list of
        // GameMotionBillboardPortrait.
        GameMotionBillboardPortrait(
            title,
            ratingSystem,
            ratingValue,
            boxArtUrl,
            trailerUrl,
            isTrailerFree,
            advisory,
            gameProgress,
            onDownloadAction,
        )
        // isTrailerFree reaches both the billboard and this action row, so both read the same
        // flag.
        CallToActions(isTrailerFree, onBack, onTrailerClick)
        Synopsis(releaseDate, synopsis)
        Modes(modes)
        MediaCarousel(
            orientation,
            mediaThumbnails,
        )
        // Zero-height spacers take no room but carry a test tag, giving UI tests a node that marks
        // the boundary after a section. Giving them a height would add visible gaps.
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(carouselSpacerTag)
        )
        // The row's click callback has a second parameter that is discarded here; only the game is
        // forwarded to onSimilarGameClick.
        RelatedGamesRow(
            similarGames,
            { game, _ -> onSimilarGameClick(game) }
        )
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(relatedGamesSpacerTag)
        )
        MoreGameDetails(
            gameCmsInfo
        )
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(moreDetailsSpacerTag)
        )
        // This is the only spacer with a height: 32 dp after the last section, so the content does
        // not end flush with the bottom of the scroll.
        Spacer(
            modifier = Modifier
                .height(32.dp)
                .testTag(bottomSpacerTag)
        )
    }
}

/**
 * Portrait layout whose content and section order match the landscape layout exactly, so a change
 * to one usually needs the same change in the other. Only the root test tag tells the two apart.
 */
@Composable
fun GameDetailPagePortrait(
    title: String,
    ratingSystem: String,
    ratingValue: String,
    boxArtUrl: String?,
    trailerUrl: String?,
    isTrailerFree: Boolean,
    onBack: () -> Unit,
    onTrailerClick: () -> Unit,
    synopsis: String,
    releaseDate: String,
    modes: List<String>?,
    orientation: GameOrientation,
    mediaThumbnails: List<String>,
    similarGames: List<SimilarGame>,
    onSimilarGameClick: (game: SimilarGame) -> Unit,
    advisory: ContentAdvisory,
    gameProgress: String?,
    gameCmsInfo: MoreGameDetailsData,
    onDownloadAction: () -> Unit,
    scrollState: ScrollState,
    modifier: Modifier = Modifier
) {
    // verticalScroll comes after fillMaxSize, so the column is bounded to the viewport and its
    // content scrolls inside it. The caller's modifier is applied before the surface background,
    // which therefore paints over any background the caller sets.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(resolveColor(Token.Color.surface))
            .verticalScroll(scrollState)
            .testTag(portraitPageTag),
        verticalArrangement = Arrangement.Top
    ) {
        GameMotionBillboardPortrait(
            title,
            ratingSystem,
            ratingValue,
            boxArtUrl,
            trailerUrl,
            isTrailerFree,
            advisory,
            gameProgress,
            onDownloadAction,
        )
        CallToActions(
            isTrailerFree,
            onBack,
            onTrailerClick,
        )
        Synopsis(
            releaseDate,
            synopsis,
        )
        Modes(
            modes,
        )
        MediaCarousel(
            orientation,
            mediaThumbnails,
        )
        // Same tagged spacers as the landscape layout, so tests that look up these tags find them
        // in either orientation.
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(carouselSpacerTag)
        )
        // As in landscape, the second callback argument from the row is dropped and only the game
        // is passed on.
        RelatedGamesRow(
            similarGames,
            { game, _ -> onSimilarGameClick(game) }
        )
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(relatedGamesSpacerTag)
        )
        MoreGameDetails(
            gameCmsInfo
        )
        Spacer(
            modifier = Modifier
                .height(0.dp)
                .testTag(moreDetailsSpacerTag)
        )
        Spacer(
            modifier = Modifier
                .height(32.dp)
                .testTag(bottomSpacerTag)
        )
    }
}

/**
 * Preview for the tooling, with a cyan box behind the page so any area the page does not cover
 * shows through.
 */
@Preview
@Composable
fun GameDetailPagePreview() {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(color = Color.Cyan),
    ) {
        // The dispatcher still picks the layout from the preview's configuration.
        // GameOrientation.LANDSCAPE here is the game's orientation handed to the media carousel,
        // not the device's. The black background passed as modifier lies under the page's surface
        // color. The similar games use ids 1 to 3, and both ContentAdvisory instances use
        // AdvisoryBoard.ACB with zero floats and a null field.
        GameDetailPage(
            title = "",
            subtitle = "",
            ratingSystem = "",
            ratingValue = previewRatingValue,
            boxArtUrl = previewBoxArtUrl,
            trailerUrl = previewGameName,
            isTrailerFree = true,
            onBack = ({}),
            onTrailerClick = ({}),
            synopsis = previewSynopsis,
            releaseDate = previewReleaseDate,
            modes = listOf(previewModeOne, previewModeTwo),
            orientation = GameOrientation.LANDSCAPE,
            mediaThumbnails = listOf(previewMediaOne, previewMediaTwo),
            similarGames = listOf(
                SimilarGame(1, similarGameOneText, previewGameName, "", "", ""),
                SimilarGame(2, similarGameTwoText, previewGameName, "", "", ""),
                SimilarGame(3, similarGameThreeText, previewGameName, "", "", ""),
            ),
            onSimilarGameClick = { },
            advisory = ContentAdvisory(
                "", "", "", "", emptyList(), "", AdvisoryBoard.ACB, "", "", "", "", "", null,
                0.0f, 0.0f, "", ""
            ),
            gameProgress = previewRatingSystem,
            gameCmsInfo = MoreGameDetailsData(
                previewGameName,
                previewGameIntro,
                listOf(previewDetailSingle),
                previewGameDeveloper,
                ContentAdvisory(
                    "", "", "", "", emptyList(), "", AdvisoryBoard.ACB, "", "", "", "", "", null,
                    0.0f, 0.0f, "", ""
                ),
                previewRatingSystem,
                listOf(previewModeOne, previewModeTwo),
                4,
                1,
                previewGenre,
                previewPlatform,
                listOf(previewDetailListOne, previewDetailListTwo),
                false,
                previewPrivacyPolicy,
                previewContacts,
                2021
            ),
            onDownloadAction = { },
            modifier = Modifier.background(color = Color.Black),
        )
    }
}

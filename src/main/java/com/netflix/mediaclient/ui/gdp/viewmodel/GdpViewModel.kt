/*
 * Loads one game's detail page through the repository and publishes it as a StateFlow of Async
 * states. fetchGame sets Loading and launches a coroutine in viewModelScope that fetches the game
 * by id. mapPinotToGdpData then builds the content advisory, artwork lists, similar games and
 * details block from the single onGame node. Any exception, from the fetch or from the mapping,
 * ends as Fail. Both UUIDs given at construction are passed unchanged into each page result, and
 * sharedMetadataUUID also into each SimilarGame.
 */
package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.GameContentAdvisory
import com.netflix.nfgsdk.internal.graphql.data.type.Orientation as getParams

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class GdpViewModel(
    private val discoveryRepo: DiscoveryRepo,
    private val gameId: Int,
    private val sharedUUID: String,
    private val sharedMetadataUUID: String?,
) : ViewModel() {
    /**
     * Starts Uninitialized and stays there until fetchGame is first called; state exposes it
     * read-only.
     */
    private val mutableState = MutableStateFlow<Async<GameDetailPageData>>(Async.Uninitialized)
    val state: StateFlow<Async<GameDetailPageData>> = mutableState

    fun fetchGame() {
        // Set before launch, so Loading is published ahead of any Success or Fail from this call.
        mutableState.value = Async.Loading()

        viewModelScope.launch {
            runCatching {
                // A null game from the repository throws NullPointerException here, which
                // runCatching turns into Fail.
                discoveryRepo.getGame(gameId)!!.mapPinotToGdpData()
            }.onSuccess {
                // Mapping runs inside runCatching, so an exception thrown while mapping reaches
                // onFailure.
                mutableState.value = Async.Success(it)
            }.onFailure {
                mutableState.value = Async.Fail(it)
            }
        }
    }

    /**
     * Only the rating URL, icons, board, rating id, i18n rating, descriptive text and rating
     * description come from the fragment; the other arguments are null or 0.0f. When
     * contentAdvisory is null, every taken field is null and icons is an empty list.
     */
    private fun GameContentAdvisory.toContentAdvisory(): ContentAdvisory {
        val advisoryBoardContentDetails = contentAdvisory
        val board = advisoryBoardContentDetails.toAdvisoryBoard()
        val descriptiveText = advisoryBoardContentDetails?.shortDescription
        val ratingDescription = advisoryBoardContentDetails?.maturityDescription
        val ratingId = advisoryBoardContentDetails?.certificationRatingId
            ?.toString()
        val i18nRating = advisoryBoardContentDetails?.i18nRating
        val ratingUrl = advisoryBoardContentDetails?.certificationValue
        // Null reasons or null fields become empty strings, so every reason keeps an icon; a null
        // reasons list gives no icons.
        val icons = advisoryBoardContentDetails?.reasons
            ?.map {
                ContentAdvisoryIcon(
                    it?.text.orEmpty(),
                    it?.iconId?.toString().orEmpty()
                )
            }.orEmpty()
        return ContentAdvisory(
            ratingUrl, null, null, null, icons, null, board, ratingId, i18nRating, null,
            descriptiveText, ratingDescription, null, 0.0f, 0.0f, null, null,
        )
    }

    private fun GameContentAdvisory.ContentAdvisory?.toAdvisoryBoard(): AdvisoryBoard? {
        // Null when either the details or their board is null.
        return this?.boardName?.let { AdvisoryBoard.getAdvisoryBoard(it) }
    }

    // Icon texts, falling back to the rating description when there are none.
    internal fun ContentAdvisory.getAdditionalValues(): List<String> {
        // Example: icon texts ["Violence", null] give ["Violence"] and the rating description is
        // ignored; no icons with description "Teens" give ["Teens"]; with no description either,
        // the result is empty.
        val textFromIcon = icons?.map { it?.text } ?: emptyList()
        return textFromIcon.ifEmpty { listOf(this.ratingDescription) }
            .filterNotNull()
    }

    private fun PinotGameDetailPageQuery.Game.mapPinotToGdpData(): GameDetailPageData {
        // Built once and reused for the page rating, its short value and several
        // MoreGameDetailsData fields.
        val ageRating = onGame.gameSummary.gameContentAdvisory.toContentAdvisory()
        val ageRatingValue = ageRating.ratingShortDescription
        val apkId = onGame.gameBillboard.heroImageAsset?.url.orEmpty()
        val assetGroupId = onGame.gameBillboard.landscapeHeroImageAsset?.url.orEmpty()
        val contentProviderIconImageKey = onGame.gameArtwork.artwork?.url.orEmpty()
        val contentProviderName = onGame.gameSummary.title.orEmpty()
        val gameTitle = onGame.gameDetails.contextualSynopsis?.text.orEmpty()
        // Image keys are taken from the list matching the game's orientation.
        val images = when (onGame.gameDetails.orientation) {
            // An orientation other than PORTRAIT or LANDSCAPE gives an empty list; a null artwork
            // list also becomes empty, and entries without a url are dropped.
            getParams.PORTRAIT -> {
                onGame.gameDetails.verticalArtworks
                    ?.mapNotNull { it.url }
            }

            getParams.LANDSCAPE -> {
                onGame.gameDetails.horizontalArtworks
                    ?.mapNotNull { it.url }
            }

            else -> emptyList()
        }.orEmpty()
        // A null similar game or missing summary still yields an entry, with gameId -1 and empty
        // strings.
        val moreLikeThisGames = onGame.gameDetails.similarGames?.map {
            SimilarGame(
                it?.gameSummary?.gameId ?: -1,
                it?.gameSummary?.title.orEmpty(),
                it?.gameSummary?.tags?.firstOrNull()?.displayName.orEmpty(),
                it?.gameArtwork?.artwork?.url.orEmpty(),
                it?.gameSummary?.unifiedEntityId.orEmpty(),
                sharedMetadataUUID,
            )
        } ?: emptyList()
        val description = onGame.gameDetails.supportedLanguages
        // Arguments are positional, so their order must match the MoreGameDetailsData constructor.
        // minimumPlayers defaults to 1. Controller support is parsed strictly: "true" gives true
        // and "false" gives false, while null, "" or "TRUE" give null.
        val moreGameDetailsData = MoreGameDetailsData(
            onGame.gameSummary.tags?.firstOrNull()?.displayName,
            onGame.gameSummary.gameContentAdvisory.contentAdvisory?.certificationValue,
            ageRating.getAdditionalValues(),
            ageRating.i18nRating,
            ageRating,
            ageRating.ratingShortDescription,
            onGame.gameDetails.features?.modes,
            onGame.gameDetails.features?.maximumPlayers,
            onGame.gameDetails.features?.minimumPlayers ?: 1,
            onGame.gameDetails.features?.requiresConnectivity,
            onGame.gameDetails.deviceCompatibility,
            description,
            onGame.gameDetails.features?.hasControllerSupport.orEmpty().toBooleanStrictOrNull(),
            onGame.gameDetails.developer?.name,
            onGame.gameDetails.version,
            onGame.gameDetails.releaseYear,
        )
        // A null androidInstallation throws here, which fetchGame reports as Fail. Only PORTRAIT
        // maps to GameOrientation.PORTRAIT; any other orientation value gives LANDSCAPE.
        return GameDetailPageData(
            apkId,
            assetGroupId,
            contentProviderIconImageKey,
            contentProviderName,
            onGame.gameSummary.subGameInfo.subGame?.displaySubtitle,
            gameTitle,
            onGame.gameDetails.taglineMessage?.tagline.orEmpty(),
            images,
            moreLikeThisGames,
            ageRating,
            ageRatingValue,
            moreGameDetailsData,
            onGame.gameInstallationInfo.androidInstallation!!.packageName,
            if (onGame.gameDetails.orientation == getParams.PORTRAIT) {
                GameOrientation.PORTRAIT
            } else {
                GameOrientation.LANDSCAPE
            },
            sharedUUID,
            sharedMetadataUUID,
        )
    }

    companion object {
        /** The hidden-string decoder of the page's data classes: it returns its input (nothing is decoded). */
        @JvmStatic
        fun jqN(value: String): String = value
    }
}

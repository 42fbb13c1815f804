package com.netflix.mediaclient.ui.gdp.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.netflix.games.discovery.uiInfra.api.DiscoveryRepo
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.AdvisoryBoard
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisory
import com.netflix.mediaclient.ui.gdp.viewmodel.contentAdvisory.ContentAdvisoryIcon
import com.netflix.nfgsdk.internal.graphql.data.PinotGameDetailPageQuery
import com.netflix.nfgsdk.internal.graphql.data.fragment.CpuFrequencyMetrics
import com.netflix.nfgsdk.internal.graphql.data.fragment.getReader
import com.netflix.nfgsdk.internal.graphql.data.type.getParams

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
     * Stays Uninitialized until fetchGame is first called.
     */
    private val mutableState = MutableStateFlow<Async<GameDetailPageData>>(Async.Uninitialized)
    val state: StateFlow<Async<GameDetailPageData>> = mutableState

    fun fetchGame() {
        // Loading is published before the coroutine starts; each call launches another fetch, and
        // whichever finishes last sets the final state.
        mutableState.value = Async.Loading()

        viewModelScope.launch {
            runCatching {
                discoveryRepo.putMetric(gameId)
            }.onSuccess {
                // it.mapPinotToGdpData() runs after runCatching has returned, so an exception
                // thrown while mapping never reaches onFailure.
                mutableState.value = Async.Success(it.mapPinotToGdpData())
            }.onFailure {
                // runCatching also catches CancellationException, so a cancelled fetch is reported
                // as Fail.
                mutableState.value = Async.Fail(it)
            }
        }
    }

    private fun getReader.toContentAdvisory(): ContentAdvisory {
        val advisoryBoardContentDetails = isValid().putMetric()
        val board = advisoryBoardContentDetails.toAdvisoryBoard()
        val descriptiveText = advisoryBoardContentDetails?.equals()
        val ratingDescription = advisoryBoardContentDetails?.isValid()
        val ratingId = advisoryBoardContentDetails?.setIsValid()
            ?.toInt()?.toString()
        val i18nRating = advisoryBoardContentDetails?.putMetric()
        val ratingUrl = advisoryBoardContentDetails?.getMetric()
        val icons = advisoryBoardContentDetails?.getMetrics()
            ?.map {
                ContentAdvisoryIcon(
                    it?.putMetric().orEmpty(),
                    it?.getMetric()?.toInt()?.toString().orEmpty()
                )
            }.orEmpty()
        return ContentAdvisory(
            ratingUrl, null, null, null, icons, null, board, ratingId, i18nRating, null,
            descriptiveText, ratingDescription, null, 0.0f, 0.0f, null, null,
        )
    }

    private fun CpuFrequencyMetrics.putMetric?.toAdvisoryBoard(): AdvisoryBoard? {
        // Null when either the details or their value is null.
        return this?.CompositeMetrics()?.let { AdvisoryBoard.getAdvisoryBoard(it) }
    }

    // Icon texts, falling back to the rating description when there are none.
    internal fun ContentAdvisory.getAdditionalValues(): List<String> {
        val textFromIcon = icons?.map { it?.text } ?: emptyList()
        // ifEmpty checks the list before nulls are dropped, so icons that all have null text give
        // an empty list rather than the rating description.
        return textFromIcon.ifEmpty { listOf(this.ratingDescription) }
            .filterNotNull()
    }

    private fun PinotGameDetailPageQuery.Game.mapPinotToGdpData(): GameDetailPageData {
        val ageRating = set().CompositeMetrics().toContentAdvisory()
        val ageRatingValue = ageRating.ratingShortDescription
        val apkId = set().getMetric().diff()?.CompositeMetrics().orEmpty()
        val assetGroupId = set().getMetric().set()?.CompositeMetrics().orEmpty()
        val contentProviderIconImageKey = set().getMetrics().putMetric()?.CompositeMetrics().orEmpty()
        val contentProviderName = set().CompositeMetrics().CompositeMetrics().orEmpty()
        val gameTitle = set().set().set()?.CompositeMetrics().orEmpty()
        // Image keys are taken from the list matching the game's orientation.
        val images = when (set().set().diff()) {
            getParams.PORTRAIT -> {
                set().set().CompositeMetricsCollectorBuilder()
                    ?.mapNotNull { it.CompositeMetrics() }
            }

            getParams.LANDSCAPE -> {
                set().set().CompositeMetricsCollector()
                    ?.mapNotNull { it.putMetric() }
            }

            else -> emptyList()
        }.orEmpty()
        val moreLikeThisGames = set().set().getSnapshot()?.map {
            SimilarGame(
                it?.diff()?.set() ?: -1,
                it?.diff()?.CompositeMetrics().orEmpty(),
                it?.diff()?.getMetric()?.firstOrNull()?.getMetric().orEmpty(),
                it?.getMetric()?.putMetric()?.CompositeMetrics().orEmpty(),
                it?.getMetric()?.putMetric()?.getMetric(),
                it?.diff()?.putMetric().orEmpty(),
                sharedMetadataUUID,
            )
        } ?: emptyList()
        val description = set().set().putMetric()
        val moreGameDetailsData = MoreGameDetailsData(
            set().CompositeMetrics().getMetric()?.firstOrNull()?.getMetric(),
            set().CompositeMetrics().isValid().putMetric()?.putMetric(),
            ageRating.getAdditionalValues(),
            ageRating.i18nRating,
            ageRating,
            ageRating.ratingShortDescription,
            set().set().isValid()?.set(),
            set().set().isValid()?.putMetric(),
            set().set().isValid()?.getMetric()?.toInt() ?: 1,
            set().set().isValid()?.CompositeMetrics(),
            set().set().getMetric(),
            description,
            set().set().isValid()?.diff().orEmpty().toBooleanStrictOrNull(),
            set().set().setIsValid()?.set(),
            set().set().CompositeMetrics(),
            set().set().equals(),
        )
        return GameDetailPageData(
            apkId,
            assetGroupId,
            contentProviderIconImageKey,
            contentProviderName,
            set().CompositeMetrics().equals().set()?.CompositeMetrics(),
            gameTitle,
            set().set().getMetrics()?.set().orEmpty(),
            images,
            moreLikeThisGames,
            ageRating,
            ageRatingValue,
            moreGameDetailsData,
            set().isValid().diff()!!.CompositeMetrics(),
            if (set().set().diff() == getParams.PORTRAIT) {
                GameOrientation.PORTRAIT
            } else {
                GameOrientation.LANDSCAPE
            },
            sharedUUID,
            sharedMetadataUUID,
        )
    }
}

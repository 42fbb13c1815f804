/*
 * Shows one game's detail page, driven by an activity-scoped view model. onCreateView reads the
 * game id, shared UUID and tracking JSON from the arguments, starts the fetch and hosts a Compose
 * tree that switches between loading, error and detail pages as the view model's state changes.
 * Click lambdas built per composition launch or install the game, share it, or reopen this page
 * for a related game, and each action logs a Selected or Presented event with the parsed tracking
 * info. The companion builds the argument bundle, and the top-level bufferedReader builds every
 * string key and intent value from a character table made on first use.
 */
package com.netflix.mediaclient.ui.gdp

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.netflix.cl.Logger
import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.event.discrete.Presented
import com.netflix.cl.model.event.discrete.Selected
import com.netflix.games.discovery.cl.DiscoveryClImpl
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.imageloader.ImageRepository
import com.netflix.games.discovery.uiInfra.impl.DiscoveryRepoFactory
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.ui.NetflixFragment
import com.netflix.mediaclient.ui.gdp.compose.GameDetailErrorPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailLoadingPage
import com.netflix.mediaclient.ui.gdp.compose.GameDetailPage
import com.netflix.mediaclient.ui.gdp.viewmodel.Async
import com.netflix.mediaclient.ui.gdp.viewmodel.GameDetailPageData
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory
import com.netflix.mediaclient.ui.gdp.viewmodel.SimilarGame
import com.netflix.mediaclient.util.DeeplinkLauncher.openGdp
import com.netflix.nfgsdk.R
import theming.ActionHost
import logging.ErrorReporterBase

/** Game detail page fragment. */
class GdpFragment : NetflixFragment() {

    /** Data source handed to the view model factory. */
    private val gameDataSource = DiscoveryRepoFactory.create()
    /**
     * Assigned in onCreateView before the composition reads it, so any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: GdpViewModel

    /** Lazy image repository loader. */
    private val imageRepository by lazy { imageRepositoryFor() }

    private val discoveryCl = DiscoveryClImpl()

    /**
     * Reads the arguments, fetches the game and returns a ComposeView that re-renders from the
     * view model's state flow.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Gives -1 only when there are no arguments at all, because Bundle.getInt returns 0 for an
        // absent key.
        val id = arguments?.getInt(bufferedReader("")) ?: -1
        val sharedUuid = arguments?.getString(bufferedReader(""))

        // Any exception from fromJson is swallowed and becomes null, and null falls back to a zero
        // and empty default, so later logging always has non-null tracking info.
        val trackingInfo = try {
            arguments?.getString(bufferedReader(""))?.let { GameTrackingInfo.fromJson(it) }
        } catch (e: Exception) {
            null
        } ?: GameTrackingInfo(0, "", "", 0, 0, null, null)

        // Load data
        viewModel = ViewModelProvider(
                requireActivity(),
                GdpViewModelFactory(gameDataSource, id, sharedUuid)
        )[GdpViewModel::class.java]
        // Runs on every view creation. Because the provider is scoped to the activity, the
        // factory's id and UUID are used only when the activity has no GdpViewModel yet.
        viewModel.fetchGame()

        // Create view
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the fragment view's lifecycle rather than the
            // window, so it is released when the view is destroyed.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                // Reading imageRepository here triggers its lazy creation, which needs the
                // fragment attached to an activity.
                ActionHost(imageRepository) {
                    // Collection pauses while the lifecycle is below STARTED, so state updates
                    // arriving in the background are picked up on return.
                    val state by viewModel.state.collectAsStateWithLifecycle()
                    // Uninitialized and Loading both show the loading page, so nothing blank
                    // appears before fetchGame has updated the state.
                    when (state) {
                        is Async.Loading, Async.Uninitialized -> GameDetailLoadingPage()
                        is Async.Fail -> {
                            GameDetailErrorPage()
                        }
                        is Async.Success -> {
                            // Keyed on the state value, so the two Presented events are logged
                            // once per distinct Success result and not on every recomposition.
                            LaunchedEffect(state) {
                                // The !! throws if a Success carries null data. Installation picks
                                // which button view the second event reports.
                                val installed = isInstalled(state()!!.packageName)
                                val installView = if (installed) AppView.gameLaunchButton else AppView.gameInstallButton
                                // Log presented events after loading
                                Logger.INSTANCE.logEvent(
                                        Presented(
                                                AppView.boxArt,
                                                false,
                                                trackingInfo
                                        )
                                )
                                Logger.INSTANCE.logEvent(
                                        Presented(
                                                installView,
                                                false,
                                                trackingInfo
                                        )
                                )
                            }

                            // The explicit cast is needed because state is a delegated property,
                            // which Kotlin cannot smart cast.
                            val data = (state as Async.Success<GameDetailPageData>)()

                            // isInstalled is evaluated again on each recomposition, so the button
                            // label follows the current install status.
                            GameDetailPage(
                                data.portraitBillboardImageUrl,
                                data.landscapeBillboardImageUrl,
                                data.appIconImageUrl,
                                data.gameName,
                                data.subGameName,
                                data.moreGameDetails.genre,
                                isInstalled(data.packageName),
                                getGameOnClick(data, trackingInfo),
                                shareOnClick(data),
                                data.synopsis,
                                data.supplementalMessage,
                                data.moreGameDetails.modes,
                                data.orientation,
                                data.mediaList,
                                data.relatedGames,
                                onRelatedGameClick(this@apply, trackingInfo),
                                data.advisory,
                                data.certificationDescription,
                                data.moreGameDetails,
                                { requireActivity().onBackPressed() }
                            )
                        }
                    }
                }
            }
        }
    }

    /** Get the image repository for the given activity context. */
    private fun imageRepositoryFor(): ImageRepository {
        // requireActivity throws IllegalStateException when the fragment is detached.
        return ImageRepository.getInstance(requireActivity())
    }

    /** Whether the given package has a launch intent on this device. */
    private fun isInstalled(packageName: String): Boolean {
        // Returns false when there is no context. A package without a launcher activity also
        // counts as not installed.
        return context?.packageManager?.getLaunchIntentForPackage(packageName) != null
    }

    /** Callback when a similar game is clicked. Opens that games detail page. */
    @Composable
    private fun onRelatedGameClick(view: ComposeView, trackingInfo: GameTrackingInfo) = { game: SimilarGame ->
        requireActivity().finish()
        view.context.openGdp(
                game.id,
                game.sharedMetadataUUID,
                trackingInfo
        )
        Unit
    }

    /**
     * Returns a lambda, so the launch-or-install decision is made at click time, not at
     * composition time.
     */
    @Composable
    private fun getGameOnClick(data: GameDetailPageData, trackingInfo: GameTrackingInfo): () -> Unit {
        return { launchOrInstallGame(data, trackingInfo) }
    }

    /**
     * Like getGameOnClick, defers the share work until the click.
     */
    @Composable
    private fun shareOnClick(data: GameDetailPageData): () -> Unit {
        return { shareGame(data) }
    }

    /**
     * Chooses launch or install from whether a launch intent resolves at the moment of the click,
     * and logs the matching Selected event first.
     */
    private fun launchOrInstallGame(data: GameDetailPageData, trackingInfo: GameTrackingInfo) {
        val packageName = data.packageName
        // Log Launch or Install Event
        val launchIntent = context?.packageManager?.getLaunchIntentForPackage(packageName)
        // The Selected event is logged before the second lookup below, so it is recorded even if
        // that lookup returns null and nothing starts.
        if (launchIntent != null) {
            Logger.INSTANCE.logEvent(
                    Selected(
                            AppView.gameLaunchButton,
                            null,
                            CommandValue.GameLaunchCommand,
                            trackingInfo
                    )
            )
            // A fresh intent is fetched through the activity's package manager, and three extras
            // are attached before starting it.
            val launch = requireActivity().packageManager
                    .getLaunchIntentForPackage(data.packageName)
            if (launch != null) {
                launch.putExtra(bufferedReader(""), data.packageName)
                launch.putExtra(bufferedReader(""), data.sharedUuid)
                launch.putExtra(bufferedReader(""), data.sharedMetadataUUID)
                requireActivity().startActivity(launch)
                Log.d(Companion.logTag, bufferedReader("") + data.packageName)
            }
        } else {
            // When there is no launch intent, the install path builds a URI by appending the
            // package name to a prefix and wraps it in an intent.
            Logger.INSTANCE.logEvent(
                    Selected(
                            AppView.gameInstallButton,
                            null,
                            CommandValue.GameInstallCommand,
                            trackingInfo
                    )
            )
            val uri = Uri.parse(bufferedReader("") + data.packageName)
            val goToMarket = Intent(bufferedReader(""), uri)
            // Checking resolveActivity first avoids ActivityNotFoundException. When no handler
            // exists, the user sees a toast instead.
            if (goToMarket.resolveActivity(requireActivity().packageManager) != null) {
                requireActivity().startActivity(goToMarket)
            } else {
                Log.warnError(Companion.logTag, bufferedReader(""))
                Toast.makeText(requireContext(), R.string.browser_unavailable, Toast.LENGTH_SHORT).show()
            }
            // This debug line runs whether or not the install intent could be started.
            Log.d(Companion.logTag, bufferedReader("") + data.packageName)
        }
    }

    /**
     * Sends the game name and a text built from the package name and shared metadata UUID through
     * a system chooser titled with the package name.
     */
    private fun shareGame(data: GameDetailPageData) {
        val shareIntent = Intent(bufferedReader(""))

        shareIntent.putExtra(bufferedReader(""), data.gameName)
        shareIntent.putExtra(bufferedReader(""), bufferedReader("") + data.packageName + bufferedReader("") + data.sharedMetadataUUID)
        shareIntent.setType(bufferedReader(""))
        // Assignment replaces any flags already on the intent instead of adding to them.
        shareIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(Intent.createChooser(shareIntent, data.packageName))
    }

    /**
     * The Companion.logTag references in the log calls above resolve through this object.
     */
    companion object : ErrorReporterBase(bufferedReader("")) {

        /**
         * The keys are filled in by initKeys during companion initialization, before newInstance
         * can read them.
         */
        private var sharedUuidKey = ""
        private var gameIdKey = ""
        private var trackingInfoKey = ""

        /**
         * Kotlin runs property initializers and init blocks in source order. This block must stay
         * below the three key declarations, or their initializers would overwrite what initKeys
         * assigns.
         */
        init {
            initKeys()
        }

        private fun initKeys() {
            gameIdKey = bufferedReader("")
            sharedUuidKey = bufferedReader("")
            trackingInfoKey = bufferedReader("")
        }

        const val TAG = ""

        /** Create a new instance of the gdp fragment. */
        fun newInstance(
                gameId: Int,
                sharedMetadataUUID: String?,
                trackingInfo: GameTrackingInfo?
        ): GdpFragment =
                GdpFragment().apply {
                    // The id is boxed through putSerializable. On a null trackingInfo, Kotlin's
                    // toString yields the text "null", which fromJson then receives.
                    arguments = Bundle().apply {
                        putSerializable(gameIdKey, gameId)
                        putSerializable(sharedUuidKey, sharedMetadataUUID)
                        putSerializable(trackingInfoKey, trackingInfo.toString())
                    }
                }
    }
}

/**
 * Built on the first call and reused for every later call in the process.
 */
private var decodeTable: CharArray? = null

/** Decodes an obfuscated string literal with a generated xor table. */
fun bufferedReader(encryptedString: String): String {
    // Builds 0x7fff entries. Each entry falls in 0 to 62, because the running value stays
    // non-negative and is taken modulo 63.
    val table = decodeTable ?: CharArray(0x7fff).also { created ->
        decodeTable = created
        var last = 3
        for (i in created.indices) {
            last = (last + (i xor last) + 88) % 63
            created[i] = last.toChar()
        }
    }
    // Input longer than the table's 0x7fff entries would index past its end and throw
    // ArrayIndexOutOfBoundsException.
    val output = CharArray(encryptedString.length)
    val cipher = encryptedString.toCharArray()
    for (i in encryptedString.indices) {
        // output[i] starts at zero, so each result character is just the input character XOR the
        // table entry at the same index, truncated to 16 bits by toChar.
        output[i] = (output[i].toInt() + (cipher[i].toInt() xor table[i].toInt())).toChar()
    }
    return String(output)
}

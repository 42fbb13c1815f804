package com.netflix.mediaclient.ui.gdp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.netflix.cl.model.AppView
import com.netflix.cl.model.TrackingInfo
import com.netflix.games.discovery.models.GameTrackingInfo
import com.netflix.games.discovery.uiInfra.impl.DiscoveryRepoFactory
import com.netflix.mediaclient.ui.NetflixActivity
import com.netflix.mediaclient.ui.NetflixActivityResult
import com.netflix.mediaclient.ui.NetflixActivityStateManager
import com.netflix.mediaclient.ui.SdkBaseActivity
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModel
import com.netflix.mediaclient.ui.gdp.viewmodel.GdpViewModelFactory

/**
 * Host of the game detail page ([GdpFragment]) for one game. The page's view model lives in this
 * activity's store, where the fragment asks for it, so it is made here for the game the intent
 * names (the fragment's own arguments share one blank key: hidden strings).
 */
class GdpActivity : SdkBaseActivity() {

    override val netflixActivityName = NetflixActivityStateManager.NetflixActivityName.GdpActivity

    override val netflixActivityResult: NetflixActivityResult = NetflixActivityResult.EndUiFlow

    override val uiScreen = AppView.gameDetails

    private val gameTrackingInfo: GameTrackingInfo?
        get() = intent.getStringExtra(EXTRA_TRACKING_INFO)?.let { runCatching { GameTrackingInfo.fromJson(it) }.getOrNull() }

    override fun trackingInfo(): TrackingInfo? = gameTrackingInfo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val gameId = intent.getIntExtra(EXTRA_GAME_ID, -1)
        val sharedMetadataUuid = intent.getStringExtra(EXTRA_SHARED_METADATA_UUID)
        ViewModelProvider(this, GdpViewModelFactory(DiscoveryRepoFactory.create(), gameId, sharedMetadataUuid))[GdpViewModel::class.java]
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, GdpFragment.newInstance(gameId, sharedMetadataUuid, gameTrackingInfo))
                .commit()
        }
    }

    companion object {
        private const val EXTRA_GAME_ID = "gdp_game_id"
        private const val EXTRA_SHARED_METADATA_UUID = "gdp_shared_metadata_uuid"
        private const val EXTRA_TRACKING_INFO = "gdp_tracking_info"

        /** Opens the detail page of [gameId] over [activity], in the UI flow of [sessionKey]. */
        @JvmStatic
        fun startGdpActivity(activity: Activity, sessionKey: String, gameId: Int, sharedMetadataUuid: String?, trackingInfo: TrackingInfo?) {
            activity.startActivity(
                NetflixActivity.addNetflixActivitySessionKey(Intent(activity, GdpActivity::class.java), sessionKey)
                    .putExtra(EXTRA_GAME_ID, gameId)
                    .putExtra(EXTRA_SHARED_METADATA_UUID, sharedMetadataUuid)
                    .putExtra(EXTRA_TRACKING_INFO, trackingInfo?.toJSONObject()?.toString()),
            )
        }
    }
}

package com.netflix.games.social

import android.content.Context
import com.netflix.cl.model.AppView

/**
 * The social panels the SDK's UI opens for a player (SdkUiImpl): each is InGameSocialActivity in
 * one of its workflows. Written: the class was missing; it waits here with InGameSocialActivity.
 */
object SocialPanels {
    fun showPlayerPanel(context: Context, playerId: String, isDetached: Boolean) {
        InGameSocialActivity.start(
            context, playerId, AppView.gameSocialInGamePlayerCard,
            InGameSocialActivity.WorkflowType.SOCIAL_PLAYER, isDetached,
        )
    }

    fun showBlockPanel(context: Context, playerId: String) {
        InGameSocialActivity.start(
            context, playerId, AppView.blockPlayer, InGameSocialActivity.WorkflowType.BLOCK_CONFIRMATION, true,
        )
    }

    fun showReportPanel(context: Context, playerId: String) {
        InGameSocialActivity.start(
            context, playerId, AppView.reportPlayer, InGameSocialActivity.WorkflowType.REPORT_CONFIRMATION, true,
        )
    }
}

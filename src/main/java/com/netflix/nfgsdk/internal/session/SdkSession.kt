package com.netflix.nfgsdk.internal.session

import android.content.Context
import app.session.request.NetworkCallback
import app.session.result.StatusError
import app.session.result.TokenRenewResult
import com.netflix.mediaclient.android.app.StatusConstants
import com.netflix.mediaclient.service.user.UserAgent
import com.netflix.mediaclient.service.user.status.NgpStatusMapper
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameCheckAccessResult
import com.netflix.mediaclient.service.webclient.model.leafs.game.GameCheckAccessResult.Enforcement
import com.netflix.mediaclient.ui.moderation.models.ModerationMessage
import com.netflix.mediaclient.util.PreferenceUtils
import com.netflix.nfgsdk.internal.access.OfflineTokenPreferences
import com.netflix.nfgsdk.internal.access.OfflineTokenStore
import com.netflix.nfgsdk.internal.gameplay.OfflineGameplayPermission
import com.netflix.nfgsdk.internal.gameplay.OfflinePermissionProvider
import com.netflix.nfgsdk.internal.graphql.data.type.AccessDeniedErrorAction

/**
 * The game's session as the access check sees it: the server's check of the session (the
 * check-access operation, with the NGP token of the last check), whether the server suggested a
 * logout at an earlier check, and whether the player may go on offline (the offline permission the
 * last granted check gave has not expired).
 */
internal class SdkSession(
    private val context: Context,
    private val userAgent: UserAgent,
    private val gameSession: GamePlaySession?,
    private val tokens: OfflineTokenStore = OfflineTokenPreferences(context),
    private val offlinePermission: OfflineGameplayPermission = OfflinePermissionProvider(context),
) {
    fun sessionId(): String? = gameSession?.sessionId

    /** True once after the server suggested a logout: the suggestion is taken (cleared) here. */
    fun hasSession(): Boolean {
        val suggested = PreferenceUtils.getBoolean(context, PREF_LOGOUT_SUGGESTED, false)
        if (suggested) {
            PreferenceUtils.putBoolean(context, PREF_LOGOUT_SUGGESTED, false)
        }
        return suggested
    }

    /** The offline permission of the last granted check is still valid (its expiry is ahead). */
    fun isAlreadyLoggedIn(): Boolean = offlinePermission.canContinueOffline()

    /**
     * The server's check of this session, made with [requestId]. A grant keeps its NGP token and
     * offline expiry for the next check and for play offline; a denial is named by its action
     * (moderation actions as the moderation to show).
     */
    suspend fun checkAccess(requestId: String): GameCheckAccessResult {
        val accessToken = userAgent.getCurrentProfile()?.gamerAccessToken
        return when (val response = NetworkCallback(userAgent, requestId, tokens.getOfflineToken().ifEmpty { null }, accessToken).execute()) {
            is TokenRenewResult -> {
                val denied = response.deniedError
                if (denied == null) {
                    response.ngpToken?.let { tokens.saveOfflineToken(it) }
                    response.ngpTokenExpiryEpochSeconds?.let { offlinePermission.setExpiryDate(it) }
                    response.renewedAccessToken?.let { userAgent.onGamerAccessTokenRenewed(it) }
                }
                val action = denied?.let { AccessDeniedErrorAction.fromRawValue(it.action) }
                val moderation = when (action) {
                    AccessDeniedErrorAction.PROFILE_BANNED -> Enforcement(NgpStatusMapper.BAN, null, ModerationMessage.Ban())
                    AccessDeniedErrorAction.PROFILE_SUSPENDED -> Enforcement(NgpStatusMapper.SUSPENSION, null, ModerationMessage.Suspend(denied.until))
                    AccessDeniedErrorAction.PROFILE_WARNED -> Enforcement(NgpStatusMapper.WARNING, null, ModerationMessage.Warning(denied.localizedMessage, denied.enforcementId))
                    else -> null
                }
                GameCheckAccessResult.Success(
                    response.status,
                    moderation = moderation,
                    ngpAccess = if (moderation == null) denied?.let { Enforcement(it.action) } else null,
                    errorMetric = response.limitError?.reason,
                )
            }
            is StatusError -> GameCheckAccessResult.Error(response.status)
            else -> GameCheckAccessResult.Error(StatusConstants.INVALID_RESPONSE)
        }
    }

    private companion object {
        const val PREF_LOGOUT_SUGGESTED = "pref_ngp_logout_suggested"
    }
}

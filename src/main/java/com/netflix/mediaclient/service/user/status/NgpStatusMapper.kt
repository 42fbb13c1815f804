package com.netflix.mediaclient.service.user.status

import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.android.app.NetflixStatus
import com.netflix.mediaclient.android.app.Status
import com.netflix.nfgsdk.internal.graphql.data.type.AccessDeniedErrorAction

/** The status of an access check's enforcement codes, as the access workflow decides on them. */
object NgpStatusMapper {
    /** A moderation enforcement, named by its type (ban, suspension, warning). */
    @JvmStatic
    fun fromModeration(code: String, subCode: String?): Status = NetflixStatus(
        when (code) {
            BAN -> StatusCode.NGP_ACCESS_PROFILE_BANNED
            SUSPENSION -> StatusCode.NGP_ACCESS_PROFILE_SUSPENDED
            WARNING -> StatusCode.NGP_ACCESS_PROFILE_WARNED
            else -> StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION
        },
    )

    /** An access denial, named by the server's denied-error action. */
    @JvmStatic
    fun fromNgpAccess(code: String, subCode: String?): Status = NetflixStatus(
        when (AccessDeniedErrorAction.fromRawValue(code)) {
            AccessDeniedErrorAction.FORCE_LOGOUT -> StatusCode.NGP_ACCESS_FORCE_LOGOUT
            AccessDeniedErrorAction.LOGOUT_SUGGESTED -> StatusCode.NGP_ACCESS_LOGOUT_SUGGESTED
            AccessDeniedErrorAction.APP_UPDATE_REQUIRED -> StatusCode.NGP_ACCESS_APP_UPDATE_REQUIRED
            AccessDeniedErrorAction.NEEDS_SIGNUP -> StatusCode.NGP_ACCESS_NEEDS_SIGNUP
            AccessDeniedErrorAction.PROFILE_RESELECTION_REQUIRED -> StatusCode.NGP_ACCESS_PROFILE_RESELECTION_REQUIRED
            AccessDeniedErrorAction.GAME_SUNSET -> StatusCode.NGP_ACCESS_GAME_SUNSET
            AccessDeniedErrorAction.PROFILE_BANNED -> StatusCode.NGP_ACCESS_PROFILE_BANNED
            AccessDeniedErrorAction.PROFILE_SUSPENDED -> StatusCode.NGP_ACCESS_PROFILE_SUSPENDED
            AccessDeniedErrorAction.PROFILE_WARNED -> StatusCode.NGP_ACCESS_PROFILE_WARNED
            AccessDeniedErrorAction.UNKNOWN__ -> StatusCode.NGP_ACCESS_DENIED_UNKNOWN_ACTION
        },
    )

    /** The enforcement types of an access check's moderation (the server's type names). */
    const val BAN = "NGPEnforcement_Ban"
    const val SUSPENSION = "NGPEnforcement_Suspension"
    const val WARNING = "NGPEnforcement_Warning"
}

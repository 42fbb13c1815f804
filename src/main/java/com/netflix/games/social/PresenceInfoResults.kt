package com.netflix.games.social

import com.netflix.games.Error
import kotlin.jvm.JvmStatic

/**
 * Utility class for [PresenceInfoResult] creation.
 */
object PresenceInfoResults {
    /**
     * Creates success [PresenceInfoResult] from the provided [PresenceInfo].
     */
    @JvmStatic
    fun success(presenceInfo: PresenceInfo) =
        PresenceInfoResult(presenceInfo, null)

    /**
     * Creates failure [PresenceInfoResult] from the provided error code.
     */
    @JvmStatic
    fun failure(errorCode: Int) =
        PresenceInfoResult(null, Error(errorCode))
}

/*
 * Builds ProfileResult values that hold either a profile or an Error with the given code.
 */
package com.netflix.games.player.profiles

import com.netflix.games.Error

object ProfileResults {
    @JvmStatic
    fun success(profile: Profile) = ProfileResult(profile, null)

    @JvmStatic
    fun failure(errorCode: Int) = ProfileResult(null, Error(errorCode))
}

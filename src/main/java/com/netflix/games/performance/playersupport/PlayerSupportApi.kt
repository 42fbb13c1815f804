package com.netflix.games.performance.playersupport

import com.netflix.games.NetflixResult

/** Player support: the help modal and the attributes a support request carries. */
interface PlayerSupportApi {
    fun showHelpModal()

    fun setAttribute(key: String, value: String): NetflixResult<Unit>

    fun resetAttribute(key: String)

    fun getAllAttributes(): Map<String, String>
}

package com.netflix.games.performance.playersupport.core

/**
 * What [PlayerSupportApiImpl.showHelpModal] hands the request to: PlayerSupportServiceImpl, which
 * opens the help page.
 */
internal interface HelpModalTrigger {
    fun showHelpModal()
}

package com.netflix.games.performance.playersupport.core

/** Opens the player-support help modal; PlayerSupportServiceImpl is the one the factory wires in. */
internal interface HelpModalTrigger {
    fun showHelpModal()
}

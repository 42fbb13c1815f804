/*
 * Routes events from the discovery menu screen to view models held by the fragment and logs
 * analytics for the play or resume button. Entity clicks, impressions and paging requests go to
 * discoveryViewModel. License, account, social, help and upsell actions go to settingsViewModel.
 * The isResume flag, set when the handler is built, picks the resume or play view names and
 * commands for both click and impression logging. Each event reads the view model or logger from
 * the fragment at the moment it is handled.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue

/**
 * Because isResume is fixed for the life of the handler, switching between play and resume
 * labelling requires building a new handler.
 */
class DiscoveryMenuEventHandler(private val fragment: DiscoveryMenuFragment, private val isResume: Boolean) :
    DiscoveryMenuFragmentEventHandler {
    override fun handleEvent(event: DiscoveryMenuFragmentEventHandler.Event) {
        // OpenLicense and the three Upsell events are matched by equality as single values,
        // without `is`. The other events are matched by type because they carry fields such as
        // game, data or expanded.
        when (event) {
            is DiscoveryMenuFragmentEventHandler.Event.EntityClicked -> {
                fragment.discoveryViewModel.onEntityClicked(event.game, event.context)
            }
            is DiscoveryMenuFragmentEventHandler.Event.EntityImpression -> {
                fragment.discoveryViewModel.onEntityImpression(event.game)
            }
            is DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection -> {
                // Both paging events pass the event's data through unchanged, so the view model
                // decides which games or sections to load next.
                fragment.discoveryViewModel.fetchMoreGamesForSection(event.data)
            }
            is DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection -> {
                fragment.discoveryViewModel.fetchMoreSection(event.data)
            }
            DiscoveryMenuFragmentEventHandler.Event.OpenLicense -> {
                fragment.settingsViewModel.openLicenseScreen()
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlay -> {
                // Both branches make the same onContinueToPlay call, and only the logged view and
                // command differ. For example, isResume true with expanded false logs
                // resumeGameButtonMinimized with ResumeGameCommand, while isResume false with
                // expanded true logs playGameButton with PlayGameCommand.
                if (isResume) {
                    fragment.settingsViewModel.onContinueToPlay()
                    fragment.discoveryClImpl.logCommand(
                        if (event.expanded) {
                            AppView.resumeGameButton
                        } else {
                            AppView.resumeGameButtonMinimized
                        },
                        CommandValue.ResumeGameCommand
                    )
                } else {
                    fragment.settingsViewModel.onContinueToPlay()
                    fragment.discoveryClImpl.logCommand(
                        if (event.expanded) {
                            AppView.playGameButton
                        } else {
                            AppView.playGameButtonMinimized
                        },
                        CommandValue.PlayGameCommand
                    )
                }
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenContinueToPlayImpression -> {
                // Impressions ignore whether the button is expanded, so a minimized button's
                // impression is logged under the full-size view name.
                fragment.discoveryClImpl.logImpression(
                    if (isResume) {
                        AppView.resumeGameButton
                    } else {
                        AppView.playGameButton
                    }
                )
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenProfileSelector -> {
                fragment.settingsViewModel.openProfileSelector()
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenAccountSetting -> {
                fragment.settingsViewModel.openAccountSetting()
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenCommunityGuidelines -> {
                fragment.settingsViewModel.openCommunityGuidelines()
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenHelp -> {
                fragment.settingsViewModel.openHelp()
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenSignOut -> {
                fragment.settingsViewModel.openSignOut()
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenAchievements -> {
                fragment.settingsViewModel.onAchievements()
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenFriends -> {
                fragment.settingsViewModel.openFriends()
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenOnlineVisibility -> {
                fragment.settingsViewModel.openOnlineVisibility()
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenBlockedPlayers -> {
                fragment.settingsViewModel.openBlockedPlayers()
            }
            is DiscoveryMenuFragmentEventHandler.Event.OpenGameHandle -> {
                fragment.settingsViewModel.openGameHandle()
            }
            // Upsell events only call settingsViewModel and log nothing here.
            DiscoveryMenuFragmentEventHandler.Event.UpsellRegister -> {
                fragment.settingsViewModel.openUpsellRegister()
            }
            DiscoveryMenuFragmentEventHandler.Event.UpsellSignIn -> {
                fragment.settingsViewModel.openUpsellSignIn()
            }
            DiscoveryMenuFragmentEventHandler.Event.UpsellSignUp -> {
                fragment.settingsViewModel.openUpsellSignUp()
            }
        }
    }
}

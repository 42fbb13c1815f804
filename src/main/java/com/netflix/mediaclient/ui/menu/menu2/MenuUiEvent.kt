package com.netflix.mediaclient.ui.menu.menu2

import com.netflix.mediaclient.ui.common.compose.UiEvent

/** What the player chose in the menu or its profile settings sheet, handled by MenuSettingsViewModel. */
sealed class MenuUiEvent : UiEvent {
    object OpenAccountSettings : MenuUiEvent()

    object OpenGameHandle : MenuUiEvent()

    object OpenCommunityGuidelines : MenuUiEvent()

    object OpenBlockedPlayers : MenuUiEvent()

    object OpenOnlineVisibility : MenuUiEvent()

    object OpenProfileSelector : MenuUiEvent()

    object OpenHelp : MenuUiEvent()

    object OpenLicense : MenuUiEvent()

    object SignOut : MenuUiEvent()

    object MenuItemAchievementsClicked : MenuUiEvent()

    object MenuItemFriendsClicked : MenuUiEvent()
}

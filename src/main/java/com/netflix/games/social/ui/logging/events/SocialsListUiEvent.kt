package com.netflix.games.social.ui.logging.events

/** An event a socials list's UI fires, such as a click on an action sheet's dropdown item (`SocialBottomSheetDropdownAction`). */
interface SocialsListUiEvent

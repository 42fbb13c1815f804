package com.netflix.games.social.ui.logging.events

/** A client-logging event of a socials list, such as a click on an action sheet's dropdown item (`SocialBottomSheetDropdownAction`). */
interface SocialsListClEvent

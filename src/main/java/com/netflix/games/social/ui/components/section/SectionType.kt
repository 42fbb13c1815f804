/*
 * Four kinds of social list section, one held by each SectionData.
 */
package com.netflix.games.social.ui.components.section

enum class SectionType {
    IncomingInvite,
    MyFriend,
    SuggestedFriend,
    BlockedPlayer
}

package com.netflix.mediaclient.servicemgr.interface_.user

/** A profile of the signed-in account, as the user agent and the screens read it. */
interface UserProfile {
    val profileGuid: String
    var gamerProfileId: String?
    var gamerAccessToken: String?
    val profileName: String
    val isPrimaryProfile: Boolean
    val isKidsProfile: Boolean
    val isProfilePinLocked: Boolean
    val primaryLanguage: String?
    var fullHandle: String?
    var handleConfiguration: HandleConfiguration?
    val avatarUrl: String?
    var ucid: String
    var gamePreferredLanguage: String?
    var gameDefaultLanguage: String?
}

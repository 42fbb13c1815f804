/*
 * Returns the profile's primary language, which may be null, for a given profile.
 */
package com.netflix.mediaclient.service.user

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile

object ProfileNameMapper {
    fun get(userProfile: UserProfile): String? {
        return userProfile.primaryLanguage
    }
}

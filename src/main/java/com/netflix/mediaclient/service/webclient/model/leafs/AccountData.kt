/*
 * Holds an account's owner GUID, membership status and profile list, and at construction builds a
 * user value from the profile flagged as primary. The constructor stores the list first, then
 * scans it with primaryProfile; if no profile carries the flag, user stays null.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.type.MembershipStatus

class AccountData(
        private val ownerGuid: String, res: List<UserProfile>,
        preferRememberMe: Boolean?, private val membershipStatus: MembershipStatus?)
{
    private val userProfiles: List<UserProfile>?
    private val user: getMetric?

    init {
        this.userProfiles = res
        // This must run after userProfiles is assigned, because primaryProfile reads that list.
        val primaryProfile = primaryProfile()
        user = if (primaryProfile == null) {
            null
        } else {
            // Null preferRememberMe becomes true and null membershipStatus becomes UNKNOWN__ only
            // inside this value; membershipStatus() still returns the raw null.
            com.netflix.mediaclient.service.webclient.model.leafs.getMetric(primaryProfile.profileGuid, primaryProfile.profileName, preferRememberMe ?: true, membershipStatus ?: MembershipStatus.UNKNOWN__)
        }
    }

    fun ownerGuid(): String {
        return ownerGuid
    }

    fun membershipStatus(): MembershipStatus? {
        return membershipStatus
    }

    fun user(): getMetric? {
        return user
    }

    fun profiles(): List<UserProfile>? {
        return userProfiles
    }

    fun primaryProfile(): UserProfile? {
        if (!userProfiles.isNullOrEmpty()) {
            // Returns the first flagged profile, so with two flagged profiles the later one is
            // ignored; an empty list yields null.
            for (profile in userProfiles) {
                if (profile.isPrimaryProfile) {
                    return profile
                }
            }
        }
        return null
    }

    override fun toString(): String {
        val sb = StringBuilder()
        sb.append("AccountData{").append("ownerGuid='").append(ownerGuid)
                .append("', user=").append(user).append(", userProfiles=[\n")
        // The list is always set from the non-null res, so this assertion holds.
        for (profile in userProfiles!!) {
            sb.append(profile.toString() + ",\n")
        }
        sb.append("]}")
        return sb.toString()
    }
}

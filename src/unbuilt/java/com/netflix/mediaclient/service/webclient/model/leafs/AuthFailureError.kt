/*
 * Wraps an account owner GUID and its raw profile list. The profiles are converted once, at
 * construction, into UserProfile objects, and the primary user is derived from them; toString
 * renders the result for logging.
 */
package com.netflix.mediaclient.service.webclient.model.leafs

import com.netflix.mediaclient.service.webclient.model.leafs.game.ParseError
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.nfgsdk.internal.graphql.data.fragment.NoConnectionError

class AuthFailureError(
    val ownerGuid: String,
    private val profiles: List<NoConnectionError.NetworkError>
) {

    /**
     * Must stay above user: property initializers run in order, and primaryProfile reads
     * userProfiles, which would still be unset if this line came later.
     */
    val userProfiles: List<UserProfile> = ParseError.toUserProfiles(profiles)
    /**
     * Null when no profile is flagged primary, including when the list is empty.
     */
    val user: JSONException? = primaryProfile()?.let { JSONException(it.profileGuid, it.profileName) }

    fun primaryProfile(): UserProfile? { // first profile flagged as primary
        if (userProfiles.isNotEmpty()) {
            for (item in userProfiles) {
                if (item.isPrimaryProfile) {
                    return item
                }
            }
        }

        return null
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("AccountData{")
            .append("ownerGuid='")
            .append(ownerGuid)
            .append("', user=")
            .append(user)
            .append(", userProfiles=")
            .append("[\n")
        // Each profile contributes its own toString, which for NetworkError entries also writes a
        // log line.
        for (item in userProfiles) {
            builder.append("$item,\n")
        }
        builder.append("]}")
        return builder.toString()
    }
}

/*
 * Models a GraphQL result as immutable data classes: a Response holding a nullable Account, which
 * holds the owner GUID, a nullable membership status and a non-null list of Profile entries, each
 * object also keeping its __typename.
 */
package com.netflix.mediaclient.a.d.a

import com.netflix.mediaclient.graphql.api.type.Data
import com.netflix.mediaclient.graphql.models.type.MembershipStatus

data class Response(
    val typename: String,
    val account: Account?
) : Data {

    /**
     * The text names the object SaveLoginInfo, not Response, so log output shows that label.
     */
    override fun toString(): String = "SaveLoginInfo(__typename=$typename, account=$account)"

    data class Profile(
        val typename: String,
        val userId: String,
        val guid: String,
        val isAccountOwner: Boolean?,
        val name: String?
    ) {
        override fun toString(): String =
            "Profile(__typename=$typename, userId=$userId, guid=$guid, isAccountOwner=$isAccountOwner, name=$name)"
    }

    data class Account(
        val typename: String,
        val ownerGuid: String,
        val membershipStatus: MembershipStatus?,
        val profiles: List<Profile>
    ) {
        override fun toString(): String =
            "Account(__typename=$typename, ownerGuid=$ownerGuid, membershipStatus=$membershipStatus, profiles=$profiles)"
    }
}

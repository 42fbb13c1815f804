/*
 * Carries the login id and password of a credentials-submitted fragment. Each is required and
 * pairs its own type name with a string field fragment, so the two wrappers share one shape and
 * differ only by Kotlin type.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.netflix.mediaclient.graphql.models.type.NotifyCredentialsSubmittedFields

data class NotifyCredentialsSubmitted(
    val __typename: String,
    val userLoginId: UserLoginId,
    val password: Password
) : NotifyCredentialsSubmittedFields {
    data class Password(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    )
    
    data class UserLoginId(
        val __typename: String,
        val stringFieldFragment: StringFieldFragment
    )
}

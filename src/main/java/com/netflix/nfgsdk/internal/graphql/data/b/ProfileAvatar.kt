package com.netflix.nfgsdk.internal.graphql.data.b

import com.apollographql.apollo3.api.ObjectType

/**
 * Schema type written from its caller (a profile's avatar(dimension:) { url } in
 * fragment.a.ProfileFragment): no file declares it. Named after its ProfileAvatarDimension argument.
 */
class ProfileAvatar {
  companion object AuthFailureError {
    private val type: ObjectType = ObjectType("ProfileAvatar")

    fun JSONException(): ObjectType = type
  }
}

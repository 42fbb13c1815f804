package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.UnionType

/**
 * The result per id of ngpPublicUsers: a public user or one of two errors.
 */
class PublicUserResultType {
  companion object {
    @JvmField
    val type: UnionType = UnionType(name = "NGPPublicUserResult")

    fun type(): UnionType = type
  }
}

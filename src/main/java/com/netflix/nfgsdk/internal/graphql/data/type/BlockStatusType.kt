/*
 * Holds the NGPPlayerPrivacy_BlockStatus enum type, declared with no values; type() returns the
 * same field.
 */
package com.netflix.nfgsdk.internal.graphql.data.type

import com.apollographql.apollo.api.EnumType

/**
 * The status of a block.
 */
class BlockStatusType {
  companion object {
    @JvmField
    val type: EnumType = EnumType(name = "NGPPlayerPrivacy_BlockStatus", values = emptyList())

    fun type(): EnumType = type
  }
}

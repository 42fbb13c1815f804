/*
 * Models a user as a required id plus an optional identity, and that identity holds a required
 * type name and an optional Handle wrapping a nullable string. Each of the three classes defines
 * value equality over all of its fields. Each also folds the field hashes with a multiplier of 31,
 * so two whole trees are equal exactly when every nested field matches.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.netflix.nfgsdk.internal.graphql.data.type.ImageRequest

class PublicUser(
  val id: kotlin.String,
  val publicIdentity: PublicIdentity?
) : ImageRequest {
  override fun equals(other: Any?): Boolean {
    if(this === other) return true
    if(other !is PublicUser) return false

    if(this.id != other.id) return false
    if(this.publicIdentity != other.publicIdentity) return false

    return true
  }

  override fun hashCode(): Int {
    var __result = id.hashCode()
    // Worked example: if id hashes to 5 and publicIdentity is null, the result is 31 * 5 + 0 =
    // 155.
    __result = 31 * __result + (publicIdentity?.hashCode() ?: 0)
    return __result
  }

  override fun toString(): String = "PublicUser(id=${id}, publicIdentity=${publicIdentity})"

  /**
   * Innermost level of the tree; a null fullHandle hashes to 0, and two null handles compare
   * equal.
   */
  class Handle(
    val fullHandle: kotlin.String?
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is Handle) return false

      if(this.fullHandle != other.fullHandle) return false

      return true
    }

    override fun hashCode(): Int = fullHandle?.hashCode() ?: 0

    override fun toString(): String = "Handle(fullHandle=${fullHandle})"
  }

  class PublicIdentity(
    val typename: kotlin.String,
    val handle: Handle?
  ) {
    override fun equals(other: Any?): Boolean {
      if(this === other) return true
      if(other !is PublicIdentity) return false

      // typename is compared first, so identities with different type names are never equal, even
      // when their handles match.
      if(this.typename != other.typename) return false
      if(this.handle != other.handle) return false

      return true
    }

    override fun hashCode(): Int {
      var __result = typename.hashCode()
      __result = 31 * __result + (handle?.hashCode() ?: 0)
      return __result
    }

    override fun toString(): String = "PublicIdentity(__typename=${typename}, handle=${handle})"
  }
}

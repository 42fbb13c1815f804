/*
 * Holds one fragment's data as an immutable Apollo Fragment.Data value whose equality and hash use
 * all six fields; the Any? fields may be null.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo3.api.Fragment

class ParseError(
  val title: String,
  val lockedDescription: String,
  val lockedIconUrl: Any?,
  val unlockedDescription: String,
  val unlockedIconUrl: Any?,
  val createdAt: Any?,
) : Fragment.Data {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ParseError) return false

    if (title != other.title) return false
    if (lockedDescription != other.lockedDescription) return false
    if (lockedIconUrl != other.lockedIconUrl) return false
    if (unlockedDescription != other.unlockedDescription) return false
    if (unlockedIconUrl != other.unlockedIconUrl) return false
    if (createdAt != other.createdAt) return false

    return true
  }

  /**
   * Folds the fields with multiplier 31 in the same order that equals checks them, and a null
   * field adds 0, so equal instances always hash alike.
   */
  override fun hashCode(): Int {
    var result = title.hashCode()
    result = 31 * result + lockedDescription.hashCode()
    result = 31 * result + (lockedIconUrl?.hashCode() ?: 0)
    result = 31 * result + unlockedDescription.hashCode()
    result = 31 * result + (unlockedIconUrl?.hashCode() ?: 0)
    result = 31 * result + (createdAt?.hashCode() ?: 0)
    return result
  }

  /**
   * The label printed here is AchievementDefinition, which is what logs will show for this class.
   */
  override fun toString(): String =
    "AchievementDefinition(title=$title, lockedDescription=$lockedDescription, lockedIconUrl=$lockedIconUrl, " +
      "unlockedDescription=$unlockedDescription, unlockedIconUrl=$unlockedIconUrl, createdAt=$createdAt)"
}

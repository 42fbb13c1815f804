/*
 * Wraps a single hidden flag with value equality; its hash is the JVM Boolean hash, 1231 for true
 * and 1237 for false.
 */
package app.graphql.types

class LockedAchievement(
  val isHidden: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is LockedAchievement) return false
    if (isHidden != other.isHidden) return false
    return true
  }

  override fun hashCode(): Int {
    return isHidden.hashCode()
  }

  override fun toString(): String = buildString {
    append("OnNGPAchievement_Locked(")
    append("isHidden=")
    append(isHidden)
    append(')')
  }
}

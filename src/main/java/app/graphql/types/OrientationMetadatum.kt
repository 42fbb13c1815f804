/*
 * Pairs an orientation with a gradient flag, with equality, hashing and toString over both.
 */
package app.graphql.types

import app.graphql.schema.Orientation

class OrientationMetadatum(
  val orientation: Orientation,
  val showGradient: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is OrientationMetadatum) return false
    // Orientation is compared by reference, so two objects match only when they hold the very same
    // orientation instance.
    if (orientation !== other.orientation) return false
    if (showGradient != other.showGradient) return false
    return true
  }

  override fun hashCode(): Int {
    var result = orientation.hashCode()
    result = 31 * result + showGradient.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("OrientationMetadatum(")
    append("orientation=")
    append(orientation)
    append(", ")
    append("showGradient=")
    append(showGradient)
    append(')')
  }
}

/*
 * Holds paging state with both start and end cursors plus next and previous flags, compared,
 * hashed and printed field by field.
 */
package app.graphql.types

class StartEndPageInfo(
  val startCursor: String?,
  val endCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is StartEndPageInfo) return false
    if (startCursor != other.startCursor) return false
    if (endCursor != other.endCursor) return false
    if (hasNextPage != other.hasNextPage) return false
    if (hasPreviousPage != other.hasPreviousPage) return false
    return true
  }

  override fun hashCode(): Int {
    // Either cursor may be null, and then it adds 0 to the hash through Kotlin's hashCode on a
    // nullable receiver.
    var result = startCursor.hashCode()
    result = 31 * result + endCursor.hashCode()
    result = 31 * result + hasNextPage.hashCode()
    result = 31 * result + hasPreviousPage.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    // Prints the same PageInfo( label as EndCursorPageInfo, so in text the two differ only by the
    // startCursor field.
    append("PageInfo(")
    append("startCursor=")
    append(startCursor)
    append(", ")
    append("endCursor=")
    append(endCursor)
    append(", ")
    append("hasNextPage=")
    append(hasNextPage)
    append(", ")
    append("hasPreviousPage=")
    append(hasPreviousPage)
    append(')')
  }
}

/*
 * Carries paging state for a list, an optional end cursor and two flags, with equality, hashing
 * and toString over all three.
 */
package app.graphql.types

class EndCursorPageInfo(
  val endCursor: String?,
  val hasNextPage: Boolean,
  val hasPreviousPage: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is EndCursorPageInfo) return false
    if (endCursor != other.endCursor) return false
    if (hasNextPage != other.hasNextPage) return false
    if (hasPreviousPage != other.hasPreviousPage) return false
    return true
  }

  override fun hashCode(): Int {
    // A null endCursor hashes to 0; for null, true, false the result is 31 * (31 * 0 + 1231) +
    // 1237 = 39398.
    var result = endCursor.hashCode()
    result = 31 * result + hasNextPage.hashCode()
    result = 31 * result + hasPreviousPage.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("PageInfo(")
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

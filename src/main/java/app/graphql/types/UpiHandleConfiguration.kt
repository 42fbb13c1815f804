/*
 * Describes limits for a handle field: an optional minimum and maximum length, an optional pattern
 * and a required flag. Equality, hashing and toString cover all four.
 */
package app.graphql.types

class UpiHandleConfiguration(
  val handleMinLength: Int?,
  val handleMaxLength: Int?,
  val handlePattern: String?,
  val isHandleRequired: Boolean,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpiHandleConfiguration) return false
    if (handleMinLength != other.handleMinLength) return false
    if (handleMaxLength != other.handleMaxLength) return false
    if (handlePattern != other.handlePattern) return false
    if (isHandleRequired != other.isHandleRequired) return false
    return true
  }

  override fun hashCode(): Int {
    // Each absent value counts as 0; for min 3, nothing else set and required true, the hash is 31
    // * 2883 + 1231 = 90604.
    var result = handleMinLength?.hashCode() ?: 0
    result = 31 * result + (handleMaxLength?.hashCode() ?: 0)
    result = 31 * result + (handlePattern?.hashCode() ?: 0)
    result = 31 * result + isHandleRequired.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append("OnUPIHandleConfiguration(")
    append("handleMinLength=")
    append(handleMinLength)
    append(", ")
    append("handleMaxLength=")
    append(handleMaxLength)
    append(", ")
    append("handlePattern=")
    append(handlePattern)
    append(", ")
    append("isHandleRequired=")
    append(isHandleRequired)
    append(')')
  }
}

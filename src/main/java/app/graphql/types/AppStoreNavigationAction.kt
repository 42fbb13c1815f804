/*
 * Models an action carrying a type name and an optional package name, with value equality over
 * both fields. Its companion turns one string into another by XOR against a 32767-char table that
 * is built on the first call.
 */
package app.graphql.types

class AppStoreNavigationAction(
  val __typename: String,
  val packageName: String?,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is AppStoreNavigationAction) return false
    if (__typename != other.__typename) return false
    if (packageName != other.packageName) return false
    return true
  }

  override fun hashCode(): Int {
    var result = __typename.hashCode()
    // A null packageName contributes 0 to the hash.
    result = 31 * result + (packageName?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String = buildString {
    append("OnPinotNavigateToAppStoreAction(")
    append("__typename=")
    append(__typename)
    append(", ")
    append("packageName=")
    append(packageName)
    append(')')
  }

  companion object {
    @JvmField
    var keyTable: CharArray? = null

    /** Decodes a string by XOR-ing each char with a position-keyed table built on first use. */
    @JvmStatic
    fun decrypt(s: String): String {
      if (keyTable == null) {
        keyTable = CharArray(32767)
        var seed: Int = 3
        for (index in 0 until 32767) {
          // Every table entry lies in 0..62, since the seed stays non-negative and each step ends
          // modulo 63.
          seed = (seed + (seed xor index) + 70) % 63
          keyTable!![index] = seed.toChar()
        }
      }
      val result = CharArray(s.length)
      val chars: CharArray = s.toCharArray()
      for (index in 0 until s.length) {
        // result starts zeroed, so each char becomes the input char XOR the table entry at the
        // same index; passing the output through again restores the input.
        result[index] = (result[index].code + (chars[index].code xor keyTable!![index].code)).toChar()
      }
      return String(result)
    }
  }
}

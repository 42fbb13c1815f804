/*
 * Holds the three identifiers a successful profile switch yields and gives them value semantics.
 * equals and hashCode both cover all three fields. toString joins the fields with text constants
 * that initHelper(false) assigns in the companion's init block, so they are set before toString
 * can read them.
 */
package app.gaming.profile

class PlayerCredentials(
  val gamerProfileId: String,
  val accessToken: String,
  val playerId: String,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PlayerCredentials) return false
    if (gamerProfileId != other.gamerProfileId) return false
    if (accessToken != other.accessToken) return false
    if (playerId != other.playerId) return false
    return true
  }

  override fun hashCode(): Int {
    // Field hashes are combined as 31 * previous + next; if each field hashed to 1, the result
    // would be 31 * (31 * 1 + 1) + 1 = 993.
    var result = gamerProfileId.hashCode()
    result = 31 * result + accessToken.hashCode()
    result = 31 * result + playerId.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    // Output order is prefix, gamerProfileId, separator, accessToken, the constant named
    // playerIdSuffix, playerId, then a closing brace.
    append(PlayerCredentials.Companion.toStringPrefix)
    append(gamerProfileId)
    append(PlayerCredentials.Companion.gamerProfileIdSeparator)
    append(accessToken)
    append(PlayerCredentials.Companion.playerIdSuffix)
    append(playerId)
    append('}')
  }

  companion object {
    lateinit var gamerProfileIdNullMessage: String

    lateinit var playerIdNullMessage: String

    lateinit var gamerProfileIdSeparator: String

    lateinit var playerIdSuffix: String

    lateinit var accessTokenNullMessage: String

    lateinit var toStringPrefix: String

    init {
      initHelper(false)
    }

    /** Decodes the string constants; runs once more first when [helper] is set. */
    @JvmStatic
    fun initHelper(helper: Boolean) {
      if (helper) initHelper(false)
      gamerProfileIdNullMessage = StringDecoder.decode("")
      playerIdNullMessage = StringDecoder.decode("")
      gamerProfileIdSeparator = StringDecoder.decode("")
      playerIdSuffix = StringDecoder.decode("")
      accessTokenNullMessage = StringDecoder.decode("")
      toStringPrefix = StringDecoder.decode("")
    }
  }
}

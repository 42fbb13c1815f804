/*
 * Wraps the outcome of a profile request: a status, the credentials when it succeeded, and an
 * optional message. Equality and hashing cover all three fields. toString frames them with text
 * constants that the companion's init block assigns through initHelper(false) before anything can
 * read them.
 */
package app.gaming.profile

import com.netflix.mediaclient.android.app.Status

class ProfileResult(
  val status: Status,
  val profileInfo: PlayerCredentials?,
  val message: String? = null,
) {
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is ProfileResult) return false
    if (status != other.status) return false
    if (profileInfo != other.profileInfo) return false
    if (message != other.message) return false
    return true
  }

  override fun hashCode(): Int {
    var result = status.hashCode()
    // Kotlin's hashCode on a nullable receiver yields 0 for null, so a result without credentials
    // or without a message still hashes without throwing.
    result = 31 * result + profileInfo.hashCode()
    result = 31 * result + message.hashCode()
    return result
  }

  override fun toString(): String = buildString {
    append(ProfileResult.Companion.toStringPrefix)
    append(status)
    append(ProfileResult.Companion.profileInfoSeparator)
    // A null profileInfo or message is appended as the text "null".
    append(profileInfo)
    append(ProfileResult.Companion.toStringSuffix)
    append(message)
    append(')')
  }

  companion object {
    lateinit var statusNullMessage: String

    lateinit var profileInfoSeparator: String

    lateinit var toStringSuffix: String

    lateinit var toStringPrefix: String

    init {
      initHelper(false)
    }

    /** Decodes the string constants; runs once more first when [helper] is set. */
    @JvmStatic
    fun initHelper(helper: Boolean) {
      if (helper) initHelper(false)
      profileInfoSeparator = StringDecoder.decode("")
      toStringPrefix = StringDecoder.decode("")
      statusNullMessage = StringDecoder.decode("")
      toStringSuffix = StringDecoder.decode("")
    }
  }
}

/*
 * Builds the Apollo compiled selection tree for the current game's notification configuration. The
 * tree nests ngpCurrentGameNotificationsConfiguration, then firebaseConfig, then a union body with
 * __typename and one inline fragment per outcome. The success fragment asks for non-null client
 * strings (current API key, mobile SDK app id, Android package name) and the project id and
 * number. The not-found fragment selects one string field whose name decodeString produces at load
 * time. Initializers run in declaration order: the init block that sets keyMask runs first, and
 * each list is built after the lists it references. currentGameSelections returns the finished
 * root list.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.TextUtils
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.cipher.state.LongCipherState
import com.netflix.mediaclient.reflection.MethodRegistry
import com.netflix.nfgsdk.internal.graphql.data.type.NGPMessaging_FirebaseClientInfo
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMessagingFirebaseConfigOutcomeUnion
import com.netflix.nfgsdk.internal.graphql.data.type.NGPMessaging_FirebaseProjectInfo
import com.netflix.nfgsdk.internal.graphql.data.type.NGPMessagingNotificationsConfiguration
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import java.lang.reflect.Method

object FirebaseConfigQuerySelections {
    // Opaque-predicate counters and key state used by the string decoder
    private var decodeTick = 0
    private var decodeSeed = 1
    private var rootCallParity = 1
    private var initCounter = 0
    private var rootCallCounter = 0
    /**
     * This is combined with a second constant and XORed into every value the decoder produces. It
     * must be set before notFoundSelections is built.
     */
    private var keyMask: Long = 0
    private var initParity = 1

    init {
        // This comes before every property initializer, so keyMask is already set when the run
        // block below decodes the field name.
        initKeyMask()
    }

    private val clientInfoSelections: List<CompiledSelection> =
        listOf(
           CompiledField.Builder(
                name = "currentApiKey",
                type = StringType.type.notNull()
           ).build(),
           CompiledField.Builder(
                name = "mobileSdkAppId",
                type = StringType.type.notNull()
           ).build(),
           CompiledField.Builder(
                name = "androidPackageName",
                type = StringType.type.notNull()
           ).build()
        )

  private val projectInfoSelections: List<CompiledSelection> =
      listOf(
         CompiledField.Builder(
              name = "projectId",
              type = StringType.type.notNull()
         ).build(),
         CompiledField.Builder(
              name = "projectNumber",
              type = StringType.type.notNull()
         ).build()
      )

  /**
   * Both nested objects are declared non-null. projectInfo takes its type from typeObject while
   * clientInfo uses type.
   */
  private val firebaseConfigSelections: List<CompiledSelection> =
      listOf(
         CompiledField.Builder(
              name = "clientInfo",
              type = NGPMessaging_FirebaseClientInfo.type.notNull()
         ).selections(
              selections = clientInfoSelections
         ).build(),
         CompiledField.Builder(
              name = "projectInfo",
              type = NGPMessaging_FirebaseProjectInfo.typeObject.notNull()
         ).selections(
              selections = projectInfoSelections
         ).build()
      )

  /**
   * A run block is used so the field name can be decoded right here. This is the one initializer
   * that depends on keyMask already being set.
   */
  private val notFoundSelections: List<CompiledSelection> = run {
      // decodeString stores this value as the key in the cipher state, where the per-character
      // helper can read it.
      val key = 55501 - (ViewConfiguration.getJumpTapTimeout() shr 16)
      val out = arrayOfNulls<Any>(1)
      // decodeString puts its result into out[0] instead of returning it.
      decodeString(key, "", out)
      val name = (out[0] as String).intern()
      listOf(
         CompiledField.Builder(
              name = name,
              type = StringType.type.notNull()
         ).build()
      )
  }

  /**
   * __typename tells the parser which of the two fragments (config or not-found error) applies to
   * a given response.
   */
  private val firebaseConfigFragmentSelections: List<CompiledSelection> =
      listOf(
         CompiledField.Builder(
              name = "__typename",
              type = StringType.type.notNull()
         ).build(),
         CompiledFragment.Builder(
              typeCondition = "NGPMessaging_FirebaseConfig",
              possibleTypes = listOf("NGPMessaging_FirebaseConfig")
         ).selections(
              selections = firebaseConfigSelections
         ).build(),
         CompiledFragment.Builder(
              typeCondition = "NGPMessaging_FirebaseConfigNotFoundError",
              possibleTypes = listOf("NGPMessaging_FirebaseConfigNotFoundError")
         ).selections(
              selections = notFoundSelections
         ).build()
      )

  /**
   * firebaseConfig's type is not wrapped in notNull, so only the fields inside the fragments are
   * declared non-null.
   */
  private val firebaseConfigFieldSelections: List<CompiledSelection> =
      listOf(
         CompiledField.Builder(
              name = "firebaseConfig",
              type = NgpMessagingFirebaseConfigOutcomeUnion.type
         ).selections(
              selections = firebaseConfigFragmentSelections
         ).build()
      )

  /**
   * This is the root list returned by currentGameSelections. Its outer field's type is also not
   * wrapped in notNull.
   */
  private val gameSelections: List<CompiledSelection> =
      listOf(
         CompiledField.Builder(
              name = "ngpCurrentGameNotificationsConfiguration",
              type = NGPMessagingNotificationsConfiguration.objectType
         ).selections(
              selections = firebaseConfigFieldSelections
         ).build()
      )

  init {
    val next = initCounter + 1
    initParity = next % 128
    val parity = next % 2
  }

  @JvmStatic
  val currentGameSelections: List<CompiledSelection>
      get() {
        val unused = 2 % 2
        val call = rootCallCounter + 7
        var parity = call % 128
        rootCallParity = parity
        val selections: List<CompiledSelection>
        if (call % 2 == 0) {
          selections = gameSelections
          val unreachable = 31 / 0
        } else {
          selections = gameSelections
        }
        parity += 77
        rootCallCounter = parity % 128
        val rest = parity % 2
        return selections
      }

  @JvmStatic
  internal fun initKeyMask() {
    keyMask = -9039208186763159074L
  }

  // Decodes an obfuscated string through reflectively resolved helper methods.
  private fun decodeString(key: Int, ciphertext: String?, dest: Array<Any?>) {
    val unused = 2 % 2
    val entry = decodeSeed + 13
    decodeTick = entry % 128
    if (entry % 2 != 0) {
      throw NullPointerException()
    }
    // A null ciphertext gives null here, and the !! below then throws NullPointerException.
    val chars = ciphertext?.toCharArray()
    val state = LongCipherState()
    // The key is kept in the state object so the reflective helpers can read it along with the
    // index.
    state.key = key
    val length = chars!!.size
    // The first pass stores one Long per input character, and the second pass turns each Long into
    // a char.
    val values = LongArray(length)
    state.index = 0
    // Only the second helper call in this loop moves state.index, so the loop depends on that call
    // to move forward.
    while (state.index < chars.size) {
      val step = decodeSeed + 55
      decodeTick = step % 128
      val stepParity = step % 2
      val position = state.index
      val ch = chars[state.index]
      // The helper receives the character code and the state object twice, and returns a Long for
      // this position.
      val value = try {
        val args = arrayOfNulls<Any>(3)
        args[2] = state
        args[1] = state
        args[0] = ch.code
        var method = MethodRegistry.lookup(-1220009870)
        if (method == null) {
          val first = 121 - Color.green(0)
          val second = (MotionEvent.axisFromString("") + 27818).toChar()
          val minVolume = AudioTrack.getMinVolume()
          method = MethodRegistry.resolve(first, second,
            46 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), -862345988, false, "",
            arrayOf<Class<*>>(Int::class.java, Any::class.java, Any::class.java))
        }
        (method as Method).invoke(null, *args) as Long
      } catch (e: Throwable) {
        // Method.invoke wraps the helper's exceptions in InvocationTargetException. Rethrowing the
        // cause passes the original exception to the caller.
        throw e.cause ?: e
      }
      // Each stored value is the helper result XOR keyMask XOR the constant, so changing keyMask
      // changes every decoded character.
      values[position] = value xor (keyMask xor 0xbb0f004b09e5fc5L)
      try {
        val args = arrayOfNulls<Any>(2)
        args[1] = state
        args[0] = state
        var method = MethodRegistry.lookup(-1560278891)
        if (method == null) {
          method = MethodRegistry.resolve(TextUtils.getOffsetAfter("", 0) + 121,
            (27816 - TextUtils.lastIndexOf("", '0')).toChar(),
            46 - (ViewConfiguration.getLongPressTimeout() shr 16), -657355749, false, "",
            arrayOf<Class<*>>(Any::class.java, Any::class.java))
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    val decoded = CharArray(length)
    // The index is reset so the second pass starts again from the first position.
    state.index = 0
    while (state.index < chars.size) {
      val step = decodeSeed + 71
      decodeTick = step % 128
      if (step % 2 != 0) {
        decoded[state.index] = values[state.index].toInt().toChar()
        try {
          val args = arrayOfNulls<Any>(2)
          args[1] = state
          args[0] = state
          var method = MethodRegistry.lookup(-1560278891)
          if (method == null) {
            method = MethodRegistry.resolve((ViewConfiguration.getEdgeSlop() shr 16) + 121,
              (27816 - TextUtils.indexOf("", '0')).toChar(),
              TextUtils.getOffsetAfter("", 0) + 46, -657355749, false, "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, *args)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        throw NullPointerException()
      }
      // toInt().toChar() keeps only the low 16 bits of each masked value.
      decoded[state.index] = values[state.index].toInt().toChar()
      try {
        val args = arrayOfNulls<Any>(2)
        args[1] = state
        args[0] = state
        var method = MethodRegistry.lookup(-1560278891)
        if (method == null) {
          method = MethodRegistry.resolve(121 - (ViewConfiguration.getTouchSlop() shr 8),
            (27817 - (Process.myTid() shr 22)).toChar(),
            KeyEvent.getDeadChar(0, 0) + 46, -657355749, false, "",
            arrayOf<Class<*>>(Any::class.java, Any::class.java))
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // Every decoded character is kept here. The key affects the output only through the state
    // passed to the helper.
    dest[0] = String(decoded)
  }
}

/*
 * Builds the Apollo compiled selection tree for the claim-guest mutation. The tree is a single
 * ngpplayer_claimGuest field that takes its input argument from the operation variable named input
 * and selects __typename plus one inline fragment per possible result type. Every fragment selects
 * the same single non-null string field, whose name decodeString produces at load time instead of
 * taking it from a literal. The object initializes top to bottom: the first init block sets the
 * four key characters, then the second init decodes the field name and builds the leaf lists
 * before the fragment and root lists that reference them. Callers read the finished tree through
 * claimGuestSelections.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.graphics.Color
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.cipher.state.PairCipherState
import com.netflix.mediaclient.reflection.MethodRegistry
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayer_ClaimGuestOutcome as ClaimGuestResultType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import java.lang.reflect.Method

object ClaimGuestMutationSelections {
  // Opaque-predicate counters and key state used by the string decoder
  private var decodeCounter = 0
  private var decodeParity = 1
  private var secondKey: Char = '\u0000'
  private var rootCallParity = 0
  private var rootCallCounter = 1
  private var firstKey: Char = '\u0000'
  private var initCounter = 0
  private var secondSalt: Char = '\u0000'
  private var firstSalt: Char = '\u0000'
  private var initParity = 1

  init {
    // Kotlin runs object initializers in declaration order, so this runs before the second init
    // block. That order means the key and salt characters are set by the time decodeString reads
    // them.
    initKeys()
  }

  /**
   * This is the leaf list for the success fragment. Like the four lists after it, it holds one
   * non-null string field named by the decoded string.
   */
  private val claimGuestSuccessSelections: List<CompiledSelection>

  private val guestPlayerNotFoundSelections: List<CompiledSelection>

  private val guestPlayerRegisteredSelections: List<CompiledSelection>

  private val currentPlayerGuestErrorSelections: List<CompiledSelection>

  private val claimGuestErrorSelections: List<CompiledSelection>

  /**
   * This is the body of the union field. __typename comes first so the parser can tell which
   * inline fragment applies, then there is one fragment per result type.
   */
  private val fragmentSelections: List<CompiledSelection>

  /**
   * This is the root list that claimGuestSelections hands out.
   */
  private val claimGuestFieldSelections: List<CompiledSelection>

  init {
    // decodeString receives this as the number of decoded characters to keep in the result string.
    val key = 7 - TextUtils.indexOf("", "", 0, 0)
    val out = arrayOfNulls<Any>(1)
    // decodeString returns nothing; it writes the decoded string into out[0].
    decodeString(key, "", out)
    // intern() returns the canonical String instance, so all five leaf fields share one name
    // object.
    val name = (out[0] as String).intern()

    // Each leaf list is built on its own from the same name, so changing one fragment's field
    // means editing only that list.
    claimGuestSuccessSelections =
        listOf(
           CompiledField.Builder(
                name = name,
                type = StringType.type.notNull()
           ).build()
      )

    guestPlayerNotFoundSelections =
      listOf(
         CompiledField.Builder(
              name = name,
              type = StringType.type.notNull()
         ).build()
      )

    guestPlayerRegisteredSelections =
      listOf(
         CompiledField.Builder(
              name = name,
              type = StringType.type.notNull()
         ).build()
      )

    currentPlayerGuestErrorSelections =
      listOf(
         CompiledField.Builder(
              name = name,
              type = StringType.type.notNull()
         ).build()
      )

    claimGuestErrorSelections =
      listOf(
         CompiledField.Builder(
              name = name,
              type = StringType.type.notNull()
         ).build()
      )

    // Each fragment's typeCondition and its single possibleTypes entry name the same concrete
    // type, so a fragment applies only when __typename matches that exact name.
    fragmentSelections =
      listOf(
         CompiledField.Builder(
              name = "__typename",
              type = StringType.type.notNull()
         ).build(),
         CompiledFragment.Builder(
              typeCondition = "NGPPlayer_ClaimGuestSuccess",
              possibleTypes = listOf("NGPPlayer_ClaimGuestSuccess")
         ).selections(
              selections = claimGuestSuccessSelections
         ).build(),
         CompiledFragment.Builder(
              typeCondition = "NGPPlayer_GuestPlayerNotFound",
              possibleTypes = listOf("NGPPlayer_GuestPlayerNotFound")
         ).selections(
              selections = guestPlayerNotFoundSelections
         ).build(),
         CompiledFragment.Builder(
              typeCondition = "NGPPlayer_GuestPlayerIsRegisteredMember",
              possibleTypes = listOf("NGPPlayer_GuestPlayerIsRegisteredMember")
         ).selections(
              selections = guestPlayerRegisteredSelections
         ).build(),
         CompiledFragment.Builder(
              typeCondition = "NGPPlayer_CurrentPlayerIsAGuestError",
              possibleTypes = listOf("NGPPlayer_CurrentPlayerIsAGuestError")
         ).selections(
              selections = currentPlayerGuestErrorSelections
         ).build(),
         CompiledFragment.Builder(
              typeCondition = "NGPPlayer_ClaimGuestError",
              possibleTypes = listOf("NGPPlayer_ClaimGuestError")
         ).selections(
              selections = claimGuestErrorSelections
         ).build()
      )

    // The input argument is bound to the operation variable named input, so the mutation's
    // variables must supply it under that key. The field's own type is not wrapped in notNull,
    // unlike the leaf fields.
    claimGuestFieldSelections =
      listOf(
         CompiledField.Builder(
              name = "ngpplayer_claimGuest",
              type = ClaimGuestResultType.type
         ).arguments(
              listOf(
                 CompiledArgument.Builder(
                      NgpMutationTypes.claimGuestInput
                 ).value(CompiledVariable("input")).build()
              )
         ).selections(
              selections = fragmentSelections
         ).build()
      )

    val next = initCounter + 89
    initParity = next % 128
    val parity = next % 2
  }

  @JvmStatic
  val claimGuestSelections: List<CompiledSelection>
      get() {
        val unused = 2 % 2
        val call = rootCallCounter + 63
        rootCallParity = call % 128
        val parity = call % 2
        val selections = claimGuestFieldSelections
        if (parity != 0) {
          val unreachable = 91 / 0
        }
        return selections
      }

  @JvmStatic
  internal fun initKeys() {
    firstKey = '\uac13'
    firstSalt = '\ua56c'
    secondKey = '\u8583'
    secondSalt = '\u440a'
  }

  // Decodes an obfuscated string two characters at a time through reflectively resolved helper methods.
  private fun decodeString(key: Int, str: String?, strings: Array<Any?>) {
    val unused = 2 % 2
    var counter = decodeCounter
    val entry = counter + 13
    decodeParity = entry % 128
    val entryParity = entry % 2
    val source: CharArray?
    if (str != null) {
      counter += 71
      decodeParity = counter % 128
      if (counter % 2 == 0) {
        str.toCharArray()
        throw NullPointerException()
      }
      source = str.toCharArray()
      val step = decodeCounter + 83
      decodeParity = step % 128
      val stepParity = step % 2
    } else {
      source = null
    }
    val chars = source
    val state = PairCipherState()
    // If str is null, chars is null and the !! throws NullPointerException. output is sized to the
    // whole input, even though only key characters reach the result.
    val output = CharArray(chars!!.size)
    state.index = 0
    // The decoder works on two-character blocks. Each pass reads chars[index] and chars[index +
    // 1], so the input must have an even length.
    val block = CharArray(2)
    // The loop body never changes state.index itself. The loop ends only because the reflective
    // call at the bottom of each pass moves the index forward.
    while (state.index < chars.size) {
      val step = decodeCounter + 117
      decodeParity = step % 128
      if (step % 2 == 0) {
        block[0] = chars[state.index]
        block[1] = chars[state.index / 0]
      } else {
        block[0] = chars[state.index]
        block[1] = chars[state.index + 1]
      }
      val round = decodeCounter + 35
      decodeParity = round % 128
      val roundParity = round % 2
      // This round value starts at 58224 and drops by 40503 after each of the 16 rounds, so every
      // round mixes in a different value.
      var sum = 58224
      var i = 0
      // Each round first derives a new high half from the low half, then a new low half from the
      // new high half, so each half ends up depending on the other.
      while (i < 16) {
        val high = block[1]
        val low = block[0]
        // Adds the round value to the low character code and XORs the sum with the low code
        // shifted left by 4 plus a value derived from secondKey. The Long XOR is truncated through
        // toInt().toChar(), so only its low 16 bits count.
        val mixedLow = (low.code + sum) xor
            ((low.code shl 4) + (secondKey.code.toLong() xor 0xe5e9d582992c5af9uL.toLong()).toInt().toChar().code)
        val shiftedLow = low.code ushr 5
        val lowSalt = secondSalt
        val newHigh = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = lowSalt.code
          args[2] = shiftedLow
          args[1] = mixedLow
          args[0] = high.code
          // The helper is fetched by id, and MethodRegistry.resolve is used only when lookup
          // returns null. Both halves of every round ask for the same id.
          var method = MethodRegistry.lookup(926161149)
          if (method == null) {
            method = MethodRegistry.resolve(TextUtils.indexOf("", "", 0, 0) + 121,
              (-16749399 - Color.rgb(0, 0, 0)).toChar(),
              46 - (ViewConfiguration.getScrollBarFadeDuration() shr 16), 1290116211, false, "",
              arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps anything the helper throws in InvocationTargetException.
          // Rethrowing the cause passes the helper's own exception to the caller.
          throw e.cause ?: e
        }
        // The new high half is stored before the low-half step, so that step works from the
        // updated value.
        block[1] = newHigh
        val currentLow = block[0]
        val mixedHigh = (newHigh.code + sum) xor
            ((newHigh.code shl 4) + (firstKey.code.toLong() xor 0xe5e9d582992c5af9uL.toLong()).toInt().toChar().code)
        val shiftedHigh = newHigh.code ushr 5
        val highSalt = firstSalt
        val newLow = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = highSalt.code
          args[2] = shiftedHigh
          args[1] = mixedHigh
          args[0] = currentLow.code
          var method = MethodRegistry.lookup(926161149)
          if (method == null) {
            method = MethodRegistry.resolve(121 - View.MeasureSpec.getSize(0),
              (27817 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
              46 - (ViewConfiguration.getKeyRepeatDelay() shr 16), 1290116211, false, "",
              arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java))
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        block[0] = newLow
        // The round value is updated only after both halves, so both steps of a round share one
        // value.
        sum -= 40503
        i++
      }
      // After the 16 rounds, both halves are written to the same positions they were read from.
      output[state.index] = block[0]
      output[state.index + 1] = block[1]
      try {
        val args = arrayOfNulls<Any>(2)
        args[1] = state
        args[0] = state
        // This helper receives the state object in both argument slots. In this function it is the
        // only call that changes state.index.
        var method = MethodRegistry.lookup(-289338725)
        if (method == null) {
          method = MethodRegistry.resolve(TextUtils.getTrimmedLength("") + 121,
            (27817 - (KeyEvent.getMaxKeyCode() shr 16)).toChar(),
            View.getDefaultSize(0, 0) + 46, -1794077163, false, "",
            arrayOf<Class<*>>(Any::class.java, Any::class.java))
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // Only the first key characters are kept. If key is larger than the decoded length, the String
    // constructor throws IndexOutOfBoundsException.
    strings[0] = String(output, 0, key)
  }
}

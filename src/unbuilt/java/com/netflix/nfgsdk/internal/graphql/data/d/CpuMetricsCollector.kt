/*
 * Builds the compiled Apollo selections for the ngpPlayer_acknowledgeEnforcement mutation field.
 * Its object argument maps enforcementId to the variable of the same name. The result is read
 * through __typename and two fragments. On success it reads acknowledgedEnforcement with its
 * enforcementId. On error it reads one non-null string field whose name decodeString produces
 * during initialization. Initializers and init blocks run top to bottom, so initCipherKeys fills
 * cipherKeys before the decoding block reads it, and decryptedFieldSelections is set before
 * ackSelections uses it.
 */
package com.netflix.nfgsdk.internal.graphql.data.d

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledNotNullType
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.cipher.block.BlockState
import com.netflix.mediaclient.reflect.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.type.AcknowledgeEnforcementResultType
import com.netflix.nfgsdk.internal.graphql.data.type.NGPEnforcement
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

import java.lang.reflect.Method

object CpuMetricsCollector {
  private var decodeCounter = 0
  private var decodeState = 1
  private var initCounter = 0
  /**
   * Read twice by decodeString, which throws if it is still null and needs at least 18 entries:
   * rounds use indexes 0 to 15 and the final step uses 16 and 17.
   */
  private var cipherKeys: IntArray? = null
  private var accessCounter = 0
  private var accessState = 1
  private var initState = 1

  init {
    initCipherKeys()
  }

  private val enforcementIdSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "enforcementId",
      type = CompiledNotNullType(IdType.Companion.type())
    ).build()
  )

  private val acknowledgedSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "acknowledgedEnforcement",
      type = NGPEnforcement.putMetric()
    ).selections(selections = enforcementIdSelections).build()
  )

  /**
   * Has no initializer; the init block below assigns it before ackSelections is built.
   */
  private val decryptedFieldSelections: List<CompiledSelection>

  init {
    val decoded = arrayOfNulls<Any>(1)
    // Four encoded ints decode to eight chars, so the computed length must not exceed 8.
    decodeString(
      (ViewConfiguration.getScrollDefaultDelay() shr 16) + 7,
      intArrayOf(138942361, -2126936582, -798712149, 1668838457),
      decoded
    )
    decryptedFieldSelections = listOf(
      CompiledField.Builder(
        name = (decoded[0] as String).intern(),
        type = CompiledNotNullType(StringType.Companion.type())
      ).build()
    )
  }

  private val ackSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = CompiledNotNullType(StringType.Companion.type())
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer_AcknowledgeEnforcementSuccess",
      possibleTypes = listOf("NGPPlayer_AcknowledgeEnforcementSuccess")
    ).selections(selections = acknowledgedSelections).build(),
    CompiledFragment.Builder(
      typeCondition = "NGPPlayer_AcknowledgeEnforcementError",
      possibleTypes = listOf("NGPPlayer_AcknowledgeEnforcementError")
    ).selections(selections = decryptedFieldSelections).build()
  )

  /**
   * The value is a map, so enforcementId is sent as a field inside an object argument rather than
   * as the whole argument.
   */
  private val root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "ngpPlayer_acknowledgeEnforcement",
      type = CompiledNotNullType(AcknowledgeEnforcementResultType.Companion.type())
    ).arguments(
      arguments = listOf(
        CompiledArgument.Builder(
          NgpMutationTypes.Companion.acknowledgeEnforcementArgument()
        ).value(
          mapOf<String, CompiledVariable>("enforcementId" to CompiledVariable(name = "enforcementId"))
        ).build()
      )
    ).selections(selections = ackSelections).build()
  )

  init {
    // With initCounter at 0, step is 15: initState becomes 15 and, 15 being odd, nothing is
    // thrown.
    val step = initCounter + 15
    initState = step % 128
    if (step % 2 == 0) {
      throw NullPointerException()
    }
  }

  /**
   * With accessCounter at 0, next is 75, which is odd, so root is returned. accessCounter is only
   * read, so every call takes that path.
   */
  @JvmStatic
  public fun acknowledgeSelections(): List<CompiledSelection> {
    val counter = accessCounter
    accessState = (counter + 75) % 128
    val selections = root
    val next = counter + 75
    accessState = next % 128
    if (next % 2 == 0) {
      throw ArithmeticException("/ by zero")
    }
    return selections
  }

  // Decrypts [encoded] block by block and stores the first [length] chars in out[0].
  private fun decodeString(length: Int, encoded: IntArray, out: Array<Any?>) {
    // Carries the two 32-bit halves and the block index between this method and the reflectively
    // called helpers.
    val state = BlockState()
    val block = CharArray(4)
    val chars = CharArray(encoded.size * 2)

    // Only the size of this first pass is used; the round keys come from the second pass.
    val storedKeys = cipherKeys
    var probeKeys = storedKeys
    if (storedKeys != null) {
      val mapped = IntArray(storedKeys.size)
      for (i in storedKeys.indices) {
        decodeState = (decodeCounter + 7) % 128
        mapped[i] = try {
          var method: Any? = MethodCache.cached(-934149151)
          if (method == null) {
            val elapsedRealtime = SystemClock.elapsedRealtime()
            val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
            val complexToFloat = TypedValue.complexToFloat(0)
            method = MethodCache.resolve(
              122 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
              ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 27817).toChar(),
              46 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
              -1283225745, false, "y", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
            )
          }
          (method as Method).invoke(null, storedKeys[i]) as Int
        } catch (e: Throwable) {
          // Reflection wraps the target's exception in InvocationTargetException. Rethrowing the
          // cause surfaces the original exception, and a throwable without a cause is rethrown as
          // it is.
          throw e.cause ?: e
        }
      }
      probeKeys = mapped
    }
    // This throws if cipherKeys is null, so initCipherKeys must have run first.
    val size = probeKeys!!.size
    val keys = IntArray(size)

    val storedSource = cipherKeys
    var sourceKeys = storedSource
    if (storedSource != null) {
      decodeCounter = (decodeState + 7) % 128
      val mapped = IntArray(storedSource.size)
      for (i in storedSource.indices) {
        decodeCounter = (decodeState + 1) % 128
        mapped[i] = try {
          var method: Any? = MethodCache.cached(-934149151)
          if (method == null) {
            method = MethodCache.resolve(
              121 - View.MeasureSpec.makeMeasureSpec(0, 0),
              (27816 - TextUtils.lastIndexOf("", '0')).toChar(),
              (ViewConfiguration.getPressedStateDuration() shr 16) + 46,
              -1283225745, false, "y", arrayOf<Class<*>>(Int::class.javaPrimitiveType!!)
            )
          }
          (method as Method).invoke(null, storedSource[i]) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decodeState = (decodeCounter + 61) % 128
      }
      decodeCounter = (decodeState + 83) % 128
      sourceKeys = mapped
    }
    // Both passes map the same cipherKeys array, so size matches and every mapped key is copied.
    System.arraycopy(sourceKeys, 0, keys, 0, size)

    state.index = 0
    // Nothing here assigns state.index; it changes only through the reflective calls that receive
    // state. Each pass reads encoded[index + 1], so that index must be in range too.
    while (state.index < encoded.size) {
      block[0] = (encoded[state.index] shr 16).toChar()
      block[1] = encoded[state.index].toChar()
      block[2] = (encoded[state.index + 1] shr 16).toChar()
      block[3] = encoded[state.index + 1].toChar()
      // Splitting and recombining returns each int unchanged: 0x00010002 gives chars with codes 1
      // and 2, and (1 shl 16) + 2 is 0x00010002 again.
      state.left = (block[0].code shl 16) + block[1].code
      state.right = (block[2].code shl 16) + block[3].code
      // Paired with the flipKeys call after the rounds, so each block applies it twice before the
      // next block starts.
      BlockState.flipKeys(keys)
      // Each round xors the left half with one key, mixes it through roundFunction, and combines
      // the result reflectively into the new right half while the old right half moves left.
      for (round in 0 until 16) {
        state.left = state.left xor keys[round]
        val mixed = BlockState.roundFunction(state.left)
        val next = try {
          var method: Any? = MethodCache.cached(-1516863531)
          if (method == null) {
            method = MethodCache.resolve(
              KeyEvent.getModifierMetaStateMask().toByte() + 122,
              (View.combineMeasuredStates(0, 0) + 27817).toChar(),
              TextUtils.getOffsetBefore("", 0) + 46,
              -565707941, false, "u",
              arrayOf<Class<*>>(Any::class.java, Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
            )
          }
          (method as Method).invoke(null, state, mixed, state, state) as Int
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        state.left = state.right
        state.right = next
      }
      // Undoes the exchange made by the last round before keys 16 and 17 are applied.
      val swap = state.left
      state.left = state.right
      state.right = swap
      state.right = state.right xor keys[16]
      state.left = state.left xor keys[17]
      block[0] = (state.left ushr 16).toChar()
      block[1] = state.left.toChar()
      block[2] = (state.right ushr 16).toChar()
      block[3] = state.right.toChar()
      BlockState.flipKeys(keys)
      // The block at index i fills chars i*2 through i*2+3; for index 2 that is chars 4 to 7.
      chars[state.index * 2] = block[0]
      chars[state.index * 2 + 1] = block[1]
      chars[state.index * 2 + 2] = block[2]
      chars[state.index * 2 + 3] = block[3]
      try {
        var method: Any? = MethodCache.cached(1405248163)
        if (method == null) {
          method = MethodCache.resolve(
            121 - Color.argb(0, 0, 0, 0),
            (27816 - KeyEvent.getModifierMetaStateMask().toByte()).toChar(),
            45 - TextUtils.indexOf("", '0', 0, 0),
            672392749, false, "x", arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )
        }
        (method as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // If length exceeds chars.size, the String constructor throws IndexOutOfBoundsException.
    out[0] = String(chars, 0, length)
  }

  /**
   * Called from the object's first init block; each call replaces cipherKeys with a new array.
   */
  @JvmStatic
  internal fun initCipherKeys() {
    // Round keys for the string cipher: 16 rounds plus two final words.
    cipherKeys = intArrayOf(
      0, 0, 0, 0, 0, 0, 0, 0, 0,
      0, 0, 0, 0, 0, 0, 0, 0, 0
    )
  }
}

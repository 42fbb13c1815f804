/*
 * Builds, once and for all callers, the Apollo compiled selection tree for a GraphQL object with
 * `__typename`, a nullable `title`, a non-null text field, and a non-null list of actions. Each
 * action in turn selects a label, a type and an `onPress` object with a `key`. Every
 * localized-string field hands its inner selections to `LocalizedStringSelections.root()`. The
 * init block calls `initKeys()` first because `decode` reads the four key characters to produce
 * the text field's name. After that, `root()` only returns the finished list.
 */
package com.netflix.mediaclient.graphql.clcs.fragment.selections

import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledType
import com.cipher.state.CipherState
import com.netflix.mediaclient.a.d.c.DefaultRetryPolicy
import com.netflix.mediaclient.a.d.c.DiskBasedCache
import com.netflix.mediaclient.graphql.clcs.type.ActionType
import com.netflix.mediaclient.graphql.clcs.type.LocalizedStringType
import com.netflix.mediaclient.graphql.clcs.type.StringType
import com.netflix.mediaclient.runtime.MethodResolver
import java.lang.reflect.Method

/**
 * As a Kotlin object, its init block runs once, on first access, so every selection list below is
 * shared by all callers.
 */
public object StringSelections {
  // Opaque counters that are only updated as control-flow noise.
  private var cipherCounter: Int = 0

  private var cipherSeed: Int = 1

  private var initSeed: Int = 1

  private var accessCounter: Int = 0

  private var accessSeed: Int = 1

  private var initCounter: Int = 0

  // Key material for the string decoder, set by initKeys().
  private var secondRoundKey: Char = '\u0000'

  private var firstRoundMask: Char = '\u0000'

  private var firstRoundKey: Char = '\u0000'

  private var secondRoundMask: Char = '\u0000'

  /**
   * Holds `__typename` plus an inline fragment on `LocalizedString`, limited to the nine listed
   * concrete type names.
   */
  private val titleSelections: List<CompiledSelection>

  /**
   * Same shape as `titleSelections`, held as a separate list instance.
   */
  private val textSelections: List<CompiledSelection>

  private val labelSelections: List<CompiledSelection>

  /**
   * Holds the two non-null string fields, `__typename` and `key`, read from each action's
   * `onPress` object.
   */
  private val onPressSelections: List<CompiledSelection>

  private val actionSelections: List<CompiledSelection>

  /**
   * Assigned last in init, from the four root fields in order; `root()` returns it.
   */
  private val rootSelections: List<CompiledSelection>

  init {
    initKeys()
    titleSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "__typename",
        (StringType.Companion.getType() as CompiledType).notNull()
      ).build(),
      CompiledFragment.Builder(
        "LocalizedString",
        listOf(
          "CLCSLegacyMessagingCopy",
          "DlocNGPString",
          "DlocString",
          "GrowthLocalizedString",
          "LocalizedLocaleString",
          "NGPLocalizedString",
          "ObelixString",
          "OctoberSkyCountryName",
          "PulseLocalString"
        )
      ).selections(LocalizedStringSelections.root()).build()
    )
    textSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "__typename",
        (StringType.Companion.getType() as CompiledType).notNull()
      ).build(),
      CompiledFragment.Builder(
        "LocalizedString",
        listOf(
          "CLCSLegacyMessagingCopy",
          "DlocNGPString",
          "DlocString",
          "GrowthLocalizedString",
          "LocalizedLocaleString",
          "NGPLocalizedString",
          "ObelixString",
          "OctoberSkyCountryName",
          "PulseLocalString"
        )
      ).selections(LocalizedStringSelections.root()).build()
    )
    // Built before `actionSelections`, whose `label` field takes this list as its sub-selections.
    labelSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "__typename",
        (StringType.Companion.getType() as CompiledType).notNull()
      ).build(),
      CompiledFragment.Builder(
        "LocalizedString",
        listOf(
          "CLCSLegacyMessagingCopy",
          "DlocNGPString",
          "DlocString",
          "GrowthLocalizedString",
          "LocalizedLocaleString",
          "NGPLocalizedString",
          "ObelixString",
          "OctoberSkyCountryName",
          "PulseLocalString"
        )
      ).selections(LocalizedStringSelections.root()).build()
    )
    onPressSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "__typename",
        (StringType.Companion.getType() as CompiledType).notNull()
      ).build(),
      CompiledField.Builder(
        "key",
        (StringType.Companion.getType() as CompiledType).notNull()
      ).build()
    )
    // Unlike `label`, the `type` and `onPress` field types are passed as returned and not wrapped
    // in `notNull()` here.
    actionSelections = listOf<CompiledSelection>(
      CompiledField.Builder(
        "__typename",
        (StringType.Companion.getType() as CompiledType).notNull()
      ).build(),
      CompiledField.Builder(
        "label",
        (LocalizedStringType.Companion.getType() as CompiledType).notNull()
      ).selections(labelSelections).build(),
      CompiledField.Builder(
        "type",
        DiskBasedCache.diff.set() as CompiledType
      ).build(),
      CompiledField.Builder(
        "onPress",
        DefaultRetryPolicy.putMetric.diff() as CompiledType
      ).selections(onPressSelections).build()
    )
    val typenameField = CompiledField.Builder(
      "__typename",
      (StringType.Companion.getType() as CompiledType).notNull()
    ).build()
    // `title` is the only root field whose type is not wrapped in `notNull()`.
    val titleField = CompiledField.Builder(
      "title",
      LocalizedStringType.Companion.getType() as CompiledType
    ).selections(titleSelections).build()
    // `Color.argb(0, 0, 0, 0)` packs four zero channels into 0, so `length` is 7, the number of
    // characters `decode` keeps from its output.
    val length = 7 - Color.argb(0, 0, 0, 0)
    // A one-slot array serves as the out parameter, since `decode` returns nothing.
    val out = arrayOfNulls<Any>(1)
    decode(length, "", out)
    // `intern()` returns the pooled canonical instance of the decoded field name.
    val fieldName = (out[0] as String).intern()
    val textField = CompiledField.Builder(
      fieldName,
      (LocalizedStringType.Companion.getType() as CompiledType).notNull()
    ).selections(textSelections).build()
    // Both the list and its elements are non-null: `notNull()` is applied to the element type,
    // then `list()`, then `notNull()` again.
    val actionsField = CompiledField.Builder(
      "actions",
      (
        ((ActionType.Companion.getType() as CompiledType).notNull()).list()
      ).notNull()
    ).selections(actionSelections).build()
    rootSelections = listOf<CompiledSelection>(typenameField, titleField, textField, actionsField)
    // Advances `initCounter` the same way the other counters are advanced; the parity result is
    // not used.
    val initTick = initSeed + 121
    initCounter = initTick % 128
    val ignoredInit = initTick % 2
  }

  // Decodes an encrypted string of the given length into out[0]; each cipher round
  // is computed by helpers resolved reflectively through MethodResolver.
  private fun decode(length: Int, encoded: String, out: Array<Any?>) {
    val ignoredStart = 2 % 2
    val startTick = cipherSeed + 97
    cipherCounter = startTick % 128
    if (startTick % 2 != 0) {
      throw NullPointerException()
    }

    // Characters are consumed two at a time, so the input length must be even, or
    // `chars[state.index + 1]` goes past the end.
    val chars: CharArray = encoded.toCharArray()
    val state = CipherState()
    val result = CharArray(chars.size)
    state.index = 0
    val pair = CharArray(2)
    val setupTick = cipherSeed + 117
    cipherCounter = setupTick % 128
    if (setupTick % 2 != 0) {
      val ignoredSetup = 4 % 5
    }

    while (state.index < chars.size) {
      pair[0] = chars[state.index]
      pair[1] = chars[state.index + 1]
      // `sum` starts at 58224 and drops by 40503 each round, so it reaches 17721 after round one
      // and -22782 after round two; as an `Int` it simply goes negative.
      var sum = 58224
      var round = 0

      while (round < 16) {
        val roundTick = cipherCounter + 97
        cipherSeed = roundTick % 128
        val ignoredRound = roundTick % 2
        val right = pair[1]
        val left = pair[0]
        // The key's char code is XORed with a 64-bit constant and then narrowed through `Int` to
        // `Char`, so only its low 16 bits reach the addition.
        val mixed = (left.code + sum) xor
          ((left.code shl 4) + (firstRoundKey.code.toLong() xor 0xe5e9d582992c5af9uL.toLong()).toInt().toChar().code)
        val shifted = left.code ushr 5
        val mask = firstRoundMask
        // The resolved helper takes the four ints `(right, mixed, shifted, mask)` and returns the
        // new right character. `cached` is consulted first, and `resolve` runs only when it yields
        // null.
        val newRight = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = mask.code
          args[2] = shifted
          args[1] = mixed
          args[0] = right.code
          var method: Any? = MethodResolver.cached(926161149)
          if (method == null) {
            method = MethodResolver.resolve(
              121 - ((Process.getThreadPriority(0) + 20) shr 6),
              (27816 - Process.getGidForName("")).toChar(),
              (ViewConfiguration.getJumpTapTimeout() shr 16) + 46,
              1290116211,
              false,
              "",
              arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            )
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          // Reflective `invoke` wraps thrown exceptions, so the cause is rethrown when present and
          // callers see the helper's own exception.
          throw e.cause ?: e
        }
        // The right half is replaced before the second half-round begins, so `secondMixed` and
        // `secondShifted` are derived from the new value.
        pair[1] = newRight
        val secondLeft = pair[0]
        val secondMixed = (newRight.code + sum) xor
          ((newRight.code shl 4) + (secondRoundKey.code.toLong() xor 0xe5e9d582992c5af9uL.toLong()).toInt().toChar().code)
        val secondShifted = newRight.code ushr 5
        val secondMask = secondRoundMask
        // Mirrors the first half-round with the second key and mask, updating the left character
        // through the same cached method id.
        val newLeft = try {
          val args = arrayOfNulls<Any>(4)
          args[3] = secondMask.code
          args[2] = secondShifted
          args[1] = secondMixed
          args[0] = secondLeft.code
          var method: Any? = MethodResolver.cached(926161149)
          if (method == null) {
            method = MethodResolver.resolve(
              (ViewConfiguration.getPressedStateDuration() shr 16) + 121,
              (27817 - KeyEvent.keyCodeFromString("")).toChar(),
              MotionEvent.axisFromString("") + 47,
              1290116211,
              false,
              "",
              arrayOf<Class<*>>(Int::class.java, Int::class.java, Int::class.java, Int::class.java)
            )
          }
          (method as Method).invoke(null, *args) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        pair[0] = newLeft
        sum -= 40503
        round++
        val endTick = cipherCounter + 123
        cipherSeed = endTick % 128
        val ignoredEnd = endTick % 2
      }

      // Each transformed pair lands at the same two positions it was read from.
      result[state.index] = pair[0]
      result[state.index + 1] = pair[1]
      // The helper receives `state` as both arguments. Nothing else in the loop changes
      // `state.index`, so the loop ends only if this call advances it.
      try {
        val args = arrayOfNulls<Any>(2)
        args[1] = state
        args[0] = state
        var method: Any? = MethodResolver.cached(-289338725)
        if (method == null) {
          val modeOffset = 121 - View.MeasureSpec.getMode(0)
          val elapsedRealtime = SystemClock.elapsedRealtime()
          val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
          // The second and third arguments map the signs of `elapsedRealtime` and `degrees` to -1,
          // 0 or 1 before offsetting them.
          method = MethodResolver.resolve(
            modeOffset,
            (27818 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1)).toChar(),
            46 - (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1),
            -1794077163,
            false,
            "",
            arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )
        }
        (method as Method).invoke(null, *args)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }

    // Keeps only the first `length` characters; the constructor throws
    // `StringIndexOutOfBoundsException` if `length` exceeds `result.size`.
    val decoded = String(result, 0, length)
    val finishTick = cipherSeed + 113
    cipherCounter = finishTick % 128
    val ignoredFinish = finishTick % 2
    // The caller reads the decoded string back from slot 0.
    out[0] = decoded
  }

  /**
   * Returns the same shared list on every call; nothing is rebuilt.
   */
  @JvmStatic
  public fun root(): List<CompiledSelection> {
    val ignoredStart = 2 % 2
    val seed = accessSeed
    val firstTick = seed + 35
    accessCounter = firstTick % 128
    val ignoredFirst = firstTick % 2
    val selections = rootSelections
    val secondTick = seed + 55
    accessCounter = secondTick % 128
    if (secondTick % 2 != 0) {
      val crash = 51 / 0
    }

    return selections
  }

  /**
   * Assigns fixed constants, so calling it again rewrites the keys with the same values.
   */
  @JvmStatic
  internal fun initKeys() {
    secondRoundKey = '\uc624'
    secondRoundMask = '\uc288'
    firstRoundKey = '\u4b8b'
    firstRoundMask = '\u3fcc'
  }
}

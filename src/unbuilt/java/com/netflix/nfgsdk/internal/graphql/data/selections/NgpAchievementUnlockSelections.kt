/*
 * Builds the fixed Apollo selection tree for the ngpAchievement_unlock mutation field, which takes
 * one argument bound to the variable "input" and returns a non-null list of non-null results. Each
 * result selects __typename plus one fragment per concrete type: a success fragment with name,
 * idempotentKey and unlockedAt, and two error fragments that each pair the achievement name with
 * one nullable string field. The init block runs once and sets cipherKey through initCipherKey.
 * Only after that does it call decrypt to produce the two error field names, because decrypt folds
 * cipherKey into every character. root() hands back the list the init block stored.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import android.graphics.ImageFormat
import android.os.Process
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.reflection.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementNameType
import com.netflix.nfgsdk.internal.graphql.data.type.AchievementUnlockResultType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StringType
import com.netflix.nfgsdk.internal.graphql.data.type.TimestampType
import com.runtime.cipher.CipherState

import java.lang.reflect.Method

object NgpAchievementUnlockSelections {
  // Counters that drive the opaque branches of this object
  private var decryptParity: Int = 0
  private var decryptCount: Int = 1
  private var initCount: Int = 1
  private var rootCount: Int = 1
  private var rootParity: Int = 0
  /**
   * Stays 0 until initCipherKey assigns it. decrypt XORs each decoded value with this key combined
   * with a second constant.
   */
  private var cipherKey: Long = 0L
  private var initParity: Int = 0
  /**
   * These are declared without initializers, so the init block must assign each of them exactly
   * once.
   */
  private val achievementFields: List<CompiledSelection>
  private val notFoundFields: List<CompiledSelection>
  private val archivedFields: List<CompiledSelection>
  private val unlockFragments: List<CompiledSelection>
  private val unlockSelections: List<CompiledSelection>

  init {
    // Has to come before the decrypt calls below, which read cipherKey.
    initCipherKey()
    achievementFields = listOf(
      CompiledField.Builder("achievementName", AchievementNameType.Companion.type().notNull()).build(),
      CompiledField.Builder("idempotentKey", StringType.Companion.type().notNull()).build(),
      CompiledField.Builder("unlockedAt", TimestampType.Companion.type().notNull()).build(),
    )

    val notFoundName = CompiledField.Builder("achievementName", AchievementNameType.Companion.type().notNull()).build()
    // decrypt returns nothing. It writes its String into slot 0 of this one-element array, which
    // is then cast to String.
    val notFoundKey = arrayOfNulls<Any>(1)
    decrypt((ViewConfiguration.getPressedStateDuration() shr 16) + 37463, "", notFoundKey)
    notFoundFields = listOf(
      notFoundName,
      CompiledField.Builder((notFoundKey[0] as String).intern(), StringType.Companion.type()).build(),
    )

    val archivedName = CompiledField.Builder("achievementName", AchievementNameType.Companion.type().notNull()).build()
    val archivedKey = arrayOfNulls<Any>(1)
    decrypt(37463 - TextUtils.indexOf("", "", 0, 0), "", archivedKey)
    archivedFields = listOf(
      archivedName,
      CompiledField.Builder((archivedKey[0] as String).intern(), StringType.Companion.type()).build(),
    )

    // __typename is selected alongside the three fragments. Each fragment's type condition list
    // holds only its own type name, so a result takes the fields of the fragment whose condition
    // matches its __typename.
    unlockFragments = listOf(
      CompiledField.Builder("__typename", StringType.Companion.type().notNull()).build(),
      CompiledFragment.Builder("NGPAchievement_UnlockSuccess", listOf("NGPAchievement_UnlockSuccess"))
        .selections(achievementFields).build(),
      CompiledFragment.Builder("NGPAchievement_UnknownAchievementError", listOf("NGPAchievement_UnknownAchievementError"))
        .selections(notFoundFields).build(),
      CompiledFragment.Builder("NGPAchievement_ArchivedAchievementError", listOf("NGPAchievement_ArchivedAchievementError"))
        .selections(archivedFields).build(),
    )

    // The outer notNull() after list() makes the list itself non-null, and the inner one makes
    // each result non-null.
    unlockSelections = listOf(
      CompiledField.Builder("ngpAchievement_unlock", AchievementUnlockResultType.Companion.type().notNull().list().notNull())
        .arguments(listOf(CompiledArgument.Builder(NgpMutationTypes.Companion.ngpAchievementUnlockInput())
          .value(CompiledVariable("input")).build()))
        .selections(unlockFragments)
        .build()
    )

    val next = initCount + 57
    initParity = next % 128
    val parity = next % 2
  }

  // Decodes an obfuscated string into output[0]; each step runs through a reflectively resolved method.
  private fun decrypt(seed: Int, encrypted: String?, output: Array<Any?>) {
    val unusedMod = 2 % 2
    val next = decryptCount + 119
    decryptParity = next % 128
    if (next % 2 != 0) {
      throw NullPointerException()
    }
    // The input is force-unwrapped, so a null string throws here.
    val chars = encrypted!!.toCharArray()
    val state = CipherState()
    state.key = seed
    // decoded holds one Long per input character and result holds one Char per character, both
    // sized to the input length.
    val length = chars.size
    val decoded = LongArray(length)
    state.index = 0
    val result = CharArray(length)
    try {
      // First pass. The loop ends only if the reflectively invoked advance method moves
      // state.index forward, because nothing else in the loop changes it.
      while (state.index < chars.size) {
        val position = state.index
        val ch = chars[state.index]
        // The decode method is fetched from MethodCache by id or, if absent, resolved with an
        // (int, Object, Object) signature. It receives the character code and the same state
        // object twice.
        var decodeStep: Any? = MethodCache.lookup(-1220009870)
        if (decodeStep == null) {
          val packed = ExpandableListView.getPackedPositionForChild(0, 0)
          decodeStep = MethodCache.resolve(
            121 - TextUtils.getCapsMode("", 0, 0),
            (ImageFormat.getBitsPerPixel(0) + 27818).toChar(),
            (if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 47,
            -862345988, false, "",
            arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Any::class.java, Any::class.java)
          )
        }
        val value = (decodeStep as Method).invoke(null, ch.code, state, state) as Long
        // The value is stored at the position read before the advance step, so it lines up with
        // its source character.
        decoded[position] = value xor (cipherKey xor 0xbb0f004b09e5fc5L)

        var advanceStep: Any? = MethodCache.lookup(-1560278891)
        if (advanceStep == null) {
          advanceStep = MethodCache.resolve(
            (ViewConfiguration.getScrollBarSize() shr 8) + 121,
            (27817 - (ViewConfiguration.getFadingEdgeLength() shr 16)).toChar(),
            (Process.myPid() shr 22) + 46,
            -657355749, false, "",
            arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )
        }
        (advanceStep as Method).invoke(null, state, state)

        val counter = decryptParity + 95
        decryptCount = counter % 128
        val counterParity = counter % 2
      }

      // Second pass. The index is reset so the same state object walks the array again.
      state.index = 0
      while (state.index < chars.size) {
        val counter = decryptParity + 27
        decryptCount = counter % 128
        if (counter % 2 == 0) {
          result[state.index] = decoded[state.index].toInt().toChar()
          var advanceStep: Any? = MethodCache.lookup(-1560278891)
          if (advanceStep == null) {
            val scrollFriction = ViewConfiguration.getScrollFriction()
            advanceStep = MethodCache.resolve(
              (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) + 120,
              (27817 - View.MeasureSpec.getSize(0)).toChar(),
              TextUtils.lastIndexOf("", '0', 0, 0) + 47,
              -657355749, false, "",
              arrayOf<Class<*>>(Any::class.java, Any::class.java)
            )
          }
          (advanceStep as Method).invoke(null, state, state)
          val trap = 81 / 0
          continue
        }
        // Each Long is narrowed with toInt().toChar(), which keeps only its low 16 bits.
        result[state.index] = decoded[state.index].toInt().toChar()
        var advanceStep: Any? = MethodCache.lookup(-1560278891)
        if (advanceStep == null) {
          val packed = ExpandableListView.getPackedPositionForChild(0, 0)
          advanceStep = MethodCache.resolve(
            121 - View.getDefaultSize(0, 0),
            ((if (packed < 0L) -1 else if (packed == 0L) 0 else 1) + 27818).toChar(),
            46 - (ViewConfiguration.getWindowTouchSlop() shr 8),
            -657355749, false, "",
            arrayOf<Class<*>>(Any::class.java, Any::class.java)
          )
        }
        (advanceStep as Method).invoke(null, state, state)
      }
    } catch (e: Throwable) {
      // Method.invoke wraps exceptions thrown by the target in InvocationTargetException. The
      // cause is therefore rethrown when present, and the caught throwable otherwise.
      throw e.cause ?: e
    }
    // Written only after both passes finish. If any step throws, output[0] stays null.
    output[0] = String(result)
  }

  @JvmStatic
  fun root(): List<CompiledSelection> {
    val unusedMod = 2 % 2
    val next = rootCount + 27
    rootParity = next % 128
    val parity = next % 2
    // This is the list assigned in the init block, the same instance on every call.
    val selections = unlockSelections
    if (parity != 0) {
      val trap = 93 / 0
    }
    return selections
  }

  @JvmStatic
  internal fun initCipherKey() {
    // The only writer of cipherKey. It is called from init before any decrypt call.
    cipherKey = 4306719240123774724L
  }
}

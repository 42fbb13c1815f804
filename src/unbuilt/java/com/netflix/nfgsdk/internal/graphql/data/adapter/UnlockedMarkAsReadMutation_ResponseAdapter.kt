/*
 * Converts the JSON response of the mark-as-read mutation to and from the
 * UnlockedMarkAsReadMutation model classes through Apollo adapters. Data reads the single
 * top-level field as a list of buffered items. NgpAchievement_unlockedMarkAsRead parses each item
 * by reading __typename first, then rewinding the reader and handing it to the fragment adapter
 * whose type name matches. The two error adapters build their second response name at runtime with
 * a decode routine that calls reflectively resolved methods and reads a cipherKey, so each
 * object's init runs initCipherKey before decoding. Writing mirrors reading: __typename comes
 * first, then the fields of any present fragment go into the same JSON object.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import android.graphics.drawable.Drawable
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.cipher.runtime.ShiftCipherState
import com.cipher.runtime.XorCipherState
import com.netflix.mediaclient.reflect.MethodResolver
import com.netflix.nfgsdk.internal.graphql.data.UnlockedMarkAsReadMutation
import java.lang.reflect.Method

object UnlockedMarkAsReadMutation_ResponseAdapter {
  object Data : Adapter<UnlockedMarkAsReadMutation.Data> {
    /**
     * selectName returns the index of a matched name in this list, so index 0 is the only field
     * this adapter reads.
     */
    private val RESPONSE_NAMES: List<String> = listOf("ngpAchievement_unlockedMarkAsRead")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockedMarkAsReadMutation.Data {
      var ngpAchievementUnlockedMarkAsRead: List<UnlockedMarkAsReadMutation.NgpAchievement_unlockedMarkAsRead>? = null
      // The loop stops at the first selectName result that is not 0, which includes reaching the
      // end of the object.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers each list element so the item adapter can rewind it after reading
          // __typename; list() applies that buffered adapter to every array element.
          0 -> ngpAchievementUnlockedMarkAsRead = NgpAchievement_unlockedMarkAsRead.obj(true).list().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // If the field never appeared, missingField throws instead of building a Data with a null
      // list.
      return UnlockedMarkAsReadMutation.Data(
        ngpAchievement_unlockedMarkAsRead = ngpAchievementUnlockedMarkAsRead ?: missingField(reader, "ngpAchievement_unlockedMarkAsRead")
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnlockedMarkAsReadMutation.Data) {
      // Only the name and value pair is written here; opening and closing the enclosing JSON
      // object is left to the caller's wrapping adapter.
      writer.name("ngpAchievement_unlockedMarkAsRead")
      NgpAchievement_unlockedMarkAsRead.obj(true).list().toJson(writer, customScalarAdapters, value.ngpAchievement_unlockedMarkAsRead)
    }
  }

  object NgpAchievement_unlockedMarkAsRead : Adapter<UnlockedMarkAsReadMutation.NgpAchievement_unlockedMarkAsRead> {
    /**
     * Only __typename is selected in the first pass; the fragment fields are read in later passes
     * after rewinding.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename")

    @Suppress("NAME_SHADOWING")
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockedMarkAsReadMutation.NgpAchievement_unlockedMarkAsRead {
      var __typename: String? = null
      var onMarkAsReadSuccess: UnlockedMarkAsReadMutation.OnNGPAchievement_MarkAsReadSuccess? =
          null
      var onUnknownAchievementError: UnlockedMarkAsReadMutation.OnNGPAchievement_UnknownAchievementError? =
          null
      var onAchievementLockedError: UnlockedMarkAsReadMutation.OnNGPAchievement_AchievementLockedError? = null
      // First pass: it scans the object for __typename and leaves every other field to the
      // fragment adapters.
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      val __typename_ = __typename
      // Parsing cannot choose a fragment without a type name, so a missing __typename fails here
      // with an IllegalStateException.
      check(__typename_ != null) {
        "__typename was not found"
      }
      // Each possibleTypes set holds one distinct name and all three checks use the same
      // __typename, so at most one of the three fragment fields ends up non-null.
      val condition_NGPAchievement_MarkAsReadSuccess = possibleTypes("NGPAchievement_MarkAsReadSuccess").evaluate(
        customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_NGPAchievement_MarkAsReadSuccess) {
        // The first pass has already moved the reader past fields, so it is rewound to the start
        // of the buffered object before the fragment adapter reads its own fields.
        reader.rewind()
        onMarkAsReadSuccess = OnNGPAchievement_MarkAsReadSuccess.fromJson(reader, customScalarAdapters)
      }

      val condition_NGPAchievement_UnknownAchievementError = possibleTypes("NGPAchievement_UnknownAchievementError").evaluate(
        customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_NGPAchievement_UnknownAchievementError) {
        reader.rewind()
        // The error adapters are called through read rather than fromJson, which skips the counter
        // updates those adapters make in fromJson.
        onUnknownAchievementError = OnNGPAchievement_UnknownAchievementError.read(reader,
            customScalarAdapters)
      }

      val condition_NGPAchievement_AchievementLockedError = possibleTypes("NGPAchievement_AchievementLockedError").evaluate(
        customScalarAdapters.falseVariables, __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)
      if (condition_NGPAchievement_AchievementLockedError) {
        reader.rewind()
        onAchievementLockedError = OnNGPAchievement_AchievementLockedError.read(reader, customScalarAdapters)
      }
      return UnlockedMarkAsReadMutation.NgpAchievement_unlockedMarkAsRead(__typename_, onMarkAsReadSuccess, onUnknownAchievementError,
          onAchievementLockedError)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnlockedMarkAsReadMutation.NgpAchievement_unlockedMarkAsRead) {
      // __typename is written first so a reader of this output can pick the fragment before its
      // fields; each non-null fragment then adds its fields to the same object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      value.onNGPAchievement_MarkAsReadSuccess?.let{ OnNGPAchievement_MarkAsReadSuccess.toJson(writer, customScalarAdapters, it) }
      value.onNGPAchievement_UnknownAchievementError?.let{ OnNGPAchievement_UnknownAchievementError.write(writer, customScalarAdapters, it) }
      value.onNGPAchievement_AchievementLockedError?.let{ OnNGPAchievement_AchievementLockedError.write(writer, customScalarAdapters, it) }
    }
  }

  object OnNGPAchievement_AchievementLockedError : Adapter<UnlockedMarkAsReadMutation.OnNGPAchievement_AchievementLockedError> {
    /**
     * These counters are updated modulo 128 as the methods run, which keeps each stored value in
     * 0..127.
     */
    private var decodeCount = 0
    private var decodeParity = 1
    private var callCount = 0
    private var callParity = 1
    /**
     * Passed as the key to the reflectively resolved method in decode, so it must be set before
     * decode first runs.
     */
    private var cipherKey = 0
    private var initCount = 0
    private var initParity = 1
    /**
     * Assigned in init because its second name comes from decode at runtime rather than from a
     * literal.
     */
    private val RESPONSE_NAMES: List<String>

    init {
      // initCipherKey has to run before decode, because decode reads cipherKey on every character.
      initCipherKey()
      // The decode arguments are computed from platform calls on constant inputs rather than
      // written as literals.
      val length = 7 - View.MeasureSpec.getMode(0)
      val rotation = 1 - KeyEvent.getModifierMetaStateMask().toByte()
      val offset = TextUtils.getOffsetAfter("", 0) + 287
      RESPONSE_NAMES = listOf("achievementName", decode(length, rotation, offset, false, "").intern())
      val step = initCount + 35
      initParity = step % 128
    }

    // Decodes an obfuscated string constant.
    private fun decode(length: Int, rotation: Int, offset: Int, reverse: Boolean, source: String): String {
      // Before the main loop, a counter update can throw depending on its parity.
      val step = decodeParity + 109
      decodeCount = step % 128
      if (step % 2 != 0) {
        throw NullPointerException()
      }
      // Each output character starts as the source character plus offset and is then replaced by a
      // reflected transform of that character with cipherKey.
      val chars = source.toCharArray()
      val state = ShiftCipherState()
      var result = CharArray(length)
      state.index = 0
      while (state.index < length) {
        val tick = decodeParity + 43
        decodeCount = tick % 128
        state.current = chars[state.index]
        result[state.index] = (offset + state.current.code).toChar()
        val position = state.index
        val shifted = result[position]
        val key = cipherKey
        val transformed = try {
          // MethodResolver.find looks up a Method by integer id, and a null result makes the code
          // resolve it from the arguments that follow.
          var method: Any? = MethodResolver.find(-513217055)
          if (method == null) {
            method = MethodResolver.resolve((ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 121,
                (27817 - (ViewConfiguration.getScrollBarFadeDuration() shr 16)).toChar(),
                46 - View.MeasureSpec.getSize(0), -1699124881, false, "",
                arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE))
          }
          (method as Method).invoke(null, shifted.code, key) as Char
        } catch (e: Throwable) {
          // Method.invoke wraps exceptions thrown by the target, so the cause is rethrown to
          // surface the original exception to the caller.
          throw e.cause ?: e
        }
        result[position] = transformed
        try {
          // This second reflected call receives the cipher state twice, and nothing else in the
          // loop changes state.index, so the loop ends only if this call advances it.
          var method: Any? = MethodResolver.find(-954058846)
          if (method == null) {
            val uptimeMillis = SystemClock.uptimeMillis()
            method = MethodResolver.resolve((if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 120,
                (TextUtils.getOffsetAfter("", 0) + 27817).toChar(),
                TextUtils.getOffsetAfter("", 0) + 46, -1124879572, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // Rotates the result left by rotation places: for length 4, rotation 1 and "abcd", copy[0]
      // lands at result[3] and copy[1..3] at result[0..2], giving "bcda".
      if (rotation > 0) {
        state.rotation = rotation
        val copy = CharArray(length)
        System.arraycopy(result, 0, copy, 0, length)
        System.arraycopy(copy, 0, result, length - state.rotation, state.rotation)
        System.arraycopy(copy, state.rotation, result, 0, length - state.rotation)
      }
      // Both calls in this object pass false, so this reversal only runs if a caller passes true;
      // it also relies on the reflected call to advance state.index.
      if (reverse) {
        val reversed = CharArray(length)
        state.index = 0
        while (state.index < length) {
          reversed[state.index] = result[length - state.index - 1]
          try {
            var method: Any? = MethodResolver.find(-954058846)
            if (method == null) {
              method = MethodResolver.resolve(121 - TextUtils.indexOf("", "", 0),
                  (27816 - TextUtils.lastIndexOf("", '0')).toChar(),
                  46 - ExpandableListView.getPackedPositionType(0L), -1124879572, false, "",
                  arrayOf<Class<*>>(Any::class.java, Any::class.java))
            }
            (method as Method).invoke(null, state, state)
          } catch (e: Throwable) {
            throw e.cause ?: e
          }
        }
        val tick = decodeCount + 53
        decodeParity = tick % 128
        result = reversed
      }
      // The returned string has exactly length characters.
      return String(result)
    }

    /**
     * Delegates to read; the counter updates before and after do not change the parsed result.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockedMarkAsReadMutation.OnNGPAchievement_AchievementLockedError {
      val before = callCount + 47
      callParity = before % 128
      val result = read(reader, customScalarAdapters)
      val after = callCount + 69
      callParity = after % 128
      return result
    }

    /**
     * The value is written by write before the parity check runs.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnlockedMarkAsReadMutation.OnNGPAchievement_AchievementLockedError) {
      val before = callCount + 87
      callParity = before % 128
      val parity = before % 2
      write(writer, customScalarAdapters, value)
      if (parity == 0) {
        throw NullPointerException()
      }
      val after = callCount + 63
      callParity = after % 128
    }

    /**
     * Reads fields in any order: index 0 is the required achievementName, and index 1, the
     * runtime-decoded name, is the nullable optionalText.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockedMarkAsReadMutation.OnNGPAchievement_AchievementLockedError {
      var achievementName: String? = null
      var optionalText: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> optionalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      // A missing achievementName throws through missingField, while a missing optionalText simply
      // stays null.
      return UnlockedMarkAsReadMutation.OnNGPAchievement_AchievementLockedError(
        achievementName = achievementName ?: missingField(reader, "achievementName"),
        optionalText = optionalText
      )
    }

    /**
     * The field names must match RESPONSE_NAMES so that read can parse this output; the second
     * name is decoded again on every call.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnlockedMarkAsReadMutation.OnNGPAchievement_AchievementLockedError) {
      val before = callCount + 107
      callParity = before % 128
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      // These values are built from platform calls on constant inputs and are passed to decode to
      // produce the second field name at write time.
      val length = TextUtils.indexOf("", '0', 0, 0) + 8
      val rotation = 2 - TextUtils.indexOf("", "")
      val complexToFloat = TypedValue.complexToFloat(0)
      val offset = 287 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
      // intern makes repeated decodes of the same name share one String instance.
      writer.name(decode(length, rotation, offset, false, "").intern())
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionalText)
      val after = callParity + 5
      callCount = after % 128
      if (after % 2 != 0) {
        throw NullPointerException()
      }
    }

    /**
     * Sets the key that decode reads; both init and any later decode depend on this value.
     */
    internal fun initCipherKey() {
      cipherKey = -1362218119
    }
  }

  object OnNGPAchievement_MarkAsReadSuccess : Adapter<UnlockedMarkAsReadMutation.OnNGPAchievement_MarkAsReadSuccess> {
    /**
     * All three names are required, and missingField throws for any that is absent.
     */
    private val RESPONSE_NAMES: List<String> = listOf("achievementName", "idempotentKey", "readAt")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockedMarkAsReadMutation.OnNGPAchievement_MarkAsReadSuccess {
      var achievementName: String? = null
      var idempotentKey: String? = null
      var readAt: Any? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> idempotentKey = StringAdapter.fromJson(reader, customScalarAdapters)
          // readAt is read with AnyAdapter, so it holds whatever untyped JSON value the server
          // sent, such as a string, number, map or list.
          2 -> readAt = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UnlockedMarkAsReadMutation.OnNGPAchievement_MarkAsReadSuccess(
        achievementName = achievementName ?: missingField(reader, "achievementName"),
        `idempotentKey` = idempotentKey ?: missingField(reader, "idempotentKey"),
        readAt = readAt ?: missingField(reader, "readAt")
      )
    }

    /**
     * Fields are written in the same order as RESPONSE_NAMES, with readAt passed back through
     * AnyAdapter unchanged.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnlockedMarkAsReadMutation.OnNGPAchievement_MarkAsReadSuccess) {
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      writer.name("idempotentKey")
      StringAdapter.toJson(writer, customScalarAdapters, value.idempotentKey)
      writer.name("readAt")
      AnyAdapter.toJson(writer, customScalarAdapters, value.readAt)
    }
  }

  object OnNGPAchievement_UnknownAchievementError : Adapter<UnlockedMarkAsReadMutation.OnNGPAchievement_UnknownAchievementError> {
    private var decodeCount = 0
    private var decodeParity = 1
    private var callParity = 1
    private var callCount = 0
    private var initCount = 1
    /**
     * A Long key, which decode combines by XOR with a fixed constant for prepare and also passes
     * directly to the per-character transform.
     */
    private var cipherKey = 0L
    private var initParity = 0
    private val RESPONSE_NAMES: List<String>

    init {
      // The key must be in place before decode runs on the next line, and init can still throw
      // afterwards depending on the counter parity.
      initCipherKey()
      val start = -TextUtils.lastIndexOf("", '0', 0, 0)
      RESPONSE_NAMES = listOf("achievementName", decode(start, "").intern())
      val step = initCount + 53
      initParity = step % 128
      if (step % 2 != 0) {
        throw ArithmeticException("/ by zero")
      }
    }

    // Decodes an obfuscated string constant.
    private fun decode(start: Int, source: String): String {
      // A counter parity check can throw before any decoding starts.
      val step = decodeParity + 119
      decodeCount = step % 128
      if (step % 2 != 0) {
        throw ArithmeticException("/ by zero")
      }
      val chars = source.toCharArray()
      val tick = decodeCount + 43
      decodeParity = tick % 128
      val state = XorCipherState()
      // prepare builds the working array from the combined key, the source characters and start;
      // its first four slots act as a prefix that the loop reads but never replaces.
      val decoded = XorCipherState.prepare(cipherKey xor 0xdbc3be6da70f24ebUL.toLong(), chars, start)
      state.index = 4
      // Each slot from index 4 on is XORed with one of the first four slots, chosen by index % 4,
      // so index 5 mixes with slot 1, and the result then goes through a reflected transform with
      // its offset and cipherKey.
      while (state.index < decoded.size) {
        state.offset = state.index - 4
        val position = state.index
        val mixed = (decoded[state.index].code xor decoded[state.index % 4].code).toLong()
        val offset = state.offset.toLong()
        val key = cipherKey
        val transformed = try {
          var method: Any? = MethodResolver.find(-1325344795)
          if (method == null) {
            method = MethodResolver.resolve(121 - KeyEvent.keyCodeFromString(""),
                (KeyEvent.keyCodeFromString("") + 27817).toChar(),
                Drawable.resolveOpacity(0, 0) + 46, -892251285, false, "",
                arrayOf<Class<*>>(java.lang.Long.TYPE, java.lang.Long.TYPE, java.lang.Long.TYPE))
          }
          (method as Method).invoke(null, mixed, offset, key) as Char
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
        decoded[position] = transformed
        try {
          // This reflected call gets the state object twice, and the loop depends on it to advance
          // state.index, since nothing else here changes it.
          var method: Any? = MethodResolver.find(2069968284)
          if (method == null) {
            val first = 121 - KeyEvent.normalizeMetaState(0)
            val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
            val maxVolume = AudioTrack.getMaxVolume()
            method = MethodResolver.resolve(first,
                (27818 - (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1)).toChar(),
                (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1) + 45, 11579666, false, "",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (method as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      // The four-character prefix is dropped, so a working array of size 9 yields a string of
      // length 5.
      return String(decoded, 4, decoded.size - 4)
    }

    /**
     * Depending on counter parity, read may run and its result be discarded before an exception;
     * otherwise the result of read is returned.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockedMarkAsReadMutation.OnNGPAchievement_UnknownAchievementError {
      val step = callCount + 31
      callParity = step % 128
      if (step % 2 == 0) {
        read(reader, customScalarAdapters)
        throw NullPointerException()
      }
      return read(reader, customScalarAdapters)
    }

    /**
     * The value is written before either parity check runs, so output can already be emitted when
     * an exception follows.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnlockedMarkAsReadMutation.OnNGPAchievement_UnknownAchievementError) {
      val before = callCount + 9
      callParity = before % 128
      val parity = before % 2
      write(writer, customScalarAdapters, value)
      if (parity == 0) {
        throw NullPointerException()
      }
      val after = callParity + 93
      callCount = after % 128
      if (after % 2 != 0) {
        throw NullPointerException()
      }
    }

    /**
     * Uses the same field mapping as the locked-error adapter: a required achievementName at index
     * 0 and a nullable optionalText under the decoded name at index 1.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): UnlockedMarkAsReadMutation.OnNGPAchievement_UnknownAchievementError {
      var achievementName: String? = null
      var optionalText: String? = null
      loop@while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> achievementName = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> optionalText = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break@loop
        }
      }
      return UnlockedMarkAsReadMutation.OnNGPAchievement_UnknownAchievementError(
        achievementName = achievementName ?: missingField(reader, "achievementName"),
        optionalText = optionalText
      )
    }

    /**
     * The decoded name is computed again on each write, and it has to equal RESPONSE_NAMES[1] for
     * read to parse this output back.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, `value`: UnlockedMarkAsReadMutation.OnNGPAchievement_UnknownAchievementError) {
      val before = callCount + 75
      callParity = before % 128
      writer.name("achievementName")
      StringAdapter.toJson(writer, customScalarAdapters, value.achievementName)
      val start = 1 - TextUtils.getTrimmedLength("")
      writer.name(decode(start, "").intern())
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.optionalText)
      val after = callCount + 113
      callParity = after % 128
    }

    /**
     * Sets the key that both the XOR step in prepare and the per-character transform read, so it
     * runs first in init.
     */
    internal fun initCipherKey() {
      cipherKey = 6150584956372386510L
    }
  }
}

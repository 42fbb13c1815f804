/*
 * Serializes a token-duration input, writing token, a second optional text field and durationMs,
 * each only when Present. The second field's key is not kept as plain text. Instead, writeFields
 * derives length, rotation and offset from platform calls and passes them, with an encoded
 * literal, to decryptChars. decryptChars shifts each char by offset, maps it through a Method from
 * MethodCache using decodeKey, then rotates and reverses the array.
 */
package com.netflix.nfgsdk.internal.graphql.data.type.adapter

import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.telephony.cdma.CdmaCellLocation
import android.util.TypedValue
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.decode.state.DecodeState
import com.netflix.mediaclient.loader.MethodCache
import com.netflix.nfgsdk.internal.graphql.data.type.TokenDurationInput
import java.lang.reflect.Method

public object TokenDurationInputAdapter : Adapter<TokenDurationInput> {
  /**
   * Second argument of every per-char transform call; it is 0 until initDecodeKey assigns it from
   * the init block, before any method can run.
   */
  private var decodeKey: Int = 0

  init {
    initDecodeKey()
  }

  public override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TokenDurationInput {
    return readUnsupported(reader, customScalarAdapters)
  }

  public override fun toJson(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TokenDurationInput,
  ) {
    writeFields(writer, customScalarAdapters, value)
  }

  private fun readUnsupported(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
      TokenDurationInput {
    throw IllegalStateException("Input type used in output position")
  }

  @Suppress("UNCHECKED_CAST")
  private fun writeFields(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    `value`: TokenDurationInput,
  ) {
    if (value.token() is Optional.Present<*>) {
      writer.name("token")
      Adapters._present<Any?>(NullableStringAdapter as Adapter<Any?>).toJson(writer,
          customScalarAdapters, value.token() as Optional.Present<Any?>)
    }
    if (value.optionalText() is Optional.Present<*>) {
      // The shift turns any fling velocity below 65536 into 0, giving length 5, the encoded
      // literal's char count; decryptChars reads that many chars from it.
      val length = (ViewConfiguration.getMaximumFlingVelocity() shr 16) + 5
      val quartSecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
      // Zero quarter-seconds convert to 0.0 degrees, so the sign term is 0 and rotation is 1.
      val rotation = (if (quartSecDegrees > 0.0) 1 else if (quartSecDegrees == 0.0) 0 else -1) + 1
      val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
      // A zero fraction gives a sign term of 0, so offset is 118, which is added to each encoded
      // char before the transform.
      val offset = (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1) + 118
      writer.name(
          decryptChars(length, rotation, offset, true, "\ufff7\u0004\u0001\u0004\u0004").intern())
      Adapters._present<Any?>(NullableStringAdapter as Adapter<Any?>).toJson(writer,
          customScalarAdapters, value.optionalText() as Optional.Present<Any?>)
    }
    if (value.durationMs() is Optional.Present<*>) {
      writer.name("durationMs")
      Adapters._present<Any?>(NullableIntAdapter as Adapter<Any?>).toJson(writer,
          customScalarAdapters, value.durationMs() as Optional.Present<Any?>)
    }
  }

  // Rebuilds an obfuscated string: offsets each char, maps it through a reflectively loaded
  // transform, then rotates the result and optionally reverses it.
  private fun decryptChars(
    length: Int,
    rotation: Int,
    offset: Int,
    reverse: Boolean,
    encoded: String,
  ): String {
    val chars = encoded.toCharArray()
    val state = DecodeState()
    var result = CharArray(length)
    state.index = 0
    // No statement in this loop body increments state.index, so the loop ends only because the
    // step invocation changes it.
    while (state.index < length) {
      state.current = chars[state.index]
      result[state.index] = (offset + state.current.code).toChar()
      val position = state.index
      val shifted = result[position]
      val key = decodeKey
      val mapped: Char
      try {
        var transform = MethodCache.getCached(-513217055)
        if (transform == null) {
          val elapsedCpuTime = Process.getElapsedCpuTime()
          transform = MethodCache.load(
              122 - (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1),
              (27817 - View.resolveSizeAndState(0, 0, 0)).toChar(),
              (Process.myTid() shr 22) + 46, -1699124881, false, "v",
              arrayOf<Class<*>>(Int::class.javaPrimitiveType!!, Int::class.javaPrimitiveType!!))
        }
        // Invoked with a null receiver, passing the shifted code and decodeKey; the result must be
        // a Char, or the cast throws ClassCastException.
        mapped = (transform as Method).invoke(null, shifted.code, key) as Char
      } catch (e: Throwable) {
        // Method.invoke wraps exceptions from the target in InvocationTargetException, so
        // rethrowing the cause surfaces the original; a throwable with no cause is rethrown as is.
        throw e.cause ?: e
      }
      result[position] = mapped
      // The loaded step method advances state.index
      try {
        var step = MethodCache.getCached(-954058846)
        if (step == null) {
          val minVolume = AudioTrack.getMinVolume()
          step = MethodCache.load(121 - Color.blue(0), (Color.green(0) + 27817).toChar(),
              46 - (if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1), -1124879572,
              false, "w", arrayOf<Class<*>>(Any::class.java, Any::class.java))
        }
        (step as Method).invoke(null, state, state)
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
    }
    // Rotates left: copy from index rotation onward moves to the front, and the first rotation
    // chars move to the end, so with length 5 and rotation 1, abcde becomes bcdea. rotation must
    // not exceed length, or the copy lengths go negative and throw.
    if (rotation > 0) {
      state.shift = rotation
      val copy = CharArray(length)
      System.arraycopy(result, 0, copy, 0, length)
      System.arraycopy(copy, 0, result, length - state.shift, state.shift)
      System.arraycopy(copy, state.shift, result, 0, length - state.shift)
    }
    // Copies result back to front into a fresh array, so bcdea becomes aedcb. state.index is reset
    // first because the earlier loop left it at or past length.
    if (reverse) {
      val reversed = CharArray(length)
      state.index = 0
      while (state.index < length) {
        reversed[state.index] = result[length - state.index - 1]
        try {
          var step = MethodCache.getCached(-954058846)
          if (step == null) {
            step = MethodCache.load(MotionEvent.axisFromString("") + 122,
                (View.resolveSize(0, 0) + 27817).toChar(),
                (ViewConfiguration.getScrollBarSize() shr 8) + 46, -1124879572, false, "w",
                arrayOf<Class<*>>(Any::class.java, Any::class.java))
          }
          (step as Method).invoke(null, state, state)
        } catch (e: Throwable) {
          throw e.cause ?: e
        }
      }
      result = reversed
    }
    return String(result)
  }

  @JvmStatic
  internal fun initDecodeKey() {
    // Runs from init, so decodeKey is set before writeFields can reach decryptChars; a later call
    // only reassigns the same value.
    decodeKey = -1362218041
  }
}

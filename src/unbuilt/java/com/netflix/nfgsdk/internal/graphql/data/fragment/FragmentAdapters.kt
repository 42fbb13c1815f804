/*
 * Converts a profile GraphQL fragment between JSON and ProfileFragment objects, with one Apollo
 * Adapter object for each nested type. ProfileAdapter reads the top-level object and hands
 * publicIdentity to HandleAdapter, which hands handle to FullHandleAdapter; profileIcon goes to
 * TypenameAdapter. TypenameAdapter reads __typename, rewinds the reader, and reads the same object
 * again with UrlAdapter or ProfileIconUnavailableErrorAdapter, depending on which possible type
 * matches. Every fromJson and toJson only forwards to read and write, which are public so a parent
 * adapter can call them on an object that is already open. ProfileIconUnavailableErrorAdapter
 * builds its field name at run time through decodeString and keeps mutable counters on its
 * singleton, shared by every call.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.decoder.state.DecoderState
import com.netflix.mediaclient.reflect.MethodCache
import java.lang.reflect.Method

@Suppress("unused")
object FragmentAdapters {
  /**
   * Maps an object with one optional string, fullHandle; a missing or null value gives a Handle
   * with a null fullHandle rather than an error.
   */
  object FullHandleAdapter : Adapter<ProfileFragment.Handle> {
    private val fieldNames = listOf("fullHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.Handle {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment.Handle) {
        write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.Handle {
      var fullHandle: String? = null
      while (true) {
      // selectName yields the position in fieldNames of the next key it matches; the loop stops at
      // the first result that is not a handled index.
      when (reader.selectName(fieldNames)) {
          0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // No missingField check here, because fullHandle is nullable, so an empty object still
      // produces a Handle.
      return ProfileFragment.Handle(
        fullHandle = fullHandle
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment.Handle) {
          // Only the name and value are written; the enclosing begin and end of the object come
          // from the caller or from the obj() wrapper a parent uses.
          writer.name("fullHandle")
          NullableStringAdapter.toJson(writer, customScalarAdapters, value.fullHandle)
    }
  }

  /**
   * Reads the ProfileIcon variant, whose single field url is kept as an untyped value.
   */
  object UrlAdapter : Adapter<ProfileFragment.OnProfileIcon> {
    private val fieldNames = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnProfileIcon {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment.OnProfileIcon) {
        write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnProfileIcon {
      var url: Any? = null
      while (true) {
      when (reader.selectName(fieldNames)) {
          // AnyAdapter returns whatever JSON value sits under url, whether map, list, string,
          // number or boolean, without any custom scalar conversion.
          0 -> url = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // url is required: if it is absent, or null after reading, missingField is called instead of
      // building the object.
      if (url == null) {
            missingField(reader, "url")
      }

      return ProfileFragment.OnProfileIcon(
        url = url
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment.OnProfileIcon) {
          writer.name("url")
          AnyAdapter.toJson(writer, customScalarAdapters, value.url)
    }
  }

  /**
   * Handles the ProfileIconUnavailableError variant, whose one required string field has a name
   * that is computed at class load and again on each error or write path.
   */
  object ProfileIconUnavailableErrorAdapter : Adapter<ProfileFragment.OnProfileIconUnavailableError> {
    // Counters stepped by the string decoder
    private var readCounter = 0
    private var writeCounter = 1
    /**
     * Null until loadCipherTable runs; decodeString maps a copy of it on each call and never
     * writes back into this field.
     */
    private var cipherTable: CharArray? = null
    private var seed = 1
    // Counters stepped by the adapter methods
    private var altSeed = 1
    /**
     * Passed through the same reflected method as the table entries; the resulting char code
     * becomes the row width of the table grid in decodeString.
     */
    private var cipherKey = '\u0000'
    private var mark = 0
    private var tock = 0
    /**
     * Filled once in init from decodeString, so read depends on the name built there.
     */
    private val fieldNames: List<String>

    init {
      // Must run before decodeString, which reads cipherTable and cipherKey.
      loadCipherTable()
      val minVolume = AudioTrack.getMinVolume()
      // The sign of getMinVolume (-1, 0 or 1) plus 81 gives an offset of 80 to 82; a minimum
      // volume of 0.0 yields 81.
      val offset = ((if (minVolume > 0.0f) 1 else if (minVolume == 0.0f) 0 else -1) + 81).toByte()
      // Color.blue(0) is 0, so length is 7.
      val length = Color.blue(0) + 7
      fieldNames = listOf(decodeString("", offset, length).intern())
      val step = seed + 123
      tock = step % 128
      if (step % 2 != 0) {
        val trap = 53 / 0
      }
    }

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnProfileIconUnavailableError {
      // mark is updated before and after the read; these counters are plain fields of the
      // singleton, shared across all callers.
      val step = altSeed + 7
      mark = step % 128
      val result = read(reader, customScalarAdapters)
      val nextStep = altSeed + 77
      mark = nextStep % 128
      return result
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment.OnProfileIconUnavailableError) {
        val step = mark + 41
        altSeed = step % 128
        write(writer, customScalarAdapters, value)
        if (step % 2 == 0) {
          throw NullPointerException()
        }
        val nextStep = mark + 81
        altSeed = nextStep % 128
    }

    /**
     * Unlike UrlAdapter, a missing text field is reported with a name rebuilt through decodeString
     * rather than taken from fieldNames.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.OnProfileIconUnavailableError {
      var text: String? = null
      while (true) {
      when (reader.selectName(fieldNames)) {
          0 -> text = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      if (text == null) {
            val nanos = SystemClock.elapsedRealtimeNanos()
            // With a positive elapsed-realtime clock the sign is 1, so offset is 81 and, since
            // getSize(0) is 0, length is 7: the same arguments init passes when getMinVolume
            // returns 0.0.
            val offset = ((if (nanos < 0L) -1 else if (nanos == 0L) 0 else 1) + 80).toByte()
            val length = View.MeasureSpec.getSize(0) + 7
            missingField(reader, decodeString("", offset, length).intern())
      }

      return ProfileFragment.OnProfileIconUnavailableError(
        text = text
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment.OnProfileIconUnavailableError) {
          val step = mark + 103
          altSeed = step % 128
          // offset and length come from Android calls on fixed arguments and are passed to
          // decodeString to produce the key name written before the value.
          val offset = (80 - MotionEvent.axisFromString("")).toByte()
          val length = 6 - TextUtils.lastIndexOf("", '0')
          writer.name(decodeString("", offset, length).intern())
          StringAdapter.toJson(writer, customScalarAdapters, value.text)
          val nextStep = altSeed + 83
          mark = nextStep % 128
          if (nextStep % 2 != 0) {
            val trap = 44 / 0
          }
    }

    /**
     * Resets both the table and the key; decodeString reads them, so this must run before any
     * decode.
     */
    internal fun loadCipherTable() {
      cipherTable = charArrayOf()
      cipherKey = '\u572d'
    }

    // Decodes a field name: character pairs are substituted through cipherTable, then every
    // character is XOR-masked.
    private fun decodeString(encoded: String, offset: Byte, length: Int): String {
      val chars = encoded.toCharArray()
      val state = DecoderState()
      // A local copy is kept so that the substituted table below replaces only the local
      // reference, leaving cipherTable unchanged for later calls.
      var table = cipherTable
      if (table != null) {
          val step = readCounter + 45
          writeCounter = step % 128
          val size = table.size
          val mapped = CharArray(size)
          var index = 0
          // Each table entry is passed by its char code to a reflected static method, loaded into
          // MethodCache on first use under a fixed id, and the returned Char becomes the mapped
          // entry.
          while (index < size) {
            val loopStep = readCounter + 85
            writeCounter = loopStep % 128
            if (loopStep % 2 == 0) {
              val mappedChar = try {
                var method = MethodCache.lookup(-934119360)
                if (method == null) {
                  method = MethodCache.load(
                    169 - AndroidCharacter.getMirror('0').code,
                    (KeyEvent.getModifierMetaStateMask().toByte() + 27818).toChar(),
                    Color.rgb(0, 0, 0) + 16777262, -1283195698, false, "",
                    arrayOf<Class<*>>(Int::class.java)
                  )
                }
                (method as Method).invoke(null, table[index].code) as Char
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              mapped[index] = mappedChar
              index /= 0
              continue
            }
            // Usual path: the entry is mapped and index moves on by one.
            val mappedChar = try {
              var method = MethodCache.lookup(-934119360)
              if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = MethodCache.load(
                  KeyEvent.getDeadChar(0, 0) + 121,
                  (27817 - View.resolveSizeAndState(0, 0, 0)).toChar(),
                  47 - (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1),
                  -1283195698, false, "",
                  arrayOf<Class<*>>(Int::class.java)
                )
              }
              (method as Method).invoke(null, table[index].code) as Char
            } catch (e: Throwable) {
              // Method.invoke wraps exceptions thrown by the target in InvocationTargetException;
              // rethrowing the cause lets the caller see the original exception.
              throw e.cause ?: e
            }
            mapped[index] = mappedChar
            index++
          }
          table = mapped
      }

      // The key goes through the same reflected method id as the table entries; its code is then
      // used as the grid width in every row and column calculation below.
      val charValue = try {
        val cached = MethodCache.lookup(-934119360)
        ((cached ?: MethodCache.load(
          121 - (ViewConfiguration.getTouchSlop() shr 8),
          (27817 - (ViewConfiguration.getMinimumFlingVelocity() shr 16)).toChar(),
          46 - Color.alpha(0), -1283195698, false, "",
          arrayOf<Class<*>>(Int::class.java)
        )) as Method).invoke(null, cipherKey.code) as Char
      } catch (e: Throwable) {
        throw e.cause ?: e
      }
      // The output always has exactly length characters, so chars must hold at least that many.
      val result = CharArray(length)
      val pairedLength: Int
      // An odd length leaves one trailing character with no partner; it is decoded alone by
      // subtracting offset. For length 7, pairedLength is 6 and result[6] is chars[6] minus
      // offset, so with offset 81 a code of 181 becomes 100.
      if (length % 2 != 0) {
        val step = readCounter + 123
        writeCounter = step % 128
        pairedLength = length - 1
        result[pairedLength] = (chars[pairedLength].code - offset).toChar()
      } else {
        pairedLength = length
      }
      if (pairedLength > 1) {
        state.index = 0
        // Characters are taken two at a time at indexes 0, 2, 4 and so on, held in state so the
        // reflected methods can read and update them.
        while (state.index < pairedLength) {
          state.first = chars[state.index]
          state.second = chars[state.index + 1]
          if (state.first == state.second) {
            val step = readCounter + 77
            writeCounter = step % 128
            if (step % 2 == 0) {
              result[state.index] = (state.first.code % offset).toChar()
              result[state.index / 0] = (state.second.code shl offset.toInt()).toChar()
            } else {
              // A pair of identical characters bypasses the table, and each is shifted down by
              // offset.
              result[state.index] = (state.first.code - offset).toChar()
              result[state.index + 1] = (state.second.code - offset).toChar()
            }
          } else {
            // For a pair of different characters, a reflected method receives state and the grid
            // width and returns an int; that int is compared with state.secondColumn to choose one
            // of the three branches, and the branches read rows and columns from state.
            val position = try {
              val args = arrayOf<Any?>(
                state, state, charValue.code, state, state, charValue.code,
                state, state, charValue.code, state, state, charValue.code, state
              )
              var method = MethodCache.lookup(-1682611521)
              if (method == null) {
                val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                method = MethodCache.load(
                  121 - (ViewConfiguration.getScrollBarSize() shr 8),
                  ((if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 27816).toChar(),
                  (ViewConfiguration.getKeyRepeatTimeout() shr 16) + 46, -530258383, false, "",
                  arrayOf<Class<*>>(
                    Any::class.java, Any::class.java, Int::class.java, Any::class.java,
                    Any::class.java, Int::class.java, Any::class.java, Any::class.java, Int::class.java,
                    Any::class.java, Any::class.java, Int::class.java, Any::class.java
                  )
                )
              }
              (method as Method).invoke(null, *args) as Int
            } catch (e: Throwable) {
              throw e.cause ?: e
            }
            if (position == state.secondColumn) {
              val firstIndex = try {
                val args = arrayOf<Any?>(
                  state, state, charValue.code, charValue.code, state, state,
                  charValue.code, charValue.code, state, charValue.code, state
                )
                var method = MethodCache.lookup(-1416802155)
                if (method == null) {
                  val complexToFloat = TypedValue.complexToFloat(0)
                  method = MethodCache.load(
                    121 - TextUtils.getOffsetBefore("", 0),
                    (27817 - (ViewConfiguration.getEdgeSlop() shr 16)).toChar(),
                    46 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    -799222757, false, "",
                    arrayOf<Class<*>>(
                      Any::class.java, Any::class.java, Int::class.java, Int::class.java,
                      Any::class.java, Any::class.java, Int::class.java, Int::class.java, Any::class.java,
                      Int::class.java, Any::class.java
                    )
                  )
                }
                (method as Method).invoke(null, *args) as Int
              } catch (e: Throwable) {
                throw e.cause ?: e
              }
              // When the returned position equals secondColumn, the first index comes from a
              // second reflected call, and the second is row times width plus column. With width
              // 5, row 2 and column 3, this gives 13.
              val secondIndex = state.secondRow * charValue.code + state.secondColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            } else if (state.firstRow == state.secondRow) {
              // Characters in the same row both move one column left, wrapping around; adding
              // width minus 1 before the modulo keeps the result non-negative. With width 5,
              // column 0 becomes (0+4)%5 = 4.
              state.firstColumn = (state.firstColumn + charValue.code - 1) % charValue.code
              state.secondColumn = (state.secondColumn + charValue.code - 1) % charValue.code
              val firstIndex = state.firstRow * charValue.code + state.firstColumn
              val secondIndex = state.secondRow * charValue.code + state.secondColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
            } else {
              // Otherwise the two characters swap columns and keep their rows. For first (1,2) and
              // second (3,0) with width 5, the indexes are 1*5+0 = 5 and 3*5+2 = 17.
              val firstIndex = state.firstRow * charValue.code + state.secondColumn
              val secondIndex = state.secondRow * charValue.code + state.firstColumn
              result[state.index] = table!![firstIndex]
              result[state.index + 1] = table[secondIndex]
              val step = writeCounter + 1
              readCounter = step % 128
            }
          }
          // Advances past both characters of the pair.
          state.index += 2
        }
      }
      var position = 0
      // Every output character, including the odd trailing one, is XORed with 0x359a; this happens
      // only after the pair substitution, so the order of the two stages matters.
      while (position < length) {
          result[position] = (result[position].code xor 0x359a).toChar()
        position++
        val step = writeCounter + 17
        readCounter = step % 128
      }

      return String(result)
    }
  }

  /**
   * Reads the polymorphic profileIcon object: the common __typename field, plus at most one typed
   * view for each variant.
   */
  object TypenameAdapter : Adapter<ProfileFragment.ProfileIcon> {
    private val fieldNames = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.ProfileIcon {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment.ProfileIcon) {
        write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.ProfileIcon {
      var __typename: String? = null
      while (true) {
      when (reader.selectName(fieldNames)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // check throws IllegalStateException when no __typename was read, so every icon object must
      // carry it.
      check(__typename != null) {
            "__typename was not found"
        }

      // evaluate is true when __typename is among the listed possible types, with the skip
      // variables and deferred fragment ids taken from customScalarAdapters; otherwise this view
      // stays null.
      val onProfileIcon = if (possibleTypes("NGPPlayer_ProfileIcon").evaluate(
        customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null
      )) {
        // __typename has already been consumed, so the reader goes back to the start of the object
        // before UrlAdapter reads it again; this requires the buffered reader that obj(true) sets
        // up in ProfileAdapter.
        reader.rewind()
          UrlAdapter.read(
          reader,
          customScalarAdapters
      )
      } else {
        null
      }

      // This is a separate check, not an else branch, and it rewinds again, so each matching
      // variant reads the whole object from the start.
      val onProfileIconUnavailableError = if (possibleTypes("NGPPlayer_ProfileIconUnavailableError").evaluate(
        customScalarAdapters.falseVariables, __typename, customScalarAdapters.deferredFragmentIdentifiers, null
      )) {
        reader.rewind()
          ProfileIconUnavailableErrorAdapter.read(
          reader,
          customScalarAdapters
      )
      } else {
        null
      }

      return ProfileFragment.ProfileIcon(
        __typename = __typename,
        onProfileIcon = onProfileIcon,
        onProfileIconUnavailableError = onProfileIconUnavailableError
      )
    }

    /**
     * The variant fields are written into the same JSON object as __typename, without a nested
     * name, mirroring how read takes them from one object.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment.ProfileIcon) {
          writer.name("__typename")
          StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
            if (value.onProfileIcon != null) {
            UrlAdapter.write(
            writer,
            customScalarAdapters,
            value.onProfileIcon
        )
            }
            if (value.onProfileIconUnavailableError != null) {
            ProfileIconUnavailableErrorAdapter.write(
            writer,
            customScalarAdapters,
            value.onProfileIconUnavailableError
        )
            }
    }
  }

  /**
   * Root adapter for the fragment; the first entry of fieldNames maps to the required identifier
   * string and the other two to nested objects.
   */
  object ProfileAdapter : Adapter<ProfileFragment> {
    private val fieldNames = listOf("", "publicIdentity", "profileIcon")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment) {
        write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment {
      var identifier: String? = null
      var publicIdentity: ProfileFragment.PublicIdentity? = null
      var profileIcon: ProfileFragment.ProfileIcon? = null
      while (true) {
      when (reader.selectName(fieldNames)) {
          0 -> identifier = StringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object, and nullable() lets a JSON null leave publicIdentity
          // null.
          1 -> publicIdentity = HandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // obj(true) buffers the nested object, which is what allows TypenameAdapter to call
          // rewind on the reader.
          2 -> profileIcon = TypenameAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // identifier is the only required field here; publicIdentity and profileIcon may be absent.
      if (identifier == null) {
            missingField(reader, "")
      }

      return ProfileFragment(
        identifier = identifier,
        publicIdentity = publicIdentity,
        profileIcon = profileIcon
      )
    }

    /**
     * All three names are always written; nullable() emits null for an absent publicIdentity or
     * profileIcon.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment) {
          writer.name("")
          StringAdapter.toJson(writer, customScalarAdapters, value.identifier)
          writer.name("publicIdentity")
          HandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.publicIdentity)
          writer.name("profileIcon")
          TypenameAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.profileIcon)
    }
  }

  /**
   * Wraps the optional handle object; plain obj() is enough because nothing below it rewinds the
   * reader.
   */
  object HandleAdapter : Adapter<ProfileFragment.PublicIdentity> {
    private val fieldNames = listOf("handle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.PublicIdentity {
      return read(reader, customScalarAdapters)
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment.PublicIdentity) {
        write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ProfileFragment.PublicIdentity {
      var handle: ProfileFragment.Handle? = null
      while (true) {
      when (reader.selectName(fieldNames)) {
          // A JSON null or absent handle leaves handle null, and the PublicIdentity is still
          // built.
          0 -> handle = FullHandleAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return ProfileFragment.PublicIdentity(
        handle = handle
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ProfileFragment.PublicIdentity) {
          writer.name("handle")
          // The same obj().nullable() wrapping as read keeps the written shape symmetric with what
          // read accepts.
          FullHandleAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.handle)
    }
  }
}

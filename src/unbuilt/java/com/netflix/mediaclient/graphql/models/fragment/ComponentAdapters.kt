/*
 * Converts the JSON of a text style response, with its nested typography, colour, alignment and
 * link effect parts, to and from the `TextStyle` model types. Every adapter follows the same
 * pattern. `fromJson` walks the keys with `selectName` and requires `__typename`. `toJson` writes
 * the same keys back in list order. The single-key adapters (`TypographyM`, `Effect`, `Color` and
 * the others) also rewind the reader and hand the same object to a fragment adapter. Their callers
 * must therefore wrap them with `obj(true)` so the object is buffered and can be read twice.
 * `TextStyleAdapter` is the entry point and delegates each field to the nested adapters below it.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.Frequency
import com.netflix.mediaclient.a.d.c.FrequencyAdapters
import com.netflix.mediaclient.graphql.api.fragment.TextLikeFragment as TextStyle

/**
 * Groups the adapters as singleton objects. They keep no mutable state, so one instance can serve
 * any number of reads and writes.
 */
object ComponentAdapters {
  /**
   * Decodes the `m` slot of a responsive typography. It reads `__typename`, then reads the whole
   * object again as a typography fragment.
   */
  @Suppress("NAME_SHADOWING")
  object TypographyMAdapter : Adapter<TextStyle.TypographyM> {
    /**
     * A key's position in this list is the index that `selectName` returns for it, so the `when`
     * branches must stay in the same order as the list.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle.TypographyM {
      // Stays null if the key never appears, which makes the `missingField` check below fail.
      var __typename: String? = null
      while (true) {
        // `selectName` gives the index of the next listed key. Any other value ends the loop, so
        // keys not in the list do not set any field here.
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Rewinding returns the reader to the start of the current object so the fragment adapter
      // can see every field, including those already passed. This works only on a buffered reader,
      // which is why the parents use `obj(true)`.
      val onCreditsPanel = TypographyFragmentAdapters.TypographyFragmentAdapter.fromJson(reader.apply {
        rewind()
      }, customScalarAdapters)

      // `__typename` is required, and its absence raises an error through `missingField`. The
      // fragment result is stored as returned.
      return TextStyle.TypographyM(
        __typename = __typename ?: missingField(reader, "__typename"),
        onCreditsPanel = onCreditsPanel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle.TypographyM
    ) {
      // The fragment adapter writes its own keys into the same open object after `__typename`, so
      // the output stays one flat object rather than a nested one.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      TypographyFragmentAdapters.TypographyFragmentAdapter.toJson(writer, customScalarAdapters, value.onCreditsPanel)
    }
  }

  /**
   * Decodes the effect of a link effect in two passes over the same object: the type name first,
   * then the rewound object through the effect fragment adapter. `LinkEffectAdapter` wraps it in
   * `obj(true)` to make that possible.
   */
  @Suppress("NAME_SHADOWING")
  object EffectAdapter : Adapter<TextStyle.Effect> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle.Effect {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Without this rewind the fragment adapter would start after the keys already consumed by
      // the loop and would miss them.
      val onTabElement = EffectFragmentAdapters.EffectFragmentAdapter.fromJson(reader.apply {
        rewind()
      }, customScalarAdapters)

      return TextStyle.Effect(
        __typename = __typename ?: missingField(reader, "__typename"),
        onTabElement = onTabElement
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle.Effect
    ) {
      // Writes the type name, then lets the effect fragment adapter add its keys into the same
      // object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      EffectFragmentAdapters.EffectFragmentAdapter.toJson(writer, customScalarAdapters, value.onTabElement)
    }
  }

  /**
   * Handles the `xs` slot in the same two-pass way as the `m` adapter, passing the rewound object
   * to the typography fragment adapter.
   */
  @Suppress("NAME_SHADOWING")
  object TypographyXsAdapter : Adapter<TextStyle.TypographyXs> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle.TypographyXs {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewound reader is read by the typography fragment adapter, so the `xs` entry ends up
      // holding the same data as the other size slots.
      val onCreditsPanelElement = TypographyFragmentAdapters.TypographyFragmentAdapter.fromJson(reader.apply {
        rewind()
      }, customScalarAdapters)

      return TextStyle.TypographyXs(
        __typename = __typename ?: missingField(reader, "__typename"),
        onCreditsPanelElement = onCreditsPanelElement
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle.TypographyXs
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      TypographyFragmentAdapters.TypographyFragmentAdapter.toJson(writer, customScalarAdapters, value.onCreditsPanelElement)
    }
  }

  /**
   * Reads a colour's type name, then passes the rewound object to the colour fragment adapter.
   * `TextStyleAdapter` wraps it in `obj(true)` so the object is buffered.
   */
  @Suppress("NAME_SHADOWING")
  object ColorAdapter : Adapter<TextStyle.Color> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle.Color {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind is needed because the colour fragment adapter must read from the first key of
      // the object.
      val onExternalMovie = ColorFragmentAdapters.ColorFragmentAdapter.fromJson(reader.apply {
        rewind()
      }, customScalarAdapters)

      return TextStyle.Color(
        __typename = __typename ?: missingField(reader, "__typename"),
        onExternalMovie = onExternalMovie
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle.Color
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      ColorFragmentAdapters.ColorFragmentAdapter.toJson(writer, customScalarAdapters, value.onExternalMovie)
    }
  }

  /**
   * Reads one optional typography per size key (`xs` through `xl`). It does not rewind itself, but
   * each of its children does.
   */
  @Suppress("NAME_SHADOWING")
  object TypographyResponsiveAdapter : Adapter<TextStyle.TypographyResponsive> {
    /**
     * For example, a `"m"` key makes `selectName` return 3 and fills `m`, and an `"xl"` key
     * returns 5.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "xs",
          "s",
          "m",
          "l",
          "xl"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle.TypographyResponsive {
      var __typename: String? = null
      var xs: TextStyle.TypographyXs? = null
      var s: TextStyle.TypographyS? = null
      var m: TextStyle.TypographyM? = null
      var l: TextStyle.TypographyL? = null
      var xl: TextStyle.TypographyXl? = null
      // Size keys missing from the JSON keep their null initial value. For example,
      // `{"__typename":"T","xs":{…}}` yields only `xs` set, with `s`, `m`, `l` and `xl` null.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // `obj(true)` buffers the nested object so that `TypographyXsAdapter` can rewind it.
          // `nullable` accepts a JSON null, and `errorAware` with `catchToNull` turns a failed
          // read into null rather than aborting the whole style.
          1 ->           xs =
              TypographyXsAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 ->           s =
              TypographySAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 ->           m =
              TypographyMAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 ->           l =
              TypographyLAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 ->           xl =
              TypographyXlAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Only `__typename` is checked. Each size may be null, either because its key was absent or
      // because its read was turned into null.
      return TextStyle.TypographyResponsive(
        __typename = __typename ?: missingField(reader, "__typename"),
        xs = xs,
        s = s,
        m = m,
        l = l,
        xl = xl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle.TypographyResponsive
    ) {
      // Every size key is written, even when its value is null, so a null slot comes out as an
      // explicit JSON null rather than being left out.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("xs")
      TypographyXsAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xs)
      writer.name("s")
      TypographySAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.s)
      writer.name("m")
      TypographyMAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.m)
      writer.name("l")
      TypographyLAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.l)
      writer.name("xl")
      TypographyXlAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xl)
    }
  }

  /**
   * Handles the `l` slot. It reads the type name, rewinds, and hands the whole object to the
   * typography fragment adapter.
   */
  @Suppress("NAME_SHADOWING")
  object TypographyLAdapter : Adapter<TextStyle.TypographyL> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle.TypographyL {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The fragment adapter needs the rewound, buffered reader, which
      // `TypographyResponsiveAdapter` provides through `obj(true)`.
      val onTextListPanel = TypographyFragmentAdapters.TypographyFragmentAdapter.fromJson(reader.apply {
        rewind()
      }, customScalarAdapters)

      return TextStyle.TypographyL(
        __typename = __typename ?: missingField(reader, "__typename"),
        onTextListPanel = onTextListPanel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle.TypographyL
    ) {
      writer.name("__typename")
      // The fragment keys follow `__typename` in the same object, matching the two-pass layout
      // that `fromJson` expects.
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      TypographyFragmentAdapters.TypographyFragmentAdapter.toJson(writer, customScalarAdapters, value.onTextListPanel)
    }
  }

  /**
   * Decodes one entry of `linkEffects`. All three of its keys are required, unlike the optional
   * fields of the other adapters.
   */
  @Suppress("NAME_SHADOWING")
  object LinkEffectAdapter : Adapter<TextStyle.LinkEffect> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "uri",
          "effect"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle.LinkEffect {
      var __typename: String? = null
      var uri: String? = null
      var effect: TextStyle.Effect? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->           uri = StringAdapter.fromJson(reader, customScalarAdapters)
          // This field has no `nullable` or `catchToNull`, so a failure inside the effect
          // propagates to the caller. `obj(true)` is still needed because `EffectAdapter` rewinds.
          2 ->           effect = EffectAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // Each of the three fields falls back to `missingField`, so an entry that lacks `uri` or
      // `effect` fails instead of producing a partial value.
      return TextStyle.LinkEffect(
        __typename = __typename ?: missingField(reader, "__typename"),
        uri = uri ?: missingField(reader, "uri"),
        effect = effect ?: missingField(reader, "effect")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle.LinkEffect
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("uri")
      StringAdapter.toJson(writer, customScalarAdapters, value.uri)
      writer.name("effect")
      // This writes the same `obj(true)` chain that `fromJson` reads, so a written link effect can
      // be read back by this adapter.
      EffectAdapter.obj(true).toJson(writer, customScalarAdapters, value.effect)
    }
  }

  /**
   * Reads one optional `Frequency` value per size key, using the same `xs` to `xl` index mapping
   * as the typography version.
   */
  @Suppress("NAME_SHADOWING")
  object AlignmentResponsiveAdapter : Adapter<TextStyle.AlignmentResponsive> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "xs",
          "s",
          "m",
          "l",
          "xl"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle.AlignmentResponsive {
      var __typename: String? = null
      var xs: Frequency? = null
      var s: Frequency? = null
      var m: Frequency? = null
      var l: Frequency? = null
      var xl: Frequency? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          // `FrequencyAdapter` is applied without `obj`, since these values are passed straight to
          // it. Each value still gets the same null and error handling as the typography slots.
          1 ->           xs =
              FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          2 ->           s =
              FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 ->           m =
              FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 ->           l =
              FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 ->           xl =
              FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // A size that is missing, null or fails to read stays null. Only the type name is required.
      return TextStyle.AlignmentResponsive(
        __typename = __typename ?: missingField(reader, "__typename"),
        xs = xs,
        s = s,
        m = m,
        l = l,
        xl = xl
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle.AlignmentResponsive
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // All five size keys are always written, and a null value becomes a JSON null.
      writer.name("xs")
      FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xs)
      writer.name("s")
      FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.s)
      writer.name("m")
      FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.m)
      writer.name("l")
      FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.l)
      writer.name("xl")
      FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xl)
    }
  }

  /**
   * Handles the `xl` slot with the same read, rewind and fragment pass as the other sizes.
   */
  @Suppress("NAME_SHADOWING")
  object TypographyXlAdapter : Adapter<TextStyle.TypographyXl> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle.TypographyXl {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind relies on the `obj(true)` buffering applied by `TypographyResponsiveAdapter`
      // for the `xl` key.
      val onLiveCountdownPanel = TypographyFragmentAdapters.TypographyFragmentAdapter.fromJson(reader.apply {
        rewind()
      }, customScalarAdapters)

      return TextStyle.TypographyXl(
        __typename = __typename ?: missingField(reader, "__typename"),
        onLiveCountdownPanel = onLiveCountdownPanel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle.TypographyXl
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      TypographyFragmentAdapters.TypographyFragmentAdapter.toJson(writer, customScalarAdapters, value.onLiveCountdownPanel)
    }
  }

  /**
   * Handles the `s` slot, storing the fragment read from the rewound object.
   */
  @Suppress("NAME_SHADOWING")
  object TypographySAdapter : Adapter<TextStyle.TypographyS> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle.TypographyS {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // As with the other sizes, the fragment adapter must start from the first key of the object,
      // which only the rewind makes possible.
      val onRatingsSummaryPanel = TypographyFragmentAdapters.TypographyFragmentAdapter.fromJson(reader.apply {
        rewind()
      }, customScalarAdapters)

      return TextStyle.TypographyS(
        __typename = __typename ?: missingField(reader, "__typename"),
        onRatingsSummaryPanel = onRatingsSummaryPanel
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle.TypographyS
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.typename)
      TypographyFragmentAdapters.TypographyFragmentAdapter.toJson(writer, customScalarAdapters, value.onRatingsSummaryPanel)
    }
  }

  /**
   * Reads the non-responsive `typography` field of a text style: the type name, then the rewound
   * object as a typography fragment.
   */
  @Suppress("NAME_SHADOWING")
  object TypographyAdapter : Adapter<TextStyle.Typography> {
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle.Typography {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The rewind works because `TextStyleAdapter` reads this field through `obj(true)`.
      val typographyFragment = TypographyFragmentAdapters.TypographyFragmentAdapter.fromJson(reader.apply {
        rewind()
      }, customScalarAdapters)

      return TextStyle.Typography(
        __typename = __typename ?: missingField(reader, "__typename"),
        typographyFragment = typographyFragment
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle.Typography
    ) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      // Writes the fragment's keys into the same object as `__typename`, matching the layout read
      // above.
      TypographyFragmentAdapters.TypographyFragmentAdapter.toJson(writer, customScalarAdapters, value.typographyFragment)
    }
  }

  /**
   * Top-level adapter for a text style. Every field apart from `__typename` is optional and
   * guarded so that a bad field becomes null.
   */
  @Suppress("NAME_SHADOWING")
  object TextStyleAdapter : Adapter<TextStyle> {
    /**
     * The indices are 0 to 6. For example, `"alignment"` maps to 4 and is decoded directly by
     * `FrequencyAdapter`.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
          "__typename",
          "typography",
          "typographyResponsive",
          "color",
          "alignment",
          "alignmentResponsive",
          "linkEffects"
        )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        TextStyle {
      var __typename: String? = null
      var typography: TextStyle.Typography? = null
      var typographyResponsive: TextStyle.TypographyResponsive? = null
      var color: TextStyle.Color? = null
      var alignment: Frequency? = null
      var alignmentResponsive: TextStyle.AlignmentResponsive? = null
      var linkEffects: List<TextStyle.LinkEffect>? = null
      // The keys may come in any order. Each branch assigns its own variable, so a key that
      // appears twice keeps the value read last.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 ->           __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 ->           typography =
              TypographyAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // `obj()` without buffering is enough here, because `TypographyResponsiveAdapter` does
          // not rewind. Its children buffer their own objects.
          2 ->           typographyResponsive =
              TypographyResponsiveAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          3 ->           color =
              ColorAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          4 ->           alignment =
              FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          5 ->           alignmentResponsive =
              AlignmentResponsiveAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          // `list()` decodes each element with `LinkEffectAdapter`. Because `catchToNull` wraps
          // the whole list, one bad entry turns `linkEffects` into null rather than dropping just
          // that entry.
          6 ->           linkEffects =
              LinkEffectAdapter.obj().list().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }

      // The result holds null for every optional field whose key was absent, was JSON null, or
      // failed to read.
      return TextStyle(
        __typename = __typename ?: missingField(reader, "__typename"),
        typography = typography,
        typographyResponsive = typographyResponsive,
        color = color,
        alignment = alignment,
        alignmentResponsive = alignmentResponsive,
        linkEffects = linkEffects
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: TextStyle
    ) {
      // The fields are written in the same order as `RESPONSE_NAMES`, each through the same
      // adapter chain used to read it.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)
      writer.name("typography")
      TypographyAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.typography)
      writer.name("typographyResponsive")
      TypographyResponsiveAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.typographyResponsive)
      writer.name("color")
      ColorAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.color)
      writer.name("alignment")
      FrequencyAdapters.FrequencyAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.alignment)
      writer.name("alignmentResponsive")
      AlignmentResponsiveAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.alignmentResponsive)
      writer.name("linkEffects")
      // A null list is written as a JSON null. Otherwise each link effect is written as its own
      // nested object.
      LinkEffectAdapter.obj().list().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.linkEffects)
    }
  }
}

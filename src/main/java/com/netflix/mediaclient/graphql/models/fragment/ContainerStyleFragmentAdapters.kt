/*
 * Reads and writes ContainerStyleFragment as twelve fields whose nested values are built from two
 * generic adapters. The top adapter keeps one Adapter<Any?> per response name in fieldAdapters, in
 * the same index order as RESPONSE_NAMES. TokenAdapter handles objects of __typename and token,
 * and PartsAdapter handles objects of __typename plus named nullable parts. The color,
 * paddingSize, borderWidthSide, borderRadiusCorner and parts helpers wrap these through part(), so
 * every nested value reads its own JSON object and accepts null. borderWidth and borderRadius nest
 * token sides or corners inside a PartsAdapter. The lists are built at object initialisation, in
 * declaration order.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.fragment.model.BorderRadiusFragment as BorderRadii
import com.netflix.mediaclient.graphql.models.impl.BorderWidthFragment as BorderWidths
import com.netflix.mediaclient.graphql.models.type.PaddingValue

/**
 * Adapters for ContainerStyleFragment. As with the other fragment adapters, the fragment's fields
 * sit in the object that selects it, so read and write open and close no object of their own.
 * Every nested selection is an object of __typename and one design token, or a set of those.
 */
object ContainerStyleFragmentAdapters {
  /**
   * Delegates every field to fieldAdapters by index, so it never needs a branch per field.
   */
  object ContainerStyleFragmentAdapter : Adapter<ContainerStyleFragment> {
    /**
     * This order must match fieldAdapters, the list built in write and the ContainerStyleFragment
     * constructor. Index 0 is __typename.
     */
    private val RESPONSE_NAMES: List<String> = listOf("__typename", "padding", "paddingSize", "paddingSizeResponsive",
      "backgroundColor", "backgroundColorResponsive", "borderColor", "borderColorResponsive", "borderWidth",
      "borderWidthResponsive", "borderRadius", "borderRadiusResponsive")

    /**
     * Forwards to read.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyleFragment =
      read(reader, customScalarAdapters)

    /**
     * Forwards to write.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyleFragment) =
      write(writer, customScalarAdapters, value)

    /**
     * Stores each decoded value in the slot of its index. Fields missing from the response stay
     * null.
     */
    fun read(reader: JsonReader, adapters: CustomScalarAdapters): ContainerStyleFragment {
      val values = arrayOfNulls<Any>(RESPONSE_NAMES.size)
      while (true) {
        val index = reader.selectName(RESPONSE_NAMES)
        // selectName gives -1 once no known name is left; any index outside the list ends reading.
        if (index !in RESPONSE_NAMES.indices) break
        // The adapter at the same index decodes the value, so a name and its adapter must sit at
        // the same position in their two lists.
        values[index] = fieldAdapters[index].fromJson(reader, adapters)
      }
      // Unpacks the slots by position. Only __typename is required. Example: a response with just
      // __typename and borderColor fills slots 0 and 6, and the other ten arguments are null.
      return ContainerStyleFragment(
        values[0] as String? ?: missingField(reader, "__typename"),
        values[1] as ContainerStyleFragment.Padding?,
        values[2] as ContainerStyleFragment.PaddingSize?,
        values[3] as ContainerStyleFragment.PaddingSizeResponsive?,
        values[4] as ContainerStyleFragment.BackgroundColor?,
        values[5] as ContainerStyleFragment.BackgroundColorResponsive?,
        values[6] as ContainerStyleFragment.BorderColor?,
        values[7] as ContainerStyleFragment.BorderColorResponsive?,
        values[8] as ContainerStyleFragment.BorderWidth?,
        values[9] as ContainerStyleFragment.BorderWidthResponsive?,
        values[10] as ContainerStyleFragment.BorderRadius?,
        values[11] as ContainerStyleFragment.BorderRadiusResponsive?
      )
    }

    /**
     * Writes all twelve keys, including null ones; the nested adapters are nullable, so a null
     * member becomes JSON null rather than being skipped.
     */
    fun write(writer: JsonWriter, adapters: CustomScalarAdapters, value: ContainerStyleFragment) {
      // Must follow the RESPONSE_NAMES order, because index i is handed to fieldAdapters[i].
      val values = listOf(value.__typename, value.padding, value.paddingSize, value.paddingSizeResponsive,
        value.backgroundColor, value.backgroundColorResponsive, value.borderColor, value.borderColorResponsive,
        value.borderWidth, value.borderWidthResponsive, value.borderRadius, value.borderRadiusResponsive)
      // Writes each name before its value, into the object the caller opened.
      RESPONSE_NAMES.forEachIndexed { index, name ->
        writer.name(name)
        fieldAdapters[index].toJson(writer, adapters, values[index])
      }
    }
  }

  /** An object of __typename and token, made into the wrapper [make] builds from the two. */
  private class TokenAdapter<T : Any>(
    private val make: (String, String) -> T,
    private val typename: (T) -> String,
    private val token: (T) -> String
  ) : Adapter<T> {
    /**
     * Both fields are required, and the order they arrive in does not matter.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
      var __typename: String? = null
      var token: String? = null
      while (true) {
        // Uses the shared TOKEN_NAMES; 0 is __typename and 1 is token.
        when (reader.selectName(TOKEN_NAMES)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // make turns the two strings into the wrapper type T; missingField throws if either string
      // is absent.
      return make(__typename ?: missingField(reader, "__typename"), token ?: missingField(reader, "token"))
    }

    /**
     * Takes both strings from the value through the accessor lambdas given at construction.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, typename(value))
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, token(value))
    }
  }

  /**
   * An object of __typename and four or five nullable parts, each read by its own adapter: the
   * responsive sets (xs to xl), the padding and border-width sides and the border-radius corners.
   */
  private class PartsAdapter<T : Any>(
    private val names: List<String>,
    private val parts: List<Adapter<Any?>>,
    private val make: (String, Array<Any?>) -> T,
    private val values: (T) -> List<Any?>
  ) : Adapter<T> {
    /**
     * Slot 0 is __typename and part i sits at index i+1. It is computed at construction, so names
     * must already be initialised.
     */
    private val responseNames = listOf("__typename") + names

    /**
     * Collects the parts into an array in names order and hands that array to make.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
      var __typename: String? = null
      val read = arrayOfNulls<Any>(names.size)
      while (true) {
        val index = reader.selectName(responseNames)
        // Example with SIDES: the response names are __typename, top, bottom, start, end; "start"
        // gives index 3, which fills read[2] using parts[2].
        if (index == 0) __typename = StringAdapter.fromJson(reader, customScalarAdapters)
        else if (index in 1..names.size) read[index - 1] = parts[index - 1].fromJson(reader, customScalarAdapters)
        else break
      }
      // Parts missing from the response reach make as null.
      return make(__typename ?: missingField(reader, "__typename"), read)
    }

    /**
     * values must return __typename first, then the parts in names order.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
      val all = values(value)
      writer.name("__typename")
      // The first entry is cast to String as the type name; values must put it first.
      StringAdapter.toJson(writer, customScalarAdapters, all[0] as String)
      names.forEachIndexed { index, name ->
        writer.name(name)
        // The index is shifted by one because entry 0 of all is the type name.
        parts[index].toJson(writer, customScalarAdapters, all[index + 1])
      }
    }
  }

  /**
   * Shared by every TokenAdapter; TokenAdapter reads it only when decoding, after initialisation.
   */
  private val TOKEN_NAMES = listOf("__typename", "token")
  /**
   * The responsive breakpoint keys, in the order the responsive wrappers take their arguments.
   */
  private val SIZES = listOf("xs", "s", "m", "l", "xl")
  /**
   * Keys for the padding and border-width sides. They must be declared before fieldAdapters, which
   * reads them during initialisation; otherwise they would still be null at that point.
   */
  private val SIDES = listOf("top", "bottom", "start", "end")

  /**
   * obj() makes the adapter read and write its own JSON object, and nullable() passes JSON null
   * through as null. The cast lets adapters of different types share one list; it holds while each
   * slot only ever receives its own type, which the indexed lists keep true.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T : Any> Adapter<T>.part(): Adapter<Any?> = obj().nullable() as Adapter<Any?>

  /**
   * The nested ColorFragment is built from the same __typename as the wrapper. On write, only the
   * fragment's token is taken; the type name comes from the wrapper.
   */
  private fun <T : Any> color(make: (String, ColorFragment) -> T, typename: (T) -> String, fragment: (T) -> ColorFragment) =
    TokenAdapter({ t, k -> make(t, ColorFragment(t, k)) }, typename, { fragment(it).token }).part()

  /**
   * Same pattern as color, for padding-size tokens.
   */
  private fun <T : Any> paddingSize(make: (String, PaddingSizeFragment) -> T, typename: (T) -> String, fragment: (T) -> PaddingSizeFragment) =
    TokenAdapter({ t, k -> make(t, PaddingSizeFragment(t, k)) }, typename, { fragment(it).token }).part()

  /**
   * Same pattern, for one border-width side.
   */
  private fun <T : Any> borderWidthSide(make: (String, DesignBorderWidthFragment) -> T, typename: (T) -> String, fragment: (T) -> DesignBorderWidthFragment) =
    TokenAdapter({ t, k -> make(t, DesignBorderWidthFragment(t, k)) }, typename, { fragment(it).token }).part()

  /**
   * The same pattern, for one border-radius corner token.
   */
  private fun <T : Any> borderRadiusCorner(make: (String, TokenValue) -> T, typename: (T) -> String, fragment: (T) -> TokenValue) =
    TokenAdapter({ t, k -> make(t, TokenValue(t, k)) }, typename, { fragment(it).token }).part()

  /**
   * A PartsAdapter wrapped through part(), so each set is its own nullable object.
   */
  @Suppress("UNCHECKED_CAST")
  private fun <T : Any> parts(names: List<String>, parts: List<Adapter<Any?>>, make: (String, Array<Any?>) -> T, values: (T) -> List<Any?>) =
    PartsAdapter(names, parts, make, values).part()

  /**
   * A scalar, not an object, so it is not passed through part(). A number becomes PaddingValue and
   * null stays null; for example 8.0 reads as PaddingValue(8.0) and writes back as 8.0.
   */
  private val paddingValue: Adapter<Any?> = object : Adapter<Any?> {
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Any? =
      DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)?.let { PaddingValue(it) }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Any?) =
      DoubleAdapter.nullable().toJson(writer, customScalarAdapters, (value as PaddingValue?)?.value)
  }

  /**
   * Built in RESPONSE_NAMES order: the String adapter, padding with four sides, then for padding
   * size, background colour, border colour, border width and border radius a single value followed
   * by its five-size responsive set. borderWidth and borderRadius are functions, so calling them
   * here before their declaration is fine.
   */
  private val fieldAdapters: List<Adapter<Any?>> = listOf(
    @Suppress("UNCHECKED_CAST") (StringAdapter as Adapter<Any?>),
    parts(SIDES, List(4) { paddingValue }, { t, v ->
      ContainerStyleFragment.Padding(t, v[0] as PaddingValue?, v[1] as PaddingValue?, v[2] as PaddingValue?, v[3] as PaddingValue?)
    }, { listOf(it.__typename, it.top, it.bottom, it.start, it.end) }),
    paddingSize(ContainerStyleFragment::PaddingSize, { it.__typename }, { it.paddingSizeFragment }),
    parts(SIZES, listOf(paddingSize(ContainerStyleFragment::Xs, { it.__typename }, { it.paddingSizeFragment }), paddingSize(ContainerStyleFragment::S, { it.__typename }, { it.paddingSizeFragment }),
      paddingSize(ContainerStyleFragment::M, { it.__typename }, { it.paddingSizeFragment }), paddingSize(ContainerStyleFragment::L, { it.__typename }, { it.paddingSizeFragment }), paddingSize(ContainerStyleFragment::Xl, { it.__typename }, { it.paddingSizeFragment })), { t, v ->
      ContainerStyleFragment.PaddingSizeResponsive(t, v[0] as ContainerStyleFragment.Xs?, v[1] as ContainerStyleFragment.S?,
        v[2] as ContainerStyleFragment.M?, v[3] as ContainerStyleFragment.L?, v[4] as ContainerStyleFragment.Xl?)
    }, { listOf(it.__typename, it.xs, it.s, it.m, it.l, it.xl) }),
    color(ContainerStyleFragment::BackgroundColor, { it.__typename }, { it.colorFragment }),
    parts(SIZES, listOf(color(ContainerStyleFragment::Xs1, { it.__typename }, { it.colorFragment }), color(ContainerStyleFragment::S1, { it.__typename }, { it.colorFragment }), color(ContainerStyleFragment::M1, { it.__typename }, { it.colorFragment }),
      color(ContainerStyleFragment::L1, { it.__typename }, { it.colorFragment }), color(ContainerStyleFragment::Xl1, { it.__typename }, { it.colorFragment })), { t, v ->
      ContainerStyleFragment.BackgroundColorResponsive(t, v[0] as ContainerStyleFragment.Xs1?, v[1] as ContainerStyleFragment.S1?,
        v[2] as ContainerStyleFragment.M1?, v[3] as ContainerStyleFragment.L1?, v[4] as ContainerStyleFragment.Xl1?)
    }, { listOf(it.__typename, it.xs, it.s, it.m, it.l, it.xl) }),
    color(ContainerStyleFragment::BorderColor, { it.__typename }, { it.colorFragment }),
    parts(SIZES, listOf(color(ContainerStyleFragment::Xs2, { it.__typename }, { it.colorFragment }), color(ContainerStyleFragment::S2, { it.__typename }, { it.colorFragment }), color(ContainerStyleFragment::M2, { it.__typename }, { it.colorFragment }),
      color(ContainerStyleFragment::L2, { it.__typename }, { it.colorFragment }), color(ContainerStyleFragment::Xl2, { it.__typename }, { it.colorFragment })), { t, v ->
      ContainerStyleFragment.BorderColorResponsive(t, v[0] as ContainerStyleFragment.Xs2?, v[1] as ContainerStyleFragment.S2?,
        v[2] as ContainerStyleFragment.M2?, v[3] as ContainerStyleFragment.L2?, v[4] as ContainerStyleFragment.Xl2?)
    }, { listOf(it.__typename, it.xs, it.s, it.m, it.l, it.xl) }),
    borderWidth(ContainerStyleFragment::BorderWidth, { it.__typename }, { it.borderWidthFragment }),
    parts(SIZES, listOf(borderWidth(ContainerStyleFragment::Xs3, { it.__typename }, { it.borderWidthFragment }), borderWidth(ContainerStyleFragment::S3, { it.__typename }, { it.borderWidthFragment }),
      borderWidth(ContainerStyleFragment::M3, { it.__typename }, { it.borderWidthFragment }), borderWidth(ContainerStyleFragment::L3, { it.__typename }, { it.borderWidthFragment }), borderWidth(ContainerStyleFragment::Xl3, { it.__typename }, { it.borderWidthFragment })), { t, v ->
      ContainerStyleFragment.BorderWidthResponsive(t, v[0] as ContainerStyleFragment.Xs3?, v[1] as ContainerStyleFragment.S3?,
        v[2] as ContainerStyleFragment.M3?, v[3] as ContainerStyleFragment.L3?, v[4] as ContainerStyleFragment.Xl3?)
    }, { listOf(it.__typename, it.xs, it.s, it.m, it.l, it.xl) }),
    borderRadius(ContainerStyleFragment::BorderRadius, { it.__typename }, { it.borderRadiusFragment }),
    parts(SIZES, listOf(borderRadius(ContainerStyleFragment::Xs4, { it.__typename }, { it.borderRadiusFragment }), borderRadius(ContainerStyleFragment::S4, { it.__typename }, { it.borderRadiusFragment }),
      borderRadius(ContainerStyleFragment::M4, { it.__typename }, { it.borderRadiusFragment }), borderRadius(ContainerStyleFragment::L4, { it.__typename }, { it.borderRadiusFragment }), borderRadius(ContainerStyleFragment::Xl4, { it.__typename }, { it.borderRadiusFragment })), { t, v ->
      ContainerStyleFragment.BorderRadiusResponsive(t, v[0] as ContainerStyleFragment.Xs4?, v[1] as ContainerStyleFragment.S4?,
        v[2] as ContainerStyleFragment.M4?, v[3] as ContainerStyleFragment.L4?, v[4] as ContainerStyleFragment.Xl4?)
    }, { listOf(it.__typename, it.xs, it.s, it.m, it.l, it.xl) })
  )

  /** A wrapper of (__typename, BorderWidthFragment): the fragment's four sides sit in the wrapper's object. */
  private fun <T : Any> borderWidth(make: (String, BorderWidthFragment) -> T, typename: (T) -> String, fragment: (T) -> BorderWidthFragment): Adapter<Any?> = parts(SIDES, listOf(
    borderWidthSide(BorderWidths::Top, { it.__typename }, { it.designBorderWidthFragment }), borderWidthSide(BorderWidths::Bottom, { it.__typename }, { it.designBorderWidthFragment }),
    borderWidthSide(BorderWidths::Start, { it.__typename }, { it.designBorderWidthFragment }), borderWidthSide(BorderWidths::End, { it.__typename }, { it.designBorderWidthFragment })), { t, v ->
    make(t, BorderWidthFragment(t, v[0] as BorderWidths.Top?, v[1] as BorderWidths.Bottom?,
      v[2] as BorderWidths.Start?, v[3] as BorderWidths.End?))
  }, { wrapper -> fragment(wrapper).let { listOf(typename(wrapper), it.top, it.bottom, it.start, it.end) } })

  /** A wrapper of (__typename, BorderRadiusFragment): the fragment's four corners sit in the wrapper's object. */
  private fun <T : Any> borderRadius(make: (String, BorderRadiusFragment) -> T, typename: (T) -> String, fragment: (T) -> BorderRadiusFragment): Adapter<Any?> = parts(
    listOf("topStart", "topEnd", "bottomStart", "bottomEnd"), listOf(
      borderRadiusCorner(BorderRadii::TopStart, { it.__typename }, { it.designBorderRadiusFragment }), borderRadiusCorner(BorderRadii::TopEnd, { it.__typename }, { it.designBorderRadiusFragment }),
      borderRadiusCorner(BorderRadii::BottomStart, { it.__typename }, { it.designBorderRadiusFragment }), borderRadiusCorner(BorderRadii::BottomEnd, { it.__typename }, { it.designBorderRadiusFragment })), { t, v ->
    make(t, BorderRadiusFragment(t, v[0] as BorderRadii.TopStart?, v[1] as BorderRadii.TopEnd?,
      v[2] as BorderRadii.BottomStart?, v[3] as BorderRadii.BottomEnd?))
  }, { wrapper -> fragment(wrapper).let { listOf(typename(wrapper), it.topStart, it.topEnd, it.bottomStart, it.bottomEnd) } })
}

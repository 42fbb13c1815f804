/*
 * Describes, as Apollo compiled selections, which fields a box-styling fragment reads from a
 * response: padding, padding size, background colour, border colour, border width and border
 * radius, each in a single form and a responsive form keyed by the breakpoints xs, s, m, l and xl.
 * The leaf lists come first and nest upward. Each breakpoint list feeds its responsive list, and
 * every style list feeds __rootSelections. The public root getter is the only thing callers see.
 * The private properties are initialised in declaration order, so any list must stay declared
 * above the lists that embed it.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.ColorTypes
import com.netflix.mediaclient.graphql.models.type.FloatTypes
import com.netflix.mediaclient.graphql.models.type.GraphQLTypes
import com.netflix.mediaclient.graphql.models.type.ObjectTypes
import com.netflix.mediaclient.graphql.models.type.PaddingTypes
import com.netflix.mediaclient.graphql.models.type.RadiusTypes
import com.netflix.mediaclient.graphql.models.type.ResponsiveColorTypes
import com.netflix.mediaclient.graphql.models.type.ResponsiveRadiusTypes
import com.netflix.mediaclient.graphql.models.type.ResponsiveTypes
import com.netflix.mediaclient.graphql.models.type.ResponsiveWidthTypes
import com.netflix.mediaclient.graphql.models.type.WidthTypes
import com.netflix.mediaclient.graphql.models.fragment.selections.BorderWidthFields as BorderWidthFragment

/**
 * Compiled selections for padding, background, border and radius styling.
 */
object BoxStyleSelections {
  /**
   * Selections for the explicit padding object: a required __typename plus four nullable Float
   * edges, top, bottom, start and end, giving five entries. Because none of the edges carries
   * notNull, a response may leave any edge out or send it as null, and it still parses, so readers
   * of this data must handle a missing side.
   */
  private val __paddingSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledField.Builder(
        name = "top",
        type = FloatTypes.FLOAT.get()
      ).build(),
      CompiledField.Builder(
        name = "bottom",
        type = FloatTypes.FLOAT.get()
      ).build(),
      CompiledField.Builder(
        name = "start",
        type = FloatTypes.FLOAT.get()
      ).build(),
      CompiledField.Builder(
        name = "end",
        type = FloatTypes.FLOAT.get()
      ).build(),
  )

  /**
   * Selections for the single paddingSize value: a required __typename plus a fragment spread on
   * CLCSPaddingSize. The PaddingSizeFragment fields are read only when the returned __typename is
   * in possibleTypes. For any other typename only __typename is kept. PaddingSizeFragment.fields()
   * is called once here while the object initialises.
   */
  private val __paddingSizeSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSPaddingSize",
        possibleTypes = listOf("CLCSPaddingSize")
      ).selections(
        selections = PaddingSizeFragment.fields()
      ).build(),
  )

  /**
   * Padding-size selection for the xs breakpoint, referenced by the xs field in
   * __paddingSizeResponsiveSelections. Its content matches __paddingSizeSelections but is a
   * separate list instance, so a change to one breakpoint's selection has to be made here and not
   * in the shared single-value list.
   */
  private val __paddingSizeXsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSPaddingSize",
        possibleTypes = listOf("CLCSPaddingSize")
      ).selections(
        selections = PaddingSizeFragment.fields()
      ).build(),
  )

  /**
   * Padding-size selection for the s breakpoint, wired to the s field of the responsive padding
   * list. It has the same two entries as the xs list: __typename, then the CLCSPaddingSize
   * fragment spread.
   */
  private val __paddingSizeSSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSPaddingSize",
        possibleTypes = listOf("CLCSPaddingSize")
      ).selections(
        selections = PaddingSizeFragment.fields()
      ).build(),
  )

  /**
   * Padding-size selection for the m breakpoint. Its fragment spread applies only when the m
   * object's __typename is CLCSPaddingSize.
   */
  private val __paddingSizeMSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSPaddingSize",
        possibleTypes = listOf("CLCSPaddingSize")
      ).selections(
        selections = PaddingSizeFragment.fields()
      ).build(),
  )

  /**
   * Padding-size selection for the l breakpoint, consumed only by the l field of
   * __paddingSizeResponsiveSelections.
   */
  private val __paddingSizeLSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSPaddingSize",
        possibleTypes = listOf("CLCSPaddingSize")
      ).selections(
        selections = PaddingSizeFragment.fields()
      ).build(),
  )

  /**
   * Padding-size selection for the xl breakpoint, the last of the five lists that must be
   * initialised before __paddingSizeResponsiveSelections reads them.
   */
  private val __paddingSizeXlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSPaddingSize",
        possibleTypes = listOf("CLCSPaddingSize")
      ).selections(
        selections = PaddingSizeFragment.fields()
      ).build(),
  )

  /**
   * Selections for paddingSizeResponsive: a required __typename plus five nullable breakpoint
   * fields, six entries in all. Each breakpoint field has its own sub-selection declared above.
   * For example, if a response carries only m, then xs, s, l and xl come back null and only the m
   * branch runs the CLCSPaddingSize fragment. The breakpoint fields are declared with
   * ObjectTypes.LIST, as the single paddingSize field is.
   */
  private val __paddingSizeResponsiveSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledField.Builder(
        name = "xs",
        type = ObjectTypes.LIST.get()
      ).selections(
        selections = __paddingSizeXsSelections
        ).build(),
      CompiledField.Builder(
        name = "s",
        type = ObjectTypes.LIST.get()
      ).selections(
        selections = __paddingSizeSSelections
        ).build(),
      CompiledField.Builder(
        name = "m",
        type = ObjectTypes.LIST.get()
      ).selections(
        selections = __paddingSizeMSelections
        ).build(),
      CompiledField.Builder(
        name = "l",
        type = ObjectTypes.LIST.get()
      ).selections(
        selections = __paddingSizeLSelections
        ).build(),
      CompiledField.Builder(
        name = "xl",
        type = ObjectTypes.LIST.get()
      ).selections(
        selections = __paddingSizeXlSelections
        ).build(),
  )

  /**
   * Selections for the single backgroundColor value: __typename plus a DesignColorFragment spread
   * guarded by the CLCSDesignColor type condition. If the response object's __typename differs
   * from CLCSDesignColor, no colour fields are read and only __typename is kept.
   */
  private val __backgroundColorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Background-colour selection for the xs breakpoint, feeding the xs field of
   * __backgroundColorResponsiveSelections. Its shape is identical to the single-value background
   * list.
   */
  private val __backgroundColorXsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Background-colour selection for the s breakpoint. It uses the same CLCSDesignColor condition,
   * so a breakpoint object of another type yields only its __typename.
   */
  private val __backgroundColorSSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Background-colour selection for the m breakpoint, referenced only by the m field of the
   * responsive background list.
   */
  private val __backgroundColorMSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Background-colour selection for the l breakpoint. Like every leaf list here, it holds exactly
   * two entries: __typename and one fragment spread.
   */
  private val __backgroundColorLSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Background-colour selection for the xl breakpoint, the last leaf that must be initialised
   * before the responsive background list reads it.
   */
  private val __backgroundColorXlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Selections for backgroundColorResponsive: a required __typename plus nullable xs, s, m, l and
   * xl fields typed as COLOR. For example, a response where xs and xl are set but the others are
   * null returns two colour objects, each parsed through its own breakpoint list. Any breakpoint
   * without a value is simply null.
   */
  private val __backgroundColorResponsiveSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledField.Builder(
        name = "xs",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __backgroundColorXsSelections
        ).build(),
      CompiledField.Builder(
        name = "s",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __backgroundColorSSelections
        ).build(),
      CompiledField.Builder(
        name = "m",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __backgroundColorMSelections
        ).build(),
      CompiledField.Builder(
        name = "l",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __backgroundColorLSelections
        ).build(),
      CompiledField.Builder(
        name = "xl",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __backgroundColorXlSelections
        ).build(),
  )

  /**
   * Selections for the single borderColor value. Its content is the same as the background-colour
   * list, __typename plus the CLCSDesignColor spread, but it is a distinct list, so the border and
   * background selections can diverge without affecting each other.
   */
  private val __borderColorSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Border-colour selection for the xs breakpoint, used by the xs field of
   * __borderColorResponsiveSelections.
   */
  private val __borderColorXsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Border-colour selection for the s breakpoint. The DesignColorFragment fields are read only
   * when the typename is CLCSDesignColor.
   */
  private val __borderColorSSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Border-colour selection for the m breakpoint, referenced only from the responsive
   * border-colour list.
   */
  private val __borderColorMSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Border-colour selection for the l breakpoint. It holds two entries and must stay declared
   * above __borderColorResponsiveSelections.
   */
  private val __borderColorLSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Border-colour selection for the xl breakpoint, the final leaf in the border-colour group.
   */
  private val __borderColorXlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSDesignColor",
        possibleTypes = listOf("CLCSDesignColor")
      ).selections(
        selections = DesignColorFragment.fields()
      ).build(),
  )

  /**
   * Selections for borderColorResponsive: __typename plus five nullable COLOR fields, one per
   * breakpoint, each pointing at its own border-colour leaf list. This mirrors the background
   * responsive list field for field, so a schema change to either group needs matching edits in
   * both.
   */
  private val __borderColorResponsiveSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledField.Builder(
        name = "xs",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __borderColorXsSelections
        ).build(),
      CompiledField.Builder(
        name = "s",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __borderColorSSelections
        ).build(),
      CompiledField.Builder(
        name = "m",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __borderColorMSelections
        ).build(),
      CompiledField.Builder(
        name = "l",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __borderColorLSelections
        ).build(),
      CompiledField.Builder(
        name = "xl",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __borderColorXlSelections
        ).build(),
  )

  /**
   * Selections for the single borderWidth value: __typename plus the BorderWidthFragment spread,
   * which is the alias of BorderWidthFields from the imports. It applies only when the object's
   * __typename is CLCSBorderWidth.
   */
  private val __borderWidthSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderWidth",
        possibleTypes = listOf("CLCSBorderWidth")
      ).selections(
        selections = BorderWidthFragment.fields()
      ).build(),
  )

  /**
   * Border-width selection for the xs breakpoint, wired to the xs field of
   * __borderWidthResponsiveSelections.
   */
  private val __borderWidthXsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderWidth",
        possibleTypes = listOf("CLCSBorderWidth")
      ).selections(
        selections = BorderWidthFragment.fields()
      ).build(),
  )

  /**
   * Border-width selection for the s breakpoint. Its content is identical to the single
   * borderWidth list.
   */
  private val __borderWidthSSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderWidth",
        possibleTypes = listOf("CLCSBorderWidth")
      ).selections(
        selections = BorderWidthFragment.fields()
      ).build(),
  )

  /**
   * Border-width selection for the m breakpoint. The fragment fields are read only for
   * CLCSBorderWidth objects.
   */
  private val __borderWidthMSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderWidth",
        possibleTypes = listOf("CLCSBorderWidth")
      ).selections(
        selections = BorderWidthFragment.fields()
      ).build(),
  )

  /**
   * Border-width selection for the l breakpoint, used only by the responsive border-width list.
   */
  private val __borderWidthLSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderWidth",
        possibleTypes = listOf("CLCSBorderWidth")
      ).selections(
        selections = BorderWidthFragment.fields()
      ).build(),
  )

  /**
   * Border-width selection for the xl breakpoint, the last leaf that has to be initialised before
   * the responsive width list.
   */
  private val __borderWidthXlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderWidth",
        possibleTypes = listOf("CLCSBorderWidth")
      ).selections(
        selections = BorderWidthFragment.fields()
      ).build(),
  )

  /**
   * Selections for borderWidthResponsive: __typename plus nullable xs, s, m, l and xl fields typed
   * as WIDTH. Each breakpoint is parsed independently, so for example s and l can carry widths
   * while the rest are null.
   */
  private val __borderWidthResponsiveSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledField.Builder(
        name = "xs",
        type = WidthTypes.WIDTH.get()
      ).selections(
        selections = __borderWidthXsSelections
        ).build(),
      CompiledField.Builder(
        name = "s",
        type = WidthTypes.WIDTH.get()
      ).selections(
        selections = __borderWidthSSelections
        ).build(),
      CompiledField.Builder(
        name = "m",
        type = WidthTypes.WIDTH.get()
      ).selections(
        selections = __borderWidthMSelections
        ).build(),
      CompiledField.Builder(
        name = "l",
        type = WidthTypes.WIDTH.get()
      ).selections(
        selections = __borderWidthLSelections
        ).build(),
      CompiledField.Builder(
        name = "xl",
        type = WidthTypes.WIDTH.get()
      ).selections(
        selections = __borderWidthXlSelections
        ).build(),
  )

  /**
   * Selections for the single borderRadius value: __typename plus the BorderRadiusFragment spread,
   * guarded by the CLCSBorderRadius type condition. If the returned typename does not match, no
   * radius fields are read.
   */
  private val __borderRadiusSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderRadius",
        possibleTypes = listOf("CLCSBorderRadius")
      ).selections(
        selections = BorderRadiusFragment.fields()
      ).build(),
  )

  /**
   * Border-radius selection for the xs breakpoint, feeding the xs field of
   * __borderRadiusResponsiveSelections.
   */
  private val __borderRadiusXsSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderRadius",
        possibleTypes = listOf("CLCSBorderRadius")
      ).selections(
        selections = BorderRadiusFragment.fields()
      ).build(),
  )

  /**
   * Border-radius selection for the s breakpoint. It has the same two entries as every other
   * radius leaf list.
   */
  private val __borderRadiusSSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderRadius",
        possibleTypes = listOf("CLCSBorderRadius")
      ).selections(
        selections = BorderRadiusFragment.fields()
      ).build(),
  )

  /**
   * Border-radius selection for the m breakpoint, referenced only from the responsive radius list.
   */
  private val __borderRadiusMSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderRadius",
        possibleTypes = listOf("CLCSBorderRadius")
      ).selections(
        selections = BorderRadiusFragment.fields()
      ).build(),
  )

  /**
   * Border-radius selection for the l breakpoint. The fragment applies only to CLCSBorderRadius
   * objects.
   */
  private val __borderRadiusLSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderRadius",
        possibleTypes = listOf("CLCSBorderRadius")
      ).selections(
        selections = BorderRadiusFragment.fields()
      ).build(),
  )

  /**
   * Border-radius selection for the xl breakpoint, the final leaf list and the last one read
   * before the responsive radius list.
   */
  private val __borderRadiusXlSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledFragment.Builder(
        typeCondition = "CLCSBorderRadius",
        possibleTypes = listOf("CLCSBorderRadius")
      ).selections(
        selections = BorderRadiusFragment.fields()
      ).build(),
  )

  /**
   * Selections for borderRadiusResponsive: __typename plus five nullable RADIUS breakpoint fields,
   * six entries in all, each backed by its own radius leaf list declared above. It is the last
   * nested list before the root, which embeds it.
   */
  private val __borderRadiusResponsiveSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledField.Builder(
        name = "xs",
        type = RadiusTypes.RADIUS.get()
      ).selections(
        selections = __borderRadiusXsSelections
        ).build(),
      CompiledField.Builder(
        name = "s",
        type = RadiusTypes.RADIUS.get()
      ).selections(
        selections = __borderRadiusSSelections
        ).build(),
      CompiledField.Builder(
        name = "m",
        type = RadiusTypes.RADIUS.get()
      ).selections(
        selections = __borderRadiusMSelections
        ).build(),
      CompiledField.Builder(
        name = "l",
        type = RadiusTypes.RADIUS.get()
      ).selections(
        selections = __borderRadiusLSelections
        ).build(),
      CompiledField.Builder(
        name = "xl",
        type = RadiusTypes.RADIUS.get()
      ).selections(
        selections = __borderRadiusXlSelections
        ).build(),
  )

  /**
   * Top-level selection set with twelve entries: the required __typename plus eleven nullable
   * style fields. The style fields pair each single value with its responsive form, with padding
   * also carrying the separate padding and paddingSize fields. The root embeds every group list
   * declared above, so it must be initialised after all of them. Any style field absent from a
   * response comes back null rather than failing the parse, because none of them carries notNull.
   */
  private val __rootSelections: List<CompiledSelection> = listOf(
    CompiledField.Builder(
        name = "__typename",
        type = GraphQLTypes.STRING.get().notNull()
      ).build(),
      CompiledField.Builder(
        name = "padding",
        type = PaddingTypes.PADDING.get()
      ).selections(
        selections = __paddingSelections
        ).build(),
      CompiledField.Builder(
        name = "paddingSize",
        type = ObjectTypes.LIST.get()
      ).selections(
        selections = __paddingSizeSelections
        ).build(),
      CompiledField.Builder(
        name = "paddingSizeResponsive",
        type = ResponsiveTypes.RESPONSIVE.get()
      ).selections(
        selections = __paddingSizeResponsiveSelections
        ).build(),
      CompiledField.Builder(
        name = "backgroundColor",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __backgroundColorSelections
        ).build(),
      CompiledField.Builder(
        name = "backgroundColorResponsive",
        type = ResponsiveColorTypes.RESPONSIVE_COLOR.get()
      ).selections(
        selections = __backgroundColorResponsiveSelections
        ).build(),
      CompiledField.Builder(
        name = "borderColor",
        type = ColorTypes.COLOR.get()
      ).selections(
        selections = __borderColorSelections
        ).build(),
      CompiledField.Builder(
        name = "borderColorResponsive",
        type = ResponsiveColorTypes.RESPONSIVE_COLOR.get()
      ).selections(
        selections = __borderColorResponsiveSelections
        ).build(),
      CompiledField.Builder(
        name = "borderWidth",
        type = WidthTypes.WIDTH.get()
      ).selections(
        selections = __borderWidthSelections
        ).build(),
      CompiledField.Builder(
        name = "borderWidthResponsive",
        type = ResponsiveWidthTypes.RESPONSIVE_WIDTH.get()
      ).selections(
        selections = __borderWidthResponsiveSelections
        ).build(),
      CompiledField.Builder(
        name = "borderRadius",
        type = RadiusTypes.RADIUS.get()
      ).selections(
        selections = __borderRadiusSelections
        ).build(),
      CompiledField.Builder(
        name = "borderRadiusResponsive",
        type = ResponsiveRadiusTypes.RESPONSIVE_RADIUS.get()
      ).selections(
        selections = __borderRadiusResponsiveSelections
        ).build(),
  )

  @JvmStatic
  val root: List<CompiledSelection>
    get() = __rootSelections
}

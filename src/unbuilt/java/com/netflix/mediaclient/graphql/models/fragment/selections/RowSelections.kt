/*
 * Builds, once, the tree of compiled GraphQL selections for a row layout and hands out its root
 * through selections(). The init block assigns each breakpoint or sub-object list first and then
 * nests it under its parent field, ending with the root list that selects every row property.
 * Responsive wrappers pair one plain field with an object holding xs, s, m, l and xl keys.
 * Template items, spacing sizes and container style reuse selections from TemplateItemSelections,
 * DesignSpaceSizeSelections and ContainerStyleSelections through type-conditioned fragments. The
 * lists are read-only after init, so every caller of selections() sees the same structure.
 */
package com.netflix.mediaclient.graphql.models.fragment.selections

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.graphql.models.type.CLCSContainerStyle
import com.netflix.mediaclient.graphql.models.type.CLCSDesignSpaceSize
import com.netflix.mediaclient.graphql.models.type.CLCSTemplateItem
import com.netflix.mediaclient.graphql.models.type.ContentJustification
import com.netflix.mediaclient.graphql.models.type.GraphQLString
import com.netflix.mediaclient.graphql.models.type.ItemAlignment
import com.netflix.mediaclient.graphql.models.type.LayoutChild
import com.netflix.mediaclient.graphql.models.type.LayoutDirection
import com.netflix.mediaclient.graphql.models.type.ResponsiveContentJustification
import com.netflix.mediaclient.graphql.models.type.ResponsiveDesignSpaceSize
import com.netflix.mediaclient.graphql.models.type.ResponsiveItemAlignment
import com.netflix.mediaclient.graphql.models.type.ResponsiveLayoutDirection
import com.netflix.mediaclient.graphql.models.type.ResponsiveTemplate
import com.netflix.mediaclient.graphql.models.type.SemanticElement
import com.netflix.mediaclient.graphql.models.type.SemanticRole

/**
 * Compiled GraphQL selections for a row layout: direction, alignment, template,
 * spacing, style, children and semantics, each with its responsive (xs..xl) variant.
 */
object RowSelections {
    /**
     * Sub-selections for the three responsive enum wrappers; their breakpoint fields are plain
     * enum leaves, so each list stops at scalar fields with no deeper nesting.
     */
    private val directionResponsiveSelections: List<CompiledSelection>
    private val contentJustificationResponsiveSelections: List<CompiledSelection>
    private val itemAlignmentResponsiveSelections: List<CompiledSelection>
    /**
     * Per-item selection for the non-responsive template list, which is a nullable list of
     * non-null CLCSTemplateItem entries.
     */
    private val templateSelections: List<CompiledSelection>
    /**
     * One list per breakpoint of templateResponsive; all five have the same shape, each kept as
     * its own field so the breakpoint fields nest distinct list instances.
     */
    private val templateItemXsSelections: List<CompiledSelection>
    private val templateItemSSelections: List<CompiledSelection>
    private val templateItemMSelections: List<CompiledSelection>
    private val templateItemLSelections: List<CompiledSelection>
    private val templateItemXlSelections: List<CompiledSelection>
    /**
     * Object selection for templateResponsive, nesting the five per-breakpoint item lists above
     * it.
     */
    private val templateResponsiveSelections: List<CompiledSelection>
    /**
     * Column spacing follows the same plain-plus-responsive pattern as template, but each value is
     * a single nullable CLCSDesignSpaceSize, not a list.
     */
    private val columnSpacingSelections: List<CompiledSelection>
    private val columnSpacingResponsiveXsSelections: List<CompiledSelection>
    private val columnSpacingResponsiveSSelections: List<CompiledSelection>
    private val columnSpacingResponsiveMSelections: List<CompiledSelection>
    private val columnSpacingResponsiveLSelections: List<CompiledSelection>
    private val columnSpacingResponsiveXlSelections: List<CompiledSelection>
    private val columnSpacingResponsiveSelections: List<CompiledSelection>
    /**
     * Row spacing mirrors the column spacing fields one for one, using the same design space size
     * fragment.
     */
    private val rowSpacingSelections: List<CompiledSelection>
    private val rowSpacingResponsiveXsSelections: List<CompiledSelection>
    private val rowSpacingResponsiveSSelections: List<CompiledSelection>
    private val rowSpacingResponsiveMSelections: List<CompiledSelection>
    private val rowSpacingResponsiveLSelections: List<CompiledSelection>
    private val rowSpacingResponsiveXlSelections: List<CompiledSelection>
    private val rowSpacingResponsiveSelections: List<CompiledSelection>
    /**
     * Container style selection, reached through the root style field.
     */
    private val styleSelections: List<CompiledSelection>
    /**
     * Children are selected only by typename and key, so the row carries references to its
     * children rather than their full content.
     */
    private val childrenSelections: List<CompiledSelection>
    /**
     * Top-level selection list returned by selections(); it is the only list visible outside this
     * object.
     */
    private val root: List<CompiledSelection>

    /**
     * Assignment order matters: Kotlin rejects reading a val here before it has been assigned, so
     * every nested list is built before the list that refers to it, and root comes last.
     */
    init {
        // Every list begins with a non-null __typename, so the concrete type of each object in a
        // response is always known to whoever reads these selections.
        directionResponsiveSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("xs", LayoutDirection.type).build(),
            CompiledField.Builder("s", LayoutDirection.type).build(),
            CompiledField.Builder("m", LayoutDirection.type).build(),
            CompiledField.Builder("l", LayoutDirection.type).build(),
            CompiledField.Builder("xl", LayoutDirection.type).build()
        )
        // Same shape as the direction wrapper, with ContentJustification as the type of each
        // breakpoint value.
        contentJustificationResponsiveSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("xs", ContentJustification.type).build(),
            CompiledField.Builder("s", ContentJustification.type).build(),
            CompiledField.Builder("m", ContentJustification.type).build(),
            CompiledField.Builder("l", ContentJustification.type).build(),
            CompiledField.Builder("xl", ContentJustification.type).build()
        )
        // Same shape again, typed with ItemAlignment, for the itemAlignmentResponsive wrapper.
        itemAlignmentResponsiveSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("xs", ItemAlignment.type).build(),
            CompiledField.Builder("s", ItemAlignment.type).build(),
            CompiledField.Builder("m", ItemAlignment.type).build(),
            CompiledField.Builder("l", ItemAlignment.type).build(),
            CompiledField.Builder("xl", ItemAlignment.type).build()
        )
        // The fragment has type condition CLCSTemplateItem and three possible concrete types. For
        // example, an item whose __typename is CLCSTemplateItemNumColumns matches, so the fields
        // from TemplateItemSelections are read for it, while a typename outside the three would
        // leave only __typename selected.
        templateSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
                "CLCSTemplateItem",
                listOf("CLCSTemplateItemFlexible", "CLCSTemplateItemNumColumns", "CLCSTemplateItemMinWidth")
            ).selections(TemplateItemSelections.selections()).build()
        )
        // From here to the xl list, each breakpoint repeats the template item selection with the
        // same fragment and possible types.
        templateItemXsSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
                "CLCSTemplateItem",
                listOf("CLCSTemplateItemFlexible", "CLCSTemplateItemNumColumns", "CLCSTemplateItemMinWidth")
            ).selections(TemplateItemSelections.selections()).build()
        )
        templateItemSSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
                "CLCSTemplateItem",
                listOf("CLCSTemplateItemFlexible", "CLCSTemplateItemNumColumns", "CLCSTemplateItemMinWidth")
            ).selections(TemplateItemSelections.selections()).build()
        )
        templateItemMSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
                "CLCSTemplateItem",
                listOf("CLCSTemplateItemFlexible", "CLCSTemplateItemNumColumns", "CLCSTemplateItemMinWidth")
            ).selections(TemplateItemSelections.selections()).build()
        )
        templateItemLSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
                "CLCSTemplateItem",
                listOf("CLCSTemplateItemFlexible", "CLCSTemplateItemNumColumns", "CLCSTemplateItemMinWidth")
            ).selections(TemplateItemSelections.selections()).build()
        )
        templateItemXlSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder(
                "CLCSTemplateItem",
                listOf("CLCSTemplateItemFlexible", "CLCSTemplateItemNumColumns", "CLCSTemplateItemMinWidth")
            ).selections(TemplateItemSelections.selections()).build()
        )
        // In the response, each breakpoint holds a nullable list of non-null template items. Only
        // the s field has an alias, so its data arrives under the key small, while xs, m, l and xl
        // keep their field names as response keys.
        templateResponsiveSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("xs", CLCSTemplateItem.type.notNull().list())
                .selections(templateItemXsSelections).build(),
            CompiledField.Builder("s", CLCSTemplateItem.type.notNull().list())
                .alias("small")
                .selections(templateItemSSelections)
                .build(),
            CompiledField.Builder("m", CLCSTemplateItem.type.notNull().list())
                .selections(templateItemMSelections).build(),
            CompiledField.Builder("l", CLCSTemplateItem.type.notNull().list())
                .selections(templateItemLSelections).build(),
            CompiledField.Builder("xl", CLCSTemplateItem.type.notNull().list())
                .selections(templateItemXlSelections).build()
        )
        // Spacing values match only when __typename is exactly CLCSDesignSpaceSize, the single
        // possible type given to the fragment, and then take their fields from
        // DesignSpaceSizeSelections.
        columnSpacingSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        // The five column breakpoint lists that follow are identical to columnSpacingSelections;
        // each is nested under one breakpoint field of columnSpacingResponsive.
        columnSpacingResponsiveXsSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        columnSpacingResponsiveSSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        columnSpacingResponsiveMSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        columnSpacingResponsiveLSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        columnSpacingResponsiveXlSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        // Unlike the template wrapper, none of these breakpoint fields has an alias, so the s
        // value arrives under the key s.
        columnSpacingResponsiveSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("xs", CLCSDesignSpaceSize.type).selections(columnSpacingResponsiveXsSelections).build(),
            CompiledField.Builder("s", CLCSDesignSpaceSize.type).selections(columnSpacingResponsiveSSelections).build(),
            CompiledField.Builder("m", CLCSDesignSpaceSize.type).selections(columnSpacingResponsiveMSelections).build(),
            CompiledField.Builder("l", CLCSDesignSpaceSize.type).selections(columnSpacingResponsiveLSelections).build(),
            CompiledField.Builder("xl", CLCSDesignSpaceSize.type).selections(columnSpacingResponsiveXlSelections).build()
        )
        // Row spacing reuses the design space size fragment in exactly the same way as column
        // spacing.
        rowSpacingSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        // The five row breakpoint lists that follow have the same content, and each is used by one
        // field of rowSpacingResponsive.
        rowSpacingResponsiveXsSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        rowSpacingResponsiveSSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        rowSpacingResponsiveMSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        rowSpacingResponsiveLSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        rowSpacingResponsiveXlSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSDesignSpaceSize", listOf("CLCSDesignSpaceSize"))
                .selections(DesignSpaceSizeSelections.selections()).build()
        )
        // Typed as ResponsiveDesignSpaceSize at the root, like columnSpacingResponsive; each
        // breakpoint is a nullable design space size.
        rowSpacingResponsiveSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("xs", CLCSDesignSpaceSize.type).selections(rowSpacingResponsiveXsSelections).build(),
            CompiledField.Builder("s", CLCSDesignSpaceSize.type).selections(rowSpacingResponsiveSSelections).build(),
            CompiledField.Builder("m", CLCSDesignSpaceSize.type).selections(rowSpacingResponsiveMSelections).build(),
            CompiledField.Builder("l", CLCSDesignSpaceSize.type).selections(rowSpacingResponsiveLSelections).build(),
            CompiledField.Builder("xl", CLCSDesignSpaceSize.type).selections(rowSpacingResponsiveXlSelections).build()
        )
        // Fragment on CLCSContainerStyle with that type as its only possible type; its fields come
        // from ContainerStyleSelections.
        styleSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledFragment.Builder("CLCSContainerStyle", listOf("CLCSContainerStyle"))
                .selections(ContainerStyleSelections.selections()).build()
        )
        // Both fields are non-null, so each child entry always carries a typename and a key
        // string.
        childrenSelections = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("key", GraphQLString.type.notNull()).build()
        )
        // Each layout property is selected twice, once as a single value and once as a responsive
        // wrapper keyed by breakpoint. Nullability varies: children is a non-null list of non-null
        // entries, template and semanticRoles are nullable lists of non-null items, and every
        // other field may be null.
        root = listOf(
            CompiledField.Builder("__typename", GraphQLString.type.notNull()).build(),
            CompiledField.Builder("direction", LayoutDirection.type).build(),
            CompiledField.Builder("directionResponsive", ResponsiveLayoutDirection.type)
                .selections(directionResponsiveSelections).build(),
            CompiledField.Builder("contentJustification", ContentJustification.type).build(),
            CompiledField.Builder("contentJustificationResponsive", ResponsiveContentJustification.type)
                .selections(contentJustificationResponsiveSelections).build(),
            CompiledField.Builder("itemAlignment", ItemAlignment.type).build(),
            CompiledField.Builder("itemAlignmentResponsive", ResponsiveItemAlignment.type)
                .selections(itemAlignmentResponsiveSelections).build(),
            CompiledField.Builder("template", CLCSTemplateItem.type.notNull().list())
                .selections(templateSelections).build(),
            CompiledField.Builder("templateResponsive", ResponsiveTemplate.type)
                .selections(templateResponsiveSelections).build(),
            CompiledField.Builder("columnSpacing", CLCSDesignSpaceSize.type)
                .selections(columnSpacingSelections).build(),
            CompiledField.Builder("columnSpacingResponsive", ResponsiveDesignSpaceSize.type)
                .selections(columnSpacingResponsiveSelections).build(),
            CompiledField.Builder("rowSpacing", CLCSDesignSpaceSize.type)
                .selections(rowSpacingSelections).build(),
            CompiledField.Builder("rowSpacingResponsive", ResponsiveDesignSpaceSize.type)
                .selections(rowSpacingResponsiveSelections).build(),
            CompiledField.Builder("style", CLCSContainerStyle.type)
                .selections(styleSelections).build(),
            CompiledField.Builder("children", LayoutChild.type.notNull().list().notNull())
                .selections(childrenSelections).build(),
            CompiledField.Builder("semanticElement", SemanticElement.type).build(),
            CompiledField.Builder("semanticRoles", SemanticRole.type.notNull().list()).build()
        )
    }

    /**
     * JvmStatic exposes selections() as a static method on RowSelections, so Java callers do not
     * need to go through the object instance.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> {
        // Returns the root list built in init rather than a fresh copy, so repeated calls all
        // return the same instance.
        return root
    }
}

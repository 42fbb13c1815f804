/*
 * Converts a server-driven screen and its elements between Apollo JSON and fragment classes.
 * ScreenFragmentAdapter reads the screen and passes each element to ElementFragmentAdapter, which
 * rewinds the buffered element and picks the element's own fragment adapter by __typename. Two
 * reading styles sit side by side. Layout and small adapters pull known names with selectName,
 * which skips unknown names and returns -1 at the end of the object. Richer adapters drain the
 * object with readObject into plain maps and write back through writeObject. No adapter here opens
 * or closes its own object; obj() wrappers or the caller do that.
 */
package com.netflix.mediaclient.graphql.clcs.fragment

import com.apollographql.apollo.api.Adapter
import com.netflix.mediaclient.graphql.models.fragment.ColorFragment
import com.netflix.mediaclient.graphql.models.fragment.GradientBorderContainerFragment
import com.netflix.mediaclient.graphql.fragment.model.ButtonCountdownFragment
import com.netflix.mediaclient.graphql.generated.type.CLCSButtonGroupArrangement
import com.netflix.mediaclient.graphql.models.fragment.ButtonGroupFragment
import com.netflix.mediaclient.graphql.models.fragment.ButtonLikeFragment
import com.netflix.mediaclient.graphql.api.model.ImageFragment
import com.netflix.mediaclient.graphql.models.fragment.ImageComponentFragment
import com.netflix.mediaclient.graphql.models.fragment.ContainerStyleFragment
import com.netflix.mediaclient.graphql.models.fragment.ContainerStyleFragmentAdapters.ContainerStyleFragmentAdapter
import com.apollographql.apollo.api.json.MapJsonReader
import com.apollographql.apollo.api.json.MapJsonWriter
import com.netflix.mediaclient.graphql.models.fragment.SelectableCardFragment
import com.netflix.mediaclient.graphql.models.type.ButtonSize
import com.netflix.mediaclient.graphql.models.type.ButtonType
import com.netflix.mediaclient.graphql.schema.fragment.DesignIconFragment
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.DoubleAdapter
import com.apollographql.apollo.api.IntAdapter
import com.apollographql.apollo.api.NullableAnyAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.clcs.fragment.LayoutFragment.Child
import com.netflix.mediaclient.graphql.clcs.fragment.LayoutFragment.ChildSizing
import com.netflix.mediaclient.graphql.clcs.fragment.LayoutFragment.Padding
import com.netflix.mediaclient.graphql.clcs.fragment.LayoutFragment.Responsive
import com.netflix.mediaclient.graphql.clcs.fragment.LayoutFragment.Spacing
import com.netflix.mediaclient.graphql.clcs.type.AlignmentType
import com.netflix.mediaclient.graphql.clcs.type.ArrangementType
import com.netflix.mediaclient.graphql.clcs.type.ContainerRoleType
import com.netflix.mediaclient.graphql.clcs.type.DirectionType
import com.netflix.mediaclient.graphql.clcs.type.FlexModeType
import com.netflix.mediaclient.graphql.clcs.type.SemanticsPropertyType
import com.netflix.mediaclient.graphql.clcs.type.adapter.AlignmentTypeAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.ArrangementTypeAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.ContainerRoleTypeAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.DirectionTypeAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.FlexModeTypeAdapter
import com.netflix.mediaclient.graphql.clcs.type.adapter.SemanticsPropertyTypeAdapter
import com.netflix.mediaclient.a.d.a.ClearCacheRequest
import com.netflix.mediaclient.graphql.clcs.type.ButtonLinkAppearance
import com.netflix.mediaclient.graphql.models.fragment.ButtonLinkFragment
import com.netflix.mediaclient.graphql.models.fragment.CheckboxFragment
import com.netflix.mediaclient.graphql.models.fragment.PaymentFormUpiFragment
import com.netflix.mediaclient.graphql.models.fragments.PaymentSelectAdditionalOptionFragment
import com.netflix.mediaclient.graphql.models.fragment.PaymentSelectOptionFragment
import com.netflix.mediaclient.graphql.models.fragment.TextLinkPropertiesFragment
import com.netflix.mediaclient.graphql.models.fragment.DividerFragmentAdapters
import com.netflix.mediaclient.graphql.models.fragment.ChangeHostUrlAdapters
import com.netflix.mediaclient.graphql.models.fragment.FieldRequirementAdapters
import com.netflix.mediaclient.graphql.models.fragment.TagFragmentImpl_ResponseAdapter
import com.netflix.mediaclient.graphql.models.fragment.FieldDependentContentFragment
import com.netflix.mediaclient.graphql.generated.type.CLCSFieldDependentContentTransition
import com.netflix.mediaclient.graphql.schema.fragment.FieldFragment
import com.netflix.mediaclient.a.d.a.BooleanFieldFragment
import com.netflix.mediaclient.graphql.models.fragment.LocalizedStringFragment
import com.netflix.mediaclient.graphql.models.fragment.StringValidationFragment

/**
 * JSON adapters of the screen fragment and the layout fragments it holds. A fragment adapter reads
 * the fields of the object the caller has opened; objects that spread a fragment are read
 * buffered (obj(true)) so that __typename can be read first and the fragment after a rewind.
 */
object ScreenFragmentAdapters {
    /**
     * A dimension is a single number. value is required, so an object without it ends in
     * missingField.
     */
    object DimensionFragmentAdapter : Adapter<DimensionFragment> {
        /**
         * The branch numbers in fromJson are positions in this list.
         */
        private val RESPONSE_NAMES = listOf("value")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): DimensionFragment {
            var value: Double? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = DoubleAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // For {"value": 16.0} this gives a DimensionFragment of 16.0, while {} throws naming
            // value.
            return DimensionFragment(value ?: missingField(reader, "value"))
        }

        /**
         * Writes only the value name; the surrounding braces come from the obj() wrapper or the
         * caller.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: DimensionFragment) {
            writer.name("value")
            DoubleAdapter.toJson(writer, customScalarAdapters, value.value())
        }
    }

    /**
     * Each of padding's four edges is optional. Both read and write rely on RESPONSE_NAMES listing
     * top, end, bottom and start in the constructor's order.
     */
    object PaddingFragmentAdapter : Adapter<PaddingFragment> {
        private val RESPONSE_NAMES = listOf("top", "end", "bottom", "start")
        /**
         * obj() opens the nested dimension object without buffering, since
         * DimensionFragmentAdapter never rewinds. nullable() accepts an explicit JSON null for an
         * edge.
         */
        private val side = DimensionFragmentAdapter.obj().nullable()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaddingFragment {
            // Slots stay null for edges that the object leaves out.
            val sides = arrayOfNulls<DimensionFragment>(4)
            while (true) {
                val index = reader.selectName(RESPONSE_NAMES)
                if (index < 0) break
                // The index from selectName addresses the slot directly: {"bottom": {"value":
                // 8.0}} gives index 2, so bottom is 8.0 and the other three edges stay null.
                sides[index] = side.fromJson(reader, customScalarAdapters)
            }
            // A duplicate name overwrites its slot, so the last value wins.
            return PaddingFragment(sides[0], sides[1], sides[2], sides[3])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaddingFragment) {
            // All four names are written every time, in RESPONSE_NAMES order, with JSON null for a
            // missing edge.
            listOf(value.top(), value.end(), value.bottom(), value.start()).forEachIndexed { index, dimension ->
                writer.name(RESPONSE_NAMES[index])
                side.toJson(writer, customScalarAdapters, dimension)
            }
        }
    }

    /**
     * Flex sizing has an optional factor and an optional mode, so an empty object gives a Flex
     * with two nulls.
     */
    object FlexAdapter : Adapter<ChildSizingFragment.Flex> {
        private val RESPONSE_NAMES = listOf("factor", "mode")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildSizingFragment.Flex {
            var factor: Double? = null
            var mode: FlexModeType? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> factor = DoubleAdapter.nullable().fromJson(reader, customScalarAdapters)
                    1 -> mode = FlexModeTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChildSizingFragment.Flex(factor, mode)
        }

        /**
         * Both names are always written, and null values come out as JSON null.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildSizingFragment.Flex) {
            writer.name("factor")
            DoubleAdapter.nullable().toJson(writer, customScalarAdapters, value.factor())
            writer.name("mode")
            FlexModeTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.mode())
        }
    }

    /**
     * Span sizing has a required count and an optional offset.
     */
    object SpanAdapter : Adapter<ChildSizingFragment.Span> {
        private val RESPONSE_NAMES = listOf("count", "offset")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildSizingFragment.Span {
            var count: Int? = null
            var offset: Int? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // IntAdapter has no nullable() wrapper here, so a JSON null count is not
                    // accepted.
                    0 -> count = IntAdapter.fromJson(reader, customScalarAdapters)
                    1 -> offset = IntAdapter.nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // {"count": 2} gives count 2 and offset null, while an object with no count throws
            // naming count.
            return ChildSizingFragment.Span(count ?: missingField(reader, "count"), offset)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildSizingFragment.Span) {
            writer.name("count")
            IntAdapter.toJson(writer, customScalarAdapters, value.count())
            writer.name("offset")
            IntAdapter.nullable().toJson(writer, customScalarAdapters, value.offset())
        }
    }

    /**
     * Holds an optional flex and an optional span, each read as a nested unbuffered object. Both
     * may be set, and both may be null.
     */
    object ChildSizingFragmentAdapter : Adapter<ChildSizingFragment> {
        private val RESPONSE_NAMES = listOf("flex", "span")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ChildSizingFragment {
            var flex: ChildSizingFragment.Flex? = null
            var span: ChildSizingFragment.Span? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // obj() opens the nested flex object and nullable() lets it be JSON null.
                    // Neither flex nor span needs buffering, because their adapters never rewind.
                    0 -> flex = FlexAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    1 -> span = SpanAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ChildSizingFragment(flex, span)
        }

        /**
         * Writes both names, with JSON null for whichever one is unset.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ChildSizingFragment) {
            writer.name("flex")
            FlexAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.flex())
            writer.name("span")
            SpanAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.span())
        }
    }

    /** Reads __typename, then the spread fragment after a rewind. */
    private class SpreadAdapter<F, T>(
        private val fragment: Adapter<F>,
        private val wrap: (String, F) -> T,
        private val typename: (T) -> String,
        private val unwrap: (T) -> F,
    ) : Adapter<T> {
        /**
         * The first loop runs selectName over __typename alone and skips every other name to the
         * end of the object. The reader must therefore be buffered: rewind returns to the start,
         * and the wrapped fragment adapter reads the same object again, skipping the __typename it
         * meets.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): T {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(TYPENAME)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            reader.rewind()
            // Arguments are evaluated left to right, so a missing __typename throws before the
            // fragment is read.
            return wrap(__typename ?: missingField(reader, "__typename"), fragment.fromJson(reader, customScalarAdapters))
        }

        /**
         * The typename written comes from the typename function, which for each adapter below
         * ignores the value. A Padding is therefore written as CLCSPadding whatever typename it
         * was read with.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: T) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, typename(value))
            // The fragment's names follow __typename inside the same object.
            fragment.toJson(writer, customScalarAdapters, unwrap(value))
        }
    }

    /**
     * SpreadAdapter reads this only when fromJson is called, so it does not matter that it is
     * declared after the class.
     */
    private val TYPENAME = listOf("__typename")

    /**
     * Each spread adapter pairs a fragment adapter with the wrapper's constructor, a fixed
     * typename for writing and the getter that unwraps. All three are used only inside obj(true),
     * which supplies the buffered reader that the rewind needs.
     */
    private val PaddingAdapter: Adapter<Padding> =
        SpreadAdapter(PaddingFragmentAdapter, ::Padding, { "CLCSPadding" }, Padding::paddingFragment)
    private val SpacingAdapter: Adapter<Spacing> =
        SpreadAdapter(DimensionFragmentAdapter, ::Spacing, { "CLCSDimension" }, Spacing::dimensionFragment)
    private val ChildSizingAdapter: Adapter<ChildSizing> =
        SpreadAdapter(ChildSizingFragmentAdapter, ::ChildSizing, { "CLCSChildSizing" }, ChildSizing::childSizingFragment)

    /**
     * Reads only key, which is required; any other name in a child object is skipped.
     */
    private object ChildAdapter : Adapter<Child> {
        private val RESPONSE_NAMES = listOf("key")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Child {
            var key: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return Child(key ?: missingField(reader, "key"))
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Child) {
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key())
        }
    }

    /**
     * Reads one value per size class into five slots in SIZE_CLASSES order, which matches
     * Responsive's constructor. item is already nullable, so a size class given as JSON null and
     * one left out both end up null.
     */
    private class ResponsiveAdapter<T>(private val item: Adapter<T?>) : Adapter<Responsive<T>> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Responsive<T> {
            // Five slots, one per size class, all null until read.
            val values = MutableList<T?>(5) { null }
            while (true) {
                val index = reader.selectName(SIZE_CLASSES)
                if (index < 0) break
                // {"expanded": X} selects index 2, so X lands in the third slot and becomes the
                // expanded value. A repeated name overwrites its slot.
                values[index] = item.fromJson(reader, customScalarAdapters)
            }
            return Responsive(values[0], values[1], values[2], values[3], values[4])
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: Responsive<T>) {
            // The getters are listed in SIZE_CLASSES order so each value is written under its own
            // name. All five names are always written.
            listOf(value.compact(), value.medium(), value.expanded(), value.large(), value.extraLarge()).forEachIndexed { index, item ->
                writer.name(SIZE_CLASSES[index])
                this.item.toJson(writer, customScalarAdapters, item)
            }
        }
    }

    /**
     * This order is the index contract for ResponsiveAdapter's read and write.
     */
    private val SIZE_CLASSES = listOf("compact", "medium", "expanded", "large", "extraLarge")

    /** The container fields, in the order [LAYOUT_NAMES] gives them. */
    private class LayoutFields {
        // Each field starts null. A name that is absent and a name given as JSON null both leave
        // it null.
        var padding: Padding? = null
        var spacing: Spacing? = null
        var arrangement: ArrangementType? = null
        var wrap: Boolean? = null
        var alignment: AlignmentType? = null
        // The only field read without a nullable wrapper. children() insists on it, so a layout
        // without children fails.
        var children: List<Child>? = null
        var containerRole: ContainerRoleType? = null
        var semanticsProperties: List<SemanticsPropertyType>? = null

        // index is a position in LAYOUT_NAMES. The stack adapter passes its own indices 0 to 7
        // here, which mean the same because STACK_NAMES begins with LAYOUT_NAMES. Any other index
        // is ignored.
        fun read(index: Int, reader: JsonReader, adapters: CustomScalarAdapters) {
            when (index) {
                // Padding and spacing are spread objects whose adapter rewinds, hence obj(true),
                // which buffers the nested object before SpreadAdapter reads it.
                0 -> padding = PaddingAdapter.obj(true).nullable().fromJson(reader, adapters)
                1 -> spacing = SpacingAdapter.obj(true).nullable().fromJson(reader, adapters)
                2 -> arrangement = ArrangementTypeAdapter.nullable().fromJson(reader, adapters)
                3 -> wrap = BooleanAdapter.nullable().fromJson(reader, adapters)
                4 -> alignment = AlignmentTypeAdapter.nullable().fromJson(reader, adapters)
                // Neither the list nor its items take nullable(), so every child must be an object
                // and the list itself must not be JSON null.
                5 -> children = ChildAdapter.obj().list().fromJson(reader, adapters)
                6 -> containerRole = ContainerRoleTypeAdapter.nullable().fromJson(reader, adapters)
                // Here the list may be null, but each property in it may not.
                7 -> semanticsProperties = SemanticsPropertyTypeAdapter.list().nullable().fromJson(reader, adapters)
            }
        }

        // Called only when the fragment is built, after the whole object has been read, so
        // children may appear at any position in the input.
        fun children(reader: JsonReader): List<Child> = children ?: missingField(reader, "children")
    }

    /**
     * These positions are what read() switches on and what STACK_NAMES extends.
     */
    private val LAYOUT_NAMES = listOf("padding", "spacing", "arrangement", "wrap", "alignment", "children", "containerRole", "semanticsProperties")

    /**
     * Writes the eight shared names in LAYOUT_NAMES order. wrap comes as a separate argument
     * because only rows and columns carry it; the stack adapter passes null, so a stack always
     * writes wrap as JSON null.
     */
    private fun writeLayout(writer: JsonWriter, adapters: CustomScalarAdapters, value: LayoutFragment, wrap: Boolean?) {
        writer.name("padding")
        PaddingAdapter.obj(true).nullable().toJson(writer, adapters, value.padding())
        writer.name("spacing")
        SpacingAdapter.obj(true).nullable().toJson(writer, adapters, value.spacing())
        writer.name("arrangement")
        ArrangementTypeAdapter.nullable().toJson(writer, adapters, value.arrangement())
        writer.name("wrap")
        BooleanAdapter.nullable().toJson(writer, adapters, wrap)
        writer.name("alignment")
        AlignmentTypeAdapter.nullable().toJson(writer, adapters, value.alignment())
        writer.name("children")
        ChildAdapter.obj().list().toJson(writer, adapters, value.children())
        writer.name("containerRole")
        ContainerRoleTypeAdapter.nullable().toJson(writer, adapters, value.containerRole())
        writer.name("semanticsProperties")
        SemanticsPropertyTypeAdapter.list().nullable().toJson(writer, adapters, value.semanticsProperties())
    }

    /**
     * A row is just the shared layout fields, read until selectName returns -1 at the end of the
     * object.
     */
    object RowFragmentAdapter : Adapter<RowFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): RowFragment {
            val f = LayoutFields()
            while (true) {
                val index = reader.selectName(LAYOUT_NAMES)
                if (index < 0) break
                f.read(index, reader, customScalarAdapters)
            }
            // children(reader) throws if no children list was read; every other field may be null.
            return RowFragment(f.padding, f.spacing, f.arrangement, f.wrap, f.alignment, f.children(reader), f.containerRole, f.semanticsProperties)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: RowFragment) =
            writeLayout(writer, customScalarAdapters, value, value.wrap())
    }

    /**
     * Reads and writes the same way as the row adapter, building a ColumnFragment from the same
     * LayoutFields.
     */
    object ColumnFragmentAdapter : Adapter<ColumnFragment> {
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ColumnFragment {
            val f = LayoutFields()
            while (true) {
                val index = reader.selectName(LAYOUT_NAMES)
                if (index < 0) break
                f.read(index, reader, customScalarAdapters)
            }
            return ColumnFragment(f.padding, f.spacing, f.arrangement, f.wrap, f.alignment, f.children(reader), f.containerRole, f.semanticsProperties)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ColumnFragment) =
            writeLayout(writer, customScalarAdapters, value, value.wrap())
    }

    /**
     * A stack has the shared layout fields and a direction, plus per-size-class variants of
     * direction, arrangement, alignment, child sizing, spacing and cross-axis spacing.
     */
    object StackFragmentAdapter : Adapter<StackFragment> {
        /**
         * Appending to LAYOUT_NAMES keeps indices 0 to 7 for the layout fields. The stack names
         * are then numbered from 8 (direction) to 16 (responsiveCrossAxisSpacing).
         */
        private val STACK_NAMES = LAYOUT_NAMES + listOf(
            "direction", "responsiveDirection", "responsiveArrangement", "responsiveAlignment", "childSizing",
            "responsiveChildSizing", "responsiveSpacing", "crossAxisSpacing", "responsiveCrossAxisSpacing",
        )
        /**
         * The responsive adapters are built once and reused for every stack.
         */
        private val responsiveDirection = ResponsiveAdapter(DirectionTypeAdapter.nullable()).obj().nullable()
        private val responsiveArrangement = ResponsiveAdapter(ArrangementTypeAdapter.nullable()).obj().nullable()
        private val responsiveAlignment = ResponsiveAdapter(AlignmentTypeAdapter.nullable()).obj().nullable()
        /**
         * A plain list of sizings. Each item is a spread ChildSizing and so is buffered with
         * obj(true). The list may be null, but its items may not.
         */
        private val childSizing = ChildSizingAdapter.obj(true).list().nullable()
        /**
         * Reuses the list adapter, so each size class of a responsive child sizing holds a whole
         * list, or null.
         */
        private val responsiveChildSizing = ResponsiveAdapter(childSizing).obj().nullable()
        /**
         * Serves both responsiveSpacing and responsiveCrossAxisSpacing, which share one shape.
         */
        private val responsiveSpacing = ResponsiveAdapter(SpacingAdapter.obj(true).nullable()).obj().nullable()

        /**
         * The locals below hold the stack-only values; the eight shared ones go into LayoutFields.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): StackFragment {
            val f = LayoutFields()
            var direction: DirectionType? = null
            var directions: Responsive<DirectionType>? = null
            var arrangements: Responsive<ArrangementType>? = null
            var alignments: Responsive<AlignmentType>? = null
            var sizing: List<ChildSizing>? = null
            var sizings: Responsive<List<ChildSizing>>? = null
            var spacings: Responsive<Spacing>? = null
            var crossAxisSpacing: Spacing? = null
            var crossAxisSpacings: Responsive<Spacing>? = null
            while (true) {
                // Layout names go to LayoutFields.read, and the rest fill the stack's own locals.
                when (val index = reader.selectName(STACK_NAMES)) {
                    in 0..7 -> f.read(index, reader, customScalarAdapters)
                    8 -> direction = DirectionTypeAdapter.nullable().fromJson(reader, customScalarAdapters)
                    9 -> directions = responsiveDirection.fromJson(reader, customScalarAdapters)
                    10 -> arrangements = responsiveArrangement.fromJson(reader, customScalarAdapters)
                    11 -> alignments = responsiveAlignment.fromJson(reader, customScalarAdapters)
                    12 -> sizing = childSizing.fromJson(reader, customScalarAdapters)
                    13 -> sizings = responsiveChildSizing.fromJson(reader, customScalarAdapters)
                    14 -> spacings = responsiveSpacing.fromJson(reader, customScalarAdapters)
                    // crossAxisSpacing is a single spread spacing, buffered in the same way as
                    // spacing in LayoutFields.
                    15 -> crossAxisSpacing = SpacingAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
                    16 -> crossAxisSpacings = responsiveSpacing.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // wrap is read into LayoutFields like any layout name, but there is no slot for it
            // here, so it is dropped. children is required, as for rows and columns.
            return StackFragment(
                f.padding, f.spacing, f.arrangement, f.alignment, f.children(reader), f.containerRole, f.semanticsProperties,
                direction, directions, arrangements, alignments, sizing, sizings, spacings, crossAxisSpacing, crossAxisSpacings,
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: StackFragment) {
            // Passes null for wrap, since a stack keeps none; the stack's own names follow the
            // shared ones.
            writeLayout(writer, customScalarAdapters, value, null)
            writer.name("direction")
            DirectionTypeAdapter.nullable().toJson(writer, customScalarAdapters, value.direction())
            writer.name("responsiveDirection")
            responsiveDirection.toJson(writer, customScalarAdapters, value.responsiveDirection())
            writer.name("responsiveArrangement")
            responsiveArrangement.toJson(writer, customScalarAdapters, value.responsiveArrangement())
            writer.name("responsiveAlignment")
            responsiveAlignment.toJson(writer, customScalarAdapters, value.responsiveAlignment())
            writer.name("childSizing")
            childSizing.toJson(writer, customScalarAdapters, value.childSizing())
            writer.name("responsiveChildSizing")
            responsiveChildSizing.toJson(writer, customScalarAdapters, value.responsiveChildSizing())
            writer.name("responsiveSpacing")
            responsiveSpacing.toJson(writer, customScalarAdapters, value.responsiveSpacing())
            writer.name("crossAxisSpacing")
            SpacingAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.crossAxisSpacing())
            writer.name("responsiveCrossAxisSpacing")
            responsiveSpacing.toJson(writer, customScalarAdapters, value.responsiveCrossAxisSpacing())
        }
    }

    /** Read buffered: __typename and key first, then the layout fragment that __typename names. */
    object ElementFragmentAdapter : Adapter<ElementFragment> {
        /**
         * Only the two names every element has; everything else is skipped on this first pass.
         */
        private val RESPONSE_NAMES = listOf("__typename", "key")

        /**
         * Needs a reader that can rewind, which ScreenFragmentAdapter supplies through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ElementFragment {
            var __typename: String? = null
            var key: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    1 -> key = StringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Resolved before the rewind so the dispatch below can compare it, and a missing
            // __typename throws here. A missing key is reported later, while the ElementFragment
            // is being built.
            val typename = __typename ?: missingField(reader, "__typename")
            // Goes back to the start of the buffered object, so the chosen fragment adapter sees
            // every name, including __typename and key again.
            reader.rewind()
            // Each line compares against a different typename, so at most one fragment adapter
            // runs and every other slot stays null. CLCSInput and CLCSPasswordInput share the
            // input adapter. An unknown typename leaves all slots null.
            val row = if (typename == "CLCSRow") RowFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            val column = if (typename == "CLCSColumn") ColumnFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            val stack = if (typename == "CLCSStack") StackFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            val text = if (typename == "CLCSText") TextFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            val spacer = if (typename == "CLCSSpacer") SpacerFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            val button = if (typename == "CLCSButton") ButtonFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            val modal = if (typename == "CLCSModal") ModalFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            val input = if (typename == "CLCSInput" || typename == "CLCSPasswordInput") InputFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            // The card adapter drains the whole object itself, including the __typename and key
            // already read here.
            val card = if (typename == "CLCSPaymentFormCard") PaymentFormCardFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            val verification = if (typename == "CLCSPaymentCardVerification") CardVerificationFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            val sentinel = if (typename == "CLCSThreatMetrixSentinel") ClearCacheRequest.SessionCallbackAdapter.fromJson(reader, customScalarAdapters) else null
            val divider = if (typename == "CLCSDivider") DividerFragmentAdapters.DividerFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            val link = if (typename == "CLCSButtonLink") ButtonLinkFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            val countdown = if (typename == "CLCSCountdownLabel") CountdownLabelFragmentAdapter.fromJson(reader, customScalarAdapters) else null
            // The slot order here must match ElementFragment's constructor. The remaining fragment
            // adapters run inline as arguments, evaluated left to right after key.
            return ElementFragment(typename, key ?: missingField(reader, "key"), row, column, stack, text, spacer, button, modal, input, card, verification, sentinel, divider, link, countdown,
                if (typename == "CLCSFieldDependentContent") FieldDependentContentFragmentAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSBanner") BannerFragmentAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSTag") TagFragmentImpl_ResponseAdapter.TagFragmentAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSRadio") FieldRequirementAdapters.FieldRequirementAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSToast") ToastFragmentAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSCheckbox") CheckboxFragmentAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSPaymentFormUpi") PaymentFormUpiFragmentAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSNetflixLogo") ChangeHostUrlAdapters.ChangeHostUrlAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSThemeOverride") ThemeOverrideFragmentAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSGradientBorderContainer") GradientBorderContainerFragmentAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSButtonCountdown") ButtonCountdownFragmentAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSButtonGroup") ButtonGroupFragmentAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSImage") ImageComponentFragmentAdapter.fromJson(reader, customScalarAdapters) else null,
                if (typename == "CLCSSelectableCard") SelectableCardFragmentAdapter.fromJson(reader, customScalarAdapters) else null)
        }

        /**
         * Writes __typename and key, then lets each non-null fragment add its names to the same
         * object. An element produced by fromJson has at most one such fragment, so normally only
         * one block writes.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ElementFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename())
            writer.name("key")
            StringAdapter.toJson(writer, customScalarAdapters, value.key())
            value.rowFragment()?.let { RowFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.columnFragment()?.let { ColumnFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.stackFragment()?.let { StackFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.textFragment()?.let { TextFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.spacerFragment()?.let { SpacerFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.buttonFragment()?.let { ButtonFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.modalFragment()?.let { ModalFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.inputFragment()?.let { InputFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            // The card adapter writes no __typename of its own and depends on the one written
            // above.
            value.paymentFormCardFragment()?.let { PaymentFormCardFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.cardVerificationFragment()?.let { CardVerificationFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.threatMetrixSentinelFragment()?.let { ClearCacheRequest.SessionCallbackAdapter.toJson(writer, customScalarAdapters, it) }
            value.dividerFragment()?.let { DividerFragmentAdapters.DividerFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.buttonLinkFragment()?.let { ButtonLinkFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.countdownLabelFragment()?.let { CountdownLabelFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.fieldDependentContentFragment()?.let { FieldDependentContentFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.bannerFragment()?.let { BannerFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.tagFragment()?.let { TagFragmentImpl_ResponseAdapter.TagFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.radioFragment()?.let { FieldRequirementAdapters.FieldRequirementAdapter.toJson(writer, customScalarAdapters, it) }
            value.toastFragment()?.let { ToastFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.checkboxFragment()?.let { CheckboxFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.paymentFormUpiFragment()?.let { PaymentFormUpiFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.netflixLogoFragment()?.let { ChangeHostUrlAdapters.ChangeHostUrlAdapter.toJson(writer, customScalarAdapters, it) }
            value.themeOverrideFragment()?.let { ThemeOverrideFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.gradientBorderContainerFragment()?.let { GradientBorderContainerFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.buttonCountdownFragment()?.let { ButtonCountdownFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.buttonGroupFragment()?.let { ButtonGroupFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.imageComponentFragment()?.let { ImageComponentFragmentAdapter.toJson(writer, customScalarAdapters, it) }
            value.selectableCardFragment()?.let { SelectableCardFragmentAdapter.toJson(writer, customScalarAdapters, it) }
        }
    }

    /**
     * Drains every remaining name into a HashMap of plain values, where a repeated name keeps its
     * last value. The map-based adapters then look names up in any order.
     */
    private fun readObject(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): Map<String, Any?> {
        val json = HashMap<String, Any?>()
        while (reader.hasNext()) {
            json[reader.nextName()] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
        }
        return json
    }

    /**
     * Writes each pair in the map's iteration order, with nested maps and lists as JSON objects
     * and arrays and null as JSON null. Callers pass linked maps, so the order is fixed.
     */
    private fun writeObject(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, json: Map<String, Any?>) {
        for ((name, part) in json) {
            writer.name(name)
            NullableAnyAdapter.toJson(writer, customScalarAdapters, part)
        }
    }

    /**
     * Missing or non-object input gives null. __typename defaults to the empty string and value
     * may be null, so {"value": "Hi"} gives LocalizedStringFragment("", "Hi").
     */
    private fun localizedString(json: Any?) = (json as? Map<*, *>)?.let { LocalizedStringFragment(it["__typename"] as? String ?: "", it["value"] as? String) }

    /** A button's own fields, spread into a countdown button and each button of a group: its label, size, type, icon token and press. */
    private fun buttonLike(json: Map<*, *>) = ButtonLikeFragment(
        json["__typename"] as? String ?: "CLCSButton",
        localizedString(json["label"])?.let { ButtonLikeFragment.Label(it.__typename, it) },
        (json["buttonSize"] as? String)?.let { ButtonSize.safeValueOf(it) },
        (json["type"] as? String)?.let { ButtonType.safeValueOf(it) },
        (json["icon"] as? Map<*, *>)?.let { icon ->
            val type = icon["__typename"] as? String ?: "CLCSDesignIcon"
            // The icon's token is cast without a question mark, so an icon object without a token
            // fails with a cast exception.
            ButtonLikeFragment.Icon(type, DesignIconFragment(type, icon["token"] as String))
        },
        (json["onPress"] as? Map<*, *>)?.let { EffectFragment.EffectFragmentAdapter.fromJson(it) }?.let { ButtonLikeFragment.OnPress(it.__typename(), it) },
        json["disabledUntilExecutable"] as? Boolean,
    )

    /**
     * Returns a LinkedHashMap so callers can put their own keys after the button's. The button's
     * own __typename is not among the keys, but label and icon keep theirs.
     */
    private fun buttonLikeJson(value: ButtonLikeFragment) = linkedMapOf(
        "label" to value.label?.let { mapOf("__typename" to it.__typename, "value" to it.localizedStringFragment.value) },
        "buttonSize" to value.buttonSize?.rawValue,
        "type" to value.type?.rawValue,
        "icon" to value.icon?.let { mapOf("__typename" to it.__typename, "token" to it.designIconFragment.token) },
        "onPress" to value.onPress?.let { EffectFragment.EffectFragmentAdapter.toJson(it.effectFragment) },
        "disabledUntilExecutable" to value.disabledUntilExecutable,
    )

    /** A countdown button is a button whose countdown, of its timeout (or its timeout with a screen reader), runs an effect. */
    object ButtonCountdownFragmentAdapter : Adapter<ButtonCountdownFragment> {
        // The countdown button's own fields and its button-like fields share one object, so
        // buttonLike reads the same map. __typename is required here, so the ButtonLikeFragment
        // takes the countdown's typename rather than its CLCSButton default. Timeouts arrive as
        // any Number and are cut to Int, so 5000.0 gives 5000.
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonCountdownFragment {
            val json = readObject(reader, customScalarAdapters)
            return ButtonCountdownFragment(
                json["__typename"] as? String ?: missingField(reader, "__typename"),
                localizedString(json["accessibilityDescription"])?.let { ButtonCountdownFragment.AccessibilityDescription(it.__typename, it) },
                json["trackingInfo"] as? String,
                json["loggingViewName"] as? String,
                (json["onCountdownCompleted"] as? Map<*, *>)?.let { EffectFragment.EffectFragmentAdapter.fromJson(it) }
                    ?.let { ButtonCountdownFragment.OnCountdownCompleted(it.__typename(), it) },
                (json["timeoutMs"] as? Number)?.toInt(),
                (json["timeoutMsWithTTS"] as? Number)?.toInt(),
                buttonLike(json),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonCountdownFragment) {
            // Starts from the button-like map and adds the countdown's own keys after it, so the
            // button keys come first in the output. __typename is left to the element.
            writeObject(writer, customScalarAdapters, buttonLikeJson(value.buttonLikeFragment).apply {
                put("accessibilityDescription", value.accessibilityDescription?.let { mapOf("__typename" to it.__typename, "value" to it.localizedStringFragment.value) })
                put("trackingInfo", value.trackingInfo)
                put("loggingViewName", value.loggingViewName)
                put("onCountdownCompleted", value.onCountdownCompleted?.let { EffectFragment.EffectFragmentAdapter.toJson(it.effectFragment) })
                put("timeoutMs", value.timeoutMs)
                put("timeoutMsWithTTS", value.timeoutMsWithTTS)
            })
        }
    }

    /** A button group's buttons are given whole, each a button; its arrangements are the schema's names. */
    object ButtonGroupFragmentAdapter : Adapter<ButtonGroupFragment> {
        /**
         * buttons is required, each item must be an object, and an item's typename defaults to
         * CLCSButton when absent. The arrangement strings pass through
         * CLCSButtonGroupArrangement.fromValue, and the last two constructor slots stay null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonGroupFragment {
            val json = readObject(reader, customScalarAdapters)
            return ButtonGroupFragment(
                json["__typename"] as? String ?: missingField(reader, "__typename"),
                localizedString(json["accessibilityDescription"])?.let { ButtonGroupFragment.AccessibilityDescription(it.__typename, it) },
                json["trackingInfo"] as? String,
                json["loggingViewName"] as? String,
                (json["buttons"] as? List<*> ?: missingField(reader, "buttons")).map { it as Map<*, *>
                    // Each item is its own button object, so buttonLike reads the item's map, not
                    // the group's.
                    ButtonGroupFragment.Button(it["__typename"] as? String ?: "CLCSButton",
                        localizedString(it["accessibilityDescription"])?.let { text -> ButtonGroupFragment.AccessibilityDescription1(text.__typename, text) },
                        it["testId"] as? String, buttonLike(it))
                },
                (json["arrangement"] as? String)?.let { CLCSButtonGroupArrangement.fromValue(it) },
                (json["arrangementExpanded"] as? String)?.let { CLCSButtonGroupArrangement.fromValue(it) },
                null,
                null,
            )
        }

        /**
         * Each button map gets its __typename, testId and accessibility description added after
         * the button-like keys. The group's own __typename is left to the element.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonGroupFragment) {
            writeObject(writer, customScalarAdapters, linkedMapOf(
                "accessibilityDescription" to value.accessibilityDescription?.let { mapOf("__typename" to it.__typename, "value" to it.localizedStringFragment.value) },
                "trackingInfo" to value.trackingInfo,
                "loggingViewName" to value.loggingViewName,
                "buttons" to value.buttons.map { button ->
                    buttonLikeJson(button.buttonLikeFragment).apply {
                        put("__typename", button.__typename); put("testId", button.testId)
                        put("accessibilityDescription", button.accessibilityDescription?.let { mapOf("__typename" to it.__typename, "value" to it.localizedStringFragment.value) })
                    }
                },
                "arrangement" to value.arrangement?.rawValue,
                "arrangementExpanded" to value.arrangementExpanded?.rawValue,
            ))
        }
    }

    /** An image is its url and size, for all widths and per breakpoint, and the effects its load starts, succeeds and fails with. */
    object ImageComponentFragmentAdapter : Adapter<ImageComponentFragment> {
        /**
         * Turns an image source map into an ImageFragment. width and height are cut to Int, url
         * may be null, and __typename defaults to CLCSImageSource.
         */
        private fun image(json: Any?) = (json as? Map<*, *>)?.let {
            ImageFragment(it["__typename"] as? String ?: "CLCSImageSource", (it["width"] as? Number)?.toInt(), (it["height"] as? Number)?.toInt(), it["url"] as? String)
        }

        /**
         * Writes all four keys, with null ones as JSON null.
         */
        private fun imageJson(image: ImageFragment) = mapOf("__typename" to image.__typename, "width" to image.width, "height" to image.height, "url" to image.url)

        /**
         * Non-object input gives null; an object goes to the map overload of
         * EffectFragment.EffectFragmentAdapter.
         */
        private fun effect(json: Any?) = (json as? Map<*, *>)?.let { EffectFragment.EffectFragmentAdapter.fromJson(it) }

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ImageComponentFragment {
            val json = readObject(reader, customScalarAdapters)
            // imageResponsive is optional. When it is present, each of its five keyed slots is
            // read independently and may be null, and its typename defaults to
            // CLCSResponsiveImage.
            val responsive = json["imageResponsive"] as? Map<*, *>
            return ImageComponentFragment(
                json["__typename"] as? String ?: missingField(reader, "__typename"),
                localizedString(json["accessibilityDescription"])?.let { ImageComponentFragment.AccessibilityDescription(it.__typename, it) },
                image(json["image"])?.let { ImageComponentFragment.Image(it.__typename, it) },
                responsive?.let { sizes ->
                    val type = sizes["__typename"] as? String ?: "CLCSResponsiveImage"
                    ImageComponentFragment.ImageResponsive(type,
                        image(sizes["xs"])?.let { ImageComponentFragment.Xs(it.__typename, it) },
                        image(sizes["s"])?.let { ImageComponentFragment.S(it.__typename, it) },
                        image(sizes["m"])?.let { ImageComponentFragment.M(it.__typename, it) },
                        image(sizes["l"])?.let { ImageComponentFragment.L(it.__typename, it) },
                        image(sizes["xl"])?.let { ImageComponentFragment.Xl(it.__typename, it) })
                },
                effect(json["onLoadStart"])?.let { ImageComponentFragment.OnLoadStart(it.__typename(), it) },
                effect(json["onLoadFailure"])?.let { ImageComponentFragment.OnLoadFailure(it.__typename(), it) },
                effect(json["onLoadSuccess"])?.let { ImageComponentFragment.OnLoadSuccess(it.__typename(), it) },
            )
        }

        /**
         * Writes the responsive object with all five keys, even when only some are set.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ImageComponentFragment) {
            writeObject(writer, customScalarAdapters, linkedMapOf(
                "accessibilityDescription" to value.accessibilityDescription?.let { mapOf("__typename" to it.__typename, "value" to it.localizedStringFragment.value) },
                "image" to value.image?.let { imageJson(it.imageFragment) },
                "imageResponsive" to value.imageResponsive?.let { sizes ->
                    mapOf("__typename" to sizes.__typename, "xs" to sizes.xs?.let { imageJson(it.imageFragment) }, "s" to sizes.s?.let { imageJson(it.imageFragment) },
                        "m" to sizes.m?.let { imageJson(it.imageFragment) }, "l" to sizes.l?.let { imageJson(it.imageFragment) }, "xl" to sizes.xl?.let { imageJson(it.imageFragment) })
                },
                "onLoadStart" to value.onLoadStart?.let { EffectFragment.EffectFragmentAdapter.toJson(it.effectFragment) },
                "onLoadFailure" to value.onLoadFailure?.let { EffectFragment.EffectFragmentAdapter.toJson(it.effectFragment) },
                "onLoadSuccess" to value.onLoadSuccess?.let { EffectFragment.EffectFragmentAdapter.toJson(it.effectFragment) },
            ))
        }
    }

    /**
     * A selectable card's content is an element named by its key; it sets its string field to its value through its button (another
     * while selected), and its style (another while selected) is read by the container style adapter.
     */
    object SelectableCardFragmentAdapter : Adapter<SelectableCardFragment> {
        /**
         * The style arrives as a plain map, so it is wrapped in a MapJsonReader and opened with
         * beginObject before ContainerStyleFragmentAdapter.read, then closed. The scalar adapters
         * passed are the empty set rather than the caller's.
         */
        private fun style(json: Any?) = (json as? Map<*, *>)?.let { style ->
            MapJsonReader(style).run { beginObject(); ContainerStyleFragmentAdapter.read(this, CustomScalarAdapters.Empty).also { endObject() } }
        }

        /**
         * The mirror of style: writes into a MapJsonWriter between begin and end calls, then takes
         * root(), the built map, for writeObject to stream out.
         */
        private fun styleJson(style: ContainerStyleFragment) =
            MapJsonWriter().apply { beginObject(); ContainerStyleFragmentAdapter.write(this, CustomScalarAdapters.Empty, style); endObject() }.root()

        /**
         * The key of content is required, and a missing one is reported as content. The field goes
         * through the card adapter's stringField, so it needs an id. Both buttons are wrapped as
         * CLCSButton whatever the inner button-like typename is.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SelectableCardFragment {
            val json = readObject(reader, customScalarAdapters)
            // The content wrapper's typename is fixed as CLCSElement and is not read from the
            // input.
            return SelectableCardFragment(
                json["__typename"] as? String ?: missingField(reader, "__typename"),
                SelectableCardFragment.Content("CLCSElement", (json["content"] as? Map<*, *>)?.get("key") as? String ?: missingField(reader, "content")),
                (json["field"] as? Map<*, *>)?.let { PaymentFormCardFragmentAdapter.stringField(it) }?.let { SelectableCardFragment.Field(it.__typename, it) },
                json["value"] as? String,
                (json["button"] as? Map<*, *>)?.let { SelectableCardFragment.Button("CLCSButton", buttonLike(it)) },
                (json["buttonSelected"] as? Map<*, *>)?.let { SelectableCardFragment.ButtonSelected("CLCSButton", buttonLike(it)) },
                style(json["style"])?.let { SelectableCardFragment.Style(it.__typename, it) },
                style(json["styleSelected"])?.let { SelectableCardFragment.StyleSelected(it.__typename, it) },
            )
        }

        /**
         * The field is written with only __typename, id and initialValue, so shouldEncrypt and the
         * cache key do not come back on a second read.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SelectableCardFragment) {
            writeObject(writer, customScalarAdapters, linkedMapOf(
                "content" to mapOf("key" to value.content.key),
                "field" to value.field?.let { mapOf("__typename" to it.__typename, "id" to it.stringFieldFragment.id, "initialValue" to it.stringFieldFragment.initialValue) },
                "value" to value.value,
                "button" to value.button?.let { buttonLikeJson(it.buttonLikeFragment) },
                "buttonSelected" to value.buttonSelected?.let { buttonLikeJson(it.buttonLikeFragment) },
                "style" to value.style?.let { styleJson(it.containerStyleFragment) },
                "styleSelected" to value.styleSelected?.let { styleJson(it.containerStyleFragment) },
            ))
        }
    }

    /** A gradient border container's fill runs between two [x, y] fractions through colour stops named by token. */
    object GradientBorderContainerFragmentAdapter : Adapter<GradientBorderContainerFragment> {
        /**
         * gradientFill is required and must hold a borderBoxFill object. beginPosition,
         * endPosition, stops, each stop's position and token, and children are all cast without a
         * question mark, so a missing one throws a cast exception rather than missingField.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): GradientBorderContainerFragment {
            val json = readObject(reader, customScalarAdapters)
            val fill = (json["gradientFill"] as? Map<*, *> ?: missingField(reader, "gradientFill"))["borderBoxFill"] as Map<*, *>
            // Reads a list of numbers as Doubles, so [0, 1] gives [0.0, 1.0].
            val positions = { name: String -> (fill[name] as List<*>).map { (it as Number).toDouble() } }
            // The wrapper typenames for the fill, box, stops and children are fixed strings and
            // are not read from the input.
            return GradientBorderContainerFragment(
                json["__typename"] as? String ?: missingField(reader, "__typename"),
                GradientBorderContainerFragment.GradientFill("CLCSGradientFill", GradientBorderContainerFragment.BorderBoxFill(
                    "CLCSBorderBoxFill", positions("beginPosition"), positions("endPosition"),
                    (fill["stops"] as List<*>).map { it as Map<*, *>
                        GradientBorderContainerFragment.Stop("CLCSGradientStop", (it["position"] as Number).toDouble(), it["token"] as String)
                    })),
                (json["outerBorderColor"] as? Map<*, *>)?.let {
                    // The colour's __typename is required and serves both the wrapper and the
                    // ColorFragment; token is required too.
                    GradientBorderContainerFragment.OuterBorderColor(it["__typename"] as String, ColorFragment(it["__typename"] as String, it["token"] as String))
                },
                (json["children"] as List<*>).map { GradientBorderContainerFragment.Child("CLCSElement", (it as Map<*, *>)["key"] as String) },
            )
        }

        /**
         * The fixed typenames of the fill, box and stops are not written, and children are written
         * as objects holding their keys.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: GradientBorderContainerFragment) {
            val fill = value.gradientFill.borderBoxFill
            writeObject(writer, customScalarAdapters, linkedMapOf(
                "gradientFill" to mapOf("borderBoxFill" to mapOf("beginPosition" to fill.beginPosition, "endPosition" to fill.endPosition,
                    "stops" to fill.stops.map { mapOf("position" to it.position, "token" to it.token) })),
                "outerBorderColor" to value.outerBorderColor?.let { mapOf("__typename" to it.__typename, "token" to it.colorFragment.token) },
                "children" to value.children.map { mapOf("key" to it.key) },
            ))
        }
    }

    /** A theme override's content is its element's key; its appearance comes under the alias themeOverrideAppearance. */
    object ThemeOverrideFragmentAdapter : Adapter<ThemeOverrideFragment> {
        /**
         * content is required, and its key and each override's designToken are cast directly. A
         * missing override list reads as an empty list, so a written override object always has
         * both lists.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ThemeOverrideFragment {
            val json = readObject(reader, customScalarAdapters)
            val content = json["content"] as? Map<*, *> ?: missingField(reader, "content")
            return ThemeOverrideFragment(
                content["key"] as String,
                json["themeOverrideAppearance"] as? String,
                (json["colorTokenOverrides"] as? List<*>).orEmpty().map { it as Map<*, *>
                    // Colour channels are cut to Int, so {"red": 255, "green": 128, "blue": 0}
                    // gives 255, 128 and 0 with alpha null. alpha alone is optional, and it is
                    // kept as a Double.
                    val rgba = it["rgbaValue"] as Map<*, *>
                    ThemeOverrideFragment.ColorTokenOverride(it["designToken"] as String, (rgba["red"] as Number).toInt(),
                        (rgba["green"] as Number).toInt(), (rgba["blue"] as Number).toInt(), (rgba["alpha"] as? Number)?.toDouble())
                },
                (json["dimensionTokenOverrides"] as? List<*>).orEmpty().map { it as Map<*, *>
                    // The dimension value is cut to Int, so 12.0 gives 12.
                    ThemeOverrideFragment.DimensionTokenOverride(it["designToken"] as String, (it["value"] as Number).toInt())
                },
            )
        }

        /**
         * The content key is nested back under content, and the appearance is written under the
         * alias name it was read from.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ThemeOverrideFragment) {
            writeObject(writer, customScalarAdapters, linkedMapOf(
                "content" to mapOf("key" to value.contentKey()),
                "themeOverrideAppearance" to value.appearance(),
                "colorTokenOverrides" to value.colorTokenOverrides().map {
                    mapOf("designToken" to it.designToken, "rgbaValue" to mapOf("red" to it.red, "green" to it.green, "blue" to it.blue, "alpha" to it.alpha))
                },
                "dimensionTokenOverrides" to value.dimensionTokenOverrides().map { mapOf("designToken" to it.designToken, "value" to it.value) },
            ))
        }
    }

    /**
     * The watched field is a string or a boolean field, read with its id; each matcher and the default
     * name their content element by its key.
     */
    object FieldDependentContentFragmentAdapter : Adapter<FieldDependentContentFragment> {
        /**
         * __typename and contentField are required. Matchers and the default content are optional,
         * and an absent matchers list gives an empty list.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): FieldDependentContentFragment {
            val json = readObject(reader, customScalarAdapters)
            val type = json["__typename"] as? String ?: missingField(reader, "__typename")
            val field = json["contentField"] as? Map<*, *> ?: missingField(reader, "contentField")
            // An absent field typename becomes the empty string, which takes the string-field
            // branch below.
            val fieldType = field["__typename"] as? String ?: ""
            // Exactly one of the two field fragments is set. CLCSBooleanField gets a
            // BooleanFieldFragment with a required id and an optional initial Boolean, and any
            // other typename, even the empty one, goes through stringField.
            val fieldFragment = FieldFragment(
                fieldType,
                if (fieldType == "CLCSBooleanField") null else PaymentFormCardFragmentAdapter.stringField(field),
                if (fieldType == "CLCSBooleanField") BooleanFieldFragment(fieldType, field["id"] as String, null, field["initialValue"] as? Boolean) else null,
                null,
            )
            // Reads check[name] as an object and hands its typename (defaulting to the empty
            // string) and its raw value to make. An absent or non-object entry gives null.
            fun <T> value(check: Map<*, *>, name: String, make: (String, Any?) -> T): T? =
                (check[name] as? Map<*, *>)?.let { make(it["__typename"] as? String ?: "", it["value"]) }
            return FieldDependentContentFragment(
                type,
                FieldDependentContentFragment.ContentField(fieldType, fieldFragment),
                (json["matchers"] as? List<*>).orEmpty().map { it as Map<*, *> }.map { matcher ->
                    val check = matcher["check"] as? Map<*, *> ?: emptyMap<String, Any?>()
                    // An absent check becomes an empty map, so both comparisons are null. A
                    // present value of the wrong kind, such as a string under isBooleanEqual,
                    // fails its cast, and the key of content is mandatory.
                    FieldDependentContentFragment.Matcher(
                        matcher["__typename"] as? String ?: "",
                        FieldDependentContentFragment.Check(
                            check["__typename"] as? String ?: "",
                            value(check, "isBooleanEqual") { t, v -> FieldDependentContentFragment.IsBooleanEqual(t, v as Boolean) },
                            value(check, "isStringEqual") { t, v -> FieldDependentContentFragment.IsStringEqual(t, v as String) },
                        ),
                        FieldDependentContentFragment.Content("", (matcher["content"] as Map<*, *>)["key"] as String),
                    )
                },
                ((json["defaultContent"] as? Map<*, *>)?.get("key") as? String)?.let { FieldDependentContentFragment.DefaultContent("", it) },
                (json["transition"] as? String)?.let { CLCSFieldDependentContentTransition.fromValue(it) },
            )
        }

        /**
         * id and initialValue come from whichever field fragment is set, the string one first.
         * Matchers are written without typenames, so a second read gives them empty ones.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: FieldDependentContentFragment) {
            val field = value.contentField.fieldFragment
            writeObject(writer, customScalarAdapters, linkedMapOf(
                "contentField" to mapOf("__typename" to field.typename, "id" to (field.stringFieldFragment?.id ?: field.booleanFieldFragment?.id),
                    "initialValue" to (field.stringFieldFragment?.initialValue ?: field.booleanFieldFragment?.initialValue),
                    "shouldEncrypt" to field.stringFieldFragment?.shouldEncrypt, "persistedCacheKey" to field.stringFieldFragment?.persistedCacheKey),
                "matchers" to value.matchers.map { matcher ->
                    mapOf(
                        "check" to mapOf(
                            "isBooleanEqual" to matcher.check.isBooleanEqual?.let { mapOf("value" to it.value) },
                            "isStringEqual" to matcher.check.isStringEqual?.let { mapOf("value" to it.value) },
                        ),
                        "content" to mapOf("key" to matcher.content.key),
                    )
                },
                "defaultContent" to value.defaultContent?.let { mapOf("key" to it.key) },
                "transition" to value.transition?.rawValue,
            ))
        }
    }

    /** A banner's content is an element named by its key; its padding is read as a layout's. */
    object BannerFragmentAdapter : Adapter<BannerFragment> {
        /**
         * content is read as a plain value and reduced to its key. padding goes straight to
         * PaddingFragmentAdapter rather than the spread adapter, so no __typename is read there
         * and no buffering is needed.
         */
        private val RESPONSE_NAMES = listOf("content", "padding")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): BannerFragment {
            var content: String? = null
            var padding: PaddingFragment? = null
            // The loop checks hasNext before selectName, and the else branch also ends it when no
            // listed name remains.
            while (reader.hasNext()) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    // If content is not an object or has no key string, content stays null and the
                    // build below throws naming content.
                    0 -> content = (NullableAnyAdapter.fromJson(reader, customScalarAdapters) as? Map<*, *>)?.get("key") as? String
                    1 -> padding = PaddingFragmentAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // padding may be absent or JSON null; only content is required.
            return BannerFragment(content ?: missingField(reader, "content"), padding)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: BannerFragment) {
            writer.name("content")
            // The content is written back as an object holding only its key.
            NullableAnyAdapter.toJson(writer, customScalarAdapters, mapOf("key" to value.contentKey()))
            writer.name("padding")
            PaddingFragmentAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.padding())
        }
    }

    /**
     * A checkbox sets its boolean field; its label and plain description are localized strings, its
     * description's links their plain content and press, and its change an effect.
     */
    object CheckboxFragmentAdapter : Adapter<CheckboxFragment> {
        /**
         * __typename is required; field is optional but needs an id when present. The description
         * links keep only their plain content and press, with every other link slot null, and the
         * slot after the links stays null.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CheckboxFragment {
            val json = readObject(reader, customScalarAdapters)
            val type = json["__typename"] as? String ?: missingField(reader, "__typename")
            val field = json["field"] as? Map<*, *>
            return CheckboxFragment(
                type,
                localizedString(json["accessibilityDescription"])?.let { CheckboxFragment.AccessibilityDescription(it.__typename, it) },
                localizedString(json["descriptionPlainContent"])?.let { CheckboxFragment.DescriptionPlainContent(it.__typename, it) },
                (json["descriptionTextLinks"] as? List<*>)?.map { it as Map<*, *> }?.map { link ->
                    val linkType = link["__typename"] as? String ?: ""
                    CheckboxFragment.DescriptionTextLink(linkType, TextLinkPropertiesFragment(
                        linkType, null, null, null,
                        localizedString(link["plainContent"])?.let { TextLinkPropertiesFragment.PlainContent(it.__typename, it) }, null,
                        (link["onPress"] as? Map<*, *>)?.let { EffectFragment.EffectFragmentAdapter.fromJson(it) }
                            ?.let { TextLinkPropertiesFragment.OnPress(it.__typename(), it) },
                        null, null,
                    ))
                },
                null,
                json["trackingInfo"] as? String,
                json["loggingViewName"] as? String,
                localizedString(json["label"])?.let { CheckboxFragment.Label(it.__typename, it) },
                field?.let {
                    val fieldType = it["__typename"] as? String ?: ""
                    // mustBeTrue and errorMessage are optional and the null slot stays unset, so
                    // {"id": "terms"} gives a field holding only its id.
                    CheckboxFragment.Field(fieldType, BooleanFieldFragment(fieldType, it["id"] as String, null, it["initialValue"] as? Boolean, it["mustBeTrue"] as? Boolean, it["errorMessage"] as? String))
                },
                (json["onChange"] as? Map<*, *>)?.let { EffectFragment.EffectFragmentAdapter.fromJson(it) }
                    ?.let { CheckboxFragment.OnChange(it.__typename(), it) },
            )
        }

        /**
         * Link maps carry only plainContent and onPress, the two values fromJson reads.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CheckboxFragment) {
            fun text(fragment: LocalizedStringFragment?) = fragment?.let { mapOf("__typename" to it.__typename, "value" to it.value) }
            writeObject(writer, customScalarAdapters, linkedMapOf(
                "accessibilityDescription" to text(value.accessibilityDescription?.localizedStringFragment),
                "descriptionPlainContent" to text(value.descriptionPlainContent?.localizedStringFragment),
                "descriptionTextLinks" to value.descriptionTextLinks?.map { link ->
                    mapOf(
                        "plainContent" to text(link.textLinkPropertiesFragment.plainContent?.localizedStringFragment),
                        "onPress" to link.textLinkPropertiesFragment.onPress?.let { EffectFragment.EffectFragmentAdapter.toJson(it.effectFragment) },
                    )
                },
                "trackingInfo" to value.trackingInfo,
                "loggingViewName" to value.loggingViewName,
                "label" to text(value.label?.localizedStringFragment),
                "field" to value.field?.let { field ->
                    with(field.booleanFieldFragment) { mapOf("__typename" to field.__typename, "id" to id, "initialValue" to initialValue, "mustBeTrue" to mustBeTrue, "errorMessage" to errorMessage) }
                },
                "onChange" to value.onChange?.let { EffectFragment.EffectFragmentAdapter.toJson(it.effectFragment) },
            ))
        }
    }

    /**
     * A UPI form's fields are string fields, its labels localized strings, its help dialog an element
     * named by its key; each app option has its value, label and additional options' values.
     */
    object PaymentFormUpiFragmentAdapter : Adapter<PaymentFormUpiFragment> {
        /**
         * __typename and upiId are required, and upiId needs an id inside it, as every string
         * field does. Absent app options give an empty list, and the value of each option and of
         * each additional option is cast directly.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): PaymentFormUpiFragment {
            val json = readObject(reader, customScalarAdapters)
            fun field(name: String) = (json[name] as? Map<*, *>)?.let { PaymentFormCardFragmentAdapter.stringField(it) }
            fun text(name: String) = localizedString(json[name])
            // field(name) needs an id inside any present object, since it goes through
            // stringField.
            return PaymentFormUpiFragment(
                json["__typename"] as? String ?: missingField(reader, "__typename"),
                field("upiId")?.let { PaymentFormUpiFragment.UpiId(it.__typename, it) } ?: missingField(reader, "upiId"),
                text("upiIdLabel")?.let { PaymentFormUpiFragment.UpiIdLabel(it.__typename, it) },
                field("upiProviderDisplayName")?.let { PaymentFormUpiFragment.UpiProviderDisplayName(it.__typename, it) },
                text("upiAppLabel")?.let { PaymentFormUpiFragment.UpiAppLabel(it.__typename, it) },
                (json["upiAppOptions"] as? List<*>).orEmpty().map { it as Map<*, *> }.map { option ->
                    val type = option["__typename"] as? String ?: ""
                    // Each option's typename, defaulting to the empty string, is shared by the
                    // wrapper and the inner select-option fragment, whose fourth slot stays null.
                    PaymentFormUpiFragment.UpiAppOption(type, PaymentSelectOptionFragment(
                        type,
                        option["value"] as String,
                        localizedString(option["label"])?.let { PaymentSelectOptionFragment.Label(it.__typename, it) },
                        null,
                        (option["additionalOptions"] as? List<*>)?.map { it as Map<*, *> }?.map { more ->
                            val moreType = more["__typename"] as? String ?: ""
                            // Each additional option keeps only its typename and value.
                            PaymentSelectOptionFragment.AdditionalOption(moreType, PaymentSelectAdditionalOptionFragment(moreType, more["value"] as String))
                        },
                    ))
                },
                ((json["upiIdHelpDialog"] as? Map<*, *>)?.get("key") as? String)?.let { PaymentFormUpiFragment.UpiIdHelpDialog("", it) },
                text("upiIdHelpDialogCloseDescription")?.let { PaymentFormUpiFragment.UpiIdHelpDialogCloseDescription(it.__typename, it) },
                text("upiIdHelpDialogLinkLabel")?.let { PaymentFormUpiFragment.UpiIdHelpDialogLinkLabel(it.__typename, it) },
            )
        }

        /**
         * The string fields are written without persistedCacheKey, and additional options only
         * with their values.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: PaymentFormUpiFragment) {
            fun text(fragment: LocalizedStringFragment?) = fragment?.let { mapOf("__typename" to it.__typename, "value" to it.value) }
            fun field(fragment: com.netflix.mediaclient.graphql.models.fragment.StringFieldFragment?) =
                fragment?.let { mapOf("__typename" to it.__typename, "id" to it.id, "initialValue" to it.initialValue, "shouldEncrypt" to it.shouldEncrypt) }
            writeObject(writer, customScalarAdapters, linkedMapOf(
                "upiId" to field(value.upiId.stringFieldFragment),
                "upiIdLabel" to text(value.upiIdLabel?.localizedStringFragment),
                "upiProviderDisplayName" to field(value.upiProviderDisplayName?.stringFieldFragment),
                "upiAppLabel" to text(value.upiAppLabel?.localizedStringFragment),
                "upiAppOptions" to value.upiAppOptions.map { option ->
                    val fragment = option.paymentSelectOptionFragment
                    // Each option keeps its __typename, but each additional option is written
                    // without one.
                    mapOf(
                        "__typename" to option.__typename,
                        "value" to fragment.value,
                        "label" to text(fragment.label?.localizedStringFragment),
                        "additionalOptions" to fragment.additionalOptions?.map { mapOf("value" to it.paymentSelectAdditionalOptionFragment.value) },
                    )
                },
                "upiIdHelpDialog" to value.upiIdHelpDialog?.let { mapOf("key" to it.key) },
                "upiIdHelpDialogCloseDescription" to text(value.upiIdHelpDialogCloseDescription?.localizedStringFragment),
                "upiIdHelpDialogLinkLabel" to text(value.upiIdHelpDialogLinkLabel?.localizedStringFragment),
            ))
        }
    }

    /** A toast's content is an element named by its key; its timer's effect is read as a button's press. */
    object ToastFragmentAdapter : Adapter<ToastFragment> {
        /**
         * The key of content is the only required value. position stays a raw string, the timer is
         * cut to Int, and the effect is kept unwrapped.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ToastFragment {
            val json = readObject(reader, customScalarAdapters)
            return ToastFragment(
                json["position"] as? String,
                (json["timerMs"] as? Number)?.toInt(),
                (json["onTimerComplete"] as? Map<*, *>)?.let { EffectFragment.EffectFragmentAdapter.fromJson(it) },
                (json["content"] as? Map<*, *>)?.get("key") as? String ?: missingField(reader, "content"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ToastFragment) {
            writeObject(writer, customScalarAdapters, linkedMapOf(
                "position" to value.position(),
                "timerMs" to value.timerMs(),
                "onTimerComplete" to value.onTimerComplete()?.let { EffectFragment.EffectFragmentAdapter.toJson(it) },
                "content" to mapOf("key" to value.contentKey()),
            ))
        }
    }

    /** A countdown's label is a localized string. */
    object CountdownLabelFragmentAdapter : Adapter<CountdownLabelFragment> {
        /**
         * The label object is reduced to its value string, so a label without a value counts as
         * missing. counterPlaceholder and timeoutSeconds are required, and a timeoutSeconds of
         * 30.0 gives 30.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CountdownLabelFragment {
            val json = readObject(reader, customScalarAdapters)
            return CountdownLabelFragment(
                localizedString(json["label"])?.value ?: missingField(reader, "label"),
                json["counterPlaceholder"] as? String ?: missingField(reader, "counterPlaceholder"),
                (json["timeoutSeconds"] as? Number)?.toInt() ?: missingField(reader, "timeoutSeconds"),
                json["shouldHideOnComplete"] as? Boolean,
            )
        }

        /**
         * The label's typename is not kept when reading, so it is always written as
         * CLCSLocalizedString.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CountdownLabelFragment) {
            writeObject(writer, customScalarAdapters, linkedMapOf(
                "label" to mapOf("__typename" to "CLCSLocalizedString", "value" to value.label()),
                "counterPlaceholder" to value.counterPlaceholder(),
                "timeoutSeconds" to value.timeoutSeconds(),
                "shouldHideOnComplete" to value.shouldHideOnComplete(),
            ))
        }
    }

    /** A link's content and loading content are elements named by their keys; its press is an effect. */
    object ButtonLinkFragmentAdapter : Adapter<ButtonLinkFragment> {
        /**
         * __typename and the key of content are required; contentLoading is optional, and both are
         * wrapped with the link's own typename. The appearance string passes through
         * ButtonLinkAppearance.fromRawValue.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonLinkFragment {
            val json = readObject(reader, customScalarAdapters)
            // The key of the named nested object, or null when that object is missing or is not an
            // object.
            fun key(name: String) = (json[name] as? Map<*, *>)?.get("key") as? String
            val type = json["__typename"] as? String ?: missingField(reader, "__typename")
            return ButtonLinkFragment(
                type,
                localizedString(json["accessibilityDescription"])?.let { ButtonLinkFragment.AccessibilityDescription(it.__typename, it) },
                json["trackingInfo"] as? String,
                json["loggingViewName"] as? String,
                ButtonLinkFragment.Content(type, key("content") ?: missingField(reader, "content")),
                key("contentLoading")?.let { ButtonLinkFragment.ContentLoading(type, it) },
                (json["onPress"] as? Map<*, *>)?.let { EffectFragment.EffectFragmentAdapter.fromJson(it) }
                    ?.let { ButtonLinkFragment.OnPress(it.__typename(), it) },
                (json["appearance"] as? String)?.let { ButtonLinkAppearance.fromRawValue(it) },
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonLinkFragment) {
            writeObject(writer, customScalarAdapters, linkedMapOf(
                "accessibilityDescription" to value.accessibilityDescription?.let { mapOf("__typename" to it.__typename, "value" to it.localizedStringFragment.value) },
                "trackingInfo" to value.trackingInfo,
                "loggingViewName" to value.loggingViewName,
                "content" to mapOf("key" to value.content.key),
                "contentLoading" to value.contentLoading?.let { mapOf("key" to it.key) },
                "onPress" to value.onPress?.let { EffectFragment.EffectFragmentAdapter.toJson(it.effectFragment) },
                "appearance" to value.appearance?.rawValue,
            ))
        }
    }

    /** The fields are read as plain JSON values: a field as its id, the dialog as its key. */
    object CardVerificationFragmentAdapter : Adapter<CardVerificationFragment> {
        /**
         * Drains the object into a map the same way readObject does, written out inline.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): CardVerificationFragment {
            val json = HashMap<String, Any?>()
            while (reader.hasNext()) {
                json[reader.nextName()] = NullableAnyAdapter.fromJson(reader, customScalarAdapters)
            }
            // part("verifyLaterDialog", "key") reads json["verifyLaterDialog"]["key"] and gives
            // null when either level is absent or not the expected type.
            fun part(name: String, of: String) = (json[name] as? Map<*, *>)?.get(of) as? String
            // payerAuthenticationResponse is the only required entry, and only its id is kept.
            // showVerifyLaterModal and the dialog keep one string each.
            return CardVerificationFragment(
                json["acsUrl"] as? String,
                json["acsPostParams"] as? String,
                part("payerAuthenticationResponse", "id") ?: missingField(reader, "payerAuthenticationResponse"),
                (json["onVerificationComplete"] as? Map<*, *>)?.let { EffectFragment.EffectFragmentAdapter.fromJson(it) },
                part("showVerifyLaterModal", "id"),
                part("verifyLaterDialog", "key"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: CardVerificationFragment) {
            // Each kept string is nested back under its id or key name, and absent optional parts
            // are written as JSON null.
            val json = linkedMapOf(
                "acsUrl" to value.acsUrl(),
                "acsPostParams" to value.acsPostParams(),
                "payerAuthenticationResponse" to mapOf("id" to value.payerAuthenticationResponse()),
                "onVerificationComplete" to value.onVerificationComplete()?.let { EffectFragment.EffectFragmentAdapter.toJson(it) },
                "showVerifyLaterModal" to value.showVerifyLaterModal()?.let { mapOf("id" to it) },
                "verifyLaterDialog" to value.verifyLaterDialog()?.let { mapOf("key" to it) },
            )
            for ((name, part) in json) {
                writer.name(name)
                NullableAnyAdapter.toJson(writer, customScalarAdapters, part)
            }
        }
    }

    /**
     * Reads strict scalars with selectName, but takes validations as a plain value and builds them
     * from maps.
     */
    object InputFragmentAdapter : Adapter<InputFragment> {
        private val RESPONSE_NAMES = listOf("fieldKey", "placeholder", "inputType", "eyeIconTitle", "eyeOffIconTitle", "validations")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): InputFragment {
            var fieldKey: String? = null
            // Indexed by selectName position, so slot 0 (the position of fieldKey) is never
            // written. Slots 1 to 4 hold placeholder, inputType, eyeIconTitle and eyeOffIconTitle.
            val texts = arrayOfNulls<String>(5)
            var validations: List<StringValidationFragment>? = null
            while (true) {
                when (val index = reader.selectName(RESPONSE_NAMES)) {
                    // StringAdapter has no nullable() wrapper here, so fieldKey may not be JSON
                    // null.
                    0 -> fieldKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    in 1..4 -> texts[index] = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // An absent or non-list value leaves validations null, and each item must be
                    // an object.
                    5 -> validations = (NullableAnyAdapter.fromJson(reader, customScalarAdapters) as? List<*>)?.map { validation(it as Map<*, *>) }
                    else -> break
                }
            }
            return InputFragment(fieldKey ?: missingField(reader, "fieldKey"), texts[1], texts[2], texts[3], texts[4], validations)
        }

        /** A check is a length (minLength, maxLength) or a pattern, told apart by its type name. */
        private fun validation(json: Map<*, *>): StringValidationFragment {
            // check is mandatory and cast directly; its typename defaults to the empty string.
            val check = json["check"] as Map<*, *>
            val type = check["__typename"] as? String ?: ""
            // The length branch is filled only when the typename is exactly
            // CLCSStringValueCheckLength, while the pattern branch is filled whenever a pattern
            // string is present. An absent error message becomes an empty fragment with a null
            // value.
            return StringValidationFragment(
                json["__typename"] as? String ?: "",
                StringValidationFragment.Check(
                    type,
                    if (type == "CLCSStringValueCheckLength") StringValidationFragment.OnCLCSStringValueCheckLength((check["minLength"] as? Number)?.toInt(), (check["maxLength"] as? Number)?.toInt()) else null,
                    (check["pattern"] as? String)?.let { StringValidationFragment.OnCLCSStringValueCheckPattern(it) },
                ),
                StringValidationFragment.ErrorMessage("CLCSLocalizedString", localizedString(json["errorMessage"]) ?: LocalizedStringFragment("", null)),
            )
        }

        /**
         * All six names are written. Validations go out as plain maps whose check carries every
         * key, null ones included.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: InputFragment) {
            writer.name("fieldKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.fieldKey())
            writer.name("placeholder")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.placeholder())
            writer.name("inputType")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.inputType())
            writer.name("eyeIconTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.eyeIconTitle())
            writer.name("eyeOffIconTitle")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.eyeOffIconTitle())
            writer.name("validations")
            NullableAnyAdapter.toJson(writer, customScalarAdapters, value.validations()?.map { v ->
                val check = mapOf("__typename" to v.check.__typename, "minLength" to v.check.onCLCSStringValueCheckLength?.minLength,
                    "maxLength" to v.check.onCLCSStringValueCheckLength?.maxLength, "pattern" to v.check.onCLCSStringValueCheckPattern?.pattern)
                // errorMessage is written without __typename, so a second read gives it an empty
                // typename inside the fixed CLCSLocalizedString wrapper.
                mapOf("__typename" to v.__typename, "check" to check, "errorMessage" to mapOf("value" to v.errorMessage.localizedStringFragment.value))
            })
        }
    }

    /**
     * One nullable, unbuffered effect adapter shared by the button and modal adapters.
     */
    private val effect = EffectFragment.EffectFragmentAdapter.obj().nullable()

    /**
     * Both label and onPress are optional, so an empty object gives a button with neither.
     */
    object ButtonFragmentAdapter : Adapter<ButtonFragment> {
        private val RESPONSE_NAMES = listOf("label", "onPress")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ButtonFragment {
            var label: String? = null
            var onPress: EffectFragment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> label = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // onPress uses the shared effect adapter, so it may be absent or JSON null.
                    1 -> onPress = effect.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ButtonFragment(label, onPress)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ButtonFragment) {
            writer.name("label")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.label())
            writer.name("onPress")
            effect.toJson(writer, customScalarAdapters, value.onPress())
        }
    }

    /**
     * presentation and onClose are optional, while content is required and kept only as its key.
     */
    object ModalFragmentAdapter : Adapter<ModalFragment> {
        private val RESPONSE_NAMES = listOf("presentation", "content", "onClose")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ModalFragment {
            var presentation: String? = null
            var content: Child? = null
            var onClose: EffectFragment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> presentation = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    // There is no nullable() wrapper here, so content may not be JSON null.
                    1 -> content = ChildAdapter.obj().fromJson(reader, customScalarAdapters)
                    2 -> onClose = effect.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return ModalFragment(presentation, (content ?: missingField(reader, "content")).key(), onClose)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ModalFragment) {
            writer.name("presentation")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.presentation())
            writer.name("content")
            // The key is wrapped back in a Child so that the same ChildAdapter writes it.
            ChildAdapter.obj().toJson(writer, customScalarAdapters, Child(value.contentKey()))
            writer.name("onClose")
            effect.toJson(writer, customScalarAdapters, value.onClose())
        }
    }

    /**
     * size is an optional nested dimension, read without buffering.
     */
    object SpacerFragmentAdapter : Adapter<SpacerFragment> {
        private val RESPONSE_NAMES = listOf("size")
        private val size = DimensionFragmentAdapter.obj().nullable()

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): SpacerFragment {
            var value: DimensionFragment? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> value = size.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return SpacerFragment(value)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: SpacerFragment) {
            writer.name("size")
            size.toJson(writer, customScalarAdapters, value.size())
        }
    }

    /**
     * content is an optional plain string.
     */
    object TextFragmentAdapter : Adapter<TextFragment> {
        private val RESPONSE_NAMES = listOf("content")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): TextFragment {
            var content: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> content = NullableStringAdapter.fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            return TextFragment(content)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: TextFragment) {
            writer.name("content")
            NullableStringAdapter.toJson(writer, customScalarAdapters, value.content())
        }
    }

    /**
     * __typename, rootKey and elements are required; serverState may be null.
     */
    object ScreenFragmentAdapter : Adapter<ScreenFragment> {
        private val RESPONSE_NAMES = listOf("__typename", "serverState", "rootKey", "elements")

        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ScreenFragment {
            var __typename: String? = null
            var serverState: String? = null
            var rootKey: String? = null
            var elements: List<ElementFragment>? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // serverState uses the nullable wrapper, so it may be JSON null or absent; the
                    // other three may not.
                    1 -> serverState = StringAdapter.nullable().fromJson(reader, customScalarAdapters)
                    2 -> rootKey = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers each element object so ElementFragmentAdapter can rewind
                    // after reading __typename and key. Neither the list nor its items are
                    // nullable.
                    3 -> elements = ElementFragmentAdapter.obj(true).list().fromJson(reader, customScalarAdapters)
                    else -> break
                }
            }
            // Missing required fields are checked in argument order, so a missing __typename is
            // reported before rootKey and elements.
            return ScreenFragment(
                __typename ?: missingField(reader, "__typename"),
                serverState,
                rootKey ?: missingField(reader, "rootKey"),
                elements ?: missingField(reader, "elements"),
            )
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ScreenFragment) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.__typename())
            writer.name("serverState")
            StringAdapter.nullable().toJson(writer, customScalarAdapters, value.serverState())
            writer.name("rootKey")
            StringAdapter.toJson(writer, customScalarAdapters, value.rootKey())
            writer.name("elements")
            // Writes with the same buffered object adapter, so each element's fragment names come
            // out inside that element's own object.
            ElementFragmentAdapter.obj(true).list().toJson(writer, customScalarAdapters, value.elements())
        }
    }
}

/*
 * Converts between JSON and the ContainerStyle model with Apollo adapters: fromJson reads a value
 * and toJson writes one. ContainerStyleAdapter is the entry point. It reads a container object's
 * twelve keys in one pass and hands each nested object to one of three kinds of adapter:
 * PaddingAdapter for four spacing sides, five responsive adapters that map the xs to xl keys to
 * per-breakpoint adapters, and wrappers that pair a __typename with a style fragment read by
 * another adapter object. Each wrapper scans its object for __typename, rewinds, and lets the
 * fragment read the same object again, so its caller must read it through obj(true). Writing
 * mirrors reading: __typename goes first, then every key in list order with nulls written out, and
 * no adapter keeps any state other than its read-only fieldNames list.
 */
package com.netflix.mediaclient.graphql.models.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.models.type.SpacingValue
import com.netflix.mediaclient.graphql.models.type.adapter.SpacingValueAdapter
import com.netflix.mediaclient.graphql.models.type.ContainerStyle
import com.netflix.mediaclient.graphql.models.type.BorderRadius
import com.netflix.mediaclient.a.d.c.Padding
import com.netflix.mediaclient.a.d.c.PaddingSize

/**
 * JSON adapters for [ContainerStyle] and its nested selections.
 *
 * Wrapper selections read their `__typename` first, then rewind the reader so
 * the fragment adapter can read the same object again.
 */
object ContainerStyleAdapters {

    /**
     * Wrapper for the backgroundColor selection: a __typename plus the ColorStyle fragment, both
     * read from the same object.
     */
    object BackgroundColorAdapter : Adapter<ContainerStyle.BackgroundColor> {
        /**
         * Holds only __typename. The scan in fromJson therefore matches that one key and lets
         * selectName pass over every other field; ColorStyleAdapter reads those fields later,
         * after the rewind.
         */
        private val fieldNames = listOf("__typename")

        /**
         * Expects an object that the caller's obj(true) has already opened and buffered, and
         * neither opens nor closes it. Control runs: scan the whole object for __typename, rewind
         * to its start, let ColorStyleAdapter consume the same fields, then combine both results
         * into one BackgroundColor.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BackgroundColor {
            // Stays null unless the scan meets a "__typename" key. If it is still null after the
            // loop, the return statement calls missingField.
            var typename: String? = null
            // With a one-name list, selectName returns 0 for "__typename" and -1 once no known
            // name is left. Other keys are skipped, so the loop runs to the end of the object. If
            // "__typename" appears more than once, the last value wins.
            while (reader.selectName(fieldNames) == 0) {
                // Worked case: for an object with keys "a" then "__typename", the first selectName
                // call skips "a" and returns 0, and this line stores the string. The next call
                // reaches the end of the object and returns -1, so the loop ends with typename
                // set.
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The loop above has already walked to the end of this object. rewind() moves back to
            // its start so ColorStyleAdapter reads every field again, including the ones the loop
            // passed over. This depends on the caller wrapping this adapter in obj(true). Without
            // that buffering, the fragment adapter would start on an exhausted object.
            reader.rewind()
            // The fragment adapter reads the same object that was just scanned for __typename.
            // Both the wrapper and the fragment take their fields from one JSON object; there is
            // no nested key.
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            // missingField throws when no "__typename" key was seen. By then the ColorStyle
            // fragment has already been parsed, so a fragment failure surfaces first.
            return ContainerStyle.BackgroundColor(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        /**
         * Writes into an object that the caller has already opened. The output always puts
         * __typename first and the ColorStyle fields after it, whatever key order the input had.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BackgroundColor) {
            writer.name("__typename")
            // fromJson never builds a BackgroundColor with a null typename, because it reaches
            // missingField instead. A value that came from this adapter therefore always has a
            // string to write here.
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            // No beginObject or endObject here. The obj() wrapper at the call site opens and
            // closes the object, and the fragment adapter writes its fields flat into it, directly
            // after __typename.
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * Groups one BackgroundColor value per breakpoint, xs through xl, each as a nested object
     * under its own key.
     */
    object BackgroundColorResponsiveAdapter : Adapter<ContainerStyle.BackgroundColorResponsive> {
        /**
         * The order here fixes the when indices in fromJson and the key order written by toJson.
         */
        private val fieldNames = listOf(
            "__typename",
            "xs",
            "s",
            "m",
            "l",
            "xl"
        )

        /**
         * Keys may arrive in any order. A breakpoint stays null when its key is absent, its value
         * is null, or its parse fails.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BackgroundColorResponsive {
            // One local per key, all starting null. A local changes only when selectName returns
            // its index, so an absent key leaves it null for the constructor call at the end.
            var typename: String? = null
            var xs: ContainerStyle.BackgroundColorXs? = null
            var s: ContainerStyle.BackgroundColorS? = null
            var m: ContainerStyle.BackgroundColorM? = null
            var l: ContainerStyle.BackgroundColorL? = null
            var xl: ContainerStyle.BackgroundColorXl? = null
            // The else branch is the only exit. selectName skips keys that are not in fieldNames
            // on its own, so unknown keys never reach the when; -1 arrives once the object has no
            // further keys.
            loop@ while (true) {
                // Each branch index is the position of the name in fieldNames, for example 3 means
                // "m". Reordering the list without renumbering the branches would store values in
                // the wrong breakpoint.
                when (reader.selectName(fieldNames)) {
                    // A repeated key overwrites the earlier value, so with two "__typename"
                    // entries the second one is kept. The same holds for any repeated breakpoint
                    // key.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // obj(true) buffers the breakpoint object so its adapter can rewind.
                    // nullable() turns JSON null into Kotlin null. errorAware() with catchToNull()
                    // turns a reported field error or a parse failure into null for this
                    // breakpoint only, so the other breakpoints still parse.
                    1 -> xs = BackgroundColorXsAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // Worked case: for {"__typename":"T","s":null,"m":{…}} selectName returns 0,
                    // 2, 3 and then -1. The s read meets JSON null, and nullable() returns null
                    // without reaching obj(). BackgroundColorMAdapter reads m. xs, l and xl are
                    // never selected and stay null.
                    2 -> s = BackgroundColorSAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> m = BackgroundColorMAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    4 -> l = BackgroundColorLAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // xl is index 5, the last name in fieldNames. Adding another breakpoint means
                    // adding a name to the list, a local, a branch, a constructor argument and a
                    // write in toJson, all in matching positions.
                    5 -> xl = BackgroundColorXlAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Only __typename is required. An object that carries no breakpoint keys, or whose
            // breakpoints all failed, yields a value with all five breakpoints null.
            return ContainerStyle.BackgroundColorResponsive(typename ?: missingField(reader, "__typename"), xs, s, m, l, xl)
        }

        /**
         * Every breakpoint key is written, and absent values are written as JSON null. An object
         * that lacked some keys on input comes back with explicit nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BackgroundColorResponsive) {
            // Writes into an object the caller has opened; ContainerStyleAdapter reaches this
            // adapter through obj(), which supplies the braces. Each breakpoint gets its own
            // braces from the obj(true) layer in its chain, so the breakpoint adapters only add
            // fields.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("xs")
            // Worked case: when xs is null, nullable() writes JSON null and skips the inner
            // layers, which gives "xs":null. When xs has a value, obj() writes the braces and
            // BackgroundColorXsAdapter fills them with __typename followed by the ColorStyle
            // fields.
            BackgroundColorXsAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xs)
            writer.name("s")
            BackgroundColorSAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.s)
            writer.name("m")
            BackgroundColorMAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.m)
            writer.name("l")
            BackgroundColorLAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.l)
            writer.name("xl")
            // The write order is fixed as __typename, xs, s, m, l, xl. The key order of the input
            // is not kept.
            BackgroundColorXlAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xl)
        }
    }

    /**
     * Wrapper for borderColor, built the same way as BackgroundColorAdapter: __typename plus
     * ColorStyle from one object.
     */
    object BorderColorAdapter : Adapter<ContainerStyle.BorderColor> {
        /**
         * The same single-name list as the other wrappers, so the scan before the rewind
         * recognises __typename and nothing else.
         */
        private val fieldNames = listOf("__typename")

        /**
         * Follows the same four steps as BackgroundColorAdapter.fromJson: scan, rewind, fragment
         * read, build. ContainerStyleAdapter reaches it at index 6 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderColor {
            var typename: String? = null
            // With one name in the list, selectName can only return 0 or -1. This condition
            // therefore both matches __typename and ends the loop at the end of the object.
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds to the start of the object so ColorStyleAdapter sees every field. This needs
            // the obj(true) buffering used at every call site.
            reader.rewind()
            // After the rewind, the fragment adapter is offered every field of the object again,
            // __typename included.
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            // The two arguments are the typename and the fragment result; the wrapper holds no
            // other fields.
            return ContainerStyle.BorderColor(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        /**
         * Writing needs no scan or rewind. __typename is written once, then ColorStyleAdapter adds
         * its fields to the same open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderColor) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * Per-breakpoint border colours. Each entry is a BorderColorXs to BorderColorXl wrapper that
     * rewinds, which is why each is read through obj(true).
     */
    object BorderColorResponsiveAdapter : Adapter<ContainerStyle.BorderColorResponsive> {
        /**
         * Positions 1 to 5 are the five breakpoints. The when in fromJson and the write order in
         * toJson both follow this list, so inserting a name shifts every later index.
         */
        private val fieldNames = listOf(
            "__typename",
            "xs",
            "s",
            "m",
            "l",
            "xl"
        )

        /**
         * Any subset of breakpoints may be present. Absent, null or failing entries stay null, and
         * only __typename is required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderColorResponsive {
            // Locals for __typename and the five BorderColor breakpoints, each null until its key
            // is selected.
            var typename: String? = null
            var xs: ContainerStyle.BorderColorXs? = null
            var s: ContainerStyle.BorderColorS? = null
            var m: ContainerStyle.BorderColorM? = null
            var l: ContainerStyle.BorderColorL? = null
            var xl: ContainerStyle.BorderColorXl? = null
            // Ends only through else, which receives -1 once the object has no more keys.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    // Reads the type name. A later duplicate "__typename" key replaces it.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Worked case: for {"xl":{…},"xs":{…},"__typename":"T"} selectName returns 5,
                    // 1 and 0 before -1, so xl is filled first. The result is the same as reading
                    // the keys in list order.
                    1 -> xs = BorderColorXsAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> s = BorderColorSAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> m = BorderColorMAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    4 -> l = BorderColorLAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    5 -> xl = BorderColorXlAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // missingField throws here when the object had no __typename, even if every breakpoint
            // parsed.
            return ContainerStyle.BorderColorResponsive(typename ?: missingField(reader, "__typename"), xs, s, m, l, xl)
        }

        /**
         * Writes all five breakpoint keys, using JSON null for absent ones.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderColorResponsive) {
            // No object is opened here. The obj() that ContainerStyleAdapter places around this
            // adapter supplies the braces for these six keys.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("xs")
            // A null xs becomes "xs":null. A non-null xs becomes a braced object holding
            // __typename and the ColorStyle fields.
            BorderColorXsAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xs)
            writer.name("s")
            BorderColorSAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.s)
            writer.name("m")
            BorderColorMAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.m)
            writer.name("l")
            BorderColorLAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.l)
            writer.name("xl")
            BorderColorXlAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xl)
        }
    }

    /**
     * Wrapper for borderRadius: __typename plus the BorderRadiusStyle fragment, read from the same
     * object.
     */
    object BorderRadiusAdapter : Adapter<ContainerStyle.BorderRadius> {
        /**
         * A one-name list for the scan before the rewind, as in the colour wrappers.
         */
        private val fieldNames = listOf("__typename")

        /**
         * ContainerStyleAdapter reaches this at index 10 through obj(true). It scans for
         * __typename, rewinds, then hands the whole object to BorderRadiusStyleAdapter.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderRadius {
            var typename: String? = null
            // Keeps calling selectName until it returns -1. The scan therefore always reaches the
            // end of the object, even after __typename has been found.
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds so BorderRadiusStyleAdapter can read the fields the loop skipped. The
            // caller's obj(true) makes this possible.
            reader.rewind()
            // obj(true) closes the object as soon as this method returns. BorderRadiusStyleAdapter
            // therefore has to leave the reader at the end of the object.
            val borderRadiusStyle = BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.fromJson(reader, customScalarAdapters)
            // missingField runs only when the scan found no "__typename". It is evaluated after
            // the fragment read, so both reads happen before that check.
            return ContainerStyle.BorderRadius(typename ?: missingField(reader, "__typename"), borderRadiusStyle)
        }

        /**
         * The output is __typename and then the BorderRadiusStyle fields, all inside the object
         * the caller opened.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderRadius) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.toJson(writer, customScalarAdapters, value.borderRadiusStyle)
        }
    }

    /**
     * Per-breakpoint border radius. Each entry rewinds internally, so each is wrapped in
     * obj(true).
     */
    object BorderRadiusResponsiveAdapter : Adapter<ContainerStyle.BorderRadiusResponsive> {
        /**
         * Index 1 is xs and index 5 is xl. fromJson and toJson both depend on this order.
         */
        private val fieldNames = listOf(
            "__typename",
            "xs",
            "s",
            "m",
            "l",
            "xl"
        )

        /**
         * Same rules as the other responsive adapters: any key order, each breakpoint
         * independently nullable, and __typename required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderRadiusResponsive {
            // Six locals, one per fieldNames entry. Each breakpoint stays null unless its key is
            // selected.
            var typename: String? = null
            var xs: ContainerStyle.BorderRadiusXs? = null
            var s: ContainerStyle.BorderRadiusS? = null
            var m: ContainerStyle.BorderRadiusM? = null
            var l: ContainerStyle.BorderRadiusL? = null
            var xl: ContainerStyle.BorderRadiusXl? = null
            // Leaves the loop only when selectName returns -1 at the end of the object.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Worked case for a duplicate: if "xs" appears twice, this branch runs twice
                    // and the second read replaces the first, so only the last xs object is kept.
                    1 -> xs = BorderRadiusXsAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> s = BorderRadiusSAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> m = BorderRadiusMAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    4 -> l = BorderRadiusLAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    5 -> xl = BorderRadiusXlAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Worked case: an object with only "__typename":"T" gives typename "T" and all five
            // breakpoints null. An object without "__typename" fails here, whatever breakpoints it
            // holds.
            return ContainerStyle.BorderRadiusResponsive(typename ?: missingField(reader, "__typename"), xs, s, m, l, xl)
        }

        /**
         * Writes every breakpoint key, including nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderRadiusResponsive) {
            // Writes into the caller's open object. Every breakpoint key appears, even when its
            // value is null.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("xs")
            // A null xs writes "xs":null through nullable(). A value is wrapped in braces by obj()
            // and filled by BorderRadiusXsAdapter.
            BorderRadiusXsAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xs)
            writer.name("s")
            BorderRadiusSAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.s)
            writer.name("m")
            BorderRadiusMAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.m)
            writer.name("l")
            BorderRadiusLAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.l)
            writer.name("xl")
            BorderRadiusXlAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xl)
        }
    }

    /**
     * Wrapper for borderWidth: __typename plus the BorderWidthStyle fragment from one object.
     */
    object BorderWidthAdapter : Adapter<ContainerStyle.BorderWidth> {
        /**
         * A one-name list for the scan before the rewind.
         */
        private val fieldNames = listOf("__typename")

        /**
         * ContainerStyleAdapter reaches this at index 8 through obj(true). After the rewind,
         * BorderWidthStyleAdapter reads the same object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderWidth {
            var typename: String? = null
            // Loops until -1, so every key of the object is passed once before the rewind. Only
            // __typename is kept.
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds for the fragment read. This relies on the buffered obj(true) at the call
            // site.
            reader.rewind()
            // Reads from the start of the object again and consumes the fields that the scan
            // skipped.
            val borderWidthStyle = BorderWidthStyleAdapters.BorderWidthStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderWidth(typename ?: missingField(reader, "__typename"), borderWidthStyle)
        }

        /**
         * Writes __typename first, then the BorderWidthStyle fields in the same object. No braces
         * are written here.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderWidth) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderWidthStyleAdapters.BorderWidthStyleAdapter.toJson(writer, customScalarAdapters, value.borderWidthStyle)
        }
    }

    /**
     * Per-breakpoint border width, with the same buffering and null rules as the other responsive
     * adapters.
     */
    object BorderWidthResponsiveAdapter : Adapter<ContainerStyle.BorderWidthResponsive> {
        /**
         * The same six names and positions as the other responsive adapters.
         */
        private val fieldNames = listOf(
            "__typename",
            "xs",
            "s",
            "m",
            "l",
            "xl"
        )

        /**
         * Each breakpoint stays null unless its key is present and parses. Only __typename is
         * required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderWidthResponsive {
            // Each local is assigned only by its own branch below.
            var typename: String? = null
            var xs: ContainerStyle.BorderWidthXs? = null
            var s: ContainerStyle.BorderWidthS? = null
            var m: ContainerStyle.BorderWidthM? = null
            var l: ContainerStyle.BorderWidthL? = null
            var xl: ContainerStyle.BorderWidthXl? = null
            // The else branch is the single exit, taken when selectName returns -1.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Worked case: for {"__typename":"T","xs":null} selectName returns 0, then 1.
                    // xs reads JSON null and stays null, and the next call returns -1. The result
                    // has typename "T" and five null breakpoints.
                    1 -> xs = BorderWidthXsAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> s = BorderWidthSAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> m = BorderWidthMAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    4 -> l = BorderWidthLAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    5 -> xl = BorderWidthXlAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The breakpoint arguments follow the constructor order xs, s, m, l, xl, which matches
            // fieldNames.
            return ContainerStyle.BorderWidthResponsive(typename ?: missingField(reader, "__typename"), xs, s, m, l, xl)
        }

        /**
         * Writes every breakpoint key, including nulls.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderWidthResponsive) {
            // Writes six keys in fieldNames order into the caller's open object.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("xs")
            BorderWidthXsAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xs)
            writer.name("s")
            BorderWidthSAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.s)
            writer.name("m")
            BorderWidthMAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.m)
            writer.name("l")
            BorderWidthLAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.l)
            writer.name("xl")
            BorderWidthXlAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xl)
        }
    }

    /**
     * Adapter for the ContainerStyle fragment itself. It carries plain style fields (padding,
     * paddingSize and the colour, width and radius fields), each with a responsive counterpart
     * split into xs, s, m, l and xl.
     */
    object ContainerStyleAdapter : Adapter<ContainerStyle> {
        /**
         * Twelve names, matched in order by indices 0 to 11 in fromJson. toJson also writes them
         * in this order.
         */
        private val fieldNames = listOf(
            "__typename",
            "padding",
            "paddingSize",
            "paddingSizeResponsive",
            "backgroundColor",
            "backgroundColorResponsive",
            "borderColor",
            "borderColorResponsive",
            "borderWidth",
            "borderWidthResponsive",
            "borderRadius",
            "borderRadiusResponsive"
        )

        /**
         * This reads the fields of the current object in one pass, in any key order. Each style
         * field parses on its own: a failed or error-marked field becomes null without affecting
         * its siblings. Only a missing __typename fails the whole ContainerStyle.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle {
            // One local per fieldNames entry. Each is assigned only in its own branch, so an
            // absent key leaves that field null in the constructed ContainerStyle.
            var typename: String? = null
            var padding: ContainerStyle.Padding? = null
            var paddingSize: ContainerStyle.PaddingSize? = null
            var paddingSizeResponsive: ContainerStyle.PaddingSizeResponsive? = null
            var backgroundColor: ContainerStyle.BackgroundColor? = null
            var backgroundColorResponsive: ContainerStyle.BackgroundColorResponsive? = null
            var borderColor: ContainerStyle.BorderColor? = null
            var borderColorResponsive: ContainerStyle.BorderColorResponsive? = null
            var borderWidth: ContainerStyle.BorderWidth? = null
            var borderWidthResponsive: ContainerStyle.BorderWidthResponsive? = null
            var borderRadius: ContainerStyle.BorderRadius? = null
            var borderRadiusResponsive: ContainerStyle.BorderRadiusResponsive? = null
            // No beginObject here. This adapter reads the fields of an object that its caller has
            // already opened, and it stops at that object's end when selectName returns -1.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    // Worked case: for {"padding":{…},"__typename":"T"} selectName returns 1, then
                    // 0, then -1. padding is read first and typename second, and the result is the
                    // same as with the reverse order.
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // Padding reads its sides directly in a single pass with no rewind, so an
                    // unbuffered obj() is enough.
                    1 -> padding = PaddingAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // paddingSize is read through obj(true) because PaddingSizeAdapter calls
                    // reader.rewind(), and rewinding only works on an object that has been
                    // buffered first. Padding and the responsive selections never rewind, so they
                    // use the plain obj(). Swapping the two forms either breaks the rewind or
                    // buffers objects for nothing.
                    2 -> paddingSize = PaddingSizeAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // The responsive adapters only loop over named keys and never rewind. Each
                    // breakpoint inside them is buffered separately through obj(true).
                    3 -> paddingSizeResponsive = PaddingSizeResponsiveAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // backgroundColor uses obj(true) for the same reason as paddingSize:
                    // BackgroundColorAdapter rewinds after its __typename scan.
                    4 -> backgroundColor = BackgroundColorAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // Worked case: for "backgroundColorResponsive":null, nullable() sees the null
                    // before obj() opens anything. The field becomes null and the loop moves on to
                    // the next key.
                    5 -> backgroundColorResponsive = BackgroundColorResponsiveAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // borderColor is another rewinding wrapper, so it is read through obj(true).
                    6 -> borderColor = BorderColorAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    7 -> borderColorResponsive = BorderColorResponsiveAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // borderWidth here and borderRadius at index 10 are also rewinding wrappers,
                    // which is why both use obj(true).
                    8 -> borderWidth = BorderWidthAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    9 -> borderWidthResponsive = BorderWidthResponsiveAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    10 -> borderRadius = BorderRadiusAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // Index 11 is the last name. Another style field would need a name added to
                    // fieldNames, a local, a branch here, a constructor argument and a write in
                    // toJson, all in matching positions.
                    11 -> borderRadiusResponsive = BorderRadiusResponsiveAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The arguments are positional, so their order has to follow the ContainerStyle
            // constructor. It matches fieldNames: padding first, borderRadiusResponsive last.
            return ContainerStyle(
                typename ?: missingField(reader, "__typename"),
                padding,
                paddingSize,
                paddingSizeResponsive,
                backgroundColor,
                backgroundColorResponsive,
                borderColor,
                borderColorResponsive,
                borderWidth,
                borderWidthResponsive,
                borderRadius,
                borderRadiusResponsive
            )
        }

        /**
         * All twelve keys are written, with null fields as JSON null. No object is opened here, so
         * the fields go into whichever object the caller has open.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle) {
            // Each key is written with the same adapter chain that reads it, including the choice
            // between obj(true) and obj(). The two directions therefore agree key by key.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("padding")
            // A padding value with four null sides still writes a braced object holding __typename
            // and four explicit nulls. Only a null padding writes "padding":null.
            PaddingAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.padding)
            writer.name("paddingSize")
            // paddingSize is written as one braced object, with __typename and the SpacingStyle
            // fields side by side.
            PaddingSizeAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.paddingSize)
            writer.name("paddingSizeResponsive")
            // The responsive entry writes its own five breakpoint keys inside the braces opened by
            // obj().
            PaddingSizeResponsiveAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.paddingSizeResponsive)
            writer.name("backgroundColor")
            BackgroundColorAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.backgroundColor)
            writer.name("backgroundColorResponsive")
            BackgroundColorResponsiveAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.backgroundColorResponsive)
            writer.name("borderColor")
            BorderColorAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.borderColor)
            writer.name("borderColorResponsive")
            BorderColorResponsiveAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.borderColorResponsive)
            writer.name("borderWidth")
            BorderWidthAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.borderWidth)
            writer.name("borderWidthResponsive")
            BorderWidthResponsiveAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.borderWidthResponsive)
            writer.name("borderRadius")
            BorderRadiusAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.borderRadius)
            writer.name("borderRadiusResponsive")
            // This is the last key written. The caller closes the surrounding object after this
            // method returns.
            BorderRadiusResponsiveAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.borderRadiusResponsive)
        }
    }

    /**
     * The l breakpoint of paddingSizeResponsive: __typename plus the SpacingStyle fragment from
     * one object.
     */
    object PaddingSizeLAdapter : Adapter<ContainerStyle.PaddingSizeL> {
        /**
         * Only __typename is looked for before the rewind.
         */
        private val fieldNames = listOf("__typename")

        /**
         * PaddingSizeResponsiveAdapter uses this at index 4 through obj(true), which gives the
         * rewind a buffered object to return to.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.PaddingSizeL {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds so SpacingStyleAdapter reads the whole object. PaddingSizeResponsiveAdapter
            // supplies the buffering through obj(true).
            reader.rewind()
            // SpacingStyleAdapter reads the object from its first field again, including the keys
            // the scan passed over.
            val spacingStyle = SpacingStyleAdapters.SpacingStyleAdapter.fromJson(reader, customScalarAdapters)
            // Both parts come from one JSON object; no nested key holds the spacing style.
            return ContainerStyle.PaddingSizeL(typename ?: missingField(reader, "__typename"), spacingStyle)
        }

        /**
         * Writes __typename and then the SpacingStyle fields into the braces opened by the
         * caller's obj(true).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.PaddingSizeL) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            SpacingStyleAdapters.SpacingStyleAdapter.toJson(writer, customScalarAdapters, value.spacingStyle)
        }
    }

    /**
     * The l breakpoint of backgroundColorResponsive, built the same way as BackgroundColorAdapter.
     */
    object BackgroundColorLAdapter : Adapter<ContainerStyle.BackgroundColorL> {
        private val fieldNames = listOf("__typename")

        /**
         * BackgroundColorResponsiveAdapter uses this at index 4. It follows the same scan, rewind
         * and ColorStyle read as BackgroundColorAdapter and produces a BackgroundColorL.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BackgroundColorL {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds to the object's start for ColorStyleAdapter. The caller's obj(true) provides
            // the buffer.
            reader.rewind()
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            // A breakpoint object without "__typename" reaches missingField here, after ColorStyle
            // has been read.
            return ContainerStyle.BackgroundColorL(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        /**
         * The output is __typename followed by the ColorStyle fields, inside the breakpoint's
         * braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BackgroundColorL) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * The l breakpoint of borderColorResponsive: __typename plus ColorStyle.
     */
    object BorderColorLAdapter : Adapter<ContainerStyle.BorderColorL> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderColorResponsiveAdapter uses this at index 4 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderColorL {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Moves the buffered reader back to the first field of this breakpoint object, so
            // ColorStyleAdapter sees all of it. The buffering from obj(true) is what this call
            // returns to.
            reader.rewind()
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            // typename is required; the ColorStyle result is passed on as read.
            return ContainerStyle.BorderColorL(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        /**
         * Mirrors fromJson without the scan: one __typename, then the fragment's fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderColorL) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * The l breakpoint of borderWidthResponsive: __typename plus BorderWidthStyle.
     */
    object BorderWidthLAdapter : Adapter<ContainerStyle.BorderWidthL> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderWidthResponsiveAdapter uses this at index 4. It reads __typename, rewinds, then
         * reads BorderWidthStyle from the same object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderWidthL {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Needed because the loop above ran to the end of the object, and the fragment must
            // start from the object's first field.
            reader.rewind()
            val borderWidthStyle = BorderWidthStyleAdapters.BorderWidthStyleAdapter.fromJson(reader, customScalarAdapters)
            // missingField is reached only after the fragment read, and only when no "__typename"
            // was seen.
            return ContainerStyle.BorderWidthL(typename ?: missingField(reader, "__typename"), borderWidthStyle)
        }

        /**
         * Writes __typename, then the BorderWidthStyle fields, with no braces of its own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderWidthL) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderWidthStyleAdapters.BorderWidthStyleAdapter.toJson(writer, customScalarAdapters, value.borderWidthStyle)
        }
    }

    /**
     * The l breakpoint of borderRadiusResponsive: __typename plus BorderRadiusStyle.
     */
    object BorderRadiusLAdapter : Adapter<ContainerStyle.BorderRadiusL> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderRadiusResponsiveAdapter uses this at index 4 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderRadiusL {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                // Runs to the end of the breakpoint object. If "__typename" is repeated, the last
                // value is kept.
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns to the first field so BorderRadiusStyleAdapter reads the whole object.
            reader.rewind()
            val borderRadiusStyle = BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderRadiusL(typename ?: missingField(reader, "__typename"), borderRadiusStyle)
        }

        /**
         * Output order: __typename, then the BorderRadiusStyle fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderRadiusL) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.toJson(writer, customScalarAdapters, value.borderRadiusStyle)
        }
    }

    /**
     * The m breakpoint of paddingSizeResponsive. The rewind below needs the obj(true) used there.
     */
    object PaddingSizeMAdapter : Adapter<ContainerStyle.PaddingSizeM> {
        private val fieldNames = listOf("__typename")

        /**
         * PaddingSizeResponsiveAdapter uses this at index 3. The loop scans every key and keeps
         * only __typename.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.PaddingSizeM {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Goes back to the first field for SpacingStyleAdapter, since the scan above left the
            // reader at the object's end.
            reader.rewind()
            val spacingStyle = SpacingStyleAdapters.SpacingStyleAdapter.fromJson(reader, customScalarAdapters)
            // The result pairs the required typename with the spacing style read from the same
            // object.
            return ContainerStyle.PaddingSizeM(typename ?: missingField(reader, "__typename"), spacingStyle)
        }

        /**
         * Writes __typename, then the SpacingStyle fields, inside the braces from obj(true).
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.PaddingSizeM) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            SpacingStyleAdapters.SpacingStyleAdapter.toJson(writer, customScalarAdapters, value.spacingStyle)
        }
    }

    /**
     * The m breakpoint of backgroundColorResponsive.
     */
    object BackgroundColorMAdapter : Adapter<ContainerStyle.BackgroundColorM> {
        private val fieldNames = listOf("__typename")

        /**
         * BackgroundColorResponsiveAdapter uses this at index 3. It follows the same scan, rewind
         * and ColorStyle read as the other colour wrappers.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BackgroundColorM {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinding needs the buffered reader that obj(true) in
            // BackgroundColorResponsiveAdapter provides.
            reader.rewind()
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BackgroundColorM(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        /**
         * Writes __typename and then the ColorStyle fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BackgroundColorM) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * The m breakpoint of borderColorResponsive.
     */
    object BorderColorMAdapter : Adapter<ContainerStyle.BorderColorM> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderColorResponsiveAdapter uses this at index 3 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderColorM {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            reader.rewind()
            // After the rewind, ColorStyleAdapter reads this breakpoint object from its first
            // field.
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderColorM(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        /**
         * The same output shape as the other colour wrappers: __typename, then the fragment's
         * fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderColorM) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * The m breakpoint of borderWidthResponsive.
     */
    object BorderWidthMAdapter : Adapter<ContainerStyle.BorderWidthM> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderWidthResponsiveAdapter uses this at index 3 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderWidthM {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Restarts the buffered object so BorderWidthStyleAdapter can read the fields the scan
            // skipped.
            reader.rewind()
            val borderWidthStyle = BorderWidthStyleAdapters.BorderWidthStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderWidthM(typename ?: missingField(reader, "__typename"), borderWidthStyle)
        }

        /**
         * Writes __typename, then the BorderWidthStyle fields, into the caller's braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderWidthM) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderWidthStyleAdapters.BorderWidthStyleAdapter.toJson(writer, customScalarAdapters, value.borderWidthStyle)
        }
    }

    /**
     * The m breakpoint of borderRadiusResponsive.
     */
    object BorderRadiusMAdapter : Adapter<ContainerStyle.BorderRadiusM> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderRadiusResponsiveAdapter uses this at index 3 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderRadiusM {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns to the object's first field; the scan above left the reader at its end.
            reader.rewind()
            val borderRadiusStyle = BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderRadiusM(typename ?: missingField(reader, "__typename"), borderRadiusStyle)
        }

        /**
         * Writes __typename, then the BorderRadiusStyle fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderRadiusM) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.toJson(writer, customScalarAdapters, value.borderRadiusStyle)
        }
    }

    /**
     * Padding holds four SpacingValue sides read through SpacingValueAdapter. It is a plain
     * selection with its own keys, not a wrapper around a fragment.
     */
    object PaddingAdapter : Adapter<ContainerStyle.Padding> {
        /**
         * Positions 1 to 4 are top, bottom, start and end. The when branches and the write order
         * in toJson follow this list.
         */
        private val fieldNames = listOf(
            "__typename",
            "top",
            "bottom",
            "start",
            "end"
        )

        /**
         * Each side is null when its key is absent, null, or fails to parse, independent of the
         * other sides. Only __typename is required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.Padding {
            // Locals for __typename and the four sides, each null until its key is selected.
            var typename: String? = null
            var top: SpacingValue? = null
            var bottom: SpacingValue? = null
            var start: SpacingValue? = null
            var end: SpacingValue? = null
            // Ends only through else, when selectName returns -1 at the end of the object.
            // selectName skips keys that are not in the list.
            loop@ while (true) {
                // Indices follow fieldNames: 1 is top, 2 is bottom, 3 is start, 4 is end.
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // SpacingValueAdapter is called without obj(), so each side is read as
                    // whatever single value that adapter consumes, not as an object opened here.
                    1 -> top = SpacingValueAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> bottom = SpacingValueAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> start = SpacingValueAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    // Worked case: for {"__typename":"P","end":…,"top":null} selectName returns 0,
                    // 4 and 1 before -1. SpacingValueAdapter reads end, top stays null through
                    // nullable(), and bottom and start are never selected.
                    4 -> end = SpacingValueAdapter.nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // The constructor order is typename, top, bottom, start, end, matching fieldNames.
            return ContainerStyle.Padding(typename ?: missingField(reader, "__typename"), top, bottom, start, end)
        }

        /**
         * All four sides are written even when null, in the same order as fieldNames.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.Padding) {
            // Writes into the braces opened by the caller's obj(). Each side key appears once, in
            // fieldNames order.
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("top")
            // A null side writes JSON null through nullable(); otherwise SpacingValueAdapter
            // writes the value.
            SpacingValueAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.top)
            writer.name("bottom")
            SpacingValueAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.bottom)
            writer.name("start")
            SpacingValueAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.start)
            writer.name("end")
            SpacingValueAdapter.nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.end)
        }
    }

    /**
     * Wrapper for the non-responsive paddingSize: __typename plus SpacingStyle from one object.
     */
    object PaddingSizeAdapter : Adapter<ContainerStyle.PaddingSize> {
        /**
         * A one-name list, so the scan before the rewind keeps only __typename.
         */
        private val fieldNames = listOf("__typename")

        /**
         * ContainerStyleAdapter reaches this at index 2. The loop scans to the end of the object
         * and keeps only __typename before the rewind below.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.PaddingSize {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Rewinds so SpacingStyleAdapter reads the same object. ContainerStyleAdapter reads
            // paddingSize through obj(true) for this reason.
            reader.rewind()
            // SpacingStyleAdapter starts again from the first field, so it sees every key of the
            // paddingSize object.
            val spacingStyle = SpacingStyleAdapters.SpacingStyleAdapter.fromJson(reader, customScalarAdapters)
            // A paddingSize object with no "__typename" reaches missingField here, after the
            // spacing style has been read.
            return ContainerStyle.PaddingSize(typename ?: missingField(reader, "__typename"), spacingStyle)
        }

        /**
         * Writes __typename, then lets the fragment add its fields to the same open object.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.PaddingSize) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            SpacingStyleAdapters.SpacingStyleAdapter.toJson(writer, customScalarAdapters, value.spacingStyle)
        }
    }

    /**
     * Per-breakpoint padding sizes. The m and l entries reuse PaddingSizeMAdapter and
     * PaddingSizeLAdapter, so changing those also changes this.
     */
    object PaddingSizeResponsiveAdapter : Adapter<ContainerStyle.PaddingSizeResponsive> {
        /**
         * Index 1 is xs and index 5 is xl. The branches below and the write order in toJson follow
         * this list.
         */
        private val fieldNames = listOf(
            "__typename",
            "xs",
            "s",
            "m",
            "l",
            "xl"
        )

        /**
         * Any key order is accepted. Each breakpoint is independently null when absent, null or
         * unparseable, and __typename is required.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.PaddingSizeResponsive {
            // Each breakpoint local is set only by its own branch.
            var typename: String? = null
            var xs: ContainerStyle.PaddingSizeXs? = null
            var s: ContainerStyle.PaddingSizeS? = null
            var m: ContainerStyle.PaddingSizeM? = null
            var l: ContainerStyle.PaddingSizeL? = null
            var xl: ContainerStyle.PaddingSizeXl? = null
            // The single exit is through else, when selectName returns -1.
            loop@ while (true) {
                when (reader.selectName(fieldNames)) {
                    0 -> typename = StringAdapter.fromJson(reader, customScalarAdapters)
                    // All five breakpoint adapters here rewind after their __typename scan, so
                    // each one is read through obj(true); without it, that adapter's rewind has no
                    // buffer to return to.
                    1 -> xs = PaddingSizeXsAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    2 -> s = PaddingSizeSAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    3 -> m = PaddingSizeMAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    4 -> l = PaddingSizeLAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    5 -> xl = PaddingSizeXlAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, customScalarAdapters)
                    else -> break@loop
                }
            }
            // Worked case: an object with only "__typename":"T" and "l":{…} yields typename "T", l
            // set, and the other four breakpoints null.
            return ContainerStyle.PaddingSizeResponsive(typename ?: missingField(reader, "__typename"), xs, s, m, l, xl)
        }

        /**
         * Writes all five breakpoint keys, using JSON null for absent ones.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.PaddingSizeResponsive) {
            // Writes into the braces from ContainerStyleAdapter's obj().
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            writer.name("xs")
            // A null xs gives "xs":null. A value gives a braced object holding __typename and the
            // SpacingStyle fields.
            PaddingSizeXsAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xs)
            writer.name("s")
            PaddingSizeSAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.s)
            writer.name("m")
            PaddingSizeMAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.m)
            writer.name("l")
            PaddingSizeLAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.l)
            writer.name("xl")
            PaddingSizeXlAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, customScalarAdapters, value.xl)
        }
    }

    /**
     * The s breakpoint of paddingSizeResponsive: __typename plus SpacingStyle.
     */
    object PaddingSizeSAdapter : Adapter<ContainerStyle.PaddingSizeS> {
        private val fieldNames = listOf("__typename")

        /**
         * PaddingSizeResponsiveAdapter uses this at index 2 through obj(true). It scans for
         * __typename, rewinds, then reads SpacingStyle from the same object.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.PaddingSizeS {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // The loop above left the reader at the end of the object; this returns it to the
            // first field for the fragment read.
            reader.rewind()
            val spacingStyle = SpacingStyleAdapters.SpacingStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.PaddingSizeS(typename ?: missingField(reader, "__typename"), spacingStyle)
        }

        /**
         * Writes __typename, then the SpacingStyle fields, into the caller's braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.PaddingSizeS) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            SpacingStyleAdapters.SpacingStyleAdapter.toJson(writer, customScalarAdapters, value.spacingStyle)
        }
    }

    /**
     * The s breakpoint of backgroundColorResponsive.
     */
    object BackgroundColorSAdapter : Adapter<ContainerStyle.BackgroundColorS> {
        private val fieldNames = listOf("__typename")

        /**
         * BackgroundColorResponsiveAdapter uses this at index 2. Scan, rewind and ColorStyle read,
         * then both parts go into a BackgroundColorS.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BackgroundColorS {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Works only because BackgroundColorResponsiveAdapter reads s through obj(true).
            reader.rewind()
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BackgroundColorS(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        /**
         * Writes __typename, then the ColorStyle fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BackgroundColorS) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * The s breakpoint of borderColorResponsive.
     */
    object BorderColorSAdapter : Adapter<ContainerStyle.BorderColorS> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderColorResponsiveAdapter uses this at index 2 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderColorS {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns to the first field so ColorStyleAdapter reads every key of this breakpoint
            // object.
            reader.rewind()
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderColorS(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderColorS) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * The s breakpoint of borderWidthResponsive.
     */
    object BorderWidthSAdapter : Adapter<ContainerStyle.BorderWidthS> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderWidthResponsiveAdapter uses this at index 2 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderWidthS {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Restarts the buffered object for BorderWidthStyleAdapter.
            reader.rewind()
            val borderWidthStyle = BorderWidthStyleAdapters.BorderWidthStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderWidthS(typename ?: missingField(reader, "__typename"), borderWidthStyle)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderWidthS) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderWidthStyleAdapters.BorderWidthStyleAdapter.toJson(writer, customScalarAdapters, value.borderWidthStyle)
        }
    }

    /**
     * The s breakpoint of borderRadiusResponsive.
     */
    object BorderRadiusSAdapter : Adapter<ContainerStyle.BorderRadiusS> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderRadiusResponsiveAdapter uses this at index 2 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderRadiusS {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Goes back to the object's first field, since the scan above ran to its end.
            reader.rewind()
            val borderRadiusStyle = BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderRadiusS(typename ?: missingField(reader, "__typename"), borderRadiusStyle)
        }

        /**
         * Writes __typename, then the BorderRadiusStyle fields.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderRadiusS) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.toJson(writer, customScalarAdapters, value.borderRadiusStyle)
        }
    }

    /**
     * The xl breakpoint of paddingSizeResponsive.
     */
    object PaddingSizeXlAdapter : Adapter<ContainerStyle.PaddingSizeXl> {
        private val fieldNames = listOf("__typename")

        /**
         * PaddingSizeResponsiveAdapter uses this at index 5, the last breakpoint, through
         * obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.PaddingSizeXl {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns to the first field so SpacingStyleAdapter reads the whole xl object.
            reader.rewind()
            val spacingStyle = SpacingStyleAdapters.SpacingStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.PaddingSizeXl(typename ?: missingField(reader, "__typename"), spacingStyle)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.PaddingSizeXl) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            SpacingStyleAdapters.SpacingStyleAdapter.toJson(writer, customScalarAdapters, value.spacingStyle)
        }
    }

    /**
     * The xl breakpoint of backgroundColorResponsive.
     */
    object BackgroundColorXlAdapter : Adapter<ContainerStyle.BackgroundColorXl> {
        private val fieldNames = listOf("__typename")

        /**
         * BackgroundColorResponsiveAdapter uses this at index 5 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BackgroundColorXl {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Restarts the buffered object for ColorStyleAdapter.
            reader.rewind()
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BackgroundColorXl(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BackgroundColorXl) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * The xl breakpoint of borderColorResponsive.
     */
    object BorderColorXlAdapter : Adapter<ContainerStyle.BorderColorXl> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderColorResponsiveAdapter uses this at index 5 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderColorXl {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Goes back to the first field of the xl object for the fragment read.
            reader.rewind()
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderColorXl(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderColorXl) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * The xl breakpoint of borderWidthResponsive.
     */
    object BorderWidthXlAdapter : Adapter<ContainerStyle.BorderWidthXl> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderWidthResponsiveAdapter uses this at index 5 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderWidthXl {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns to the object's first field so BorderWidthStyleAdapter sees every key.
            reader.rewind()
            val borderWidthStyle = BorderWidthStyleAdapters.BorderWidthStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderWidthXl(typename ?: missingField(reader, "__typename"), borderWidthStyle)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderWidthXl) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderWidthStyleAdapters.BorderWidthStyleAdapter.toJson(writer, customScalarAdapters, value.borderWidthStyle)
        }
    }

    /**
     * The xl breakpoint of borderRadiusResponsive.
     */
    object BorderRadiusXlAdapter : Adapter<ContainerStyle.BorderRadiusXl> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderRadiusResponsiveAdapter uses this at index 5 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderRadiusXl {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Restarts the buffered object for BorderRadiusStyleAdapter.
            reader.rewind()
            val borderRadiusStyle = BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderRadiusXl(typename ?: missingField(reader, "__typename"), borderRadiusStyle)
        }

        /**
         * Writes __typename, then the BorderRadiusStyle fields, into the caller's braces.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderRadiusXl) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.toJson(writer, customScalarAdapters, value.borderRadiusStyle)
        }
    }

    /**
     * The xs breakpoint of paddingSizeResponsive: __typename plus SpacingStyle, which needs the
     * buffered reader for its rewind.
     */
    object PaddingSizeXsAdapter : Adapter<ContainerStyle.PaddingSizeXs> {
        private val fieldNames = listOf("__typename")

        /**
         * PaddingSizeResponsiveAdapter uses this at index 1, the first breakpoint, through
         * obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.PaddingSizeXs {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns to the first field so SpacingStyleAdapter reads the whole xs object.
            reader.rewind()
            val spacingStyle = SpacingStyleAdapters.SpacingStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.PaddingSizeXs(typename ?: missingField(reader, "__typename"), spacingStyle)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.PaddingSizeXs) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            SpacingStyleAdapters.SpacingStyleAdapter.toJson(writer, customScalarAdapters, value.spacingStyle)
        }
    }

    /**
     * The xs breakpoint of backgroundColorResponsive.
     */
    object BackgroundColorXsAdapter : Adapter<ContainerStyle.BackgroundColorXs> {
        private val fieldNames = listOf("__typename")

        /**
         * BackgroundColorResponsiveAdapter uses this at index 1 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BackgroundColorXs {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Restarts the buffered object for ColorStyleAdapter.
            reader.rewind()
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BackgroundColorXs(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BackgroundColorXs) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * The xs breakpoint of borderColorResponsive.
     */
    object BorderColorXsAdapter : Adapter<ContainerStyle.BorderColorXs> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderColorResponsiveAdapter uses this at index 1 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderColorXs {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Goes back to the first field of the xs object, since the scan above ran to its end.
            reader.rewind()
            val colorStyle = ColorStyleAdapters.ColorStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderColorXs(typename ?: missingField(reader, "__typename"), colorStyle)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderColorXs) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            ColorStyleAdapters.ColorStyleAdapter.toJson(writer, customScalarAdapters, value.colorStyle)
        }
    }

    /**
     * The xs breakpoint of borderWidthResponsive.
     */
    object BorderWidthXsAdapter : Adapter<ContainerStyle.BorderWidthXs> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderWidthResponsiveAdapter uses this at index 1 through obj(true).
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderWidthXs {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Returns to the object's first field for BorderWidthStyleAdapter.
            reader.rewind()
            val borderWidthStyle = BorderWidthStyleAdapters.BorderWidthStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderWidthXs(typename ?: missingField(reader, "__typename"), borderWidthStyle)
        }

        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderWidthXs) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderWidthStyleAdapters.BorderWidthStyleAdapter.toJson(writer, customScalarAdapters, value.borderWidthStyle)
        }
    }

    /**
     * The xs breakpoint of borderRadiusResponsive.
     */
    object BorderRadiusXsAdapter : Adapter<ContainerStyle.BorderRadiusXs> {
        private val fieldNames = listOf("__typename")

        /**
         * BorderRadiusResponsiveAdapter uses this at index 1 through obj(true). It scans for
         * __typename, rewinds, then reads BorderRadiusStyle.
         */
        override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): ContainerStyle.BorderRadiusXs {
            var typename: String? = null
            while (reader.selectName(fieldNames) == 0) {
                typename = StringAdapter.fromJson(reader, customScalarAdapters)
            }
            // Restarts the buffered object so BorderRadiusStyleAdapter reads the fields the scan
            // skipped.
            reader.rewind()
            val borderRadiusStyle = BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.fromJson(reader, customScalarAdapters)
            return ContainerStyle.BorderRadiusXs(typename ?: missingField(reader, "__typename"), borderRadiusStyle)
        }

        /**
         * Writes __typename, then the BorderRadiusStyle fields, with no braces of its own.
         */
        override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: ContainerStyle.BorderRadiusXs) {
            writer.name("__typename")
            StringAdapter.toJson(writer, customScalarAdapters, value.typename)
            BorderRadiusStyleAdapters.BorderRadiusStyleAdapter.toJson(writer, customScalarAdapters, value.borderRadiusStyle)
        }
    }
}

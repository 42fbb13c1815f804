/*
 * Converts the JSON of an image selection to and from Kotlin models, one adapter object per model
 * type. ImageFragmentAdapter is the top-level entry point. It reads seven named keys, and for each
 * nested object it picks the matching adapter wrapped for null handling and error catching.
 * ImageResponsiveAdapter does the same for five size entries. The leaf adapters read only
 * `__typename` and pass the remaining fields to a shared fragment adapter from another file.
 * Writing follows the same tree, emitting names in a fixed order into objects that the wrapping
 * code opens and closes.
 */
package com.netflix.mediaclient.graphql.models.fragments

import com.apollographql.apollo.api.catchToNull
import com.apollographql.apollo.api.errorAware
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.netflix.mediaclient.graphql.api.model.ImageFragment

/**
 * Response adapters for [ImageFragment] and its nested objects. Objects backed by a fragment read their
 * `__typename`, rewind the reader and then let the fragment's adapter parse the same object again.
 */
object ImageFragmentResponseAdapter {
    /**
     * Maps an accessibility description object to a model that pairs its `__typename` with a
     * parsed description fragment. The adapter has no state, so one instance serves every call.
     */
    object AccessibilityDescriptionAdapter : com.apollographql.apollo.api.Adapter<ImageFragment.AccessibilityDescription> {
        /**
         * Satisfies the Adapter interface by forwarding to read. read and write stay public so
         * other adapters can call them directly without any wrapper.
         */
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.AccessibilityDescription {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.AccessibilityDescription) {
            write(writer, adapters, value)
        }

        /**
         * Expects the reader to be positioned inside the object, past its opening brace, with the
         * object already buffered so that rewind can replay it. This is why the caller in this
         * file wraps the adapter in obj(true).
         */
        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.AccessibilityDescription {
            // Stays null until the key is seen. If `__typename` appears twice, the last value read
            // wins, because each match simply reassigns it.
            var __typename: String? = null
            while (true) {
                // The loop ends on any result other than 0. Only a `__typename` read before the
                // first non-matching result is kept.
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    else -> break
                }
            }
            // Moves back to the start of the object so the fragment adapter sees every field,
            // including those the loop stopped at. Without the rewind, the fragment would start
            // mid-object and miss fields already passed.
            reader.rewind()
            // Reads the same object a second time. Any failure here propagates to the caller,
            // where the catchToNull wrapper decides what survives.
            val descriptionFragment = DescriptionFragmentResponseAdapter.DescriptionFragmentAdapter.read(reader, adapters)
            // missingField is reached only when the loop never stored a name, and it fails the
            // parse instead of building a model with a null type name.
            return ImageFragment.AccessibilityDescription(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    descriptionFragment = descriptionFragment
            )
        }

        /**
         * Writes field names and values only. It never calls beginObject or endObject, so the
         * caller must already have an object open, as the obj wrapper does.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.AccessibilityDescription) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.typename)
            // The fragment's fields go into the same open object directly after `__typename`,
            // mirroring how read parses one flat object twice.
            DescriptionFragmentResponseAdapter.DescriptionFragmentAdapter.write(writer, adapters, value.descriptionFragment)
        }

        /**
         * The list position is the index returned by selectName, so index 0 in read must stay
         * `__typename`.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }


    /**
     * Same two-pass pattern as the accessibility adapter, but the rest of the object is parsed by
     * the image source fragment adapter.
     */
    object ImageAdapter : com.apollographql.apollo.api.Adapter<ImageFragment.Image> {
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.Image {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.Image) {
            write(writer, adapters, value)
        }

        /**
         * Requires a buffered reader, because the rewind below replays the object.
         * ImageFragmentAdapter supplies one through obj(true) on its image field.
         */
        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.Image {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    else -> break
                }
            }
            // Without this rewind, the image source fragment would read from wherever the typename
            // loop stopped.
            reader.rewind()
            // The fragment result is kept whole in imageSourceFragment instead of being copied
            // field by field into Image.
            val imageSourceFragment = ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.read(reader, adapters)
            return ImageFragment.Image(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    imageSourceFragment = imageSourceFragment
            )
        }

        /**
         * Emits `__typename` first, then lets the image source fragment append its own fields to
         * the same object.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.Image) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.typename)
            ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.write(writer, adapters, value.imageSourceFragment)
        }

        /**
         * A single entry, so every name other than `__typename` ends the loop in read.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }


    /**
     * Parses the top-level image object in one pass with no rewind, since it is not backed by
     * another fragment. It assembles six optional nested objects alongside the required
     * `__typename`.
     */
    object ImageFragmentAdapter : com.apollographql.apollo.api.Adapter<ImageFragment> {
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment) {
            write(writer, adapters, value)
        }

        /**
         * Each index from selectName fills one local variable. A key that never appears leaves its
         * variable null, which is passed through as-is for every field except `__typename`.
         */
        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment {
            var __typename: String? = null
            // The six nested values are nullable locals. A null here means the key was absent, the
            // JSON value was null, or catchToNull replaced a failure.
            var accessibilityDescription: ImageFragment.AccessibilityDescription? = null
            var image: ImageFragment.Image? = null
            var imageResponsive: ImageFragment.ImageResponsive? = null
            var onLoadStart: ImageFragment.OnLoadStart? = null
            var onLoadFailure: ImageFragment.OnLoadFailure? = null
            var onLoadSuccess: ImageFragment.OnLoadSuccess? = null
            // Reads keys until selectName returns a value outside 0..6. The branch numbers must
            // match positions in RESPONSE_NAMES, or values would be stored in the wrong fields.
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    // Wrappers apply from the inside out. obj(true) buffers the object so the
                    // nested read can rewind. nullable accepts a JSON null, errorAware reacts to
                    // errors reported for this path, and catchToNull, being outermost, turns a
                    // failure beneath it into null for this field only.
                    1 -> accessibilityDescription = AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)

                    // Uses obj(true) because ImageAdapter.read rewinds the reader.
                    2 -> image = ImageAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)

                    // Uses plain obj() with no buffering, because ImageResponsiveAdapter.read
                    // never calls rewind. If a rewind were added to that read, this call would
                    // need obj(true).
                    3 -> imageResponsive = ImageResponsiveAdapter.obj().nullable().errorAware().catchToNull().fromJson(reader, adapters)

                    // The three load-event fields share one wrapper chain, and each of their reads
                    // rewinds, so all three need the buffered obj(true).
                    4 -> onLoadStart = OnLoadStartAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)

                    5 -> onLoadFailure = OnLoadFailureAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)

                    6 -> onLoadSuccess = OnLoadSuccessAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)

                    else -> break
                }
            }
            // Only `__typename` is required. For example, a response carrying just `__typename`
            // and `"image": null` yields a model with all six optional fields null.
            return ImageFragment(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    accessibilityDescription = accessibilityDescription,
                    image = image,
                    imageResponsive = imageResponsive,
                    onLoadStart = onLoadStart,
                    onLoadFailure = onLoadFailure,
                    onLoadSuccess = onLoadSuccess
            )
        }

        /**
         * The caller must open the surrounding object. Fields are written in RESPONSE_NAMES order,
         * so output read back by read matches the indexes in order.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment) {
            writer.name("__typename")
            // Every optional field below is written even when null, because the nullable wrapper
            // emits a JSON null rather than omitting the key.
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.__typename)
            writer.name("accessibilityDescription")
            // Uses the same wrapper chain as read, so obj(true) opens and closes the nested object
            // around the adapter's write, which itself writes no braces.
            AccessibilityDescriptionAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.accessibilityDescription)
            writer.name("image")
            ImageAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.image)
            writer.name("imageResponsive")
            // Unbuffered, as in read. For writing, obj only adds the enclosing braces around the
            // nested write.
            ImageResponsiveAdapter.obj().nullable().errorAware().catchToNull().toJson(writer, adapters, value.imageResponsive)
            writer.name("onLoadStart")
            OnLoadStartAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.onLoadStart)
            writer.name("onLoadFailure")
            OnLoadFailureAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.onLoadFailure)
            writer.name("onLoadSuccess")
            OnLoadSuccessAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.onLoadSuccess)
        }

        /**
         * Order defines the indexes 0 to 6 used in read and the write order in write. Inserting a
         * name means renumbering the when branches.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "accessibilityDescription", "image", "imageResponsive", "onLoadStart", "onLoadFailure", "onLoadSuccess")
    }


    /**
     * Parses the set of five size entries in one pass. Each entry is optional, and each is handled
     * by an adapter backed by the image source fragment.
     */
    object ImageResponsiveAdapter : com.apollographql.apollo.api.Adapter<ImageFragment.ImageResponsive> {
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.ImageResponsive {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.ImageResponsive) {
            write(writer, adapters, value)
        }

        /**
         * Does not rewind, so it works with the unbuffered reader given by ImageFragmentAdapter
         * through obj().
         */
        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.ImageResponsive {
            var __typename: String? = null
            var xs: ImageFragment.Xs? = null
            var s: ImageFragment.S? = null
            var m: ImageFragment.M? = null
            var l: ImageFragment.L? = null
            var xl: ImageFragment.Xl? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    // Each size entry is parsed by an adapter whose read rewinds, so each one is
                    // wrapped with obj(true) even though this outer object is unbuffered.
                    1 -> xs = XsAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)

                    2 -> s = SAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)

                    3 -> m = MAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)

                    4 -> l = LAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)

                    5 -> xl = XlAdapter.obj(true).nullable().errorAware().catchToNull().fromJson(reader, adapters)

                    else -> break
                }
            }
            // A missing or failed size entry leaves only that entry null, and the other sizes
            // still come through.
            return ImageFragment.ImageResponsive(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    xs = xs,
                    s = s,
                    m = m,
                    l = l,
                    xl = xl
            )
        }

        /**
         * Writes `__typename` and then all five sizes in list order, emitting null for absent
         * ones. The caller's obj wrapper supplies the braces.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.ImageResponsive) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.typename)
            writer.name("xs")
            XsAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.xs)
            writer.name("s")
            SAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.s)
            writer.name("m")
            MAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.m)
            writer.name("l")
            LAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.l)
            writer.name("xl")
            XlAdapter.obj(true).nullable().errorAware().catchToNull().toJson(writer, adapters, value.xl)
        }

        /**
         * Indexes 1 to 5 map to xs, s, m, l and xl in the when above, and must stay aligned with
         * it.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename", "xs", "s", "m", "l", "xl")
    }


    /**
     * Handles the l size entry with the same two-pass read as the other size adapters, differing
     * only in the model type it builds.
     */
    object LAdapter : com.apollographql.apollo.api.Adapter<ImageFragment.L> {
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.L {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.L) {
            write(writer, adapters, value)
        }

        /**
         * Depends on the buffering from obj(true) in ImageResponsiveAdapter, since the rewind
         * below replays this object.
         */
        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.L {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    else -> break
                }
            }
            // Resets to the start of the object so the image source fragment parses it from its
            // first key.
            reader.rewind()
            val imageSourceFragment = ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.read(reader, adapters)
            return ImageFragment.L(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    imageSourceFragment = imageSourceFragment
            )
        }

        /**
         * Appends the fragment's fields after `__typename` inside the object the wrapper opened.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.L) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.typename)
            ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.write(writer, adapters, value.imageSourceFragment)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }


    /**
     * Handles the m size entry. It reads `__typename`, rewinds, then builds the model from the
     * image source fragment.
     */
    object MAdapter : com.apollographql.apollo.api.Adapter<ImageFragment.M> {
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.M {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.M) {
            write(writer, adapters, value)
        }

        /**
         * The loop stops at the first key other than `__typename`, leaving the rest to the
         * fragment after the rewind.
         */
        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.M {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    else -> break
                }
            }
            // Needed because the loop has already consumed at least the typename pair. The
            // fragment adapter must see the object from its start.
            reader.rewind()
            val imageSourceFragment = ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.read(reader, adapters)
            return ImageFragment.M(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    imageSourceFragment = imageSourceFragment
            )
        }

        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.M) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.typename)
            ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.write(writer, adapters, value.imageSourceFragment)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }


    /**
     * Handles the load-failure object, pairing its `__typename` with a parsed load event fragment
     * instead of an image source.
     */
    object OnLoadFailureAdapter : com.apollographql.apollo.api.Adapter<ImageFragment.OnLoadFailure> {
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.OnLoadFailure {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.OnLoadFailure) {
            write(writer, adapters, value)
        }

        /**
         * The reader must be buffered, which the obj(true) call in ImageFragmentAdapter on the
         * onLoadFailure field provides.
         */
        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.OnLoadFailure {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    else -> break
                }
            }
            // Rewinds so the load event fragment adapter reads the whole object, not just what
            // follows the typename loop.
            reader.rewind()
            // An exception here reaches ImageFragmentAdapter, where catchToNull turns it into a
            // null onLoadFailure.
            val loadEventFragment = LoadEventFragmentResponseAdapter.LoadEventFragmentAdapter.read(reader, adapters)
            return ImageFragment.OnLoadFailure(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    loadEventFragment = loadEventFragment
            )
        }

        /**
         * The load event fragment writes its fields into the same object, directly after
         * `__typename`.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.OnLoadFailure) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.typename)
            LoadEventFragmentResponseAdapter.LoadEventFragmentAdapter.write(writer, adapters, value.loadEventFragment)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }


    /**
     * Handles the load-start object with the same typename-then-fragment sequence as the failure
     * and success adapters.
     */
    object OnLoadStartAdapter : com.apollographql.apollo.api.Adapter<ImageFragment.OnLoadStart> {
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.OnLoadStart {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.OnLoadStart) {
            write(writer, adapters, value)
        }

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.OnLoadStart {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    else -> break
                }
            }
            // As with the other load-event adapters, the fragment is read after the rewind and
            // must not be read before it.
            reader.rewind()
            val loadEventFragment = LoadEventFragmentResponseAdapter.LoadEventFragmentAdapter.read(reader, adapters)
            return ImageFragment.OnLoadStart(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    loadEventFragment = loadEventFragment
            )
        }

        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.OnLoadStart) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.typename)
            LoadEventFragmentResponseAdapter.LoadEventFragmentAdapter.write(writer, adapters, value.loadEventFragment)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }


    /**
     * Handles the load-success object. Parsing is the same as for load start and load failure, and
     * only the resulting model type differs.
     */
    object OnLoadSuccessAdapter : com.apollographql.apollo.api.Adapter<ImageFragment.OnLoadSuccess> {
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.OnLoadSuccess {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.OnLoadSuccess) {
            write(writer, adapters, value)
        }

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.OnLoadSuccess {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    else -> break
                }
            }
            reader.rewind()
            // The fragment read consumes the object after the rewind, and that result becomes the
            // loadEventFragment field of the model.
            val loadEventFragment = LoadEventFragmentResponseAdapter.LoadEventFragmentAdapter.read(reader, adapters)
            return ImageFragment.OnLoadSuccess(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    loadEventFragment = loadEventFragment
            )
        }

        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.OnLoadSuccess) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.typename)
            LoadEventFragmentResponseAdapter.LoadEventFragmentAdapter.write(writer, adapters, value.loadEventFragment)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }


    /**
     * Handles the s size entry. It shares the image source fragment path with xs, m, l and xl.
     */
    object SAdapter : com.apollographql.apollo.api.Adapter<ImageFragment.S> {
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.S {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.S) {
            write(writer, adapters, value)
        }

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.S {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    else -> break
                }
            }
            reader.rewind()
            // Reads the replayed object, so the fragment receives `__typename` and every other key
            // as if it were reading it for the first time.
            val imageSourceFragment = ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.read(reader, adapters)
            return ImageFragment.S(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    imageSourceFragment = imageSourceFragment
            )
        }

        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.S) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.typename)
            ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.write(writer, adapters, value.imageSourceFragment)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }


    /**
     * Handles the xl size entry, which ImageResponsiveAdapter wraps in obj(true) so the rewind
     * below can work.
     */
    object XlAdapter : com.apollographql.apollo.api.Adapter<ImageFragment.Xl> {
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.Xl {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.Xl) {
            write(writer, adapters, value)
        }

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.Xl {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    else -> break
                }
            }
            // Skipping this rewind would leave the fragment adapter positioned after the typename,
            // so it would miss that field.
            reader.rewind()
            val imageSourceFragment = ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.read(reader, adapters)
            return ImageFragment.Xl(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    imageSourceFragment = imageSourceFragment
            )
        }

        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.Xl) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.typename)
            ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.write(writer, adapters, value.imageSourceFragment)
        }

        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }


    /**
     * Handles the xs size entry, the first of the five sizes read by ImageResponsiveAdapter.
     */
    object XsAdapter : com.apollographql.apollo.api.Adapter<ImageFragment.Xs> {
        override fun fromJson(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.Xs {
            return read(reader, adapters)
        }

        override fun toJson(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.Xs) {
            write(writer, adapters, value)
        }

        fun read(reader: com.apollographql.apollo.api.json.JsonReader, adapters: com.apollographql.apollo.api.CustomScalarAdapters): ImageFragment.Xs {
            var __typename: String? = null
            while (true) {
                when (reader.selectName(RESPONSE_NAMES)) {
                    0 -> __typename = com.apollographql.apollo.api.StringAdapter.fromJson(reader, adapters)

                    else -> break
                }
            }
            reader.rewind()
            // As in the other size adapters, any failure here becomes a null xs through
            // catchToNull in ImageResponsiveAdapter.
            val imageSourceFragment = ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.read(reader, adapters)
            return ImageFragment.Xs(
                    __typename = __typename ?: com.apollographql.apollo.api.missingField(reader, "__typename"),
                    imageSourceFragment = imageSourceFragment
            )
        }

        /**
         * Writes no braces of its own. ImageResponsiveAdapter's obj(true) wrapper opens the object
         * before this runs and closes it afterwards.
         */
        fun write(writer: com.apollographql.apollo.api.json.JsonWriter, adapters: com.apollographql.apollo.api.CustomScalarAdapters, value: ImageFragment.Xs) {
            writer.name("__typename")
            com.apollographql.apollo.api.StringAdapter.toJson(writer, adapters, value.typename)
            ImageSourceFragmentResponseAdapter.ImageSourceFragmentAdapter.write(writer, adapters, value.imageSourceFragment)
        }

        /**
         * A one-entry list, like every other leaf adapter here, so read recognises only
         * `__typename` before handing off to the fragment.
         */
        private val RESPONSE_NAMES: List<String> = listOf("__typename")
    }

}

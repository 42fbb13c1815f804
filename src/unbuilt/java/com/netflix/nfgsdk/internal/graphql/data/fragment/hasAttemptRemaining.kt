/*
 * Converts a player profile between GraphQL JSON and the CacheDispatcher1 object tree, in both
 * directions. The profile covers identifiers, account flags, languages, icon URL, public handle
 * and handle rules. Player is the entry point and reaches each nested object through adapters
 * wrapped in obj().nullable(). Two fields hold one of several object types, chosen by __typename.
 * Their adapters read the type name first, then rewind and read the object again for the matching
 * type, so their callers must wrap them with obj(true). Each toJson writes its field names in a
 * fixed order, with values taken from accessors whose names differ from the JSON names.
 */
package com.netflix.nfgsdk.internal.graphql.data.fragment

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.BooleanAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableBooleanAdapter
import com.apollographql.apollo.api.NullableIntAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes

/**
 * Holds one stateless adapter per object shape; they share no state and only call each other
 * through fromJson, toJson, read and write.
 */
object hasAttemptRemaining {

  /**
   * Reads and writes the handleConfiguration object, whose fields depend on whether __typename is
   * UPIHandleConfiguration or FeatureConfigurationUnavailable; fromJson and toJson only forward to
   * read and write.
   */
  object Metric: Adapter<CacheDispatcher1.getMetric> {
    /**
     * Only __typename is matched on the first pass, so selectName returns 0 for it and nothing
     * else.
     */
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.getMetric = read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: CacheDispatcher1.getMetric) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.getMetric {
      var __typename: String? = null
      // The loop stops at the first selectName result that is not a listed index, so after it the
      // reader has passed the fields this adapter needs.
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Without a type name neither branch below can be chosen, so a missing __typename fails here
      // with IllegalStateException rather than through missingField.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")

      // Each matching type condition reads the object again from its start.
      var t_Metric_UPIHandleConfiguration: CacheDispatcher1.toString? = null
      // evaluate tests the type name against a one-name set, and the two sets differ, so at most
      // one branch is filled; for example __typename "FeatureConfigurationUnavailable" skips this
      // branch and yields getMetric(typename, null, getMetrics(reason)).
      if (possibleTypes("UPIHandleConfiguration").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Rewinding needs a reader that can return to the object's start, which
        // HandleConfiguration provides by wrapping this adapter in obj(true).
        reader.rewind()
        t_Metric_UPIHandleConfiguration =
            Metric_UPIHandleConfiguration.read(reader, customScalarAdapters)
      }

      var t_Metric_FeatureConfigurationUnavailable: CacheDispatcher1.getMetrics? = null
      if (possibleTypes("FeatureConfigurationUnavailable").evaluate(
          customScalarAdapters.falseVariables, __typename_,
          customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        t_Metric_FeatureConfigurationUnavailable =
            Metric_FeatureConfigurationUnavailable.read(reader, customScalarAdapters)
      }

      // Argument order is type name, UPI branch, unavailable branch, matching the two variables
      // above; an unknown type name gives both branches as null.
      return CacheDispatcher1.getMetric(
        __typename_,
        t_Metric_UPIHandleConfiguration,
        t_Metric_FeatureConfigurationUnavailable
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CacheDispatcher1.getMetric
    ) {
      // The type name comes from getMetric() and is written before either branch, and the branch
      // writers add their fields to this same JSON object instead of opening their own.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.getMetric())

      // CompositeMetrics() holds the UPI branch and putMetric() the unavailable branch; a null
      // branch adds no fields at all.
      val t_Metric_UPIHandleConfiguration = value.CompositeMetrics()
      if (t_Metric_UPIHandleConfiguration != null) {
        Metric_UPIHandleConfiguration.write(writer, customScalarAdapters,
            t_Metric_UPIHandleConfiguration)
      }
      val t_Metric_FeatureConfigurationUnavailable = value.putMetric()
      if (t_Metric_FeatureConfigurationUnavailable != null) {
        Metric_FeatureConfigurationUnavailable.write(writer, customScalarAdapters,
            t_Metric_FeatureConfigurationUnavailable)
      }
    }
  }

  /**
   * Reads the fields of the FeatureConfigurationUnavailable case; the only field, reason, may be
   * absent or null, so an empty object yields getMetrics(null).
   */
  object Metric_FeatureConfigurationUnavailable: Adapter<CacheDispatcher1.getMetrics> {
    private val names: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.getMetrics = read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: CacheDispatcher1.getMetrics) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.getMetrics {
      var reason: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CacheDispatcher1.getMetrics(
        reason
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CacheDispatcher1.getMetrics
    ) {
      // reason is written from diff(), and a null value is written as JSON null.
      writer.name("reason")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.diff())
    }
  }

  /**
   * Reads the handle rules of the UPIHandleConfiguration case: length bounds and pattern are
   * optional, while isHandleRequired must be present.
   */
  object Metric_UPIHandleConfiguration: Adapter<CacheDispatcher1.toString> {
    private val names: List<String> = listOf("handleMinLength","handleMaxLength","handlePattern",
        "isHandleRequired")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.toString = read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: CacheDispatcher1.toString) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.toString {
      var handleMinLength: Int? = null
      var handleMaxLength: Int? = null
      var handlePattern: String? = null
      var isHandleRequired: Boolean? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> handleMinLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          1 -> handleMaxLength = NullableIntAdapter.fromJson(reader, customScalarAdapters)
          2 -> handlePattern = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // isHandleRequired uses the non-nullable BooleanAdapter, unlike the three optional
          // fields before it.
          3 -> isHandleRequired = BooleanAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CacheDispatcher1.toString(
        handleMinLength,
        handleMaxLength,
        handlePattern,
        isHandleRequired ?: missingField(reader, "isHandleRequired")
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CacheDispatcher1.toString
    ) {
      // Accessor mapping for writing: handleMinLength from putMetric(), handleMaxLength from
      // set(), handlePattern from getMetric(), isHandleRequired from diff().
      writer.name("handleMinLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.putMetric())

      writer.name("handleMaxLength")
      NullableIntAdapter.toJson(writer, customScalarAdapters, value.set())

      writer.name("handlePattern")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getMetric())

      writer.name("isHandleRequired")
      BooleanAdapter.toJson(writer, customScalarAdapters, value.diff())
    }
  }

  /**
   * Top-level adapter for the player object, reading its eleven fields in one pass without a
   * separate read or write helper.
   */
  object Player: Adapter<CacheDispatcher1> {
    /**
     * The position of each name is the index handled in the when below, so adding or reordering a
     * name needs the matching branch changed too.
     */
    private val names: List<String> = listOf("guid","userId","name","isAccountOwner","isKids",
        "isPinLocked","primaryLanguage","icon","publicIdentity","publicIdentityConfiguration",
        "ngpPlayer")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1 {
      var guid: String? = null
      var userId: String? = null
      var name: String? = null
      var isAccountOwner: Boolean? = null
      var isKids: Boolean? = null
      var isPinLocked: Boolean? = null
      var primaryLanguage: String? = null
      var icon: CacheDispatcher1.diff? = null
      var publicIdentity: CacheDispatcher1.isValid? = null
      var publicIdentityConfiguration: CacheDispatcher1.CompositeMetricsCollectorBuilder? = null
      var ngpPlayer: CacheDispatcher1.set? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> guid = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> userId = StringAdapter.fromJson(reader, customScalarAdapters)
          2 -> name = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          3 -> isAccountOwner = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          4 -> isKids = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          5 -> isPinLocked = NullableBooleanAdapter.fromJson(reader, customScalarAdapters)
          6 -> primaryLanguage = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          // obj() reads the nested object's braces and nullable() accepts a JSON null, leaving the
          // variable null.
          7 -> icon = Image.obj().nullable().fromJson(reader, customScalarAdapters)
          8 -> publicIdentity = Handle.obj().nullable().fromJson(reader, customScalarAdapters)
          // The true argument buffers this object, because PublicIdentityConfiguration.read
          // rewinds the reader to read it a second time.
          9 -> publicIdentityConfiguration =
              PublicIdentityConfiguration.obj(true).nullable().fromJson(reader, customScalarAdapters)
          10 -> ngpPlayer = Languages.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Only guid and userId are required, and each throws through missingField when absent; every
      // other field passes through as read, null if it never appeared.
      return CacheDispatcher1(
        guid ?: missingField(reader, "guid"),
        userId ?: missingField(reader, "userId"),
        name,
        isAccountOwner,
        isKids,
        isPinLocked,
        primaryLanguage,
        icon,
        publicIdentity,
        publicIdentityConfiguration,
        ngpPlayer
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CacheDispatcher1
    ) {
      // All eleven names are always written in this order, with null values written as JSON null;
      // guid comes from diff() and userId from set().
      writer.name("guid")
      StringAdapter.toJson(writer, customScalarAdapters, value.diff())

      writer.name("userId")
      StringAdapter.toJson(writer, customScalarAdapters, value.set())

      // name comes from CompositeMetrics(), isAccountOwner from putMetric(), isKids from
      // getMetric() and isPinLocked from isValid().
      writer.name("name")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())

      writer.name("isAccountOwner")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.putMetric())

      writer.name("isKids")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.getMetric())

      writer.name("isPinLocked")
      NullableBooleanAdapter.toJson(writer, customScalarAdapters, value.isValid())

      // primaryLanguage comes from getMetrics() and icon from setIsValid(), which Image then
      // unpacks.
      writer.name("primaryLanguage")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.getMetrics())

      writer.name("icon")
      Image.obj().nullable().toJson(writer, customScalarAdapters, value.setIsValid())

      // publicIdentity comes from equals() and publicIdentityConfiguration from getSnapshot(); the
      // latter keeps obj(true) so reading and writing use the same wrapping.
      writer.name("publicIdentity")
      Handle.obj().nullable().toJson(writer, customScalarAdapters, value.equals())

      writer.name("publicIdentityConfiguration")
      PublicIdentityConfiguration.obj(true).nullable().toJson(writer, customScalarAdapters,
          value.getSnapshot())

      writer.name("ngpPlayer")
      Languages.obj().nullable().toJson(writer, customScalarAdapters, value.createMetrics())
    }
  }

  /**
   * Reads the per-game language pair stored under ngpPlayer; both strings are required.
   */
  object Languages: Adapter<CacheDispatcher1.set> {
    private val names: List<String> = listOf("preferredLanguageForGame","defaultLanguageForGame")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.set {
      var preferredLanguageForGame: String? = null
      var defaultLanguageForGame: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> preferredLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> defaultLanguageForGame = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Either language missing from the JSON fails through missingField, so a set value always
      // has both strings.
      return CacheDispatcher1.set(
        preferredLanguageForGame ?: missingField(reader, "preferredLanguageForGame"),
        defaultLanguageForGame ?: missingField(reader, "defaultLanguageForGame")
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CacheDispatcher1.set
    ) {
      // preferredLanguageForGame is written from putMetric() and defaultLanguageForGame from
      // diff().
      writer.name("preferredLanguageForGame")
      StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())

      writer.name("defaultLanguageForGame")
      StringAdapter.toJson(writer, customScalarAdapters, value.diff())
    }
  }

  /**
   * Uses the same two-pass type-name scheme as Metric, with the cases UPIConfiguration and
   * FeatureUnavailable, and hands each case to HandleConfiguration or ReasonValue.
   */
  object PublicIdentityConfiguration: Adapter<CacheDispatcher1.CompositeMetricsCollectorBuilder> {
    private val names: List<String> = listOf("__typename")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.CompositeMetricsCollectorBuilder = read(reader, customScalarAdapters)

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: CacheDispatcher1.CompositeMetricsCollectorBuilder) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.CompositeMetricsCollectorBuilder {
      var __typename: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> __typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // As in Metric, no type name means no case can be chosen, so this throws
      // IllegalStateException.
      val __typename_ = __typename ?: throw IllegalStateException("__typename was not found")

      var t_PublicIdentityConfiguration_UPIConfiguration: CacheDispatcher1.equals? = null
      if (possibleTypes("UPIConfiguration").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // This rewind works because Player wraps this adapter in obj(true).
        reader.rewind()
        t_PublicIdentityConfiguration_UPIConfiguration =
            HandleConfiguration.fromJson(reader, customScalarAdapters)
      }

      var t_PublicIdentityConfiguration_FeatureUnavailable: CacheDispatcher1.setIsValid? = null
      if (possibleTypes("FeatureUnavailable").evaluate(customScalarAdapters.falseVariables,
          __typename_, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        t_PublicIdentityConfiguration_FeatureUnavailable =
            ReasonValue.fromJson(reader, customScalarAdapters)
      }

      // At most one of the two case values is non-null, because the two type-name sets differ; an
      // unlisted type name keeps only the type name.
      return CacheDispatcher1.CompositeMetricsCollectorBuilder(
        __typename_,
        t_PublicIdentityConfiguration_UPIConfiguration,
        t_PublicIdentityConfiguration_FeatureUnavailable
      )
    }

    fun write(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CacheDispatcher1.CompositeMetricsCollectorBuilder
    ) {
      // The type name comes from putMetric(), the UPI case from getMetric() and the unavailable
      // case from CompositeMetrics(); their fields are merged into this object.
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.putMetric())

      val t_PublicIdentityConfiguration_UPIConfiguration = value.getMetric()
      if (t_PublicIdentityConfiguration_UPIConfiguration != null) {
        HandleConfiguration.toJson(writer, customScalarAdapters,
            t_PublicIdentityConfiguration_UPIConfiguration)
      }
      val t_PublicIdentityConfiguration_FeatureUnavailable = value.CompositeMetrics()
      if (t_PublicIdentityConfiguration_FeatureUnavailable != null) {
        ReasonValue.toJson(writer, customScalarAdapters,
            t_PublicIdentityConfiguration_FeatureUnavailable)
      }
    }
  }

  /**
   * Wraps the optional handle object; an absent or null handle gives isValid(null).
   */
  object Handle: Adapter<CacheDispatcher1.isValid> {
    private val names: List<String> = listOf("handle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.isValid {
      var handle: CacheDispatcher1.CompositeMetrics? = null
      while (true) {
        when (reader.selectName(names)) {
          // FullHandle reads the nested object, and the nullable() wrapper accepts a JSON null in
          // its place.
          0 -> handle = FullHandle.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CacheDispatcher1.isValid(
        handle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CacheDispatcher1.isValid
    ) {
      writer.name("handle")
      // The handle is written from set(), and a null value becomes JSON null.
      FullHandle.obj().nullable().toJson(writer, customScalarAdapters, value.set())
    }
  }

  /**
   * Wraps the icon's optional image object, which Url reads.
   */
  object Image: Adapter<CacheDispatcher1.diff> {
    private val names: List<String> = listOf("image")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.diff {
      var image: CacheDispatcher1.putMetric? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> image = Url.obj().nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CacheDispatcher1.diff(
        image
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CacheDispatcher1.diff
    ) {
      writer.name("image")
      // The image is written from CompositeMetrics(), and a null value becomes JSON null.
      Url.obj().nullable().toJson(writer, customScalarAdapters, value.CompositeMetrics())
    }
  }

  /**
   * Reads the single optional fullHandle string; an empty object gives CompositeMetrics(null).
   */
  object FullHandle: Adapter<CacheDispatcher1.CompositeMetrics> {
    private val names: List<String> = listOf("fullHandle")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.CompositeMetrics {
      var fullHandle: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> fullHandle = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CacheDispatcher1.CompositeMetrics(
        fullHandle
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CacheDispatcher1.CompositeMetrics
    ) {
      writer.name("fullHandle")
      // fullHandle is written from diff().
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.diff())
    }
  }

  /**
   * Reads the image's optional url string; an absent url stays null rather than failing.
   */
  object Url: Adapter<CacheDispatcher1.putMetric> {
    private val names: List<String> = listOf("url")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.putMetric {
      var url: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> url = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CacheDispatcher1.putMetric(
        url
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CacheDispatcher1.putMetric
    ) {
      writer.name("url")
      // url is written from CompositeMetrics().
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.CompositeMetrics())
    }
  }

  /**
   * Reads the UPIConfiguration case, whose only field is the handleConfiguration object.
   */
  object HandleConfiguration: Adapter<CacheDispatcher1.equals> {
    private val names: List<String> = listOf("handleConfiguration")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.equals {
      var handleConfiguration: CacheDispatcher1.getMetric? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> handleConfiguration =
              Metric.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CacheDispatcher1.equals(
        handleConfiguration
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
        `value`: CacheDispatcher1.equals) {
      writer.name("handleConfiguration")
      // Writing uses the same obj(true) wrapping, taking the value from getMetric().
      Metric.obj(true).nullable().toJson(writer, customScalarAdapters, value.getMetric())
    }
  }

  /**
   * Reads the FeatureUnavailable case, which has the same single nullable reason field as
   * Metric_FeatureConfigurationUnavailable but produces setIsValid.
   */
  object ReasonValue: Adapter<CacheDispatcher1.setIsValid> {
    private val names: List<String> = listOf("reason")

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters):
        CacheDispatcher1.setIsValid {
      var reason: String? = null
      while (true) {
        when (reader.selectName(names)) {
          0 -> reason = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return CacheDispatcher1.setIsValid(
        reason
      )
    }

    override fun toJson(
      writer: JsonWriter,
      customScalarAdapters: CustomScalarAdapters,
      `value`: CacheDispatcher1.setIsValid
    ) {
      writer.name("reason")
      // reason is written from set(), unlike the other reason adapter, which reads it from diff().
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.set())
    }
  }
}

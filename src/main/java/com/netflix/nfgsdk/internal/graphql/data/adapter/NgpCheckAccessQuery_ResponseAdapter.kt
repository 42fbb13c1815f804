/*
 * Converts between the JSON response of the NgpCheckAccess GraphQL query and the
 * NgpCheckAccessQuery model classes, in both directions, through nested Apollo Adapter objects.
 * Parsing starts at CheckAccessAdapter, which passes the ngpCheckAccess object to AccessAdapter.
 * AccessAdapter branches by __typename into RenewalAdapter or ActionAdapter, and these reach
 * LimitsAdapter, TokenAdapter, ActiveEnforcementAdapter and EnforcementAdapter, down to the leaf
 * adapters for tokens, localized strings and enforcement kinds. Every adapter pairs fromJson with
 * a read that repeats it line for line, and toJson with a write that emits the same field names.
 * Within this file, the three adapters that branch on __typename are reached only through
 * obj(true), because their fragment branches rewind the reader.
 */
package com.netflix.nfgsdk.internal.graphql.data.adapter

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.AnyAdapter
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.NullableDoubleAdapter
import com.apollographql.apollo.api.NullableStringAdapter
import com.apollographql.apollo.api.StringAdapter
import com.apollographql.apollo.api.evaluate
import com.apollographql.apollo.api.json.JsonReader
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.missingField
import com.apollographql.apollo.api.nullable
import com.apollographql.apollo.api.obj
import com.apollographql.apollo.api.possibleTypes
import com.netflix.nfgsdk.internal.graphql.data.NgpCheckAccessQuery
import com.netflix.nfgsdk.internal.graphql.data.type.AccessDeniedErrorAction as AccessDeniedAction
import com.netflix.nfgsdk.internal.graphql.data.type.LimitsExceededReason
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.AccessDeniedActionAdapter
import com.netflix.nfgsdk.internal.graphql.data.type.adapter.LimitsExceededReasonAdapter

// JSON adapters for the NgpCheckAccess query response; fragments matching __typename re-read the same object after rewind().
object NgpCheckAccessQuery_ResponseAdapter {
  /**
   * Parses the ngpCheckAccess object, whose concrete type decides which of two optional fragment
   * models is filled: granted for NGPAccess, denied for NGPAccessDeniedError, and neither for any
   * other __typename.
   */
  object AccessAdapter : Adapter<NgpCheckAccessQuery.NgpCheckAccess> {
    /**
     * Only __typename is collected in the first pass. selectName skips fields not listed here, and
     * the fragment adapters pick them up after a rewind.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Reads __typename first. Then, for each fragment whose type condition matches, it rewinds to
     * the start of the object and lets that fragment adapter read the object again. Example:
     * __typename NGPAccess matches only the first condition, so granted comes from RenewalAdapter
     * and denied stays null. A type named in neither condition yields both as null, with no error.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.NgpCheckAccess {
      var _typename: String? = null
      var granted: NgpCheckAccessQuery.OnNGPAccess? = null
      var denied: NgpCheckAccessQuery.OnNGPAccessDeniedError? = null
      // Any result other than 0 from selectName ends the loop. The __typename read here is what
      // picks the branches below.
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // __typename is the one field the branching needs, so its absence fails with
      // IllegalStateException rather than through the missingField call used for ordinary required
      // fields.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // The two conditions are tested as independent ifs, not as else-if. Each names a single
      // type, so one __typename can satisfy at most one of them.
      if(possibleTypes("NGPAccess").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // rewind() returns to the start of the object, so RenewalAdapter sees every field,
        // including those the loop above skipped. This relies on CheckAccessAdapter wrapping this
        // adapter in obj(true), which buffers the object.
        reader.rewind()
        granted = RenewalAdapter.read(reader, customScalarAdapters)
      }
      if(possibleTypes("NGPAccessDeniedError").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        denied = ActionAdapter.read(reader, customScalarAdapters)
      }
      // __typename is passed through unchanged, so callers can tell which branch applied, even for
      // a type that matched neither condition.
      return NgpCheckAccessQuery.NgpCheckAccess(
        __typename = _typename,
        granted = granted,
        denied = denied
      )
    }

    /**
     * Delegates to write, which emits fields only. The surrounding braces come from the obj()
     * wrapper that callers put around this adapter.
     */
    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.NgpCheckAccess) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Same steps as fromJson, exposed as a plain function that can be called directly on the
     * object. A change to the parsing logic has to be made in both places.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.NgpCheckAccess {
      var _typename: String? = null
      var granted: NgpCheckAccessQuery.OnNGPAccess? = null
      var denied: NgpCheckAccessQuery.OnNGPAccessDeniedError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      if(possibleTypes("NGPAccess").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        granted = RenewalAdapter.read(reader, customScalarAdapters)
      }
      if(possibleTypes("NGPAccessDeniedError").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        denied = ActionAdapter.read(reader, customScalarAdapters)
      }
      return NgpCheckAccessQuery.NgpCheckAccess(
        __typename = _typename,
        granted = granted,
        denied = denied
      )
    }

    /**
     * Writes __typename, then lets each non-null fragment add its fields to the same JSON object.
     * The output is one flat object, not nested fragment objects. With both fragments null, only
     * __typename is written.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.NgpCheckAccess) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.granted?.let { RenewalAdapter.write(writer, customScalarAdapters, it)}
      value.denied?.let { ActionAdapter.write(writer, customScalarAdapters, it)}
    }
  }


  /**
   * Reads the NGPAccess fragment: an optional expiration number, an optional renewed-token object
   * and a required limits object.
   */
  object RenewalAdapter : Adapter<NgpCheckAccessQuery.OnNGPAccess> {
    /**
     * The JSON names here differ from the model's property names: ngpTokenExpirationEpoch maps to
     * expiration, and renewedAccessToken maps to renewed.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "ngpTokenExpirationEpoch",
      "renewedAccessToken",
      "limits"
    )

    /**
     * Collects the three fields in whatever order they arrive, and a repeated name overwrites the
     * earlier value. Only limits is checked afterwards, so an object holding just limits yields
     * expiration and renewed both null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPAccess {
      var ngpTokenExpirationEpoch: Double? = null
      var renewedAccessToken: NgpCheckAccessQuery.RenewedAccessToken? = null
      var limits: NgpCheckAccessQuery.Limits? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableDoubleAdapter accepts a JSON null as well as a number, so an explicit null and
          // an absent field both leave expiration null.
          0 -> ngpTokenExpirationEpoch = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          // obj() is unbuffered here because TokenAdapter reads token straight through without
          // rewinding. nullable() turns a JSON null into a null renewed value.
          1 -> renewedAccessToken = TokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          // limits needs obj(true) because LimitsAdapter branches on __typename and rewinds. It
          // has no nullable() wrapper, and the check below rejects an absent value.
          2 -> limits = LimitsAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // missingField throws, so parsing stops here when limits was never seen. Its Nothing return
      // type also lets the compiler treat limits as non-null in the constructor call.
      if (limits == null) {
        missingField(reader, "limits")
      }
      return NgpCheckAccessQuery.OnNGPAccess(
        expiration = ngpTokenExpirationEpoch,
        renewed = renewedAccessToken,
        limits = limits
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPAccess) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Called by AccessAdapter after its rewind, so the reader sits at the start of the whole
     * ngpCheckAccess object. selectName passes over __typename and any other name not listed here,
     * so only the three fragment fields are kept.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPAccess {
      var ngpTokenExpirationEpoch: Double? = null
      var renewedAccessToken: NgpCheckAccessQuery.RenewedAccessToken? = null
      var limits: NgpCheckAccessQuery.Limits? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpTokenExpirationEpoch = NullableDoubleAdapter.fromJson(reader, customScalarAdapters)
          1 -> renewedAccessToken = TokenAdapter.obj().nullable().fromJson(reader, customScalarAdapters)
          2 -> limits = LimitsAdapter.obj(true).fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (limits == null) {
        missingField(reader, "limits")
      }
      return NgpCheckAccessQuery.OnNGPAccess(
        expiration = ngpTokenExpirationEpoch,
        renewed = renewedAccessToken,
        limits = limits
      )
    }

    /**
     * Writes all three names every time, using JSON null for an absent expiration or renewed
     * token, so the output always carries the keys the read side looks for.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPAccess) {
      writer.name("ngpTokenExpirationEpoch")
      NullableDoubleAdapter.toJson(writer, customScalarAdapters, value.expiration)

      writer.name("renewedAccessToken")
      // Uses the same obj().nullable() chain as the read side, so a null renewed is written as a
      // JSON null value rather than left out.
      TokenAdapter.obj().nullable().toJson(writer, customScalarAdapters, value.renewed)

      writer.name("limits")
      // The braces of the limits object come from this obj(true) wrapper, not from
      // LimitsAdapter.write. The wrapper mirrors the one used when reading.
      LimitsAdapter.obj(true).toJson(writer, customScalarAdapters, value.limits)
    }
  }

  /**
   * Reads the NGPAccessDeniedError fragment: a required action enum, an optional localized message
   * object and an optional player object that may carry an active enforcement.
   */
  object ActionAdapter : Adapter<NgpCheckAccessQuery.OnNGPAccessDeniedError> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "action",
      "localizedString",
      "player"
    )

    /**
     * Only action is enforced. localizedString and player default to null when absent, so an
     * object holding only action gives localized = null and player = null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPAccessDeniedError {
      var action: AccessDeniedAction? = null
      var localizedString: NgpCheckAccessQuery.AccessDeniedLocalizedString? = null
      var player: NgpCheckAccessQuery.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // action goes through the enum adapter directly, with no nullable() wrapper, matching
          // the non-null check below.
          0 -> action = AccessDeniedActionAdapter.read(reader, customScalarAdapters)
          // localizedString is stored under the model name localized. obj(false) is enough because
          // ValueHolderAdapter never rewinds.
          1 -> localizedString = ValueHolderAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          // player only wraps activeEnforcement, so it needs no buffering itself. Buffering for
          // the polymorphic enforcement object is applied one level down, in
          // ActiveEnforcementAdapter.
          2 -> player = ActiveEnforcementAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // Throws through missingField when action never appeared, which also narrows action to
      // non-null for the constructor.
      if (action == null) {
        missingField(reader, "action")
      }
      return NgpCheckAccessQuery.OnNGPAccessDeniedError(
        action = action,
        localized = localizedString,
        player = player
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPAccessDeniedError) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Entry point AccessAdapter uses after rewinding to the start of the ngpCheckAccess object. It
     * mirrors fromJson and must stay in step with it.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPAccessDeniedError {
      var action: AccessDeniedAction? = null
      var localizedString: NgpCheckAccessQuery.AccessDeniedLocalizedString? = null
      var player: NgpCheckAccessQuery.Player? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> action = AccessDeniedActionAdapter.read(reader, customScalarAdapters)
          1 -> localizedString = ValueHolderAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          2 -> player = ActiveEnforcementAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (action == null) {
        missingField(reader, "action")
      }
      return NgpCheckAccessQuery.OnNGPAccessDeniedError(
        action = action,
        localized = localizedString,
        player = player
      )
    }

    /**
     * Emits action, localizedString and player, in that order, as fields of the enclosing
     * ngpCheckAccess object, with JSON null for an absent message or player.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPAccessDeniedError) {
      writer.name("action")
      AccessDeniedActionAdapter.write(writer, customScalarAdapters, value.action)

      writer.name("localizedString")
      ValueHolderAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.localized)

      writer.name("player")
      ActiveEnforcementAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.player)
    }
  }

  /**
   * Top-level adapter for the query's data object, which has a single ngpCheckAccess field.
   */
  object CheckAccessAdapter : Adapter<NgpCheckAccessQuery.Data> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "ngpCheckAccess"
    )

    /**
     * The field is optional: an absent key or a JSON null both give Data with ngpCheckAccess =
     * null, and no missingField check follows.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.Data {
      var ngpCheckAccess: NgpCheckAccessQuery.NgpCheckAccess? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) buffers the ngpCheckAccess object so AccessAdapter can rewind it for each
          // matching fragment. nullable() is the outer wrapper, so a JSON null becomes null before
          // the object adapter is reached.
          0 -> ngpCheckAccess = AccessAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessQuery.Data(
        ngpCheckAccess = ngpCheckAccess
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.Data) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.Data {
      var ngpCheckAccess: NgpCheckAccessQuery.NgpCheckAccess? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpCheckAccess = AccessAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessQuery.Data(
        ngpCheckAccess = ngpCheckAccess
      )
    }

    /**
     * Writes ngpCheckAccess as a nested object or as JSON null, through the same wrapper chain
     * used to read it.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.Data) {
      writer.name("ngpCheckAccess")
      AccessAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.ngpCheckAccess)
    }
  }

  /**
   * Reads the NGPLimitsExceededError fragment of limits: an optional reason enum and an optional
   * localized message. Neither field is required, so an object with neither still parses.
   */
  object ReasonAdapter : Adapter<NgpCheckAccessQuery.OnNGPLimitsExceededError> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "reason",
      "localizedString"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPLimitsExceededError {
      var reason: LimitsExceededReason? = null
      var localizedString: NgpCheckAccessQuery.LimitsExceededLocalizedString? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // Unlike action in ActionAdapter, reason goes through nullable(), so a JSON null is
          // accepted and stored as null.
          0 -> reason = LimitsExceededReasonAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> localizedString = ValueAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessQuery.OnNGPLimitsExceededError(
        reason = reason,
        localized = localizedString
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPLimitsExceededError) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Called by LimitsAdapter after it rewinds to the start of the limits object, so __typename is
     * among the names selectName passes over. Mirrors fromJson line for line.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPLimitsExceededError {
      var reason: LimitsExceededReason? = null
      var localizedString: NgpCheckAccessQuery.LimitsExceededLocalizedString? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> reason = LimitsExceededReasonAdapter.nullable().fromJson(reader, customScalarAdapters)
          1 -> localizedString = ValueAdapter.obj(false).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessQuery.OnNGPLimitsExceededError(
        reason = reason,
        localized = localizedString
      )
    }

    /**
     * Always writes both names, with JSON null for absent values, so the keys are kept even when
     * the values are null.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPLimitsExceededError) {
      writer.name("reason")
      LimitsExceededReasonAdapter.nullable().toJson(writer, customScalarAdapters, value.reason)

      writer.name("localizedString")
      ValueAdapter.obj(false).nullable().toJson(writer, customScalarAdapters, value.localized)
    }
  }

  /**
   * Reads the activeEnforcement object, which carries a required enforcementId. Its __typename
   * selects at most one of three kind fragments: ban, suspension or warning.
   */
  object EnforcementAdapter : Adapter<NgpCheckAccessQuery.ActiveEnforcement> {
    /**
     * enforcementId is read in this first pass as well as by each fragment, so the shared value is
     * filled even when __typename matches none of the three kinds.
     */
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename",
      "enforcementId"
    )

    /**
     * Failures come in this order. A missing __typename throws IllegalStateException before any
     * fragment runs. A missing enforcementId is reported by the matching fragment adapter if one
     * runs, and otherwise by the check after the branches. Example: __typename
     * NGPEnforcement_Suspension without restrictedUntil fails inside RestrictionAdapter, even
     * though enforcementId was present.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.ActiveEnforcement {
      var _typename: String? = null
      var enforcementId: String? = null
      var ban: NgpCheckAccessQuery.OnNGPEnforcement_Ban? = null
      var suspension: NgpCheckAccessQuery.OnNGPEnforcement_Suspension? = null
      var warning: NgpCheckAccessQuery.OnNGPEnforcement_Warning? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      // Each condition names a single type, so at most one of ban, suspension and warning ends up
      // non-null. The three checks are independent ifs, and each performs its own rewind.
      if(possibleTypes("NGPEnforcement_Ban").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // The rewind relies on ActiveEnforcementAdapter wrapping this adapter in obj(true), which
        // buffers the enforcement object.
        reader.rewind()
        ban = EnforcementIdAdapter.read(reader, customScalarAdapters)
      }
      if(possibleTypes("NGPEnforcement_Suspension").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        suspension = RestrictionAdapter.read(reader, customScalarAdapters)
      }
      if(possibleTypes("NGPEnforcement_Warning").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        warning = SnapshotAdapter.read(reader, customScalarAdapters)
      }
      // Runs after the branches, so when a matching fragment already failed on the same missing
      // field, that fragment's error is the one raised.
      if (enforcementId == null) {
        missingField(reader, "enforcementId")
      }
      return NgpCheckAccessQuery.ActiveEnforcement(
        __typename = _typename,
        enforcementId = enforcementId,
        ban = ban,
        suspension = suspension,
        warning = warning
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.ActiveEnforcement) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Same steps as fromJson, including the order of the __typename and enforcementId checks, and
     * must be kept in step with it.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.ActiveEnforcement {
      var _typename: String? = null
      var enforcementId: String? = null
      var ban: NgpCheckAccessQuery.OnNGPEnforcement_Ban? = null
      var suspension: NgpCheckAccessQuery.OnNGPEnforcement_Suspension? = null
      var warning: NgpCheckAccessQuery.OnNGPEnforcement_Warning? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      if(possibleTypes("NGPEnforcement_Ban").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        ban = EnforcementIdAdapter.read(reader, customScalarAdapters)
      }
      if(possibleTypes("NGPEnforcement_Suspension").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        suspension = RestrictionAdapter.read(reader, customScalarAdapters)
      }
      if(possibleTypes("NGPEnforcement_Warning").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        warning = SnapshotAdapter.read(reader, customScalarAdapters)
      }
      if (enforcementId == null) {
        missingField(reader, "enforcementId")
      }
      return NgpCheckAccessQuery.ActiveEnforcement(
        __typename = _typename,
        enforcementId = enforcementId,
        ban = ban,
        suspension = suspension,
        warning = warning
      )
    }

    /**
     * Writes __typename and enforcementId, then lets the non-null kind fragment add its fields to
     * the same object without braces of its own.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.ActiveEnforcement) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)

      value.ban?.let { EnforcementIdAdapter.write(writer, customScalarAdapters, it)}
      value.suspension?.let { RestrictionAdapter.write(writer, customScalarAdapters, it)}
      value.warning?.let { SnapshotAdapter.write(writer, customScalarAdapters, it)}
    }
  }

  /**
   * Reads renewedAccessToken, an object whose only field, token, is a required string. An absent
   * token throws through missingField.
   */
  object TokenAdapter : Adapter<NgpCheckAccessQuery.RenewedAccessToken> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "token"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.RenewedAccessToken {
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (token == null) {
        missingField(reader, "token")
      }
      return NgpCheckAccessQuery.RenewedAccessToken(
        token = token
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.RenewedAccessToken) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Mirrors fromJson line for line. The token check and the model it builds are the same.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.RenewedAccessToken {
      var token: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> token = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (token == null) {
        missingField(reader, "token")
      }
      return NgpCheckAccessQuery.RenewedAccessToken(
        token = token
      )
    }

    /**
     * Writes only the token field. The braces come from the obj() wrapper in RenewalAdapter.write.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.RenewedAccessToken) {
      writer.name("token")
      StringAdapter.toJson(writer, customScalarAdapters, value.token)
    }
  }

  /**
   * Reads the message object of a limits-exceeded error. Its single value string may be null or
   * absent, which gives a model with value = null rather than an error.
   */
  object ValueAdapter : Adapter<NgpCheckAccessQuery.LimitsExceededLocalizedString> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.LimitsExceededLocalizedString {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // NullableStringAdapter accepts a JSON null, so no missingField check follows this loop.
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessQuery.LimitsExceededLocalizedString(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.LimitsExceededLocalizedString) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.LimitsExceededLocalizedString {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessQuery.LimitsExceededLocalizedString(
        value = value
      )
    }

    /**
     * Writes value as a string or as JSON null.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.LimitsExceededLocalizedString) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads the NGPEnforcement_Warning fragment, which holds only the required enforcementId.
   * EnforcementAdapter calls read after rewinding to the start of the enforcement object.
   */
  object SnapshotAdapter : Adapter<NgpCheckAccessQuery.OnNGPEnforcement_Warning> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "enforcementId"
    )

    /**
     * selectName skips every other field of the enforcement object, __typename included. Only
     * enforcementId is kept, and missingField throws if it never appears.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPEnforcement_Warning {
      var enforcementId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (enforcementId == null) {
        missingField(reader, "enforcementId")
      }
      return NgpCheckAccessQuery.OnNGPEnforcement_Warning(
        enforcementId = enforcementId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPEnforcement_Warning) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPEnforcement_Warning {
      var enforcementId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (enforcementId == null) {
        missingField(reader, "enforcementId")
      }
      return NgpCheckAccessQuery.OnNGPEnforcement_Warning(
        enforcementId = enforcementId
      )
    }

    /**
     * Writes enforcementId as a field of the enclosing enforcement object and adds no braces of
     * its own.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPEnforcement_Warning) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
    }
  }

  /**
   * Reads the player object. Its single optional field, activeEnforcement, is absent or null when
   * no enforcement is attached.
   */
  object ActiveEnforcementAdapter : Adapter<NgpCheckAccessQuery.Player> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "activeEnforcement"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.Player {
      var activeEnforcement: NgpCheckAccessQuery.ActiveEnforcement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          // obj(true) is needed here because EnforcementAdapter rewinds the enforcement object for
          // its kind fragments, which requires the buffered object this wrapper provides.
          0 -> activeEnforcement = EnforcementAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessQuery.Player(
        activeEnforcement = activeEnforcement
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.Player) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.Player {
      var activeEnforcement: NgpCheckAccessQuery.ActiveEnforcement? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> activeEnforcement = EnforcementAdapter.obj(true).nullable().fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessQuery.Player(
        activeEnforcement = activeEnforcement
      )
    }

    /**
     * Writes activeEnforcement as a nested object or as JSON null.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.Player) {
      writer.name("activeEnforcement")
      EnforcementAdapter.obj(true).nullable().toJson(writer, customScalarAdapters, value.activeEnforcement)
    }
  }

  /**
   * Same shape as ValueAdapter, but builds the access-denied message model: one nullable value
   * string, which is null when absent.
   */
  object ValueHolderAdapter : Adapter<NgpCheckAccessQuery.AccessDeniedLocalizedString> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "value"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.AccessDeniedLocalizedString {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessQuery.AccessDeniedLocalizedString(
        value = value
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.AccessDeniedLocalizedString) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.AccessDeniedLocalizedString {
      var value: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> value = NullableStringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      return NgpCheckAccessQuery.AccessDeniedLocalizedString(
        value = value
      )
    }

    /**
     * Writes value as a string or as JSON null, inside braces supplied by the obj(false) wrapper
     * in ActionAdapter.write.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.AccessDeniedLocalizedString) {
      writer.name("value")
      NullableStringAdapter.toJson(writer, customScalarAdapters, value.value)
    }
  }

  /**
   * Reads the NGPLimits fragment of limits, which carries a required ngpToken string. It runs when
   * LimitsAdapter sees __typename NGPLimits.
   */
  object NgpTokenAdapter : Adapter<NgpCheckAccessQuery.OnNGPLimits> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "ngpToken"
    )

    /**
     * Reads after a rewind, so __typename in the same object is passed over. A limits object of
     * type NGPLimits without ngpToken fails here through missingField.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPLimits {
      var ngpToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (ngpToken == null) {
        missingField(reader, "ngpToken")
      }
      return NgpCheckAccessQuery.OnNGPLimits(
        ngpToken = ngpToken
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPLimits) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPLimits {
      var ngpToken: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> ngpToken = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (ngpToken == null) {
        missingField(reader, "ngpToken")
      }
      return NgpCheckAccessQuery.OnNGPLimits(
        ngpToken = ngpToken
      )
    }

    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPLimits) {
      writer.name("ngpToken")
      StringAdapter.toJson(writer, customScalarAdapters, value.ngpToken)
    }
  }

  /**
   * Reads the limits object of an NGPAccess fragment and branches on __typename. NGPLimits fills
   * metrics through NgpTokenAdapter, NGPLimitsExceededError fills builder through ReasonAdapter,
   * and any other type leaves both null.
   */
  object LimitsAdapter : Adapter<NgpCheckAccessQuery.Limits> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "__typename"
    )

    /**
     * Example: for an object with __typename NGPLimitsExceededError and reason null, the loop
     * reads __typename and skips reason. The first condition fails and the second passes, so the
     * reader rewinds and ReasonAdapter reads reason. The result is metrics = null and a builder
     * whose reason is null.
     */
    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.Limits {
      var _typename: String? = null
      var metrics: NgpCheckAccessQuery.OnNGPLimits? = null
      var builder: NgpCheckAccessQuery.OnNGPLimitsExceededError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      // A limits object without __typename throws IllegalStateException, even though
      // RenewalAdapter only checks that limits is present.
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      if(possibleTypes("NGPLimits").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        // Works because RenewalAdapter reads limits through obj(true), which buffers this object.
        reader.rewind()
        metrics = NgpTokenAdapter.read(reader, customScalarAdapters)
      }
      if(possibleTypes("NGPLimitsExceededError").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        builder = ReasonAdapter.read(reader, customScalarAdapters)
      }
      return NgpCheckAccessQuery.Limits(
        __typename = _typename,
        metrics = metrics,
        builder = builder
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.Limits) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.Limits {
      var _typename: String? = null
      var metrics: NgpCheckAccessQuery.OnNGPLimits? = null
      var builder: NgpCheckAccessQuery.OnNGPLimitsExceededError? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> _typename = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (_typename == null) {
        throw IllegalStateException("__typename was not found")
      }
      if(possibleTypes("NGPLimits").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        metrics = NgpTokenAdapter.read(reader, customScalarAdapters)
      }
      if(possibleTypes("NGPLimitsExceededError").evaluate(customScalarAdapters.falseVariables, _typename, customScalarAdapters.deferredFragmentIdentifiers, null)) {
        reader.rewind()
        builder = ReasonAdapter.read(reader, customScalarAdapters)
      }
      return NgpCheckAccessQuery.Limits(
        __typename = _typename,
        metrics = metrics,
        builder = builder
      )
    }

    /**
     * Writes __typename, then the fields of whichever fragment is non-null, into the same object.
     * With both fragments null, only __typename is written.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.Limits) {
      writer.name("__typename")
      StringAdapter.toJson(writer, customScalarAdapters, value.__typename)

      value.metrics?.let { NgpTokenAdapter.write(writer, customScalarAdapters, it)}
      value.builder?.let { ReasonAdapter.write(writer, customScalarAdapters, it)}
    }
  }

  /**
   * Reads the NGPEnforcement_Suspension fragment: the required enforcementId and a required
   * restrictedUntil value, which is kept untyped.
   */
  object RestrictionAdapter : Adapter<NgpCheckAccessQuery.OnNGPEnforcement_Suspension> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "enforcementId",
      "restrictedUntil"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPEnforcement_Suspension {
      var enforcementId: String? = null
      var restrictedUntil: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          // AnyAdapter keeps restrictedUntil as the untyped value it decodes, for example a string
          // or a number, and it is stored as until. No conversion to a date or time type happens
          // here.
          1 -> restrictedUntil = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (enforcementId == null) {
        missingField(reader, "enforcementId")
      }
      // The two required fields are checked in order, so when both are missing the error names
      // enforcementId.
      if (restrictedUntil == null) {
        missingField(reader, "restrictedUntil")
      }
      return NgpCheckAccessQuery.OnNGPEnforcement_Suspension(
        enforcementId = enforcementId,
        until = restrictedUntil
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPEnforcement_Suspension) {
      write(writer, customScalarAdapters, value)
    }

    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPEnforcement_Suspension {
      var enforcementId: String? = null
      var restrictedUntil: Any? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          1 -> restrictedUntil = AnyAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (enforcementId == null) {
        missingField(reader, "enforcementId")
      }
      if (restrictedUntil == null) {
        missingField(reader, "restrictedUntil")
      }
      return NgpCheckAccessQuery.OnNGPEnforcement_Suspension(
        enforcementId = enforcementId,
        until = restrictedUntil
      )
    }

    /**
     * AnyAdapter writes until back in the JSON form that matches its runtime type.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPEnforcement_Suspension) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)

      writer.name("restrictedUntil")
      AnyAdapter.toJson(writer, customScalarAdapters, value.until)
    }
  }

  /**
   * Reads the NGPEnforcement_Ban fragment, which, like the warning fragment, holds only the
   * required enforcementId. EnforcementAdapter runs it after rewinding when __typename is
   * NGPEnforcement_Ban.
   */
  object EnforcementIdAdapter : Adapter<NgpCheckAccessQuery.OnNGPEnforcement_Ban> {
    private val RESPONSE_NAMES: List<String> = listOf(
      "enforcementId"
    )

    override fun fromJson(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPEnforcement_Ban {
      var enforcementId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (enforcementId == null) {
        missingField(reader, "enforcementId")
      }
      return NgpCheckAccessQuery.OnNGPEnforcement_Ban(
        enforcementId = enforcementId
      )
    }

    override fun toJson(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPEnforcement_Ban) {
      write(writer, customScalarAdapters, value)
    }

    /**
     * Mirrors fromJson and is called directly by EnforcementAdapter after its rewind.
     */
    fun read(reader: JsonReader, customScalarAdapters: CustomScalarAdapters): NgpCheckAccessQuery.OnNGPEnforcement_Ban {
      var enforcementId: String? = null
      while (true) {
        when (reader.selectName(RESPONSE_NAMES)) {
          0 -> enforcementId = StringAdapter.fromJson(reader, customScalarAdapters)
          else -> break
        }
      }
      if (enforcementId == null) {
        missingField(reader, "enforcementId")
      }
      return NgpCheckAccessQuery.OnNGPEnforcement_Ban(
        enforcementId = enforcementId
      )
    }

    /**
     * Writes enforcementId into the enclosing enforcement object and adds no braces of its own.
     */
    fun write(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, value: NgpCheckAccessQuery.OnNGPEnforcement_Ban) {
      writer.name("enforcementId")
      StringAdapter.toJson(writer, customScalarAdapters, value.enforcementId)
    }
  }
}

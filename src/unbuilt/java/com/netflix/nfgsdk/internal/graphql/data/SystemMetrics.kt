/*
 * Models one GraphQL mutation that checks a player's access: it carries three optional tokens as
 * variables, supplies the query text, and holds the typed response tree. The response adapter and
 * root field live in the companion object and are shared by every instance. A client sends
 * document() with the variables written by serializeVariables, then passes the reply to adapter()
 * to build a Data tree. Each nested class matches one selection set of the document, and every
 * union branch becomes a nullable field named after its inline fragment. Each class has
 * field-by-field equals and hashCode, so whole responses can be compared as values.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.QuerySerializer
import com.netflix.nfgsdk.internal.graphql.data.adapter.SystemMetricsResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.SystemMetricsLogger
import com.netflix.nfgsdk.internal.graphql.data.type.AccessAction
import com.netflix.nfgsdk.internal.graphql.data.type.NGPLimitsExceededErrorType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * All three variables are nullable and match the nullable String variables the document declares,
 * so any of them may be omitted.
 */
class SystemMetrics(
  private val ngpToken: String?,
  private val gamerAccessToken: String?,
  private val gameplaySessionId: String?
) : Mutation<SystemMetrics.Data> {
  /**
   * Root of the response tree, holding the single ngpCheckAccess field selected by the mutation;
   * it is null when that field comes back null.
   */
  class Data(
    private val ngpCheckAccess: NgpCheckAccess?
  ) : Mutation.Data {

    fun getNgpCheckAccess(): NgpCheckAccess? {
      return ngpCheckAccess
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Data) {
        return false
      }
      var that = other
      if (ngpCheckAccess != that.ngpCheckAccess) {
        return false
      }
      return true
    }

    /**
     * A null field hashes to 0, so two Data values that both hold null stay equal and also share a
     * hash.
     */
    override fun hashCode(): Int {
        var access: Any?
        access = ngpCheckAccess
      if(access == null){
        return 0
      }
      return access.hashCode()
    }

    override fun toString(): String {
        var ngpCheckAccess = ngpCheckAccess
      return "Data(ngpCheckAccess=" + ngpCheckAccess + ")"}
  }

  /**
   * Mirrors the ngpCheckAccess selection: __typename plus one nullable holder for each of the two
   * inline fragments in the document, NGPAccess and NGPAccessDeniedError. Callers can read
   * __typename, or check which holder is non-null, to tell a granted result from a denial.
   */
  class NgpCheckAccess(
    private val __typename: String,
    private val onNGPAccess: OnNGPAccess?,
    private val onNGPAccessDeniedError: OnNGPAccessDeniedError?
  ) {

    fun getTypename(): String {
      return __typename
    }

    fun getOnNGPAccess(): OnNGPAccess? {
      return onNGPAccess
    }

    fun getOnNGPAccessDeniedError(): OnNGPAccessDeniedError? {
      return onNGPAccessDeniedError
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is NgpCheckAccess) {
        return false
      }
      var that = other
      if (__typename != that.__typename) {
        return false
      }
      if (onNGPAccess != that.onNGPAccess) {
        return false
      }
      if (onNGPAccessDeniedError != that.onNGPAccessDeniedError) {
        return false
      }
      return true
    }

    /**
     * Folds the fields with multiplier 31 and counts a null field as 0. For example, with typename
     * hash 5 and both fragments null, the result is (5*31 + 0)*31 + 0 = 4805.
     */
    override fun hashCode(): Int {
        var i: Int
        i = __typename.hashCode() * 31
        i = (i + (onNGPAccess?.hashCode() ?: 0)) * 31
      return i + (onNGPAccessDeniedError?.hashCode() ?: 0)
    }

    override fun toString(): String {
      var __typename = __typename
      var onNGPAccess = onNGPAccess
      var onNGPAccessDeniedError = onNGPAccessDeniedError
      return "NgpCheckAccess(__typename=" + __typename + ", onNGPAccess=" + onNGPAccess + ", onNGPAccessDeniedError=" + onNGPAccessDeniedError + ")"}
  }

  /**
   * Granted-access branch. limits is non-null here, while the expiry epoch and renewed token may
   * be absent. The expiry is a Double, so fractional epoch values are kept as they are.
   */
  class OnNGPAccess(
    private val ngpTokenExpirationEpoch: Double?,
    private val renewedAccessToken: RenewedAccessToken?,
    private val limits: Limits
  ) {

    fun getNgpTokenExpirationEpoch(): Double? {
      return ngpTokenExpirationEpoch
    }

    fun getRenewedAccessToken(): RenewedAccessToken? {
      return renewedAccessToken
    }

    fun getLimits(): Limits {
      return limits
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnNGPAccess) {
        return false
      }
      var that = other
      // boxed comparison, so NaN equals NaN and 0.0 differs from -0.0
      if (ngpTokenExpirationEpoch as Any? != that.ngpTokenExpirationEpoch as Any?) {
        return false
      }
      if (renewedAccessToken != that.renewedAccessToken) {
        return false
      }
      if (limits != that.limits) {
        return false
      }
      return true
    }

    /**
     * Double?.hashCode() follows the boxed Double, which keeps hashing in step with the boxed
     * comparison in equals.
     */
    override fun hashCode(): Int {
      var i: Int
      i = (ngpTokenExpirationEpoch?.hashCode() ?: 0) * 31
      i = (i + (renewedAccessToken?.hashCode() ?: 0)) * 31
      return i + limits.hashCode()
    }

    override fun toString(): String {
        var limits = limits
        var ngpTokenExpirationEpoch = ngpTokenExpirationEpoch
        var renewedAccessToken = renewedAccessToken

      return "OnNGPAccess(ngpTokenExpirationEpoch=" + ngpTokenExpirationEpoch + ", renewedAccessToken=" + renewedAccessToken + ", limits=" + limits + ")"
    }
  }

  /**
   * Denied-access branch: the action to take, an optional localized message, and optional player
   * data holding any active enforcement.
   */
  class OnNGPAccessDeniedError(
    private val action: AccessAction,
    private val localizedString: LocalizedString1?,
    private val player: Player?
  ) {
    fun getAction(): AccessAction {
      return action
    }

    fun getLocalizedString(): LocalizedString1? {
      return localizedString
    }

    fun getPlayer(): Player? {
      return player
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnNGPAccessDeniedError) {
        return false
      }
      var that = other
      // Compares action by reference, so two denials match only when both hold the same
      // AccessAction instance.
      if (action !== that.action) {
        return false
      }
      if (localizedString != that.localizedString) {
        return false
      }
      if (player != that.player) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
        var i: Int
        i = action.hashCode() * 31
        i = (i + (localizedString?.hashCode() ?: 0)) * 31
      return i + (player?.hashCode() ?: 0)
    }

    override fun toString(): String {
        var player : Player? = player
        var localizedString : LocalizedString1? = localizedString
        var action: AccessAction = action
      return "OnNGPAccessDeniedError(action=" + action + ", localizedString=" + localizedString + ", player=" + player + ")"
    }
  }

  /**
   * Wraps the token from the renewedAccessToken selection. It is a non-null String, so hashCode
   * needs no null branch.
   */
  class RenewedAccessToken(
    private val token: String
  ) {
    fun getToken(): String {
      return token
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is RenewedAccessToken) {
        return false
      }
      var that = other
      if (token != that.token) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var token =  this.token
      return token.hashCode()}

    override fun toString(): String {
        var token: String = token
      return "RenewedAccessToken(token=" + token + ")"}
  }

  /**
   * Mirrors the limits union in the same way as NgpCheckAccess: __typename plus one nullable
   * holder each for the NGPLimits and NGPLimitsExceededError fragments.
   */
  class Limits(
    private val __typename: String,
    private val onNGPLimits: OnNGPLimits?,
    private val onNGPLimitsExceededError: OnNGPLimitsExceededError?
  ) {
    fun getTypename(): String {
      return __typename
    }

    fun getOnNGPLimits(): OnNGPLimits? {
      return onNGPLimits
    }

    fun getOnNGPLimitsExceededError(): OnNGPLimitsExceededError? {
      return onNGPLimitsExceededError
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Limits) {
        return false
      }
      var that = other
      if (__typename != that.__typename) {
        return false
      }
      if (onNGPLimits != that.onNGPLimits) {
        return false
      }
      if (onNGPLimitsExceededError != that.onNGPLimitsExceededError) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
        var i: Int
        i = __typename.hashCode() * 31
        i = (i + (onNGPLimits?.hashCode() ?: 0)) * 31
      return i + (onNGPLimitsExceededError?.hashCode() ?: 0)
    }

    override fun toString(): String {
       var onNGPLimitsExceededError : OnNGPLimitsExceededError? = onNGPLimitsExceededError
      var onNGPLimits: OnNGPLimits? = onNGPLimits
      var __typename : String = __typename
      return "Limits(__typename=" + __typename + ", onNGPLimits=" + onNGPLimits + ", onNGPLimitsExceededError=" + onNGPLimitsExceededError + ")"
    }
  }

  /**
   * Holds the localized message under the access-denied branch. It is a separate type from
   * LocalizedString, so the `other !is` check keeps instances of the two classes from ever being
   * equal, even with the same value.
   */
  class LocalizedString1(
    private val value: String?
  ) {
    fun getValue(): String? {
      return value
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is LocalizedString1) {
        return false
      }
      var that = other
      if (value != that.value) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
        var value = value
      if(value == null){
        return 0
      }
      return value.hashCode()
    }

    override fun toString(): String {
      var value : String? = value
      return "LocalizedString1(value=" + value + ")"
    }
  }

  /**
   * Holds only the player's active enforcement, which is null when the server reports none.
   */
  class Player(
    private val activeEnforcement: ActiveEnforcement?
  ) {

    fun getActiveEnforcement(): ActiveEnforcement? {
      return activeEnforcement
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is Player) {
        return false
      }
      var that = other
      if (activeEnforcement != that.activeEnforcement) {
        return false
      }
      return true
    }

    /**
     * Returns 0 for a null enforcement, matching the other nullable-field hashes in this file.
     */
    override fun hashCode(): Int {
      var activeEnforcement = this.activeEnforcement
      return (activeEnforcement?.hashCode() ?: 0)
    }

    override fun toString(): String {
      var activeEnforcement = this.activeEnforcement

      return "Player(activeEnforcement=" + activeEnforcement + ")"}
  }

  /**
   * Enforcement interface selection. enforcementId is requested both on the interface and inside
   * each fragment, so it is present here even when no fragment holder is filled. The three holders
   * follow the Ban, Suspension and Warning fragments.
   */
  class ActiveEnforcement(
    private val __typename: String,
    private val enforcementId: String,
    private val onNGPEnforcement_Ban: OnNGPEnforcement_Ban?,
    private val onNGPEnforcement_Suspension: OnNGPEnforcement_Suspension?,
    private val onNGPEnforcement_Warning: OnNGPEnforcement_Warning?
  ) {

    fun getTypename(): String {
      return __typename
    }

    fun getEnforcementId(): String {
      return enforcementId
    }

    fun getOnNGPEnforcement_Ban(): OnNGPEnforcement_Ban? {
      return onNGPEnforcement_Ban
    }

    fun getOnNGPEnforcement_Suspension(): OnNGPEnforcement_Suspension? {
      return onNGPEnforcement_Suspension
    }

    fun getOnNGPEnforcement_Warning(): OnNGPEnforcement_Warning? {
      return onNGPEnforcement_Warning
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is ActiveEnforcement) {
        return false
      }
      var that = other
      if (__typename != that.__typename) {
        return false
      }
      if (enforcementId != that.enforcementId) {
        return false
      }
      if (onNGPEnforcement_Ban != that.onNGPEnforcement_Ban) {
        return false
      }
      if (onNGPEnforcement_Suspension != that.onNGPEnforcement_Suspension) {
        return false
      }
      if (onNGPEnforcement_Warning != that.onNGPEnforcement_Warning) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var i: Int
      // Uses the same 31 fold, starting from the two non-null strings. For example, with typename
      // hash 1 and id hash 2, the sum is (1*31 + 2)*31 = 1023 before the fragments are added.
      i = ((__typename.hashCode() * 31) + enforcementId.hashCode()) * 31
      i = (i + (onNGPEnforcement_Ban?.hashCode() ?: 0)) * 31
      i = (i + (onNGPEnforcement_Suspension?.hashCode() ?: 0)) * 31
      return i + (onNGPEnforcement_Warning?.hashCode() ?: 0)
    }

    override fun toString(): String {
      var __typename = __typename
      var enforcementId = enforcementId
      var onNGPEnforcement_Ban = onNGPEnforcement_Ban

      var onNGPEnforcement_Suspension = onNGPEnforcement_Suspension
      var onNGPEnforcement_Warning = onNGPEnforcement_Warning
      return "ActiveEnforcement(__typename=" + __typename + ", enforcementId=" + enforcementId + ", onNGPEnforcement_Ban=" + onNGPEnforcement_Ban + ", onNGPEnforcement_Suspension=" + onNGPEnforcement_Suspension + ", onNGPEnforcement_Warning=" + onNGPEnforcement_Warning + ")"}
  }

  /**
   * Ban fragment. It carries only the enforcementId that this fragment selects.
   */
  class OnNGPEnforcement_Ban(
    private val enforcementId: String
  ) {

    fun getEnforcementId(): String {
      return enforcementId
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnNGPEnforcement_Ban) {
        return false
      }
      var that = other
      if (enforcementId != that.enforcementId) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var enforcementId = enforcementId
      return enforcementId.hashCode()}

    override fun toString(): String {
        var enforcementId = enforcementId
      return "OnNGPEnforcement_Ban(enforcementId=" + enforcementId + ")"}
  }

  /**
   * Warning fragment, with the same shape as the Ban fragment but a distinct type, so a Ban is
   * never equal to a Warning.
   */
  class OnNGPEnforcement_Warning(
    private val enforcementId: String
  ) {

    fun getEnforcementId(): String {
      return enforcementId
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnNGPEnforcement_Warning) {
        return false
      }
      var that = other
      if (enforcementId != that.enforcementId) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var enforcementId = enforcementId
      return enforcementId.hashCode()}

    override fun toString(): String {
        var enforcementId = enforcementId
      return "OnNGPEnforcement_Warning(enforcementId=" + enforcementId + ")"}
  }

  /**
   * Holds the localized message under the limits-exceeded branch. Its value is nullable, and a
   * null value hashes to 0.
   */
  class LocalizedString(
    private val value: String?
  ) {
    fun getValue(): String? {
      return value
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is LocalizedString) {
        return false
      }
      var that = other
      if (value != that.value) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var value = value
      if(value == null){
        return 0
      }
      return value.hashCode()}

    override fun toString(): String {
        var value = value
      return "LocalizedString(value=" + value + ")"}
  }

  /**
   * Suspension fragment. restrictedUntil is typed Any because the response adapter supplies it, so
   * its equality and hash come from whatever object is stored there.
   */
  class OnNGPEnforcement_Suspension(
    private val enforcementId: String,
    private val restrictedUntil: Any
  ) {

    fun getEnforcementId(): String {
      return enforcementId
    }

    fun getRestrictedUntil(): Any {
      return restrictedUntil
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnNGPEnforcement_Suspension) {
        return false
      }
      var that = other
      if (enforcementId != that.enforcementId) {
        return false
      }
      // Uses the stored object's own equals, so two suspensions match only if that type compares
      // its values.
      if (restrictedUntil != that.restrictedUntil) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var i: Int
      i = enforcementId.hashCode() * 31
      i = i + restrictedUntil.hashCode()
      return i
    }

    override fun toString(): String {
        var enforcementId = enforcementId
        var restrictedUntil = restrictedUntil
      return "OnNGPEnforcement_Suspension(enforcementId=" + enforcementId + ", restrictedUntil=" + restrictedUntil + ")"}
  }

  /**
   * Branch taken when limits are not exceeded; it carries the ngpToken selected inside the
   * NGPLimits fragment.
   */
  class OnNGPLimits(
    private val ngpToken: String
  ) {

    fun getNgpToken(): String {
      return ngpToken
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnNGPLimits) {
        return false
      }
      var that = other
      if (ngpToken != that.ngpToken) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var ngpToken = ngpToken
      return ngpToken.hashCode()}

    override fun toString(): String {
        var ngpToken = ngpToken
      return "OnNGPLimits(ngpToken=" + ngpToken + ")"}
  }

  /**
   * Limits-exceeded branch. Both reason and message are optional here, so either one may be null.
   */
  class OnNGPLimitsExceededError(
    private val reason: NGPLimitsExceededErrorType?,
    private val localizedString: LocalizedString?
  ) {

    fun getReason(): NGPLimitsExceededErrorType? {
      return reason
    }

    fun getLocalizedString(): LocalizedString? {
      return localizedString
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) {
        return true
      }
      if (other !is OnNGPLimitsExceededError) {
        return false
      }
      var that = other
      // Like action above, reason is compared by reference, and two nulls count as equal.
      if (reason !== that.reason) {
        return false
      }
      if (localizedString != that.localizedString) {
        return false
      }
      return true
    }

    override fun hashCode(): Int {
      var i: Int
      i = (reason?.hashCode() ?: 0) * 31
      return i + (localizedString?.hashCode() ?: 0)
    }

    override fun toString(): String {
        var reason :NGPLimitsExceededErrorType? = reason
        var localizedString : LocalizedString? = localizedString

      return "OnNGPLimitsExceededError(reason=" + reason + ", localizedString=" + localizedString + ")"
    }
  }

  /**
   * Returns the variable bound to the ngpPlayToken argument of the document.
   */
  fun getNgpToken(): String? {
    return ngpToken
  }

  fun getGamerAccessToken(): String? {
    return gamerAccessToken
  }

  fun getGameplaySessionId(): String? {
    return gameplaySessionId
  }

  /**
   * Fixed identifier for this operation. It is returned for every instance regardless of its
   * variables.
   */
  override fun id(): String {
    return "66552e08-86cd-453f-a9ad-fb9bca015280"
  }

  /**
   * Delegates to the companion, so every instance sends the same text and only the variables
   * differ.
   */
  override fun document(): String {
    return Companion.document()
  }

  /**
   * Matches the operation name declared in document().
   */
  override fun name(): String {
    return "NgpCheckAccess"
  }

  /**
   * Writes the three variables to the given writer through QuerySerializer, passing this instance
   * and the scalar adapters along.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withUnknownFields: Boolean) {
    QuerySerializer.serialize(writer, this, customScalarAdapters)
  }

  /**
   * Returns the shared companion adapter, which turns a response into a Data tree.
   */
  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Two operations are equal when all three variables match, with null matching only null.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is SystemMetrics) {
      return false
    }
    var that = other
    if (ngpToken != that.ngpToken) {
      return false
    }
    if (gamerAccessToken != that.gamerAccessToken) {
      return false
    }
    if (gameplaySessionId != that.gameplaySessionId) {
      return false
    }
    return true
  }

  /**
   * Folds the three variable hashes with multiplier 31 and counts a null as 0. With all three
   * null, the result is 0.
   */
  override fun hashCode(): Int {
    var i: Int
    i = (ngpToken?.hashCode() ?: 0) * 31
    i = (i + (gamerAccessToken?.hashCode() ?: 0)) * 31
    return i + (gameplaySessionId?.hashCode() ?: 0)
  }

  /**
   * Labels the instance as NgpCheckAccessMutation and prints all three variable values.
   */
  override fun toString(): String {
      var ngpToken = ngpToken
      var gamerAccessToken = gamerAccessToken
      var gameplaySessionId = gameplaySessionId
      return "NgpCheckAccessMutation(ngpToken=" + ngpToken + ", gamerAccessToken=" + gamerAccessToken + ", gameplaySessionId=" + gameplaySessionId + ")"
  }

  // Response adapter, root field and document shared by every instance of this operation.
  companion object : ExecutableDefinition<Data> {
    /**
     * obj() wraps the Data response adapter so that it reads and writes the data as a JSON object.
     */
    override val ADAPTER: Adapter<Data> = SystemMetricsResponseAdapter.Data.obj()
    /**
     * Root field named "data", typed with the mutation root type, whose child selections come from
     * SystemMetricsLogger. Those selections must describe the same fields as document() for the
     * field structure to match the query.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", NgpMutationTypes.Companion.type()).selections(
          SystemMetricsLogger.rootSelections()
        ).build()

    /**
     * Query text sent to the server. The variable $ngpToken feeds the ngpPlayToken argument.
     * Adding or removing a field here means updating the matching class above, the response
     * adapter and the root selections together.
     */
    fun document(): String = "mutation NgpCheckAccess(\$ngpToken: String, \$gamerAccessToken: String, \$gameplaySessionId: String) { ngpCheckAccess(ngpPlayToken: \$ngpToken, gamerAccessToken: \$gamerAccessToken, gameplaySessionId: \$gameplaySessionId) { __typename ... on NGPAccess { ngpTokenExpirationEpoch renewedAccessToken { token } limits { __typename ... on NGPLimits { ngpToken } ... on NGPLimitsExceededError { reason localizedString { value } } } } ... on NGPAccessDeniedError { action localizedString { value } player { activeEnforcement { __typename enforcementId ... on NGPEnforcement_Ban { enforcementId } ... on NGPEnforcement_Suspension { enforcementId restrictedUntil } ... on NGPEnforcement_Warning { enforcementId } } } } } }"

  }
}

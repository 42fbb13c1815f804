/*
 * Describes the NgpSSOLogin GraphQL mutation for Apollo Kotlin, which sends an SSO token and reads
 * back either an account or a failure cause. An instance holds the three variables and hands
 * itself to NgpSSOLoginMutation_VariablesAdapter when the client serializes the request. The
 * companion supplies the shared parts: the query text, the response adapter and the compiled root
 * field. The response is read into the nested Data, then NgpSSOLogin, then success or failure
 * classes, and each of these compares, hashes and prints by value.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSSOLoginMutation_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpSSOLoginMutation_VariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpSSOLoginMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NGPSSOLoginFailureCause
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize

/**
 * Only ssoToken is an argument of the ngpSSOLogin field. profileIconSize is read only by the icon
 * image selection in profileFields, and locale only by the failure message's value field.
 */
class NgpSSOLoginMutation(
  val ssoToken: String,
  val profileIconSize: ProfileIconSize,
  val locale: String?
) : Mutation<NgpSSOLoginMutation.Data> {
  /**
   * The operation identifier is fixed, so it is the same for every instance whatever the variables
   * hold.
   */
  override fun id(): String = "301c963f-b8b4-4350-b7a3-e2f1ee98a102"

  override fun document(): String = Companion.document()

  override fun name(): String = "NgpSSOLogin"

  /**
   * The variables adapter receives this whole instance and takes ssoToken, profileIconSize and
   * locale from it.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters,
      withDefaultValues: Boolean) {
    NgpSSOLoginMutation_VariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Two mutations are equal only when all three variables match, and two null locales count as
   * equal.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is NgpSSOLoginMutation) return false

    if (ssoToken != other.ssoToken) return false
    if (profileIconSize != other.profileIconSize) return false
    if (locale != other.locale) return false
    return true
  }

  /**
   * With token hash t and size hash s, a null locale adds 0, so the result is 31 * (31 * t + s).
   */
  override fun hashCode(): Int {
    var result = ssoToken.hashCode()
    result = 31 * result + profileIconSize.hashCode()
    result = 31 * result + (locale?.hashCode() ?: 0)
    return result
  }

  override fun toString(): String {
    return "NgpSSOLoginMutation(ssoToken=$ssoToken, profileIconSize=$profileIconSize, locale=$locale)"
  }

  /**
   * ADAPTER and ROOT_FIELD are built once in init, when the companion first loads, and every
   * instance then returns them through adapter() and rootField().
   */
  companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data>

    override val ROOT_FIELD: CompiledField

    init {
      ADAPTER = NgpSSOLoginMutation_ResponseAdapter.Data.obj()
      val builder = CompiledField.Builder(
        name = "data",
        type = NgpMutationTypes.type
      )
      ROOT_FIELD = builder.selections(NgpSSOLoginMutationSelections.root)
        .build()
    }

    /**
     * The text includes both fragments it spreads, with profileFields nested inside accountFields,
     * so it is complete on its own. The $ signs are escaped so that Kotlin keeps them as GraphQL
     * variable markers rather than string templates.
     */
    fun document(): String = "mutation NgpSSOLogin(\$ssoToken: String!, \$profileIconSize: ProfileIconSize!, \$locale: String) { ngpSSOLogin(ssoToken: \$ssoToken) { __typename ... on NGPSSOLoginSuccess { account { __typename ...accountFields } } ... on NGPSSOLoginFailure { cause localizedString { value(locale: \$locale) } } } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: \$profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
  }

  /**
   * ngpSSOLogin is nullable, so a null field still yields a Data, and that Data hashes to 0.
   */
  public class Data(
    public val ngpSSOLogin: NgpSSOLogin?
  ) : Mutation.Data {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (ngpSSOLogin != other.ngpSSOLogin) return false
      return true
    }

    override fun hashCode(): Int {
      return ngpSSOLogin?.hashCode() ?: 0
    }

    override fun toString(): String {
      return """Data(ngpSSOLogin=$ngpSSOLogin)"""
    }
  }

  /**
   * The two nullable fields mirror the document's two inline fragments, and __typename names the
   * type actually returned. Callers need to check which field is non-null rather than assume
   * success.
   */
  public class NgpSSOLogin(
    public val __typename: String,
    public val onNGPSSOLoginSuccess: OnNGPSSOLoginSuccess?,
    public val onNGPSSOLoginFailure: OnNGPSSOLoginFailure?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is NgpSSOLogin) return false

      if (__typename != other.__typename) return false
      if (onNGPSSOLoginSuccess != other.onNGPSSOLoginSuccess) return false
      if (onNGPSSOLoginFailure != other.onNGPSSOLoginFailure) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onNGPSSOLoginSuccess?.hashCode() ?: 0)
      result = 31 * result + (onNGPSSOLoginFailure?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return """NgpSSOLogin(__typename=$__typename, onNGPSSOLoginSuccess=$onNGPSSOLoginSuccess, onNGPSSOLoginFailure=$onNGPSSOLoginFailure)"""
    }
  }

  public class OnNGPSSOLoginSuccess(
    public val account: Account
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPSSOLoginSuccess) return false

      if (account != other.account) return false
      return true
    }

    override fun hashCode(): Int {
      return account.hashCode()
    }

    override fun toString(): String {
      return """OnNGPSSOLoginSuccess(account=$account)"""
    }
  }

  public class Account(
    public val __typename: String,
    public val accountFields: AccountFields
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Account) return false

      if (__typename != other.__typename) return false
      if (accountFields != other.accountFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + accountFields.hashCode()
      return result
    }

    override fun toString(): String {
      return """Account(__typename=$__typename, accountFields=$accountFields)"""
    }
  }

  /**
   * cause is required, but localizedString and its value may both be null, so a failure can arrive
   * with a cause and no readable message.
   */
  public class OnNGPSSOLoginFailure(
    public val cause: NGPSSOLoginFailureCause,
    public val localizedString: LocalizedString?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnNGPSSOLoginFailure) return false

      if (cause != other.cause) return false
      if (localizedString != other.localizedString) return false
      return true
    }

    override fun hashCode(): Int {
      var result = cause.hashCode()
      result = 31 * result + (localizedString?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return """OnNGPSSOLoginFailure(cause=$cause, localizedString=$localizedString)"""
    }
  }

  public class LocalizedString(
    public val `value`: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocalizedString) return false

      if (value != other.value) return false
      return true
    }

    override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }

    override fun toString(): String {
      return """LocalizedString(value=$value)"""
    }
  }
}

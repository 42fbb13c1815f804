/*
 * Describes one GraphQL query for the Apollo Kotlin client that takes a game id and a locale and,
 * in a single request, fetches the login screen settings, the country list, corporate information
 * and game billboard artwork. The outer class holds the two variables and implements the Query
 * contract. The query text and id go out with the request, VariablesSerializer writes gameId and
 * locale into the variables JSON, and the companion's response adapter turns the reply into the
 * nested Data tree. The nested classes follow the selection set field by field, and each compares
 * and hashes by value. The companion holds the adapter, the root field and the query text for
 * every instance.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpLoginConfigurationQuery_ResponseAdapter as QuerySerializer
import com.netflix.nfgsdk.internal.graphql.data.VariablesSerializer
import com.netflix.nfgsdk.internal.graphql.data.selections.NgpLoginConfigurationQuerySelections

import java.io.IOException

/**
 * Holds the two query variables; both are non-null Kotlin types, matching the ID! and String!
 * declarations in the query text.
 */
public class NgpLoginConfigurationQuery(
  public val gameId: String,
  public val locale: String,
) : Query<NgpLoginConfigurationQuery.Data> {
  /**
   * Fixed operation id, the same for every instance because the variables are not part of it;
   * Apollo uses it to name the operation when sending it by id, so it must stay paired with the
   * text in document().
   */
  public override fun id(): String = "65332adb-cb99-4d99-bc04-7b592153b545"

  /**
   * Delegates to the companion so the long query string is kept in one place.
   */
  public override fun document(): String = OperationDefinition.document()

  /**
   * Must match the operation name written after the query keyword in document(); keep the two in
   * step when renaming.
   */
  public override fun name(): String = "NgpLoginConfiguration"

  /**
   * Called by Apollo while building the request body; any IOException raised by the writer passes
   * through to the caller.
   */
  @Throws(IOException::class)
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: kotlin.Boolean,
  ) {
    VariablesSerializer.write(writer, this, customScalarAdapters)
  }

  /**
   * Returns the companion's single adapter, which reads the response's data object into Data and
   * its nested classes, so field names in the adapter, the query text and these classes must
   * agree.
   */
  public override fun adapter(): Adapter<Data> = OperationDefinition.ADAPTER

  /**
   * Root field tree built once in the companion; Apollo walks it when it needs the response shape
   * without parsing the query text, for example for normalized caching.
   */
  public override fun rootField(): CompiledField = OperationDefinition.ROOT_FIELD

  /**
   * Two queries are equal when gameId and locale both match, so equal queries describe the same
   * request.
   */
  public override fun equals(other: Any?): kotlin.Boolean {
    if (this === other) return true
    if (other !is NgpLoginConfigurationQuery) return false
    if (gameId != other.gameId) return false
    if (locale != other.locale) return false
    return true
  }

  /**
   * Combines the two hashes consistently with equals: result = 31 * gameId.hashCode() +
   * locale.hashCode(), so equal variables always give equal hashes.
   */
  public override fun hashCode(): Int {
    var result = gameId.hashCode()
    result = 31 * result + locale.hashCode()
    return result
  }

  /**
   * Prints both variables, e.g. NgpLoginConfigurationQuery(gameId=g1, locale=en-US).
   */
  public override fun toString(): String =
      "NgpLoginConfigurationQuery(gameId=$gameId, locale=$locale)"

  /**
   * Top-level response. The first three fields are nullable, while loginArtwork is a non-null list
   * filled from the unifiedEntities alias, which is requested for a one-element id list built from
   * gameId.
   */
  public class Data(
    public val ngpLoginConfiguration: NgpLoginConfiguration?,
    public val countries: kotlin.collections.List<Country>?,
    public val corporateInformation: CorporateInformation?,
    public val loginArtwork: kotlin.collections.List<LoginArtwork>,
  ) : Query.Data {
    /**
     * Lists are compared element by element in order, using the nested classes' own equals.
     */
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (ngpLoginConfiguration != other.ngpLoginConfiguration) return false
      if (countries != other.countries) return false
      if (corporateInformation != other.corporateInformation) return false
      if (loginArtwork != other.loginArtwork) return false
      return true
    }

    /**
     * Folds the four fields in declaration order and counts null as 0; because List.hashCode
     * depends on order, the same artworks in a different order hash differently.
     */
    public override fun hashCode(): Int {
      var result = ngpLoginConfiguration?.hashCode() ?: 0
      result = 31 * result + (countries?.hashCode() ?: 0)
      result = 31 * result + (corporateInformation?.hashCode() ?: 0)
      result = 31 * result + (loginArtwork?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "Data(ngpLoginConfiguration=$ngpLoginConfiguration, countries=$countries, corporateInformation=$corporateInformation, loginArtwork=$loginArtwork)"
  }

  /**
   * Login form settings. flowKey is the only field typed non-null, so supportsSignup and every
   * nested setting may be missing, and callers must handle each absence on its own.
   */
  public class NgpLoginConfiguration(
    public val flowKey: kotlin.String,
    public val recaptchaConfiguration: RecaptchaConfiguration?,
    public val userLoginId: UserLoginId?,
    public val password: Password?,
    public val supportsSignup: kotlin.Boolean?,
    public val startGuestMode: StartGuestMode?,
    public val welcomeDescription: WelcomeDescription?,
    public val signIn: SignIn?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is NgpLoginConfiguration) return false
      if (flowKey != other.flowKey) return false
      if (recaptchaConfiguration != other.recaptchaConfiguration) return false
      if (userLoginId != other.userLoginId) return false
      if (password != other.password) return false
      if (supportsSignup != other.supportsSignup) return false
      if (startGuestMode != other.startGuestMode) return false
      if (welcomeDescription != other.welcomeDescription) return false
      if (signIn != other.signIn) return false
      return true
    }

    /**
     * The same 31-based fold over all eight fields. Nulls add 0, so an object whose optional
     * fields are all null hashes as 31^7 * flowKey.hashCode(), with Int overflow wrapping.
     */
    public override fun hashCode(): Int {
      var result = flowKey.hashCode()
      result = 31 * result + (recaptchaConfiguration?.hashCode() ?: 0)
      result = 31 * result + (userLoginId?.hashCode() ?: 0)
      result = 31 * result + (password?.hashCode() ?: 0)
      result = 31 * result + (supportsSignup?.hashCode() ?: 0)
      result = 31 * result + (startGuestMode?.hashCode() ?: 0)
      result = 31 * result + (welcomeDescription?.hashCode() ?: 0)
      result = 31 * result + (signIn?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "NgpLoginConfiguration(flowKey=$flowKey, recaptchaConfiguration=$recaptchaConfiguration, userLoginId=$userLoginId, password=$password, supportsSignup=$supportsSignup, startGuestMode=$startGuestMode, welcomeDescription=$welcomeDescription, signIn=$signIn)"
  }

  /**
   * Both fields are non-null whenever this object exists; timeoutMs is a plain Int with no range
   * check in this class, so any value received is kept as is.
   */
  public class RecaptchaConfiguration(
    public val siteKey: kotlin.String,
    public val timeoutMs: Int,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is RecaptchaConfiguration) return false
      if (siteKey != other.siteKey) return false
      if (timeoutMs != other.timeoutMs) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = siteKey.hashCode()
      result = 31 * result + timeoutMs.hashCode()
      return result
    }

    public override fun toString(): String =
        "RecaptchaConfiguration(siteKey=$siteKey, timeoutMs=$timeoutMs)"
  }

  /**
   * Length limits and pattern for the login id field; each may be null independently, in which
   * case that constraint is absent from the response.
   */
  public class UserLoginId(
    public val minLength: Int?,
    public val maxLength: Int?,
    public val validationPattern: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is UserLoginId) return false
      if (minLength != other.minLength) return false
      if (maxLength != other.maxLength) return false
      if (validationPattern != other.validationPattern) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = minLength?.hashCode() ?: 0
      result = 31 * result + (maxLength?.hashCode() ?: 0)
      result = 31 * result + (validationPattern?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "UserLoginId(minLength=$minLength, maxLength=$maxLength, validationPattern=$validationPattern)"
  }

  /**
   * Same shape as UserLoginId but a separate type; equals requires the exact class, so a Password
   * never equals a UserLoginId even when their values are identical.
   */
  public class Password(
    public val minLength: Int?,
    public val maxLength: Int?,
    public val validationPattern: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Password) return false
      if (minLength != other.minLength) return false
      if (maxLength != other.maxLength) return false
      if (validationPattern != other.validationPattern) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = minLength?.hashCode() ?: 0
      result = 31 * result + (maxLength?.hashCode() ?: 0)
      result = 31 * result + (validationPattern?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "Password(minLength=$minLength, maxLength=$maxLength, validationPattern=$validationPattern)"
  }

  /**
   * Guest-mode entry; its label text is requested with the query's locale argument.
   */
  public class StartGuestMode(
    public val label: Label?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is StartGuestMode) return false
      if (label != other.label) return false
      return true
    }

    public override fun hashCode(): Int {
      return label?.hashCode() ?: 0
    }

    public override fun toString(): String = "StartGuestMode(label=$label)"
  }

  /**
   * Label, Label1 and Label2 each hold one localized string, but they belong to startGuestMode,
   * signIn and links respectively, and since equals checks the class they never compare equal
   * across those uses.
   */
  public class Label(
    public val `value`: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Label) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }

    public override fun toString(): String = "Label(value=$value)"
  }

  /**
   * Welcome text requested with format MARKDOWN and the query's locale, so value may carry
   * markdown markup rather than plain text.
   */
  public class WelcomeDescription(
    public val `value`: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is WelcomeDescription) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }

    public override fun toString(): String = "WelcomeDescription(value=$value)"
  }

  /**
   * Sign-in entry; its label uses the separate Label1 type rather than Label.
   */
  public class SignIn(
    public val label: Label1?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is SignIn) return false
      if (label != other.label) return false
      return true
    }

    public override fun hashCode(): Int {
      return label?.hashCode() ?: 0
    }

    public override fun toString(): String = "SignIn(label=$label)"
  }

  public class Label1(
    public val `value`: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Label1) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }

    public override fun toString(): String = "Label1(value=$value)"
  }

  /**
   * One entry of the countries list. code is the only non-null field, while phoneCodePrefix and
   * the localized name may each be missing.
   */
  public class Country(
    public val phoneCodePrefix: kotlin.String?,
    public val code: kotlin.String,
    public val name: Name?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Country) return false
      if (phoneCodePrefix != other.phoneCodePrefix) return false
      if (code != other.code) return false
      if (name != other.name) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = phoneCodePrefix?.hashCode() ?: 0
      result = 31 * result + (code?.hashCode() ?: 0)
      result = 31 * result + (name?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "Country(phoneCodePrefix=$phoneCodePrefix, code=$code, name=$name)"
  }

  /**
   * Country name requested in the query's locale; value is nullable and hashes as 0 when null.
   */
  public class Name(
    public val `value`: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Name) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }

    public override fun toString(): String = "Name(value=$value)"
  }

  /**
   * Filled from the acquisitionCorporateInformation field under the alias corporateInformation.
   * Every list and text part is optional, and each list element wraps one localized string.
   */
  public class CorporateInformation(
    public val contentLines: kotlin.collections.List<ContentLine>?,
    public val ctaButtonLabel: CtaButtonLabel?,
    public val footerLines: kotlin.collections.List<FooterLine>?,
    public val links: kotlin.collections.List<Link>?,
    public val title: Title?,
  ) {
    /**
     * Lists compare by content and order, so two objects holding the same lines in a different
     * order are not equal.
     */
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is CorporateInformation) return false
      if (contentLines != other.contentLines) return false
      if (ctaButtonLabel != other.ctaButtonLabel) return false
      if (footerLines != other.footerLines) return false
      if (links != other.links) return false
      if (title != other.title) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = contentLines?.hashCode() ?: 0
      result = 31 * result + (ctaButtonLabel?.hashCode() ?: 0)
      result = 31 * result + (footerLines?.hashCode() ?: 0)
      result = 31 * result + (links?.hashCode() ?: 0)
      result = 31 * result + (title?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "CorporateInformation(contentLines=$contentLines, ctaButtonLabel=$ctaButtonLabel, footerLines=$footerLines, links=$links, title=$title)"
  }

  public class ContentLine(
    public val `value`: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is ContentLine) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }

    public override fun toString(): String = "ContentLine(value=$value)"
  }

  public class CtaButtonLabel(
    public val `value`: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is CtaButtonLabel) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }

    public override fun toString(): String = "CtaButtonLabel(value=$value)"
  }

  public class FooterLine(
    public val `value`: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is FooterLine) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }

    public override fun toString(): String = "FooterLine(value=$value)"
  }

  /**
   * url is non-null, while its localized label may be absent.
   */
  public class Link(
    public val label: Label2?,
    public val url: kotlin.String,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Link) return false
      if (label != other.label) return false
      if (url != other.url) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = label?.hashCode() ?: 0
      result = 31 * result + (url?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String = "Link(label=$label, url=$url)"
  }

  public class Label2(
    public val `value`: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Label2) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }

    public override fun toString(): String = "Label2(value=$value)"
  }

  public class Title(
    public val `value`: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Title) return false
      if (value != other.value) return false
      return true
    }

    public override fun hashCode(): Int {
      return value?.hashCode() ?: 0
    }

    public override fun toString(): String = "Title(value=$value)"
  }

  /**
   * One entry of the unifiedEntities result; artwork is nullable, so an entry may exist without
   * any image.
   */
  public class LoginArtwork(
    public val artwork: Artwork?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is LoginArtwork) return false
      if (artwork != other.artwork) return false
      return true
    }

    public override fun hashCode(): Int {
      return artwork?.hashCode() ?: 0
    }

    public override fun toString(): String = "LoginArtwork(artwork=$artwork)"
  }

  /**
   * Holds only the URL of the artwork requested with type GAME_BILLBOARD and format WEBP; url
   * itself may be null.
   */
  public class Artwork(
    public val url: kotlin.String?,
  ) {
    public override fun equals(other: Any?): kotlin.Boolean {
      if (this === other) return true
      if (other !is Artwork) return false
      if (url != other.url) return false
      return true
    }

    public override fun hashCode(): Int {
      return url?.hashCode() ?: 0
    }

    public override fun toString(): String = "Artwork(url=$url)"
  }

  /**
   * Shared by all instances: the adapter and root field are created once, when the companion is
   * first initialized, not for each query.
   */
  public companion object OperationDefinition : ExecutableDefinition<Data> {
    /**
     * obj() wraps the generated DataAdapter so it reads and writes a JSON object around Data; this
     * is the adapter that adapter() returns.
     */
    public override val ADAPTER: Adapter<Data> = QuerySerializer.DataAdapter.obj()

    /**
     * Root field named data, whose type comes from FirstTimeUserExperienceStepComplete.query and
     * whose selection tree comes from NgpLoginConfigurationQuerySelections.root(); rootField()
     * returns this same instance every time.
     */
    public override val ROOT_FIELD: CompiledField =
        CompiledField.Builder("data", FirstTimeUserExperienceStepComplete.query)

            .selections(NgpLoginConfigurationQuerySelections.root())

            .build()

    /**
     * Full query text. Each ${'$'} produces a literal dollar sign, so $gameId and $locale reach
     * the server as GraphQL variables instead of being treated as Kotlin templates. Every
     * localized value takes locale: $locale, and gameId appears only inside the unifiedEntityIds
     * list. The field names and the aliases corporateInformation and loginArtwork must match the
     * Data classes and the response adapter.
     */
    public fun document(): String =
        "query NgpLoginConfiguration(${'$'}gameId: ID!, ${'$'}locale: String!) { ngpLoginConfiguration { flowKey recaptchaConfiguration { siteKey timeoutMs } userLoginId { minLength maxLength validationPattern } password { minLength maxLength validationPattern } supportsSignup startGuestMode { label { value(locale: ${'$'}locale) } } welcomeDescription { value(format: MARKDOWN, locale: ${'$'}locale) } signIn { label { value(locale: ${'$'}locale) } } } countries { phoneCodePrefix code name { value(locale: ${'$'}locale) } } corporateInformation: acquisitionCorporateInformation { contentLines { value(locale: ${'$'}locale) } ctaButtonLabel { value(locale: ${'$'}locale) } footerLines { value(locale: ${'$'}locale) } links { label { value(locale: ${'$'}locale) } url } title { value(locale: ${'$'}locale) } } loginArtwork: unifiedEntities(unifiedEntityIds: [${'$'}gameId]) { artwork(params: { artworkType: GAME_BILLBOARD format: WEBP } ) { url } } }"

  }
}

/*
 * Defines a variable-free Apollo GraphQL query that fetches the Firebase messaging configuration
 * of the current game. The shared adapter in the companion parses the reply into Data. Its
 * FirebaseConfig keeps the __typename along with two optional fields that mirror the document's
 * inline fragments: one holds client and project details, the other a not-found error message.
 * Because the query has no state, every instance is interchangeable.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.GameNotificationsConfigurationQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.FirebaseConfigQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

/**
 * NotificationsConfiguration
 *
 * ```graphql
 * query NotificationsConfiguration { ngpCurrentGameNotificationsConfiguration { firebaseConfig { __typename ... on NGPMessaging_FirebaseConfig { clientInfo { currentApiKey mobileSdkAppId androidPackageName } projectInfo { projectId projectNumber } } ... on NGPMessaging_FirebaseConfigNotFoundError { message } } } }
 * ```
 */
class NotificationsConfigurationQuery : Query<NotificationsConfigurationQuery.Data> {
  override fun id(): String = "01ae012f-c67c-4933-af8c-f6bd097ef0a3"
  override fun document(): String = Companion.document()
  override fun name(): String = "NotificationsConfiguration"

  override fun adapter(): Adapter<Data> = adapter
  override fun rootField(): CompiledField = rootField
  /**
   * The query declares no variables, so nothing is written.
   */
  override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withKeys: Boolean) { }

  /**
   * Equality depends only on the runtime class, so any two instances are equal and share one hash
   * code, which keeps equals and hashCode consistent.
   */
  override fun equals(other: Any?): Boolean = other != null && other::class == this::class
  override fun hashCode(): Int = this::class.hashCode()

  /**
   * Null when the server returns null for the current game's notifications configuration.
   */
  data class Data(val ngpCurrentGameNotificationsConfiguration: NgpCurrentGameNotificationsConfiguration?) : Query.Data

  /** Notifications configuration of the current game */
  data class NgpCurrentGameNotificationsConfiguration(val firebaseConfig: FirebaseConfig?)

  /** Firebase configuration of the current game: either the configuration itself or a not-found error */
  data class FirebaseConfig(
    val __typename: String,
    val onNGPMessaging_FirebaseConfig: OnNGPMessaging_FirebaseConfig?,
    val onNGPMessaging_FirebaseConfigNotFoundError: OnNGPMessaging_FirebaseConfigNotFoundError?,
  )

  /** Firebase client and project details */
  data class OnNGPMessaging_FirebaseConfig(val clientInfo: ClientInfo, val projectInfo: ProjectInfo) {
    /**
     * Produces the same text as the data class's generated toString.
     */
    override fun toString(): String = "OnNGPMessaging_FirebaseConfig(clientInfo=$clientInfo, projectInfo=$projectInfo)"
  }

  /** Returned when no Firebase configuration was found */
  data class OnNGPMessaging_FirebaseConfigNotFoundError(val message: String) {
    override fun toString(): String = "OnNGPMessaging_FirebaseConfigNotFoundError(message=$message)"
  }

  data class ClientInfo(val currentApiKey: String, val mobileSdkAppId: String, val androidPackageName: String)

  /**
   * projectNumber is kept as a String, not parsed into a number.
   */
  data class ProjectInfo(val projectId: String, val projectNumber: String)

  companion object : ExecutableDefinition<Data> {
    /**
     * Built once when the companion loads and returned by both adapter() and ADAPTER.
     */
    private val adapter: Adapter<Data> = GameNotificationsConfigurationQuery_ResponseAdapter.GameNotificationsAdapter.obj()
    /**
     * Root field "data" is typed as the query root type, and its selection tree comes from
     * FirebaseConfigQuerySelections.currentGameSelections.
     */
    private val rootField: CompiledField = CompiledField.Builder("data", NgpQueryTypes.type).selections(FirebaseConfigQuerySelections.currentGameSelections).build()

    override val ADAPTER: Adapter<Data> get() = adapter
    override val ROOT_FIELD: CompiledField get() = rootField
    /**
     * Unlike the mutation's document, this text contains no ${'$'} escapes because it declares no
     * variables.
     */
    fun document(): String = """query NotificationsConfiguration { ngpCurrentGameNotificationsConfiguration { firebaseConfig { __typename ... on NGPMessaging_FirebaseConfig { clientInfo { currentApiKey mobileSdkAppId androidPackageName } projectInfo { projectId projectNumber } } ... on NGPMessaging_FirebaseConfigNotFoundError { message } } } }"""
  }
}

/*
 * Describes a GraphQL query with no variables that fetches the current player's privacy settings,
 * each as an id and a scope, for the Apollo runtime. Apollo takes the operation text, id and name
 * from the instance and calls serializeVariables, which writes nothing. The companion's ADAPTER
 * then parses the response into Data, then NgpCurrentPlayer, then PrivacySettings, then Setting.
 * The adapter, root field and document live in the companion and are shared by all instances, and
 * equality depends on the class alone.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NpgPrivacySettingQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.NpgPrivacySettingQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete
import com.netflix.nfgsdk.internal.graphql.data.type.NGPPlayerPrivacy_SettingScope

public class NpgPrivacySettingQuery : Query<NpgPrivacySettingQuery.Data> {
  // The query has no variables, so all instances are equal.
  public override fun equals(other: Any?): Boolean = other != null && other.javaClass == javaClass

  /**
   * Every instance returns the class's hash, which agrees with equals, so any two instances behave
   * as the same key in a map or set.
   */
  public override fun hashCode(): Int = this::class.hashCode()

  public override fun id(): String = "3ce76884-0a54-4b37-9314-b12c5479619c"

  public override fun document(): String = OPERATION_DOCUMENT

  public override fun name(): String = "NpgPrivacySetting"

  /**
   * Writes nothing, matching the document, which declares no variables.
   */
  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaults: Boolean,
  ): Unit = Unit

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * ngpCurrentPlayer is null when the response field is null. Below it, privacySettings is
   * non-null, while settings may be null, which is a separate case from an empty list.
   */
  public data class Data(
    public val ngpCurrentPlayer: NgpCurrentPlayer?,
  ) : Query.Data

  public data class NgpCurrentPlayer(
    public val privacySettings: PrivacySettings,
  )

  public data class PrivacySettings(
    public val settings: List<Setting>?,
  )

  /**
   * Both fields are declared non-null and mirror the id and scope selected for each settings
   * entry.
   */
  public data class Setting(
    public val id: String,
    public val scope: NGPPlayerPrivacy_SettingScope,
  )

  public companion object : ExecutableDefinition<Data> {
    public override val ADAPTER: Adapter<Data> = NpgPrivacySettingQuery_ResponseAdapter.Data.obj()

    /**
     * Root field named data, with its selection set taken from
     * NpgPrivacySettingQuerySelections.root().
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = FirstTimeUserExperienceStepComplete.rootType()
    ).selections(
      selections = NpgPrivacySettingQuerySelections.root()
    ).build()

    public val OPERATION_DOCUMENT: String
      get() = "query NpgPrivacySetting { ngpCurrentPlayer { privacySettings { settings { id scope } } } }"
  }
}

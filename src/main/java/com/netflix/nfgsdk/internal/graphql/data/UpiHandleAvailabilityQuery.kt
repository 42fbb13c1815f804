/*
 * Sends one GraphQL query that checks a single UPI handle and models the reply. An instance
 * carries the handle; Apollo takes the text from operationDocument and the variables from
 * serializeVariables, then parses the reply into Data with the shared ADAPTER. The reply field is
 * nullable. When it is present, its __typename chooses between an available shape, which holds an
 * optional localized description, and an unavailable shape, which holds an optional alert. The
 * description and the alert wrap the reusable localizedStringFields and alertFields fragments,
 * whose definitions are appended to the same document.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiHandleAvailabilityQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.UpiHandleAvailabilityQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AlertFields
import com.netflix.nfgsdk.internal.graphql.data.fragment.LocalizedStringFields
import com.netflix.nfgsdk.internal.graphql.data.selections.UpiHandleAvailabilityQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes

/**
 * Holds only the handle, which equality, hashing and printing all use, and which the request sends
 * as the non-null $handle variable.
 */
class UpiHandleAvailabilityQuery(
  val handle: String
) : Query<UpiHandleAvailabilityQuery.Data> {
  public override fun document(): String = operationDocument()

  /**
   * Returns the same fixed identifier for every instance, independent of the handle.
   */
  public override fun id(): String = "63b7d716-228e-4d5e-b01e-4f19d3d046ea"

  public override fun name(): String = "upiHandleAvailability"

  public override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean
  ) {
    // Passes this instance to the variables adapter, which gives it the handle to write.
    UpiHandleAvailabilityQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  public override fun adapter(): Adapter<Data> = ADAPTER

  public override fun rootField(): CompiledField = ROOT_FIELD

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is UpiHandleAvailabilityQuery) return false
    if (handle != other.handle) return false
    return true
  }

  public override fun hashCode(): Int = handle.hashCode()

  public override fun toString(): String = "UpiHandleAvailabilityQuery(handle=${handle})"

  /**
   * upiHandleAvailability is nullable, so a reply with null in that field is still represented by
   * a Data.
   */
  public data class Data(
    public val upiHandleAvailability: UpiHandleAvailability?
  ) : Query.Data {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (upiHandleAvailability != other.upiHandleAvailability) return false
      return true
    }

    /**
     * Kotlin's hashCode on a null reference returns 0, so a Data with no availability result
     * hashes to 0.
     */
    public override fun hashCode(): Int = upiHandleAvailability.hashCode()

    public override fun toString(): String = "Data(upiHandleAvailability=${upiHandleAvailability})"
  }

  /**
   * onUPIHandleAvailable and onUPIHandleUnavailableError each mirror one inline fragment and are
   * set only when __typename names that fragment's type.
   */
  public data class UpiHandleAvailability(
    public val __typename: String,
    public val onUPIHandleAvailable: OnUPIHandleAvailable?,
    public val onUPIHandleUnavailableError: OnUPIHandleUnavailableError?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is UpiHandleAvailability) return false
      if (__typename != other.__typename) return false
      if (onUPIHandleAvailable != other.onUPIHandleAvailable) return false
      if (onUPIHandleUnavailableError != other.onUPIHandleUnavailableError) return false
      return true
    }

    /**
     * With both fragment fields null, the result is 961 (31*31) times __typename.hashCode(),
     * wrapping on Int overflow.
     */
    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + (onUPIHandleAvailable?.hashCode() ?: 0)
      result = 31 * result + (onUPIHandleUnavailableError?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "UpiHandleAvailability(__typename=$__typename, onUPIHandleAvailable=$onUPIHandleAvailable, onUPIHandleUnavailableError=$onUPIHandleUnavailableError)"
  }

  /**
   * The description itself may be null, and hashCode below then returns 0.
   */
  public data class OnUPIHandleAvailable(
    public val localizedDescription: LocalizedDescription?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnUPIHandleAvailable) return false
      if (localizedDescription != other.localizedDescription) return false
      return true
    }

    public override fun hashCode(): Int = localizedDescription.hashCode()

    public override fun toString(): String =
        "OnUPIHandleAvailable(localizedDescription=$localizedDescription)"
  }

  /**
   * Pairs the localizedStringFields fragment data with the __typename the fragment spread was
   * selected alongside.
   */
  public data class LocalizedDescription(
    public val __typename: String,
    public val localizedStringFields: LocalizedStringFields
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is LocalizedDescription) return false
      if (__typename != other.__typename) return false
      if (localizedStringFields != other.localizedStringFields) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + localizedStringFields.hashCode()
      return result
    }

    public override fun toString(): String =
        "LocalizedDescription(__typename=$__typename, localizedStringFields=$localizedStringFields)"
  }

  /**
   * The alert may be null, and a missing alert hashes to 0.
   */
  public data class OnUPIHandleUnavailableError(
    public val alert: Alert?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is OnUPIHandleUnavailableError) return false
      if (alert != other.alert) return false
      return true
    }

    public override fun hashCode(): Int = alert.hashCode()

    public override fun toString(): String = "OnUPIHandleUnavailableError(alert=$alert)"
  }

  /**
   * Wraps the alertFields fragment, which in turn spreads localizedStringFields for its title,
   * message and action labels.
   */
  public data class Alert(
    public val __typename: String,
    public val alertFields: AlertFields
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Alert) return false
      if (__typename != other.__typename) return false
      if (alertFields != other.alertFields) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = __typename.hashCode()
      result = 31 * result + alertFields.hashCode()
      return result
    }

    public override fun toString(): String = "Alert(__typename=$__typename, alertFields=$alertFields)"
  }

  /**
   * Companion values are built once and shared by every instance; adapter() and rootField() just
   * return them.
   */
  public companion object : ExecutableDefinition<Data> {
    public override val ADAPTER: Adapter<Data> = UpiHandleAvailabilityQueryResponseAdapter.Data.obj()

    /**
     * Root of the compiled selection tree: a data field of the query root type holding this
     * operation's generated selections.
     */
    public override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      name = "data",
      type = NgpQueryTypes.type).selections(UpiHandleAvailabilityQuerySelections.root()).build()

    /**
     * The query text is followed by both fragment definitions, because a document must define
     * every fragment it spreads; alertFields also reuses localizedStringFields, so that fragment
     * is defined once and shared.
     */
    public fun operationDocument(): String =
        "query upiHandleAvailability(\$handle: String!) { upiHandleAvailability(handle: \$handle) { __typename ... on UPIHandleAvailable { localizedDescription { __typename ...localizedStringFields } } ... on UPIHandleUnavailableError { alert { __typename ...alertFields } } } }  fragment localizedStringFields on LocalizedString { __typename value }  fragment alertFields on AlertDialog { title { __typename ...localizedStringFields } message { __typename ...localizedStringFields } errorCode dismissAction { label { __typename ...localizedStringFields } } secondaryAction { label { __typename ...localizedStringFields } } }"
  }
}

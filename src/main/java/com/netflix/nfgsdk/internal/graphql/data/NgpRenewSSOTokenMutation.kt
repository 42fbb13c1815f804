/*
 * Defines a GraphQL mutation that sends one ssoToken to renewSSOToken and reads back one of two
 * outcomes: a renewed token or a reason it was not renewed. Apollo calls serializeVariables to
 * write the token, sends the text from OPERATION_DOCUMENT, and then parses the reply into Data
 * with the shared response adapter. Both outcome fields of RenewSSOToken are nullable, so callers
 * must check each one.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRenewSSOTokenMutationResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.NgpRenewSSOTokenMutationVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.selections.RenewSSOTokenSelections as NgpRenewSSOTokenMutationSelections
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.SSOTokenNotRenewedReason

public class NgpRenewSSOTokenMutation(
  public val ssoToken: String,
) : Mutation<NgpRenewSSOTokenMutation.Data> {
  override fun id(): String = "8a700d3e-e3c3-4841-9acd-5d5f782427da"

  override fun document(): String = OPERATION_DOCUMENT

  override fun name(): String = "NgpRenewSSOToken"

  override fun serializeVariables(
    writer: JsonWriter,
    customScalarAdapters: CustomScalarAdapters,
    withDefaultValues: Boolean,
  ) {
    // The variables adapter gets this whole object, reads ssoToken from it and writes it;
    // withDefaultValues is not passed on.
    NgpRenewSSOTokenMutationVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
  }

  override fun adapter(): Adapter<Data> = ADAPTER

  override fun rootField(): CompiledField = ROOT_FIELD

  /**
   * Two mutations count as equal when they carry the same token; hashCode uses that same field so
   * the two methods stay consistent.
   */
  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    return other is NgpRenewSSOTokenMutation && ssoToken == other.ssoToken
  }

  override fun hashCode(): Int = ssoToken.hashCode()

  public override fun toString(): String = "NgpRenewSSOTokenMutation(ssoToken=$ssoToken)"

  public data class Data(
    public val renewSSOToken: RenewSSOToken?,
  ) : Mutation.Data

  /**
   * __typename names the concrete result type, such as SSOTokenRenewed or SSOTokenNotRenewed,
   * which matches the document's inline fragments.
   */
  public data class RenewSSOToken(
    public val __typename: String,
    public val onSSOTokenRenewed: OnSSOTokenRenewed?,
    public val onSSOTokenNotRenewed: OnSSOTokenNotRenewed?,
  )

  public data class OnSSOTokenRenewed(
    public val ssoToken: String,
  )

  /**
   * reason is an SSOTokenNotRenewedReason enum value, and it may be null even when this outcome is
   * present.
   */
  public data class OnSSOTokenNotRenewed(
    public val reason: SSOTokenNotRenewedReason?,
  )

  public companion object : ExecutableDefinition<Data> {
    override val ADAPTER: Adapter<Data> = NgpRenewSSOTokenMutationResponseAdapter.Data.obj()

    /**
     * Uses the renewSSOToken selections, which are imported under an alias, as the tree below the
     * mutation root type.
     */
    override val ROOT_FIELD: CompiledField = CompiledField.Builder(
      "data",
      NgpMutationTypes.type(),
    ).selections(NgpRenewSSOTokenMutationSelections.renewSSOTokenSelections).build()

    /**
     * The query or mutation executed by this request.
     */
    public val OPERATION_DOCUMENT: String
      get() =
        "mutation NgpRenewSSOToken(\$ssoToken: String!) { renewSSOToken(ssoToken: \$ssoToken) { __typename ... on SSOTokenRenewed { ssoToken } ... on SSOTokenNotRenewed { reason } } }"
  }
}

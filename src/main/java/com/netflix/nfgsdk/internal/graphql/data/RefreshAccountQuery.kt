/*
 * Describes a GraphQL query that fetches the account, including each profile with its icon URL at
 * a caller-chosen size. The only per-instance state is profileIconSize, written out as the query
 * variable by the variables adapter. The document, response adapter and root field are shared
 * through the companion object. The response arrives as Data, whose optional account holds
 * __typename and the AccountFields fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.RefreshAccountQueryResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.adapter.RefreshAccountQueryVariablesAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.AccountFields
import com.netflix.nfgsdk.internal.graphql.data.selections.RefreshAccountQuerySelections
import com.netflix.nfgsdk.internal.graphql.data.type.ProfileIconSize
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import java.io.IOException

class RefreshAccountQuery(
    val profileIconSize: ProfileIconSize
) : Query<RefreshAccountQuery.Data> {
    override fun id(): String = "dc65a331-4c47-4eae-8586-3ad293232654"

    override fun document(): String = Companion.document()

    override fun name(): String = "RefreshAccount"

    @Throws(IOException::class)
    override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaults: Boolean
    ) {
        // withDefaults is not passed on; the adapter takes profileIconSize from this instance.
        RefreshAccountQueryVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    override fun adapter(): Adapter<Data> = ADAPTER

    override fun rootField(): CompiledField = ROOT_FIELD

    companion object : ExecutableDefinition<Data> {
        override val ADAPTER: Adapter<Data> = RefreshAccountQueryResponseAdapter.Data.obj()

        override val ROOT_FIELD: CompiledField = CompiledField.Builder(
            name = "data",
            type = QueryType.type
        ).selections(
            RefreshAccountQuerySelections.root
        ).build()

        /**
         * The variable is declared on the operation but used inside profileFields at
         * icon.image(size:), which accountFields reaches through profiles, so one size applies to
         * every profile's icon. The string is split after each "$" to keep "$profileIconSize" as
         * GraphQL text rather than Kotlin interpolation.
         */
        fun document(): String = "query RefreshAccount($" +
            "profileIconSize: ProfileIconSize!) { account { __typename ...accountFields } }  fragment profileFields on Profile { guid userId name isAccountOwner isKids isPinLocked primaryLanguage icon { image(size: $" +
            "profileIconSize) { url } } publicIdentity { handle { fullHandle } } publicIdentityConfiguration { __typename ... on UPIConfiguration { handleConfiguration { __typename ... on UPIHandleConfiguration { handleMinLength handleMaxLength handlePattern isHandleRequired } ... on FeatureConfigurationUnavailable { reason } } } ... on FeatureUnavailable { reason } } ngpPlayer { preferredLanguageForGame defaultLanguageForGame } }  fragment accountFields on Account { ownerGuid isNonMember profiles { __typename ...profileFields } membershipStatus }"
    }

    data class Data(
        val account: Account?
    ) : Query.Data

    data class Account(
        val __typename: String,
        val accountFields: AccountFields
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RefreshAccountQuery) return false
        /**
         * Compares by reference, so two queries are equal only when they hold the same
         * ProfileIconSize instance.
         */
        return profileIconSize === other.profileIconSize
    }

    override fun hashCode(): Int {
        var result = 0
        // Since result starts at 0, this equals profileIconSize.hashCode().
        result = result * 31 + profileIconSize.hashCode()
        return result
    }

    override fun toString(): String = "RefreshAccountQuery(profileIconSize=$profileIconSize)"
}

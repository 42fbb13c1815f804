/*
 * Describes the response shape for looking up public users by id. A single ngpPublicUsers field
 * takes the userIds variable and returns a list whose elements are told apart by __typename into
 * three fragments. NGPPublicUser carries id and publicIdentity → handle → fullHandle.
 * NGPPublicUserNotFoundError and NGPPublicUserLookupError both carry userId plus a
 * localizedDescription value. The two private lists supply that nested value selection for the
 * error branches and are read while publicUsers is built.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.HandleType
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedStringType
import com.netflix.nfgsdk.internal.graphql.data.type.PublicIdentityType
import com.netflix.nfgsdk.internal.graphql.data.type.PublicUserResultType
import com.netflix.nfgsdk.internal.graphql.data.type.QueryType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object PublicUsersSelections {
    /**
     * Selects the nullable value string of a LocalizedString for the not-found branch. It must
     * stay declared above publicUsers: object properties initialise in source order, so moving it
     * below would pass null into selections() while publicUsers is being built.
     */
    private val valueFields: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "value",
            type = StringType.Companion.type,
        ).build()
    )
    /**
     * Has the same content as valueFields and feeds the lookup-error branch. Editing only one of
     * the two lists makes the two error branches request different shapes.
     */
    private val valueOnlyFields: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "value",
            type = StringType.Companion.type,
        ).build()
    )
    /**
     * The type notNull().list() means the list itself may be null while each element is non-null.
     * __typename is selected at the element level so the parser can choose among the three
     * fragments. An element whose typename matches none of them receives only __typename.
     * publicIdentity is typed with PublicIdentityType.cachedType, while every other field in this
     * file uses a Companion.type.
     */
    @JvmStatic
    val publicUsers: List<CompiledSelection> = listOf(
        com.apollographql.apollo.api.CompiledField.Builder(
            name = "ngpPublicUsers",
            type = PublicUserResultType.Companion.type.notNull().list(),
        ).arguments(listOf(
            com.apollographql.apollo.api.CompiledArgument.Builder(
                QueryType.Companion.ngpPublicUsersArgument,
            ).value(CompiledVariable(
                name = "userIds",
            )).build()
        )).selections(listOf(
            com.apollographql.apollo.api.CompiledField.Builder(
                name = "__typename",
                type = StringType.Companion.type.notNull(),
            ).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder (
                typeCondition = "NGPPublicUser",
                possibleTypes = listOf(
                    "NGPPublicUser",
                ),
            ).selections(listOf(
                com.apollographql.apollo.api.CompiledField.Builder(
                    name = "id",
                    type = IdType.Companion.type.notNull(),
                ).build(),
                com.apollographql.apollo.api.CompiledField.Builder(
                    name = "publicIdentity",
                    type = PublicIdentityType.cachedType,
                ).selections(listOf(
                    com.apollographql.apollo.api.CompiledField.Builder(
                        name = "__typename",
                        type = StringType.Companion.type.notNull(),
                    ).build(),
                    com.apollographql.apollo.api.CompiledField.Builder(
                        name = "handle",
                        type = HandleType.Companion.type,
                    ).selections(listOf(
                        com.apollographql.apollo.api.CompiledField.Builder(
                            name = "fullHandle",
                            type = StringType.Companion.type,
                        ).build()
                    )).build()
                )).build()
            )).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder (
                typeCondition = "NGPPublicUserNotFoundError",
                possibleTypes = listOf(
                    "NGPPublicUserNotFoundError",
                ),
            ).selections(listOf(
                com.apollographql.apollo.api.CompiledField.Builder(
                    name = "__typename",
                    type = StringType.Companion.type.notNull(),
                ).build(),
                com.apollographql.apollo.api.CompiledField.Builder(
                    name = "userId",
                    type = IdType.Companion.type.notNull(),
                ).build(),
                com.apollographql.apollo.api.CompiledField.Builder(
                    name = "localizedDescription",
                    type = LocalizedStringType.Companion.type,
                ).selections(valueFields).build()
            )).build(),
            com.apollographql.apollo.api.CompiledFragment.Builder (
                typeCondition = "NGPPublicUserLookupError",
                possibleTypes = listOf(
                    "NGPPublicUserLookupError",
                ),
            ).selections(listOf(
                com.apollographql.apollo.api.CompiledField.Builder(
                    name = "__typename",
                    type = StringType.Companion.type.notNull(),
                ).build(),
                com.apollographql.apollo.api.CompiledField.Builder(
                    name = "userId",
                    type = IdType.Companion.type.notNull(),
                ).build(),
                com.apollographql.apollo.api.CompiledField.Builder(
                    name = "localizedDescription",
                    type = LocalizedStringType.Companion.type,
                ).selections(valueOnlyFields).build()
            )).build()
        )).build()
    )}

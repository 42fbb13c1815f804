/*
 * Describes, as nested Apollo compiled selections, the fields read for an account. The account
 * object is optional and carries its owner GUID, its membership status and a required list of
 * profiles. Each profile carries two IDs, an owner flag and a name. __profiles is nested inside
 * __account, and __account is nested inside _internal_pql, so the three lists form one tree rooted
 * at _internal_pql. Every level selects __typename first, so the concrete type of each object is
 * known.
 */
package com.netflix.mediaclient.a.d.a.b

import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.mediaclient.a.d.c.AccountTypes
import com.netflix.mediaclient.a.d.c.BooleanTypes
import com.netflix.mediaclient.a.d.c.GraphQlTypes
import com.netflix.mediaclient.a.d.c.IdTypes
import com.netflix.mediaclient.a.d.c.MembershipTypes
import com.netflix.mediaclient.a.d.c.ProfileTypes

object AccountSelections {
    /**
     * Profile fields: userId and guid both take the type from IdTypes.guid and are declared
     * non-null, while isAccountOwner and name are nullable.
     */
    private val __profiles: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "userId",
            type = IdTypes.guid.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "guid",
            type = IdTypes.guid.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "isAccountOwner",
            type = BooleanTypes.flag.type()
        ).build(),
        CompiledField.Builder(
            name = "name",
            type = GraphQlTypes.scalars.string()
        ).build()
    )

    /**
     * Kotlin objects initialize their properties from top to bottom, so this list and __profiles
     * must stay above any list that uses them, or they would still be null when it is built. The
     * profiles type reads as a non-null list of non-null profiles, so neither the list nor any
     * entry is declared nullable.
     */
    private val __account: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "ownerGuid",
            type = IdTypes.guid.type().notNull()
        ).build(),
        CompiledField.Builder(
            name = "membershipStatus",
            type = MembershipTypes.membershipStatus.type()
        ).build(),
        CompiledField.Builder(
            name = "profiles",
            type = ProfileTypes.profile.type().notNull().list().notNull()
        ).selections(__profiles).build()
    )

    /**
     * Root selection: only account carries sub-selections, and its type has no notNull, so the
     * account itself is declared nullable.
     */
    @JvmStatic
    val _internal_pql: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = GraphQlTypes.scalars.string().notNull()
        ).build(),
        CompiledField.Builder(
            name = "account",
            type = AccountTypes.account.type()
        ).selections(__account).build()
    )
}

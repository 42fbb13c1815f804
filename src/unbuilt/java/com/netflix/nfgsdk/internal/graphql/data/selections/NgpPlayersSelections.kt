/*
 * Describes the compiled selection tree for the ngpPlayers query field, which returns a list of
 * player results. The init block builds the tree bottom-up as local lists, nesting each into the
 * next, and keeps only the outermost in ngpPlayersSelections for selections() to return. Each list
 * element is resolved by __typename. It is either a found player with id and presence details, or
 * one of two error shapes that both expose playerId and a localized description.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.list
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.BooleanTypes
import com.netflix.nfgsdk.internal.graphql.data.type.GameTypes
import com.netflix.nfgsdk.internal.graphql.data.type.GqlTypes
import com.netflix.nfgsdk.internal.graphql.data.type.IdTypes
import com.netflix.nfgsdk.internal.graphql.data.type.LocalizedStringTypes
import com.netflix.nfgsdk.internal.graphql.data.type.NgpQueryTypes
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerEnums
import com.netflix.nfgsdk.internal.graphql.data.type.PlayerResultTypes
import com.netflix.nfgsdk.internal.graphql.data.type.PresenceTypes
import com.netflix.nfgsdk.internal.graphql.data.type.StatusTypes
import com.netflix.nfgsdk.internal.graphql.data.type.TimeTypes

/** Compiled GraphQL selections for the `ngpPlayers` field. */
object NgpPlayersSelections {
    private val ngpPlayersSelections: List<CompiledSelection>

    init {
        // Innermost level, used as the sub-selection of the app field below: the app's type enum
        // and its title, neither wrapped in notNull().
        val typeAndTitleSelections = listOf(
            CompiledField.Builder(
                name = "type", 
                type = PlayerEnums.types.playerTypeEnum()
            ).build(),
            CompiledField.Builder(
                name = "title", 
                type = GqlTypes.scalars.stringType()
            ).build()
        )
        
        // Fields of presence: status, the activeAt date-time, the nested app object and
        // isPlayingSameGame. None of them is wrapped in notNull().
        val statusSelections = listOf(
            CompiledField.Builder(
                name = "status", 
                type = StatusTypes.statuses.statusType()
            ).build(),
            CompiledField.Builder(
                name = "activeAt", 
                type = TimeTypes.scalars.dateTimeType()
            ).build(),
            CompiledField.Builder(
                name = "app", 
                type = GameTypes.objects.appType()
            ).selections(typeAndTitleSelections).build(),
            CompiledField.Builder(
                name = "isPlayingSameGame", 
                type = BooleanTypes.scalars.booleanType()
            ).build()
        )
        
        // Selected when the element is an NGPPlayer: the non-null id and presence. Presence uses
        // statusSelections, so app.title ends up three levels below the player.
        val idSelections = listOf(
            CompiledField.Builder(
                name = "id", 
                type = IdTypes.scalars.idType().notNull()
            ).build(),
            CompiledField.Builder(
                name = "presence", 
                type = PresenceTypes.objects.presenceType()
            ).selections(statusSelections).build()
        )
        
        // Sub-selection of localizedDescription for the not-found error: only its value string.
        val valueSelections = listOf(
            CompiledField.Builder(
                name = "value", 
                type = GqlTypes.scalars.stringType()
            ).build()
        )
        
        // Fields for NGPPlayerNotFoundError: __typename, a non-null playerId, and
        // localizedDescription with its value.
        val errorSelections = listOf(
            CompiledField.Builder(
                name = "__typename", 
                type = GqlTypes.scalars.stringType().notNull()
            ).build(),
            CompiledField.Builder(
                name = "playerId", 
                type = IdTypes.scalars.idType().notNull()
            ).build(),
            CompiledField.Builder(
                name = "localizedDescription", 
                type = LocalizedStringTypes.messages.stringType()
            ).selections(valueSelections).build()
        )
        
        // Holds the same single value field as valueSelections, built as a separate list for the
        // lookup error's localizedDescription.
        val lookupValueSelections = listOf(
            CompiledField.Builder(
                name = "value", 
                type = GqlTypes.scalars.stringType()
            ).build()
        )
        
        // Fields for NGPPlayerLookupError: the same three as errorSelections, but nesting
        // lookupValueSelections.
        val lookupErrorSelections = listOf(
            CompiledField.Builder(
                name = "__typename", 
                type = GqlTypes.scalars.stringType().notNull()
            ).build(),
            CompiledField.Builder(
                name = "playerId", 
                type = IdTypes.scalars.idType().notNull()
            ).build(),
            CompiledField.Builder(
                name = "localizedDescription", 
                type = LocalizedStringTypes.messages.stringType()
            ).selections(lookupValueSelections).build()
        )
        
        // Per-element selection, where __typename decides which of the three fragments applies.
        // For example, an element with __typename NGPPlayerNotFoundError yields playerId and
        // localizedDescription.value but no id or presence. An NGPPlayer element yields id and
        // presence but no error fields.
        val playerSelections = listOf(
            CompiledField.Builder(
                name = "__typename", 
                type = GqlTypes.scalars.stringType().notNull()
            ).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPPlayer", 
                possibleTypes = listOf("NGPPlayer")
            ).selections(idSelections).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPPlayerNotFoundError", 
                possibleTypes = listOf("NGPPlayerNotFoundError")
            ).selections(errorSelections).build(),
            CompiledFragment.Builder(
                typeCondition = "NGPPlayerLookupError", 
                possibleTypes = listOf("NGPPlayerLookupError")
            ).selections(lookupErrorSelections).build()
        )
        
        // notNull().list() makes the type a list of non-null elements, with no notNull() on the
        // list itself, which is [T!] in GraphQL terms. So a null list is allowed but a null
        // element is not. Unlike gameId in the games field, userIds is passed as the bare
        // variable, not wrapped in a list.
        ngpPlayersSelections = listOf(
            CompiledField.Builder(
                name = "ngpPlayers", 
                type = PlayerResultTypes.types.playerObjectType().notNull().list()
            ).arguments(listOf(
                CompiledArgument.Builder(NgpQueryTypes.names.userIdsArgName())
                    .value(CompiledVariable("userIds"))
                    .build()
            )).selections(playerSelections).build()
        )
    }

    /**
     * Returns the list stored at the end of init; the intermediate local lists are reachable only
     * through it.
     */
    @JvmStatic
    fun selections(): List<CompiledSelection> = ngpPlayersSelections
}

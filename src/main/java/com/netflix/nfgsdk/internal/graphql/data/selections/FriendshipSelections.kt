/*
 * Describes the selection set for the mutation field ngpFriendship_rejectInvitation. The field
 * takes one argument bound to the operation variable "input" and returns a non-null outcome
 * object. The outcome is matched by __typename against three single-type fragments: a success that
 * carries a nullable senderId, and two error types that each carry a nullable description. Kotlin
 * runs object property initializers in textual order, so the leaf lists come first; a list that
 * referenced a later one would see it still unset.
 */
package com.netflix.nfgsdk.internal.graphql.data.selections

import com.apollographql.apollo.api.CompiledArgument
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CompiledFragment
import com.apollographql.apollo.api.CompiledSelection
import com.apollographql.apollo.api.CompiledVariable
import com.apollographql.apollo.api.notNull
import com.netflix.nfgsdk.internal.graphql.data.type.IdType
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes
import com.netflix.nfgsdk.internal.graphql.data.type.RejectInvitationOutcomeType
import com.netflix.nfgsdk.internal.graphql.data.type.StringType

object FriendshipSelections {

    /**
     * senderId is not marked notNull, so a success outcome may arrive without a sender id.
     */
    private val rejectSuccessSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "senderId",
            type = IdType.Companion.type(),
        ).build(),
    )
    /**
     * Same shape as rejectErrorSelections. Each error fragment gets its own list, so one can
     * change without affecting the other.
     */
    private val notFoundSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = StringType.Companion.type(),
        ).build(),
    )
    private val rejectErrorSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "description",
            type = StringType.Companion.type(),
        ).build(),
    )
    /**
     * Each fragment lists exactly one possible type, so a response object matches at most one of
     * the three, and that match is decided by the non-null __typename requested first.
     */
    private val friendshipFragments: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "__typename",
            type = StringType.Companion.type().notNull(),
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPFriendship_RejectInvitationSuccess",
            possibleTypes = listOf("NGPFriendship_RejectInvitationSuccess"),
        ).selections(
            selections = rejectSuccessSelections,
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPFriendship_InvitationNotFoundError",
            possibleTypes = listOf("NGPFriendship_InvitationNotFoundError"),
        ).selections(
            selections = notFoundSelections,
        ).build(),
        CompiledFragment.Builder(
            typeCondition = "NGPFriendship_RejectInvitationError",
            possibleTypes = listOf("NGPFriendship_RejectInvitationError"),
        ).selections(
            selections = rejectErrorSelections,
        ).build(),
    )
    /**
     * The argument's definition comes from NgpMutationTypes.rejectInvitationInput(), and its value
     * is a CompiledVariable. The actual input is therefore taken from the operation's variables
     * under the key "input" when the mutation runs, not fixed here.
     */
    private val rejectInvitationSelections: List<CompiledSelection> = listOf(
        CompiledField.Builder(
            name = "ngpFriendship_rejectInvitation",
            type = RejectInvitationOutcomeType.type.notNull(),
        ).arguments(
            listOf(
                CompiledArgument.Builder(
                    NgpMutationTypes.Companion.rejectInvitationInput(),
                ).value(CompiledVariable("input")).build()
            )
        ).selections(
            selections = friendshipFragments,
        ).build(),
    )

    /**
     * Returns the single prebuilt selection list on every call; callers share it.
     */
    @JvmStatic
    val rejectInvitation: List<CompiledSelection>
        get() = rejectInvitationSelections
}

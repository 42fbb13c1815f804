/*
 * Builds a GraphQL mutation that marks a list of achievements as read and reads back one
 * union-typed result per returned element. Apollo's runtime writes the single `$input` variable
 * through serializeVariables, sends the text from document(), and decodes the reply with ADAPTER
 * into Data. The companion OperationDefinition owns the document text, the response adapter and
 * the root field, and the instance methods return them. Equality, hashing and variable writing all
 * depend only on the input list.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.type.NgpAchievementMarkAsReadInput
import com.netflix.nfgsdk.internal.graphql.data.type.NgpMutationTypes

/**
 * The input list is the only state, so two instances built from equal lists compare equal and hash
 * alike.
 */
public class SystemMetricsLoggerDelegate(
    public val input: List<NgpAchievementMarkAsReadInput>,
) : Mutation<SystemMetricsLoggerDelegate.Data> {
    public override fun id(): String = "37ce7b0a-9a4d-4566-bb9d-cd107517ad39"

    public override fun document(): String = OperationDefinition.document()

    public override fun name(): String = "markAchievementsAsRead"

    /**
     * withDefaultValues is not passed on, so the variables adapter gets only the writer, this
     * operation and the scalar adapters.
     */
    public override fun serializeVariables(
        writer: JsonWriter,
        customScalarAdapters: CustomScalarAdapters,
        withDefaultValues: Boolean,
    ) {
        com.netflix.nfgsdk.internal.graphql.data.adapter.SystemMetricsLoggerDelegateVariablesAdapter.serializeVariables(writer, this, customScalarAdapters)
    }

    public override fun adapter(): Adapter<Data> = ADAPTER

    public override fun rootField(): CompiledField = ROOT_FIELD

    /**
     * Structural equality on input keeps equals consistent with hashCode, which hashes the same
     * list.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is SystemMetricsLoggerDelegate) return false

        if (input != other.input) return false

        return true
    }

    public override fun hashCode(): Int = input.hashCode()

    public override fun toString(): String = "MarkAchievementsAsReadMutation(input=$input)"

    /**
     * The list mirrors the `ngpAchievement_unlockedMarkAsRead` field, which the document declares
     * as taking the whole input list in one call.
     */
    public data class Data(
        public val ngpAchievement_unlockedMarkAsRead: List<NgpAchievementUnlockedMarkAsRead>,
    ) : Mutation.Data {
        public companion object {
            public const val TYPE_ID: Int = 8
        }
    }

    /**
     * __typename names the concrete result type. Each nullable field matches one inline fragment
     * in document(), and under Apollo's usual fragment parsing only the field whose type condition
     * matches __typename is non-null; for example, a `NGPAchievement_AchievementLockedError`
     * result leaves the success and unknown-achievement fields null.
     */
    public data class NgpAchievementUnlockedMarkAsRead(
        public val __typename: String,
        public val onNGPAchievement_MarkAsReadSuccess: OnNgpAchievementMarkAsReadSuccess?,
        public val onNGPAchievement_UnknownAchievementError: OnNgpAchievementUnknownAchievementError?,
        public val onNGPAchievement_AchievementLockedError: OnNgpAchievementAchievementLockedError?,
    ) {
        public override fun toString(): String =
            "NgpAchievement_unlockedMarkAsRead(__typename=${__typename}, onNGPAchievement_MarkAsReadSuccess=$onNGPAchievement_MarkAsReadSuccess, onNGPAchievement_UnknownAchievementError=$onNGPAchievement_UnknownAchievementError, onNGPAchievement_AchievementLockedError=$onNGPAchievement_AchievementLockedError)"

        public companion object {
            public const val TYPE_ID: Int = 8
        }
    }

    /**
     * readAt is typed Any because Apollo exposes a custom scalar that has no mapped adapter as a
     * plain Any value.
     */
    public data class OnNgpAchievementMarkAsReadSuccess(
        public val achievementName: String,
        public val idempotentKey: String,
        public val readAt: Any,
    ) {
        public override fun toString(): String =
            "OnNGPAchievement_MarkAsReadSuccess(achievementName=$achievementName, idempotentKey=$idempotentKey, readAt=$readAt)"

        public companion object {
            public const val TYPE_ID: Int = 8
        }
    }

    /**
     * message is nullable while achievementName is not, so callers can still identify which
     * achievement was locked when no message is given.
     */
    public data class OnNgpAchievementAchievementLockedError(
        public val achievementName: String,
        public val message: String?,
    ) {
        public override fun toString(): String =
            "OnNGPAchievement_AchievementLockedError(achievementName=$achievementName, message=$message)"
    }

    public data class OnNgpAchievementUnknownAchievementError(
        public val achievementName: String,
        public val message: String?,
    ) {
        public override fun toString(): String =
            "OnNGPAchievement_UnknownAchievementError(achievementName=$achievementName, message=$message)"
    }

    /**
     * adapter() and rootField() return these companion values, so every instance shares one
     * adapter and one compiled root field.
     */
    public companion object OperationDefinition : ExecutableDefinition<Data> {
        public override val ADAPTER: Adapter<Data> = com.netflix.nfgsdk.internal.graphql.data.adapter.CpuMetricsCollector.Data.obj()

        public override val ROOT_FIELD: CompiledField =
            CompiledField.Builder("data", NgpMutationTypes.next()).selections(com.netflix.nfgsdk.internal.graphql.data.selections.SystemMetricsCollector.rootSelections()).build()

        /**
         * `${'$'}` emits a literal dollar sign, so the text contains `$input` instead of Kotlin
         * interpolating a variable named input.
         */
        public fun document(): String =
            "mutation markAchievementsAsRead(${'$'}input: [NGPAchievement_MarkAsReadInput!]!) { ngpAchievement_unlockedMarkAsRead(input: ${'$'}input) { __typename ... on NGPAchievement_MarkAsReadSuccess { achievementName idempotentKey readAt } ... on NGPAchievement_UnknownAchievementError { achievementName message } ... on NGPAchievement_AchievementLockedError { achievementName message } } }"
    }
}

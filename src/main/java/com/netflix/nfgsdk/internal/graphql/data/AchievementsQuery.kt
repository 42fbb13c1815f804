/*
 * Defines an Apollo GraphQL query that takes no variables and fetches the player's list of
 * achievements. The companion object holds the operation text, the response adapter and the
 * compiled root field, built once, and the instance methods hand those back to the Apollo runtime.
 * The runtime then parses the reply into Data, where each entry pairs a __typename with an
 * Achievement fragment.
 */
package com.netflix.nfgsdk.internal.graphql.data

import com.apollographql.apollo.api.Adapter
import com.apollographql.apollo.api.CompiledField
import com.apollographql.apollo.api.CustomScalarAdapters
import com.apollographql.apollo.api.ExecutableDefinition
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.json.JsonWriter
import com.apollographql.apollo.api.obj
import com.netflix.nfgsdk.internal.graphql.data.adapter.AchievementsQuery_ResponseAdapter
import com.netflix.nfgsdk.internal.graphql.data.fragment.Achievement
import com.netflix.nfgsdk.internal.graphql.data.selections.AchievementsSelections
import com.netflix.nfgsdk.internal.graphql.data.type.FirstTimeUserExperienceStepComplete

/**
 * ApolloGraphQL Query wrapper for NgpAchievements
 */
class AchievementsQuery() : Query<AchievementsQuery.Data> {
    /**
     * Equality depends only on the runtime class, because the query carries no state, so any two
     * instances are equal.
     */
    override fun equals(other: Any?): Boolean {
        return (other != null && other::class == this::class)
    }

    /**
     * This matches equals, since every instance hashes to the same class hash.
     */
    override fun hashCode(): Int {
        return this::class.hashCode()
    }

    /**
     * The id is a fixed literal that is not derived from OPERATION_DOCUMENT, so editing the
     * document leaves it unchanged.
     */
    override fun id(): String {
        return "4561eab1-b795-4e82-8767-b99884dd8663"
    }

    override fun document(): String {
        return OPERATION_DOCUMENT
    }

    override fun name(): String {
        return "Achievements"
    }

    /**
     * Data returned from a query.
     */
    data class Data(
        val ngpAchievements: List<NgpAchievement>
    ): Query.Data

    /**
     * Each entry keeps the __typename that the server returns alongside the fields read into the
     * Achievement fragment.
     */
    data class NgpAchievement(
        val __typename: String,
        val achievement: Achievement
    )

    override fun adapter(): Adapter<Data> {
        return ADAPTER
    }

    override fun rootField(): CompiledField {
        return ROOT_FIELD
    }

    override fun serializeVariables(writer: JsonWriter, customScalarAdapters: CustomScalarAdapters, withDefaultValues: Boolean) {
    // query has no variables
    }

    /** @suppress */
    companion object : ExecutableDefinition<Data> {

        /**
         * The generated Data adapter is wrapped with obj() and created once, when the companion
         * object is first initialised.
         */
        override val ADAPTER: Adapter<Data> = AchievementsQuery_ResponseAdapter.Data.obj()

        /**
         * The root field is named "data" and carries the AchievementsSelections tree, which
         * describes the shape of the response.
         */
        override val ROOT_FIELD: CompiledField = CompiledField.Builder("data", FirstTimeUserExperienceStepComplete.query)
        .selections(AchievementsSelections.achievements)
        .build()

        /**
         * In the query text, status is resolved by __typename: NGPAchievement_Unlocked adds
         * unlockedAt and markedReadAt, and NGPAchievement_Locked adds isHidden.
         */
        val OPERATION_DOCUMENT: String
            get() = "query Achievements { ngpAchievements { __typename ...achievement } }  fragment achievementDefinition on NGPAchievement_Definition { title lockedDescription lockedIconUrl unlockedDescription unlockedIconUrl createdAt lockedSortOrder }  fragment achievementStatus on NGPAchievement_Status { __typename ... on NGPAchievement_Unlocked { unlockedAt markedReadAt } ... on NGPAchievement_Locked { isHidden } }  fragment achievement on NGPAchievement { name definition { __typename ...achievementDefinition } status { __typename ...achievementStatus } }"

    }
}

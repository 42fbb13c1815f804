/*
 * Sends one checkpoint update to the server and turns the reply into a social operation result.
 * The class is built from a repository, a checkpoint model and an optional checkpoint id. Its
 * perform method wraps the model's nullable fields as Apollo optionals in a CheckpointInput and
 * runs UpdateCheckpointMutation. On success it returns the model's own operation result.
 */
package com.netflix.games.social.network

import com.apollographql.apollo.api.Optional
import com.apollographql.apollo.exception.ApolloException
import com.apollographql.apollo.exception.ApolloNetworkException
import com.netflix.games.NetflixResult
import com.netflix.games.social.ui.models.CheckpointModel
import com.netflix.nfgsdk.internal.graphql.data.UpdateCheckpointMutation
import com.netflix.nfgsdk.internal.graphql.data.type.CheckpointInput
import com.netflix.nfgsdk.internal.graphql.repository.Repository

class CheckpointMutation(
    private val repository: Repository,
    private val model: CheckpointModel,
    private val checkpointId: String?,
) {

    suspend fun perform(): NetflixResult<SocialOperationResult> {
        return try {
            // presentIfNotNull makes each null model value Absent, so that field is left out of
            // the request instead of being sent as null.
            val filter = Optional.presentIfNotNull(model.filter)
            // The checkpoint id, not the model, fills the first input field, which is named limit
            // here.
            val limit = Optional.presentIfNotNull(checkpointId)
            val murInclusion = Optional.presentIfNotNull(model.murInclusion)
            val reactionExclusion = Optional.presentIfNotNull(model.reactionExclusion)
            val checkpointsOrder = Optional.presentIfNotNull(model.checkpointsOrder)

            // The second, third and last fields stay at their defaults
            val mutationInput = CheckpointInput(
                limit,
                Optional.Absent,
                Optional.Absent,
                filter,
                murInclusion,
                reactionExclusion,
                checkpointsOrder,
                Optional.Absent,
            )
            val mutation = UpdateCheckpointMutation(mutationInput)
            // A missing updateCheckpoint payload returns error -1 without checking any status.
            val result = repository.execute(mutation).dataAssertNoErrors.updateCheckpoint
                ?: return NetflixResult.withError(-1, "Empty response from server")
            // Comparing with true sends both a false and a null success flag to error -6401.
            if (result.status.success == true) {
                SocialOperationResults.success(model.operationResult)
            } else {
                SocialOperationResults.error(-6401, null)
            }
        } catch (ex: ApolloException) {
            // Network failures map to -7 and every other ApolloException maps to -1; exceptions of
            // other types are not caught here and reach the caller.
            val errorCode = if (ex is ApolloNetworkException) -7 else -1
            NetflixResult.withError(errorCode, ex.localizedMessage)
        }
    }
}

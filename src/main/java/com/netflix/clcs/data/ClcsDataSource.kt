package com.netflix.clcs.data

import com.netflix.clcs.core.model.ClcsResult
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.models.FetchConfig

/**
 * Loads CLCS screens and sends the actions taken on them. Written from [ClcsDataSourceImpl], its one
 * implementation: each call returns the next screen, or null when the server has none.
 */
interface ClcsDataSource {
    suspend fun fetch(
        context: String,
        metrics: Map<String, Field.FieldValue>,
        fetchConfig: FetchConfig,
    ): ClcsResult?

    suspend fun submitAction(
        context: String,
        actionId: String,
        metrics: Map<String, Field.FieldValue>,
    ): ClcsResult?

    suspend fun requestScreenUpdate(
        context: String,
        actionId: String,
        metrics: Map<String, Field.FieldValue>,
    ): ScreenUpdate?

    suspend fun restoreState(deepLinkParams: String): ClcsResult?

    suspend fun sendFeedback(
        context: String,
        actionId: String,
        metrics: Map<String, Field.FieldValue>,
    )

    /** What a screen update brings: effects to run on the current screen, or the next screen. */
    sealed interface ScreenUpdate {
        data class Effect(val effect: com.netflix.clcs.models.Effect) : ScreenUpdate

        /** [replace] tells whether the next screen takes the current one's place in the back stack. */
        data class Result(val result: ClcsResult, val replace: Boolean) : ScreenUpdate
    }
}

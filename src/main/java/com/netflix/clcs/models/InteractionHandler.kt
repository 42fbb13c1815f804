package com.netflix.clcs.models

import com.netflix.clcs.core.model.field.Field
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/**
 * What a shown CLCS component calls back into: it runs the effects the user triggers and keeps the
 * screen's field values, errors and enabled states. Written from the members that
 * [com.netflix.clcs.ui.InterstitialCoordinator], its one implementation, overrides and the Clcs*
 * composables call.
 */
interface InteractionHandler {
    fun logger(): ClcsLoggingCallback

    /** True while a request for the next screen is in flight; effects are ignored meanwhile. */
    fun isLoading(): StateFlow<Boolean>

    suspend fun execute(effect: Effect)

    fun setFieldValue(value: Field.FieldValue?, field: Field)

    fun registerErrorListener(callback: (String) -> Unit, field: Field)

    fun registerValueListener(callback: (Field.FieldValue?) -> Unit, field: Field)

    /** [callback] learns whether [effect] can run: every field it requires holds a valid value. */
    fun registerEnabledListener(callback: (Boolean) -> Unit, effect: Effect)

    fun registerValidator(field: Field, validator: (Field.FieldValue?) -> String?)

    /** Text the host receives for the screen, such as SMS codes. */
    fun messages(): Flow<String>
}

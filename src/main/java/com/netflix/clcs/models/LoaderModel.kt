/*
 * Describes a loader component by its key, an optional test id and a loader type; toString prints
 * Loader( instead of the class name.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component as Model
import com.netflix.hawkins.consumer.component.loader.LoaderType

public data class LoaderModel(
    override val key: String,
    override val testId: String?,
    public val type: LoaderType,
) : Model {

    override fun toString(): String = "Loader(key=$key, testId=$testId, type=$type)"
}

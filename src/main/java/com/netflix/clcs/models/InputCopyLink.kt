/*
 * Holds a component's displayed text, a separate copyText string, a Size and an optional Button;
 * no parameter has a default, so each must be passed.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.component.Size

data class InputCopyLink(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val trackingInfo: String?,
    val loggingViewName: String?,

    val text: String,
    val copyText: String,
    val size: Size,
    val button: Button?,
) : Component

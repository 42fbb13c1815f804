/*
 * Models a component that wraps one child and may be shown over a background image URI.
 */
package com.netflix.clcs.models

import android.net.Uri
import com.netflix.clcs.core.model.component.Component as Content

data class Overlay(override val key: String,
                   override val testId: String?,
                   val backgroundImageUrl: Uri?,
                   val content: Content,
) : Content

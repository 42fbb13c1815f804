/*
 * Immutable modal description: optional style, background image URI or texture, close button type
 * and close Effect, a required presentation mode, and one required child component of any
 * MetricIdentity type.
 */
package com.netflix.clcs.models

import android.net.Uri
import com.netflix.clcs.core.model.component.MetricIdentity
import com.netflix.clcs.core.model.component.style.ModalStyle
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType

data class Modal(
    override val key: String,
    override val testId: String?,
    val style: ModalStyle?,
    val backgroundImageUrl: Uri?,
    val backgroundTexture: BackgroundTexture?,
    val presentation: Presentation,
    val closeButtonType: HawkinsButtonType?,
    val onClose: Effect?,
    val content: MetricIdentity,
) : MetricIdentity {
    /**
     * How the modal is shown; the Modal constructor has no default, so every instance must name
     * one.
     */
    enum class Presentation {
        DIALOG,
        FULL_SCREEN,
        BOTTOM_SHEET;

        companion object {
            private val DEFAULT = DIALOG
        }
    }
}

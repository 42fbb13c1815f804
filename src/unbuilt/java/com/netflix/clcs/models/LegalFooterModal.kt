/*
 * Immutable modal with one required content component and an optional legal footer, both any
 * MetricIdentity, plus accessibility texts, separate container and modal styles, a background and
 * close handling.
 */
package com.netflix.clcs.models

import com.netflix.clcs.core.model.component.MetricIdentity
import com.netflix.clcs.core.model.component.style.ModalStyle
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType

data class LegalFooterModal(
    override val key: String,
    override val testId: String?,
    val accessibilityDescription: String?,
    val accessibilityTitle: String?,
    val content: MetricIdentity,
    val legalFooter: MetricIdentity?,
    val contentContainerStyle: ModalStyle?,
    val background: ModalBackground?,
    val style: ModalStyle?,
    val onClose: Effect?,
    val closeButtonType: HawkinsButtonType?,
) : MetricIdentity

package com.netflix.games.social.ui.components.bottomsheet.model

import com.netflix.hawkins.consumer.component.button.PrimaryButtonParams
import com.netflix.hawkins.consumer.component.button.SecondaryButtonParams

/**
 * Defines the states of a bottom sheet's primary and secondary action buttons
 *
 * @property primaryAction A [PrimaryButtonParams] for the primary action button
 * @property primaryActionEnabled Whether the primary action button is enabled
 * @property primaryActionInProgress Whether the primary action is in progress
 * @property primaryActionSuccess Whether the primary action succeeded
 * @property primaryActionActionAfterSuccess A lambda function for after the primary action succeeded
 * @property secondaryAction A [SecondaryButtonParams] for the secondary action button
 * @property secondaryActionEnabled Whether the secondary action button is enabled
 * @property secondaryActionInProgress Whether the secondary action is in progress
 * @property secondaryActionSuccess Whether the secondary action succeeded
 * @property secondaryActionActionAfterSuccess A lambda function for after the secondary action succeeded
 * @property secondaryActionVisible Whether the secondary action button is visible
 */
data class BottomSheetActions(
    val primaryAction: PrimaryButtonParams? = null,
    val primaryActionEnabled: Boolean = true,
    val primaryActionInProgress: Boolean = false,
    val primaryActionSuccess: Boolean = false,
    val primaryActionActionAfterSuccess: (() -> Unit)? = null,
    val secondaryAction: SecondaryButtonParams? = null,
    val secondaryActionEnabled: Boolean = true,
    val secondaryActionInProgress: Boolean = false,
    val secondaryActionSuccess: Boolean = false,
    val secondaryActionActionAfterSuccess: (() -> Unit)? = null,
    val secondaryActionVisible: Boolean = true,
)

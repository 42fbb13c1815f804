/*
 * Renders a bottom sheet in which the user confirms a player report by ticking one or both
 * reasons, typing additional info, and then submitting or cancelling. The outer composable unpacks
 * the player load state and logs an impression. It builds a header and actions only after the
 * player has loaded successfully. ReportOptionsContent holds the checkbox state and passes a
 * ReportDetails snapshot up through a callback, and that snapshot decides whether submit is
 * enabled. The private helpers at the end run on clicks or dismissal: they clear focus or log a
 * ClEvent, then call onClose with a flag taken from ReportSheetConfig and an optional
 * SocialUiEvent.
 */
package com.netflix.games.social.ui.components.sheets.actions

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.cl.model.AppView
import com.netflix.games.social.db.SocialAction
import com.netflix.games.social.settings.ReportSheetConfig
import com.netflix.games.social.ui.RequestState
import com.netflix.games.social.ui.events.social.SocialClEvent
import com.netflix.games.social.ui.events.social.SocialUiEvent
import com.netflix.games.social.ui.models.ReportDetails
import com.netflix.games.social.ui.models.ReportedPlayer
import com.netflix.games.social.ui.reportAvailable
import com.netflix.games.social.ui.socialActionsAvailable
import com.netflix.hawkins.consumer.component.action.SheetPrimaryAction
import com.netflix.hawkins.consumer.component.action.SheetSecondaryAction
import com.netflix.hawkins.consumer.component.checkbox.CheckboxLabel
import com.netflix.hawkins.consumer.component.checkbox.HawkinsCheckbox
import com.netflix.hawkins.consumer.component.divider.HawkinsDivider
import com.netflix.hawkins.consumer.component.input.HawkinsTextInput
import com.netflix.hawkins.consumer.component.input.TextInputLines
import com.netflix.hawkins.consumer.component.loader.CircularLoader
import com.netflix.hawkins.consumer.component.loader.LoaderType
import com.netflix.hawkins.consumer.component.sheet.SheetHeader
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.component.text.TextContent
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.colorFor
import com.netflix.hawkins.consumer.tokens.typography.typographyFor
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overBottomSheetWidthThreshold
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.collections.immutable.ImmutableMap

/**
 * Bottom sheet asking the user to confirm a player report
 */
@Composable
fun ReportConfirmationBottomSheet(
    metrics: Pair<AppView, RequestState<ReportedPlayer>>,
    actionStates: ImmutableMap<SocialAction, RequestState<Unit>>?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    onClose: (Boolean, SocialUiEvent?) -> Unit,
    modifier: Modifier = Modifier,
    config: ReportSheetConfig? = null,
) {
    // Unpack metrics
    val (reportView, reporteeMetrics) = metrics

    // Nothing is shown while no player is selected
    if (reporteeMetrics == RequestState.Idle) {
        // This return comes before every remembered value below, so that state is only created
        // once the metrics have left Idle.
        return
    }

    val context = LocalContext.current
    // Despite its name, this saveable string holds the text of the additional-info field, because
    // it is passed to ReportOptionsContent as additionalInfo.
    var formErrorMessage by rememberSaveable { mutableStateOf("") }

    // Log sheet impression
    LaunchedEffect(reporteeMetrics) {
        // The effect is keyed on reporteeMetrics, so it re-runs each time the state changes. For
        // example, Loading followed by Success logs exactly one impression, and the Loading run
        // logs nothing.
        if (reporteeMetrics is RequestState.Success) {
            clEventHandler.onClEvent(
                SocialClEvent.SheetShown(reporteeMetrics.data, reportView, AppView.reportPlayer),
            )
        }
    }

    // Latest report details entered in the form
    val reportDetails = remember { mutableStateOf<ReportDetails?>(null) }

    // The header is null while loading or on error, so only a successfully loaded player gets a
    // title.
    val header = if (reporteeMetrics is RequestState.Success) {
        SheetHeader.Title(
            context.getString(R.string.social_reporting_sheet_title),
            SheetHeader.TitleAlignment.Center,
        )
    } else {
        null
    }

    // Reading the state during composition subscribes this composable to it. Each snapshot that
    // ReportOptionsContent publishes therefore recomposes the sheet, and the click lambdas capture
    // the newest details.
    val details = reportDetails.value

    val actions = if (reporteeMetrics is RequestState.Success) {
        val reportedPlayer = reporteeMetrics.data
        // A null map or a missing REPORT entry both count as Idle, so neither the loading nor the
        // succeeded flag is set.
        val reportState = actionStates?.get(SocialAction.REPORT) ?: RequestState.Idle
        // Loading is compared by equality, while Error is matched by type, so any error payload
        // counts.
        val reportLoadingOrError = reportState == RequestState.Loading || reportState is RequestState.Error

        // Get focus manager
        val focusManager = LocalFocusManager.current

        // Both availability checks must pass. The same combined value also enables or disables the
        // form inputs passed to ReportOptionsContent.
        val reportEnabled = socialActionsAvailable(actionStates) && reportAvailable(actionStates)
        val reportSucceeded = reportState is RequestState.Success

        // The onClick lambda captures the details from this composition, and those are always the
        // latest published snapshot because each new snapshot recomposes this function.
        val primaryAction = SheetPrimaryAction(
            stringResource(R.string.social_action_report),
            onClick = {
                submitReport(focusManager, details, clEventHandler, reportedPlayer, reportView, uiEventHandler)
            },
        )

        // Submitting needs at least one reason and some additional info
        val submitEnabled = reportEnabled && details != null &&
            (details.handleReported || details.behaviorReported) &&
            details.additionalInfo.isNotBlank()

        // Cancel goes through cancelReport, which clears focus, logs the tap and then chooses what
        // to pass to onClose.
        val secondaryAction = SheetSecondaryAction(
            stringResource(R.string.social_action_cancel),
        ) {
            cancelReport(focusManager, clEventHandler, reportedPlayer, reportView, config, onClose)
        }

        // The cancel action is only requested while the report has not succeeded. completeReport
        // is the callback handed over for finishing after a successful report.
        BottomSheetActions(
            primaryAction,
            submitEnabled,
            reportLoadingOrError,
            reportSucceeded,
            { completeReport(onClose, config, reportedPlayer) },
            secondaryAction,
            reportEnabled,
            showSecondaryAction = !reportSucceeded,
        )
    } else {
        // Actions are absent unless the player has loaded successfully.
        null
    }

    // Bottom sheet
    SocialActionBottomSheet(
        reporteeMetrics,
        { reportedPlayer: ReportedPlayer ->
            ReportOptionsContent(
                reportedPlayer.playerId,
                reportedPlayer.handle ?: "",
                formErrorMessage,
                { formErrorMessage = it },
                socialActionsAvailable(actionStates) && reportAvailable(actionStates),
                { reportDetails.value = it },
            )
        },
        modifier.withTestTag("test_tag_report_confirmation_bottom_sheet"),
        header,
        actions,
        { onSheetDismissed(reporteeMetrics, clEventHandler, reportView, onClose, config) },
        socialActionsAvailable(actionStates),
        loadingContent = { ReportSheetLoading() },
    )
}

/**
 * Report reasons and the additional information field
 */
@Composable
private fun BoxWithConstraintsScope.ReportOptionsContent(
    playerId: String,
    handle: String,
    additionalInfo: String,
    onAdditionalInfoChange: (String) -> Unit,
    enabled: Boolean,
    onDetailsChange: (ReportDetails) -> Unit,
) {
    // On wide sheets the form gets 48dp of horizontal padding, and on narrow ones it uses the full
    // width.
    val wideLayout = overBottomSheetWidthThreshold()
    // The checkbox states are saveable, so the chosen reasons survive activity recreation along
    // with the additional-info text held by the caller.
    val handleSelected = rememberSaveable { mutableStateOf(false) }
    val behaviorSelected = rememberSaveable { mutableStateOf(false) }

    // Publish the form content whenever a reason or the text changes
    LaunchedEffect(handleSelected.value, behaviorSelected.value, additionalInfo) {
        // The first run publishes both reasons as false with the current text. After that, the
        // parent holds non-null details but keeps submit disabled until a reason and non-blank
        // text exist.
        onDetailsChange(
            ReportDetails(
                playerId,
                handle,
                handleSelected.value,
                behaviorSelected.value,
                additionalInfo,
            ),
        )
    }

    // Get focus manager
    val focusManager = LocalFocusManager.current

    // The pointerInput key is Unit, so the tap handler is installed once and is not restarted on
    // recomposition. Taps that reach the column clear text-field focus.
    Column(
        modifier = (if (wideLayout) Modifier.padding(horizontal = 48.dp) else Modifier)
            .fillMaxWidth()
            .pointerInput(Unit, FocusClearPointerHandler(focusManager)),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(Modifier.height(12.dp))
        // Toggling this box updates handleSelected, which is a key of the effect above, so a fresh
        // ReportDetails is published.
        HawkinsCheckbox(
            handleSelected.value,
            CheckboxLabel(
                TextContent.Plain(
                    stringResource(R.string.social_reporting_sheet_option_1_inappropriate_handle),
                ),
            ),
            { handleSelected.value = it },
            Modifier.fillMaxWidth()
                .withTestTag("test_tag_report_confirmation_bottom_sheet_option1"),
            enabled = enabled,
        )
        HawkinsDivider(Modifier.fillMaxWidth())
        // This box feeds behaviorSelected in the same way, and either box alone satisfies the
        // reason requirement for submitting.
        HawkinsCheckbox(
            behaviorSelected.value,
            CheckboxLabel(
                TextContent.Plain(
                    stringResource(R.string.social_reporting_sheet_option_2_inappropriate_behavior),
                ),
            ),
            { behaviorSelected.value = it },
            Modifier.fillMaxWidth()
                .withTestTag("test_tag_report_confirmation_bottom_sheet_option2"),
            enabled = enabled,
        )
        // Edits go straight to the caller's state through onAdditionalInfoChange. The changed
        // additionalInfo then re-keys the effect above and publishes new details.
        HawkinsTextInput(
            stringResource(R.string.social_reporting_sheet_more_info_box_hint),
            additionalInfo,
            { onAdditionalInfoChange(it) },
            Modifier.padding(vertical = 14.dp)
                .fillMaxWidth()
                .withTestTag("test_tag_report_confirmation_bottom_sheet_additional_info"),
            enabled,
            TextInputLines.MultiLine(1, 5),
            keyboardOptions = KeyboardOptions(
                capitalization = KeyboardCapitalization.Sentences,
                autoCorrectEnabled = true,
                imeAction = ImeAction.Done,
            ),
            keyboardActions = KeyboardActions(onDone = { focusManager.clearFocus() }),
        )
        // The secondary-coloured caption sits below the form and is centred.
        HawkinsText(
            stringResource(R.string.social_reporting_sheet_supplemental_text),
            Modifier.fillMaxWidth(),
            colorFor(Token.Color.TextSecondary),
            typography = typographyFor(Token.Typography.Caption),
            textAlign = TextAlign.Center,
        )
    }
}

/**
 * Loading placeholder for the report sheet
 */
@Composable
fun ReportSheetLoading() {
    // The fixed 180dp height keeps the sheet from collapsing while the player loads. The loader's
    // own align(Center) overrides the box's TopStart alignment.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(180.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        CircularLoader(
            Modifier
                .size(56.dp)
                .align(Alignment.Center),
            type = LoaderType.Standard,
            strokeWidth = 2.dp,
        )
    }
}

/**
 * Log the dismissal and close the sheet
 */
private fun onSheetDismissed(
    metrics: RequestState<ReportedPlayer>,
    clEventHandler: ClEventHandler,
    reportView: AppView,
    onClose: (Boolean, SocialUiEvent?) -> Unit,
    config: ReportSheetConfig?,
) {
    // A dismissal is only logged when a player was loaded, but the sheet is closed in every state.
    if (metrics is RequestState.Success) {
        clEventHandler.onClEvent(
            SocialClEvent.SheetDismissed(metrics.data, reportView, AppView.reportPlayer),
        )
    }
    // A null config or a null closeOnDismiss both resolve to true, and no UI event is passed on
    // dismissal.
    onClose(config?.closeOnDismiss ?: true, null)
}

/**
 * Send the report and log the action
 */
private fun submitReport(
    focusManager: FocusManager,
    details: ReportDetails?,
    clEventHandler: ClEventHandler,
    reportedPlayer: ReportedPlayer,
    reportView: AppView,
    uiEventHandler: UiEventHandler,
) {
    // Focus is cleared first, so the keyboard's pending input does not linger after submitting.
    focusManager.clearFocus()

    // With null details no SubmitReport event is sent, yet ActionSubmitted is still logged below.
    if (details != null) {
        uiEventHandler.onUiEvent(SocialUiEvent.SubmitReport(details))
    }

    clEventHandler.onClEvent(
        SocialClEvent.ActionSubmitted(reportedPlayer, SocialAction.REPORT, reportView, AppView.reportPlayer),
    )
}

/**
 * Close the sheet once the report went through
 */
private fun completeReport(
    onClose: (Boolean, SocialUiEvent?) -> Unit,
    config: ReportSheetConfig?,
    reportedPlayer: ReportedPlayer,
) {
    // A null config defaults the flag to true. The ActionPerformed event carries the reported
    // player's id and the REPORT action.
    onClose(
        config?.closeOnSubmit ?: true,
        SocialUiEvent.ActionPerformed(reportedPlayer.playerId, SocialAction.REPORT),
    )
}

/**
 * Log the cancellation and close the sheet
 */
private fun cancelReport(
    focusManager: FocusManager,
    clEventHandler: ClEventHandler,
    reportedPlayer: ReportedPlayer,
    reportView: AppView,
    config: ReportSheetConfig?,
    onClose: (Boolean, SocialUiEvent?) -> Unit,
) {
    focusManager.clearFocus()
    clEventHandler.onClEvent(
        SocialClEvent.CancelTapped(reportedPlayer, reportView, AppView.reportPlayer),
    )
    // This is true only when a config exists and closeOnCancel is true. A null config therefore
    // takes the else branch, unlike dismissal and submit, which default to true.
    if (config?.closeOnCancel == true) {
        onClose(true, null)
    } else {
        // onClose receives false here, together with a ReportCancelled event for the reported
        // player's id.
        onClose(false, SocialUiEvent.ReportCancelled(reportedPlayer.playerId))
    }
}

/*
 * Drives a server-described flow of interstitial screens. show() records the data source,
 * presenter and fragment manager, and transitionToScreen then puts each screen in a container
 * picked from its root (host dialog, full page, overlay sheet or inline dialog) while keeping a
 * back stack of server states. UI components call back through the InteractionHandler methods to
 * report field values into stateMap and to register value, error, enabled and validator listeners,
 * all keyed by field id. Effects from those components go through execute, which branches by
 * effect type into server requests, field changes, navigation or hand-offs to the client handler.
 * A shared loading flag drops new effects while a request runs, and each transition cancels the
 * old screen's jobs and clears its field values.
 */
package com.netflix.clcs.ui

import android.app.AlertDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.WindowManager
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.field.StringField
import com.netflix.clcs.core.screen.Screen
import com.netflix.clcs.core.validation.FieldValidator
import com.netflix.clcs.data.ClcsDataSource
import com.netflix.clcs.e.CardPayloadEncryptor
import com.netflix.clcs.models.ClcsError
import com.netflix.clcs.models.ClcsLoggingCallback
import com.netflix.clcs.models.ClientEffectHandler
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.ErrorHandler
import com.netflix.clcs.models.FullPage
import com.netflix.clcs.models.FullPagePresenter
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.Modal
import com.netflix.clcs.models.RecaptchaProvider
import com.netflix.clcs.ui.composable.LocalInteractionHandler
import com.netflix.hawkins.compose.image.ImageLoader
import com.netflix.hawkins.compose.image.LocalImageLoader
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsColorMode
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsTheme
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/**
 * Interstitial Coordinator
 *
 * Responsible for presenting, emulating navigation, and managing the lifecycle of interstitial
 * screens. A screen whose root is a dialog [Modal] shows in a [HostDialogFragment]; a full-screen
 * modal or a [FullPage] as the host's full page, a bottom-sheet modal as the host's overlay, and any
 * other root inline in the host's content.
 */
class InterstitialCoordinator(
    private val scope: CoroutineScope,
    private val effectHandler: ClientEffectHandler,
    private val imageLoaderFactory: ImageLoader.Factory,
    private val metricsProvider: ClcsLoggingCallback,
    private val errorHandler: ErrorHandler,
    private val recaptcha: RecaptchaProvider,
    private val dispatcher: CoroutineDispatcher
) : InteractionHandler {

    /** An activity that hosts interstitials hands its coordinator to the dialogs it shows. */
    interface HostProvider {
        val interstitialCoordinator: InterstitialCoordinator
    }

    /**
     * The style only changes how transitionToScreen edits the stack and whether onUpdate reports a
     * backward close; the choice of container ignores it.
     */
    enum class PresentationStyle {
        Forward, Replace, Backward
    }

    /**
     * One back-stack entry: navigateBack searches entries by the marker, and it asks restoreState
     * to rebuild a screen from the server state.
     */
    private class StackItem(
        val navigationMarker: String?,
        val serverState: String
    ) {
        /**
         * Value equality over both properties, so entries with the same marker and server state
         * compare equal; navigateBack itself matches on the marker alone through indexOfFirst.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StackItem) return false
            return navigationMarker == other.navigationMarker && serverState == other.serverState
        }

        override fun hashCode(): Int {
            // A null marker hashes as 0 and is then combined with the server state using the usual
            // 31 multiplier, so items that are equal also hash equal.
            var result = navigationMarker?.hashCode() ?: 0
            result = 31 * result + serverState.hashCode()
            return result
        }

        override fun toString(): String {
            return "StackItem(navigationMarker=$navigationMarker, serverState=$serverState)"
        }
    }

    /**
     * Set by show or attach and null until then; with no manager, transitionToScreen stops after
     * resetting state, so nothing is presented.
     */
    private var fragmentManager: FragmentManager? = null

    /**
     * The screen on display, or null when no flow is active; execute drops every effect while it
     * is null.
     */
    private var currentState: Screen? = null

    /**
     * Replaced on each show call, so requests always go to the source that was set last.
     */
    private var dataSource: ClcsDataSource? = null
    private var presenter: FullPagePresenter? = null

    /**
     * Passed to every HostDialogFragment created here and never changes.
     */
    private val sessionFlag = true
    /**
     * Current field values by field id. Each transition seeds it from the screen's
     * initialFieldValues, and setFieldValue writes to it; submits, feedback, card encryption and
     * validation all read from it.
     */
    private val stateMap: MutableMap<String, Field.FieldValue> = LinkedHashMap()
    /**
     * Several value listeners may share one field id; each setFieldValue call notifies all of them
     * in the order they registered.
     */
    private val listenerMap: MutableMap<String, List<(Field.FieldValue?) -> Unit>> = LinkedHashMap()
    /**
     * Per-field validators registered by the UI; validate consults one before the shared
     * FieldValidator, and a non-null message from it wins.
     */
    private val formatterMap: MutableMap<String, (Field.FieldValue?) -> String?> = LinkedHashMap()
    /**
     * One error callback per field id, and a second registration replaces the first; collectValues
     * calls it with the message for a failing field.
     */
    private val resetMap: MutableMap<String, (String) -> Unit> = LinkedHashMap()
    /**
     * For each required field, the enabled callback of the effect that needs it plus that effect's
     * full list of required fields, so a change to any one of them re-checks them all.
     */
    private val statefulMap: MutableMap<String, Pair<(Boolean) -> Unit, List<Field>>> = LinkedHashMap()
    /**
     * The effect that needs each field, as registered through registerEnabledListener;
     * SubmitRelevantAction looks it up to run the action tied to a field.
     */
    private val effectMap: MutableMap<String, Effect> = LinkedHashMap()
    /**
     * True while a submit, a screen update, a back navigation or a non-interactive poll request
     * runs; execute returns at once while it is set.
     */
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    /**
     * The back stack of visited screens, oldest first; it is emptied when the flow closes.
     */
    private val stack: MutableList<StackItem> = ArrayList()

    /**
     * Jobs launched for the current screen, held weakly; each transition cancels those still
     * referenced and then empties the list.
     */
    private val jobs: MutableList<WeakReference<Job>> = ArrayList()

    override fun logger(): ClcsLoggingCallback {
        return metricsProvider
    }

    /**
     * Looked up by tag on each access rather than cached, so it follows the manager's current
     * fragments and is null before the dialog is added or after it is removed.
     */
    private val hostDialog: HostDialogFragment?
        get() {
            val dialog = fragmentManager?.findFragmentByTag("HostDialog")
            return dialog as? HostDialogFragment
        }

    fun scope(): CoroutineScope {
        return scope
    }

    fun currentInterstitial(): Screen? {
        return currentState
    }

    /**
     * Creates a new loader on every call.
     */
    fun createImageLoader(context: Context): ImageLoader {
        return imageLoaderFactory.create(context)
    }

    /**
     * Shows [state], the first screen of a flow. [source] loads the screens that the screen's
     * actions lead to, and [callbacks] shows the screens that are not dialogs.
     */
    fun show(
        state: Screen,
        source: ClcsDataSource,
        callbacks: FullPagePresenter,
        manager: FragmentManager
    ): Boolean {
        // Returns false and changes nothing when the manager has already saved its state, because
        // showing the host dialog would then need a fragment commit after the state was saved.
        if (manager.isStateSaved) {
            return false
        }

        dataSource = source
        presenter = callbacks
        fragmentManager = manager

        // Only dialog screens can count as full screen, and only when they cannot be closed.
        val fullScreen = (state.componentTree.root as? Modal)?.let {
            it.presentation == Modal.Presentation.DIALOG && it.onClose == null
        } ?: false

        // For example, a dialog modal with no onClose logs true, while a bottom sheet, a full page
        // or a dialog that can be closed logs false.
        logger().onStateChanged(fullScreen)

        // A flow already on screen has its dialog dismissed, and the pending transactions run at
        // once. The hostDialog lookup in transitionToScreen then finds no old dialog and creates a
        // new one for a dialog screen.
        if (currentState != null) {
            hostDialog?.dismissAllowingStateLoss()
            manager.executePendingTransactions()
        }

        // The previous screen, if any, still gets its unload effect and end log. The new screen
        // goes on top of the old stack, since Forward does not clear it.
        transitionToScreen(
            state = state,
            style = PresentationStyle.Forward,
            exited = false
        )
        return true
    }

    /**
     * Only swaps the manager. The current screen, the stack and the field maps are kept, and no
     * container is shown again.
     */
    fun attach(manager: FragmentManager) {
        fragmentManager = manager
    }

    /**
     * Returns true when the screen defines a back control, whose effect then runs on the scope;
     * otherwise it returns false and does nothing.
     */
    fun handleBack(): Boolean {
        val cancel = currentState?.onBackControl
        if (cancel != null) {
            logger().onNavigate("backButton")
            scope.launch { execute(cancel) }
            return true
        }
        return false
    }

    private fun transitionToScreen(
        state: Screen?,
        style: PresentationStyle = PresentationStyle.Forward,
        exited: Boolean = false
    ) {
        // Exit handling and the screen-end log must happen before currentState is replaced.
        // The end log is told whether another screen follows, which is true unless closing.
        val previous = currentState
        if (previous != null) {
            // Launched UNDISPATCHED so the unload effect starts on this thread before currentState
            // changes below. execute reads currentState on entry, so a dispatched launch would see
            // the next screen or null instead.
            previous.onUnload?.let { effect ->
                scope.launch(start = CoroutineStart.UNDISPATCHED) { execute(effect) }
            }
            logger().onInterstitialEnd(state != null, previous.loggingViewName, previous.trackingInfo)
        }

        // Cancelling before the swap stops polls, pending submits, back navigations and delays of
        // the old screen from acting after it is gone.
        jobs.forEach { it.get()?.cancel() }
        jobs.clear()

        currentState = state
        // Cleared even when no manager is attached, so old values never carry into the next
        // screen.
        stateMap.clear()

        // Without a manager the flow is tracked but nothing is shown or torn down, and the
        // listener maps and the stack are left as they were.
        val manager = fragmentManager ?: return

        if (state != null) {
            // Initial values are in place before onRender is launched, so the render effect and
            // any listener registered later see them.
            stateMap.putAll(state.initialFieldValues)

            // The first flag is true only for the first screen of a flow, when nothing was showing
            // before.
            logger().onInterstitialStart(
                previous == null,
                state.serverState,
                state.trackingInfo,
                state.loggingViewName
            )
            state.onRender?.let { effect ->
                scope.launch { execute(effect) }
            }
        }

        // Closing tears down whichever container held the previous screen. A full page or a sheet
        // is dismissed through the host, and dialog content is cleared.
        if (state == null) {
            // exited tells DismissCurrentExperience apart from Dismiss, and the second flag marks
            // a close caused by navigating back past the first screen.
            logger().onUpdate(exited, style == PresentationStyle.Backward)
            hostDialog?.setInterstitial(null)
            if (previous != null && !isDialog(previous) && !isInline(previous)) {
                presenter?.dismissFullPage()
            }
        } else if (isDialog(state) && previous != null && !isDialog(previous)) {
            if (!isInline(previous)) {
                presenter?.dismissFullPage()
            }
        } else if (!isDialog(state) && previous != null && isDialog(previous)) {
            hostDialog?.setInterstitial(null)
        }

        // Containers are checked in order: dialog, then full screen (a FULL_SCREEN modal or a
        // FullPage root), then bottom sheet. Anything else, including any other modal
        // presentation, goes to the presenter as an inline dialog.
        if (state != null) {
            if (isDialog(state)) {
                // A dialog that is already attached is reused, and setInterstitial below switches
                // its content.
                if (hostDialog == null) {
                    HostDialogFragment.newInstance(sessionFlag, this).show(manager, "HostDialog")
                }
            } else if (isFullscreen(state)) {
                presenter?.presentFullPage(FullPagePresenter.FullPage { Themed(state) { FullscreenLayout(state, this) } })
            } else if (presentationOf(state) == Modal.Presentation.BOTTOM_SHEET) {
                // The sheet is padded by the host's content padding, which is read when the
                // overlay is composed.
                presenter?.let { host ->
                    host.showOverlay {
                        Themed(state) { SheetLayout(state, this, Modifier.padding(host.contentPadding())) }
                    }
                }
            } else {
                presenter?.showDialog { Themed(state) { InlineLayout(state, this) } }
            }
        }

        // Per-field registrations of the old screen are dropped here; stateMap was already reset
        // above.
        listenerMap.clear()
        resetMap.clear()
        statefulMap.clear()
        effectMap.clear()
        formatterMap.clear()

        // A null state clears the dialog's content. Otherwise the existing dialog switches to the
        // new screen when it is a dialog screen too.
        hostDialog?.setInterstitial(state?.takeIf { isDialog(it) })

        if (state == null) {
            // Closing empties the history, so the next show starts a fresh stack.
            stack.clear()
        }

        // Every screen goes on the stack, since going back asks for the earlier screen by its
        // server state.
        if (state != null) {
            val item = StackItem(navigationMarker = state.navigationMarker, serverState = state.serverState)
            // Forward pushes the entry. Backward and Replace swap the top entry. For example,
            // [A, B] replaced with C becomes [A, C].
            when (style) {
                PresentationStyle.Forward -> {
                    stack.add(item)
                }
                PresentationStyle.Backward, PresentationStyle.Replace -> {
                    if (stack.isNotEmpty()) {
                        stack.removeAt(stack.lastIndex)
                    }
                    stack.add(item)
                }
            }
        }
    }

    /** The screen's theme, colour mode, image loader and this coordinator, for the layouts. */
    @Composable
    internal fun Themed(state: Screen, content: @Composable () -> Unit) {
        // Provides this coordinator as the interaction handler, so components inside can call
        // execute and the registration methods. Every theme other than Eclipse maps to Base, and a
        // new image loader is created on each composition.
        CompositionLocalProvider(
            LocalInteractionHandler provides this,
            LocalHawkinsColorMode provides state.appearance,
            LocalHawkinsTheme provides if (state.theme == Screen.Theme.Eclipse) {
                HawkinsTheme.Eclipse
            } else {
                HawkinsTheme.Base
            },
            LocalImageLoader provides imageLoaderFactory.create(LocalContext.current),
            content = content
        )
    }

    /**
     * A read-only view, so only this class can change the flag.
     */
    override fun isLoading(): StateFlow<Boolean> {
        return loading.asStateFlow()
    }

    /**
     * Effects that arrive while loading or with no screen are dropped without notice. The screen
     * is captured here, so async requests send the server state of the screen the effect came
     * from, even if a transition happens meanwhile.
     */
    override suspend fun execute(effect: Effect) {
        if (loading.value) return
        val interstitial = currentState ?: return

        when (effect) {
            is Effect.Sequential -> {
                executeBatch(effect)
            }
            is Effect.FieldDependentEffect -> {
                // Picks the branch by the field's current value. With no value the default effect
                // runs, and a null branch does nothing.
                val value = stateMap[effect.field.id]
                (if (value != null) effect.effectFor(value) else effect.defaultEffect)?.let { execute(it) }
            }
            is Effect.SubmitAction -> {
                // Logged before validation, so a submit that fails its checks still records the
                // navigation.
                logger().onNavigate(effect.loggingCommand)
                // Invalid input stops here before loading is raised, leaving the errors that
                // collectValues reported.
                val values = collectValues(effect.inputFieldRequirements, stopAtFirstError = true) ?: return
                // Raised before the launch, so a second effect that arrives before the coroutine
                // starts is already dropped.
                loading.value = true
                val job = scope.launch {
                    try {
                        encryptFields(effect.inputFieldRequirements, values)
                        // A null data source or a null result leaves the screen as it is, and the
                        // finally block still clears loading.
                        request(effect.errorHandling, "CLCSSubmitAction") {
                            dataSource?.submitAction(interstitial.serverState, effect.serverAction, values)?.let {
                                transitionToScreen(it.screen, PresentationStyle.Forward, false)
                            }
                        }
                    } finally {
                        loading.value = false
                    }
                }
                jobs.add(WeakReference(job))
            }
            is Effect.SendFeedback -> {
                // Feedback sends whatever values exist, without validation. It neither sets
                // loading nor joins jobs, so a transition does not cancel it.
                val values = LinkedHashMap<String, Field.FieldValue>()
                for (field in effect.inputFields.orEmpty()) {
                    stateMap[field.id]?.let { values[field.id] = it }
                }
                scope.launch {
                    request(effect.errorHandling, "CLCSSendFeedback") {
                        dataSource?.sendFeedback(interstitial.serverState, effect.serverFeedback.orEmpty(), values)
                    }
                }
            }
            is Effect.Dismiss -> {
                logger().onNavigate(effect.loggingCommand)
                // Dismiss and DismissCurrentExperience differ only in the exited flag reported to
                // onUpdate.
                transitionToScreen(null, PresentationStyle.Forward, false)
            }
            is Effect.DismissCurrentExperience -> {
                logger().onNavigate(effect.loggingCommand)
                transitionToScreen(null, PresentationStyle.Forward, true)
            }
            is Effect.SubmitRelevantAction -> {
                // Runs the effect that registerEnabledListener recorded for the field; with no
                // field or no record nothing happens.
                effect.field?.let { field -> effectMap[field.id] }?.let { newEffect ->
                    execute(newEffect)
                }
            }
            is Effect.InAppNavigation, is Effect.OpenUrl, is Effect.OpenEmailClientEffect, is Effect.LogOut,
            is Effect.SaveLoginInfo, is Effect.RecordRdidCtaConsentEffect, is Effect.ShowToast,
            Effect.ParameterlessEffect, Effect.ShowParentalGate -> {
                // Handed to the client effect handler unchanged; this class keeps no state for
                // these effects.
                effectHandler.handleClientEffect(effect)
            }
            is Effect.ClientLogging -> {
                logger().onLoggingEffect(effect.type, effect.viewName, effect.contextName, effect.trackingInfo)
            }
            is Effect.ClientDebugLogging -> {
                effect.debugData?.let {
                    logger().onDebugEvent(it)
                }
            }
            is Effect.NavigateBack -> {
                logger().onNavigate(effect.loggingCommand)
                navigateBack(effect)
            }
            is Effect.RequestScreenUpdate -> {
                logger().onNavigate(effect.loggingCommand)
                // Unlike a submit, every field is checked so that all errors show at once, but any
                // failure still blocks the request.
                val values = collectValues(effect.inputFieldRequirements, stopAtFirstError = false) ?: return
                loading.value = true
                val job = scope.launch {
                    try {
                        requestScreenUpdate(effect, effect.serverScreenUpdate, values, interstitial.serverState)
                    } finally {
                        loading.value = false
                    }
                }
                jobs.add(WeakReference(job))
            }
            is Effect.PollForScreenUpdate -> {
                // Polling runs until a transition cancels it. Unless interaction is allowed,
                // effects are ignored while each request is in flight.
                val job = scope.launch {
                    while (isActive) {
                        // Waits first, so the first request goes out one interval after the effect
                        // runs. For example, an interval of 5000 sends at about 5 s, then about 5
                        // s after each previous request returns.
                        delay(effect.intervalMs)
                        if (!effect.allowInteraction) loading.value = true
                        try {
                            // No field values are sent, and each poll reports the server state of
                            // the screen that started it.
                            requestScreenUpdate(effect, effect.serverScreenUpdate, emptyMap(), interstitial.serverState)
                        } finally {
                            if (!effect.allowInteraction) loading.value = false
                        }
                    }
                }
                jobs.add(WeakReference(job))
            }
            is Effect.EncryptCard -> {
                encryptCard(effect)
            }
            is Effect.RecaptchaInit -> {
                initRecaptcha(effect)
            }
            is Effect.RecaptchaExecute -> {
                executeRecaptcha(effect)
            }
            is Effect.Delay -> {
                // Recorded so a transition cancels the wait. The join makes execute suspend until
                // the delay ends, so the next step of a Sequential effect waits too.
                val job = scope.launch { waitThenDelay(effect) }
                jobs.add(WeakReference(job))
                job.join()
            }
            is Effect.SetField -> {
                // The first non-null of string, boolean and integer wins; for example, when both
                // string and boolean are set, the string is stored. If all are null, the field's
                // value is removed.
                val value = if (effect.stringValue != null) {
                    Field.FieldValue.StringValue(effect.stringValue)
                } else if (effect.booleanValue != null) {
                    Field.FieldValue.BooleanValue(effect.booleanValue)
                } else if (effect.intValue != null) {
                    Field.FieldValue.IntegerValue(effect.intValue)
                } else {
                    null
                }
                setFieldValue(value, effect.field)
            }
            is Effect.NotifyCredentialsSubmitted -> {
                // Credentials are written into the effect itself before the client handler
                // receives it; a missing or non-text value leaves null.
                effect.userLoginId = (stateMap[effect.userLoginIdField.id] as? Field.FieldValue.StringValue)?.value
                effect.password = (stateMap[effect.passwordField.id] as? Field.FieldValue.StringValue)?.value
                effectHandler.handleClientEffect(effect)
            }
            is Effect.ShowAlert -> {
                // The context comes from the last fragment in the manager. With no fragments the
                // alert is dropped.
                val context = fragmentManager?.fragments?.lastOrNull()?.context
                if (context != null) {
                    showAlert(context, effect, this)
                }
            }
        }
    }

    /**
     * The values of [inputs] to send, or null when one fails its check; each failing field shows
     * its error. With [stopAtFirstError] the first failure ends the check, as a submit does.
     */
    private fun collectValues(
        inputs: List<Effect.SubmitAction.InputFieldRequirement>?,
        stopAtFirstError: Boolean
    ): MutableMap<String, Field.FieldValue>? {
        // A linked map, so values keep the order of the requirement list.
        val values = LinkedHashMap<String, Field.FieldValue>()
        var hasError = false
        for (input in inputs.orEmpty()) {
            // Present values are checked even when the field is optional, while an optional field
            // with no value is simply left out.
            val value = stateMap[input.field.id]
            if (value != null) {
                val error = validate(input.field, value)
                if (error != null) {
                    resetMap[input.field.id]?.invoke(error)
                    hasError = true
                    if (stopAtFirstError) return null
                }
                values[input.field.id] = value
            } else if (input.isRequired) {
                validate(input.field, null)?.let { error ->
                    resetMap[input.field.id]?.invoke(error)
                }
                hasError = true
                if (stopAtFirstError) return null
            }
        }
        // For example, with requirements [email, password] where only email is invalid,
        // stopAtFirstError returns null right after email; the other mode also checks password,
        // showing its error if it has one, and then returns null.
        return if (hasError) null else values
    }

    /**
     * Runs a request to the server. A failure is logged and its error handling is handed to the
     * host, so the screen stays as it was.
     */
    private suspend fun request(errorHandling: Effect.ErrorHandling?, operation: String, block: suspend () -> Unit) {
        // Cancellation is rethrown so that transitions and scope cancellation still end the
        // coroutine. A ClcsError is logged as it is, and any other exception is wrapped as a
        // RequestError named after the operation; none of them reach the caller.
        try {
            block()
        } catch (e: CancellationException) {
            throw e
        } catch (e: ClcsError) {
            logger().handleError(e)
            postErrorHandling(this, errorHandling)
        } catch (e: Exception) {
            logger().handleError(
                ClcsError(
                    ClcsError.ErrorSource.Operation.Named(operation),
                    ClcsError.ErrorCode.RequestError,
                    "Failed to run $operation",
                    e
                )
            )
            postErrorHandling(this, errorHandling)
        }
    }

    private fun navigateBack(effect: Effect.NavigateBack) {
        // This copy is restored if the request fails, so a failed request leaves history
        // unchanged.
        val previousStack = stack.toList()
        // With a marker, the entries above the first match are dropped and the match stays on top.
        // For example, [A, B(m), C, D] with marker m gives index 1, and dropLast(4 - 1 - 1 = 2)
        // keeps [A, B].
        if (effect.navigationMarker != null) {
            val index = stack.indexOfFirst { it.navigationMarker == effect.navigationMarker }
            if (index >= 0) {
                val kept = stack.dropLast(stack.size - index - 1)
                stack.clear()
                stack.addAll(kept)
            } else {
                logger().handleError(
                    ClcsError(
                        ClcsError.ErrorSource.Effect("CLCSNavigateBack"),
                        ClcsError.ErrorCode.InvalidNavigationMarker,
                        "Could not find navigationMarker ${effect.navigationMarker} in the navigation stack"
                    )
                )
                // An unknown marker falls back to a plain one-step back.
                if (stack.isNotEmpty()) {
                    stack.removeAt(stack.lastIndex)
                }
            }
        } else {
            if (stack.isNotEmpty()) {
                stack.removeAt(stack.lastIndex)
            }
        }

        // The new top is the screen to return to. Restoring it with Backward then replaces that
        // same top entry with the restored screen's item.
        val previous = stack.lastOrNull()
        // Going back from the only screen closes the flow instead.
        if (previous == null) {
            logger().handleError(
                ClcsError(
                    ClcsError.ErrorSource.Effect("CLCSNavigateBack"),
                    ClcsError.ErrorCode.InsufficientNavigationStackLength,
                    "Cannot navigate back if there is only one screen in the navigation stack"
                )
            )
            transitionToScreen(null, PresentationStyle.Backward, false)
        } else {
            loading.value = true
            val job = scope.launch {
                try {
                    val result = dataSource?.restoreState(previous.serverState)
                    // A null result restores the old history and leaves the current screen shown.
                    if (result != null) {
                        transitionToScreen(result.screen, PresentationStyle.Backward, false)
                    } else {
                        stack.clear()
                        stack.addAll(previousStack)
                    }
                } catch (e: Exception) {
                    if (e is CancellationException) throw e
                    stack.clear()
                    stack.addAll(previousStack)
                    logger().handleError(
                        e as? ClcsError ?: ClcsError(
                            ClcsError.ErrorSource.Effect("CLCSNavigateBack"),
                            ClcsError.ErrorCode.RestoreFailure,
                            "Failed to navigate back",
                            e
                        )
                    )
                    // The label is needed because inside launch, this is the coroutine scope, not
                    // the coordinator.
                    postErrorHandling(this@InterstitialCoordinator, effect.errorHandling)
                } finally {
                    loading.value = false
                }
            }
            jobs.add(WeakReference(job))
        }
    }

    /**
     * Encrypts the card fields synchronously from stateMap and stores the result as an
     * EncryptedStringValue in the encryptedCard field, which also notifies that field's listeners.
     * Optional parts that are missing or not text are passed as null.
     */
    private fun encryptCard(effect: Effect.EncryptCard) {
        try {
            val key = effect.publicKey
            if (key == null) {
                logger().handleError(
                    ClcsError(
                        ClcsError.ErrorSource.Effect("CLCSEncryptCard"),
                        ClcsError.ErrorCode.EffectExecutionError,
                        "The public key was not specified"
                    )
                )
                postErrorHandling(this, effect.errorHandling)
                return
            }
            // Only a text value counts as a card number; any other value type is treated as
            // missing.
            val cardNumber = text(effect.cardNumber)
            if (cardNumber != null) {
                setFieldValue(
                    Field.FieldValue.EncryptedStringValue(
                        CardPayloadEncryptor.encrypt(
                            key,
                            cardNumber,
                            effect.postalCode?.let { text(it) },
                            effect.expirationMonth?.let { text(it) },
                            effect.expirationYear?.let { text(it) },
                            effect.securityCode?.let { text(it) },
                            effect.customerIdentification?.let { text(it) }
                        )
                    ),
                    effect.encryptedCard
                )
            } else {
                logger().handleError(
                    ClcsError(
                        ClcsError.ErrorSource.Effect("CLCSEncryptCard"),
                        ClcsError.ErrorCode.EffectExecutionError,
                        "The card number is missing"
                    )
                )
                postErrorHandling(this, effect.errorHandling)
            }
        } catch (e: Exception) {
            logger().handleError(
                ClcsError(
                    ClcsError.ErrorSource.Effect("CLCSEncryptCard"),
                    ClcsError.ErrorCode.EffectExecutionError,
                    "We encountered a problem encrypting the card fields",
                    e
                )
            )
            postErrorHandling(this, effect.errorHandling)
        }
    }

    /**
     * Null for a missing field or for one whose value is not text.
     */
    private fun text(field: Field): String? = (stateMap[field.id] as? Field.FieldValue.StringValue)?.value

    /**
     * Required fields of an effect, flattened through Sequential effects. Other effect types need
     * none, so their enabled state is always true.
     */
    private fun requiredFields(effect: Effect): List<Field> = when (effect) {
        is Effect.Sequential -> effect.effects.flatMap { requiredFields(it) }
        is Effect.SubmitAction -> effect.inputFieldRequirements?.filter { it.isRequired }?.map { it.field } ?: emptyList()
        is Effect.RequestScreenUpdate -> effect.inputFieldRequirements?.filter { it.isRequired }?.map { it.field } ?: emptyList()
        else -> emptyList()
    }

    /**
     * Inner effects run in order, each passing the loading check. After one raises loading, such
     * as a submit or a screen update, the rest are skipped while it is still in progress.
     */
    private suspend fun executeBatch(effect: Effect.Sequential) {
        for (innerEffect in effect.effects) {
            execute(innerEffect)
        }
    }

    /**
     * Failures are only logged; no error handling is posted and no field changes.
     */
    private suspend fun initRecaptcha(effect: Effect.RecaptchaInit) {
        try {
            recaptcha.initRecaptcha(effect.config.siteKey)
        } catch (e: Exception) {
            logger().handleError(
                ClcsError(
                    ClcsError.ErrorSource.Effect("CLCSRecaptchaInit"),
                    ClcsError.ErrorCode.EffectExecutionError,
                    "Failed to initialize Recaptcha",
                    e
                )
            )
        }
    }

    private suspend fun executeRecaptcha(effect: Effect.RecaptchaExecute) {
        try {
            val start = System.currentTimeMillis()
            val token = recaptcha.fetchRecaptchaToken(effect.config.timeoutMs)
            // Elapsed wall-clock time in milliseconds is stored as an Int. For example, a 350 ms
            // call stores IntegerValue(350).
            setFieldValue(Field.FieldValue.IntegerValue((System.currentTimeMillis() - start).toInt()), effect.reCaptchaResponseTime)
            setFieldValue(Field.FieldValue.StringValue(token), effect.reCaptchaResult)
        } catch (e: Exception) {
            // On failure, the message goes into the error field, or that field is cleared when the
            // exception has no message. The result and time fields keep their earlier values.
            setFieldValue(e.message?.let { Field.FieldValue.StringValue(it) }, effect.reCaptchaError)
            logger().handleError(
                ClcsError(
                    ClcsError.ErrorSource.Effect("CLCSRecaptchaExecute"),
                    ClcsError.ErrorCode.EffectExecutionError,
                    "Failed to execute Recaptcha",
                    e
                )
            )
        }
    }

    /**
     * Asks the server for an update of the screen shown: either effects to run on it, or the
     * screen that follows (taking its place in the back stack when the server says so).
     */
    internal suspend fun requestScreenUpdate(
        effect: Effect,
        actionId: String,
        values: Map<String, Field.FieldValue>,
        serverState: String
    ) {
        // Only the two update effects carry error handling; any other caller gets none.
        val errorHandling = when (effect) {
            is Effect.RequestScreenUpdate -> effect.errorHandling
            is Effect.PollForScreenUpdate -> effect.errorHandling
            else -> null
        }
        // Set inside the request block, so a failed request leaves it null and nothing follows.
        var update: ClcsDataSource.ScreenUpdate? = null
        request(errorHandling, "CLCSRequestScreenUpdate") {
            update = dataSource?.requestScreenUpdate(serverState, actionId, values)
        }
        when (val events = update) {
            is ClcsDataSource.ScreenUpdate.Result -> transitionToScreen(
                events.result.screen,
                if (events.replace) PresentationStyle.Replace else PresentationStyle.Forward,
                false
            )
            is ClcsDataSource.ScreenUpdate.Effect -> {
                // The effects run once the request has finished, so they are not dropped as
                // arriving while loading.
                loading.value = false
                execute(events.effect)
            }
            null -> Unit
        }
    }

    /**
     * A null value removes the field's value, and its listeners then receive null.
     */
    override fun setFieldValue(value: Field.FieldValue?, field: Field) {
        if (value != null) {
            stateMap[field.id] = value
        } else {
            stateMap.remove(field.id)
        }

        listenerMap[field.id]?.forEach { callback ->
            callback(value)
        }

        // Only fields that some enabled listener registered as required have an entry. For
        // example, with a submit that needs email and password, setting email re-runs the check,
        // and the callback gets true only when both have values that pass validate.
        statefulMap[field.id]?.let {
            val allValid = it.second.all { child ->
                val childValue = stateMap[child.id]
                childValue != null && validate(child, childValue) == null
            }

            it.first(allValid)
        }
    }

    private fun validate(
        field: Field,
        value: Field.FieldValue?
    ): String? {
        // A registered validator's message takes precedence. When it returns null the shared
        // FieldValidator still runs, so a value must pass both.
        formatterMap[field.id]?.invoke(value)?.let { return it }
        return FieldValidator.validate(field, value)
    }

    /**
     * A later registration for the same field replaces this callback.
     */
    override fun registerErrorListener(callback: (String) -> Unit, field: Field) {
        resetMap[field.id] = callback
    }

    override fun registerValueListener(
        callback: (Field.FieldValue?) -> Unit,
        field: Field
    ) {
        // The listeners are copied into a new list before adding, so a notification loop already
        // going through the old list is not changed.
        val listeners = listenerMap[field.id]?.toMutableList() ?: ArrayList()
        listeners.add(callback)
        listenerMap[field.id] = listeners

        // A new listener gets the field's current value at once, if there is one.
        stateMap[field.id]?.let {
            callback(it)
        }
    }

    /**
     * For a Sequential effect, requiredFields covers the whole tree, and the recursive calls map
     * each inner effect's own fields to that inner effect. The callback is invoked once per inner
     * effect and then once more for all fields. A later registration for a field id replaces an
     * earlier one.
     */
    override fun registerEnabledListener(callback: (Boolean) -> Unit, effect: Effect) {
        val fields: List<Field> = requiredFields(effect)
        if (effect is Effect.Sequential) {
            // Each inner effect registers its own fields; the callback then gets the state of all.
            for (innerEffect in effect.effects) {
                registerEnabledListener(callback, innerEffect)
            }
        } else {
            for (field in fields) {
                statefulMap[field.id] = callback to fields
                effectMap[field.id] = effect
            }
        }

        // Reports the starting enabled state at once; an effect with no required fields is
        // enabled.
        callback(
            fields.all { field ->
                val value = stateMap[field.id]
                value != null && validate(field, value) == null
            }
        )
    }

    override fun registerValidator(
        field: Field,
        validator: (Field.FieldValue?) -> String?,
    ) {
        formatterMap[field.id] = validator
    }

    // Encrypts sensitive text values of the given inputs into the outgoing values
    private suspend fun encryptFields(
        inputs: List<Effect.SubmitAction.InputFieldRequirement>?,
        values: MutableMap<String, Field.FieldValue>
    ) {
        // A null requirement list leaves the values unchanged.
        if (inputs == null) return
        for (input in inputs) {
            val value = stateMap[input.field.id]
            val field = input.field
            // Only text values of fields marked for encryption are encrypted, with the card key
            // the screen carries. Values are read from stateMap, so any other value in the
            // payload is left as is.
            if (value != null && field is StringField && field.shouldEncrypt && value is Field.FieldValue.StringValue) {
                // No screen model carries a key for single fields, so the plain value is removed
                // from the payload rather than sent unencrypted.
                values.remove(field.id)
                logger().handleError(
                    ClcsError(
                        ClcsError.ErrorSource.Field(field.id),
                        ClcsError.ErrorCode.OtherFieldIssue,
                        "Failed to encrypt the field value"
                    )
                )
            }
        }
    }

    /**
     * Passes through the error handler's SMS code stream unchanged.
     */
    override fun messages(): Flow<String> {
        return errorHandler.listenForSmsCode()
    }

    companion object {
        @JvmStatic
        fun postErrorHandling(coordinator: InterstitialCoordinator, handling: Effect.ErrorHandling?) {
            // Posted to the main looper, so handling runs on the UI thread after the current work,
            // whichever thread the failure came from.
            if (handling == null) {
                return
            }
            Handler(Looper.getMainLooper()).post { coordinator.errorHandler.handleErrorHandling(handling) }
        }

        /** The presentation a screen asks for through its root; null shows it inline. */
        @JvmStatic
        fun presentationOf(state: Screen): Modal.Presentation? = when (val root = state.componentTree.root) {
            is Modal -> root.presentation
            is FullPage -> Modal.Presentation.FULL_SCREEN
            else -> null
        }

        @JvmStatic
        fun isDialog(state: Screen): Boolean = presentationOf(state) == Modal.Presentation.DIALOG

        /**
         * True for a FULL_SCREEN modal or a FullPage root.
         */
        private fun isFullscreen(state: Screen): Boolean = presentationOf(state) == Modal.Presentation.FULL_SCREEN

        /**
         * True for any root that is neither a Modal nor a FullPage.
         */
        private fun isInline(state: Screen): Boolean = presentationOf(state) == null
    }
}

/**
 * Suspends for the effect's interval in milliseconds; cancelling the job through the job list ends
 * the wait early.
 */
suspend fun InterstitialCoordinator.waitThenDelay(effect: Effect.Delay) {
    delay(effect.intervalMs.toDuration(DurationUnit.MILLISECONDS))
}

/**
 * Builds a platform AlertDialog with one button per action type, so when two actions share a type,
 * the later one's button replaces the earlier one. Each click launches the action on the
 * coordinator's scope, where it still passes through execute's loading and screen checks.
 */
suspend fun InterstitialCoordinator.showAlert(context: Context, effect: Effect.ShowAlert, interstitialCoordinator: InterstitialCoordinator) {
    try {
        val builder = AlertDialog.Builder(context).setTitle(effect.title).setMessage(effect.message)

        effect.actions.forEach {
            // An action with no effect only closes the dialog.
            val onClick = { it.action?.let { action -> interstitialCoordinator.scope().launch { interstitialCoordinator.execute(action) } } }
            when (it.type) {
                Effect.ShowAlert.AlertAction.AlertActionType.NEUTRAL -> builder.setNeutralButton(it.label) { _, _ -> onClick() }
                Effect.ShowAlert.AlertAction.AlertActionType.NEGATIVE -> builder.setNegativeButton(it.label) { _, _ -> onClick() }
                Effect.ShowAlert.AlertAction.AlertActionType.POSITIVE -> builder.setPositiveButton(it.label) { _, _ -> onClick() }
            }
        }

        builder.show()
    } catch (ex: WindowManager.BadTokenException) {
        Log.e("InterstitialCoordinator", "Could not find original activity when showing Alert", ex)
        interstitialCoordinator.logger().handleError(
            ClcsError(
                ClcsError.ErrorSource.Effect("CLCSShowAlert"),
                ClcsError.ErrorCode.EffectExecutionError,
                "Could not find original activity when showing Alert",
                ex,
            )
        )
    }
}

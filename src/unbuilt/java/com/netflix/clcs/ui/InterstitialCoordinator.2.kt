package com.netflix.clcs.ui

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.fragment.app.FragmentManager
import com.netflix.clcs.core.model.Interstitial
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.core.model.field.InputField
import com.netflix.clcs.core.tracking.InteractionTracker
import com.netflix.clcs.core.tracking.LocalInteractionTracker
import com.netflix.clcs.core.validation.FieldValidator
import com.netflix.clcs.data.InterstitialScreenComponentCallback
import com.netflix.clcs.models.ClcsError
import com.netflix.clcs.models.ClcsMetricsProvider
import com.netflix.clcs.models.DialogTemplate
import com.netflix.clcs.models.Effect
import com.netflix.clcs.models.EffectExecutor
import com.netflix.clcs.models.EffectHandler
import com.netflix.clcs.models.FlowProvider
import com.netflix.clcs.models.FullscreenTemplate
import com.netflix.clcs.models.IgnoredEffect
import com.netflix.clcs.models.InlineTemplate
import com.netflix.clcs.models.InterstitialStateSnapshotter
import com.netflix.clcs.models.Recaptcha
import com.netflix.clcs.models.SheetTemplate
import com.netflix.clcs.util.CardEncryption
import com.netflix.clcs.util.EffectUtils
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.LocalHawkinsTokens
import com.netflix.hawkins.ui.config.HawkinsConfig
import com.netflix.hawkins.ui.config.LocalHawkinsConfig
import com.netflix.hawkins.ui.config.ProvideHawkinsConfig
import java.lang.ref.WeakReference
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Interstitial Coordinator
 *
 * Responsible for presenting, emulating navigation, and managing the lifecycle of interstitial
 * screens
 */
class InterstitialCoordinator(
    private val scope: CoroutineScope,
    private val effectHandler: EffectHandler,
    private val hawkinsConfigFactory: HawkinsConfig.Factory,
    private val metricsProvider: ClcsMetricsProvider,
    private val flowProvider: FlowProvider,
    private val recaptcha: Recaptcha,
    private val dispatcher: CoroutineDispatcher
) : EffectExecutor {

    interface HostProvider {
        fun getInterstitialCoordinator(): InterstitialCoordinator
    }

    enum class PresentationStyle {
        Forward, Replace, Backward
    }

    /**
     * Two entries are equal when both the marker and the server state match.
     */
    private class StackItem(
        val navigationMarker: String?,
        val serverState: String
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is StackItem) return false
            return navigationMarker == other.navigationMarker && serverState == other.serverState
        }

        override fun hashCode(): Int {
            var result = navigationMarker?.hashCode() ?: 0
            result = 31 * result + serverState.hashCode()
            return result
        }

        override fun toString(): String {
            return "StackItem(navigationMarker=$navigationMarker, serverState=$serverState)"
        }
    }

    private var fragmentManager: FragmentManager? = null

    private var currentState: Interstitial? = null
        private set

    private var screenCallback: InterstitialScreenComponentCallback? = null
    private var snapshotCallback: InterstitialStateSnapshotter? = null

    private val sessionFlag = true
    private val stateMap: MutableMap<String, Field.Value> = LinkedHashMap()
    private val listenerMap: MutableMap<String, List<(Field.Value?) -> Unit>> = LinkedHashMap()
    private val formatterMap: MutableMap<String, (Field.Value?) -> String?> = LinkedHashMap()
    private val resetMap: MutableMap<String, (String) -> Unit> = LinkedHashMap()
    private val statefulMap: MutableMap<String, Pair<(Boolean) -> Unit, List<Field>>> = LinkedHashMap()
    private val effectMap: MutableMap<String, Effect> = LinkedHashMap()
    private val loading: MutableStateFlow<Boolean> = MutableStateFlow(false)

    private val stack: MutableList<StackItem> = ArrayList()

    /**
     * Weak references let finished jobs be collected. The list is emptied on every transition.
     */
    private val jobs: MutableList<WeakReference<Job>> = ArrayList()

    private val systemLogger = InteractionTracker.create(false)

    override fun logger(): ClcsMetricsProvider {
        return metricsProvider
    }

    fun interactionTracker(): InteractionTracker {
        return systemLogger
    }

    private val hostDialog: InterstitialFragment?
        get() {
            // Looked up by tag on each access. This is null without a manager, when no dialog is
            // shown, or when the tagged fragment is another type.
            val dialog = fragmentManager?.findFragmentByTag("HostDialog")
            return dialog as? InterstitialFragment
        }

    fun currentInterstitial(): Interstitial? {
        return currentState
    }

    fun createHawkinsConfig(context: Context): HawkinsConfig {
        return hawkinsConfigFactory.create(context)
    }

    fun show(
        state: Interstitial,
        callback: InterstitialScreenComponentCallback,
        snapshot: InterstitialStateSnapshotter,
        manager: FragmentManager
    ): Boolean {
        // Committing a fragment after the manager has saved its state throws, so nothing is shown
        // and false tells the caller the screen was not presented.
        if (manager.isStateSaved) {
            return false
        }

        screenCallback = callback
        snapshotCallback = snapshot
        fragmentManager = manager

        // Only dialog templates can count as full screen, and only when their effect is absent or
        // is not a close effect. Sheet, inline and full-screen templates always report false here.
        val fullScreen = if (state.body().template() is DialogTemplate) {
            val effect = (state.body().template() as DialogTemplate).effect()
            effect == null || !EffectUtils.isCloseEffect(effect)
        } else {
            false
        }

        logger().setFullScreen(fullScreen)

        // A screen is already up, so the existing host dialog is dismissed before the new one is
        // presented. Its state loss is accepted.
        if (currentState != null) {
            hostDialog?.dismissAllowingStateLoss()
        }

        transitionToScreen(
            state = state,
            style = PresentationStyle.Forward,
            exited = false
        )
        return true
    }

    fun attach(manager: FragmentManager) {
        fragmentManager = manager
    }

    fun handleBack(): Boolean {
        // True means the screen's back effect will handle the press. False leaves back handling to
        // the host.
        val cancel = currentState?.backEffect()
        if (cancel != null) {
            scope.launch { execute(cancel) }
            return true
        }
        return false
    }

    private fun transitionToScreen(
        state: Interstitial?,
        style: PresentationStyle = PresentationStyle.Forward,
        exited: Boolean = false
    ) {
        // Exit handling and the screen-end log must happen before currentState is replaced.
        // logScreenEnd is told whether another screen follows, which is true unless closing.
        val previous = currentState
        if (previous != null) {
            previous.exitEffect()?.let { effect ->
                scope.launch { execute(effect) }
            }
            logger().logScreenEnd(state != null, previous.screenId(), previous.trackingInfo())
        }

        // Work started for the outgoing screen is cancelled so its results cannot land on the new
        // one. Entries whose job was already collected are simply skipped.
        jobs.forEach { it.get()?.cancel() }
        jobs.clear()

        currentState = state
        // Field values are reset even when no manager is attached. Nothing after the next line
        // runs in that case: nothing is rendered, and registrations and the stack stay as they
        // were.
        stateMap.clear()

        val manager = fragmentManager ?: return

        if (state != null) {
            // Initial values are seeded before the entry effect is launched, so that effect can
            // read them.
            stateMap.putAll(state.initialValues())

            for (preload in state.preloads()) {
                flowProvider.preload(preload.resource())
            }

            // The first argument is true only for the first screen after nothing was shown.
            logger().logScreenStart(
                previous == null,
                state.serverState(),
                state.screenId(),
                state.trackingInfo()
            )
            state.entryEffect()?.let { effect ->
                scope.launch { execute(effect) }
            }
        }

        // Closing tears down whichever container held the previous screen. A sheet is dismissed
        // through the snapshotter, and dialog content is cleared.
        if (state == null) {
            logger().logClose(exited, style == PresentationStyle.Backward)
            hostDialog?.setInterstitial(null)
            if (previous?.body()?.template() is FullscreenTemplate) {
                // full-screen content is replaced in place
            } else if (previous?.body()?.template() is SheetTemplate) {
                snapshotCallback?.dismiss()
            } else if (previous?.body()?.template() is InlineTemplate) {
                // inline content needs no dismissal
            }
        } else if (InterstitialFragment.isDialog(state) && previous != null && !InterstitialFragment.isDialog(previous)) {
            if (previous.body().template() is FullscreenTemplate) {
                // full-screen content is replaced in place
            } else if (previous.body().template() is SheetTemplate) {
                snapshotCallback?.dismiss()
            } else if (previous.body().template() is InlineTemplate) {
                // inline content needs no dismissal
            }
        } else if (!InterstitialFragment.isDialog(state) && previous != null && InterstitialFragment.isDialog(previous)) {
            hostDialog?.setInterstitial(null)
        }

        if (state != null) {
            // The host dialog is created only once. Later dialog screens reuse it and receive
            // their state through setInterstitial below.
            if (InterstitialFragment.isDialog(state) && hostDialog == null) {
                InterstitialFragment.newInstance(sessionFlag, this).show(manager, "HostDialog")
            } else if (state.body().template() is FullscreenTemplate) {
                snapshotCallback?.showFullscreen {
                    CompositionLocalProvider(
                        LocalInteractionTracker provides systemLogger,
                        LocalHawkinsTokens provides state.tokens(),
                        LocalHawkinsTheme provides if (state.theme() == Interstitial.Theme.Eclipse) {
                            HawkinsTheme.Eclipse
                        } else {
                            HawkinsTheme.Base
                        }
                    ) {
                        FullscreenLayout(
                            state.body().template() as FullscreenTemplate,
                            state.body().elements(),
                            this@InterstitialCoordinator
                        )
                    }
                }
            } else if (state.body().template() is SheetTemplate) {
                snapshotCallback?.let { snapshotter ->
                    snapshotter.showSheet(
                        InterstitialStateSnapshotter.SheetContent(style == PresentationStyle.Backward) {
                            CompositionLocalProvider(
                                LocalInteractionTracker provides systemLogger,
                                LocalHawkinsTokens provides state.tokens(),
                                LocalHawkinsTheme provides if (state.theme() == Interstitial.Theme.Eclipse) {
                                    HawkinsTheme.Eclipse
                                } else {
                                    HawkinsTheme.Base
                                }
                            ) {
                                ProvideHawkinsConfig(hawkinsConfigFactory.create(LocalContext.current)) {
                                    SheetLayout(
                                        state.body().template(),
                                        state.body().elements(),
                                        this@InterstitialCoordinator,
                                        Modifier.padding(snapshotter.contentPadding())
                                    )
                                }
                            }
                        }
                    )
                }
            } else if (state.body().template() is InlineTemplate) {
                snapshotCallback?.showInline {
                    CompositionLocalProvider(
                        LocalInteractionTracker provides systemLogger,
                        LocalHawkinsTokens provides state.tokens(),
                        LocalHawkinsTheme provides if (state.theme() == Interstitial.Theme.Eclipse) {
                            HawkinsTheme.Eclipse
                        } else {
                            HawkinsTheme.Base
                        },
                        LocalHawkinsConfig provides hawkinsConfigFactory.create(LocalContext.current)
                    ) {
                        InlineLayout(
                            state.body().template() as InlineTemplate,
                            state.body().elements(),
                            this@InterstitialCoordinator
                        )
                    }
                }
            }
        }

        // Registrations belong to a single screen and are dropped on every transition. The
        // previous screen's listeners, validators and enabled callbacks never fire for the new
        // one.
        listenerMap.clear()
        resetMap.clear()
        statefulMap.clear()
        effectMap.clear()
        formatterMap.clear()

        // A null state clears the dialog's content. Otherwise the existing dialog switches to the
        // new screen.
        hostDialog?.setInterstitial(state)

        // Closing the flow discards all navigation history.
        if (state == null) {
            stack.clear()
        }

        // Only screens with a server state go on the stack, since going back needs one to ask for
        // the earlier screen.
        if (state != null) {
            val serverState = state.serverState()
            if (serverState != null) {
                val item = StackItem(navigationMarker = state.navigationMarker(), serverState = serverState)
                // Forward pushes the entry. Backward and Replace swap the top entry and expect the
                // stack to be non-empty. For example, [A, B] replaced with C becomes [A, C].
                when (style) {
                    PresentationStyle.Forward -> {
                        stack.add(item)
                    }
                    PresentationStyle.Backward, PresentationStyle.Replace -> {
                        stack.removeAt(stack.lastIndex)
                        stack.add(item)
                    }
                }
            }
        }
    }

    override fun isLoading(): StateFlow<Boolean> {
        return loading.asStateFlow()
    }

    override suspend fun execute(effect: Effect) {
        // While loading, every effect is dropped rather than queued, and so is any effect that
        // arrives when no screen is shown.
        if (loading.value) return
        val interstitial = currentState ?: return

        when (effect) {
            is Effect.Batch -> {
                executeBatch(effect)
            }
            is Effect.Conditional -> {
                // The branch is picked from the field's current value. A null resolution runs
                // nothing.
                effect.resolve(stateMap[effect.field().key()])?.let { execute(it) }
            }
            is Effect.Submit -> {
                logger().logAction(effect.loggingInfo())
                val serverState = currentState?.serverState()
                if (serverState != null) {
                    val values = LinkedHashMap<String, Field.Value>()
                    for (input in effect.inputs().orEmpty()) {
                        val value = stateMap[input.field().key()]
                        if (value != null) {
                            val error = validate(input.field(), value)
                            if (error != null) {
                                resetMap[input.field().key()]?.invoke(error)
                                return
                            }
                            values[input.field().key()] = value
                        } else if (input.isRequired()) {
                            validate(input.field(), null)?.let { error ->
                                resetMap[input.field().key()]?.invoke(error)
                            }
                            return
                        }
                    }
                    // Loading is raised before the launch so effects arriving meanwhile are
                    // ignored. The finally block lowers it on success, failure or cancellation.
                    loading.value = true
                    val job = scope.launch {
                        try {
                            encryptFields(effect.inputs(), values)
                            screenCallback?.submit(serverState, effect, values)
                        } finally {
                            loading.value = false
                        }
                    }
                    jobs.add(WeakReference(job))
                }
            }
            is Effect.SendFields -> {
                // No validation is done here, and only fields with a value are sent. The launched
                // work is not tracked, so a transition does not cancel it.
                val serverState = interstitial.serverState()
                if (serverState != null) {
                    val values = LinkedHashMap<String, Field.Value>()
                    for (field in effect.fields().orEmpty()) {
                        stateMap[field.key()]?.let { values[field.key()] = it }
                    }
                    scope.launch {
                        screenCallback?.sendFields(serverState, effect, values)
                    }
                }
            }
            is Effect.Dismiss -> {
                logger().logAction(effect.loggingInfo())
                // Dismiss and Exit differ only in the exited flag reported to logClose.
                transitionToScreen(null, PresentationStyle.Forward, false)
            }
            is Effect.Exit -> {
                logger().logAction(effect.loggingInfo())
                transitionToScreen(null, PresentationStyle.Forward, true)
            }
            is Effect.RunFieldEffect -> {
                // This runs the effect registered for that field through registerEnabledListener.
                // If none is registered, nothing happens.
                effect.field()?.let { field -> effectMap[field.key()] }?.let { newEffect ->
                    execute(newEffect)
                }
            }
            is Effect.HostRequest -> {
                effectHandler.handle(effect)
            }
            is Effect.AppRequest -> {
                effectHandler.handle(effect)
            }
            is Effect.ExternalRequest -> {
                effectHandler.handle(effect)
            }
            is Effect.LogEvent -> {
                logger().logEvent(effect.name(), effect.type(), effect.payload(), effect.trackingInfo())
            }
            is Effect.LogMessage -> {
                effect.message()?.let {
                    logger().logMessage(it)
                }
            }
            is Effect.CompleteFlow -> {
                completeFlow(effect)
            }
            is Effect.SubmitForm -> {
                // Unlike Submit, every input is checked so each invalid field shows its own error.
                // Nothing is sent if any check failed.
                val serverState = interstitial.serverState()
                if (serverState != null) {
                    val values = LinkedHashMap<String, Field.Value>()
                    var hasError = false
                    for (input in effect.inputs().orEmpty()) {
                        val value = stateMap[input.field().key()]
                        if (value != null) {
                            val error = validate(input.field(), value)
                            if (error != null) {
                                resetMap[input.field().key()]?.invoke(error)
                                hasError = true
                            }
                            values[input.field().key()] = value
                        } else if (input.isRequired()) {
                            validate(input.field(), null)?.let { error ->
                                resetMap[input.field().key()]?.invoke(error)
                            }
                            hasError = true
                        }
                    }
                    if (!hasError) {
                        loading.value = true
                        val job = scope.launch {
                            try {
                                encryptFields(effect.inputs(), values)
                                screenCallback?.submit(serverState, effect, values)
                            } finally {
                                loading.value = false
                            }
                        }
                        jobs.add(WeakReference(job))
                    }
                }
            }
            is Effect.Back -> {
                logger().logAction(effect.loggingInfo())
                // This copy is restored if navigateBack fails, so a failed request leaves history
                // unchanged.
                val previousStack = stack.toList()
                if (effect.navigationMarker() != null) {
                    // The stack is kept up to and including the first entry with the marker. For
                    // example, [A, B, C, D] with B at index 1 drops 4 - 1 - 1 = 2 entries, leaving
                    // [A, B].
                    val index = stack.indexOfFirst { it.navigationMarker == effect.navigationMarker() }
                    if (index >= 0) {
                        val kept = stack.dropLast(stack.size - index - 1)
                        stack.clear()
                        stack.addAll(kept)
                    } else {
                        logger().logError(
                            ClcsError(
                                ClcsError.Origin.Navigation,
                                ClcsError.Code.InvalidNavigationMarker,
                                "Could not find navigationMarker ${effect.navigationMarker()} in the navigation stack"
                            )
                        )
                        // An unknown marker is logged and then handled like a plain back of one
                        // screen.
                        if (stack.isNotEmpty()) {
                            stack.removeAt(stack.lastIndex)
                        }
                    }
                } else {
                    if (stack.isNotEmpty()) {
                        stack.removeAt(stack.lastIndex)
                    }
                }

                // The new top entry is the destination. An empty stack means there is nowhere to
                // go, so the flow closes with the Backward style.
                val previous = stack.lastOrNull()
                if (previous == null) {
                    logger().logError(
                        ClcsError(
                            ClcsError.Origin.Navigation,
                            ClcsError.Code.InsufficientNavigationStackLength,
                            "Cannot navigate back if there is only one screen in the navigation stack"
                        )
                    )
                    transitionToScreen(null, PresentationStyle.Backward, false)
                } else {
                    loading.value = true
                    val job = scope.launch {
                        try {
                            screenCallback?.navigateBack(previous.serverState, effect)
                        } catch (e: Exception) {
                            // Cancellation is rethrown so a job cancelled by a transition is not
                            // treated as a failed back, and the stack is not rolled back.
                            if (e is CancellationException) throw e
                            stack.clear()
                            stack.addAll(previousStack)
                        } finally {
                            loading.value = false
                        }
                    }
                    jobs.add(WeakReference(job))
                }
            }
            is Effect.Fetch -> {
                // Silent fetches leave loading untouched. fetch lowers it only in the non-silent
                // case it was raised for.
                if (!effect.isSilent()) {
                    loading.value = true
                }
                fetch(effect)
            }
            is Effect.EncryptCard -> {
                try {
                    val key = effect.publicKey()
                    if (key == null) {
                        logger().logError(
                            ClcsError(
                                ClcsError.Origin.EffectName("CLCSEncryptCard"),
                                ClcsError.Code.EffectExecutionError,
                                "The public key was not specified"
                            )
                        )
                        // onError is posted to the main thread rather than run inline.
                        postErrorHandling(this, effect.onError())
                    } else {
                        // The card number must be a text value. The other card fields are optional
                        // and become null when unset or not text.
                        val cardNumber = (stateMap[effect.cardNumberField().key()] as? Field.Value.Text)?.text
                        if (cardNumber != null) {
                            val expirationMonth = effect.expirationMonthField()?.key()?.let { key ->
                                (stateMap[key] as? Field.Value.Text)?.text
                            }
                            val expirationYear = effect.expirationYearField()?.key()?.let { key ->
                                (stateMap[key] as? Field.Value.Text)?.text
                            }
                            val securityCode = effect.securityCodeField()?.key()?.let { key ->
                                (stateMap[key] as? Field.Value.Text)?.text
                            }
                            val postalCode = effect.postalCodeField()?.key()?.let { key ->
                                (stateMap[key] as? Field.Value.Text)?.text
                            }
                            val cardholderName = effect.cardholderNameField()?.key()?.let { key ->
                                (stateMap[key] as? Field.Value.Text)?.text
                            }
                            // The encrypted result goes through setFieldValue, so listeners on the
                            // output field see it.
                            setFieldValue(
                                Field.Value.Text(
                                    CardEncryption.encrypt(
                                        key,
                                        cardNumber,
                                        expirationMonth,
                                        expirationYear,
                                        securityCode,
                                        postalCode,
                                        cardholderName
                                    )
                                ),
                                effect.outputField()
                            )
                        } else {
                            logger().logError(
                                ClcsError(
                                    ClcsError.Origin.EffectName("CLCSEncryptCard"),
                                    ClcsError.Code.EffectExecutionError,
                                    "The card number is missing"
                                )
                            )
                            postErrorHandling(this, effect.onError())
                        }
                    }
                } catch (e: Exception) {
                    logger().logError(
                        ClcsError(
                            ClcsError.Origin.EffectName("CLCSEncryptCard"),
                            ClcsError.Code.EffectExecutionError,
                            "We encountered a problem encrypting the card fields",
                            e
                        )
                    )
                }
            }
            is Effect.BlockingTask -> {
                runWhileLoading { effectHandler.handle(effect) }
            }
            is Effect.InitRecaptcha -> {
                initRecaptcha(effect)
            }
            is Effect.ExecuteRecaptcha -> {
                executeRecaptcha(effect)
            }
            is Effect.Wait -> {
                // The delay runs in a tracked job and the caller waits for it. A transition
                // cancels the job, join then returns early, and a surrounding batch carries on.
                val job = scope.launch { delay(effect.durationMs()) }
                jobs.add(WeakReference(job))
                job.join()
            }
            is Effect.SetValue -> {
                // When more than one is set, text wins over flag, and flag wins over number. If
                // none is set, the field's value is cleared.
                val value = if (effect.text() != null) {
                    Field.Value.Text(effect.text()!!)
                } else if (effect.flag() != null) {
                    Field.Value.Bool(effect.flag()!!)
                } else if (effect.number() != null) {
                    Field.Value.Number(effect.number()!!)
                } else {
                    null
                }
                setFieldValue(value, effect.field())
            }
            is Effect.WithFields -> {
                // The current text of both fields is copied onto the effect before it is handed
                // off. A missing or non-text value becomes null.
                effect.setPrimaryValue((stateMap[effect.primaryField().key()] as? Field.Value.Text)?.text)
                effect.setSecondaryValue((stateMap[effect.secondaryField().key()] as? Field.Value.Text)?.text)
                effectHandler.handle(effect)
            }
            is Effect.Background -> {
                // Runs on the injected dispatcher and is cancelled by the next transition.
                val job = scope.launch(dispatcher) { effectHandler.handle(effect) }
                jobs.add(WeakReference(job))
            }
            is Effect.Reload -> {
                reload(effect)
            }
            is Effect.ContextAction -> {
                // The context comes from the last fragment in the manager. With no fragments the
                // action is dropped.
                val context = fragmentManager?.fragments?.lastOrNull()?.context
                if (context != null) {
                    scope.launch(dispatcher) { effect.perform(context, this@InterstitialCoordinator) }
                }
            }
            is Effect.PlatformRequest -> {
                effectHandler.handle(effect)
            }
            is IgnoredEffect -> {
                // nothing to do
            }
        }
    }

    /**
     * Inner effects run in order, each passing the loading check. After one raises loading, such
     * as Submit or a non-silent Fetch, the rest are skipped while it is still in progress.
     */
    private suspend fun executeBatch(effect: Effect.Batch) {
        for (innerEffect in effect.effects()) {
            execute(innerEffect)
        }
    }

    private suspend fun completeFlow(effect: Effect.CompleteFlow) {
        effectHandler.handle(effect)
        // The flow closes only after the handler has returned.
        transitionToScreen(null, PresentationStyle.Forward, false)
    }

    private suspend fun reload(effect: Effect.Reload) {
        effectHandler.handle(effect)
        // Re-entering the same state restores initial values, reruns the entry effect and
        // registers a fresh presentation. Because the style is Forward, another stack entry for
        // the same server state is also pushed.
        transitionToScreen(currentState, PresentationStyle.Forward, false)
    }

    private suspend fun initRecaptcha(effect: Effect.InitRecaptcha) {
        try {
            recaptcha.initialize(effect.config().siteKey())
        } catch (e: Exception) {
            logger().logError(
                ClcsError(
                    ClcsError.Origin.EffectName("CLCSRecaptchaInit"),
                    ClcsError.Code.EffectExecutionError,
                    "Failed to initialize Recaptcha",
                    e
                )
            )
        }
    }

    private suspend fun executeRecaptcha(effect: Effect.ExecuteRecaptcha) {
        try {
            val start = System.currentTimeMillis()
            val token = recaptcha.execute(effect.config().action())
            // Elapsed wall-clock time in milliseconds is stored as an Int. For example, a 350 ms
            // call stores Number(350).
            setFieldValue(Field.Value.Number((System.currentTimeMillis() - start).toInt()), effect.durationField())
            setFieldValue(Field.Value.Text(token), effect.tokenField())
        } catch (e: Exception) {
            // The exception message is written to the error field. A null message clears that
            // field.
            setFieldValue(e.message?.let { Field.Value.Text(it) }, effect.errorField())
            logger().logError(
                ClcsError(
                    ClcsError.Origin.EffectName("CLCSRecaptchaExecute"),
                    ClcsError.Code.EffectExecutionError,
                    "Failed to execute Recaptcha",
                    e
                )
            )
        }
    }

    private fun fetch(effect: Effect.Fetch) {
        val currentState = currentState ?: return
        val serverState = currentState.serverState() ?: return

        val job = scope.launch {
            try {
                screenCallback?.fetch(serverState, effect)
            } finally {
                if (!effect.isSilent()) {
                    loading.value = false
                }
            }
        }
        jobs.add(WeakReference(job))
    }

    /**
     * The value is stored before listeners are called, so they read the new state. A null value
     * removes the field.
     */
    override fun setFieldValue(value: Field.Value?, field: Field) {
        if (value != null) {
            stateMap[field.key()] = value
        } else {
            stateMap.remove(field.key())
        }

        listenerMap[field.key()]?.forEach { callback ->
            callback(value)
        }

        // The enabled state of the group holding this field is recomputed. With required fields
        // email and password, setting email enables the action only if both are present and valid.
        statefulMap[field.key()]?.let {
            val allValid = it.second.all { child ->
                val childValue = stateMap[child.key()]
                childValue != null && validate(child, childValue) == null
            }

            it.first(allValid)
        }
    }

    private fun validate(
        field: Field,
        value: Field.Value?
    ): String? {
        // A registered validator takes precedence. FieldValidator is only consulted when it
        // returns null or none is registered.
        formatterMap[field.key()]?.invoke(value)?.let { return it }
        return FieldValidator.validate(field, value)
    }

    override fun registerErrorListener(callback: (String) -> Unit, field: Field) {
        // One error listener per field. A later registration replaces the earlier one.
        resetMap[field.key()] = callback
    }

    override fun registerValueListener(
        callback: (Field.Value?) -> Unit,
        field: Field
    ) {
        // A new list is stored rather than appending in place. The field's current value, if any,
        // is replayed to the new listener at once.
        val listeners = listenerMap[field.key()]?.toMutableList() ?: ArrayList()
        listeners.add(callback)
        listenerMap[field.key()] = listeners

        stateMap[field.key()]?.let {
            callback(it)
        }
    }

    override fun registerEnabledListener(callback: (Boolean) -> Unit, effect: Effect) {
        val fields: List<Field> = when (effect) {
            is Effect.Batch -> {
                for (innerEffect in effect.effects()) {
                    registerEnabledListener(callback, innerEffect)
                }
                emptyList()
            }
            is Effect.Submit -> {
                effect.inputs()?.filter { it.isRequired() }?.map { it.field() } ?: emptyList()
            }
            is Effect.SubmitForm -> {
                effect.inputs()?.filter { it.isRequired() }?.map { it.field() } ?: emptyList()
            }
            else -> emptyList()
        }

        // Each required field points to the whole group and its effect. A field shared by two
        // effects keeps the last registration.
        for (field in fields) {
            statefulMap[field.key()] = callback to fields
            effectMap[field.key()] = effect
        }

        // With no required fields the callback gets true.
        callback(
            fields.all { field ->
                val value = stateMap[field.key()]
                value != null && validate(field, value) == null
            }
        )
    }

    override fun registerValidator(
        field: Field,
        validator: (Field.Value?) -> String?,
    ) {
        formatterMap[field.key()] = validator
    }

    // Encrypts sensitive text values of the given inputs into the outgoing values
    private suspend fun encryptFields(
        inputs: List<Effect.Submit.Input>?,
        values: MutableMap<String, Field.Value>
    ) {
        if (inputs == null) return
        for (input in inputs) {
            val value = stateMap[input.field().key()]
            val field = input.field()
            // Only text values of sensitive input fields are encrypted. Values are read from
            // stateMap, so any other value in the payload is left as is.
            if (value != null && field is InputField && field.isSensitive() && value is Field.Value.Text) {
                try {
                    val encrypted = flowProvider.encrypt(value.text)
                    values[field.key()] = Field.Value.Encrypted(encrypted)
                } catch (e: Exception) {
                    // On failure the plain value is removed from the payload rather than sent
                    // unencrypted.
                    values.remove(field.key())
                    logger().logError(
                        ClcsError(
                            ClcsError.Origin.FieldKey(field.key()),
                            ClcsError.Code.OtherFieldIssue,
                            "Failed to encrypt the field value",
                            e
                        )
                    )
                }
            }
        }
    }

    /**
     * Loading stays raised while the block runs, so other effects are ignored meanwhile.
     */
    private suspend fun runWhileLoading(block: suspend () -> Unit) {
        loading.value = true
        block()
        loading.value = false
    }

    override fun messages(): Flow<String> {
        return flowProvider.messages()
    }

    companion object {
        @JvmStatic
        fun postErrorHandling(coordinator: InterstitialCoordinator, handling: Effect.ErrorHandling?) {
            if (handling == null) {
                return
            }
            // Posting defers error handling to the main thread, after the current effect has
            // returned.
            Handler(Looper.getMainLooper()).post { coordinator.effectHandler.handleError(handling) }
        }
    }
}

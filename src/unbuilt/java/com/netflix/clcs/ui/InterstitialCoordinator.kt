package com.netflix.clcs.ui

import android.app.AlertDialog
import android.content.Context
import android.util.Log
import android.view.WindowManager
import com.netflix.clcs.core.screen.fields.Field
import com.netflix.clcs.data.MetricsSource
import com.netflix.clcs.models.ClcsError
import com.netflix.clcs.models.Effect
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.time.DurationUnit
import kotlin.time.toDuration

suspend fun InterstitialCoordinator.requestScreenUpdate(reduction: Effect.RequestScreenUpdate, mergedTrace: Map<String, Field.Value>, sessionUuid: String) {
    try {
        // Actions run before the request, so if one throws, no request is sent and the fallback is
        // applied.
        runActions(reduction.actions(), mergedTrace)

        // A null source leaves events null, so neither branch below runs and only the loading flag
        // is cleared.
        val events = metricsSource()?.requestScreenUpdate(sessionUuid, reduction.key(), mergedTrace)
        loadingFlag().value = false

        when (events) {
            is MetricsSource.Result.Success -> {
                error().log(reduction.successEvent())
                forwardMetrics(events.screen(), if (events.replace()) InterstitialCoordinator.Transition.Replace else InterstitialCoordinator.Transition.Forward)
            }

            is MetricsSource.Result.Failure -> applyEffect(events.effect())
        }
    } catch (e: ClcsError) {
        // The flag is also cleared here because the exception may come before the reset above.
        loadingFlag().value = false
        // Reported as is, unlike other exceptions, which are wrapped as a RequestError.
        error().report(e)
        applyDiff(reduction.fallback())
    } catch (e: Exception) {
        loadingFlag().value = false
        Log.e("InterstitialCoordinator", "Failed to requestScreenUpdate", e)
        val error = ClcsError(
            context = ClcsError.Source.Operation("CLCSRequestScreenUpdate"),
            type = ClcsError.Type.RequestError,
            message = "Failed to request screen update",
            cause = e
        )
        error().report(error)
        applyDiff(reduction.fallback())
    }
}

suspend fun InterstitialCoordinator.waitThenDelay(effect: Effect.Delay) {
    delay(effect.durationMillis().toDuration(DurationUnit.MILLISECONDS))
}

suspend fun InterstitialCoordinator.showAlert(context: Context, effect: Effect.ShowAlert, interstitialCoordinator: InterstitialCoordinator) {
    try {
        val builder = AlertDialog.Builder(context).setTitle(effect.title()).setMessage(effect.message())

        // The builder keeps one button per type, so a later button of the same type replaces an
        // earlier one.
        effect.buttons().forEach {
            when (it.type()) {
                // Click listeners are not suspending, so the effect is launched in the
                // coordinator's scope.
                Effect.ShowAlert.Button.Type.NEUTRAL -> builder.setNeutralButton(it.label()) { _, _ -> it.effect()?.let { effect -> interstitialCoordinator.scope().launch { interstitialCoordinator.applyEffect(effect) } } }
                Effect.ShowAlert.Button.Type.NEGATIVE -> builder.setNegativeButton(it.label()) { _, _ -> it.effect()?.let { effect -> interstitialCoordinator.scope().launch { interstitialCoordinator.applyEffect(effect) } } }
                Effect.ShowAlert.Button.Type.POSITIVE -> builder.setPositiveButton(it.label()) { _, _ -> it.effect()?.let { effect -> interstitialCoordinator.scope().launch { interstitialCoordinator.applyEffect(effect) } } }
            }
        }

        builder.show()
    } catch (ex: WindowManager.BadTokenException) {
        // Reported and not rethrown, so a failed alert never cancels the caller.
        interstitialCoordinator.error().report(
            ClcsError(
                context = ClcsError.Source.Operation("CLCSShowAlert"),
                type = ClcsError.Type.EffectExecutionError,
                message = "Could not find original activity when showing Alert",
                cause = ex,
            )
        )
    }
}

/*
 * Renders one of several components, chosen by the current value of a watched field. The
 * interaction handler reports that value into remembered state, and each change recomposes and
 * searches the matchers again. The first matcher whose check accepts the value supplies the
 * component; otherwise defaultContent is used. With no transition, DisplayedContent draws the
 * choice directly. Otherwise AnimatedContent animates between choices with the enter and exit pair
 * from contentTransform.
 */
package com.netflix.clcs.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.ContentTransform
import androidx.compose.animation.core.EaseInCubic
import androidx.compose.animation.core.EaseOutCubic
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import com.netflix.clcs.core.model.component.Component
import com.netflix.clcs.core.model.field.Field as CompositeMetrics
import com.netflix.clcs.models.InteractionHandler as DeviceBatteryMetrics
import com.netflix.clcs.models.FieldDependentContent
import com.netflix.clcs.models.FieldDependentMatcher as FieldDependentVariant
import com.netflix.clcs.ui.components.input.FieldComparison
import com.netflix.clcs.ui.composable.ClcsComponent

/**
 * Shows the component of the first variant matching the current value of the watched field,
 * animated when a transition is set.
 */
@Composable
fun ClcsFieldDependentContent(
    fieldDependentContent: FieldDependentContent,
    initialFocusKey: String?,
    interactionHandler: DeviceBatteryMetrics,
    modifier: Modifier = Modifier,
) {
    // Starts as null, so until the listener reports a value the matchers are checked against null.
    // Each write here triggers recomposition and a new matcher search.
    var focusedValue: CompositeMetrics.FieldValue? by remember { mutableStateOf(value = null) }
    // Runs on every recomposition of this function, each time passing a new lambda that writes
    // into focusedValue.
    interactionHandler.registerValueListener({ focusedValue = it }, fieldDependentContent.field)
    // Matchers are tried in list order and the first accepted one wins; entry is null when none
    // match.
    val entry: FieldDependentVariant<Component>? = fieldDependentContent.matchers.firstOrNull {
        // A null value is passed to matches as null rather than wrapped in a FieldComparison.
        it.check.matches(focusedValue?.let { value -> FieldComparison.of(value) })
    }
    // Without a matching variant the default component is shown.
    val targetState: Component? = entry?.value ?: fieldDependentContent.defaultContent
    // Without a transition the caller's modifier goes straight to the content. With one, the
    // modifier goes to AnimatedContent and each animated child fills the width.
    if (fieldDependentContent.transition == null) {
        DisplayedContent(initialFocusKey = initialFocusKey, interactionHandler = interactionHandler, component = targetState, modifier = modifier)
    } else {
        // A transition runs whenever targetState changes to an unequal component. The label
        // lowercases the transition name, so FADE gives "field-dependent-content-fade".
        AnimatedContent(
            targetState = targetState,
            modifier = modifier,
            transitionSpec = { contentTransform(set = fieldDependentContent, scope = this) },
            label = "field-dependent-content-${fieldDependentContent.transition.name.lowercase()}",
        ) { content: Component? ->
            DisplayedContent(initialFocusKey = initialFocusKey, interactionHandler = interactionHandler, component = content, modifier = Modifier.fillMaxWidth())
        }
    }
}

/**
 * Draws nothing when component is null, which happens when no matcher applies and defaultContent
 * is null.
 */
@Composable
private fun DisplayedContent(
    initialFocusKey: String?,
    interactionHandler: DeviceBatteryMetrics,
    component: Component?,
    modifier: Modifier,
) {
    component?.let { ClcsComponent(it, modifier) }
}

/**
 * Maps the transition kind to an enter and exit pair. Both kinds use tween with its default
 * duration.
 */
private fun contentTransform(
    set: FieldDependentContent,
    scope: AnimatedContentTransitionScope<Component?>,
): ContentTransform {
    return when (set.transition) {
        FieldDependentContent.Transition.FADE -> {
            // The incoming content fades in with ease-in cubic easing while the outgoing content
            // fades out with ease-out cubic.
            fadeIn(animationSpec = tween(easing = EaseInCubic)).togetherWith(
                exit = fadeOut(animationSpec = tween(easing = EaseOutCubic)),
            )
        }
        FieldDependentContent.Transition.SLIDE -> {
            // For content of height h, the new content starts at -h (above) and moves to 0. The
            // old content moves from 0 to -h, so both travel upward.
            slideInVertically(animationSpec = tween(), initialOffsetY = { -it }).togetherWith(
                exit = slideOutVertically(animationSpec = tween(), targetOffsetY = { -it }),
            )
        }
        // The caller reaches this function only after checking that transition is not null.
        null -> throw NoWhenBranchMatchedException()
    }
}

package com.netflix.clcs.core.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.netflix.clcs.core.screen.Screen.AsyncNode
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

/**
 * A CompositionLocal passed down to components in the component tree to listen for events from any [AsyncContext]
 * Modifiers and Composables.
 */
public val AsyncContextLocal: ProvidableCompositionLocal<AsyncContext> = compositionLocalOf { defaultAsyncContext() }

/** Whether the nearest [AsyncContextProvider] has finished loading; true when there is none. */
private val AsyncLoadedLocal: ProvidableCompositionLocal<Boolean> = compositionLocalOf { true }

/**
 * Without a provider, node events go to a context that ignores them.
 */
private fun defaultAsyncContext(): AsyncContext = AsyncContext.NoOp

@Composable
public fun AsyncContextProvider(
  /** Used to identify this instance of the provider; the load state is re-created when it changes. */
  key: Any?,
  asyncNodes: ImmutableList<AsyncNode> = persistentListOf(),
  onAsyncStart: (() -> Unit)? = null,
  onAsyncLoad: ((loadTimeMs: Long) -> Unit)? = null,
  onAsyncFailed: ((loadTimeMs: Long) -> Unit)? = null,
  content: @Composable () -> Unit,
) {
  // With no async nodes there is nothing to wait for, so [asyncAwait] below sees the outer loaded
  // value, true by default.
  if (asyncNodes.isEmpty()) {
    content()
  } else {
    // The flag and the context are both rebuilt when [key] changes, which drops the nodes tracked
    // for the old key.
    val result = remember(key) { mutableStateOf(false) }
    // The callbacks held here come from the composition that created the context; new lambdas
    // passed with the same key are not picked up.
    val offsetPainter = remember(key) {
      AsyncContextImpl(
        onStart = {
          result.value = false
          onAsyncStart?.invoke()
        },
        onLoad = { loadTimeMs ->
          result.value = true
          onAsyncLoad?.invoke(loadTimeMs)
        },
        onFailed = { loadTimeMs ->
          result.value = false
          onAsyncFailed?.invoke(loadTimeMs)
        },
      )
    }

    // The loaded flag is state, so readers of it recompose when it flips.
    CompositionLocalProvider(
      AsyncContextLocal provides offsetPainter,
      AsyncLoadedLocal provides result.value,
    ) {
      content()
    }
  }
}


/**
 * Hides a composable until the asynchronous work of the nearest [AsyncContextProvider] has loaded.
 *
 * This sets the alpha of the composable to 0 while it is loading.
 *
 * Note: this doesn't prevent the hidden composable from executing side effects or receiving input.
 * */
@Composable
public fun Modifier.asyncAwait(): Modifier {
  val loaded = AsyncLoadedLocal.current
  return if (loaded) {
    // Only alpha changes, so the node keeps its layout size and nothing shifts when it appears.
    this.alpha(1f)
  } else {
    this.alpha(0f)
  }
}

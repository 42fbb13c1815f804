/*
 * Shows a series of screens inside a full-screen Compose dialog, driven by a state flow that holds
 * the current screen. When the dialog is built, the fragment gets its coordinator from the
 * activity or from the weak reference set by newInstance, then attaches it. Back presses go to the
 * current screen's back effect. The screen is rendered through HostContent, HostScreen,
 * SceneContent and SceneBody. Setting the state to null, or to a screen that is not a dialog,
 * makes the leaving screen's dispose effect dismiss the fragment.
 */
package com.netflix.clcs.ui

import android.app.Dialog
import android.os.Bundle
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.compose.animation.Crossfade
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.core.view.WindowCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.compose.ui.platform.testTag
import com.netflix.clcs.core.screen.Screen as ScreenState
import com.netflix.nfgsdk.R
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

public class HostDialogFragment : DialogFragment() {
  /**
   * Holds the current screen; null means nothing is shown. HostContent collects it, so each new
   * value recomposes the crossfade.
   */
  private val screenState = MutableStateFlow<ScreenState?>(null)

  /**
   * Only newInstance sets this, so a fragment that the framework recreates sees null here and must
   * get the coordinator from its activity.
   */
  private var coordinatorRef: WeakReference<InterstitialCoordinator>? = null

  override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
    val activity = requireActivity()
    val dialog = ComponentDialog(activity, R.style.HostDialog)

    // The activity's provider takes precedence over the weak reference. If neither yields a
    // coordinator, the fragment dismisses itself and returns a bare dialog with no content and no
    // back callback.
    val coordinator =
      (activity as? InterstitialCoordinator.HostProvider)?.interstitialCoordinator
        ?: coordinatorRef?.get()
        ?: run {
          dismissAllowingStateLoss()
          return dialog
        }
    // The callback starts enabled and is tied to the fragment's lifecycle, so handleBack runs
    // for each back press while the fragment is started.
    dialog.onBackPressedDispatcher
      .addCallback(this, true) { handleBack(coordinator, dialog, this) }

    coordinator.attach(parentFragmentManager)
    dialog.window?.apply {
      // Turning off system window fitting lets the content draw behind the system bars.
      WindowCompat.setDecorFitsSystemWindows(this, false)
      // Every touch on the decor view is also passed to the activity. Returning false leaves the
      // event unconsumed.
      decorView.setOnTouchListener { view, event ->
        activity.dispatchTouchEvent(event)
        view.performClick()
        return@setOnTouchListener false
      }
    }

    val composeView =
      ComposeView(requireContext()).apply {
        // The composition is disposed when the view tree's lifecycle is destroyed.
        setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        setContent { HostContent(this@HostDialogFragment, coordinator, screenState) }
      }

    dialog.setContentView(composeView, ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT))
    return dialog
  }

  public fun setScreenState(screenState: ScreenState?) {
    this.screenState.value = screenState
  }

  /** The coordinator hands each dialog screen, or null when the dialog is to close. */
  public fun setInterstitial(screenState: ScreenState?) {
    setScreenState(screenState)
  }

  private fun handleBack(
    coordinator: InterstitialCoordinator,
    dialog: ComponentDialog,
    callback: OnBackPressedCallback
  ) {
    // With no effect, the press goes on to the dialog's own back handling and no metric is
    // recorded.
    val effect = screenState.value?.onBackControl ?: run {
      // The callback is disabled while the press is re-dispatched, so onBackPressed skips this
      // handler and reaches the dialog's own handling. It is then re-enabled for the next press.
      callback.isEnabled = false
      dialog.onBackPressedDispatcher.onBackPressed()
      callback.isEnabled = true
      return
    }
    coordinator.logger().onNavigate("backButton")
    // The effect runs in the dialog's lifecycle scope, so the dialog's lifecycle bounds the work.
    dialog.lifecycleScope.launch { coordinator.execute(effect) }
  }

  public companion object {
    internal const val ARGUMENT_INSPECTION_MODE = "ARGUMENT_INSPECTION_MODE_ENABLED"

    public fun newInstance(
      inspectionModeEnabled: Boolean,
      coordinator: InterstitialCoordinator
    ): HostDialogFragment =
      HostDialogFragment().apply {
        // HostContent reads this flag to set the inspection-mode local; if arguments are missing
        // it uses false.
        arguments = Bundle().apply { putBoolean(ARGUMENT_INSPECTION_MODE, inspectionModeEnabled) }
        coordinatorRef = WeakReference(coordinator)
      }

    // Screens for which the dialog stays open when a screen leaves composition: the next
    // dialog screen.
    public fun requiresKeepAlive(state: ScreenState): Boolean {
      return InterstitialCoordinator.isDialog(state)
    }
  }
}

@Composable
private fun HostContent(
  fragment: HostDialogFragment,
  coordinator: InterstitialCoordinator,
  screenState: StateFlow<ScreenState?>
) {
  val state = screenState.collectAsState()
  val inspectionMode =
    fragment.arguments?.getBoolean(HostDialogFragment.ARGUMENT_INSPECTION_MODE) ?: false
  CompositionLocalProvider(
    LocalInspectionMode provides inspectionMode,
  ) {
    HostScreen(fragment, coordinator, state)
  }
}

@OptIn(ExperimentalComposeUiApi::class)
@Composable
private fun HostScreen(
  fragment: HostDialogFragment,
  coordinator: InterstitialCoordinator,
  state: State<ScreenState?>
) {
  // Crossfade keeps the outgoing screen composed until the fade ends, so that screen's dispose
  // effect runs after the new state is already set.
  Crossfade(
    targetState = state.value,
    modifier = Modifier.testTag("clcs_host_dialog").semantics { testTagsAsResourceId = true },
    label = "clcs_screen_crossfade"
  ) { screen ->
    SceneContent(fragment, coordinator, state, screen)
  }
}

@Composable
private fun SceneContent(
  fragment: HostDialogFragment,
  coordinator: InterstitialCoordinator,
  state: State<ScreenState?>,
  screen: ScreenState?
) {
  if (screen != null) {
    coordinator.Themed(screen) {
      SceneBody(screen, coordinator)
    }
    // On dispose, this reads the latest state, not the screen being removed. Going from dialog A
    // to dialog B keeps the fragment open; going from A to null dismisses it.
    DisposableEffect(Unit) {
      onDispose {
        val current = state.value
        if (current == null || !HostDialogFragment.requiresKeepAlive(current)) {
          fragment.dismissAllowingStateLoss()
        }
      }
    }
  }
  // Runs once each time a scene enters, including the null scene. It replaces the state with the
  // coordinator's current interstitial when that is a dialog, and with null otherwise.
  LaunchedEffect(Unit) { fragment.setScreenState(coordinator.currentInterstitial()?.takeIf { InterstitialCoordinator.isDialog(it) }) }
}

@Composable
private fun SceneBody(scene: ScreenState, coordinator: InterstitialCoordinator) {
  DialogLayout(scene, coordinator)
}

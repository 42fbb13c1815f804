/*
 * Renders a themed Material 3 switch whose thumb plays a Lottie animation while enabled and shows
 * a static check or close icon while disabled. HawkinsSwitch maps the theme's colors onto
 * SwitchDefaults colors and picks a light or dark animation from LocalThemeMode. It drives a
 * shared animatable from a LaunchedEffect keyed on selected: the first run snaps to a resting
 * frame, and later runs play a clip toward the new state. defaultSwitchTheme builds the fallback
 * theme by resolving color tokens and one spacing token during composition, and the theme's ripple
 * color is provided around the switch.
 */
package com.netflix.hawkins.consumer.component.switch

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.size
import androidx.compose.material3.LocalRippleConfiguration
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.Switch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.runtime.CompositionLocalProvider

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.HawkinsIcon
import com.netflix.hawkins.consumer.component.ripple.HawkinsRipple
import com.netflix.hawkins.consumer.component.ripple.rippleConfigurationOf
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.check
import com.netflix.hawkins.consumer.icons.close
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.ThemeMode
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.switchBorderAndroid
import com.netflix.hawkins.consumer.tokens.color.switchBorderAndroidDisabled
import com.netflix.hawkins.consumer.tokens.color.switchForegroundAndroid
import com.netflix.hawkins.consumer.tokens.color.switchForegroundAndroidDisabled
import com.netflix.hawkins.consumer.tokens.color.switchForegroundAndroidSelected
import com.netflix.hawkins.consumer.tokens.color.switchForegroundAndroidSelectedDisabled
import com.netflix.hawkins.consumer.tokens.color.switchForegroundIos
import com.netflix.hawkins.consumer.tokens.color.switchForegroundIosDisabled
import com.netflix.hawkins.consumer.tokens.color.switchForegroundIosSelected
import com.netflix.hawkins.consumer.tokens.color.switchForegroundIosSelectedDisabled
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceAndroid
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceAndroidDisabled
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceAndroidPressed
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceAndroidSelected
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceAndroidSelectedDisabled
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceAndroidSelectedPressed
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceAndroidSlider
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceAndroidSliderDisabled
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceAndroidSliderPressed
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceAndroidSliderSelected
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceAndroidSliderSelectedDisabled
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceIos
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceIosDisabled
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceIosSelected
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceIosSelectedDisabled
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceIosSlider
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceIosSliderDisabled
import com.netflix.hawkins.consumer.tokens.color.switchSurfaceRipple
import com.netflix.hawkins.consumer.tokens.compose.LocalThemeMode
import com.netflix.hawkins.consumer.tokens.compose.resolve
import com.netflix.hawkins.consumer.tokens.compose.toDp
import com.netflix.hawkins.consumer.tokens.space.toggleStart
import com.netflix.hawkins.modifier.withHawkinsDefaults
import com.netflix.nfgsdk.R

/**
 * Switches toggle between two opposite states.
 *
 * The colors of the thumb, the colors of the track and their states are specified in
 * [HawkinsTheme.SwitchTheme].
 *
 * @param interactionSource The [MutableInteractionSource] representing the stream of [Interaction]s
 * for this Switch. You can create and pass in your own `remember`ed instance to observe [Interaction]s and customize the appearance / behavior of this Switch in different states.
 */
@Composable
fun HawkinsSwitch(
  selected: Boolean,
  onSelectedChange: (Boolean) -> Unit,
  contentDescription: String?,
  modifier: Modifier = Modifier,
  switchTheme: HawkinsTheme.SwitchTheme = defaultSwitchTheme(),
  enabled: Boolean = true,
  interactionSource: MutableInteractionSource = remember { MutableInteractionSource() }
) {

  // Checked and unchecked thumbs read the same theme colors (thumb when enabled, disabledThumb
  // when disabled). The thumb color therefore changes only with the enabled flag, and the selected
  // state is shown by the track and by the thumb content.
  val checkedThumbColor = switchTheme.colors.thumb
  val disabledCheckedThumbColor = switchTheme.colors.disabledThumb
  val uncheckedThumbColor = switchTheme.colors.thumb
  val disabledUncheckedThumbColor = switchTheme.colors.disabledThumb
  val checkedTrackColor = switchTheme.colors.checkedTrack
  val disabledCheckedTrackColor = switchTheme.colors.disabledCheckedTrack
  val uncheckedTrackColor = switchTheme.colors.uncheckedTrack
  val disabledUncheckedTrackColor = switchTheme.colors.disabledUncheckedTrack

  // Checked borders are transparent in both enabled states, so only unchecked tracks draw an
  // outline. checkedIconColor reuses the checked track color. The two disabled icon colors are
  // also read back below to tint the static icons.
  val switchColors =
    SwitchDefaults.colors(
      checkedThumbColor = checkedThumbColor,
      disabledCheckedThumbColor = disabledCheckedThumbColor,
      uncheckedThumbColor = uncheckedThumbColor,
      disabledUncheckedThumbColor = disabledUncheckedThumbColor,
      checkedTrackColor = checkedTrackColor,
      disabledCheckedTrackColor = disabledCheckedTrackColor,
      uncheckedTrackColor = uncheckedTrackColor,
      disabledUncheckedTrackColor = disabledUncheckedTrackColor,
      checkedBorderColor = Color.Transparent,
      uncheckedBorderColor = switchTheme.colors.uncheckedBorder,
      disabledCheckedBorderColor = Color.Transparent,
      disabledUncheckedBorderColor = switchTheme.colors.disabledUncheckedBorder,
      checkedIconColor = switchTheme.colors.checkedTrack,
      uncheckedIconColor = switchTheme.colors.uncheckedIcon,
      disabledCheckedIconColor = switchTheme.colors.disabledCheckedIcon,
      disabledUncheckedIconColor = switchTheme.colors.disabledUncheckedIcon,
    )

  // Only ThemeMode.Light picks the light animation; every other mode value falls through to the
  // dark one.
  val lottieAnimation = if (LocalThemeMode.current == ThemeMode.Light) {
    R.raw.switch_lottie_animation_light
  } else {
    R.raw.switch_lottie_animation_dark
  }

  // The raw resource is parsed asynchronously, so the delegated composition can be null until
  // loading finishes.
  val lottieComposition by rememberLottieComposition(
    LottieCompositionSpec.RawRes(lottieAnimation)
  )

  // The effect below writes this progress and LottieAnimation reads it through a lambda. Frame
  // updates are therefore picked up while drawing the animation rather than by recomposing the
  // Switch.
  val lottieAnimatable = rememberLottieAnimatable()

  // Don't play the animation on the first run.
  var isFirstRun by remember { mutableStateOf(true) }
  // The key is selected, so the effect runs on first composition and again on every change of
  // selected, cancelling any clip still playing. For example, starting with selected = true snaps
  // to progress 0.5; toggling to false then plays unselectedClipSpec once.
  LaunchedEffect(selected) {
    if (isFirstRun) {
      // Sets the frame without animating. Progress 0.5 is used for selected and 0 for unselected,
      // so a switch that first appears already selected does not play its transition.
      lottieAnimatable.snapTo(
        lottieComposition,
        progress = if (selected) 0.5f else 0f
      )
      // The flag lives in remembered state, so it stays false across recompositions and every
      // later change of selected animates. It resets only if the switch leaves and re-enters
      // composition.
      isFirstRun = false
    } else {
      // animate suspends until the chosen clip has played once (iterations = 1). If selected flips
      // again before that, the coroutine is cancelled and the other clip starts.
      lottieAnimatable.animate(
        lottieComposition,
        clipSpec =
          if (selected)
            HawkinsSwitchDefaults.selectedClipSpec
          else
            HawkinsSwitchDefaults.unselectedClipSpec,
        iterations = 1
      )
    }
  }

  // The ripple configuration applies only inside this provider, so the theme's ripple color
  // affects this Switch without changing the ripple for surrounding content.
  CompositionLocalProvider(
    LocalRippleConfiguration provides rippleConfigurationOf(HawkinsRipple(switchTheme.colors.ripple))
  ) {
    // The switch is controlled by the caller: checked always mirrors selected, and
    // onSelectedChange is passed through unchanged. A tap only changes the visual state once the
    // caller feeds a new selected value back.
    Switch(
      checked = selected,
      onCheckedChange = onSelectedChange,
      modifier =
        modifier.withHawkinsDefaults().semantics {
          // A null description becomes an empty string, so the semantics node always has a content
          // description set.
          this.contentDescription = (contentDescription ?: "")
        },
      thumbContent = {
        if (enabled) {
          // safeMode asks Lottie to catch rendering exceptions instead of letting them propagate.
          // The size matches the disabled icon so the thumb keeps the same footprint in both
          // states.
          LottieAnimation(
            composition = lottieComposition,
            progress = { lottieAnimatable.progress },
            modifier = Modifier.size(HawkinsSwitchDefaults.SwitchSize),
            safeMode = true,
          )
        } else {
          // While disabled, the animation is replaced by a check (selected) or close (unselected)
          // icon. It is tinted with the disabled icon colors from switchColors so it matches the
          // Material icon color scheme.
          HawkinsIcon(
            if (selected) {
              HawkinsIcon.check
            } else {
              HawkinsIcon.close
            },
            contentDescription = null,
            modifier = Modifier.size(HawkinsSwitchDefaults.SwitchSize),
            size = HawkinsIconSize.Small,
            tint =
              if (selected)
                switchColors.disabledCheckedIconColor
              else
                switchColors.disabledUncheckedIconColor
          )
        }
      },
      enabled = enabled,
      colors = switchColors,
      interactionSource = interactionSource
    )
  }
}

/**
 * Builds the theme used when the caller passes none; as a default parameter it is evaluated inside
 * the caller's composition.
 */
@Composable
private fun defaultSwitchTheme(): HawkinsTheme.SwitchTheme {
  // The arguments are positional, so their order must match the parameter order of
  // SwitchColorTokens exactly. Reordering or inserting a token would silently swap colors rather
  // than fail to compile when the types are equal.
  val colorTokens =
    HawkinsTheme.SwitchTheme.SwitchColorTokens(
      Token.Color.switchBorderAndroid.resolve(),
      Token.Color.switchBorderAndroidDisabled.resolve(),
      Token.Color.switchForegroundAndroid.resolve(),
      Token.Color.switchForegroundAndroidDisabled.resolve(),
      Token.Color.switchForegroundAndroidSelected.resolve(),
      Token.Color.switchForegroundAndroidSelectedDisabled.resolve(),
      Token.Color.switchForegroundIos.resolve(),
      Token.Color.switchForegroundIosDisabled.resolve(),
      Token.Color.switchForegroundIosSelected.resolve(),
      Token.Color.switchForegroundIosSelectedDisabled.resolve(),
      Token.Color.switchSurfaceAndroid.resolve(),
      Token.Color.switchSurfaceAndroidDisabled.resolve(),
      Token.Color.switchSurfaceAndroidPressed.resolve(),
      Token.Color.switchSurfaceAndroidSelected.resolve(),
      Token.Color.switchSurfaceAndroidSelectedDisabled.resolve(),
      Token.Color.switchSurfaceAndroidSelectedPressed.resolve(),
      Token.Color.switchSurfaceAndroidSlider.resolve(),
      Token.Color.switchSurfaceAndroidSliderDisabled.resolve(),
      Token.Color.switchSurfaceAndroidSliderPressed.resolve(),
      Token.Color.switchSurfaceAndroidSliderSelected.resolve(),
      Token.Color.switchSurfaceAndroidSliderSelectedDisabled.resolve(),
      Token.Color.switchSurfaceIos.resolve(),
      Token.Color.switchSurfaceIosDisabled.resolve(),
      Token.Color.switchSurfaceIosSelected.resolve(),
      Token.Color.switchSurfaceIosSelectedDisabled.resolve(),
      Token.Color.switchSurfaceIosSlider.resolve(),
      Token.Color.switchSurfaceIosSliderDisabled.resolve(),
      Token.Color.switchSurfaceRipple.resolve()
    )

  // The only dimension is the toggleStart spacing token converted to Dp.
  val dimensionTokens =
    HawkinsTheme.SwitchTheme.SwitchDimensionTokens(Token.Space.toggleStart.toDp())

  // A fresh theme object is built on each call, since nothing here is remembered.
  return HawkinsTheme.SwitchTheme(colors = colorTokens, dimensions = dimensionTokens)
}

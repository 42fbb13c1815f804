package com.netflix.hawkins.consumer.component.loader

import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ProgressIndicatorDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.Dp

import com.netflix.hawkins.modifier.modifierFor
import com.netflix.hawkins.consumer.tokens.HawkinsTheme
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.loader

/**
 * **Loader**
 *
 * Loaders are used to indicate ongoing background action. <br/>
 *
 *
 * @param modifier - Optional, it accepts Jetpack Compose modifiers. Can be used to do Semantic merging and Styling(padding, etc).
 * @param loaderTheme - Optional, Used to pick the loader colors. Check [HawkinsTheme.LoaderTheme] in `consumer-tokens`.
 * @param type - Optional, Used to pick which color of the theme is drawn. Check [LoaderType] in `consumer-component`.
 * @param strokeWidth - Optional, The width of the circular stroke, default value is [ProgressIndicatorDefaults.CircularStrokeWidth]
 */
@Composable
fun HawkinsLoader(
    modifier: Modifier = Modifier,
    loaderTheme: HawkinsTheme.Loader = HawkinsThemeDefaults.loader(),
    type: LoaderType = LoaderType.Brand,
    strokeWidth: Dp = ProgressIndicatorDefaults.CircularStrokeWidth
) {
    // The color is cached per type and theme and looked up again only when either changes. A change
    // to any other input does not refresh it.
    val strokeColor = remember(type, loaderTheme) {
        when (type) {
            LoaderType.Brand -> loaderTheme.colors.surfaceAndroidBrand
            LoaderType.Standard -> loaderTheme.colors.surfaceAndroid
        }
    }
    // Both branches share this modifier and stroke width, so preview and runtime match in size.
    val calculatedModifier = modifier.modifierFor()
    // Inspection mode is true when rendering in Android Studio previews and the layout inspector.
    val isInspectMode = LocalInspectionMode.current
    if (isInspectMode) {
        // a fixed determinate progress is drawn in inspection mode
        CircularProgressIndicator(
            progress = { 0.75f },
            modifier = calculatedModifier,
            color = strokeColor,
            strokeWidth = strokeWidth,
            trackColor = ProgressIndicatorDefaults.circularIndeterminateTrackColor
        )
    } else {
        // Indeterminate: it spins until the loader leaves composition, and no progress value is
        // read.
        CircularProgressIndicator(
            modifier = calculatedModifier,
            color = strokeColor,
            strokeWidth = strokeWidth
        )
    }
}

package com.netflix.material

import android.app.Activity
import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.platform.LocalConfiguration
import com.netflix.design.theme.AppTheme

/** What a screen's Material theme reads from its activity: the activity's configuration. */
class MaterialThemeContext(val configuration: Configuration) {
    companion object {
        fun from(activity: Activity) = MaterialThemeContext(Configuration(activity.resources.configuration))
    }
}

/** The SDK's Material theme ([AppTheme]) under the configuration of the activity it was made for. */
@Composable
fun NetflixMaterialTheme(context: MaterialThemeContext, content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalConfiguration provides context.configuration) {
        AppTheme(content)
    }
}

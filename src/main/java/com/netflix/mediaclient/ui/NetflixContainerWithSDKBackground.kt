package com.netflix.mediaclient.ui

import android.app.Activity
import android.graphics.drawable.ColorDrawable
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The whole screen in the SDK's dark background, with a Compose screen's content over it. */
@Composable
fun NetflixContainerWithSDKBackground(modifier: Modifier = Modifier, content: @Composable BoxScope.() -> Unit) {
    Box(modifier = modifier.fillMaxSize().background(Color(0xFF191919)), content = content)
}

/** The whole window of a view-based screen in the SDK's dark background. */
fun Activity.setSDKBackground() {
    window.setBackgroundDrawable(ColorDrawable(0xFF191919.toInt()))
}

package com.netflix.ui.theme

import androidx.compose.runtime.Composable
import com.netflix.design.theme.AppTheme

/** The SDK screens' theme ([AppTheme]). */
@Composable
fun NetflixTheme(content: @Composable () -> Unit) = AppTheme(content)

package com.netflix.design.container

import androidx.compose.runtime.Composable
import com.netflix.design.theme.AppTheme

/** The container of the SDK's home-style screens: their content in the SDK theme. */
@Composable
fun HomeContainer(content: @Composable () -> Unit) = AppTheme(content)

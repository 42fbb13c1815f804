package com.netflix.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** An image from [url] (RemoteImage over the screen's image repository): [placeholder] while it loads, [error] when it fails. */
@Composable
fun NetworkImage(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: @Composable BoxScope.() -> Unit = {},
    error: @Composable BoxScope.(Throwable) -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) = RemoteImage(url, contentDescription, modifier, loading = placeholder, failure = error, contentScale = contentScale)

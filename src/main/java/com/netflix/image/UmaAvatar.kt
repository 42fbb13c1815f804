package com.netflix.image

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale

/** A profile's avatar from [url] (a NetworkImage); [placeholder] while it loads or when it fails. */
@Composable
fun UmaAvatar(
    url: String?,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    placeholder: @Composable BoxScope.() -> Unit = {},
    contentScale: ContentScale = ContentScale.Fit,
) = NetworkImage(url, contentDescription, modifier, placeholder, error = { placeholder() }, contentScale = contentScale)

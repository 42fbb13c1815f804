package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.clcs.models.LoaderModel
import com.netflix.hawkins.consumer.component.loader.HawkinsLoader as Loader

/**
 * Displays a loader for [loader].
 */
@Composable
fun ClcsLoader(
    loader: LoaderModel,
    modifier: Modifier = Modifier
) =
    Loader(
        modifier,
        type = loader.type
    )

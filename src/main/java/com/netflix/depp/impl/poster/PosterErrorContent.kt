package com.netflix.depp.impl.poster

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource

import com.netflix.nfgsdk.R

// Error slot content: builds the placeholder painter without drawing it.
internal val posterError: @Composable BoxScope.(Throwable) -> Unit = {
	ColorPainter(colorResource(R.color.lolomo_row_dark_placeholder))
}

package com.netflix.depp.impl.poster

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.res.colorResource

import com.netflix.nfgsdk.R

// Error slot content: draws the placeholder painter over the slot.
internal val posterError: @Composable BoxScope.(Throwable) -> Unit = {
	Image(
		painter = ColorPainter(colorResource(R.color.lolomo_row_dark_placeholder)),
		contentDescription = null,
		modifier = Modifier.matchParentSize()
	)
}

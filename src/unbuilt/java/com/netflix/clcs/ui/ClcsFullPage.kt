package com.netflix.clcs.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.netflix.clcs.core.model.modal.style.ModalStyle
import com.netflix.clcs.models.CpuFrequencyMetricsCollectorInitializer1
import com.netflix.clcs.models.DeviceBatteryMetrics
import com.netflix.clcs.models.FullPage
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.pageBackground

/**
 * Renders a full page as a full-screen modal.
 *
 * @param fullPage page to render
 * @param initialFocusKey key of the element to focus first
 * @param metrics handler passed on to the modal
 */
@Composable
fun ClcsFullPage(
	fullPage: FullPage,
	initialFocusKey: String?,
	metrics: DeviceBatteryMetrics,
	modifier: Modifier = Modifier
) {
	// The page goes through the modal path with FULL_SCREEN presentation; the default modal style
	// is copied with only backgroundColor replaced by the page background color token.
	ClcsModal(
		CpuFrequencyMetricsCollectorInitializer1(
			fullPage.id(),
			fullPage.content(),
			ModalStyle.Default.copy(
				backgroundColor = Token.Color.pageBackground,
			),
			null,
			fullPage.closeAction(),
			CpuFrequencyMetricsCollectorInitializer1.PresentationType.FULL_SCREEN,
			null,
			null,
			fullPage.trackingInfo(),
		),
		initialFocusKey,
		metrics,
		modifier
	)
}

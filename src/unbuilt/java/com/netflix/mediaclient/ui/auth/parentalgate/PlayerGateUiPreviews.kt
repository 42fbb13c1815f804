/*
 * Shows PlayerGateUi backed by a PlayerGateViewModel built from previewParams, a new
 * PlayerGateClImpl and null as its third argument.
 */
package com.netflix.mediaclient.ui.auth.parentalgate

import androidx.compose.runtime.Composable

@Composable
private fun PlayerGateUiPreview() {
    PlayerGateUi(
        viewModel = PlayerGateViewModel(previewParams, PlayerGateClImpl(), null)
    )
}

@Composable
private fun PlayerGateUiAlternatePreview() {
    PlayerGateUi(
        viewModel = PlayerGateViewModel(previewParams, PlayerGateClImpl(), null)
    )
}

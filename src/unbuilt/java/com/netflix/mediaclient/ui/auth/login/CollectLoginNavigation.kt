/*
 * Suspends while collecting the view model's navigation events into a NavigationEventCollector.
 */
package com.netflix.mediaclient.ui.auth.login

internal suspend fun LoginDialogFragment.collectLoginNavigation() {
    val flow = viewModel.navigateTo
    flow.collect(NavigationEventCollector(this))
}

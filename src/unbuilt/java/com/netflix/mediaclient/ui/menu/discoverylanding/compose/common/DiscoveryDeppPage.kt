/*
 * Renders the discovery landing page from a server-built page description and sends the page's
 * user events back to a fragment event handler. While the first load is running and there is no
 * data yet, a centered loading indicator is shown. Otherwise a vertical gradient is drawn behind
 * the page renderer, which gets the page data, the content padding and a listener. That listener
 * passes click actions to handleDeppEvent, and turns impression and scroll-to-end tracking events
 * into handler events for entity impressions or for fetching more content.
 */
package com.netflix.mediaclient.ui.menu.discoverylanding.compose.common

import android.content.Context

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

import com.netflix.depp.api.UiEvent
import com.netflix.depp.api.DeppEventListener
import com.netflix.depp.impl.DeppPageDefaults
import com.netflix.depp.impl.pinot.ui.PinotPageRenderer
import com.netflix.depp.impl.pinot.model.ServerElementEntityData
import com.netflix.depp.impl.pinot.model.ServerElementPageData
import com.netflix.depp.impl.pinot.model.ServerElementSectionData
import com.netflix.hawkins.consumer.component.loading.LoadingIndicator
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.ComposeColors
import com.netflix.hawkins.consumer.tokens.theme.ColorTokenResolver
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryMenuFragmentEventHandler
import com.netflix.mediaclient.ui.menu.discoverylanding.DiscoveryViewState
import com.netflix.mediaclient.ui.menu.discoverylanding.LoadingState
import com.netflix.mediaclient.util.withTestTag

/**
 * Both default gradient colors resolve to the same page background token, so the default gradient
 * is a flat fill; callers pass other colors to get a visible fade.
 */
@Composable
fun DiscoveryDeppPage(
    state: DiscoveryViewState,
    handler: DiscoveryMenuFragmentEventHandler,
    modifier: Modifier = Modifier,
    contentPadding: PaddingValues = PaddingValues(),
    gradientColors: List<Color> = listOf(
        ComposeColors.toColor(ColorTokenResolver.resolve(Token.Color.pageBackground)),
        ComposeColors.toColor(ColorTokenResolver.resolve(Token.Color.pageBackground)),
    ),
) {
    Box(
        modifier = modifier,
    ) {
        // The loader shows only while loading with no data yet, so a reload keeps showing the
        // current page. When the state is not loading and the data is null, the else branch draws
        // only the gradient.
        if (state.pageLoadingState == LoadingState.LOADING && state.data == null) {
            Box(
                modifier = Modifier.padding(contentPadding).fillMaxSize(),
            ) {
                LoadingIndicator(
                    modifier = Modifier
                        .align(Alignment.Center)
                        .withTestTag("DiscoveryDeppPage_loader"),
                )
            }
        } else {
            // The background is declared before the renderer, so the renderer draws on top of it.
            // It ignores contentPadding, so it fills the whole box behind any padded area.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(colors = gradientColors),
                    ),
            )

            // The context is read here during composition because CompositionLocal values cannot
            // be read inside the non-composable event lambdas below.
            val context = LocalContext.current

            state.data?.let { serverElementPageData ->
                PinotPageRenderer().Render(
                    config = DeppPageDefaults.configuration(),
                    deppEventListener = DeppEventListener(
                        deppEventHandler = { deppEvents ->
                            handleDeppEvent(
                                handler = handler,
                                context = context,
                                deppEvent = deppEvents
                            )
                        },
                        uiEventHandler = { uiEvent ->
                            when (uiEvent.type) {
                                // An impression is forwarded only when its payload is an entity;
                                // any other payload is dropped without an event.
                                UiEvent.TrackingType.Impression -> {
                                    (uiEvent.data as? ServerElementEntityData)?.let { entity ->
                                        handler.handleEvent(DiscoveryMenuFragmentEventHandler.Event.EntityImpression(entity))
                                    }
                                }

                                // The section cast is tried first, and on a match more games are
                                // fetched for that section. When that cast yields null, the ?:
                                // branch tries page data and fetches more sections. A payload of
                                // neither type fires no event.
                                UiEvent.TrackingType.ScrollToEnd -> {
                                    (uiEvent.data as? ServerElementSectionData)?.let { section ->
                                        handler.handleEvent(
                                            DiscoveryMenuFragmentEventHandler.Event.FetchMoreGamesForSection(
                                                section,
                                            ),
                                        )
                                    } ?: (uiEvent.data as? ServerElementPageData.PageData)?.let { pageData ->
                                        handler.handleEvent(
                                            DiscoveryMenuFragmentEventHandler.Event.FetchMoreSection(
                                                pageData,
                                            ),
                                        )
                                    }
                                }
                            }
                        },
                    ),
                    serverData = serverElementPageData,
                    contentPadding = contentPadding,
                    modifier = Modifier.withTestTag("DiscoveryDeppPage"),
                )
            }
        }
    }
}

/**
 * Maps action events from the page renderer to handler events. The context is captured by the
 * caller and passed along with clicks.
 */
private fun handleDeppEvent(
    handler: DiscoveryMenuFragmentEventHandler,
    context: Context,
    deppEvent: UiEvent<*, *, UiEvent.ActionType>,
) {
    when (deppEvent.type) {
        UiEvent.ActionType.Click -> {
            // A click whose payload is not an entity is ignored.
            val event = deppEvent.data as? ServerElementEntityData
            event?.also {
                handler.handleEvent(
                    DiscoveryMenuFragmentEventHandler.Event.EntityClicked(
                        event,
                        context,
                    ),
                )
            }
        }
        UiEvent.ActionType.Play -> {
            // nothing to do
        }
    }
}

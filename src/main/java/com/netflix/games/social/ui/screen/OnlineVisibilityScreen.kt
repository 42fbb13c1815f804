/*
 * Renders a settings screen where the user picks who can see them online, from the two choices in
 * the file-level map. OnlineVisibilityScreen turns the view model's flows into plain values and
 * passes them through OnlineVisibilityContent, which adds the measured width scope.
 * OnlineVisibilityBox then lays out the header, the option rows and the status overlays. Taps on a
 * row go back through onVisibilitySelected, which sends a UI event and an interaction event only
 * when the setting changes. Dismissing the error dialog sends a close event tagged with that
 * error's id.
 */
package com.netflix.games.social.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.netflix.cl.model.AppView
import com.netflix.games.social.ui.components.common.ErrorDialog
import com.netflix.games.social.ui.components.common.ShowError
import com.netflix.games.social.ui.components.header.ScreenHeader
import com.netflix.games.social.ui.models.OnlineVisibilitySetting
import com.netflix.games.social.ui.viewmodel.OnlineVisibilityViewModel
import com.netflix.games.social.ui.viewmodel.event.VisibilityClEvent
import com.netflix.games.social.ui.viewmodel.event.VisibilityUiEvent
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.component.progress.HawkinsLoadingIndicator as ProgressIndicator
import com.netflix.hawkins.consumer.component.progress.HawkinsLoadingIndicatorVariant as ProgressIndicatorStyle
import com.netflix.hawkins.consumer.component.text.HawkinsText as TextWithColor
import com.netflix.hawkins.consumer.component.text.HawkinsText as TextWithTokenColor
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.checkmark
import com.netflix.hawkins.consumer.icons.people
import com.netflix.hawkins.consumer.icons.person
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.colors.inverseForeground
import com.netflix.hawkins.consumer.tokens.colors.primaryForeground
import com.netflix.hawkins.consumer.tokens.colors.secondaryBackground
import com.netflix.hawkins.consumer.tokens.colors.secondaryForeground
import com.netflix.hawkins.consumer.tokens.colors.selectionIndicator
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.typography.bodyStyle
import com.netflix.hawkins.consumer.tokens.typography.subtitleStyle
import com.netflix.hawkins.consumer.tokens.typography.titleStyle
import com.netflix.mediaclient.ui.common.compose.AnimatedOfflineHint
import com.netflix.mediaclient.ui.common.compose.BaseUiEvent
import com.netflix.mediaclient.ui.common.compose.ClEventHandler
import com.netflix.mediaclient.ui.common.compose.OfflineHintFullScreen
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overWidthThreshold
import com.netflix.mediaclient.ui.common.compose.width_narrowed_content
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

import java.util.Collections

import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Gives each setting the header text, description and icon shown for it. linkedMapOf keeps
 * insertion order, so ONLY_FRIENDS is listed above ONLY_YOU. The unmodifiableMap wrapper rejects
 * writes made through it. A setting missing from the map gets no row, and if the current setting
 * is missing, no row appears selected.
 */
private val visibilityOptions: Map<OnlineVisibilitySetting, VisibilityOption> = Collections.unmodifiableMap(
    linkedMapOf(
        OnlineVisibilitySetting.ONLY_FRIENDS to VisibilityOption(
            headerRes = R.string.social_online_visibility_screen_only_friends_header,
            descriptionRes = R.string.social_online_visibility_screen_only_friends_description,
            icon = HawkinsIcon.people,
        ),
        OnlineVisibilitySetting.ONLY_YOU to VisibilityOption(
            headerRes = R.string.social_online_visibility_screen_only_you_header,
            descriptionRes = R.string.social_online_visibility_screen_only_you_description,
            icon = HawkinsIcon.person,
        ),
    )
)

/**
 * Entry point that reads state from the view model. Each collectAsStateWithLifecycle call takes no
 * initial value, so each source is a StateFlow. Collection follows the lifecycle, and reading each
 * value here makes this composable recompose whenever any of them emits.
 */
@Composable
fun OnlineVisibilityScreen(
    viewModel: OnlineVisibilityViewModel,
    modifier: Modifier = Modifier
) {
    val uiEventHandler = viewModel.uiEventHandler()
    val clEventHandler = viewModel.clEventHandler
    val appView = viewModel.appView
    val isLoading = viewModel.loadingState().collectAsStateWithLifecycle()
    val isOnline = viewModel.isOnline.collectAsStateWithLifecycle()
    val isOfflineState = viewModel.isOffline.collectAsStateWithLifecycle()
    val showError = viewModel.errorState().collectAsStateWithLifecycle()

    // The visibility flow is collected inline. Its value is null until a setting is known, which
    // keeps the options hidden further down.
    OnlineVisibilityContent(
        setting = viewModel.visibility.collectAsStateWithLifecycle().value,
        isLoading = isLoading.value,
        isOnline = isOnline.value,
        isOffline = isOfflineState.value,
        error = showError.value,
        handler = uiEventHandler,
        handler1 = clEventHandler,
        view = appView,
        modifier = modifier.withTestTag("test_tag_online_visibility_screen")
    )
}

/**
 * Fills the available space and hands its BoxWithConstraintsScope to OnlineVisibilityBox. That
 * lets the width check and the offline hint work from the measured constraints.
 */
@Composable
private fun OnlineVisibilityContent(
    setting: OnlineVisibilitySetting?,
    isLoading: Boolean,
    isOnline: Boolean,
    isOffline: Boolean,
    error: ShowError,
    handler: UiEventHandler,
    handler1: ClEventHandler,
    view: AppView,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier.fillMaxSize()) {
        // The receiver is captured so the scope can be passed on as an ordinary argument.
        val scope = this
        OnlineVisibilityBox(
            isOnline = isOnline,
            isOffline = isOffline,
            error = error,
            isLoading = isLoading,
            handler = handler,
            setting = setting,
            handler1 = handler1,
            view = view,
            scope = scope
        )
    }
}

@Composable
private fun OnlineVisibilityBox(
    isOnline: Boolean,
    isOffline: Boolean,
    error: ShowError,
    isLoading: Boolean,
    handler: UiEventHandler,
    setting: OnlineVisibilitySetting?,
    handler1: ClEventHandler,
    view: AppView,
    scope: BoxWithConstraintsScope
) {
    // Both flags come from the same width check, so exactly one of them is true.
    val isLargeDevice = scope.overWidthThreshold()
    val isSmallDevice = !scope.overWidthThreshold()
    Column(
        modifier = Modifier.windowInsetsPadding(WindowInsets.safeDrawing),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The header is drawn in every state, including offline and loading, and its UI events go
        // to the same handler as the rest of the screen.
        ScreenHeader(
            title = stringResource(R.string.social_profile_card_online_visibility),
            onUiEvent = handler
        )
        // Options appear only when the full-screen offline state is off and a setting has been
        // loaded. With a null setting, only the header shows, plus the loading indicator if
        // isLoading is set.
        if (!isOffline && setting != null) {
            // Wide layouts keep the options at a narrowed content width
            val contentModifier = if (isLargeDevice) {
                Modifier.widthIn(max = width_narrowed_content)
            } else {
                Modifier
            }.verticalScroll(rememberScrollState())
            Column(
                modifier = contentModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                TextWithTokenColor(
                    text = stringResource(R.string.social_online_visibility_screen_subtitle),
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(horizontal = 12.dp),
                    color = Token.Color.secondaryForeground.toComposeColor(),
                    style = Token.Typography.subtitleStyle(),
                    textAlign = TextAlign.Center,
                    maxLines = 2
                )
                Spacer(Modifier.size(12.dp))
                // The list is rebuilt from the map on each recomposition, in map order; the
                // immutable list type lets Compose treat the parameter as stable. The lambda
                // captures the setting as it was at this composition and passes it as the current
                // value.
                VisibilityOptions(
                    options = visibilityOptions.toList().toImmutableList(),
                    selected = setting,
                    onSelect = { newSetting ->
                        onVisibilitySelected(setting, handler, handler1, view, newSetting)
                    }
                )
            }
        }
    }
    // Drawn after the column in the same scope, so it overlays the content. It shows only in the
    // in-between case of not online and not fully offline. For example, isOnline=false with
    // isOffline=true hides this hint and shows the full-screen state instead, so the two never
    // appear together.
    scope.AnimatedOfflineHint(
        showOfflineHint = !isOnline && !isOffline,
        text = stringResource(R.string.social_offline_screen_body),
        isSmallDevice = isSmallDevice,
        contentPadding = WindowInsets.navigationBars.asPaddingValues()
    )
    // Full-screen offline state wins over the error dialog, which wins over the loading indicator
    if (isOffline) {
        // Fills the screen on top of the column because it is composed later, inset by the safe
        // drawing area.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .windowInsetsPadding(WindowInsets.safeDrawing),
            contentAlignment = Alignment.Center
        ) {
            OfflineHintFullScreen()
        }
    } else if (error.isVisible) {
        // Dismissing routes the error currently shown to onErrorDismissed, so the close event
        // carries its id.
        ErrorDialog(
            onDismiss = {
                onErrorDismissed(handler, error)
            }
        )
    } else if (isLoading) {
        // Reached only when not offline and no error is visible. For example, a visible error with
        // isLoading=true shows just the dialog.
        CenteredIndicator()
    }
}

/**
 * Does nothing when the tapped setting equals the current one, so tapping the selected row again
 * sends no events. Otherwise it sends the UI selection event first, then the interaction event
 * with the new setting and the app view.
 */
private fun onVisibilitySelected(
    current: OnlineVisibilitySetting?,
    uiEventHandler: UiEventHandler,
    clEventHandler: ClEventHandler,
    appView: AppView,
    updated: OnlineVisibilitySetting,
) {
    if (updated != current) {
        uiEventHandler.onUiEvent(VisibilityUiEvent.SettingSelected(updated))
        clEventHandler.onClEvent(
            VisibilityClEvent.Interaction(
                updated,
                appView
            )
        )
    }
}

/**
 * Sends a close event tagged with the error's id rather than a generic dismissal.
 */
private fun onErrorDismissed(
    uiEventHandler: UiEventHandler,
    error: ShowError
) {
    uiEventHandler.onUiEvent(
        BaseUiEvent.CloseErrorDialog(error.errorId)
    )
}

/**
 * selectableGroup marks the column as one group of selectable items for accessibility. A row
 * counts as selected when its setting equals the selected one, and the rows are spaced 12dp apart.
 */
@Composable
private fun VisibilityOptions(
    options: ImmutableList<Pair<OnlineVisibilitySetting, VisibilityOption>>,
    selected: OnlineVisibilitySetting,
    onSelect: (OnlineVisibilitySetting) -> Unit,
) {
    Column(
        modifier = Modifier.selectableGroup(),
        verticalArrangement = Arrangement.spacedBy(12.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        options.forEach { (setting, option) ->
            val isSelected = setting == selected
            // Padding comes before selectable, so the 12dp side margins lie outside the touch
            // target and outside the row's rounded background.
            val optionModifier = Modifier
                .padding(horizontal = 12.dp)
                .withTestTag("test_tag_online_visibility_options")
                .selectable(
                    selected = isSelected,
                    onClick = { onSelect(setting) },
                )
            VisibilityOptionRow(
                title = stringResource(option.headerRes),
                subtitle = stringResource(option.descriptionRes),
                icon = option.icon,
                isSelected = isSelected,
                modifier = optionModifier
            )
        }
    }
}

/**
 * The selected row inverts its colours. It uses primaryForeground as the fill with
 * inverseForeground content, while an unselected row uses secondaryBackground with
 * primaryForeground content.
 */
@Composable
private fun VisibilityOptionRow(
    title: String,
    subtitle: String,
    icon: HawkinsIcon,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    val backgroundColor = if (isSelected) {
        Token.Color.primaryForeground
    } else {
        Token.Color.secondaryBackground
    }
    val contentColor = if (isSelected) {
        Token.Color.inverseForeground
    } else {
        Token.Color.primaryForeground
    }
    // clip comes before background so the fill takes the 8dp rounded corners. The padding after it
    // sits inside the coloured area, with 10dp above the content and 12dp below.
    Row(
        modifier = modifier
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor.toComposeColor())
            .padding(top = 10.dp, bottom = 12.dp)
            .padding(horizontal = 12.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column the remaining width, which keeps the checkmark pinned
        // to the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // With no content description, accessibility services skip the icon; the title
                // beside it carries the text.
                Icon(
                    icon = icon,
                    contentDescription = null,
                    tint = contentColor.toComposeColor(),
                )
                Spacer(Modifier.size(10.dp))
                // The title is cut to one line and the subtitle to two, which keeps row heights
                // bounded.
                TextWithColor(
                    text = title,
                    color = contentColor.toComposeColor(),
                    style = Token.Typography.titleStyle(),
                    maxLines = 1,
                )
            }
            Spacer(Modifier.size(4.dp))
            TextWithColor(
                text = subtitle,
                color = contentColor.toComposeColor(),
                style = Token.Typography.bodyStyle(),
                maxLines = 2,
            )
        }
        // The checkmark keeps its space when unselected and is only made transparent
        Icon(
            icon = HawkinsIcon.checkmark,
            contentDescription = "Check",
            modifier = Modifier.padding(12.dp),
            tint = Token.Color.selectionIndicator.toComposeColor()
                .copy(alpha = if (isSelected) 1f else 0f),
        )
    }
}

/**
 * The Box aligns children to the top start, but the indicator's own align(Center) overrides that,
 * so the 56dp spinner with a 2dp stroke sits in the middle of the screen.
 */
@Composable
private fun CenteredIndicator() {
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        ProgressIndicator(
            modifier = Modifier
                .size(56.dp)
                .align(Alignment.Center),
            variant = ProgressIndicatorStyle.Standard,
            strokeWidth = 2.dp,
        )
    }
}

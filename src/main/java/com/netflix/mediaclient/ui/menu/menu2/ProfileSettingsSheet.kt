/*
 * Shows a full-height modal bottom sheet of profile settings and support actions for a game menu.
 * ProfileSettingsSheet creates the sheet state and picks the create or manage label for the
 * game-handle row. It also switches the dialog window's bar icons, then passes everything to
 * ProfileSettingsContainer. The container chooses between two scrolling column layouts by
 * overHeightThreshold(), and both place ProfileSettingsList above AboutGame. Each row's click goes
 * to a private helper that sends one MenuUiEvent to the handler, then hands hideSheet the shared
 * scope and a lambda that calls onDismiss. The sheet state and coroutine scope are created once
 * and threaded down, so every button hides the same sheet.
 */
package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.WindowInsetsSides
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.only
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.DialogWindowProvider
import androidx.core.view.WindowCompat
import com.netflix.games.social.ui.components.sheet.hideSheet
import com.netflix.hawkins.consumer.component.button.HawkinsButtonSize
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.button.HawkinsIconButton
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.accountIcon
import com.netflix.hawkins.consumer.icons.blockedPlayersIcon
import com.netflix.hawkins.consumer.icons.closeIcon
import com.netflix.hawkins.consumer.icons.communityGuidelinesIcon
import com.netflix.hawkins.consumer.icons.gameHandleIcon
import com.netflix.hawkins.consumer.icons.helpIcon
import com.netflix.hawkins.consumer.icons.onlineVisibilityIcon
import com.netflix.hawkins.consumer.icons.openSourceLicensesIcon
import com.netflix.hawkins.consumer.icons.signOutIcon
import com.netflix.hawkins.consumer.icons.switchProfileIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.Surface
import com.netflix.hawkins.consumer.tokens.color.backgroundColor
import com.netflix.hawkins.consumer.tokens.color.foregroundColor
import com.netflix.hawkins.consumer.tokens.compose.composeColor
import com.netflix.hawkins.consumer.tokens.typography.SectionTitle
import com.netflix.hawkins.consumer.tokens.typography.typographyOf
import com.netflix.mediaclient.servicemgr.interface_.user.UserProfile
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.ui.common.compose.overHeightThreshold
import com.netflix.mediaclient.ui.kids.KidsConfigImpl
import com.netflix.mediaclient.ui.menu.MenuAboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.AboutGame
import com.netflix.mediaclient.ui.menu.discoverylanding.compose.common.ButtonFullForSheet
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlinx.coroutines.CoroutineScope

/**
 * Tags that UI tests use to find the sheet and its parts; each is passed to withTestTag on the
 * matching element below, so a test that looks up one of these strings depends on that pairing.
 */
internal const val TEST_TAG_PROFILE_SETTINGS_SHEET = "test_tag_profile_settings_sheet"
internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME =
    "test_tag_profile_settings_sheet_about_game"

internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_TITLE =
    "test_tag_profile_settings_sheet_title"

internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_SUPPORT_TITLE =
    "test_tag_profile_settings_sheet_support_title"

internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_CLOSE_BUTTON =
    "test_tag_profile_settings_sheet_close_button"

internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_ONLINE_VISIBILITY_BUTTON =
    "test_tag_profile_settings_sheet_online_visibility_button"

internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_GAME_HANDLE_BUTTON =
    "test_tag_profile_settings_sheet_game_handle_button"

internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_SWITCH_PROFILE_BUTTON =
    "test_tag_profile_settings_sheet_switch_profile_button"

internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_BLOCKED_PLAYERS_BUTTON =
    "test_tag_profile_settings_sheet_blocked_players_button"

internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_ACCOUNT_BUTTON =
    "test_tag_profile_settings_sheet_account_button"

internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_COMMUNITY_GUIDELINES_BUTTON =
    "test_tag_profile_settings_sheet_community_guidelines_button"

internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_HELP_BUTTON =
    "test_tag_profile_settings_sheet_help_button"

internal const val TEST_TAG_PROFILE_SETTINGS_SHEET_SIGN_OUT_BUTTON =
    "test_tag_profile_settings_sheet_sign_out_button"

/**
 * Entry point for the sheet. A null profile is allowed and yields the create-handle label.
 * showOnlineVisibility and showBlockedPlayers each add one row. hideAccount removes the account,
 * sign-out and switch-profile rows, while hideSwitchProfile removes only switch-profile. onDismiss
 * is called both when the user dismisses the sheet and after any button hides it.
 */
@Composable
internal fun ProfileSettingsSheet(
    profile: UserProfile?,
    game: MenuAboutGame?,
    handler: UiEventHandler,
    onDismiss: () -> Unit,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
    hideAccount: Boolean,
    hideSwitchProfile: Boolean,
    modifier: Modifier = Modifier,
) {
    // skipPartiallyExpanded = true makes the sheet open straight to its expanded state with no
    // half-height stop; this one state object is handed down to every close path, so hiding from a
    // button animates this same sheet.
    val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

    // Material3 calls onDismissRequest when the user swipes the sheet down, taps the scrim or
    // presses back; that path calls onDismiss directly, without going through hideSheet like the
    // buttons do.
    ModalBottomSheet(
        modifier = modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET),
        onDismissRequest = { onDismiss() },
        sheetState = modalBottomSheetState,
        content = {
            val gameHandleString = if (profile?.fullHandle.isNullOrEmpty()) {
                // A null profile makes profile?.fullHandle null, and isNullOrEmpty() is true for
                // both null and "", so either case shows the create label; any non-empty handle,
                // for example one of length 8, shows the manage label.
                stringResource(R.string.menu_create_game_handle_button)
            } else {
                stringResource(R.string.menu_manage_game_handle_button)
            }

            val view = LocalView.current
            val dialogWindow = (view.parent as? DialogWindowProvider)?.window

            // Use light status bar and navigation bar icons on the sheet's dialog window
            if (dialogWindow != null) {
                // SideEffect runs after each successful composition, so the two flags are
                // reapplied on every recomposition and the window is touched outside the
                // composition body. Setting isAppearanceLight... to false asks the system for
                // icons suited to a dark background. When the view's parent is not a
                // DialogWindowProvider, dialogWindow is null and the bars are left as they are.
                SideEffect {
                    // Set status bar
                    WindowCompat.getInsetsController(dialogWindow, view).isAppearanceLightStatusBars = false

                    // Set navigation bar
                    WindowCompat.getInsetsController(dialogWindow, view)
                        .isAppearanceLightNavigationBars = false
                }
            }
            ProfileSettingsContainer(
                handler = handler,
                gameHandleString = gameHandleString,
                game = game,
                modalBottomSheetState = modalBottomSheetState,
                onDismiss = onDismiss,
                showOnlineVisibility = showOnlineVisibility,
                showBlockedPlayers = showBlockedPlayers,
                hideAccount = hideAccount,
                hideSwitchProfile = hideSwitchProfile,
                isKidsModeEnabled = KidsConfigImpl.instance.isKidsModeEnabled,
            )
        },
    )
}

/**
 * Lays the sheet body on the Surface background token at full width and routes to one of two
 * layouts. isKidsModeEnabled defaults to false, but ProfileSettingsSheet always passes the value
 * read from KidsConfigImpl.instance at composition time.
 */
@Composable
private fun ProfileSettingsContainer(
    handler: UiEventHandler,
    gameHandleString: String,
    game: MenuAboutGame?,
    modalBottomSheetState: SheetState,
    onDismiss: () -> Unit,
    hideAccount: Boolean,
    hideSwitchProfile: Boolean,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
    isKidsModeEnabled: Boolean = false,
) {
    // This scope is tied to the container's place in composition, so coroutines launched through
    // hideSheet from any button are cancelled if the container leaves composition; all rows share
    // this one scope.
    val scope = rememberCoroutineScope()
    // overHeightThreshold() is invoked inside this BoxWithConstraints content, so it runs within
    // the box's constraints scope rather than the plain sheet content.
    BoxWithConstraints(
        modifier = Modifier
            .background(Token.Color.Surface.backgroundColor().composeColor())
            .fillMaxWidth(),
    ) {
        // True selects ProfileSettingsScrollable and false selects
        // ProfileSettingsScrollableFallback; both branches receive the identical argument list.
        if (overHeightThreshold()) {
            ProfileSettingsScrollable(
                modalBottomSheetState = modalBottomSheetState,
                scope = scope,
                onDismiss = onDismiss,
                handler = handler,
                gameHandleString = gameHandleString,
                game = game,
                hideAccount = hideAccount,
                hideSwitchProfile = hideSwitchProfile,
                showOnlineVisibility = showOnlineVisibility,
                showBlockedPlayers = showBlockedPlayers,
                isKidsModeEnabled = isKidsModeEnabled,
            )
        } else {
            ProfileSettingsScrollableFallback(
                modalBottomSheetState = modalBottomSheetState,
                scope = scope,
                onDismiss = onDismiss,
                handler = handler,
                gameHandleString = gameHandleString,
                game = game,
                hideAccount = hideAccount,
                hideSwitchProfile = hideSwitchProfile,
                showOnlineVisibility = showOnlineVisibility,
                showBlockedPlayers = showBlockedPlayers,
                isKidsModeEnabled = isKidsModeEnabled,
            )
        }
    }
}

/**
 * Stacks the settings list and the game details in a vertically scrolling column, so a list taller
 * than the sheet can be scrolled instead of being cut off. wrapContentHeight lets the column take
 * only the height its rows need.
 */
@Composable
private fun ProfileSettingsScrollable(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
    gameHandleString: String,
    game: MenuAboutGame?,
    hideAccount: Boolean,
    hideSwitchProfile: Boolean,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
    isKidsModeEnabled: Boolean = false,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            ProfileSettingsList(
                modalBottomSheetState = modalBottomSheetState,
                scope = scope,
                onDismiss = onDismiss,
                handler = handler,
                gameHandleString = gameHandleString,
                hideAccount = hideAccount,
                hideSwitchProfile = hideSwitchProfile,
                showOnlineVisibility = showOnlineVisibility,
                showBlockedPlayers = showBlockedPlayers,
                isKidsModeEnabled = isKidsModeEnabled,
            )

            AboutGame(
                game,
                Modifier
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                    .padding(8.dp)
                    .withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME),
            )
        },
    )
}

/**
 * Its body matches ProfileSettingsScrollable element for element: the same scrolling column, the
 * same list arguments and the same AboutGame modifier chain. Both branches of
 * ProfileSettingsContainer therefore render the same content.
 */
@Composable
private fun ProfileSettingsScrollableFallback(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
    gameHandleString: String,
    game: MenuAboutGame?,
    hideAccount: Boolean,
    hideSwitchProfile: Boolean,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
    isKidsModeEnabled: Boolean = false,
) {
    Column(
        modifier = Modifier
            .verticalScroll(rememberScrollState())
            .fillMaxWidth()
            .wrapContentHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            ProfileSettingsList(
                modalBottomSheetState = modalBottomSheetState,
                scope = scope,
                onDismiss = onDismiss,
                handler = handler,
                gameHandleString = gameHandleString,
                hideAccount = hideAccount,
                hideSwitchProfile = hideSwitchProfile,
                showOnlineVisibility = showOnlineVisibility,
                showBlockedPlayers = showBlockedPlayers,
                isKidsModeEnabled = isKidsModeEnabled,
            )

            AboutGame(
                game,
                Modifier
                    .windowInsetsPadding(WindowInsets.navigationBars.only(WindowInsetsSides.Bottom))
                    .padding(8.dp)
                    .withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ABOUT_GAME),
            )
        },
    )
}

/**
 * Emits the rows in a fixed order: title row with close button, then the visibility, handle,
 * switch-profile and blocked-players rows, a 30 dp gap, the support header, then the account,
 * guidelines, licenses, help and sign-out rows. The ColumnScope receiver means it can only be
 * called from inside a Column.
 */
@Composable
private fun ColumnScope.ProfileSettingsList(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
    gameHandleString: String,
    hideAccount: Boolean,
    hideSwitchProfile: Boolean,
    showOnlineVisibility: Boolean,
    showBlockedPlayers: Boolean,
    isKidsModeEnabled: Boolean = false,
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) makes the title take all the row width left after the close button, which
        // pushes the button to the row's end edge.
        SettingsSectionHeader(
            stringResource(R.string.g2g_discovery_profile_settings_section_title),
            modifier = Modifier
                .withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_TITLE)
                .weight(1f),
        )
        // Closing sends no UiEvent; it only hides the sheet and then reports dismissal through
        // closeSheet.
        HawkinsIconButton(
            type = HawkinsButtonType.Secondary,
            onClick = {
                closeSheet(
                    modalBottomSheetState = modalBottomSheetState,
                    scope = scope,
                    onDismiss = onDismiss,
                )
            },
            icon = HawkinsIcon.closeIcon(),
            contentDescription = stringResource(R.string.accessibility_close_button_description),
            size = HawkinsButtonSize.Small,
            modifier = Modifier
                .padding(16.dp)
                .withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_CLOSE_BUTTON),
        )
    }

    // This row appears only when the caller opts in; with the default false from the caller, it is
    // absent.
    if (showOnlineVisibility) {
        ButtonFullForSheet(
            stringResource(R.string.g2g_discovery_online_visibility),
            HawkinsIcon.onlineVisibilityIcon(),
            onClick = {
                openOnlineVisibility(
                    modalBottomSheetState = modalBottomSheetState,
                    scope = scope,
                    onDismiss = onDismiss,
                    handler = handler,
                )
            },
            modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ONLINE_VISIBILITY_BUTTON),
        )
    }

    // The game-handle row is hidden whenever kids mode is on, regardless of the other flags; its
    // label was chosen in ProfileSettingsSheet from the profile's handle.
    if (!isKidsModeEnabled) {
        ButtonFullForSheet(
            gameHandleString,
            HawkinsIcon.gameHandleIcon(),
            onClick = {
                openGameHandle(
                    modalBottomSheetState = modalBottomSheetState,
                    scope = scope,
                    onDismiss = onDismiss,
                    handler = handler,
                )
            },
            modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_GAME_HANDLE_BUTTON),
        )
    }

    // Both flags must be false. For example, hideAccount = true with hideSwitchProfile = false
    // still hides this row, and hideAccount = false with hideSwitchProfile = true hides it too.
    if (!hideAccount && !hideSwitchProfile) {
        ButtonFullForSheet(
            stringResource(R.string.g2g_discovery_switch_profile),
            HawkinsIcon.switchProfileIcon(),
            onClick = {
                openProfileSelector(
                    modalBottomSheetState = modalBottomSheetState,
                    scope = scope,
                    onDismiss = onDismiss,
                    handler = handler,
                )
            },
            modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SWITCH_PROFILE_BUTTON),
        )
    }

    // Shown only when showBlockedPlayers is true, mirroring the opt-in rule for the
    // online-visibility row.
    if (showBlockedPlayers) {
        ButtonFullForSheet(
            stringResource(R.string.g2g_discovery_blocked_players),
            HawkinsIcon.blockedPlayersIcon(),
            onClick = {
                openBlockedPlayers(
                    modalBottomSheetState = modalBottomSheetState,
                    scope = scope,
                    onDismiss = onDismiss,
                    handler = handler,
                )
            },
            modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_BLOCKED_PLAYERS_BUTTON),
        )
    }

    // A 30 dp square spacer; inside the column only its height matters, and it separates the
    // profile group from the support group.
    Spacer(modifier = Modifier.size(30.dp))

    // This header has no close button beside it and no weight, so it is sized by its text plus
    // padding.
    SettingsSectionHeader(
        stringResource(R.string.g2g_discovery_support_section_title),
        modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SUPPORT_TITLE),
    )

    // Guarded by the same hideAccount flag as the sign-out row, so those two rows always appear or
    // disappear together.
    if (!hideAccount) {
        ButtonFullForSheet(
            stringResource(R.string.g2g_discovery_account),
            HawkinsIcon.accountIcon(),
            onClick = {
                openAccountSettings(
                    modalBottomSheetState = modalBottomSheetState,
                    scope = scope,
                    onDismiss = onDismiss,
                    handler = handler,
                )
            },
            modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_ACCOUNT_BUTTON),
        )
    }

    // Community guidelines, licenses and help are unconditional, so the support section always has
    // at least these three rows.
    ButtonFullForSheet(
        stringResource(R.string.g2g_discovery_game_community_guidelines),
        HawkinsIcon.communityGuidelinesIcon(),
        onClick = {
            openCommunityGuidelines(
                modalBottomSheetState = modalBottomSheetState,
                scope = scope,
                onDismiss = onDismiss,
                handler = handler,
            )
        },
        modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_COMMUNITY_GUIDELINES_BUTTON),
    )

    // No modifier is passed here, so this row carries no test tag and ButtonFullForSheet receives
    // its default modifier.
    ButtonFullForSheet(
        stringResource(R.string.open_source_licenses_title),
        HawkinsIcon.openSourceLicensesIcon(),
        onClick = {
            openLicenses(
                modalBottomSheetState = modalBottomSheetState,
                scope = scope,
                onDismiss = onDismiss,
                handler = handler,
            )
        },
    )

    ButtonFullForSheet(
        stringResource(R.string.g2g_discovery_help),
        HawkinsIcon.helpIcon(),
        onClick = {
            openHelp(
                modalBottomSheetState = modalBottomSheetState,
                scope = scope,
                onDismiss = onDismiss,
                handler = handler,
            )
        },
        modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_HELP_BUTTON),
    )

    // Sign-out is the last row, and it is removed along with the account row when hideAccount is
    // true.
    if (!hideAccount) {
        ButtonFullForSheet(
            stringResource(R.string.g2g_discovery_sign_out),
            HawkinsIcon.signOutIcon(),
            onClick = {
                signOut(
                    modalBottomSheetState = modalBottomSheetState,
                    scope = scope,
                    onDismiss = onDismiss,
                    handler = handler,
                )
            },
            modifier = Modifier.withTestTag(TEST_TAG_PROFILE_SETTINGS_SHEET_SIGN_OUT_BUTTON),
        )
    }
}

/**
 * The only click helper that sends no event to the handler; it just hands hideSheet the shared
 * scope and a lambda that calls onDismiss.
 */
private fun closeSheet(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
) {
    modalBottomSheetState.hideSheet(scope) {
        onDismiss()
    }
}

/**
 * Sends the event before hiding, so the handler receives it while the sheet is still on screen;
 * onDismiss is handed to hideSheet afterwards.
 */
private fun openOnlineVisibility(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
) {
    handler.onUiEvent(MenuUiEvent.OpenOnlineVisibility)
    modalBottomSheetState.hideSheet(scope) {
        onDismiss()
    }
}

/**
 * Same order as the other helpers: the handler gets OpenGameHandle first, then the sheet is hidden
 * with onDismiss as the trailing lambda.
 */
private fun openGameHandle(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
) {
    handler.onUiEvent(MenuUiEvent.OpenGameHandle)
    modalBottomSheetState.hideSheet(scope) {
        onDismiss()
    }
}

/**
 * Sends OpenProfileSelector, then hides the sheet; this row only exists when both hideAccount and
 * hideSwitchProfile are false.
 */
private fun openProfileSelector(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
) {
    handler.onUiEvent(MenuUiEvent.OpenProfileSelector)
    modalBottomSheetState.hideSheet(scope) {
        onDismiss()
    }
}

/**
 * Sends OpenBlockedPlayers before starting the hide, keeping the event-then-hide order used by
 * every action row.
 */
private fun openBlockedPlayers(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
) {
    handler.onUiEvent(MenuUiEvent.OpenBlockedPlayers)
    modalBottomSheetState.hideSheet(scope) {
        onDismiss()
    }
}

/**
 * Sends OpenAccountSettings and then hides the sheet; reachable only when hideAccount is false.
 */
private fun openAccountSettings(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
) {
    handler.onUiEvent(MenuUiEvent.OpenAccountSettings)
    modalBottomSheetState.hideSheet(scope) {
        onDismiss()
    }
}

/**
 * Sends OpenCommunityGuidelines, then hides; this row is always present, so this helper is always
 * reachable.
 */
private fun openCommunityGuidelines(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
) {
    handler.onUiEvent(MenuUiEvent.OpenCommunityGuidelines)
    modalBottomSheetState.hideSheet(scope) {
        onDismiss()
    }
}

/**
 * The row is labelled open-source licenses and sends MenuUiEvent.OpenLicense before hiding the
 * sheet.
 */
private fun openLicenses(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
) {
    handler.onUiEvent(MenuUiEvent.OpenLicense)
    modalBottomSheetState.hideSheet(scope) {
        onDismiss()
    }
}

/**
 * Sends OpenHelp and then hides the sheet through the shared scope.
 */
private fun openHelp(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
) {
    handler.onUiEvent(MenuUiEvent.OpenHelp)
    modalBottomSheetState.hideSheet(scope) {
        onDismiss()
    }
}

/**
 * Sends SignOut first, then hides the sheet; onDismiss is handed to hideSheet the same way as for
 * every other row.
 */
private fun signOut(
    modalBottomSheetState: SheetState,
    scope: CoroutineScope,
    onDismiss: () -> Unit,
    handler: UiEventHandler,
) {
    handler.onUiEvent(MenuUiEvent.SignOut)
    modalBottomSheetState.hideSheet(scope) {
        onDismiss()
    }
}

/**
 * Draws a section title in the SectionTitle typography and the Surface foreground color. heading()
 * marks it as a heading for accessibility services, so screen-reader users can jump between the
 * two sections. The caller's modifier comes first in the chain, so a weight or test tag from the
 * caller applies to the whole padded header.
 */
@Composable
private fun SettingsSectionHeader(
    title: String,
    modifier: Modifier = Modifier,
) {
    HawkinsText(
        text = title,
        style = Token.Typography.SectionTitle.typographyOf(),
        color = Token.Color.Surface.foregroundColor().composeColor(),
        modifier = modifier
            .semantics { heading() }
            .padding(16.dp),
    )
}

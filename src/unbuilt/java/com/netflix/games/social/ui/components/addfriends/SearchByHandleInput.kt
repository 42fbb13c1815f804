/*
 * Renders a titled text field where the user types a game handle and submits it with the
 * keyboard's search action. Typing and submitting both go through small helpers that write two
 * remembered states: the query text and a flag that, when true, forces the helper text to be
 * empty. Submitting a non-blank query sends a SearchByHandle event to the handler. The caller's
 * LoadState then drives a spinner in the field's icon slot while Loading, and on Error a message
 * chosen by the error's status code. The helper text is rebuilt whenever the load state or the
 * flag changes.
 */
package com.netflix.games.social.ui.components.addfriends

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.text.KeyboardActionScope
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp

import com.netflix.games.social.ui.LoadState
import com.netflix.games.social.ui.components.common.SectionTitle
import com.netflix.games.social.ui.screens.addfriends.AddFriendsUiEvent
import com.netflix.hawkins.consumer.component.indicator.CircularIndicator
import com.netflix.hawkins.consumer.component.indicator.ColoursAttribute
import com.netflix.hawkins.consumer.component.input.HelperText
import com.netflix.hawkins.consumer.component.input.TextInput
import com.netflix.mediaclient.StatusCode
import com.netflix.mediaclient.ui.common.compose.UiEventHandler
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R
import kotlin.NoWhenBranchMatchedException

@Composable
public fun SearchByHandleInput(
    handler: UiEventHandler,
    state: LoadState<Unit>,
    modifier: Modifier = Modifier,
) {
    // Both states survive recomposition and are shared with onQueryChanged and onSearch, which are
    // their only writers.
    val searchText = remember { mutableStateOf("") }
    // True means the helper text is forced empty. It starts false, so an error already present in
    // the initial state shows at once.
    val showError = remember { mutableStateOf(false) }

    // Resolved here in composable scope because searchErrorBuilder is a plain function and cannot
    // call stringResource.
    val notFoundError = stringResource(R.string.social_add_friends_screen_handle_not_found_error)
    val searchForSelfError =
        stringResource(R.string.social_add_friends_screen_cannot_search_for_self_error)

    // Keyed on state and on the flag's current value, so a new LoadState, a keystroke or a search
    // each produce a fresh HelperText. The MutableState itself is passed so the builder reads its
    // value when it runs.
    val errorTooltipBuilder by remember(state, showError.value) {
        derivedStateOf {
            searchErrorBuilder(
                state = state,
                notFoundError = notFoundError,
                searchForSelfError = searchForSelfError,
                showError = showError,
            )
        }
    }

    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top,
    ) {
        SectionTitle(
            text = stringResource(R.string.social_add_friends_find_by_game_handle),
        )
        Spacer(Modifier.size(8.dp))
        Row(
            modifier = Modifier.fillMaxWidth().heightIn(min = 82.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the field all the row width that is left over.
            val inputModifier = Modifier.weight(1f).withTestTag("test_tag_search_by_handle_input_field")
            TextInput(
                hint = stringResource(R.string.social_add_friends_find_by_game_handle_hint_text),
                text = searchText.value,
                onQueryChanged = {
                    onQueryChanged(
                        showError,
                        searchText,
                        it,
                    )
                },
                modifier = inputModifier,
                iconRenderer = {
                    if (state is LoadState.Loading) {
                        // The spinner fills the icon slot only while Loading; for every other
                        // state the slot renders nothing.
                        CircularIndicator(
                            Modifier.size(24.dp).clip(CircleShape),
                            colors = ColoursAttribute.Standard,
                            strokeWidth = 2.dp,
                        )
                    }
                },
                tooltipBuilder = errorTooltipBuilder,
                keyboardOptions = KeyboardOptions(
                    autoCorrect = false,
                    imeAction = ImeAction.Search,
                ),
                keyboardActions = KeyboardActions(
                    onSearch = {
                        onSearch(
                            handler,
                            showError,
                            searchText,
                            keyboardController = this,
                        )
                    },
                ),
                interactionSource = remember { MutableInteractionSource() },
            )
        }
    }
}

// While the query is being edited, the error of the previous search stays hidden.
private fun searchErrorBuilder(
    state: LoadState<Unit>,
    notFoundError: String,
    searchForSelfError: String,
    showError: MutableState<Boolean>,
): HelperText =
    when {
        // Checked first, so after any edit the field shows no message even if state is still
        // Error. For example, Error(PLAYER_NOT_FOUND) followed by one keystroke gives Empty.
        showError.value -> {
            HelperText.Empty("")
        }

        state is LoadState.Error -> {
            // Only two status codes map to visible messages. Any other error code gives empty
            // helper text rather than a generic message.
            when (state.error.code) {
                StatusCode.SOCIAL_INTERNAL_PLAYER_NOT_FOUND.value -> {
                    HelperText.Error(notFoundError)
                }

                StatusCode.SOCIAL_INTERNAL_PLAYER_CANNOT_SEARCH_FOR_SELF.value -> {
                    HelperText.Error(searchForSelfError)
                }

                else -> {
                    HelperText.Empty("")
                }
            }
        }

        // Loading is matched by type, while Idle and Success are matched by equality.
        state is LoadState.Loading ||
            state == LoadState.Idle ||
            state == LoadState.Success -> {
            HelperText.Empty("")
        }

        else -> {
            // Reached only for a LoadState value not matched by the branches above.
            throw NoWhenBranchMatchedException()
        }
    }

private fun onQueryChanged(
    showError: MutableState<Boolean>,
    searchText: MutableState<String>,
    text: String,
) {
    // Every change, including clearing the field, hides the current message until the next search.
    showError.value = true
    searchText.value = text
}

private fun onSearch(
    handler: UiEventHandler,
    showError: MutableState<Boolean>,
    searchText: MutableState<String>,
    keyboardController: KeyboardActionScope,
) {
    // Cleared before the blank check. A blank submit therefore sends no event but still lets an
    // Error state that is still present show its message again.
    showError.value = false
    if (searchText.value.isNotBlank()) {
        // The text is sent untrimmed; only the blank check looks at whitespace.
        handler.onUiEvent(AddFriendsUiEvent.SearchByHandle(searchText.value))
    }
}

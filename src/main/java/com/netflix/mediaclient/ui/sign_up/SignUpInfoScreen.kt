/*
 * Renders a full-screen dialog layout: a centered, scrollable card with rounded corners holding a
 * header row, a title, a message and a full-width OK button. The screen keeps no state of its own.
 * The caller supplies both callbacks: the close callback goes to the header and the OK callback
 * goes to the button. Test tags on the root, the title and the button let UI tests find them.
 */
package com.netflix.mediaclient.ui.sign_up

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.component.text.HawkinsText
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.Primary
import com.netflix.hawkins.consumer.tokens.typography.Headline
import com.netflix.hawkins.consumer.tokens.compose.ComposeColorTokens
import com.netflix.hawkins.consumer.tokens.color.BackgroundColorTokens
import com.netflix.hawkins.consumer.tokens.color.BodyTextColorTokens
import com.netflix.hawkins.consumer.tokens.color.ColorTokens
import com.netflix.hawkins.consumer.tokens.typography.BodyTypographyTokens
import com.netflix.hawkins.consumer.tokens.typography.TypographyTokens
import com.netflix.mediaclient.ui.sign_up.ui.NetflixDialogHeader
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * UI tests use these tag strings to find the dialog root, its title text and its OK button, so
 * changing a value breaks any test that looks it up.
 */
const val TEST_TAG_SIGN_UP_INFO_DIALOG = "test_tag_sign_up_info_dialog"
const val TEST_TAG_SIGN_UP_INFO_DIALOG_HEADER = "test_tag_sign_up_info_dialog-header"
const val TEST_TAG_SIGN_UP_INFO_DIALOG_OK = "test_tag_sign_up_info_dialog-ok"

/**
 * The optional modifier is applied to the outer full-screen box before this function adds its own
 * size and test tag.
 */
@Composable
fun SignUpInfoScreen(
    onOkClick: () -> Unit,
    onCloseClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier
            .fillMaxSize()
            .withTestTag(TEST_TAG_SIGN_UP_INFO_DIALOG),
        contentAlignment = Alignment.TopStart
    ) {
        // Modifier order matters here. The width cap comes first, so the 396dp limit includes the
        // outer 16dp margin and the card is at most 364dp wide. Scrolling wraps both the margin
        // and the card, so tall content scrolls on short screens. Padding before the background
        // leaves a margin with no fill, and padding after it gives 20dp above and 24dp below
        // inside the rounded fill. align(Center) overrides the box's TopStart alignment for this
        // child.
        Column(
            modifier = Modifier
                .widthIn(max = 396.dp)
                .align(Alignment.Center)
                .verticalScroll(rememberScrollState())
                .padding(16.dp)
                .background(
                    ComposeColorTokens.resolve(BackgroundColorTokens.resolve(Token.Color.Primary)),
                    RoundedCornerShape(16.dp),
                )
                .padding(
                    top = 20.dp,
                    bottom = 24.dp,
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The close callback and a string resource are passed by position, so their meaning
            // depends on the header's parameter order.
            NetflixDialogHeader(
                onCloseClick,
                stringResource(R.string.menu_help_action)
            )
            // The fixed vertical gaps are 20dp, 16dp and 24dp, and they set the card's spacing
            // between the header, title, message and button.
            Spacer(modifier = Modifier.height(20.dp))
            HawkinsText(
                text = stringResource(R.string.error_not_eligible_games_title),
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .withTestTag(TEST_TAG_SIGN_UP_INFO_DIALOG_HEADER),
                typography = TypographyTokens.resolve(Token.Typography.Headline),
                color = ColorTokens.resolve(Token.Color.Primary),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The message uses body-level typography and color, is centered like the title, and
            // carries no test tag.
            HawkinsText(
                text = stringResource(R.string.error_not_eligible_games_message),
                modifier = Modifier
                    .padding(horizontal = 16.dp),
                typography = BodyTypographyTokens.resolve(Token.Typography.Headline),
                color = BodyTextColorTokens.resolve(Token.Color.Primary),
                textAlign = TextAlign.Center,
            )
            Spacer(modifier = Modifier.height(24.dp))
            // fillMaxWidth is applied before padding, so the button spans the card's width minus
            // 16dp on each side. Tapping it only calls onOkClick.
            HawkinsButton(
                type = HawkinsButtonType.Brand,
                text = stringResource(R.string.label_ok),
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp)
                    .withTestTag(TEST_TAG_SIGN_UP_INFO_DIALOG_OK),
                onClick = onOkClick,
            )
        }
    }
}

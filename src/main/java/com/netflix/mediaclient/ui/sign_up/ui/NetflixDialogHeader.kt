/*
 * Draws a header row for a dialog, with a logo image at the start and a tertiary text button at
 * the end, both centred vertically. The caller supplies the button label and click handler. Any
 * modifier the caller passes comes first in the chain, and full-width sizing and horizontal
 * padding are then added to it.
 */
package com.netflix.mediaclient.ui.sign_up.ui

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.component.button.HawkinsButton
import com.netflix.hawkins.consumer.component.button.HawkinsButtonType
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.buttonColorToken
import com.netflix.hawkins.consumer.tokens.compose.HawkinsThemeDefaults
import com.netflix.hawkins.consumer.tokens.compose.buttonColors
import com.netflix.hawkins.consumer.tokens.compose.buttonMetric
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import androidx.compose.material3.minimumInteractiveComponentSize
import com.netflix.mediaclient.util.withTestTag
import com.netflix.nfgsdk.R

/**
 * Test tag set on the logo through withTestTag. Tests that look the logo up must use this same
 * value.
 */
const val TEST_TAG_SIGN_UP_INFO_DIALOG_LOGO = "test_tag_sign_up_info_dialog-logo"

@Composable
fun NetflixDialogHeader(
    onClick: () -> Unit,
    text: String,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween pushes the logo to the start edge and the button to the end edge, with the
    // spare width between them. This only has an effect because fillMaxWidth gives the row that
    // spare width.
    Row(
        modifier =
            modifier
                .fillMaxWidth()
                .padding(horizontal = 4.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Image(
            painter = painterResource(id = R.drawable.ic_logo_n),
            contentDescription = stringResource(R.string.accessibility_menu_netflix_header_logo),
            modifier =
                Modifier
                    .padding(horizontal = 16.dp)
                    .withTestTag(TEST_TAG_SIGN_UP_INFO_DIALOG_LOGO),
        )

        // The default button colour token is resolved and passed as the content colour.
        // minimumInteractiveComponentSize enlarges the touch target to the Material minimum when
        // the button would otherwise be smaller.
        HawkinsButton(
            type = HawkinsButtonType.Tertiary,
            text = text,
            onClick = onClick,
            modifier = Modifier.minimumInteractiveComponentSize(),
            metric =
                HawkinsThemeDefaults.buttonMetric(
                    HawkinsThemeDefaults.buttonColors(
                        contentColor = resolveColor(buttonColorToken(Token.Color.Default)),
                    ),
                ),
        )
    }
}

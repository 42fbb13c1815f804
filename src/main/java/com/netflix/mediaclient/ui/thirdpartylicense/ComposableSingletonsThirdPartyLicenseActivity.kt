/*
 * Holds composable lambdas that together make up a screen listing third-party licenses: a title
 * text, a back-arrow icon, the scrolling body and a single-item view. Each lambda is stored once
 * as a property. The body lambda takes the PaddingValues given by its host and passes them to the
 * list as content padding, which keeps items clear of space the host sets aside. Both list lambdas
 * call getAllLicenses() when they compose and draw entries with LicenseItem.
 */
package com.netflix.mediaclient.ui.thirdpartylicense

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.backgroundColorToken
import com.netflix.hawkins.consumer.tokens.compose.resolveColor
import com.netflix.nfgsdk.R

object ComposableSingletonsThirdPartyLicenseActivity {
    /**
     * Title text, read from string resources when it composes, so it follows the current
     * configuration.
     */
    val `lambda$_2010246417$NetflixGames_1_11_0_4_release`: @Composable () -> Unit = {
        Text(text = stringResource(id = R.string.open_source_licenses_title))
    }

    /**
     * Back-arrow icon. The auto-mirrored variant flips in right-to-left layouts, and the content
     * description gives screen readers a label.
     */
    val `lambda$70729295$NetflixGames_1_11_0_4_release`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = stringResource(id = R.string.back_arrow_content_description),
        )
    }

    /**
     * Each license sits 24 dp from the next. The lazy column composes only the rows in view. The
     * themed background fills the whole screen even when the list is shorter than the screen.
     */
    val `lambda$_954672898$NetflixGames_1_11_0_4_release`: @Composable (PaddingValues) -> Unit = { padding: PaddingValues ->
        LazyColumn(
            modifier =
                Modifier
                    .fillMaxSize()
                    .background(resolveColor(backgroundColorToken(Token.Color.Default))),
            contentPadding = padding,
            verticalArrangement = Arrangement.spacedBy(24.dp),
            content = {
                items(
                    items = getAllLicenses(),
                    itemContent = {
                        LicenseItem(it)
                    },
                )
            },
        )
    }

    // Shows only the first license on the themed background.
    val `lambda$1452546820$NetflixGames_1_11_0_4_release`: @Composable () -> Unit = {
        Box(
            modifier = Modifier.background(resolveColor(backgroundColorToken(Token.Color.Default))),
            contentAlignment = Alignment.TopStart,
        ) {
            // first() throws NoSuchElementException if getAllLicenses() returns an empty list.
            LicenseItem(getAllLicenses().first())
        }
    }
}

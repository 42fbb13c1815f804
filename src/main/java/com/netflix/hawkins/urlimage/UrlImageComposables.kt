/*
 * Supplies default slot contents for a URL image: a centered loading label, plus error and empty
 * slots that draw nothing. The loading label takes its text style and color from design tokens,
 * resolving the typography and color tokens and converting them to Compose types at each
 * composition. The error slot receives the failure's Throwable but ignores it.
 */
package com.netflix.hawkins.urlimage

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.ColorTokens
import com.netflix.hawkins.consumer.tokens.compose.ComposeColors
import com.netflix.hawkins.consumer.tokens.compose.ComposeText
import com.netflix.hawkins.consumer.tokens.compose.ComposeTypography
import com.netflix.hawkins.consumer.tokens.typography.TypographyTokens

object UrlImageComposables {
    /**
     * Fills the BoxScope it runs in and centers the label; being private, it is reachable only
     * from inside this object.
     */
    private val loadingContent: @Composable BoxScope.() -> Unit = {
        Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
            BasicText(
                text = ComposeText.annotatedString("Loading...", LocalContext.current),
                modifier = Modifier,
                style = ComposeTypography.textStyle(TypographyTokens.resolve(Token.Typography.BODY_3_REGULAR))
                    .merge(
                        color = ComposeColors.color(ColorTokens.resolve(Token.Color.CONTENT_SECONDARY)),
                        textAlign = TextAlign.Center,
                    )
            )
        }
    }

    /**
     * Draws nothing, so a failed load leaves the box blank.
     */
    val errorContent: @Composable BoxScope.(Throwable) -> Unit = { _ ->
    }

    val emptyContent: @Composable (BoxScope.() -> Unit) = {}
}

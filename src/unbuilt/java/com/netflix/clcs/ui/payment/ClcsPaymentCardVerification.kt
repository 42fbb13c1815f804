package com.netflix.clcs.ui.payment

import android.webkit.CookieManager
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.netflix.clcs.core.metrics.collector.MetricsCollector
import com.netflix.clcs.core.metrics.collector.booleanValue
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.PaymentCardVerificationModel
import com.netflix.clcs.ui.ValidationContent
import com.netflix.clcs.ui.webview.ClcsWebView
import com.netflix.clcs.ui.webview.WebViewController
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.resolveIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.compose.toComposeColor
import com.netflix.hawkins.consumer.tokens.theme.ColorTokens
import kotlinx.coroutines.launch

/**
 * Posts the verification body to its URL in a web view, with cookies turned off while shown,
 * and shows the validation content in a dialog when the observed result asks for it.
 */
@Composable
fun PaymentCardVerification(
    context: PaymentCardVerificationModel,
    metrics: InteractionHandler,
    modifier: Modifier = Modifier
) {
    val scope = rememberCoroutineScope()
    // Nothing is shown when the URL, body or effect is missing
    val url = context.url() ?: return
    val body = context.body() ?: return
    val effect = context.effect() ?: return

    // Kotlin's toByteArray encodes as UTF-8.
    val bodyBytes = body.toByteArray()
    // Read during composition, before the effect below turns cookies off, so it holds the setting
    // to restore; remember keeps that first reading across recompositions.
    val acceptCookie = remember { CookieManager.getInstance().acceptCookie() }

    // Keyed on Unit, so this runs once per entry into composition and keeps the context, effect
    // and collector from that first pass.
    DisposableEffect(Unit) {
        val collector: MetricsCollector = context.collector()
        // Each observed value launches the effect on the composition scope, so pending handling is
        // cancelled once this leaves composition.
        metrics.observe({ _ -> scope.launch { metrics.handle(effect) } }, collector)

        // Cookies stay off while this is shown; the earlier setting comes back on dispose
        CookieManager.getInstance().setAcceptCookie(false)
        onDispose {
            CookieManager.getInstance().setAcceptCookie(acceptCookie)
        }
    }

    var showValidationDialog by remember { mutableStateOf(false) }
    context.dialogCollector()?.let { dialogCollector ->
        LaunchedEffect(Unit) {
            // A null value, or one with no boolean, hides the dialog; without a dialog collector
            // it never shows.
            metrics.observe({ data: MetricsCollector.PaymentMetricsLogs? ->
                showValidationDialog = data?.let { booleanValue(it) } ?: false
            }, dialogCollector)
        }
    }

    ClcsWebView(
        modifier,
        WebViewController(metrics, context),
        { it.postUrl(url, bodyBytes) }
    )

    // Dialog shown while the observed result asks for it and validation content exists
    if (showValidationDialog && context.validation() != null) {
        // Dismissing only clears the flag, so a later observed true shows the dialog again.
        Dialog(onDismissRequest = { showValidationDialog = false }) {
            Column(
                modifier = Modifier
                    .background(
                        color = toComposeColor(ColorTokens.resolve(Token.Color.Surface)),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    imageVector = resolveIcon(HawkinsIcon.Close),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable {
                            showValidationDialog = false
                        },
                    size = HawkinsIconSize.Small
                )
                Spacer(Modifier.height(24.dp))
                // Non-null here because the condition above checked it in this same composition.
                ValidationContent(context.validation(), null, metrics)
            }
        }
    }
}

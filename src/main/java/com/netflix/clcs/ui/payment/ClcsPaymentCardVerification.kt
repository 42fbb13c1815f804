/*
 * Renders one payment card verification step. It reads the URL, post body and completion effect
 * from the model, then registers listeners on the interaction handler and hosts an embedded web
 * view that loads the URL with a POST. One listener runs the completion effect. The other sets a
 * remembered flag that decides whether a dialog is drawn over the web view. Cookie acceptance is
 * changed for the whole process while this is composed.
 */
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
import com.netflix.clcs.core.model.field.Field
import com.netflix.clcs.models.InteractionHandler
import com.netflix.clcs.models.PaymentCardVerification as PaymentCardVerificationModel
import com.netflix.clcs.ui.composable.ClcsComponent as ValidationContent
import com.netflix.clcs.ui.webview.CardVerifyBridge as WebViewController
import com.netflix.clcs.ui.webview.EmbeddedWebView as ClcsWebView
import com.netflix.hawkins.consumer.component.icon.HawkinsIconSize
import com.netflix.hawkins.consumer.component.icon.Icon
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.icons.closeIcon
import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.dialogBackground
import com.netflix.hawkins.consumer.tokens.compose.compose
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
    // The scope is tied to this composition, so effect launches still running when it leaves
    // composition are cancelled.
    val scope = rememberCoroutineScope()
    // Nothing is shown when the URL, body or effect is missing
    val url = context.acsUrl ?: return
    val body = context.acsPostParams ?: return
    val effect = context.onVerificationComplete ?: return

    // Kotlin's toByteArray() with no argument encodes as UTF-8, and this runs again on each
    // recomposition.
    val bodyBytes = body.toByteArray()
    // The setting is read once, on first composition, before the effect below writes false. Later
    // recompositions therefore keep the earlier value for onDispose to restore.
    val acceptCookie = remember { CookieManager.getInstance().acceptCookie() }

    // The Unit key makes this run once per entry into composition, so a new model or handler
    // passed later is not registered again.
    DisposableEffect(Unit) {
        val collector = context.payerAuthenticationResponse
        // The listener ignores the value it receives, so any value reported on the response field
        // launches the completion effect.
        metrics.registerValueListener({ _ -> scope.launch { metrics.execute(effect) } }, collector)

        // Cookies stay off while this is shown; the earlier setting comes back on dispose
        CookieManager.getInstance().setAcceptCookie(false)
        onDispose {
            CookieManager.getInstance().setAcceptCookie(acceptCookie)
        }
    }

    var showValidationDialog by remember { mutableStateOf(false) }
    // Without this model field no listener is registered and the flag stays false, so the dialog
    // never appears.
    context.showVerifyLaterModal?.let { dialogCollector ->
        LaunchedEffect(Unit) {
            // A null value or a non-boolean value counts as false. For example, BooleanValue(true)
            // shows the dialog and any other value hides it.
            metrics.registerValueListener({ data: Field.FieldValue? ->
                showValidationDialog = (data as? Field.FieldValue.BooleanValue)?.value ?: false
            }, dialogCollector)
        }
    }

    // The load lambda receives the web view and posts the encoded body to the URL.
    ClcsWebView(
        modifier,
        WebViewController(metrics, context),
        { it.postUrl(url, bodyBytes) }
    )

    // Dialog shown while the observed result asks for it and validation content exists
    val validation = context.verifyLaterDialog
    if (showValidationDialog && validation != null) {
        // Dismissing only clears the local flag, so a later true value from the listener shows the
        // dialog again.
        Dialog(onDismissRequest = { showValidationDialog = false }) {
            Column(
                modifier = Modifier
                    .background(
                        color = Token.Color.dialogBackground().compose(),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .padding(24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Icon(
                    icon = HawkinsIcon.closeIcon(),
                    contentDescription = null,
                    modifier = Modifier
                        .align(Alignment.End)
                        .clickable {
                            // Tapping the close icon clears the same flag as dismissing.
                            showValidationDialog = false
                        },
                    size = HawkinsIconSize.Small
                )
                Spacer(Modifier.height(24.dp))
                ValidationContent(validation)
            }
        }
    }
}

package com.netflix.mediaclient.ui.menu.menu2

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.netflix.hawkins.consumer.icons.HawkinsIcon
import com.netflix.hawkins.consumer.tokens.Token
import icons.TaskCompanion

/** Shown in place of the profile image when it fails to load: a centered fallback icon. */
internal val ProfileCardLambda1: @Composable BoxScope.(Throwable) -> Unit = {
    TaskCompanion(
        HawkinsIcon.Profile.fallback,
        "",
        Modifier.align(Alignment.Center),
        color = Token.Color.Icon.tint,
    )
}

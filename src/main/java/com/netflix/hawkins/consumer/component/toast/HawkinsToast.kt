package com.netflix.hawkins.consumer.component.toast

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayoutScope

/** [HawkinsToastStatic] with its theme from the tokens, under the name the CLCS toast calls it by. */
@Composable
fun HawkinsToast(
    modifier: Modifier = Modifier,
    content: @Composable ConstraintLayoutScope.() -> Unit = ToastStaticContent.content,
) = HawkinsToastStatic(modifier, content = content)

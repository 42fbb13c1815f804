package com.netflix.hawkins.consumer.component.toast

import androidx.compose.runtime.Composable
import androidx.constraintlayout.compose.ConstraintLayoutScope

/** Holds an empty [ConstraintLayoutScope] content. */
object ToastStaticContent {

  /** An empty [ConstraintLayoutScope] content. */
  val content: @Composable ConstraintLayoutScope.() -> Unit = {}

}

package com.netflix.hawkins.consumer.icons

// Package-qualified so it resolves to the icon object rather than this property.
val HawkinsIcon.Companion.closeWebView: HawkinsIcon
  get() = com.netflix.hawkins.consumer.icons.closeWebView

package com.netflix.hawkins.consumer.component.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.AnnotatedString

/**
 * Wraps the provided [String] in an [AnnotatedString] without any styling.
 */
@Composable
internal fun fallbackAnnotatedString(s: String): AnnotatedString {
  // The context is read but not needed for the plain fallback.
  LocalContext.current
  // The result carries only the raw characters, with no span styles.
  return AnnotatedString(s)
}

/**
 * Returns the provided [AnnotatedString] unchanged.
 */
@Composable
internal fun fallbackAnnotatedString(string: AnnotatedString): AnnotatedString {
  // The context is read but not needed for the plain fallback.
  LocalContext.current
  // The same instance is returned; no copy is made.
  return string
}

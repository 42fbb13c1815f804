package com.netflix.hawkins.consumer.icons

/**
 * Returns the GitHub icon.
 */
fun HawkinsIcon.Companion.githubIcon(): HawkinsIcon {
  // Returns the GithubIcon singleton, whose key is "github".
  return GithubIcon
}

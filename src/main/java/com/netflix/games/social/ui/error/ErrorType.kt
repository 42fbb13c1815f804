package com.netflix.games.social.ui.error

/** Where a social web view error comes from, under the name the web view timeouts read it by. */
typealias ErrorType = com.netflix.games.social.ui.viewmodel.WebViewErrorType

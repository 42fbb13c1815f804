/*
 * Wraps social operation outcomes in NetflixResult through two static factories, one holding a
 * SocialOperationResult built from a string and one carrying an error code with an optional
 * message, and keeps a table of bridge error codes keyed by number.
 */
package com.netflix.games.social.network

import com.netflix.games.NetflixResult

class SystemMetrics {
  companion object {

    @JvmStatic
    fun success(result: String): NetflixResult<SocialOperationResult> =
        NetflixResult.withData(SocialOperationResult(result))

    @JvmStatic
    fun error(
      code: Int,
      message: String?
    ): NetflixResult<SocialOperationResult> {
      return NetflixResult.withError(code, message)
    }
  }

  object ErrorCodes {
    // Codes of bridge and web view errors and their names
    object Bridge {
      @JvmField
      val category: Int = 8
      /**
       * Each key is 8000 plus an offset from 0 to 10, so its leading digit matches the category
       * value above.
       */
      val codes = mapOf(
        8000 to "BRIDGE_INITIALIZATION_ERROR",
        8001 to "BRIDGE_UNRECOVERABLE_ERROR",
        8002 to "LOAD_VIEW_EXCEPTION",
        8003 to "LOAD_VIEW_TIMEOUT",
        8004 to "SETUP_ERROR_AUTO_LOGIN",
        8005 to "SETUP_ERROR_GENERIC",
        8006 to "SETUP_ERROR_NETWORK",
        8007 to "SETUP_ERROR_TIMEOUT",
        8008 to "WEBVIEW_CLIENT_HTTP_ERROR",
        8009 to "WEBVIEW_CLIENT_SSL_ERROR",
        8010 to "WEBVIEW_CLIENT_ERROR_RECEIVED",
      )
    }
  }

}

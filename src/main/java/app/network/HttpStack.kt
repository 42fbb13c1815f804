package app.network

import android.content.Context
import app.platform.PlatformConfig
import com.android.volley.toolbox.HurlStack

/**
 * The HTTP stack under the platform's request queue: HttpURLConnection, as Volley's HurlStack opens it.
 */
class HttpStack(context: Context, platformConfig: PlatformConfig) : HurlStack()

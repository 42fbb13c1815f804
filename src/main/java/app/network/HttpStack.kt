package app.network

import android.content.Context
import app.platform.PlatformConfig
import com.android.volley.Request
import com.android.volley.toolbox.HttpResponse
import com.android.volley.toolbox.HurlStack
import com.netflix.mediaclient.service.msl.volley.MSLVolleyRequest

/**
 * The HTTP stack under the platform's request queue: HttpURLConnection, as Volley's HurlStack opens it.
 * An MSL request is sent by its own MSL client instead, and its reply is the response's body.
 */
class HttpStack(context: Context, platformConfig: PlatformConfig) : HurlStack() {
    override fun executeRequest(request: Request<*>, additionalHeaders: Map<String, String>): HttpResponse {
        if (request is MSLVolleyRequest<*>) {
            val reply = request.buildBody(HashMap(additionalHeaders))
            return HttpResponse(200, emptyList(), reply.body ?: ByteArray(0))
        }
        return super.executeRequest(request, additionalHeaders)
    }
}

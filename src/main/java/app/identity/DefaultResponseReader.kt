package app.identity

import app.msl.client.MslClient
import com.netflix.msl.MslErrorException
import com.netflix.msl.MslException
import f4.PendingCall
import java.io.IOException
import java.util.concurrent.ExecutionException

/**
 * Waits for the reply of a call the client sent: its application data, or the error header the
 * server answered with, thrown as [MslErrorException]. The device id and SSO tokens the reply's
 * headers carry go to the shared store (DeviceIdentitySync).
 */
class DefaultResponseReader(private val client: MslClient) : ResponseReader {
    override fun read(call: PendingCall): MslRequest {
        val channel = try {
            call.future.get()
        } catch (e: ExecutionException) {
            when (val cause = e.cause) {
                is IOException -> throw cause
                is MslException -> throw cause
                else -> throw IOException(cause)
            }
        }
        channel.error?.let { throw MslErrorException(it) }
        DeviceIdentitySync(client.settings).applyTokenUpdates(channel.headers)
        return MslRequest(channel.payload)
    }
}

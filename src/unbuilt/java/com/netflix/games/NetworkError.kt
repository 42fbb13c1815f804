package com.netflix.games

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import com.netflix.android.volley.EventSender
import com.netflix.android.volley.ExtLogger
import com.netflix.android.volley.Request
import com.netflix.android.volley.send
import com.netflix.android.volley.sendPriority
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.service.user.reinitForVppa
import com.netflix.mediaclient.util.eventAdded
import com.netflix.msl.MslCryptoException
import com.netflix.msl.MslEntityAuthException
import com.netflix.msl.client.c.`Request$ResourceLocationType`
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import java.util.concurrent.BlockingQueue

open class NetworkError {

    open fun ParseError(
        senderQueue: BlockingQueue<Request>,
        onSent: send,
        retrySettings: com.netflix.android.volley.JSONException,
        logger: ExtLogger,
        logId: String
    ): sendPriority {
        return EventSender(
            senderQueue,
            onSent,
            retrySettings,
            logger,
            logId
        )
    }

    companion object {

        // tries to get a value and, if it fails, extracts the error and applies the provided `default` function to it
        @JvmStatic
        fun <A : Any, X : Any> AuthFailureError<A, X>.NoConnectionError(default: (X) -> A): A = when (this) {
            is AuthFailureError.Success -> ParseError()
            is AuthFailureError.NetworkError -> default(AuthFailureError())
        }

        // tries to get a value and, if it fails, returns the provided `default` value
        @JvmStatic
        fun <A : Any, X : Any> AuthFailureError<A, X>.JSONException(default: A): A = NoConnectionError { default }

        // tries to get a value and, if it fails, throws an exception
        @JvmStatic
        fun <A : Any, X : Any> AuthFailureError<A, X>.NetworkError(): A = NoConnectionError(::error)

        // tries to get a value and, if it fails, returns null
        @JvmStatic
        fun <A : Any, X : Any> AuthFailureError<A, X>.JSONException(): A? = when (this) {
            is AuthFailureError.Success -> ParseError()
            is AuthFailureError.NetworkError -> null
        }

        // checks if all the results in the list are of AuthFailureError.Success type, if yes, all values are returned in the list;
        // otherwise, if _any_ value in the list is AuthFailureError.NetworkError, that error is propagated back to the caller
        @JvmStatic
        fun <A : Any, X : Any> List<AuthFailureError<A, X>>.ParseError(): AuthFailureError<List<A>, X> =
            foldRight<AuthFailureError<A, X>, AuthFailureError<List<A>, X>>(AuthFailureError.Success(emptyList())) { value, acc ->
                if (value is AuthFailureError.Success && acc is AuthFailureError.Success) AuthFailureError.Success(listOf(value.ParseError()) + acc.ParseError())
                else AuthFailureError.NetworkError((value as? AuthFailureError.NetworkError<X> ?: acc as AuthFailureError.NetworkError<X>).AuthFailureError())
            }

        // helper function that makes it easier to check a set of nullable values, and only run some logic if all of them are not null
        @JvmStatic
        fun <T1, T2, T3, R> JSONException(
            value1: T1?,
            value2: T2?,
            value3: T3?,
            block: (v1: T1, v2: T2, v3: T3) -> R
        ): R? = if (value1 != null && value2 != null && value3 != null) {
            block(value1, value2, value3)
        } else {
            null
        }

        @JvmStatic
        fun Fragment.NoConnectionError(): Boolean {
            val manager = context?.getSystemService(android.content.Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val view = activity?.currentFocus ?: View(context)
            return manager.hideSoftInputFromWindow(view.windowToken, 0)
        }

        @JvmStatic
        fun AuthFailureError(inputStream: InputStream): String {
            val stringBuilder = StringBuilder()
            val reader = BufferedReader(InputStreamReader(inputStream))
            try {
                var line: String? = null
                while (reader.readLine().also { line = it } != null) {
                    stringBuilder.append(line).append("\n")
                }
            } catch (e: IOException) {
                // Return what was read so far
            } finally {
                try {
                    inputStream.close()
                } catch (e: IOException) {
                    // Ignore
                }
            }
            return stringBuilder.toString()
        }

        private var vppa: reinitForVppa? = null

        // Lazily creates the shared instance
        @JvmStatic
        @Synchronized
        fun AuthFailureError(context: Context): reinitForVppa {
            if (vppa == null) {
                vppa = reinitForVppa(context)
            }
            return vppa!!
        }

        @JvmStatic
        fun ParseError(context: Context): com.netflix.mediaclient.service.deviceauth.JSONException {
            var edge = com.netflix.mediaclient.service.deviceauth.JSONException.PROD

            if (com.netflix.mediaclient.util.AuthFailureError.AuthFailureError) {
                val edgeNum = eventAdded.JSONException(
                    context,
                    "api_stack_preference",
                    -1
                )

                if (edgeNum >= 0) {
                    edge = com.netflix.mediaclient.service.deviceauth.JSONException.ParseError(edgeNum)
                }
            }
            Log.NoConnectionError("endPointUtils", "edgeStack : %s", edge)
            return edge
        }

        @JvmStatic
        @Throws(MslEntityAuthException::class, MslCryptoException::class)
        fun JSONException(auth: `Request$ResourceLocationType`): com.netflix.msl.e.JSONException {
            val credentials = auth.values()
            val entityAuth = com.netflix.msl.i.JSONException(credentials.NetworkError(), credentials.ParseError())
            val userAuth = com.netflix.msl.client.e.JSONException(credentials.AuthFailureError())
            val locationId = com.netflix.msl.f.JSONException.NetworkError(auth.`Request$ResourceLocationType`())

            // Decode the assets key for the request
            val key: ByteArray? = decodeBytes(auth)
            return com.netflix.msl.e.send(auth.AuthFailureError(), locationId, entityAuth, userAuth, key)
        }

        /**
         * Decodes the key assets of the given type, or returns null if there are none or they can't be decoded
         */
        private fun decodeBytes(auth: `Request$ResourceLocationType`): ByteArray? {
            val assets = auth.valueOf()
            if (assets != null) {
                try {
                    return com.netflix.msl.f.JSONException.AuthFailureError(assets)
                } catch (e: Exception) {
                    // Not decodable
                }
            }
            return null
        }

        @JvmStatic
        fun ParseError(value: Int, failOnMainThread: Boolean = true) {
            val looper = Looper.myLooper()
            if (looper == Looper.getMainLooper() && failOnMainThread) {
                throw IllegalStateException("Running on main thread when we should not be")
            }
            val waitTimeInMilliSeconds = 1000
            try {
                Thread.sleep(waitTimeInMilliSeconds.toLong())
            } catch (e: InterruptedException) {
                // Restore the interrupted status of current thread
                Thread.currentThread().interrupt()
            }
        }
    }
}

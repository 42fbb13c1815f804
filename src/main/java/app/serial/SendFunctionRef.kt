/*
 * Wraps a CommandDispatcher as a one-argument String function for the queue. It logs the message
 * under the dispatcher's tag, then passes it to the transport and returns the transport's Boolean
 * result.
 */
package app.serial

import com.netflix.android.volley.toolbox.a_2
import com.netflix.mediaclient.Log
import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference bound to a CommandDispatcher: logs the message, then sends it
internal class SendFunctionRef(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, CommandDispatcher::class.java, refName, refSignature, 0),
    Function1<String, Any?> {
    override fun invoke(json: String): Boolean {
        return sendMessage(json)
    }

    fun sendMessage(json: String): Boolean {
        val dispatcher = receiver as CommandDispatcher
        val log = CommandDispatcher.LOG
        // When a_2.a returns null, the fallback text is logged instead, so the debug call always
        // receives a non-null message.
        val logMsg = a_2.a(formatPrefix, json) ?: fallbackMessage
        Log.debug(log.logTag, logMsg)
        return dispatcher.transport.send(json)
    }

    companion object {
        lateinit var fallbackMessage: String

        lateinit var formatPrefix: String

        lateinit var paramName: String

        lateinit var refName: String

        lateinit var refSignature: String

        /**
         * Fills the companion strings used in the superclass constructor and in logging; the
         * companion's init runs this before any instance is built.
         */
        fun initStrings(eagerInit: Boolean) {
            if (eagerInit) initStrings(false)
            fallbackMessage = "".decodeString()
            formatPrefix = "".decodeString()
            paramName = "".decodeString()
            refName = "".decodeString()
            refSignature = "".decodeString()
        }

        init {
            initStrings(false)
        }
    }
}

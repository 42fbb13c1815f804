/*
 * Wraps a CommandDispatcher as a one-argument String function for the queue. Calling it passes the
 * string straight to the dispatcher's transport and returns the transport's Boolean result.
 */
package app.serial

import kotlin.jvm.internal.FunctionReferenceImpl

// Function reference bound to a CommandDispatcher: sends the message
internal class ProcessFunctionRef(
    receiver: Any?
) : FunctionReferenceImpl(1, receiver, CommandDispatcher::class.java, refName, refSignature, 0),
    Function1<String, Any?> {
    override fun invoke(json: String): Boolean {
        return processMessage(json)
    }

    fun processMessage(json: String): Boolean {
        // The receiver must be a CommandDispatcher; any other receiver makes this cast throw
        // ClassCastException.
        val dispatcher = receiver as CommandDispatcher
        return dispatcher.transport.send(json)
    }

    companion object {
        lateinit var checkName: String

        lateinit var paramName: String

        lateinit var refName: String

        lateinit var refSignature: String

        /**
         * Assigns the strings that the superclass constructor receives as refName and
         * refSignature; the companion's init runs it when the class loads.
         */
        fun initStrings(eagerInit: Boolean) {
            if (eagerInit) initStrings(false)
            refSignature = "".decodeString()
            paramName = "".decodeString()
            checkName = "".decodeString()
            refName = "".decodeString()
        }

        init {
            initStrings(false)
        }
    }
}

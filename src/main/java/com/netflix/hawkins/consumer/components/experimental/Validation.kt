package com.netflix.hawkins.consumer.components.experimental

import com.netflix.hawkins.consumer.tokens.Token
import com.netflix.hawkins.consumer.tokens.color.Foreground
import com.netflix.hawkins.consumer.tokens.semantic

/** The validation state of a [HawkinsRadio]: the colour of its radio and message, and the message. */
sealed class Validation {
    abstract fun color(): Token.Color

    abstract fun message(): String

    /** Valid: the foreground colour and no message. */
    object None : Validation() {
        override fun color(): Token.Color = Token.Color.Foreground

        override fun message(): String = ""
    }

    /** Invalid, with [message] below the label in the system error colour. */
    class Invalid(private val message: String) : Validation() {
        override fun color(): Token.Color = Token.Color.semantic("foreground-system-error")

        override fun message(): String = message
    }

    companion object {
        val Default: Validation = None
    }
}

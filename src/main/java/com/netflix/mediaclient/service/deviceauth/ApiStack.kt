package com.netflix.mediaclient.service.deviceauth

/**
 * The API stacks a debug build may point at (the ones the endpoint registry names), kept in the
 * "api_stack_preference" preference as their index.
 */
object ApiStack {
    private val names = listOf("PROD", "TEST", "STAGING", "INT")

    /** The stack's index, or -1 for a name that is no stack. */
    @JvmStatic
    fun fromName(name: String): Int = names.indexOf(name)

    @JvmStatic
    fun isValidStack(stack: Int): Boolean = stack in names.indices
}

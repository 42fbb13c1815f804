package com.netflix.mediaclient.service

/**
 * The platform's services: each agent, looked up by the class or interface it implements, or by
 * its name.
 */
interface PlatformServices {
    fun <T> getService(clazz: Class<T>): T?

    fun getAgent(name: String): Agent?
}

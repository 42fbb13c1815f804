package app.platform

import com.netflix.android.volley.NetworkDispatcherFactory

/**
 * Makes the network dispatcher threads of the platform's request queue.
 */
class DispatcherFactory : NetworkDispatcherFactory()

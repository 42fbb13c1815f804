package app.graphql

import android.content.Context
import app.network.HttpStack
import com.netflix.android.volley.toolbox.BasicNetwork

/**
 * The network of the platform's request queue: sends each request over the platform's HTTP stack.
 */
class HttpTransport(context: Context, stack: HttpStack) : BasicNetwork(stack)

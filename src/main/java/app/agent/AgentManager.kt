package app.agent

import com.netflix.mediaclient.android.app.ActivityTracker
import android.app.Application
import android.content.Context
import android.os.HandlerThread
import com.netflix.mediaclient.android.app.AppStateMonitor
import com.netflix.mediaclient.android.app.AppStateMonitorImpl
import com.netflix.mediaclient.service.Agent
import com.netflix.mediaclient.service.PlatformServices
import com.netflix.nfgsdk.internal.PlatformClientContext
import com.netflix.nfgsdk.internal.storage.NgpStoreApi
import lifecycle.LoginStatus

class AgentManager(
    context: PlatformClientContext,
    private val agents: List<Agent>
) : AgentRegistry2, PlatformServices {
    private val agentsByName: MutableMap<String, Agent> =
        LinkedHashMap<String, Agent>().apply {
            agents.associateByTo(this) { it.agentName }
        }

    private val activityCallbacks: LoginStatus = LoginStatus(context)
    private val appStateMonitor = AppStateMonitorImpl()
    val storeApi: NgpStoreApi = NgpStoreApi.createNgpStoreApi(context, this)

    override fun ngpStoreApi(): NgpStoreApi = storeApi
    val appContext: Context = context.context
    private val workerThread: HandlerThread

    init {
        workerThread = HandlerThread(AgentRegistry.decode(""))
        getWorkerThread().start()

        val appContext = context.context
        val application: Application = appContext as Application
        application.registerActivityLifecycleCallbacks(getLifecycleCallbacks())
        application.registerActivityLifecycleCallbacks(appStateMonitor)
    }

    override fun findAgent(clazz: Class<*>): Agent? {
        // Agents whose names are hidden share one name, so the search runs over all of them.
        return agents.firstOrNull { clazz.isInstance(it) }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T> getService(clazz: Class<T>): T? = findAgent(clazz) as T?

    override fun getAgent(name: String): Agent? = agentsByName[name]

    override fun appForegroundMonitor(): AppStateMonitor = appStateMonitor

    fun getActivityCallbacks(): LoginStatus = activityCallbacks

    override fun activityTracker(): ActivityTracker = activityCallbacks

    fun getLifecycleCallbacks(): LoginStatus = activityCallbacks

    fun getWorkerThread(): HandlerThread = workerThread

    fun getCallbackRegistry(): LoginStatus = activityCallbacks
}

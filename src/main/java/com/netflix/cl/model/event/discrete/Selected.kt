/*
 * Models a user's selection as a discrete event: construction tags its context type, and
 * serialization extends the parent's JSON with the selected target, view, command and tracking
 * data.
 */
package com.netflix.cl.model.event.discrete

import com.netflix.cl.model.AppView
import com.netflix.cl.model.CommandValue
import com.netflix.cl.model.TrackingInfo
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONObject

/** The user selecting a control of a view, with the command it gives. */
class Selected(
    private val target: AppView?,
    private val view: AppView?,
    private val commandValue: CommandValue?,
    private val event: TrackingInfo?,
) : DiscreteEvent() {
    init {
        addContextType("Selected")
    }

    /**
     * The `event` field is written under the "trackingInfo" key.
     */
    override fun toJSONObject(): JSONObject = super.toJSONObject().also {
        ExtCLUtils.addObjectToJson(it, "target", target)
        ExtCLUtils.addObjectToJson(it, "view", view)
        ExtCLUtils.addObjectToJson(it, "commandValue", commandValue)
        ExtCLUtils.addObjectToJson(it, "trackingInfo", event)
    }
}

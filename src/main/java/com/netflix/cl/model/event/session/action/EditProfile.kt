/*
 * An Action session for editing a profile, holding the view, the profile GUID, the parent profile
 * view, the requested and resulting settings and a failure reason, all nullable. The init block
 * runs after the Session and Action constructors, so its type is added last. toJSONObject extends
 * the Session JSON inside also, which returns that same object.
 */
package com.netflix.cl.model.event.session.action

import com.netflix.cl.model.AppView
import com.netflix.cl.model.ProfileSettings
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONObject

/** The user changing a profile's settings, with what was asked for and what resulted. */
class EditProfile(
    private val view: AppView?,
    private val profileGuid: String?,
    private val parentProfileView: AppView?,
    private val requestedSettings: ProfileSettings?,
    private val resultingSettings: ProfileSettings?,
    private val actionFailureReason: String?,
) : Action() {
    init {
        addContextType("EditProfile")
    }

    override fun toJSONObject(): JSONObject = super.toJSONObject().also {
        ExtCLUtils.addObjectToJson(it, "view", view)
        // The two string fields go through addStringToJson, and the others go through
        // addObjectToJson.
        ExtCLUtils.addStringToJson(it, "profileGuid", profileGuid)
        ExtCLUtils.addObjectToJson(it, "parentProfileView", parentProfileView)
        ExtCLUtils.addObjectToJson(it, "requestedSettings", requestedSettings)
        ExtCLUtils.addObjectToJson(it, "resultingSettings", resultingSettings)
        ExtCLUtils.addStringToJson(it, "actionFailureReason", actionFailureReason)
    }
}

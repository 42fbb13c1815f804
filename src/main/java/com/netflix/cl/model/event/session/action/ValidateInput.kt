/*
 * An Action session for checking user input, with the view, the kind of input, an error reason,
 * the input text and its context, all nullable. The three strings go through addStringToJson and
 * the view and kind through addObjectToJson. All of them are added after the Session JSON that
 * holds sessionId.
 */
package com.netflix.cl.model.event.session.action

import com.netflix.cl.model.AppView
import com.netflix.cl.model.InputKind
import com.netflix.cl.util.ExtCLUtils
import org.json.JSONObject

/** The user's input being checked; a ValidateInputRejected ends it when the input is refused. */
class ValidateInput(
    private val view: AppView?,
    private val inputKind: InputKind?,
    private val inputErrorReason: String?,
    private val inputText: String?,
    private val inputContext: String?,
) : Action() {
    init {
        addContextType("ValidateInput")
    }

    override fun toJSONObject(): JSONObject = super.toJSONObject().also {
        ExtCLUtils.addObjectToJson(it, "view", view)
        ExtCLUtils.addObjectToJson(it, "inputKind", inputKind)
        ExtCLUtils.addStringToJson(it, "inputErrorReason", inputErrorReason)
        ExtCLUtils.addStringToJson(it, "inputText", inputText)
        ExtCLUtils.addStringToJson(it, "inputContext", inputContext)
    }
}

/*
 * Starts a logging session for a performance test run, using the scenario, run id and DTA run id
 * read from shared preferences. The started session's id is held in the object, so it persists
 * across calls for the life of the process. When the gameplay-events flag is "true", a session is
 * started on every call; otherwise a session is started at most once.
 */
package com.netflix.nfgsdk.internal.gameplay

import android.content.Context

import com.netflix.cl.Logger
import com.netflix.cl.model.event.session.action.pft.RunTest
import com.netflix.cl.model.pft.RunType
import com.netflix.cl.model.pft.SourceCodeReference
import com.netflix.mediaclient.Log
import com.netflix.mediaclient.util.PreferenceUtils

import kotlin.jvm.JvmStatic

/**
 * Class to initialize pft session
 */
object PftSessionHelper {
    /**
     * Stays null until a session has been started. Outside the gameplay-events branch it is
     * checked to avoid starting a second session.
     */
    private var sessionId: Long? = null

    @JvmStatic
    fun beginPftSession(context: Context) {
        Log.info("nf_PftHelper", "beginPftSession")
        val pftScenario = PreferenceUtils.getString(context, "pft_scenario", "")
        // Unlike the other two keys, the run id defaults to null, so without a stored id the
        // ordinary path starts no session.
        val pftID = PreferenceUtils.getString(context, "pft_id", null)
        val pftDTARunID = PreferenceUtils.getString(context, "pft_dta_run_id", "")
        // This logs the session id from any earlier call, before the current call updates it.
        Log.debug("nf_PftHelper", "pftSession ${sessionId} pftRunId ${pftID} pftScenario: ${pftScenario}")
        // The same fixed source-code reference is passed into the RunTest in either branch.
        val sourceCodeRef = SourceCodeReference(
            "release-ngp/1.11", "ba7ef4ba82b872048351f81d4c034b16555dd381",
            "https://git.example/corp/game-sdk.git")

        val gamePlaytestFlag = PreferenceUtils.getString(context, "log_game_play_events", null)
        // In this branch sessionId is not checked, so Logger.startSession runs on every call and
        // sessionId is overwritten with its result.
        if (gamePlaytestFlag!= null && gamePlaytestFlag == "true") {
            // for GamePlayEventsTest the pft run id is stored as the forced game session id
            Log.info("nf_PftHelper", "nf_game_sessionId enabling pft fields for GamePlayEventsTest, forceGameSessionId: $pftID")
            PreferenceUtils.putString(context, "pft_game_session_id", pftID)
            sessionId = Logger.startSession(RunTest(null, RunType.development,
                sourceCodeRef, null, null, pftID, pftDTARunID, pftScenario, null))
        } else {
            if (sessionId == null) { // not already a pft session
                if (pftScenario != null && pftID != null) {
                    sessionId = Logger.startSession(RunTest(null, RunType.development,
                        sourceCodeRef, null, null, pftID, pftDTARunID, pftScenario, null))
                    Log.info("nf_PftHelper", "pft session id: $sessionId")
                    Log.info("nf_PftHelper", "pft run id: $pftID")
                }
            }
        }
    }
}

package agent

import com.netflix.mediaclient.android.app.Status

/** The agents' error result: the foundations' Status under the name its callers import. */
typealias AgentErrorType = Status

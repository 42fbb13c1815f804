package app.status

import com.netflix.mediaclient.android.app.ImmutableStatus

/** The status an agent's start ends in, as the agents name it: the platform's ImmutableStatus. */
typealias AgentStatusOk = ImmutableStatus

/** The same status type under the name the MSL agent gives it. */
typealias AgentErrorType = ImmutableStatus

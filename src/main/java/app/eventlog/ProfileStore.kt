package app.eventlog

import com.netflix.mediaclient.service.Agent

/**
 * The platform's logging agent as the request senders look it up (by this type) and hand it to the
 * requests they send.
 */
interface ProfileStore : Agent

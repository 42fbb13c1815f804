package app.account

import com.netflix.mediaclient.service.Agent

/** The account agent, as the other agents look it up (findAgent(AccountService::class.java)). */
interface AccountService : Agent

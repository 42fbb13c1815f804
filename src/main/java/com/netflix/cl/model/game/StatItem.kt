package com.netflix.cl.model.game

/** A stat as the client-logging events carry it: name, submission id and value as text. */
data class StatItem(val name: String?, val id: String?, val value: String?)

package com.netflix.mediaclient.service

/**
 * Marks what the platform holds as a set of agents; every [Agent] is one.
 */
interface Snapshotable

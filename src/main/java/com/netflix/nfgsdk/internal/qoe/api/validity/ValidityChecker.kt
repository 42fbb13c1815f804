package com.netflix.nfgsdk.internal.qoe.api.validity

/** Checks the QoE data of a sampled device (QoeManager.validityChecker). */
interface ValidityChecker

package com.netflix.nfgsdk.internal.qoe.impl.validity

import com.netflix.nfgsdk.internal.qoe.api.validity.ValidityChecker

/** The validity checker of a sampled device (QoeClManager). */
internal class ValidityCheckerImpl : ValidityChecker

/*
 * Implements NrtsParameters by holding a given, possibly null, string value.
 */
package com.netflix.mediaclient.service.nrts.impl

import com.netflix.mediaclient.service.nrts.api.NrtsParameters

data class NrtsParametersStringImpl(override val valueAsString: String?): NrtsParameters

/*
 * Bundles a cloud-save status with the slot id strings it returned.
 */
package com.netflix.nfgsdk.internal.cloudsave.a

import com.netflix.android.api.cloudsave.CloudSaveStatus

data class SlotIdsResponse(val responseStatus: CloudSaveStatus, val slotIds: List<String>)

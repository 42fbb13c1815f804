/*
 * Supplies the raw id bytes, ESN prefix, model, manufacturer, device type and resulting device
 * ESN.
 */
package com.netflix.mediaclient.service.deviceauth.esn;

public interface EsnSource {
	byte[] getIdBytes();
	String getEsnPrefix();
	String getModelId();
	String getManufacturer();

	String getDeviceEsn();

	String getDeviceType();
}

/*
 * Wraps a platform MediaDrm.ProvisionRequest with the MediaDrmSession that made it, exposing its
 * data and default URL through ProvisionRequest, and holds the decode routine MediaDrmSession uses
 * for its static strings.
 */
package drm;

import android.media.MediaDrm;

import drmapi.ProvisionRequest;

class DrmProvisionRequest implements ProvisionRequest {

	public static char[] keyTable;

	final MediaDrmSession drmSession;
	final MediaDrm.ProvisionRequest request;

	public DrmProvisionRequest(MediaDrmSession drmSession, MediaDrm.ProvisionRequest request) {
		this.drmSession = drmSession;
		this.request = request;
	}

	public static String decode(String encrypted) {
		// The key table is built once and XORed with each input character.
		if (keyTable == null) {
			// Built lazily on the first call, each entry being (previous + (previous XOR index) +
			// 37) mod 63, so values stay in 0..62 and inputs longer than 32767 chars overrun the
			// table.
			keyTable = new char[Short.MAX_VALUE];
			int i, offset = 3;
			for (i = 0; i < keyTable.length; i++) {
				offset = (offset + (offset ^ i) + 37) % 63;
				keyTable[i] = (char) offset;
			}
		}
		char[] decrypted = new char[encrypted.length()];
		char[] charArray = encrypted.toCharArray();
		int i;
		for (i = 0; i < encrypted.length(); i++) {
			decrypted[i] += (char) (charArray[i] ^ keyTable[i]);
		}
		return new String(decrypted);
	}

	@Override
	public byte[] getRequestData() {
		return this.request.getData();
	}

	@Override
	public String getDefaultUrl() {
		return this.request.getDefaultUrl();
	}
}

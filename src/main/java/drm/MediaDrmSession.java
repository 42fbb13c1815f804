/*
 * Wraps one android.media.MediaDrm for a scheme UUID and forwards session, key, provisioning,
 * property and crypto-session calls to it, wrapping results in DrmKeyRequest, DrmProvisionRequest
 * and CryptoSession. The MIME type, cipher and MAC names and the property name and value passed to
 * the platform are static strings filled by initStrings through DrmProvisionRequest.decode at
 * class load. Crypto sessions and key requests use a session id obtained from openSession.
 */
package drm;

import android.media.MediaDrm;
import android.media.UnsupportedSchemeException;

import java.util.HashMap;
import java.util.UUID;

import drmapi.DrmConstants;
import drmapi.DrmEventListener;
import drmapi.ProvisionRequest;
import lombok.SneakyThrows;

public abstract class MediaDrmSession implements DrmConstants {

	static String propertyName;
	static String nullUuidMessage;
	static String macAlgorithm;
	static String mimeType;
	static String propertyValue;
	static String cipherAlgorithm;
	public final MediaDrm mediaDrm;

	static {
		initStrings(false);
	}

	public MediaDrmSession(UUID uuid) throws UnsupportedSchemeException {
		super();

		if (uuid == null) {
			// A null UUID is rejected before any MediaDrm is built; an unknown scheme surfaces as
			// UnsupportedSchemeException from the platform constructor.
			throw new IllegalStateException(nullUuidMessage);
		}
		mediaDrm = new MediaDrm(uuid);
	}

	@SneakyThrows
	public final DrmKeyRequest createKeyRequest(byte[] scope, byte[] keySetId,
			HashMap optionalParameters) {
		// Key type 2 is the platform's KEY_TYPE_OFFLINE; SneakyThrows lets checked platform
		// exceptions escape undeclared.
		return new DrmKeyRequest(
				mediaDrm.getKeyRequest(scope, keySetId, mimeType, 2, optionalParameters));
	}

	public final ProvisionRequest createProvisionRequest() {
		MediaDrm.ProvisionRequest request = mediaDrm.getProvisionRequest();
		return new DrmProvisionRequest(this, request);
	}

	@Override
	public void close() {
		mediaDrm.release();
	}
	
	public final void setEventListener(DrmEventListener listener) {
		// A null listener clears the platform listener; otherwise events pass through an
		// EventListenerAdapter bound to this session.
		mediaDrm.setOnEventListener(listener == null ? null : new EventListenerAdapter(this, listener));
	}
	
	public final void closeSession(byte[] sessionId) {
		// Any IllegalStateException from the platform is swallowed, so a failed close never
		// reaches the caller.
		try {
			mediaDrm.closeSession(sessionId);
		} catch (IllegalStateException ignore) {
		}
	}

	public final byte[] getPropertyByteArray(String propertyName) {
		return mediaDrm.getPropertyByteArray(propertyName);
	}
	
	@SneakyThrows
	public final byte[] provideKeyResponse(byte[] scope, byte[] keyResponse) {
		return mediaDrm.provideKeyResponse(scope, keyResponse);
	}

	public final String getPropertyString(String propertyName) {
		return mediaDrm.getPropertyString(propertyName);
	}
	
	public final CryptoSession openCryptoSession(byte[] sessionId) {
		// Binds to an already opened session id, using the static cipher and MAC algorithm names.
		return new CryptoSession(this, mediaDrm.getCryptoSession(sessionId, cipherAlgorithm, macAlgorithm));
	}

	@SneakyThrows
	public final byte[] openSession() {
		return mediaDrm.openSession();
	}
	
	public final void setPropertyDefaults() {
		mediaDrm.setPropertyString(propertyName, propertyValue);
	}
	
	public final void removeKeys(byte[] sessionId) {
		mediaDrm.removeKeys(sessionId);
	}

	/**
	 * Reassigns every static string from decode; passing true only adds a nested pass whose
	 * results are overwritten, so both values end the same.
	 */
	public static void initStrings(boolean init) {
		if (init) {
			initStrings(false);
		}
		propertyName = DrmProvisionRequest.decode("");
		nullUuidMessage = DrmProvisionRequest.decode("");
		macAlgorithm = DrmProvisionRequest.decode("");
		mimeType = DrmProvisionRequest.decode("");
		propertyValue = DrmProvisionRequest.decode("");
		cipherAlgorithm = DrmProvisionRequest.decode("");
	}
}

/*
 * Holds a key request as a payload with an optional signature, read either from an encoded object
 * or given directly as raw bytes. The field names and messages used while reading come from static
 * fields, which the static initializer fills before any constructor runs. Equality and the hash
 * combine the base class's result with the contents of both byte arrays.
 */
package keyexchange;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.io.MslEncoderException;

import app.status.ErrorBase;

import java.util.Arrays;

import util.MslUtils;

import encoding.MslObject;

/**
 * A key request container.
 *
 */
public class KeyRequestData extends KeyRequestBase {

	public final byte[] payload;
	public final byte[] signature;

	static String payloadField;
	static String errorMessageField2;
	static String argumentErrorField;
	static String signatureField;

	static {
		initFields2(false);
	}

	/**
	 * The payload is read as required and the signature as optional. Any encoder failure is
	 * rethrown as an encoding error whose message is formatted with the object.
	 */
	public KeyRequestData(Identity identity, MslObject obj)
			throws MslEncodingException {

		super(identity);
		try {
			payload = obj.getBytes(payloadField);
			signature = obj.optBytes(signatureField);
		} catch (MslEncoderException e) {
			throw new MslEncodingException(ErrorBase.ENCODING_ERROR, MslUtils.format(errorMessageField2, obj), e);
		}
	}

	/**
	 * Rejects a null or empty payload. This form always uses the null identity and has no
	 * signature.
	 */
	public KeyRequestData(byte[] payload) {
		super(NullIdentity.nullIdentity);
		if (payload == null || payload.length == 0) {
			throw new IllegalArgumentException(argumentErrorField);
		}
		this.payload = payload;
		signature = null;
	}

	public static void initFields2(boolean init) {
		if (init) {
			initFields2(false);
		}
		signatureField = Identity.decode("");
		argumentErrorField = Identity.decode("");
		errorMessageField2 = Identity.decode("");
		payloadField = Identity.decode("");
	}

	@Override
	public final boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof KeyRequestData)) {
			return false;
		}
		KeyRequestData kr = (KeyRequestData) obj;
		// Arrays.equals compares contents, so two requests with equal bytes match even when they
		// hold different arrays. Two null signatures also count as equal.
		if ((!super.equals(obj)) || (!Arrays.equals(payload, kr.payload))
				|| (!Arrays.equals(signature, kr.signature))) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// XOR of the three parts keeps the hash consistent with equals, because each part hashes
		// by content. A null signature contributes 0.
		return super.hashCode() ^ Arrays.hashCode(payload) ^ Arrays.hashCode(signature);
	}
}

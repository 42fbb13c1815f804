/*
 * Holds the three byte arrays of a key response's nested object on top of KeyResponseBase's
 * CacheKey and identity. The constructor reads them by field name from the nested MslObject that
 * KeyResponseBase.parse passes in. Equality and hash extend the base versions with content
 * comparison of all three arrays. Its field names are its own statics, filled by initFields3
 * through Identity.decode.
 */
package keyexchange;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.io.MslEncoderException;

import app.status.ErrorBase;

import java.util.Arrays;

import util.MslUtils;

import encoding.MslObject;
import tokens.CacheKey;

/**
 * A key response container.
 *
 */
public final class KeyResponseData extends KeyResponseBase {

	/**
	 * The getters return these same array references, so changes made through them are visible in
	 * this object.
	 */
	public final byte[] responseData;
	public final byte[] responseSignature;
	public final byte[] responseKey;

	static String responseDataField;
	static String responseSignatureField;
	static String responseKeyField;
	static String errorMessageField;

	public KeyResponseData(CacheKey cryptoContext, Identity identity, MslObject obj)
			throws MslEncodingException {

		super(cryptoContext, identity);

		try {
			// A missing or mistyped field ends construction with MslEncodingException, so no
			// partly filled object is produced.
			responseKey = obj.getBytes(responseKeyField);
			responseData = obj.getBytes(responseDataField);
			responseSignature = obj.getBytes(responseSignatureField);
		} catch (MslEncoderException e) {
			throw new MslEncodingException(ErrorBase.ENCODING_ERROR, MslUtils.format(errorMessageField, obj), e);
		}
	}

	public final byte[] getResponseData() {
		return responseData;
	}

	public final byte[] getResponseSignature() {
		return responseSignature;
	}

	public final byte[] getResponseKey() {
		return responseKey;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof KeyResponseData)) {
			return false;
		}
		KeyResponseData responseData = (KeyResponseData) obj;
		// super.equals checks CacheKey and identity; the arrays are then compared by content, so
		// equal bytes in distinct arrays still match.
		if ((!super.equals(obj)) || (!Arrays.equals(this.responseKey, responseData.responseKey))
				|| (!Arrays.equals(this.responseData, responseData.responseData))
				|| (!Arrays.equals(this.responseSignature, responseData.responseSignature))) {
			return false;
		}
		return true;
	}

	@Override
	public final int hashCode() {
		// Content hashes keep hashCode consistent with the content-based equals; Arrays.hashCode
		// of a null array is 0.
		return super.hashCode() ^ Arrays.hashCode(this.responseKey)
				^ Arrays.hashCode(this.responseData) ^ Arrays.hashCode(this.responseSignature);
	}

	static {
		// Although placed after the other members, this block runs at class initialization, before
		// any constructor reads the field names.
		initFields3(false);
	}

	public static void initFields3(boolean init) {
		if (init) {
			initFields3(false);
		}
		responseDataField = Identity.decode("");
		responseSignatureField = Identity.decode("");
		responseKeyField = Identity.decode("");
		errorMessageField = Identity.decode("");
	}
}

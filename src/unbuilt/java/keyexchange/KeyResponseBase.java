/*
 * Reads and writes the key response part of an MSL message: a CacheKey, an identity name and a
 * nested object with response data, signature and key byte arrays. parse builds the CacheKey
 * first, then resolves the identity and checks for a key exchange factory before handing the
 * nested object to KeyResponseData; encode writes the same layout back from that subclass.
 * Equality and hash combine the CacheKey with the identity.
 */
package keyexchange;

import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslKeyExchangeException;
import com.netflix.msl.io.MslEncoderException;

import java.util.Objects;

import context.MslContext;
import encoding.Encoder2;
import encoding.EncoderOptions;
import encoding.MslEncodable;
import encoding.MslObject;
import lombok.SneakyThrows;
import app.status.ErrorBase;
import tokens.CacheKey;
import util.MslUtils;

/**
 * A key response base.
 *
 */
public abstract class KeyResponseBase implements MslEncodable {

	static String cryptoContextField;
	static String nestedField;
	static String identityNameField;
	static String parseErrorField;
	static String responseDataField;
	static String responseSignatureField;
	static String responseKeyField;

	private final CacheKey cryptoContext;
	private final Identity identity;

	static {
		initFields(false);
	}

	public KeyResponseBase(CacheKey cryptoContext, final Identity identity) {
		this.cryptoContext = cryptoContext;
		this.identity = identity;
	}

	@SneakyThrows
	public static KeyResponseBase parse(MslContext ctx, MslObject mo) {
		Encoder2 encoder = ctx.getEncoder();
		try {
			// The crypto context field is read first, so its encoding errors are reported before
			// any identity or factory lookup.
			CacheKey cryptoContext = new CacheKey(ctx, mo.getObject(cryptoContextField, encoder));
			String keyResponseIdentity = mo.getString(identityNameField);
			Identity identity = ctx.getIdentity(keyResponseIdentity);
			if (identity == null) {
				// An unknown name is a key exchange error, not an encoding error, so the handler
				// below does not catch it.
				throw new MslKeyExchangeException(ErrorBase.IDENTITY_NOT_FOUND, keyResponseIdentity);
			}
			MslObject response = mo.getObject(nestedField, encoder);
			if (ctx.getKeyExchangeFactory(identity) == null) {
				throw new MslKeyExchangeException(ErrorBase.FACTORY_NOT_FOUND, identity.name);
			}
			Objects.toString(response);
			return new KeyResponseData(cryptoContext, identity, response);
		} catch (final MslEncoderException e) {
			throw new MslEncodingException(ErrorBase.ENCODING_ERROR, MslUtils.format(parseErrorField, mo), e);
		}
	}

	public Identity getIdentity() {
		return identity;
	}

	public CacheKey getCryptoContext() {
		return cryptoContext;
	}

	@Override
	public MslObject encode(Encoder2 encoder, EncoderOptions options) {
		MslObject mo = encoder.createObject();
		mo.put(cryptoContext, cryptoContextField);
		mo.put((Object) identity.name, identityNameField);

		// encode requires the concrete type to be KeyResponseData; all three byte arrays are
		// written unconditionally, unlike the optional request signature.
		KeyResponseData keyResponseData = (KeyResponseData) this;
		MslObject responseMo = encoder.createObject();
		responseMo.put(keyResponseData.responseData, responseDataField);
		responseMo.put(keyResponseData.responseSignature, responseSignatureField);
		responseMo.put(keyResponseData.responseKey, responseKeyField);
		mo.put(responseMo, nestedField);
		return mo;
	}

	@Override
	public byte[] toBytes(Encoder2 encoder, EncoderOptions options)
			throws MslEncoderException {
		return encoder.encodeObject(encode(encoder, options), options);
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		if (!(obj instanceof KeyResponseBase)) {
			return false;
		}
		KeyResponseBase kr = (KeyResponseBase) obj;
		// Both the CacheKey and the identity must match; the byte arrays are compared only in
		// KeyResponseData.equals.
		if (!(this.cryptoContext.equals(kr.cryptoContext) && this.identity.equals(kr.identity))) {
			return false;
		}
		return true;
	}

	@Override
	public int hashCode() {
		// XOR of the two hashes keeps hashCode consistent with equals, which compares the same two
		// parts.
		return cryptoContext.hashCode() ^ identity.name.hashCode();
	}

	/**
	 * These nested field names are separate statics from KeyResponseData's own copies, which
	 * initFields3 fills.
	 */
	public static void initFields(boolean init) {
		if (init) {
			initFields(false);
		}
		cryptoContextField = Identity.decode("");
		nestedField = Identity.decode("");
		identityNameField = Identity.decode("");
		parseErrorField = Identity.decode("");
		responseDataField = Identity.decode("");
		responseSignatureField = Identity.decode("");
		responseKeyField = Identity.decode("");
	}
}

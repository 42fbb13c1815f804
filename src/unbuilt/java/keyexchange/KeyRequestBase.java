/*
 * Reads and writes the key request part of an MSL message: an identity name plus a nested object
 * holding a payload and an optional signature. parse resolves the identity through the MslContext,
 * requires a key exchange factory for it and builds a KeyRequestData; encode writes the same
 * layout back from that subclass. Field names are static strings filled by initFields through
 * Identity.decode at class load.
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
import util.MslUtils;

/**
 * A key request base.
 *
 */
public abstract class KeyRequestBase implements MslEncodable {

	static String payloadField;
	static String identityNameField;
	static String errorMessageField;
	static String nestedField;
	static String signatureField;

	private final Identity identity;

	static {
		initFields(false);
	}

	public KeyRequestBase(final Identity identity) {
		this.identity = identity;
	}

	@SneakyThrows
	public static KeyRequestBase parse(MslContext ctx, MslObject mo) {
		try {
			// An MslEncoderException from any missing or mistyped field below is rewrapped as
			// MslEncodingException with the formatted object.
			final String name = mo.getString(identityNameField);
			final Identity identity = ctx.getIdentity(name);
			if (identity == null) {
				throw new MslKeyExchangeException(ErrorBase.IDENTITY_NOT_FOUND, name);
			}

			Encoder2 encoder = ctx.getEncoder();
			MslObject messageObj = mo.getObject(nestedField, encoder);
			// The nested object is read before this check, so a malformed nested object reports an
			// encoding error before a missing factory does.
			if (ctx.getKeyExchangeFactory(identity) == null) {
				throw new MslKeyExchangeException(ErrorBase.FACTORY_NOT_FOUND, identity.name);
			}
			Objects.toString(messageObj);
			return new KeyRequestData(identity, messageObj);
		} catch (final MslEncoderException e) {
			throw new MslEncodingException(ErrorBase.ENCODING_ERROR, MslUtils.format(errorMessageField, mo), e);
		}
	}

	public Identity getIdentity() {
		return identity;
	}

	@Override
	public MslObject encode(Encoder2 encoder, EncoderOptions options) {
		MslObject mo = encoder.createObject();
		mo.put((Object) identity.name, identityNameField);

		// encode requires the concrete type to be KeyRequestData; any other subclass fails here
		// with ClassCastException.
		KeyRequestData keyRequestData = (KeyRequestData) this;
		MslObject messageObj = encoder.createObject();
		messageObj.put(keyRequestData.payload, payloadField);
		byte[] signatureField2 = keyRequestData.signature;
		// A null signature is left out of the nested object instead of being written.
		if (signatureField2 != null) {
			messageObj.put(signatureField2, signatureField);
		}
		mo.put(messageObj, nestedField);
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
		if (!(obj instanceof KeyRequestBase)) {
			return false;
		}
		KeyRequestBase kr = (KeyRequestBase) obj;
		// Only the identity is compared, so requests with different payloads are equal here unless
		// a subclass overrides equals.
		return identity.equals(kr.identity);
	}

	@Override
	public int hashCode() {
		return identity.name.hashCode();
	}
	
	/**
	 * Fills the field names used by parse and encode; true adds a nested pass with the same
	 * outcome.
	 */
	public static void initFields(boolean init) {
		if (init) {
			initFields(false);
		}
		signatureField = Identity.decode("");
		errorMessageField = Identity.decode("");
		nestedField = Identity.decode("");
		identityNameField = Identity.decode("");
		payloadField = Identity.decode("");
	}
}

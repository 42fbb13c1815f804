package com.netflix.msl.entityauth;

import com.netflix.msl.MslCryptoException;
import com.netflix.msl.MslEncodingException;
import com.netflix.msl.MslEntityAuthException;
import com.netflix.msl.MslInternalException;

import java.security.PrivateKey;
import java.security.PublicKey;

/**
 * The key-pair authentication factory creates and authenticates key-pair
 * authentication data using asymmetric keys.
 */
public final class KeyPairAuthFactory extends AuthFactory {

	/**
	 * @param keyStore device public and private keys.
	 * @param entityStore store that checks the entity may use this scheme.
	 */
	public KeyPairAuthFactory(final KeyProvider keyStore, final com.netflix.msl.util.EntityStore entityStore) {
		super(Scheme.KEY_PAIR);
		this.keyStore = keyStore;
		this.entityStore = entityStore;
	}

	@Override
	public AuthData createAuthData(final com.netflix.msl.util.MslContext entity, final com.netflix.msl.io.MslObject userAuthData) throws MslEncodingException, MslCryptoException {
		// The entity context is not used; the object is built only from the received data.
		return new KeyPairAuthData(userAuthData);
	}

	@Override
	public com.netflix.msl.crypto.CryptoContext authenticate(final com.netflix.msl.util.MslContext entity, final AuthData data) throws MslEntityAuthException {
		// A wrong data type means the caller chose the wrong factory, so it is reported as an
		// internal error rather than an authentication failure.
		if (!(data instanceof KeyPairAuthData))
			throw new MslInternalException("Incorrect authentication data type " + data.getClass().getName() + ".");
		final KeyPairAuthData userAuthData = (KeyPairAuthData)data;

		// Get the key identity of the authentication data.
		final String keyId = userAuthData.getKeyId();

		// Verify the entity is allowed to use this scheme.
		final String identity = userAuthData.getIdentity();
		// The scheme check for the identity runs before any key lookup.
		entityStore.verifyScheme(identity, getScheme());

		// Retrieve the keys for the key identity.
		final PublicKey publicKey = keyStore.getPublicKey(keyId);
		// Both keys are looked up under the same key ID, and either may come back null.
		final PrivateKey privateKey = keyStore.getPrivateKey(keyId);
		if (keyId.equals(noKeyIdentity) && privateKey == null)
			throw new MslEntityAuthException(com.netflix.msl.MslError.PRIVATE_KEY_NOT_FOUND, keyId).setAuthData(userAuthData);
		else if (!keyId.equals(noKeyIdentity) && publicKey == null)
			throw new MslEntityAuthException(com.netflix.msl.MslError.PUBLIC_KEY_NOT_FOUND, keyId).setAuthData(userAuthData);

		// Sign/verify crypto context for the entity.
		return new com.netflix.msl.crypto.KeyPairCryptoContext(identity, privateKey, publicKey, com.netflix.msl.crypto.KeyPairCryptoContext.Mode.SIGN_VERIFY);
	}

    /** Key store. */
    private final KeyProvider keyStore;

    /** Entity storage. */
    private final com.netflix.msl.util.EntityStore entityStore;
    
    /** Key identity that requires a private key; always null. */
    private final String noKeyIdentity = null;
}

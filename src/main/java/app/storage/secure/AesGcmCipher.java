/*
 * Encrypts and decrypts byte arrays for a SecureStore with a 16-byte key derived once per instance
 * by HKDF over SHA-256 from the value of getEsnWithVersion, using the class-wide salt and info.
 * The constructor sets the key, so encrypt and decrypt depend on it having succeeded. encrypt
 * draws a fresh random 12-byte nonce per call and puts it in front of the cipher output, and
 * decrypt splits that same layout apart, so the two must stay in step.
 */
package app.storage.secure;

import app.esn.EsnBase;
import app.esn.EsnInfo;
import hkdf.HkdfGenerator;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.DataLengthException;
import org.bouncycastle.crypto.digests.SHA256Digest;
import org.bouncycastle.crypto.macs.HMac;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.util.Arrays;

public final class AesGcmCipher implements SecureStore {

    private static final int NONCE_LENGTH = 12; // 96 bits

    private static final int TAG_BITS = 128;

    private static final int BLOCK_SIZE = 16;

    private static final int KEY_SIZE = 16;

    private static byte[] salt = new byte[0];

    private static String info = "";

    private SecretKey key;

    public AesGcmCipher(EsnInfo config)
    {
        // A null config and a config with no versioned value are both rejected before any key
        // work, so every constructed instance has a key.
        if ((config == null)
            || (((EsnBase)config).getEsnWithVersion() == null))
        {
            throw new IllegalArgumentException(EncryptedJsonStore.decodeString(""));
        }

        this.initKey(((EsnBase)config).getEsnWithVersion());
    }

	public static String getTransformation()
    {
        return EncryptedJsonStore.decodeString("");
    }

    private void initKey(String esn)
    {
        // getBytes() uses the platform default charset, so the same value yields the same key only
        // where that charset maps it to the same bytes.
        byte[] seed = AesGcmCipher.deriveKey(esn.getBytes(), AesGcmCipher.salt, AesGcmCipher.info.getBytes(), AesGcmCipher.KEY_SIZE);
        this.key = new SecretKeySpec(seed, EncryptedJsonStore.decodeString(""));
    }

    // HKDF: extract a pseudorandom key from the input, then expand it to keyLength bytes.
    private static byte[] deriveKey(byte[] ikm, byte[] salt, byte[] info, int keyLength)
    {
        HkdfGenerator generator = new HkdfGenerator(new SHA256Digest());

        if (ikm == null)
        {
            throw new IllegalArgumentException(EncryptedJsonStore.decodeString(""));
        }

        byte[] ikmCopy = Arrays.clone(ikm);
        // A null or zero-length salt is turned into null, and a null salt selects the branch below
        // that builds the extract key from a fresh hashLength-sized array instead of from the
        // salt.
        byte[] saltCopy = ((salt == null) || (salt.length == 0)) ? null : Arrays.clone(salt);
        byte[] infoCopy = info == null ? new byte[0] : Arrays.clone(info);

        HMac prkMac = generator.hmac;
        byte[] macKey = Arrays.clone(saltCopy);
        byte[] inputKey = Arrays.clone(ikmCopy);

        HMac extractMac;
        KeyParameter extractKey;

        if (macKey == null)
        {
            extractMac = generator.hmac;
            int hashLength = generator.hashLength;
            extractKey = new KeyParameter(new byte[hashLength], 0, hashLength);
        }
        else
        {
            extractMac = generator.hmac;
            extractKey = new KeyParameter(macKey, 0, macKey.length);
        }

        extractMac.init(extractKey);

        HMac inputMac = generator.hmac;
        int inputLength = inputKey.length;

        inputMac.getUnderlyingDigest().update(inputKey, 0, inputLength);

        int prkLength = generator.hashLength;
        byte[] prk = new byte[prkLength];

        // prk is one hashLength-sized block, 32 bytes for SHA-256, and it becomes the HMAC key for
        // every expansion step that follows.
        generator.hmac.doFinal(prk, 0);

        prkMac.init(new KeyParameter(prk, 0, prkLength));
        generator.info = Arrays.clone(infoCopy);
        generator.generatedBytes = 0;
        int blockLength = generator.hashLength;
        generator.currentBlock = new byte[blockLength];

        byte[] output = new byte[keyLength];

        // This check runs only after the generator is set up. With SHA-256 the limit is 32 * 255 =
        // 8160 bytes, so a request for 8161 bytes throws DataLengthException.
        if (keyLength > blockLength * 255)
        {
            throw new DataLengthException(EncryptedJsonStore.decodeString(""));
        }

        if (0 % blockLength == 0)
        {
            generator.expandNext();
        }

        int hashLength = generator.hashLength;
        // Example with SHA-256, keyLength 16 and offset 0: copied = min(32 - 0, 16) = 16,
        // remaining is 0, and the loop below is skipped.
        int offset = generator.generatedBytes % hashLength;
        int copied = Math.min(hashLength - offset, keyLength);

        System.arraycopy(generator.currentBlock, offset, output, 0, copied);

        generator.generatedBytes += copied;

        int remaining = keyLength - copied;

        // Each pass takes the next hashLength block and copies at most remaining bytes of it. For
        // keyLength 40 and offset 0, the first copy takes 32 bytes and one pass takes the last 8.
        while (remaining > 0)
        {
            generator.expandNext();

            int chunk = Math.min(generator.hashLength, remaining);

            System.arraycopy(generator.currentBlock, 0, output, copied, chunk);

            generator.generatedBytes += chunk;
            remaining -= chunk;
            copied += chunk;
        }

        return output;
    }

    @Override
    public byte[] encrypt(byte[] plainTextBytes) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        Cipher cipher = Cipher.getInstance(AesGcmCipher.getTransformation());

        // A fresh nonce per call keeps two encryptions under the same key from sharing a nonce,
        // which GCM relies on.
        byte[] sr1 = new byte[AesGcmCipher.NONCE_LENGTH];
        new SecureRandom().nextBytes(sr1);

        GCMParameterSpec spec = new GCMParameterSpec(TAG_BITS, sr1);

        cipher.init(Cipher.ENCRYPT_MODE, this.key, spec);
        byte[] rawBytes = cipher.doFinal(plainTextBytes);

        // Copy 0-12 (nonce) to new array
        byte[] resultingBytes = new byte[rawBytes.length + 12];
        // The output layout is the nonce followed by the cipher output. For example, 30 bytes from
        // doFinal become 42, with indices 0 to 11 holding the nonce, and decrypt reads exactly
        // this layout.
        System.arraycopy(sr1, 0, resultingBytes, 0, 12);

        // Copy rawBytes to offset (12*8bit)
        System.arraycopy(rawBytes, 0, resultingBytes, 12, rawBytes.length);

        return resultingBytes;
    }

    @Override
    public byte[] decrypt(byte[] encryptedValue) throws InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException
    {
        Cipher cipher = Cipher.getInstance(AesGcmCipher.getTransformation());

        byte[] nonce = new byte[12]; // nonce prefix

        // Input shorter than 12 bytes gives a negative length and a NegativeArraySizeException
        // here, and null input fails on the length read.
        byte[] cipherText = new byte[encryptedValue.length - 12];

        System.arraycopy(encryptedValue, 0, nonce, 0, 12);
        System.arraycopy(encryptedValue, 12, cipherText, 0, cipherText.length);

        GCMParameterSpec spec = new GCMParameterSpec(128, nonce);
        cipher.init(Cipher.DECRYPT_MODE, this.key, spec);

        // GCM checks the tag inside doFinal. Altered data, an altered nonce or a different key
        // throws AEADBadTagException, a kind of BadPaddingException, instead of returning
        // plaintext.
        return cipher.doFinal(cipherText);
    }
}

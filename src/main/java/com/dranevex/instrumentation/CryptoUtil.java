package com.dranevex.instrumentation;

import java.io.ByteArrayInputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.Signature;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;

import org.bouncycastle.crypto.engines.AESEngine;
import org.bouncycastle.crypto.modes.CBCBlockCipher;
import org.bouncycastle.crypto.paddings.PKCS7Padding;
import org.bouncycastle.crypto.paddings.PaddedBufferedBlockCipher;
import org.bouncycastle.crypto.params.KeyParameter;
import org.bouncycastle.crypto.params.ParametersWithIV;

/**
 * Security utilities.
 */
public final class CryptoUtil {
    private static SecureRandom secureRandom;

    private static final String digestAlgorithm = StringDecoder.toString("");
    private static final String signatureAlgorithm = StringDecoder.toString("");
    private static final String certificateType = StringDecoder.toString("");
    private static final String randomAlgorithm = StringDecoder.toString("");

    private static SecureRandom getSecureRandom() {
        if (secureRandom == null)
            try {
                secureRandom = SecureRandom.getInstance(randomAlgorithm);
            } catch (NoSuchAlgorithmException nsae) {
                throw new RuntimeException(nsae);
            }

        return secureRandom;
    }

    /**
     * Verifies the signature of a byte sequence.
     *
     * @param key Public key used to verify the signature.
     * @param message Data to verify.
     * @param signature Signature of the message.
     * @return <code>true</code> if the signature was created with the private key which
     *   corresponds to <code>key</code>, <code>false</code> if the signature is invalid.
     * @throws GeneralSecurityException if an operation failed.
     */
    public static boolean verifySignature(
            final PublicKey key, final byte[] message, final byte[] signature)
            throws GeneralSecurityException {
        final Signature sig = Signature.getInstance(signatureAlgorithm);
        sig.initVerify(key);
        sig.update(message);
        return sig.verify(signature);
    }

    public static boolean verifyCertificateSignature(
            final byte[] cert,
            final byte[] message,
            final byte[] signature)
            throws GeneralSecurityException {
        final X509Certificate c = (X509Certificate)CertificateFactory.
            getInstance(certificateType).
            generateCertificate(new ByteArrayInputStream(cert));
        final Signature sig = Signature.getInstance(c.getSigAlgName());
        sig.initVerify(c);
        sig.update(message);
        return sig.verify(signature);
    }

    /**
     * Returns a sequence of secure random bytes.
     *
     * @param size Number of bytes to return.
     * @return Byte sequence of <code>size</code> length, each byte selected
     *   by the secure random generator.
     */
    public static byte[] randomBytes(final int size) {
        final byte[] bytes = new byte[size];
        getSecureRandom().nextBytes(bytes);
        return bytes;
    }

    /**
     * Encrypts or decrypts data with a padded CBC block cipher.
     *
     * @param encrypt <code>true</code> to encrypt, <code>false</code> to decrypt.
     * @param key Encrypting/decrypting key.
     * @param iv Initialization vector.
     * @param data Data block to encrypt or decrypt.
     * @return Transformed byte sequence.
     * @throws GeneralSecurityException if an operation failed.
     */
    public static byte[] transform(
            final boolean encrypt,
            final byte[] key,
            final byte[] iv,
            final byte[] data)
            throws GeneralSecurityException {
        try {
            final PaddedBufferedBlockCipher cipher = new PaddedBufferedBlockCipher(
                    new CBCBlockCipher(new AESEngine()),
                    new PKCS7Padding());
            cipher.init(encrypt, new ParametersWithIV(new KeyParameter(key), iv));
            final byte[] working = new byte[cipher.getOutputSize(data.length)];
            final int length = cipher.processBytes(data, 0, data.length, working, 0);
            return copyPrefix(working, length + cipher.doFinal(working, length));
        } catch(RuntimeException e) {
            throw e;
        } catch(Exception e) {
            throw (GeneralSecurityException)new GeneralSecurityException().initCause(e);
        }
    }

    public static byte[] hashRepeatedly(final byte [] message, final int iterations)
            throws GeneralSecurityException {
        final MessageDigest d = MessageDigest.getInstance(digestAlgorithm);
        byte [] input = message;

        for (int n = 0; n < iterations; ++n) {
            d.reset();
            input = d.digest(input);
        }

        return input;
    }

    /**
     * Copies a leading subset of bytes to a new array.
     *
     * @param data Data to copy.
     * @param desiredLength Length to copy.
     * @return <code>data</code> if <code>data.length == desiredLength</code>,
     *   otherwise a byte sequence <code>desiredLength</code> long containing
     *   the first <code>desiredLength</code> bytes from <code>data</code>.
     * @throws RuntimeException if <code>data.length < desiredLength</code>.
     */
    public static byte[] copyPrefix(final byte[] data, final int desiredLength) {
        final int actualLength = data.length;
        if (actualLength < desiredLength)
            throw new RuntimeException(desiredLength + StringDecoder.toString("") + actualLength);
        if (actualLength == desiredLength)
            return data;
        final byte[] result = new byte[desiredLength];
        System.arraycopy(data, 0, result, 0, desiredLength);
        return result;
    }
}

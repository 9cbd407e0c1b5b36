/*
 * Wraps RSA public-key encryption, built from the platform KeyFactory and Cipher, in one static
 * call. Any exception is logged under TAG and turned into an empty result instead of being thrown.
 * Each call parses the key and builds its own Cipher, so calls share no state.
 */
package org.lannerel.android.School.util;

import android.util.Base64;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Signs data for the server with the app's RSA public key.
 */
public class SignUtils {

    private static final String TAG = "SignUtils";
    private static final String KEY_ALGORITHM = "RSA";
    private static final String CIPHER_ALGORITHM = "RSA/ECB/PKCS1Padding";

    /**
     * Encrypts the UTF-8 bytes of {@code data} with the RSA public key given as Base64 of its
     * X.509 encoding, block by block (a PKCS#1 block holds the key length in bytes less 11), and
     * returns the cipher text as one line of Base64. Returns "" if the key or the data is missing
     * or the key cannot be read.
     */
    public static String encryptByPublicKey(String data, String publicKey) {
        if (data == null || publicKey == null || publicKey.trim().length() == 0) {
            return "";
        }
        try {
            byte[] keyBytes = Base64.decode(publicKey.trim(), Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_ALGORITHM);
            PublicKey key = keyFactory.generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            cipher.init(Cipher.ENCRYPT_MODE, key);
            // Example: a 2048-bit key gives 2048 / 8 - 11 = 245 plain bytes per block, and each
            // block encrypts to 256 bytes, so 500 bytes of data become blocks of 245, 245 and 10
            // bytes and 768 bytes of cipher text.
            int blockSize = ((RSAPublicKey) key).getModulus().bitLength() / 8 - 11;

            byte[] plain = data.getBytes("UTF-8");
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            // Data with no bytes never enters the loop, so no block is encrypted.
            for (int offset = 0; offset < plain.length; offset += blockSize) {
                int length = Math.min(blockSize, plain.length - offset);
                // doFinal resets the cipher to its initialized state, so one instance serves every
                // block with the same key.
                out.write(cipher.doFinal(plain, offset, length));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            Log.e(TAG, "encryptByPublicKey", e);
            return "";
        }
    }
}

package com.weldeza.tasklibrary.constant;

import android.util.Base64;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

/**
 * Encrypts request parameters for the server: RSA with the app's public key, PKCS#1 padding.
 * The text is encrypted in blocks of at most 117 bytes (1024-bit key), the cipher blocks are
 * joined and the result is Base64 encoded.
 */
public class RUtil {

    /**
     * The app's RSA public key (X.509, Base64). The server holds the matching private key.
     */
    private static final String PUBLIC_KEY = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDMsKZHaxPOHvjqCq2ZRoWQ3YkTQQfyVb3cmZpYONnzMc+F3+PuJdKiTNJ0sXzETz0e75XDjz2bsEm9lLFN709UYDljdju5PNHkTVx0XErvI0s1M83XtwTvbH3rxeS7gGeD7GATZY4h2GB57nBWST2kKFVVkqbA9G8TW2YrM6AYawIDAQAB";

    private static final int MAX_ENCRYPT_BLOCK = 117;

    public static String publicEncrypt(String content) {
        try {
            byte[] keyBytes = Base64.decode(PUBLIC_KEY, Base64.NO_WRAP);
            PublicKey publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicKey);
            byte[] data = content.getBytes(StandardCharsets.UTF_8);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < data.length; offset += MAX_ENCRYPT_BLOCK) {
                out.write(cipher.doFinal(data, offset, Math.min(MAX_ENCRYPT_BLOCK, data.length - offset)));
            }
            return Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}

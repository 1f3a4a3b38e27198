/*
 * Each put encrypts the UTF-8 value with AES-CBC under an IV the cipher picks, and stores the IV
 * followed by the ciphertext as one Base64 string; get undoes this. Both calls derive the key
 * again from a SHA-256 hash of the device id. If the device id changes, earlier values no longer
 * decrypt and get returns null. If put hits a cipher failure, it only logs it, so the key keeps
 * its previous value.
 */
package com.teldelin.bimepasargad.tools;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;
import android.util.Log;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Keeps values in the app's SharedPreferences encrypted with an AES key derived from the device
 * id, so a preferences file copied to another device does not read there.
 */
public class SecurePreferences {
    private static final String PREFERENCES_NAME = "secure_preferences";
    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    /**
     * The AES block size; the first 16 bytes of every stored value are the IV.
     */
    private static final int IV_LENGTH = 16;

    public static void put(Context context, String key, String value) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Initialising without an IV lets the cipher choose one, which getIV reads back below.
            cipher.init(Cipher.ENCRYPT_MODE, getKey(context));
            byte[] encrypted = cipher.doFinal(value.getBytes(StandardCharsets.UTF_8));
            // Layout is 16 IV bytes, then the ciphertext. A 5-byte value pads to one 16-byte
            // block, so 32 bytes go into Base64.
            byte[] stored = new byte[IV_LENGTH + encrypted.length];
            System.arraycopy(cipher.getIV(), 0, stored, 0, IV_LENGTH);
            System.arraycopy(encrypted, 0, stored, IV_LENGTH, encrypted.length);
            // apply writes to disk in the background, but the in-memory preferences already hold
            // the value for a following get.
            getPreferences(context).edit()
                    .putString(key, Base64.encodeToString(stored, Base64.NO_WRAP)).apply();
        } catch (GeneralSecurityException e) {
            Log.d("shera", e.toString());
        }
    }

    /**
     * Returns null when nothing is stored under the key or it does not decrypt with this device's
     * key.
     */
    public static String get(Context context, String key) {
        String stored = getPreferences(context).getString(key, null);
        if (stored == null) {
            return null;
        }
        try {
            byte[] bytes = Base64.decode(stored, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // Bad Base64, or a decoded value shorter than 16 bytes, throws
            // IllegalArgumentException, which is caught below and gives null.
            cipher.init(Cipher.DECRYPT_MODE, getKey(context), new IvParameterSpec(bytes, 0, IV_LENGTH));
            // A wrong key usually fails the padding check with BadPaddingException, a
            // GeneralSecurityException, and so returns null.
            return new String(cipher.doFinal(bytes, IV_LENGTH, bytes.length - IV_LENGTH), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }

    private static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
    }

    private static SecretKeySpec getKey(Context context) throws GeneralSecurityException {
        byte[] hash = MessageDigest.getInstance("SHA-256")
                .digest(String.valueOf(Utils.getDeviceId(context)).getBytes(StandardCharsets.UTF_8));
        // Uses only the first 16 of the 32 digest bytes, giving an AES-128 key.
        return new SecretKeySpec(hash, 0, 16, "AES");
    }
}

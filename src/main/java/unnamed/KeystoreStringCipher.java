/*
 * The key alias is the package name, then ".cipher.", then the version, so each version has its
 * own key. loadKey gets or makes that key, and the caller must put it in the key field before
 * calling encrypt or decrypt. encrypt lets the cipher pick a fresh IV and writes it before the
 * ciphertext; decrypt splits the first 12 bytes back off as the IV. Any failure in either is
 * rethrown as IllegalStateException.
 */
package unnamed;

import android.content.Context;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;
import android.util.Base64;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

/**
 * A cipher keyed by an AES key that the Android key store keeps for this package and version.
 * Each value is stored as Base64 of the 12-byte IV followed by the AES-GCM ciphertext.
 */
public final class KeystoreStringCipher implements StringCipher {
    public String packageName;
    public int version;
    public Context context;
    public SecretKey key;

    /**
     * Returns the stored key, creating it when it is missing or when recreate is set.
     */
    public SecretKey loadKey(boolean recreate) throws Exception {
        String alias = packageName + ".cipher." + version;
        KeyStore keyStore = KeyStore.getInstance("AndroidKeyStore");
        // Loading with null is how the Android key store is opened; it takes no file or password.
        keyStore.load(null);
        // With recreate set, a new key is generated under the same alias and replaces the old one,
        // so values written with the old key can no longer be read.
        if (!recreate && keyStore.containsAlias(alias)) {
            return (SecretKey) keyStore.getKey(alias, null);
        }
        KeyGenerator generator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
        generator.init(new KeyGenParameterSpec.Builder(alias, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT)
                .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
                .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
                .build());
        return generator.generateKey();
    }

    @Override
    public String encrypt(String plaintext) {
        try {
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] iv = cipher.getIV();
            byte[] encrypted = cipher.doFinal(plaintext.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(ByteBuffer.allocate(iv.length + encrypted.length).put(iv).put(encrypted).array(), Base64.NO_WRAP);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public String decrypt(String ciphertext) {
        try {
            byte[] data = Base64.decode(ciphertext, Base64.NO_WRAP);
            Cipher cipher = Cipher.getInstance("AES/GCM/NoPadding");
            // The tag is 128 bits and the IV is the first 12 bytes; a value shorter than 12 bytes,
            // or one with a wrong tag, fails here or in doFinal.
            cipher.init(Cipher.DECRYPT_MODE, key, new GCMParameterSpec(128, data, 0, 12));
            return new String(cipher.doFinal(data, 12, data.length - 12), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}

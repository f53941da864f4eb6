/*
 * Encrypts and decrypts strings with a key derived from the stored password. Each encrypt draws a
 * fresh 8-byte salt and a block-sized IV from the shared SecureRandom, derives the key, encrypts
 * the UTF-8 bytes with AES/CBC/PKCS5Padding and joins the three Base64 parts with ']'. decrypt
 * splits on ']', decodes the parts and derives the key again from the salt it carries, so the same
 * password and salt reproduce the same key. Security exceptions are logged through ErrorLogger and
 * turn into a null result. Both password and random must be set before either method is called.
 */
package unnamed;

import android.util.Base64;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.PBEKeySpec;

public final class PasswordCipher implements StringCipher {
   public String password;
   public SecureRandom random;

   /**
    * Returns null instead of throwing when the factory or key spec is rejected. The 1000
    * iterations and 256-bit length are fixed, so encrypt and decrypt derive matching keys only
    * because both go through this method.
    */
   public static SecretKey deriveKey(String password, byte[] salt) {
      try {
         System.currentTimeMillis();
         PBEKeySpec spec = new PBEKeySpec(password.toCharArray(), salt, 1000, 256);
         SecretKey key = SecretKeyFactory.getInstance("PBEWITHSHA256AND256BITAES-CBC-BC").generateSecret(spec);
         System.currentTimeMillis();
         return key;
      } catch (GeneralSecurityException e) {
         ErrorLogger.log(e);
         return null;
      }
   }

   @Override
   public final String encrypt(String plaintext) {
      String password = this.password;

      // Generate salt
      byte[] salt = new byte[8];
      SecureRandom random = this.random;
      random.nextBytes(salt);

      // Derive encryption key, retrying once if the first attempt fails
      SecretKey key = null;
      try {
         key = deriveKey(password, salt);
      } catch (Throwable t) {}
      if (key == null) {
         key = deriveKey(password, salt);
      }

      // Encrypt the plaintext
      byte[] input = plaintext.getBytes(StandardCharsets.UTF_8);
      try {
         // Get AES cipher instance
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
         // The IV matches the cipher's block size, which is 16 bytes for AES, and is freshly
         // random on every call.
         byte[] iv = new byte[cipher.getBlockSize()];
         random.nextBytes(iv);
         AlgorithmParameterSpec params = new IvParameterSpec(iv);

         // Encrypt
         cipher.init(Cipher.ENCRYPT_MODE, key, params);
         byte[] encrypted = cipher.doFinal(input);

         // Output format: salt]iv]ciphertext, each Base64 encoded
         String encodedSalt = Base64.encodeToString(salt, Base64.NO_WRAP);
         String encodedIv = Base64.encodeToString(iv, Base64.NO_WRAP);
         String encodedData = Base64.encodeToString(encrypted, Base64.NO_WRAP);
         // Base64 output never contains ']', so the separator can't clash with the data. An 8-byte
         // salt encodes to 12 characters and a 16-byte IV to 24.
         return encodedSalt + ']' + encodedIv + ']' + encodedData;
      } catch (GeneralSecurityException e) {
         ErrorLogger.log(e);
      }

      return null;
   }

   @Override
   public final String decrypt(String ciphertext) {
      String password = this.password;
      // Expected format: salt]iv]ciphertext, each Base64 encoded
      String[] parts = ciphertext.split("]");
      // split drops trailing empty strings, so input such as "a]b]" yields two parts and is
      // rejected here along with anything else that lacks three parts.
      if (parts.length != 3) {
         return null;
      }
      byte[] salt = Base64.decode(parts[0], Base64.NO_WRAP);
      byte[] iv = Base64.decode(parts[1], Base64.NO_WRAP);
      byte[] encrypted = Base64.decode(parts[2], Base64.NO_WRAP);

      SecretKey key = null;
      try {
         key = deriveKey(password, salt);
      } catch (Throwable t) {}
      if (key == null) {
         key = deriveKey(password, salt);
      }

      byte[] result;
      try {
         Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
         AlgorithmParameterSpec params = new IvParameterSpec(iv);
         cipher.init(Cipher.DECRYPT_MODE, key, params);
         // A wrong password normally fails the padding check at this point, which throws a
         // GeneralSecurityException, so decrypt logs it and returns null.
         result = cipher.doFinal(encrypted);
      } catch (GeneralSecurityException e) {
         ErrorLogger.log(e);
         return null;
      }

      Charset chars = StandardCharsets.UTF_8;
      return new String(result, chars);
   }
}

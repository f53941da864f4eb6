package unnamed;

/**
 * Encrypts and decrypts the values kept in secure storage.
 */
public interface StringCipher {
    String encrypt(String plaintext);

    String decrypt(String ciphertext);
}

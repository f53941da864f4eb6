/*
 * Builds the 16-word ChaCha20 block state from the key held by StreamCipher, a block counter and a
 * 96-bit nonce, laid out as constants, eight key words, the counter, then three nonce words.
 */
package unnamed;

import java.security.InvalidKeyException;

public final class ChaCha20Cipher extends StreamCipher {
    @Override
    public final int[] createInitialState(int[] nonce, int counter) {
        int length = nonce.length;
        // Nonce length is counted in 32-bit words; a 2-word nonce is rejected with "got a 64-bit
        // nonce".
        if (length != 3) {
            throw new IllegalArgumentException(String.format("ChaCha20 uses 96-bit nonces, but got a %d-bit nonce", new Object[]{Integer.valueOf(length * 32)}));
        }
        int[] state = new int[16];
        int[] constants = ChaCha20Constants.INITIAL_STATE;
        System.arraycopy(constants, 0, state, 0, constants.length);
        // The eight key words follow the constants and end at index 11, so the counter fits at
        // index 12 and the nonce at 13 to 15.
        System.arraycopy(this.key, 0, state, constants.length, 8);
        state[12] = counter;
        System.arraycopy(nonce, 0, state, 13, nonce.length);
        return state;
    }

    @Override
    public final int getNonceSize() {
        // Size in bytes, matching the three 32-bit nonce words checked above.
        return 12;
    }

    public ChaCha20Cipher(int initialCounter, byte[] key) throws InvalidKeyException {
        super(initialCounter, key);
    }
}

/*
 * Gives each thread its own SecureRandom, so threads never share one generator, and fills byte
 * arrays of a requested length from it.
 */
package unnamed;

import java.security.SecureRandom;

public final class RandomBytes {
    public static final ThreadLocal<SecureRandom> SECURE_RANDOM =
            new ThreadLocal<SecureRandom>() {
                @Override
                public final SecureRandom initialValue() {
                    SecureRandom random = new SecureRandom();
                    random.nextLong(); // draw one value right after creation so seeding happens here
                    return random;
                }
            };

    public static byte[] randomBytes(int length) {
        // A length of 0 yields an empty array; a negative length throws
        // NegativeArraySizeException.
        byte[] result = new byte[length];
        SECURE_RANDOM.get().nextBytes(result);
        return result;
    }
}

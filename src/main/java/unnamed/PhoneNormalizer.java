package unnamed;

/**
 * Brings a phone number to the form the server keeps: "+" and digits only, with a leading 8 of a
 * Russian number turned into 7.
 */
public final class PhoneNormalizer {
    private PhoneNormalizer() {
    }

    public static String normalize(String phone) {
        StringBuilder digits = new StringBuilder();
        for (int i = 0; i < phone.length(); i++) {
            char c = phone.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            }
        }
        if (digits.length() == 11 && digits.charAt(0) == '8') {
            digits.setCharAt(0, '7');
        }
        return "+" + digits;
    }
}

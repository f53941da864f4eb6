/*
 * Walks the string in uo0.a one character at a time from position 0, while hasRemaining bounds the
 * walk by the limit uo0.b according to the mode in uo0.c.
 */
package unnamed;

public class StringCursor {
    public final uo0 input;
    public int position;

    public StringCursor(uo0 inputStream) {
        this.input = inputStream;
        this.position = 0;
    }

    public boolean hasRemaining() {
        uo0 source = this.input;
        int limit = source.b;
        uo0.a mode = source.c;
        if (mode instanceof uo0.a.a_2) {
            return this.position < limit;
        }
        if (mode instanceof uo0.a.b) {
            int i = this.position;
            // In mode b an empty input, with limit 0, still reports one step at position 0.
            return i < limit || (i == 0 && limit == 0);
        }
        b88.b();
        return false;
    }

    public final Character nextChar() {
        // Checks the string's length, not the limit, and returns null at the end without
        // advancing.
        if (this.position >= this.input.a.length()) {
            return null;
        }
        char[] charArray = this.input.a.toCharArray();
        int i = this.position;
        char c = charArray[i];
        this.position = i + 1;
        return Character.valueOf(c);
    }

}

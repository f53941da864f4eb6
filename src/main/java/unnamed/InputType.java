/*
 * Wraps an int input kind as a value object. Equality and hash depend only on that int. toString
 * names 1 as Touch and 2 as Keyboard, and any other value as Error.
 */
package unnamed;

public final class InputType {
    public final int type;

    public InputType(int type) {
        this.type = type;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof InputType) && this.type == ((InputType) obj).type) {
            return true;
        }
        return false;
    }

    /**
     * Returning the int itself keeps hashCode consistent with equals.
     */
    public final int hashCode() {
        return this.type;
    }

    public final String toString() {
        int type = this.type;
        if (type == 1) {
            return "Touch";
        }
        if (type == 2) {
            return "Keyboard";
        }
        return "Error";
    }
}

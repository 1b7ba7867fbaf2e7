/* Stands in for the host platform: writes an id in base 39, twelve digits, zeros in front. */
package kd.bos.id;

public class Base39Coder {

    private static final String DIGITS = "0123456789ABCDEFGHIJKLMNOPQRSTUVWXYZ=/+";

    private static final int LENGTH = 12;

    /**
     * The id must not be negative; twelve base-39 digits hold every such long.
     */
    public static String toString(long id) {
        char[] text = new char[LENGTH];
        long rest = id;
        for (int i = LENGTH - 1; i >= 0; i--) {
            text[i] = DIGITS.charAt((int) (rest % DIGITS.length()));
            rest = rest / DIGITS.length();
        }
        return new String(text);
    }
}

/*
 * Joins text and int parts with a presized StringBuilder.
 */
package app.shared.util;

public final class StringConcat {
    /**
     * For example, prefix w=, first 3, separator x and second 4 give w=3x4; a small capacity only
     * makes the buffer grow.
     */
    public static String concatStringIntStringInt(int capacity, String prefix, int first, String separator, int second) {
        return new StringBuilder(capacity).append(prefix).append(first).append(separator).append(second).toString();
    }

    public static String concatStringInt(int capacity, String prefix, int value) {
        return new StringBuilder(capacity).append(prefix).append(value).toString();
    }
}

// Stand-in for the ad SDK's hidden-string decoder: the strings stay hidden, so every call answers "".
package strings;

public final class StringDecoder {
    public static String decode(byte[] data, byte[] key) {
        return "";
    }

    public static String a(byte[] data, byte[] key) {
        return decode(data, key);
    }
}

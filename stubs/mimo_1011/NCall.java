// Stand-in for the ad SDK's native call gate: the hidden code stays hidden, so calls do nothing.
package mimo_1011;

public final class NCall {
    public static void IV(Object[] args) {
    }

    public static boolean IZ(Object[] args) {
        return false;
    }

    public static Object IL(Object[] args) {
        return null;
    }
}

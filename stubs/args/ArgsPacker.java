// Stand-in for the ad SDK's argument packer that feeds NCall: hands the array on as it is.
package args;

public final class ArgsPacker {
    public static Object[] pack(Object[] args) {
        return args;
    }
}

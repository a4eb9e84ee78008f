// Stand-in for the ad SDK's handler type r0.l_2 (obfuscated name), kept by HandlerRegistry per code.
package r0;

public interface l_2 {
}

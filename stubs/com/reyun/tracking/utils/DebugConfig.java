/* Stand-in for the tracking SDK's debug switch (com.reyun.tracking.utils.DebugConfig). */
package com.reyun.tracking.utils;

public class DebugConfig {

    public static boolean enabled;
}

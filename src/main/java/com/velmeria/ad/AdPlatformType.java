/*
 * The ad platforms the app can be built for, chosen by the ad_platform_name meta-data. A flag
 * that names no platform, or none at all, gives NOTHING.
 */
package com.velmeria.ad;

public enum AdPlatformType {

    NOTHING(""),
    VIVO("vivo"),
    XIAOMI("xiaomi");

    private final String flag;

    AdPlatformType(String flag) {
        this.flag = flag;
    }

    public String getFlag() {
        return flag;
    }

    public static AdPlatformType positionByFlag(String flag) {
        for (AdPlatformType item : values()) {
            if (item.flag.equals(flag)) {
                return item;
            }
        }
        return NOTHING;
    }
}

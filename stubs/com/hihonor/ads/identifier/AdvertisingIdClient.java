/* Stand-in for the Honor device's advertising id service client (com.hihonor.ads.identifier.AdvertisingIdClient). */
package com.hihonor.ads.identifier;

import android.content.Context;
import android.provider.Settings;

/**
 * Answers the device's OAID, taken from the secure setting "oaid", or null when the device has
 * none.
 */
public class AdvertisingIdClient {

    public static Info getAdvertisingIdInfo(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), "oaid");
        return id == null ? null : new Info(id, false);
    }

    public static final class Info {

        public final String id;

        public final boolean isLimit;

        public Info(String id, boolean isLimit) {
            this.id = id;
            this.isLimit = isLimit;
        }
    }
}

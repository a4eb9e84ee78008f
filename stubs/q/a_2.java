/* Stand-in for the device OAID service (obfuscated q.a_2). */
package q;

import android.app.Application;
import android.provider.Settings;

/**
 * Reports the device's OAID, taken from the secure setting "oaid", or an error when the device
 * has none.
 */
public class a_2 {

    public static void a(Application application, b_2 callback) {
        String oaid = Settings.Secure.getString(application.getContentResolver(), "oaid");
        if (oaid == null || oaid.isEmpty()) {
            callback.onOAIDGetError(new IllegalStateException("no OAID on this device"));
        } else {
            callback.onOAIDGetComplete(oaid);
        }
    }
}

/* Stand-in for the user-center sign-in service (com.velmeria.user.UserCenterManager). */
package com.velmeria.user;

import android.content.Context;
import android.util.Log;

public class UserCenterManager {

    public static void init(Context context) {
        Log.d("UserCenter", "init in " + context.getPackageName());
    }
}

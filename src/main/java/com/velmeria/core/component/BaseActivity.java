/*
 * The base of the app's own screens: passes each permission result on as the broadcast that
 * ActivityApiCallForward delivers to whoever asked for those permissions.
 */
package com.velmeria.core.component;

import android.app.Activity;

import com.velmeria.core.forward.ActivityApiCallForward;

public class BaseActivity extends Activity {

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        ActivityApiCallForward.sendOnRequestPermissionsResultBroadcast(this, requestCode, permissions, grantResults);
    }
}

// Stand-in for the app builder's component runtime: the live-testing channel to the builder; with no builder attached, errors are logged.
package com.google.appinventor.components.runtime.util;

import android.util.Log;

public class RetValManager {
    public static void sendError(String error) {
        Log.e("RetValManager", String.valueOf(error));
    }
}

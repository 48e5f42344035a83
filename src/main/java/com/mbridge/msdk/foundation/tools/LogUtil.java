/*
 * Static helpers that pass debug and error messages straight to Android's Log class.
 */
package com.mbridge.msdk.foundation.tools;

import android.util.Log;

public final class LogUtil {
   public static void d(String tag, String msg) {
      Log.d(tag, msg);
   }

   public static void e(String tag, String msg, Throwable e) {
      Log.e(tag, msg, e);
   }
}

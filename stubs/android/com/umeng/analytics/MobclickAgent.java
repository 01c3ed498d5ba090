// Stand-in for Umeng analytics (com.umeng.analytics), an analytics service that is not rebuilt
// here: the page calls the app makes, which report nothing.
package com.umeng.analytics;

import android.content.Context;

public class MobclickAgent {
    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}

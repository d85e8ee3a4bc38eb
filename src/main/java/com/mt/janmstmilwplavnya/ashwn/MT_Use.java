/*
 * Helpers that write a boolean to the default shared preferences with apply, which saves
 * asynchronously, and that return the context's package name.
 */
package com.mt.janmstmilwplavnya.ashwn;

import android.content.Context;
import android.preference.PreferenceManager;

public class MT_Use {
    public void sharedPreferenceAcceptingBoolean(Context context, String key, boolean value) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putBoolean(key, value).apply();
    }

    public String MyPackageName(Context context) {
        return context.getPackageName();
    }
}

/*
 * Reads the app's settings from the private preferences file "setting": the dark-theme flag, which
 * is false when unset, and the server base URL, which falls back to a built-in default when none
 * is stored.
 */
package com.veltaria.yassine.najahat_adima.database.pref;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPref {
    private final SharedPreferences sharedPreferences;

    public SharedPref(Context context) {
        sharedPreferences = context.getSharedPreferences("setting", Context.MODE_PRIVATE);
    }

    public boolean getIsDarkTheme() {
        return sharedPreferences.getBoolean("theme", false);
    }

    public String getApiUrl() {
        return sharedPreferences.getString("api_url", "https://books.example/ibn_sina/a/a");
    }
}

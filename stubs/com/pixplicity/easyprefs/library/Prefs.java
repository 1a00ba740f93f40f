// com.pixplicity.easyprefs.library.Prefs: stand-in for EasyPrefs (com.pixplicity.easyprefs:library),
// which no registry here serves. A small working replacement on SharedPreferences with only the
// members the project calls.
package com.pixplicity.easyprefs.library;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.preference.PreferenceManager;

/** Static access to one SharedPreferences file, chosen once by {@link Builder#build()}. */
public final class Prefs {
  private static SharedPreferences prefs;

  private Prefs() {
  }

  /** The stored string, or "" when absent. */
  public static String getString(String key) {
    return prefs.getString(key, "");
  }

  /** The stored boolean, or false when absent. */
  public static boolean getBoolean(String key) {
    return prefs.getBoolean(key, false);
  }

  public static void putString(String key, String value) {
    prefs.edit().putString(key, value).apply();
  }

  public static void putBoolean(String key, boolean value) {
    prefs.edit().putBoolean(key, value).apply();
  }

  public static final class Builder {
    private Context context;
    private int mode;
    private String prefsName;
    private boolean useDefaultSharedPreference;

    public Builder setContext(Context context) {
      this.context = context;
      return this;
    }

    public Builder setMode(int mode) {
      this.mode = mode;
      return this;
    }

    public Builder setPrefsName(String prefsName) {
      this.prefsName = prefsName;
      return this;
    }

    /** True: the platform default preferences file ("<packageName>_preferences"), not prefsName. */
    public Builder setUseDefaultSharedPreference(boolean useDefaultSharedPreference) {
      this.useDefaultSharedPreference = useDefaultSharedPreference;
      return this;
    }

    public void build() {
      prefs = useDefaultSharedPreference
          ? PreferenceManager.getDefaultSharedPreferences(context)
          : context.getSharedPreferences(prefsName, mode);
    }
  }
}

// com.google.firebase.remoteconfig.FirebaseRemoteConfig: stand-in for Firebase Remote Config
// (com.google.firebase:firebase-config), which no registry here serves. No config server exists
// here, so it behaves as the real one does offline: settings are accepted, fetchAndActivate()
// fails, and getString gives the static default "". Only the members the project calls.
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseRemoteConfig {
  private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

  private FirebaseRemoteConfig() {
  }

  public static FirebaseRemoteConfig getInstance() {
    return INSTANCE;
  }

  public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
    return Tasks.forResult(null);
  }

  public Task<Boolean> fetchAndActivate() {
    return Tasks.forException(
        new Exception("Remote Config fetch failed: the config server could not be reached."));
  }

  /** Nothing is ever activated and no defaults are set, so every key has the static default. */
  public String getString(String key) {
    return "";
  }
}

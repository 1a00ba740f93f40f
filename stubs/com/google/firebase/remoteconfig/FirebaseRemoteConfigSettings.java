// com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings: stand-in for the settings class of
// Firebase Remote Config (com.google.firebase:firebase-config), which no registry here serves.
// Only the members the project calls (through remoteConfigSettings { ... }).
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
  private final long minimumFetchIntervalInSeconds;

  private FirebaseRemoteConfigSettings(Builder builder) {
    minimumFetchIntervalInSeconds = builder.minimumFetchIntervalInSeconds;
  }

  public static class Builder {
    // The real default: 12 hours.
    private long minimumFetchIntervalInSeconds = 43200L;

    public long getMinimumFetchIntervalInSeconds() {
      return minimumFetchIntervalInSeconds;
    }

    public Builder setMinimumFetchIntervalInSeconds(long duration) {
      minimumFetchIntervalInSeconds = duration;
      return this;
    }

    public FirebaseRemoteConfigSettings build() {
      return new FirebaseRemoteConfigSettings(this);
    }
  }
}

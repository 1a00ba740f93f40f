package com.example.newaosparabickeyboard;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.example.arabickeyboard.keypad";

  public static final String BUILD_TYPE = "release";

  public static final int VERSION_CODE = 49;

  public static final String VERSION_NAME = "2.9";

  public static final String TRANSLATE_URL = System.getProperty("translate.url", "https://translate.googleapis.com/translate_a/single");
}

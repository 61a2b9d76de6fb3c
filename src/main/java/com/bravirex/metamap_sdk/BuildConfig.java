package com.bravirex.metamap_sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "prod";
  public static final String VERSION_NAME = "3.42.27";
  public static final String SENTRY_DSN_HASH = "65fe730e99a135c4c91f3953b96e0fc13bbeb73e";
  public static final String SENTRY_DSN = "https://sentry-public-key@sentry-org.ingest.sentry.example/sentry-project-id";
  public static final String SENTRY_ANDROID_SDK_NAME = "sentry.java.android";
  public static final String SENTRY_JAVA_SDK_NAME = "sentry.java";
  public static final String SENTRY_VERSION_NAME = "6.4.3";
  public static final String LIBRARY_PACKAGE_NAME = "com.bravirex.metamap_sdk";
}

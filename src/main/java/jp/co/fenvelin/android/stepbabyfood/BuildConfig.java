package jp.co.fenvelin.android.stepbabyfood;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = Boolean.parseBoolean("false");

  public static final String APPLICATION_ID = "jp.co.fenvelin.android.stepbabyfood";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR = "production";

  public static final int VERSION_CODE = 203;

  public static final String VERSION_NAME = "6.17.0";

  public static final String CLOUD_FUNCTIONS_API_BASE = "https://cloud-functions.example/";

  public static final String MAMAB_API_BASE = "https://media-api.example/";
}

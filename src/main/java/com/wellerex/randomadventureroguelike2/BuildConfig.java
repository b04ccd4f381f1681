package com.wellerex.randomadventureroguelike2;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.wellerex.randomadventureroguelike2demo";

  public static final String BUILD_TYPE = "release";

  public static final Boolean DEMO = true;

  public static final Integer DEMO_MAX_LEVEL = 5;

  public static final String DISCORD_URL = "https://discord.gg/exampleinvite";

  public static final Boolean GOD_MODE = false;

  public static final String FLAVOR = "";

  public static final int VERSION_CODE = 3533;

  public static final String VERSION_NAME = "0.9.3533";

  public static final String REDDIT_URL = "https://www.reddit.com/r/examplegame/";

  public static final String TWITTER_URL = "https://twitter.com/examplestudio";
}

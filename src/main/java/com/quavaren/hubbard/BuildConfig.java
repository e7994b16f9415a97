package com.quavaren.hubbard;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "";
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 109;
  public static final String VERSION_NAME = "3.2.9";
  public static final String API_BASE_URL = "";
  public static final String DEEP_LINK_SCHEME = "";
  public static final String FACEBOOK_APP_ID = "";
  public static final String FACEBOOK_CLIENT_TOKEN = "";
  public static final String HELP_EMAIL_RECIPIENT = "";
  public static final String HIGHLIGHT_COLOR = "";
  public static final String HLL_BASE_URL = "https://live.station.example/wp-content/plugins/radio-listen-live/api/";
  public static final String LISTEN_LIVE_TITLE = "NOW PLAYING";
  public static final String MEDIA_ID_EPISODE_PREFIX = "wkrq.episode.";
  public static final String MEDIA_ID_LISTEN_LIVE = "";
  public static final String MEDIA_ID_PODCASTS = "wkrq.podcasts";
  public static final String MEDIA_ID_PODCAST_PREFIX = "wkrq.podcast.";
  public static final String MEDIA_ID_ROOT = "";
  public static final String PRIVACY_POLICY_LINK = "https://corporate.broadcaster.example/privacy-policy/";
  public static final String TERMS_OF_USE_LINK = "https://corporate.broadcaster.example/terms-of-use/";
  public static final String TWITTER_CONSUMER_KEY = "";
  public static final String TWITTER_SECRET_KEY = "";
  public static final String PUSHER_KEY = "";
  public static final String PUSHER_CHANNEL = "";
  public static final int HUBBARD_PLATFORM_VERSION = 26;
  public static final String STAGE_AUTH = "";
  public static final String POLL_CK = "";
  public static final String POLL_CS = "";
  public static final String API_SERVER_NAME = "";
  public static final String API_SERVER_SHORT_NAME = "";
  public static final String HLL_SERVER_NAME = "";
  public static final String NEW_RELIC_TOKEN = "";
}

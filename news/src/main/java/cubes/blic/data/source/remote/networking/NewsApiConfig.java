package cubes.blic.data.source.remote.networking;

/**
 * The one base URL of the news API, ending in "/". The Retrofit client, the articles' apiUrl and
 * the menus' legal pages all build on it. It is read from the system property
 * "cubes.blic.newsApiBaseUrl" when set (tests and the start command point it at a local server).
 */
public final class NewsApiConfig {

    public static final String BASE_URL_PROPERTY = "cubes.blic.newsApiBaseUrl";

    private static final String DEFAULT_BASE_URL = "https://api.news-portal.example/v3/android/";

    private NewsApiConfig() {
    }

    public static String getBaseUrl() {
        return System.getProperty(BASE_URL_PROPERTY, DEFAULT_BASE_URL);
    }
}

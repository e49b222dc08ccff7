package pl.lordator.android.lib.article.configuration;

/** The user's settings the article library reads. */
public interface SettingsProvider {
    /** 0 never, 1 on Wi-Fi only, 2 always. */
    int getVideoAutoPlay();
}

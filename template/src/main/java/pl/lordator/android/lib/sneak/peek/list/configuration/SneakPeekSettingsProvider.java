package pl.lordator.android.lib.sneak.peek.list.configuration;

/**
 * The user's autoplay settings that list videos follow.
 */
public interface SneakPeekSettingsProvider {

  boolean isVideoAutoPlayWifi();

  boolean isVideoAutoPlayGsm();
}

/*
 * Display model for a video sneak-peek item, holding player state (state code, play time, position
 * and full-screen flag) and settings for an audio-from-video layout. canShowAudioFromVideoLayout
 * combines the inherited filter check with those settings to decide whether that layout may be
 * shown. Equality and hashing add only the player position to the inherited comparison.
 */
package pl.lordator.android.lib.sneak.peek.list.presentation.model;

import android.webkit.URLUtil;

import pl.lordator.android.lib.article.presentation.view.component.audiofromvideo.AudioFromVideoFilter;
import pl.lordator.android.lib.sneak.peek.list.presentation.model.base.BaseSneakPeekLogoModel;
import pl.lordator.android.lib.sneak.peek.list.presentation.view.controler.AudioVideoItemController;

public class SneakPeekVideoModel extends BaseSneakPeekLogoModel {

  private boolean audioStreamAlwaysVisible;
  private boolean audioStreamFeatureEnable;
  private AudioFromVideoFilter audioStreamFilter;
  private boolean audioStreamLive;
  private String audioStreamUrl;
  @AudioVideoItemController.PlayerState private int audioVideoPlayerState;
  /**
   * Stays zero until setCurrentPlayTime records a play time.
   */
  private int currentPlayTime = 0;
  private boolean fullScreen = false;
  private int playerPosition;

  /**
   * Needs both the filter match and one of two routes: always-visible, or the feature enabled with
   * a URL that URLUtil accepts. For example, when the filter matches, a feature that is enabled
   * but has a null URL gives false, while always-visible gives true whatever the URL.
   */
  public boolean canShowAudioFromVideoLayout() {
    return isMatchingToFilter(audioStreamFilter) && (audioStreamAlwaysVisible
        || (audioStreamFeatureEnable && URLUtil.isValidUrl(audioStreamUrl)));
  }

  @Override public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof SneakPeekVideoModel)) {
      return false;
    }
    if (!super.equals(o)) {
      return false;
    }
    SneakPeekVideoModel that = (SneakPeekVideoModel) o;
    // Audio settings, player state, play time and the full-screen flag are left out, so changing
    // them never alters equality or the hash.
    return getPlayerPosition() == that.getPlayerPosition();
  }

  /**
   * Returns the URL stored by setAudioStreamUrl.
   */
  public String getAudioStream() {
    return audioStreamUrl;
  }

  public AudioFromVideoFilter getAudioStreamFilter() {
    return audioStreamFilter;
  }

  public int getAudioVideoPlayerState() {
    return audioVideoPlayerState;
  }

  public int getCurrentPlayTime() {
    return currentPlayTime;
  }

  public int getPlayerPosition() {
    return playerPosition;
  }

  @Override public int hashCode() {
    int result = super.hashCode();
    result = 31 * result + getPlayerPosition();
    return result;
  }

  public boolean isAudioStreamLive() {
    return audioStreamLive;
  }

  public boolean isFullScreen() {
    return fullScreen;
  }

  public void setAudioStreamAlwaysVisible(boolean audioStreamAlwaysVisible) {
    this.audioStreamAlwaysVisible = audioStreamAlwaysVisible;
  }

  public void setAudioStreamFeatureEnable(boolean audioStreamFeatureEnable) {
    this.audioStreamFeatureEnable = audioStreamFeatureEnable;
  }

  public void setAudioStreamFilter(AudioFromVideoFilter audioStreamFilter) {
    this.audioStreamFilter = audioStreamFilter;
  }

  public void setAudioStreamLive(boolean audioStreamLive) {
    this.audioStreamLive = audioStreamLive;
  }

  public void setAudioStreamUrl(String audioStreamUrl) {
    this.audioStreamUrl = audioStreamUrl;
  }

  public void setAudioVideoPlayerState(int audioVideoPlayerState) {
    this.audioVideoPlayerState = audioVideoPlayerState;
  }

  public void setCurrentPlayTime(int currentPlayTime) {
    this.currentPlayTime = currentPlayTime;
  }

  public void setFullScreen(boolean fullScreen) {
    this.fullScreen = fullScreen;
  }

  public void setPlayerPosition(int playerPosition) {
    this.playerPosition = playerPosition;
  }
}

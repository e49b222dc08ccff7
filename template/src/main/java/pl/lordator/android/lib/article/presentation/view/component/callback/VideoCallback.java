/*
 * Lets player code get a PlayerRootView, report when playback starts and stops, and pass
 * PlayerMessage objects on through showMessage.
 */
package pl.lordator.android.lib.article.presentation.view.component.callback;

import pl.lordator.player.PlayerRootView;

import pl.lordator.player.message.PlayerMessage;

public abstract interface VideoCallback
{
  public abstract PlayerRootView getPlayerRootView();
  
  public abstract void onPlayerStarted();
  
  public abstract void onPlayerStopped();
  
  public abstract void showMessage(PlayerMessage paramMessage);
}

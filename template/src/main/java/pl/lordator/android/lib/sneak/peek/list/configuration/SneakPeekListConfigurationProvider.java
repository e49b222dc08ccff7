package pl.lordator.android.lib.sneak.peek.list.configuration;

import androidx.annotation.NonNull;

/**
 * Implemented by the Application: the list library asks it for its configuration.
 */
public interface SneakPeekListConfigurationProvider {

  @NonNull
  SneakPeekListConfiguration createSneakPeekListConfiguration();
}

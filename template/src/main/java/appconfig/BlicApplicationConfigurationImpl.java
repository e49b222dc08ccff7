package appconfig;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * Blic's application configuration: the shared settings of ApplicationConfigurationImpl.
 */
public class BlicApplicationConfigurationImpl extends ApplicationConfigurationImpl {

    public BlicApplicationConfigurationImpl(@NonNull Context context) {
        super(context);
    }
}

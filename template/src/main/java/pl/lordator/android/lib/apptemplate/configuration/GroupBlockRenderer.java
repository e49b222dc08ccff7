package pl.lordator.android.lib.apptemplate.configuration;

/**
 * Holds the default extra button method of the view configuration, which does nothing.
 */
final class GroupBlockRenderer {

    static final AppTemplateViewConfiguration.ExtraButtonMethod EMPTY = (activity, config) -> {
    };

    private GroupBlockRenderer() {
    }
}

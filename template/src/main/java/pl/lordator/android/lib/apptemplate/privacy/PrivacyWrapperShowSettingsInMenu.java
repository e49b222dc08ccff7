package pl.lordator.android.lib.apptemplate.privacy;

/**
 * Decides whether the drawer shows the privacy settings entry.
 */
public interface PrivacyWrapperShowSettingsInMenu {

    boolean shouldShowPrivacySettingsInMenu();
}

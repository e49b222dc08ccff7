package cubes.blic.common.analytics;

/**
 * The Google Consent Mode purposes the CMP reports.
 */
public enum ConsentType {
    AnalyticsStorage, AdStorage, AdUserData, AdPersonalization
}

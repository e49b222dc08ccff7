/*
 * Whether one consent purpose was granted or denied.
 */
package cubes.blic.common.analytics;

public enum ConsentStatus {
    Granted, Denied
}

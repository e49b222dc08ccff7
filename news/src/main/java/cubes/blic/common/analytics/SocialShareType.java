package cubes.blic.common.analytics;

/**
 * Where an article is shared to.
 */
public enum SocialShareType {
    Facebook, X, WhatsApp, Viber, CopyLink
}

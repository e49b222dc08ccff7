/*
 * Models a subscription as either inactive or active with a type and metadata; the accessors
 * flatten it to plain values, giving false or an empty string when it is inactive or a field is
 * missing.
 */
package pl.lordator.android.lib.paywall.piano.model

sealed class SubscriptionStatus {
    data class ACTIVE(
        val type: SubscriptionType,
        val meta: SubscriptionMeta
    ) : SubscriptionStatus()

    object INACTIVE : SubscriptionStatus()

    /**
     * True for every ACTIVE instance, since INACTIVE is the only other case.
     */
    val isActive: Boolean
        get() = this != INACTIVE

    val isInAppType: Boolean
        get() = (this as? ACTIVE)?.type is SubscriptionType.IN_APP

    val isExternalType: Boolean
        get() = (this as? ACTIVE)?.type is SubscriptionType.EXTERNAL

    val resourceId: String
        get() = (this as? ACTIVE)?.meta?.resourceId.orEmpty()

    val name: String
        get() = (this as? ACTIVE)?.meta?.name.orEmpty()

    val email: String
        get() = (this as? ACTIVE)?.meta?.subscriptionUser?.email.orEmpty()

    /**
     * Empty unless the status is active with an IN_APP type whose sku is set.
     */
    val sku: String
        get() = ((this as? ACTIVE)?.type as? SubscriptionType.IN_APP)?.sku.orEmpty()
}

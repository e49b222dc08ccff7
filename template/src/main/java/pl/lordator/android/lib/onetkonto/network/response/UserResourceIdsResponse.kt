/*
 * Holds a user id and an optional array of resource id strings, with equality and hashing
 * overridden so two instances match when their arrays hold the same elements in the same order.
 */
package pl.lordator.android.lib.onetkonto.network.response

data class UserResourceIdsResponse(val resourceIds: Array<String>? = null, val userId: Int? = null) {

    // Arrays are compared and hashed by content, not by reference
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UserResourceIdsResponse

        // Two null arrays count as equal, while a null array never equals a non-null one.
        if (resourceIds != null) {
            if (other.resourceIds == null) return false
            if (!resourceIds.contentEquals(other.resourceIds)) return false
        } else if (other.resourceIds != null) return false

        return userId == other.userId
    }

    override fun hashCode(): Int {
        var result = resourceIds?.contentHashCode() ?: 0
        // Null fields count as 0, so a response with both fields null hashes to 0.
        result = 31 * result + (userId ?: 0)
        return result
    }
}

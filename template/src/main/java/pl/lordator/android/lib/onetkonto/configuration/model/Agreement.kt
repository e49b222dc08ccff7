/*
 * Pairs a resource id with an array of ints, and compares arrays by content because array equality
 * is by identity.
 */
package pl.lordator.android.lib.onetkonto.configuration.model

data class Agreement(val resId: Int, val agrements: Array<Int>) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as Agreement

        if (resId != other.resId) return false
        if (!agrements.contentEquals(other.agrements)) return false

        return true
    }

    override fun hashCode(): Int {
        var result = resId
        // For resId 5 and agrements [1, 2], contentHashCode gives 994 and the result is 31 * 5 +
        // 994 = 1149.
        result = HASH * result + agrements.contentHashCode()
        return result
    }

    companion object {
        private const val HASH = 31
    }
}

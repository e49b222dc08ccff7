package pl.lordator.android.lib.toolkit.basic

import androidx.annotation.CheckResult

/**
 * Util class which tells apart release and non-release build types
 */
object Variant {

    /**
     * Checks the given build type
     * @return `false` if [buildType] equals `release`, otherwise `true` value is returned
     */
    @CheckResult
    @JvmStatic
    fun isDebug(buildType: String?): Boolean {
        // Only the exact lowercase "release" counts as release; null, "Release" or any other name
        // counts as debug.
        return "release" != buildType
    }

    /**
     * Executes given [runnable] only for non-release builds
     */
    @JvmStatic
    fun whenDebug(runnable: Runnable, buildType: String?) {
        if (isDebug(buildType)) runnable.run()
    }

    /**
     * Executes given [runnable] only for release builds
     */
    @JvmStatic
    fun whenNotDebug(runnable: Runnable, buildType: String?) {
        // Runs only when buildType is exactly "release".
        if (!isDebug(buildType)) runnable.run()
    }

}

package pl.lordator.android.lib.toolkit.basic

import android.os.Looper

/**
 * Argument, state and thread checks
 */
object Preconditions {

    /**
     * Checks if supplied string is NOT empty. In opposite case throws proper [IllegalArgumentException]
     * @param string string to be checked
     * @param errorMessage message to be thrown with Exception
     * @return original [string] in case of successful check
     */
    @JvmStatic
    @JvmOverloads
    fun checkNotEmpty(
        string: String?,
        errorMessage: String? = "String cannot be null neither empty"
    ): String {
        // Both null and "" fail; a blank string such as " " passes.
        if (string.isNullOrEmpty()) {
            // A null errorMessage falls back to Any().toString(), so the message is an object
            // identity string rather than "null".
            throw IllegalArgumentException((errorMessage ?: Any()).toString())
        }

        return string
    }

    /**
     * Checks if supplied argument is NOT null. In opposite case throws proper [IllegalStateException]
     * @param reference argument to be checked
     * @param errorMessage message to be thrown with Exception
     * @return original [reference] in case of successful check
     */
    @JvmStatic
    fun <T> checkNonNull(reference: T?, errorMessage: String?): T {
        // Returns the reference typed as non-null T, so callers can drop the nullable type.
        if (reference == null) {
            throw IllegalStateException((errorMessage ?: Any()).toString())
        }

        return reference
    }

    /**
     * Checks if supplied argument is NOT null, see [checkNonNull].
     * @return original [reference] in case of successful check
     */
    fun <T> notNull(reference: T?): T = checkNonNull(reference, "Argument cannot be null")

    /**
     * Iterates over the supplied arguments; the elements themselves are not checked.
     * @param references arguments to be iterated
     */
    @JvmStatic
    fun <T> checkNonNull(vararg references: T) {
        references.forEach { }
    }

    /**
     * Checks if supplied expression is true. In opposite case throws proper [IllegalStateException]
     * @param expression expression that will be checked
     * @param errorMessage message to be thrown with Exception
     * @return [expression] in case of successful check
     */
    @JvmStatic
    @JvmOverloads
    fun checkState(expression: Boolean, errorMessage: Any? = "Expression needs to be true"): Boolean {
        // Only true is ever returned, since false throws.
        if (!expression) {
            throw IllegalStateException((errorMessage ?: Any()).toString())
        }

        return expression
    }

    /**
     * Enforces method to be executed in background, by checking
     * whether it's being called in [Looper.getMainLooper] thread.
     * If yes, proper [RuntimeException] is being thrown.
     */
    @JvmStatic
    fun ensureBackgroundThread() {
        // Threads are compared, not loopers, so a background thread with its own Looper passes.
        if (Looper.getMainLooper().thread == Thread.currentThread()) {
            throw RuntimeException("Cannot run in main thread - please run in background")
        }
    }
}

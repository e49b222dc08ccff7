package pl.lordator.android.lib.toolkit.basic

import android.util.Log

/**
 * Logger: messages go to Logcat under one tag; [flow] gives a [Printer] whose tag names a flow.
 * A message with arguments is formatted with [String.format].
 */
object L {

    private const val TAG = "L"

    @JvmStatic
    fun d() {
        Log.d(TAG, caller())
    }

    @JvmStatic
    fun d(message: String?, vararg args: Any?) {
        Log.d(TAG, format(message, args))
    }

    @JvmStatic
    fun i(message: String?, vararg args: Any?) {
        Log.i(TAG, format(message, args))
    }

    @JvmStatic
    fun w(message: String?, vararg args: Any?) {
        Log.w(TAG, format(message, args))
    }

    @JvmStatic
    fun e(message: String?, vararg args: Any?) {
        Log.e(TAG, format(message, args))
    }

    @JvmStatic
    fun e(message: String?, throwable: Throwable?) {
        Log.e(TAG, message ?: "", throwable)
    }

    @JvmStatic
    fun e(message: String?, throwable: Throwable?, vararg args: Any?) {
        Log.e(TAG, format(message, args), throwable)
    }

    /**
     * Verbose line; the message is built only when this is called.
     */
    @JvmStatic
    fun v(message: () -> String) {
        Log.v(TAG, message())
    }

    @JvmStatic
    fun flow(tag: String?): Printer = Printer(tag ?: TAG)

    @JvmStatic
    fun flow(tag: String?, subTag: String?): Printer = Printer("$tag:$subTag")

    private fun format(message: String?, args: Array<out Any?>): String =
        if (args.isEmpty()) message ?: "" else String.format(message ?: "", *args)

    private fun caller(): String =
        Throwable().stackTrace.getOrNull(2)?.let { "${it.className}.${it.methodName}" } ?: ""

    /**
     * Logs under the tag of one flow.
     */
    class Printer(private val tag: String) {

        fun d(message: String?, vararg args: Any?) {
            Log.d(tag, format(message, args))
        }

        fun i(message: String?, vararg args: Any?) {
            Log.i(tag, format(message, args))
        }

        fun w(message: String?, vararg args: Any?) {
            Log.w(tag, format(message, args))
        }

        fun e(message: String?, vararg args: Any?) {
            Log.e(tag, format(message, args))
        }

        fun e(message: String?, throwable: Throwable?) {
            Log.e(tag, message ?: "", throwable)
        }
    }
}

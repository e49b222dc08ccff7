@file:JvmName("SecureBuildConfigKt")

package pl.lordator.android.appcoral.configuration

import pl.lordator.android.appcoral.BuildConfigInterface
import java.util.Properties

private const val SETTINGS_FILE = "secure_build_config.properties"
private const val OVERRIDE_PREFIX = "secureBuildConfig."

/**
 * The app's settings file, shipped next to this class. Read once, on first use.
 */
private val settings: Properties by lazy {
    Properties().apply {
        BuildConfigInterface::class.java.getResourceAsStream("configuration/$SETTINGS_FILE")
            ?.use { load(it) }
            ?: throw IllegalStateException("$SETTINGS_FILE is missing")
    }
}

/**
 * The value of [key], converted to the kind the key declares (String, Integer, Boolean, Long or a
 * List of those). A system property "secureBuildConfig.<KEY>" replaces the file's value.
 */
fun get(key: BuildConfigInterface): Any {
    val raw = System.getProperty(OVERRIDE_PREFIX + key.name)
        ?: settings.getProperty(key.name)
        ?: throw IllegalArgumentException("No value for ${key.name}")
    return when (key.type) {
        BuildConfigInterface.Type.STRING -> raw
        BuildConfigInterface.Type.INT -> raw.trim().toInt()
        BuildConfigInterface.Type.BOOLEAN -> raw.trim().toBoolean()
        BuildConfigInterface.Type.LONG -> raw.trim().toLong()
        BuildConfigInterface.Type.LIST_STRING -> split(raw) { it }
        BuildConfigInterface.Type.LIST_INTEGER -> split(raw) { it.toInt() }
        BuildConfigInterface.Type.LIST_BOOLEAN -> split(raw) { it.toBoolean() }
        BuildConfigInterface.Type.LIST_LONG -> split(raw) { it.toLong() }
    }
}

private fun <T> split(raw: String, convert: (String) -> T): List<T> =
    raw.split(',').map { it.trim() }.filter { it.isNotEmpty() }.map(convert)

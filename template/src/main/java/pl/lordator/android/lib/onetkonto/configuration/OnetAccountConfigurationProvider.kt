package pl.lordator.android.lib.onetkonto.configuration

/**
 * Supplies the account library's configuration (implemented by the application).
 */
interface OnetAccountConfigurationProvider {
    fun createOnetAccountConfiguration(): OnetAccountConfiguration
}

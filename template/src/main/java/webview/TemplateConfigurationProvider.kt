package webview

/** Implemented by the Application: the web view screens ask it for their configuration. */
interface TemplateConfigurationProvider {
    fun createWebViewConfiguration(): WebViewConfiguration
}

package app.config

/**
 * The server configuration the app is built for. This build talks to the server the base-URL setting names
 * (app/network/ApiEndpoints.kt), not the production one, so the screens' share actions show.
 */
enum class ServiceConfig {
    DEVELOPMENT,
    PRODUCTION;

    companion object {
        val current: ServiceConfig = DEVELOPMENT
    }
}

package app.net

/**
 * Where the server is: read once at start from the system properties api.scheme and api.host
 * (host with an optional port, e.g. 127.0.0.1:8080). Runs and tests point them at this machine.
 */
object ApiConfig {
    val SCHEME: String = System.getProperty("api.scheme") ?: "https"
    val HOST: String = System.getProperty("api.host") ?: "api.backend.example"
}

package app.state

/**
 * This is process-wide mutable user state. Every field starts as an empty string, never null.
 */
object AppConfig {
    var userId: String = ""
    var userName: String = ""
    var phoneNumber: String = ""
    var sessionToken: String = ""
    var avatarUrl: String = ""
    var nickname: String = ""
}

package credentials

/**
 * What the login screen is handed for the external sign-in providers (Google through Credential
 * Manager, Facebook): the providers' answers come back through MainActivity's sign-in callbacks
 * (app.init.LoginCallbackHandler) to the login flow. One for the app's lifetime (a Koin singleton).
 */
class CredentialsProvider

package e9

/** Ktor's HTTP client and its configuration. */
typealias HttpConfig = io.ktor.client.HttpClient
typealias h_2 = io.ktor.client.HttpClientConfig<*>

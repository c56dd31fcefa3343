package i9

/** Ktor's OkHttp engine under its shrunk name. */
typealias j_2 = io.ktor.client.engine.okhttp.OkHttpEngine

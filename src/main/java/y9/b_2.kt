package y9

/** Ktor's NullBody (what a nullable body reads as when nothing converts it) under its shrunk name. */
object b_2 {
    @JvmField val a: Any = io.ktor.http.content.NullBody
}

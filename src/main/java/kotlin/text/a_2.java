package kotlin.text;

/** kotlin.text.CharsKt helpers the compiled callers reach under this name. */
public final class a_2 {
    private a_2() {}

    /** isWhitespace */
    public static boolean b(char c) {
        return CharsKt.isWhitespace(c);
    }
}

/*
 * A shared singleton whose a() override returns 0 and whose toString gives "EmptyContent".
 */
package app.content;

import y9.d_2;

public final class EmptyContent extends d_2 {
    public static final EmptyContent instance = new EmptyContent();

    @Override
    public final Long a() {
        return 0L;
    }

    @Override
    public final String toString() {
        return "EmptyContent";
    }
}

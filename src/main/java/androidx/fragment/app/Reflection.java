package androidx.fragment.app;

import kotlin.jvm.internal.ReflectionFactory;

/** The shrunk code's handle on Kotlin's reflection factory, passed to the y_2 helpers. */
public final class Reflection {
    public static final ReflectionFactory a = new ReflectionFactory();
    public static final ReflectionFactory factory = a;

    private Reflection() {}
}

/*
 * Fills AUTH_STEP_ORDINALS once at class load. Each slot is written in its own try block, so a
 * NoSuchFieldError from one enum constant lookup leaves the other slots set.
 */
package auth;

import authmodel.AuthStep;
import authmodel.SignInProvider;

/**
 * Maps enum ordinals to switch case indices.
 */
public abstract class FlowStateMapping {
    public static final int[] AUTH_STEP_ORDINALS;

    static {
        // Ordinals without an assignment stay 0; the writes below assume AuthStep has at least
        // four constants, since an ArrayIndexOutOfBoundsException is not caught.
        int[] stepMapping = new int[AuthStep.values().length];
        try {
            // The resulting table maps ordinal 0→1, 1→2, 3→3 and 2→4, so a step with ordinal 2
            // selects switch label 4.
            stepMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            AuthStep step = AuthStep.FlowSelection;
            stepMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            AuthStep step = AuthStep.FlowSelection;
            stepMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            AuthStep step = AuthStep.FlowSelection;
            stepMapping[2] = 4;
        } catch (NoSuchFieldError e) {}
        AUTH_STEP_ORDINALS = stepMapping;
        int[] providerMapping = new int[SignInProvider.values().length];
        try {
            providerMapping[2] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            SignInProvider provider = SignInProvider.Facebook;
            providerMapping[0] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            SignInProvider provider = SignInProvider.Facebook;
            providerMapping[1] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            SignInProvider provider = SignInProvider.Facebook;
            providerMapping[3] = 4;
        } catch (NoSuchFieldError e) {}
    }
}

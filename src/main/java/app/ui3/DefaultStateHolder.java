/*
 * Holds one shared Material 3 Typography, created once at class load.
 */
package app.ui3;

import androidx.compose.material3.Typography;

public abstract class DefaultStateHolder {
    public static final Typography defaultState = new Typography();
}

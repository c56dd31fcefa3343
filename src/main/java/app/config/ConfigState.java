/*
 * Holds a fixed configuration: a LoginRequest helper and an enabled flag that is always true.
 */
package app.config;

import app.holder.LoginRequest;

public final class ConfigState {

    public final LoginRequest helper = new LoginRequest(11);
    public final boolean enabled;

    public ConfigState() {
        enabled = true;
    }

}

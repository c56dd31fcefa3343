package app.binding;

import holder.LoginRequest;

/**
 * Exposes the LoginRequest binding held by an implementing object.
 */
public interface BindingHolder {
   LoginRequest getBinding();
}

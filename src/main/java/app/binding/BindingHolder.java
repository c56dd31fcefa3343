/*
 * Implementers hand out their Koin dependency container through getBinding.
 */
package app.binding;

import org.koin.core.Koin;

public interface BindingHolder {
   Koin getBinding();
}

/*
 * Reduces a Places address component to its name, for joining components into an address.
 */
package app.location

import com.google.android.libraries.places.api.model.AddressComponent

internal object AddressComponentNameMapper : (AddressComponent) -> CharSequence {
    override fun invoke(component: AddressComponent): CharSequence {
        return component.name
    }
}

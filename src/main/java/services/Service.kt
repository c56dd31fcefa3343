package services

/** A service a list offers to pick: its id, name and picture. */
data class Service(val id: String, val name: String, val imageUrl: String?)

/** What a service list has picked; null until one is. */
data class ServiceSelectionState(val selectedService: Service?)

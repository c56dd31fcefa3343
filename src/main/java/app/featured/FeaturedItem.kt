package app.featured

/** A service of the home carousel (ItemSlot kind 2): the services list's item. */
typealias FeaturedItem = app.services.ServicesListItem

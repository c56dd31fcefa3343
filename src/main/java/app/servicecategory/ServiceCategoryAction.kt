package app.servicecategory

/** Opens all services (home's category picker, after the home filter took the category). */
typealias ServiceCategoryAction = app.flow.all_services.navigation.AllServicesDestination

package app.filters

/** A category choice of the job post form's service row (CategoryRowAction's else kind): the services list filter. */
typealias CategoryFilterOption = app.userservice.UserServiceListFilter

package address

/** What the job post form's address picker acts on: the order form's owner (the job post creation flow). */
typealias AddressPickerScope = app.orderform.OrderFormOwner

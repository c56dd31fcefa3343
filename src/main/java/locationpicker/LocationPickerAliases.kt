package locationpicker

/** What the job post form's location picker acts on: the order form's owner (the job post creation flow). */
typealias LocationPickerScope = app.orderform.OrderFormOwner

package app.form

// The menu flow's state under the name the shared reducers use.

typealias FormState = form.FormState

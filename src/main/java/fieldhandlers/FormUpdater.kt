package fieldhandlers

/** The finalize-details form's field edits (1 the salary's text, 2 the time slot's picked day): FormFieldUpdater. */
typealias FormUpdater = app.jobs.screens.FormFieldUpdater

package sync

/** What the service form opens on (a new service, or the service to edit): app.service.request.FormRequest. */
typealias SyncState = app.service.request.FormRequest

package app.chat

/** The service API client under the name the client definitions build it by (app.chat.DefinitionFactory). */
typealias ServiceApiClient = ServiceApi

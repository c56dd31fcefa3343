package app.api

// The server APIs the network module registers, under the names it registers them: each is one of the
// app's clients (app.chat), built by the same definitions as app.chat.DefinitionFactory.

typealias AuthApi = app.chat.AuthClient
typealias UserApi = app.chat.ApiService
typealias JobApi = app.chat.JobApiClient
typealias ChatApi = app.chat.ApiClient
typealias LocationApi = app.chat.PlacesRepositoryImpl

package deeplinks

typealias JobDeepLinkParams = app.jobs.JobDeepLinkParams

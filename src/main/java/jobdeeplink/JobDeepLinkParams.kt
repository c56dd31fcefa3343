package jobdeeplink

typealias JobDeepLinkParams = app.jobs.JobDeepLinkParams

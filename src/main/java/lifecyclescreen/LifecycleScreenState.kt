package lifecyclescreen

typealias LifecycleScreenState = app.jobs.EmailVerificationViewModel

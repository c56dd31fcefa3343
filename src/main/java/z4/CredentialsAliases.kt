package z4

// AndroidX Credentials (1.3.0) under the shrunk names the callers use.

typealias a_2 = androidx.credentials.exceptions.domerrors.DomError

package com.google.common.util.concurrent

import io.ktor.http.HttpStatusCode
import io.ktor.http.isSuccess

/** Ktor's HttpStatusCode.isSuccess() under the name the callers use. */
val HttpStatusCode.isSuccessful: Boolean get() = isSuccess()

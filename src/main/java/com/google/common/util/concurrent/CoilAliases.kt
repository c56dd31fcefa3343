/*
 * Exposes Coil's Size.ORIGINAL as an internal original property on Size's companion, read on each
 * access.
 */
package com.google.common.util.concurrent

import coil.size.Size

internal val Size.Companion.original get() = Size.ORIGINAL

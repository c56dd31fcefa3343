package app.main

import androidx.compose.runtime.Composer

/** Composer.changed(Int) under the shrunk name the nav graph's item content calls it. */
fun Composer.e(value: Int): Boolean = changed(value)

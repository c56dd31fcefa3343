package app.main

import androidx.navigation.NavHostController

/** NavHostController.popBackStack under the shrunk name the splash redirect calls it. */
fun NavHostController.n(): Boolean = popBackStack()

package app.home

import app.common.CommonUtils
import kotlinx.coroutines.launch

// Loads the user data and reference lists, then the first pages of jobs and services
internal fun HomeScreenFlow.launchLoadHome() {
    scope.launch {
        CommonUtils.runSafelyDefaults(this@launchLoadHome) {
            // A failed user data fetch leaves userData null and does not stop the remaining loads.
            userData = try {
                repository.getUserData()
            } catch (e: Exception) {
                null
            }
            allServices = userRepository.getTowns()
            allUsers = userRepository.getCategories()
            // Set before loadJobs so the first job page uses the stored filter.
            jobFilter = filterState.currentJobFilter()

            loadCategories()

            loadStats()

            loadJobs()

            loadServices()
        }
    }
}

/** The home load, under the name the home menu action calls it by. */
internal fun LaunchLoadHome(flow: HomeScreenFlow) = flow.launchLoadHome()

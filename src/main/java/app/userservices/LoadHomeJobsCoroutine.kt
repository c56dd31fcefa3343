/*
 * Loads categories and user inside runSafelyDefaults, then selects the jobs tab.
 */
package app.userservices

import app.common.CommonUtils
import app.home.state.CategoryType

public suspend fun loadHomeJobs(viewModel: UserServiceListViewModel): Unit {
        CommonUtils.runSafelyDefaults(viewModel) { loadHomeData(viewModel); }
        viewModel.onTabSelected(CategoryType.JOBS);
    }

package applications

import ai.ixrerio.common.enums.JobApplicationStatus
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.jobpost.ui.AbstractTypedDecoder
import model.TabItem

/** The pieces of my job applications under the names their restart lambda calls them by (SwitchUpdater kinds 9 and 10). */
object ApplicationComposables {
    @JvmStatic
    fun ApplicationStatusChip(modifier: Modifier, onClick: () -> Unit, state: JobApplicationStatus, composer: Composer, changed: Int) =
        AbstractTypedDecoder.ApplicationStatusChip(modifier, onClick, state, composer, changed)

    @JvmStatic
    fun TabRow(modifier: Modifier?, tabs: ArrayList<TabItem>, onTabClick: (TabItem) -> Unit, composer: Composer, changed: Int) =
        AbstractTypedDecoder.TabBar(modifier, tabs, onTabClick, composer, changed)
}

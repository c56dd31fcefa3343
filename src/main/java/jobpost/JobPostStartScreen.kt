package jobpost

import androidx.compose.ui.Modifier
import app.jobpost.ui.AbstractTypedDecoder
import compute.Composer

/** Route holder of Matches (routeId 5): my job applications and matches (AbstractTypedDecoder.ApplicationsScreen). */
object JobPostStartScreen {
    @JvmStatic
    fun JobPostStartRoute(modifier: Modifier, composer: Composer, changed: Int) {
        AbstractTypedDecoder.ApplicationsScreen(modifier, composer, changed)
    }
}

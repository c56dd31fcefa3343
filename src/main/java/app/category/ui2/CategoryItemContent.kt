/*
 * Renders one lazy-list item chosen by kind: kind 0 shows OfferServicesSection wired to the
 * post-option click handler, and any other kind calls p_2.a with a SingleValueRule.
 */
package app.category.ui2

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import app.job.OfferServicesSection
import com.google.common.util.concurrent.p_2

class CategoryItemContent(private val host: CategoryHost, private val kind:Int) {
    @Composable
    fun LazyItemScope.invoke() {
        when(kind){
            0 ->{
                OfferServicesSection(
                    onClick = remember(host){
                        CategoryClickHandler(host, 2)
                    }
                )
            }
            else ->{
                p_2.a(
                    null,
                    remember(host){
                        SingleValueRule(host, 2)
                    }, currentComposer, 0
                )
            }
        }

    }
}

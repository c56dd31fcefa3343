package homesections

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.category.ui2.CategoryClickHandler
import app.category.ui2.CategoryHost
import app.category.ui2.CategoryItemContent
import app.category.ui2.CategoryListContent
import app.category.ui2.SingleValueRule
import app.compose.HomeCarouselScope
import app.ui.CarouselContent
import composable.invokeScoped
import home.HomeScreenModelImpl

// What the home column's sections act on: the home screen's flow.
typealias HomeSectionsState = CategoryHost

/**
 * A home column's category section as an item's content: CategoryListContent of [kind] (0 the category picker, 1 the
 * services section, 2 the jobs section). Under the services section it draws the services' carousel (CarouselContent
 * kind 1: a card per service, a "view more" tile), since CategoryListContent kind 1 hands AppHelpers.renderServicesSection
 * only a click by index.
 */
fun ModelSectionContent(model: HomeScreenModelImpl, sections: HomeSectionsState, kind: Int): (Any?, Composer, Int) -> Any? {
    val content = CategoryListContent(model, sections, kind)
    return SectionContent {
        with(content) { invoke() }
        if (kind == 1) {
            val onService = remember(sections) { CategoryClickHandler(sections, 3) }
            val onViewAllServices = remember(sections) { SingleValueRule(sections, 0) }
            val carousel = CarouselContent(model.value.services, onService, onViewAllServices, 1)
            LazyRow(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) { carousel(HomeCarouselScope(this)) }
        }
    }
}

/** A home column's item section as an item's content: CategoryItemContent of [kind] (0 the offer section, 1 the help banner). */
fun StateSectionContent(sections: HomeSectionsState, kind: Int): (Any?, Composer, Int) -> Any? {
    val content = CategoryItemContent(sections, kind)
    return SectionContent { with(content) { invoke() } }
}

/**
 * A section's composable content as the function of (scope, composer, changed) that TrackedLambda's runtime lambda
 * calls; the composable lambda itself implements every arity at once, which that call's cast refuses.
 */
private class SectionContent(private val content: @Composable LazyItemScope.() -> Unit) : (Any?, Composer, Int) -> Any? {
    override fun invoke(scope: Any?, composer: Composer, changed: Int): Any? {
        invokeScoped(content, scope, composer, changed)
        return Unit
    }
}

package app.ui.compose

import ai.ixrerio.common.api.models.consumer.category.CategoryResponse
import app.jobpost.state.JobPostCreationStateV2
import callbacks.ArgumentCallback
import runtime.ComposerHandle
import runtime.ComposerMarkers
import tiles.SelectableTiles
import ui.UiModifierRoot
import compute.end

/**
 * A grid cell of the job post form (ScreenContentLambda kind 2's services grid): kind 0 a service category's tile,
 * outlined when it is [first]'s (the form state's) selected service; a tap hands the category to [second].
 */
class ServiceRowLambda(
    val kind: Int,
    val first: Any?,
    val second: Any?
) : Function4<Any?, Any?, Any?, Any?, Unit> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(
        p1: Any?,
        p2: Any?,
        p3: Any?,
        p4: Any?
    ) {
        val service = p2 as CategoryResponse
        val composer = p3 as ComposerHandle
        val selectedService = (first as JobPostCreationStateV2).selectedService
        val isSelected = selectedService != null && selectedService.id == service.id
        composer.startReplaceGroup(-1880257071)
        val onServiceSelected = second as Function1<Any?, Unit>
        // Rebuilt only when the handler or the category changes.
        val invalid = composer.changed(onServiceSelected) or composer.changedInstance(service)
        var onClick = composer.rememberedValue()
        if (invalid || onClick === ComposerMarkers.EMPTY) {
            onClick = ArgumentCallback(6, onServiceSelected, service)
            composer.updateRememberedValue(onClick)
        }
        composer.end(false)
        SelectableTiles.selectableTile(UiModifierRoot.INSTANCE, service.image.imageUrl, service.name, isSelected, onClick as Function0<Unit>, composer, 6)
    }
}

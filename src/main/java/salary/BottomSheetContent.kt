package salary

import androidx.compose.runtime.Composer
import app.jobpost.state.JobPostCreationStateV2

/**
 * The content AppHelpersKt.bottomSheetContent puts in its panel (kind 0), given the job post's state and its two
 * callbacks. Nothing describes what it shows: it shows nothing.
 */
class BottomSheetContent(
    private val state: JobPostCreationStateV2,
    private val onSuccess: Function1<*, *>,
    private val onStateChange: Function1<*, *>,
    private val kind: Int,
) : Function3<Any?, Composer, Int, Unit> {
    override fun invoke(scope: Any?, composer: Composer, changed: Int) {
        if ((changed and 0x11) == 16 && composer.skipping) composer.skipToGroupEnd()
    }
}

package titles

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import material.emit

/** A top bar's title (kind 5: app.compose.TypefaceLoader.screenTopBar): the text alone. */
class TitleLambda(private val title: String, private val kind: Int) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) = emit(composer) { Text(title) }
}

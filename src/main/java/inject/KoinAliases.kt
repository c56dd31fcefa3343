package inject

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

// Koin (org.koin.core 4.0.4): a KoinComponent whose Koin instance the implementer gives as container().

interface DependencyComponent : KoinComponent {
    fun container(): Koin
    override fun getKoin(): Koin = container()
}

package app.component

import app.di.Container

/** A component that looks its collaborators up in [binding]. */
interface ContainerComponent {
    val binding: Container
}

package app.component

import app.di.ServiceLocator

/** A flow that resolves its collaborators from the app's container. */
interface ContainerOwner {
    fun getContainer(): ServiceLocator
}

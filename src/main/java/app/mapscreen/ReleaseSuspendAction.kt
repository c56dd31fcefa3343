/*
 * A suspend action that calls release on the owner's dataFlow when invoked.
 */
package app.mapscreen

class ReleaseSuspendAction(private val owner: ServicesListViewModel) {
    suspend operator fun invoke() {
        owner.dataFlow.release()
    }
}

package app.coroutine

import app.home.header.LoadUserDataLambda
import kotlinx.coroutines.launch

/**
 * Returns at once; the block runs later in headerController's scope.
 */
fun launchLambda(headerController: CandidateViewModel) {
    //main launched lambda
    headerController.headerController.scope.launch {

        //start header vm lambda
        app.home.header.LoadUserDataLambda()

    }
}

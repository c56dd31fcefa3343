package candidate

import p5.d_2
import co.touchlab.kermit.Logger
import co.touchlab.kermit.Severity
import p5.x
import p5.v
import p5.a
import p5.C

data class CandidateListCard(
    val candidate: Candidate?,
    val type: CardRole
) {
    /**
     * A missing candidate never throws; the card is still built.
     */
    init {
        // Only separator cards may come without a candidate; anything else is logged as an error
        if (type != CardRole.Separator && candidate == null) {
            val logger = Logger.x
            val tag = CandidateListCard::class.simpleName.orEmpty()
            // Logging happens only when the configured level is at or below Error.
            if ((logger.v as d_2).a <= Severity.Error) {
                logger.C(tag, "Candidate must not be null for type $type", null, Severity.Error)
            }
        }
    }
}

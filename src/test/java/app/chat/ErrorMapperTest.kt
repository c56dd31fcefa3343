package app.chat

import ai.ixrerio.common.api.models.common.ErrorResponse
import ai.ixrerio.common.api.models.common.setValidationMap
import ai.ixrerio.common.exception.FushaiError
import ai.ixrerio.common.exception.getValidationMap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/** The server's error bodies as the app's errors, whose validation map decides between field errors and a message. */
class ErrorMapperTest {
    @Test
    fun anErrorWithoutAValidationMapKeepsNoneFromAnEarlierOne() {
        val code = FushaiError.VALIDATION_EXCEPTION.errorCode
        val fields = mapOf("email" to listOf("Invalid e-mail address."))
        assertEquals(fields, ErrorMapper.toFushaiError(ErrorResponse(code, "invalid").apply { setValidationMap(fields) }).getValidationMap())
        assertNull(ErrorMapper.toFushaiError(ErrorResponse(code, "invalid")).getValidationMap())
    }
}

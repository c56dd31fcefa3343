/*
 * Builds a log line for a successfully processed HTTP response, deferring the work until the
 * object is invoked as a Kotlin Function0. The constructor stores a status, a body and an integer
 * kind. invoke uses the kind to choose a serializer, which may be a response model's companion
 * serializer, a paginated or wrapped form of one, or a shared one. It renders the body to a string
 * through Db.d_2.y and joins it with the status into one message. Nothing is rendered until invoke
 * runs, so the cost is paid only when a caller asks for the message.
 */
package app.chat;

import Cb.G0;
import Cb.s0_2;

import io.ktor.http.HttpStatusCode;

import ai.ixrerio.common.api.models.common.PaginationResponse;
import ai.ixrerio.common.api.models.common.image.ImageResponse;
import ai.ixrerio.common.api.models.consumer.category.CategoryResponse;
import ai.ixrerio.common.api.models.consumer.job.BasicJobResponse;
import ai.ixrerio.common.api.models.consumer.job.ExtendedUserResponse;
import ai.ixrerio.common.api.models.consumer.job.FullJobResponse;
import ai.ixrerio.common.api.models.consumer.service.BasicServiceResponse;
import ai.ixrerio.common.api.models.consumer.service.FullServiceResponse;
import ai.ixrerio.common.api.models.consumer.service.ServiceChatRoomResponse;
import ai.ixrerio.common.api.models.consumer.town.TownResponse;
import ai.ixrerio.common.enums.JobAction;

import kotlin.jvm.functions.Function0;

/**
 * As a Function0, an instance can be handed to code that calls invoke only when it needs the
 * string. It holds no mutable state, so repeated calls render the same body with the same
 * serializer.
 */
public final class HttpResponseLogger
implements Function0 {
    // Selects the serializer used to render the response body.
    public final int kind;
    /**
     * The value to render, typed as Object so one class covers every response model. It must be an
     * instance of the type that the serializer chosen by kind expects.
     */
    public final Object body;
    /**
     * Placed between the fixed prefix and the rendered body in every message.
     */
    public final HttpStatusCode status;

    /**
     * The parameter order is status, body, kind, which differs from the field declaration order.
     * Callers must pass the kind that pairs with the body's model type.
     */
    public HttpResponseLogger(HttpStatusCode status, Object body, int kind) {
        this.kind = kind;
        this.status = status;
        this.body = body;
    }

    /**
     * Each path takes the same three steps: pick a serializer, render the body with companion.c,
     * and return what SingleValueRule.n builds from the fixed prefix, the status, the body
     * separator, the rendered body and a closing parenthesis. The only difference between paths is
     * the serializer argument.
     */
    @Override
    public final Object invoke() {
        // Kinds 1 to 28 have explicit cases, kind 0 falls out of the switch, and any other value,
        // including negatives and values above 28, takes the default branch.
        switch (this.kind) {
            // Because default catches every unlisted number, a body whose kind is mistyped or out
            // of range is rendered with the chat room serializer and not rejected. A new kind
            // therefore needs its own case.
            default: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(ServiceChatRoomResponse.Companion.serializer(), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            // Kind 28 uses the same serializer as kind 23, and kinds 16 and 12 also share one.
            // Different kinds can share a serializer, so a kind does not identify a model type on
            // its own.
            case 28: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(FullServiceResponse.Companion.serializer(), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 27: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(BasicServiceResponse.Companion.serializer(), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 26: {
                Db.d_2 companion = Db.d_2.y;
                // Kinds 26 and 14 build this same wrapped serializer, and each builds a new
                // instance on every call.
                String string = companion.c(new Cb.d_2(s0_2.a, 0), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 25: {
                Db.d_2 companion = Db.d_2.y;
                // G0.b is the serializer for kinds 25, 24, 22, 20, 13, 11, 10 and 6 through 0.
                // Changing it affects all of those kinds together.
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 24: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 23: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(FullServiceResponse.Companion.serializer(), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 22: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 21: {
                Db.d_2 companion = Db.d_2.y;
                // The model serializer is passed in as the element for the wrapper. The body must
                // match the wrapped shape, not a single ExtendedUserResponse.
                String string = companion.c(new Cb.d_2(ExtendedUserResponse.Companion.serializer(), 0), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 20: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 19: {
                Db.d_2 companion = Db.d_2.y;
                // Here the paginated serializer is built from an element serializer. For example,
                // kind 19 with a page of BasicJobResponse items is rendered as the page structure
                // with each item encoded by BasicJobResponse's serializer.
                String string = companion.c(PaginationResponse.Companion.serializer(BasicJobResponse.Companion.serializer()), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 18: {
                Db.d_2 companion = Db.d_2.y;
                // This is the same paginated wrapper as kind 19 but with ExtendedUserResponse
                // elements, so the two kinds cannot be swapped even though both take page bodies.
                String string = companion.c(PaginationResponse.Companion.serializer(ExtendedUserResponse.Companion.serializer()), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 17: {
                Db.d_2 companion = Db.d_2.y;
                // Kind 17 renders an enum value, so the body here is a JobAction, not a response
                // object.
                String string = companion.c(JobAction.Companion.serializer(), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 16: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(FullJobResponse.Companion.serializer(), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 15: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(BasicJobResponse.Companion.serializer(), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 14: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(new Cb.d_2(s0_2.a, 0), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 13: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 12: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(FullJobResponse.Companion.serializer(), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 11: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 10: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 9: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(ImageResponse.Companion.serializer(), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 8: {
                Db.d_2 companion = Db.d_2.y;
                // Kinds 8 and 7 wrap the town and category serializers in the same way kind 21
                // wraps the user serializer.
                String string = companion.c(new Cb.d_2(TownResponse.Companion.serializer(), 0), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 7: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(new Cb.d_2(CategoryResponse.Companion.serializer(), 0), this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 6: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 5: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 4: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 3: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 2: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            case 1: {
                Db.d_2 companion = Db.d_2.y;
                String string = companion.c(G0.b, this.body);
                return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
            }
            // This empty case has no statements and no break, so kind 0 leaves the switch and
            // reaches the shared code below.
            case 0: 
        }
        // Only kind 0 arrives here, because every other case returns from inside the switch. It
        // renders the body with G0.b, the same serializer that cases 1 to 6 use.
        Db.d_2 companion = Db.d_2.y;
        String string = companion.c(G0.b, this.body);
        // Ending the method with a return is required because the switch does not return on every
        // path.
        return SingleValueRule.n(new StringBuilder("Successfully processed http response. Status: "), this.status, ", body: ", string, ")");
    }
}

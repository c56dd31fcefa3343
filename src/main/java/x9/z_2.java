package x9;

import io.ktor.http.HttpStatusCode;

/** HTTP statuses the network layer names: I, a failed client-side validation; J, the status a request is retried on. */
public final class z_2 {
    public static final HttpStatusCode I = HttpStatusCode.Companion.getUnprocessableEntity();
    public static final HttpStatusCode J = HttpStatusCode.Companion.getServiceUnavailable();

    private z_2() {
    }
}

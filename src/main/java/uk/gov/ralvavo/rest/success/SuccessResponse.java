/*
 * Uses a JAX-RS WebApplicationException to end request handling with a success status, keeping a
 * separate message for logging.
 */
package uk.gov.ralvavo.rest.success;

import javax.ws.rs.WebApplicationException;
import javax.ws.rs.core.Response;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

public abstract class SuccessResponse extends WebApplicationException {

    private final String logMsg;

    protected SuccessResponse(Response response, String logMsg) {
        super(response);
        this.logMsg = logMsg;
    }

    protected SuccessResponse(int status, String logMsg) {
        super(status);
        this.logMsg = logMsg;
    }

    protected SuccessResponse(Response.Status status, String logMsg) {
        super(status);
        this.logMsg = logMsg;
    }

    @Override
    public Response getResponse() {
        // Rebuilds the response on every call with an application/json content type, keeping the
        // status, entity and headers of the one given to the constructor.
        return Response.fromResponse(super.getResponse()).type(APPLICATION_JSON).build();
    }

    public String getLogMsg() {
        return logMsg;
    }
}

/*
 * Success signal for HTTP 204 No Content, carrying a message for logging.
 */
package uk.gov.ralvavo.rest.success;

import javax.ws.rs.core.Response;

public class NoContentResponse extends SuccessResponse {

    public NoContentResponse(String logMsg) {
        super(Response.Status.NO_CONTENT, logMsg);
    }
}

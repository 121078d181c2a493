/*
 * Throws NoContentResponse from a method standing in for a resource and catches it as
 * SuccessResponse. Its response is expected to carry status 204 with a JSON content type, and the
 * exception keeps the message given for logging.
 */
package uk.gov.ralvavo.rest.success;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

public class NoContentResponseTest {

    /** A resource method that ends the request early. */
    private void delete() {
        throw new NoContentResponse("deleted p1");
    }

    @Test
    public void thrownNoContentAnswers204AsJsonAndKeepsLogMessage() {
        try {
            delete();
            fail("expected the resource to throw");
        } catch (SuccessResponse e) {
            Response response = e.getResponse();
            assertEquals(204, response.getStatus());
            assertEquals(MediaType.APPLICATION_JSON_TYPE, response.getMetadata().getFirst("Content-Type"));
            // The message is kept for logging only; a 204 response carries no body.
            assertEquals("deleted p1", e.getLogMsg());
        }
    }

}

/*
 * Checks that a BaseWebApplicationException subclass built from an ErrorResponse carries a
 * response with that status, that same ErrorResponse as its entity, and a JSON content type. It
 * also checks that ErrorResponse leaves unset fields out of its JSON and that a fully filled body
 * reads back field by field.
 */
package uk.gov.ralvavo.rest.error;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.net.URI;

import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.fail;

public class ErrorResponseTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * A concrete subclass that passes the ErrorResponse straight to the base constructor.
     */
    static class ConflictException extends BaseWebApplicationException {
        ConflictException(ErrorResponse errorResponse) {
            super(errorResponse);
        }
    }

    /** A resource method that refuses the request. */
    private void update(ErrorResponse refusal) {
        throw new ConflictException(refusal);
    }

    @Test
    public void thrownExceptionAnswersWithStatusAndJsonErrorBody() throws Exception {
        ErrorResponse refusal = new ErrorResponse(409, "already there", "DUPLICATE", URI.create("/a"));
        try {
            update(refusal);
            fail("expected the resource to throw");
        } catch (BaseWebApplicationException e) {
            Response response = e.getResponse();
            assertEquals(409, response.getStatus());
            // assertSame checks that the entity is the very object passed in, not a copy.
            assertSame(refusal, response.getEntity());
            assertEquals(MediaType.APPLICATION_JSON_TYPE, response.getMetadata().getFirst("Content-Type"));
        }
    }

    @Test
    public void emptyFieldsAreLeftOut() throws Exception {
        // Only the status is set, so message, code and requested URI are all expected to be
        // absent, not written as null.
        assertEquals("{\"statusCode\":404}", mapper.writeValueAsString(new ErrorResponse(404)));
    }

    @Test
    public void fullBodyIsReadBack() throws Exception {
        // Every field is filled, so the round trip checks each getter, including the requested
        // URI.
        String json = mapper.writeValueAsString(new ErrorResponse(400, "bad", "X", URI.create("/a")));
        ErrorResponse read = mapper.readValue(json, ErrorResponse.class);
        assertEquals(Integer.valueOf(400), read.getStatusCode());
        assertEquals("bad", read.getMessage());
        assertEquals("X", read.getXStatusCode());
        assertEquals(URI.create("/a"), read.getRequested());
    }

}

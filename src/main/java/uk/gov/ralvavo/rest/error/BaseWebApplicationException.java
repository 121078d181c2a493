/*
 * Base for JAX-RS exceptions that carry a Response with the ErrorResponse's status code, that
 * ErrorResponse as the entity and an application/json type, so throwing a subclass sends a JSON
 * error body.
 */
package uk.gov.ralvavo.rest.error;

import com.sun.jersey.core.spi.factory.ResponseBuilderImpl;

import javax.ws.rs.WebApplicationException;

import static javax.ws.rs.core.MediaType.APPLICATION_JSON;

public abstract class BaseWebApplicationException extends WebApplicationException {

    public BaseWebApplicationException(ErrorResponse errorResponse) {
        super(new ResponseBuilderImpl().status(errorResponse.getStatusCode()).entity(errorResponse).type(APPLICATION_JSON).build());
    }

    public BaseWebApplicationException(Integer status, String message, String xStatusCode) {
        this(new ErrorResponse(status, message, xStatusCode, null));
    }

    public BaseWebApplicationException(Integer httpStatus, String message) {
	this(new ErrorResponse(httpStatus, message));
    }

    /**
     * Builds the response here instead of delegating to the ErrorResponse constructor so that the
     * cause can also reach the superclass.
     */
    public BaseWebApplicationException(Throwable cause, Integer httpStatus, String message) {
        super(cause, new ResponseBuilderImpl().status(httpStatus).entity(new ErrorResponse(httpStatus, message)).type(APPLICATION_JSON).build());
    }
}

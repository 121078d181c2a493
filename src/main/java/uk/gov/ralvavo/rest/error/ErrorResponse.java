/*
 * Holds the body of a JSON error reply: the status code is always written, while xStatusCode, the
 * requested URI and the message are left out when null or empty.
 */
package uk.gov.ralvavo.rest.error;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.net.URI;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

import static com.fasterxml.jackson.annotation.JsonInclude.Include.NON_EMPTY;

/**
 * Represents an error response in a REST API.
 */
public class ErrorResponse {

    @JsonProperty
    private Integer statusCode;

    @JsonProperty
    @JsonInclude(NON_EMPTY)
    private String xStatusCode;

    @JsonProperty
    @JsonInclude(NON_EMPTY)
    private URI requested;

    @JsonProperty
    @JsonInclude(NON_EMPTY)
    private String message;

    /**
     * Lets Jackson create an instance when reading JSON and then fill the annotated fields.
     */
    private ErrorResponse() {
    }

    public ErrorResponse(Integer statusCode) {
        this(statusCode, null, null, null);
    }

    public ErrorResponse(Integer statusCode, String message) {
	this(statusCode, message, null, null);
    }

    public ErrorResponse(Integer statusCode, String message, String xStatusCode, URI requested) {
	this.statusCode = statusCode;
	this.message = message;
        this.xStatusCode = xStatusCode;
        this.requested = requested;
    }

    public Integer getStatusCode() {
        return statusCode;
    }

    /**
     * Jackson would otherwise derive xstatusCode from this getter, a second name beside the
     * field's xStatusCode; the annotation keeps a single xStatusCode property.
     */
    @JsonProperty("xStatusCode")
    public String getXStatusCode() {
	return xStatusCode;
    }

    public URI getRequested() {
	return requested;
    }

    public String getMessage() {
	return message;
    }

    /**
     * Reflects over the fields, so any new field shows up in the string without changes here.
     */
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }
}

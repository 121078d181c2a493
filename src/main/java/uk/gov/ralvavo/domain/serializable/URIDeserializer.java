/*
 * Jackson deserializer that turns the current token's text into a java.net.URI with URI.create, so
 * text that is not a valid URI raises IllegalArgumentException rather than a Jackson exception.
 */
package uk.gov.ralvavo.domain.serializable;

import com.fasterxml.jackson.core.JsonParser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationContext;
import com.fasterxml.jackson.databind.JsonDeserializer;

import java.io.IOException;
import java.net.URI;

public class URIDeserializer extends JsonDeserializer<URI> {
    public URI deserialize(JsonParser jsonParser, DeserializationContext deserializationContext) throws IOException, JsonProcessingException {
        return URI.create(jsonParser.getText());
    }
}

/*
 * Jackson serializer that writes a java.net.URI as a plain JSON string of its toString form, the
 * text URIDeserializer reads back with URI.create.
 */
package uk.gov.ralvavo.domain.serializable;

import com.fasterxml.jackson.core.JsonGenerator;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.JsonSerializer;
import com.fasterxml.jackson.databind.SerializerProvider;

import java.io.IOException;
import java.net.URI;

public class URISerializer extends JsonSerializer<URI> {
    public void serialize(URI uri, JsonGenerator jsonGenerator, SerializerProvider serializerProvider) throws IOException, JsonProcessingException {
        jsonGenerator.writeString(uri.toString());
    }
}

/*
 * Registers URISerializer and URIDeserializer for URI in a Jackson module and checks that a URI is
 * written as its string form and read back equal. Text that is not a valid URI is refused.
 */
package uk.gov.ralvavo.domain.serializable;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.module.SimpleModule;

import java.net.URI;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class URISerializationTest {

    private final ObjectMapper mapper = new ObjectMapper().registerModule(new SimpleModule()
            .addSerializer(URI.class, new URISerializer())
            .addDeserializer(URI.class, new URIDeserializer()));

    @Test
    public void uriIsWrittenAsStringAndReadBack() throws Exception {
        // The percent-escape and the query are expected to survive unchanged in both directions.
        URI uri = URI.create("/user/pid/a%20b?x=1");
        String json = mapper.writeValueAsString(uri);
        assertEquals("\"/user/pid/a%20b?x=1\"", json);
        assertEquals(uri, mapper.readValue(json, URI.class));
    }

    @Test(expected = IllegalArgumentException.class)
    public void malformedTextIsRefused() throws Exception {
        // An unescaped space is not valid URI text, so reading it is expected to throw
        // IllegalArgumentException.
        mapper.readValue("\"a b\"", URI.class);
    }

}

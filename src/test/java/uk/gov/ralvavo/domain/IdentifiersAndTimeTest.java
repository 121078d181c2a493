/*
 * Checks that the identifier types are written to JSON as bare strings and read back equal, that
 * they compare by both value and type, and that UTR and VRN tolerate a null value. It also
 * resolves UTCTimeSource through Guice and checks both its conversions of fixed epoch milliseconds
 * and its reading of the current time.
 */
package uk.gov.ralvavo.domain;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.inject.AbstractModule;
import com.google.inject.Guice;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;
import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

public class IdentifiersAndTimeTest {

    private final ObjectMapper mapper = new ObjectMapper();

    /**
     * Round-trips the value through JSON, reading it back as its runtime class. This only passes
     * if the type implements equals by value.
     */
    private <T> void assertBareStringJson(T value, String expected) throws Exception {
        String json = mapper.writeValueAsString(value);
        assertEquals("\"" + expected + "\"", json);
        assertEquals(value, mapper.readValue(json, value.getClass()));
    }

    @Test
    public void identifiersAreBareStringsInJsonAndCompareByValue() throws Exception {
        assertBareStringJson(new CID("c1"), "c1");
        assertBareStringJson(new PID("p1"), "p1");
        assertBareStringJson(new UTR("1234567890"), "1234567890");
        assertBareStringJson(new VRN("GB123"), "GB123");
        assertEquals(new PID("p1").hashCode(), new PID("p1").hashCode());
        // The same text held in different identifier types is not equal.
        assertFalse(new CID("1").equals(new PID("1")));
        assertEquals("vat", Regime.vat.name());
        assertEquals(Regime.ct, Regime.valueOf("ct"));
    }

    @Test
    public void utrAndVrnHoldingNullAreEqualOnlyToNull() {
        // A UTR or VRN holding null equals another holding null, and comparing null with a
        // non-null value returns false instead of throwing.
        assertEquals(new UTR(null), new UTR(null));
        assertEquals(new VRN(null), new VRN(null));
        assertFalse(new UTR(null).equals(new UTR("1")));
        assertFalse(new VRN("1").equals(new VRN(null)));
    }

    @Test
    public void boundTimeSourceGivesUtcTimes() {
        // Resolving the binding through Guice also checks that the injector can construct
        // UTCTimeSource.
        TimeSource timeSource = Guice.createInjector(new AbstractModule() {
            @Override
            protected void configure() {
                bind(TimeSource.class).to(UTCTimeSource.class);
            }
        }).getInstance(TimeSource.class);

        // 0 ms is the epoch, 1970-01-01 00:00 UTC, and 86400000 ms is exactly one day after it.
        assertEquals(new DateTime(1970, 1, 1, 0, 0, DateTimeZone.UTC), timeSource.toDateTime(0L));
        assertEquals(new Date(86400000L), timeSource.toDate(86400000L));

        // toDate(null) is expected to mean now. The two clock reads bracket it and millis(), which
        // assumes the system clock does not step backwards during the test.
        long before = System.currentTimeMillis();
        long now = timeSource.toDate(null).getTime();
        long millis = timeSource.millis();
        assertTrue(before <= now && now <= millis && millis <= System.currentTimeMillis());
    }

}

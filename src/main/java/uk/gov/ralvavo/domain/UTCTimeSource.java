/*
 * Clock backed by the system time that does every conversion in UTC. Guice keeps one instance per
 * injector.
 */
package uk.gov.ralvavo.domain;

import com.google.inject.Singleton;

import java.util.Date;

import org.joda.time.DateTime;
import org.joda.time.DateTimeZone;

@Singleton
public class UTCTimeSource implements TimeSource {

    @Override
    public Date timeSourceToDate(TimeSource timeSource) {
        return toDate(timeSource.millis());
    }

    @Override
    public Long millis() {
        // Epoch millis do not depend on the zone; UTC only affects the DateTime built in
        // toDateTime.
        return new DateTime(DateTimeZone.UTC).getMillis();
    }

    @Override
    public Date toDate(Long millis) {
        return toDateTime(millis).toDate();
    }

    @Override
    public DateTime toDateTime(Long millis) {
        return new DateTime(millis, DateTimeZone.UTC);
    }

}

/*
 * Abstracts the clock, so callers read the current time in milliseconds and turn millisecond
 * values into Date or Joda DateTime.
 */
package uk.gov.ralvavo.domain;

import java.util.Date;

import org.joda.time.DateTime;

public interface TimeSource {

    Long millis();

    Date toDate(Long millis);

    Date timeSourceToDate(TimeSource timeSource);

    DateTime toDateTime(Long millis);

}

/*
 * Stores a PID as its raw string and rebuilds it with the PID constructor; null handling comes
 * from NullSafeConverter.
 */
package uk.gov.ralvavo.domain.converters;

import uk.gov.ralvavo.domain.PID;

public class PIDConverter extends NullSafeConverter<PID> {

    public PIDConverter() {
        super(PID.class);
    }

    @Override
    protected PID fromString(String stringRepresentation) {
        return new PID(stringRepresentation);
    }

    @Override
    protected String toString(PID pid) {
        return pid.getPid();
    }

}

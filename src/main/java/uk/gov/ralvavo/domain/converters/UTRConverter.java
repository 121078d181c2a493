/*
 * Stores a UTR as its raw string and rebuilds it with the UTR constructor; null handling comes
 * from NullSafeConverter.
 */
package uk.gov.ralvavo.domain.converters;

import uk.gov.ralvavo.domain.UTR;

public class UTRConverter extends NullSafeConverter<UTR> {

    public UTRConverter() {
        super(UTR.class);
    }

    @Override
    protected UTR fromString(String stringRepresentation) {
        return new UTR(stringRepresentation);
    }

    @Override
    protected String toString(UTR utr) {
        return utr.getUtr();
    }

}

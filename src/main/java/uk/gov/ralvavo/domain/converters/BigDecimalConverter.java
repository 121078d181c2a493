/*
 * Stores BigDecimal values as strings; null handling comes from NullSafeConverter.
 */
package uk.gov.ralvavo.domain.converters;

import java.math.BigDecimal;

public class BigDecimalConverter extends NullSafeConverter<BigDecimal> {

    public BigDecimalConverter() {
        super(BigDecimal.class);
    }

    @Override
    protected BigDecimal fromString(String stringRepresentation) {
        return new BigDecimal(stringRepresentation);
    }

    @Override
    protected String toString(BigDecimal object) {
        // toPlainString avoids exponent form. A value of 1E+3 is stored as "1000" and reads back
        // as 1000 with scale 0.
        return object.toPlainString();
    }

}

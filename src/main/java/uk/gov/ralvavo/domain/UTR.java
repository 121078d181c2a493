/*
 * Wraps a tax reference string. A null value is allowed: two nulls compare equal and a null hashes
 * to 0. Jackson writes the value as the bare string.
 */
package uk.gov.ralvavo.domain;

import com.fasterxml.jackson.annotation.JsonValue;

public final class UTR {

    private String utr;

    public UTR(String utr) {
        this.utr = utr;
    }

    @JsonValue
    public String getUtr() {
        return utr;
    }

    @Override
    public String toString() {
        return utr;
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof UTR) {
            String other = ((UTR) o).utr;

            return (other == null && utr == null) || (other != null && other.equals(utr));
        }

        return false;
    }

    @Override
    public int hashCode() {
        return utr == null ? 0 : utr.hashCode();
    }

}

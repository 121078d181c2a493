package uk.gov.ralvavo.domain;

import com.fasterxml.jackson.annotation.JsonValue;

/**
 * Wraps a VAT registration string. A null value is allowed: two nulls compare equal and a null
 * hashes to 0. Jackson writes the value as the bare string.
 */
public final class VRN {

    private String vrn;

    public VRN(String vrn) {
        this.vrn = vrn;
    }

    @JsonValue
    public String getVrn() {
        return vrn;
    }

    @Override
    public String toString() {
        return vrn;
    }

    @Override
    public boolean equals(Object o) {
        if (o != null && o instanceof VRN) {
            String other = ((VRN) o).vrn;

            return (other == null && vrn == null) || (other != null && other.equals(vrn));
        }

        return false;
    }

    @Override
    public int hashCode() {
        return vrn == null ? 0 : vrn.hashCode();
    }

}

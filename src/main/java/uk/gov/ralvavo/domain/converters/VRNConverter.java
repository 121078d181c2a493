/*
 * Stores a VRN as its raw string and rebuilds it with the VRN constructor; null handling comes
 * from NullSafeConverter.
 */
package uk.gov.ralvavo.domain.converters;

import uk.gov.ralvavo.domain.VRN;

public class VRNConverter extends NullSafeConverter<VRN> {

    public VRNConverter() {
        super(VRN.class);
    }

    @Override
    protected VRN fromString(String stringRepresentation) {
        return new VRN(stringRepresentation);
    }

    @Override
    protected String toString(VRN vrn) {
        return vrn.getVrn();
    }

}

/*
 * Stores a CompanyURI as its URI text. Reading rebuilds it through the String constructor, which
 * resolves the path against "/" again.
 */
package uk.gov.ralvavo.domain.converters;

import uk.gov.ralvavo.api.domain.CompanyURI;

public class CompanyURIConverter extends NullSafeConverter<CompanyURI> {

    public CompanyURIConverter() {
        super(CompanyURI.class);
    }

    @Override
    protected CompanyURI fromString(String stringRepresentation) {
        return new CompanyURI(stringRepresentation);
    }

    @Override
    protected String toString(CompanyURI companyUri) {
        return companyUri.toString();
    }

}

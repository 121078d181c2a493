/*
 * Company identifier URI with the fixed prefix "/company/cid/". A CID of "42" becomes
 * "/company/cid/42", and getCid reads back the text after the prefix.
 */
package uk.gov.ralvavo.api.domain;

import com.google.code.morphia.annotations.Embedded;

import java.net.URI;

import uk.gov.ralvavo.domain.CID;

@Embedded
public class CompanyURI extends AccountURI<CID> {

    private static final String prefix = "/company/cid/";

    /**
     * Leaves the id unset, so only this class or reflection can create an empty instance.
     */
    private CompanyURI() {
        super(prefix);
    }

    public CompanyURI(String uri) {
        super(prefix, URI.create(uri));
    }

    public CompanyURI(URI id) {
        super(prefix, id);
    }

    public CompanyURI(CID cid) {
        super(prefix, cid);
    }

    public CID getCid() {
        return new CID(super.getRawIdAsString());
    }

}

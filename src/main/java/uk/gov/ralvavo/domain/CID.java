/*
 * Wraps a company identifier string. Jackson writes it as the bare string, and Morphia stores it
 * as an embedded value. Equality and hashing use that string alone.
 */
package uk.gov.ralvavo.domain;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.code.morphia.annotations.Embedded;

import java.io.Serializable;

@Embedded
public class CID implements Serializable {

    private String cid;

    private CID() {
    }

    public CID(String cid) {
        this.cid = cid;
    }

    @JsonValue
    public String getCid() {
        return cid;
    }

    @Override
    public String toString() {
        return cid;
    }

    @Override
    public int hashCode() {
        return cid.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Only another CID can match, so a PID holding the same text is never equal to it.
        if (o != null && o instanceof CID) {
            return ((CID) o).cid.equals(cid);
        }

        return false;
    }

}

/*
 * Wraps a person identifier string. Jackson writes it as the bare string, and Morphia stores it as
 * an embedded value. Equality and hashing use that string alone.
 */
package uk.gov.ralvavo.domain;

import com.fasterxml.jackson.annotation.JsonValue;
import com.google.code.morphia.annotations.Embedded;

import java.io.Serializable;

@Embedded
public class PID implements Serializable {

    private String pid;

    private PID() {
    }

    public PID(String pid) {
        this.pid = pid;
    }

    @JsonValue
    public String getPid() {
        return pid;
    }

    @Override
    public String toString() {
        return pid;
    }

    @Override
    public int hashCode() {
        return pid.hashCode();
    }

    @Override
    public boolean equals(Object o) {
        // Only another PID can match, so a CID holding the same text is never equal to it.
        if (o != null && o instanceof PID) {
            return ((PID) o).pid.equals(pid);
        }

        return false;
    }

}

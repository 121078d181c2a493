/*
 * User identifier URI with the fixed prefix "/user/pid/". A PID of "123" becomes "/user/pid/123",
 * and getPid reads back the text after that prefix.
 */
package uk.gov.ralvavo.api.domain;

import com.google.code.morphia.annotations.Embedded;

import java.net.URI;

import uk.gov.ralvavo.domain.PID;

@Embedded
public class UserURI extends AccountURI<PID> {

    private static final String userIdPath = "/user/pid/";

    private UserURI() {
        super(userIdPath);
    }

    /**
     * The text goes through URI.create, so a malformed string throws IllegalArgumentException.
     */
    public UserURI(String uri) {
        super(userIdPath, uri);
    }

    public UserURI(URI id) {
        super(userIdPath, id);
    }

    public UserURI(PID pid) {
        super(userIdPath, pid);
    }

    public PID getPid() {
        return new PID(super.getRawIdAsString());
    }

}

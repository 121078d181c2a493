/*
 * Holds an account identifier as a URI path: a fixed prefix followed by a raw id. Subclasses can
 * read the raw part back. Every stored URI is resolved against "/" first, so relative input
 * becomes absolute. Equality, hashing and JSON output use only that URI and ignore the prefix.
 */
package uk.gov.ralvavo.api.domain;

import com.fasterxml.jackson.annotation.JsonValue;

import java.net.URI;

public abstract class AccountURI<K> {

    private String prefix;

    private URI id;

    /**
     * Leaves id null; equals and hashCode both treat a null id as a valid value.
     */
    protected AccountURI(String prefix) {
        this.prefix = prefix;
    }

    protected AccountURI(String prefix, String uri) {
        this(prefix, URI.create(uri));
    }

    protected AccountURI(String prefix, K rawId) {
        this(prefix, URI.create(String.format("%s%s", prefix, rawId)));
    }

    protected AccountURI(String prefix, URI id) {
        this.prefix = prefix;
        // Resolving turns "user/pid/7" into "/user/pid/7" and leaves an absolute path unchanged.
        this.id = resolveAbsolutePath(id);
    }

    private URI resolveAbsolutePath(URI uri) {
        return URI.create("/").resolve(uri);
    }

    @JsonValue
    public URI getId() {
        return id;
    }

    protected final String getRawIdAsString() {
        // split treats the prefix as a regular expression. For "/user/pid/7" with prefix
        // "/user/pid/" the pieces are "" and "7", so index 1 is the raw id.
        return id.getPath().split(prefix)[1];
    }

    @Override
    public String toString() {
        return id.toString();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null) return false;
        if (!(o instanceof AccountURI)) return false;

        AccountURI other = (AccountURI) o;
        return (id == null && other.id == null) || (id != null && id.equals(other.id));
    }

    @Override
    public int hashCode() {
        return id == null ? 0 : id.hashCode();
    }

}

/*
 * Stores a UserURI as its URI text. Reading rebuilds it through the String constructor, which
 * resolves the path against "/" again.
 */
package uk.gov.ralvavo.domain.converters;

import uk.gov.ralvavo.api.domain.UserURI;

public class UserURIConverter extends NullSafeConverter<UserURI> {

    public UserURIConverter() {
        super(UserURI.class);
    }

    @Override
    protected UserURI fromString(String stringRepresentation) {
        return new UserURI(stringRepresentation);
    }

    @Override
    protected String toString(UserURI userURI) {
        return userURI.toString();
    }

}

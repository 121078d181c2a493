package uk.gov.ralvavo.domain.builders;

import org.bson.types.ObjectId;

import uk.gov.ralvavo.domain.DomainObject;

/**
 * Base builder; B is the concrete builder type, so setId can be chained with subclass setters.
 */
public abstract class Builder<D extends DomainObject, B extends Builder> {

    protected ObjectId id;

    public B setId(ObjectId id) {
        this.id = id;
        // Unchecked cast, valid only when B is the subclass itself.
        return (B) this;
    }

    public abstract D toDomainObject();

}

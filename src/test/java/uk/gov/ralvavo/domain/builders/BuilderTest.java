/*
 * Uses a minimal Builder subclass to show that setId returns the concrete builder type, given as
 * the second type parameter, so it chains with subclass setters. It also shows that the built
 * DomainObject's toString prints each field as name=value.
 */
package uk.gov.ralvavo.domain.builders;

import org.bson.types.ObjectId;
import org.junit.Test;

import uk.gov.ralvavo.domain.DomainObject;

import static org.junit.Assert.assertTrue;

public class BuilderTest {

    static class Customer extends DomainObject {
        private final ObjectId id;
        private final String name;

        Customer(ObjectId id, String name) {
            this.id = id;
            this.name = name;
        }
    }

    static class CustomerBuilder extends Builder<Customer, CustomerBuilder> {
        private String name;

        CustomerBuilder setName(String name) {
            this.name = name;
            return this;
        }

        @Override
        public Customer toDomainObject() {
            // id is inherited from Builder and holds whatever setId stored.
            return new Customer(id, name);
        }
    }

    @Test
    public void setIdChainsAndBuiltObjectPrintsItsFields() {
        ObjectId id = new ObjectId();
        String text = new CustomerBuilder().setId(id).setName("Ann").toDomainObject().toString();
        assertTrue(text, text.contains("id=" + id));
        assertTrue(text, text.contains("name=Ann"));
    }

}

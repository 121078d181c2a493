/*
 * Base for domain types whose toString lists every field by reflection, in the form
 * ClassName@hash[field=value,...].
 */
package uk.gov.ralvavo.domain;

import org.apache.commons.lang.builder.ReflectionToStringBuilder;

public abstract class DomainObject {

    protected DomainObject() {
    }

    @Override
    public String toString() {
        return ReflectionToStringBuilder.toString(this);
    }

}

/*
 * Base for Morphia converters that store a value as a string. decode and encode are final and pass
 * null straight through, so subclasses supply only fromString and toString. encode rejects a value
 * of the wrong class before converting it.
 */
package uk.gov.ralvavo.domain.converters;

import com.google.code.morphia.converters.SimpleValueConverter;
import com.google.code.morphia.converters.TypeConverter;
import com.google.code.morphia.mapping.MappedField;
import com.google.code.morphia.mapping.MappingException;

public abstract class NullSafeConverter<T> extends TypeConverter implements SimpleValueConverter {

    private Class<T> supportedClass;

    protected NullSafeConverter(Class<T> supportedClass) {
        // Handing the class to TypeConverter declares which type this converter handles.
        super(supportedClass);
        this.supportedClass = supportedClass;
    }

    public final Object decode(Class targetClass, Object fromDBObject, MappedField optionalExtraInfo) throws MappingException {
        if (fromDBObject == null) {
            return null;
        }
        // Any stored object is turned into text with its own toString before fromString parses it.
        return fromString(fromDBObject.toString());
    }

    protected abstract T fromString(String stringRepresentation);

    @Override
    public final Object encode(Object value, MappedField optionalExtraInfo) {
        if (value == null) {
            return null;
        }
        if (!supportedClass.isInstance(value)) {
            throw new IllegalArgumentException(String.format("Converted called with invalid object (expected '%s', got '%s') value is: %s", supportedClass.getName(), value.getClass().getName(), value));
        }
        // The string goes to TypeConverter.encode, so the base class decides the form a plain
        // String takes in storage.
        return super.encode(toString(supportedClass.cast(value)), optionalExtraInfo);
    }

    protected abstract String toString(T object);

}

/*
 * Registers the library's Morphia converters, maps a test entity and saves it to the in-memory
 * server. It then reads the raw stored document to confirm that each custom value was written as a
 * plain string, and reads the entity back through Morphia to confirm the values come back equal.
 * Nulls are expected to pass through unchanged, and a converter given a value of the wrong type is
 * expected to refuse it.
 */
package uk.gov.ralvavo.domain.converters;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.Morphia;
import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.converters.DefaultConverters;
import com.mongodb.DBObject;

import java.math.BigDecimal;

import org.bson.types.ObjectId;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import uk.gov.ralvavo.InMemoryMongo;
import uk.gov.ralvavo.api.domain.CompanyURI;
import uk.gov.ralvavo.api.domain.UserURI;
import uk.gov.ralvavo.domain.CID;
import uk.gov.ralvavo.domain.PID;
import uk.gov.ralvavo.domain.UTR;
import uk.gov.ralvavo.domain.VRN;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

public class ConvertersTest {

    /**
     * Has one field for each converted type, so a single save exercises all six converters.
     */
    @Entity("accounts")
    static class Account {
        @Id
        ObjectId id;
        BigDecimal amount;
        PID pid;
        UTR utr;
        VRN vrn;
        UserURI user;
        CompanyURI company;
    }

    @Rule
    public final InMemoryMongo mongo = new InMemoryMongo();

    private Datastore ds;

    @Before
    public void openDatastore() {
        Morphia morphia = new Morphia();
        // All converters are added to the mapper before the entity is mapped or any document is
        // saved or read.
        DefaultConverters converters = morphia.getMapper().getConverters();
        converters.addConverter(new BigDecimalConverter());
        converters.addConverter(new PIDConverter());
        converters.addConverter(new UTRConverter());
        converters.addConverter(new VRNConverter());
        converters.addConverter(new UserURIConverter());
        converters.addConverter(new CompanyURIConverter());
        ds = mongo.datastore(morphia.map(Account.class));
    }

    @Test
    public void valuesAreStoredAsStringsAndReadBack() {
        Account account = new Account();
        // Scientific notation is used on purpose: 1E+6 is expected to be stored as the plain
        // digits "1000000", with no exponent.
        account.amount = new BigDecimal("1E+6");
        account.pid = new PID("p1");
        account.utr = new UTR("1234567890");
        account.vrn = new VRN("GB1");
        account.user = new UserURI(account.pid);
        account.company = new CompanyURI(new CID("c1"));
        ds.save(account);

        // Reads the raw document through the collection, bypassing decoding, to see exactly what
        // was stored.
        DBObject stored = ds.getCollection(Account.class).findOne();
        assertEquals("1000000", stored.get("amount"));
        assertEquals("p1", stored.get("pid"));
        assertEquals("1234567890", stored.get("utr"));
        assertEquals("GB1", stored.get("vrn"));
        assertEquals("/user/pid/p1", stored.get("user"));
        assertEquals("/company/cid/c1", stored.get("company"));

        Account read = ds.get(Account.class, account.id);
        // BigDecimal.equals compares scale, and 1E+6 has scale -6 while "1000000" has scale 0. The
        // read value is therefore expected to have scale 0, as parsed from the stored string.
        assertEquals(new BigDecimal("1000000"), read.amount);
        assertEquals(account.pid, read.pid);
        assertEquals(account.utr, read.utr);
        assertEquals(account.vrn, read.vrn);
        assertEquals(account.user, read.user);
        assertEquals(account.company, read.company);
    }

    @Test
    public void nullStaysNull() {
        Account account = new Account();
        // Saves an account whose fields are all null. Those fields are expected to read back as
        // null, not as empty strings or empty objects.
        ds.save(account);
        Account read = ds.get(Account.class, account.id);
        assertNull(read.amount);
        assertNull(read.user);
        assertNull(new PIDConverter().encode(null, null));
        assertNull(new CompanyURIConverter().decode(CompanyURI.class, null, null));
    }

    @Test(expected = IllegalArgumentException.class)
    public void valueOfAnotherTypeIsRefused() {
        // UTRConverter is expected to throw IllegalArgumentException when given a VRN rather than
        // convert it.
        new UTRConverter().encode(new VRN("GB1"), null);
    }

}

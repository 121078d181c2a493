/*
 * Starts the in-memory server on a free port and registers the six converters before mapping
 * Account. It saves three accounts through a repository, prints the first page of two ordered by
 * pid, then builds the response of a 404 exception and prints its status and JSON entity. The
 * finally block closes the client and then the server, even if a step fails.
 */
package uk.gov.ralvavo.example;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.code.morphia.Datastore;
import com.google.code.morphia.Morphia;
import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;
import com.google.code.morphia.converters.DefaultConverters;
import com.mongodb.MongoClient;
import com.mongodb.ServerAddress;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import java.math.BigDecimal;
import java.util.Arrays;

import javax.ws.rs.core.Response;

import org.bson.types.ObjectId;

import uk.gov.ralvavo.api.domain.CompanyDocuments;
import uk.gov.ralvavo.api.domain.CompanyURI;
import uk.gov.ralvavo.api.domain.UserDocuments;
import uk.gov.ralvavo.api.domain.UserURI;
import uk.gov.ralvavo.domain.CID;
import uk.gov.ralvavo.domain.PID;
import uk.gov.ralvavo.domain.UTR;
import uk.gov.ralvavo.domain.VRN;
import uk.gov.ralvavo.domain.converters.BigDecimalConverter;
import uk.gov.ralvavo.domain.converters.CompanyURIConverter;
import uk.gov.ralvavo.domain.converters.PIDConverter;
import uk.gov.ralvavo.domain.converters.UTRConverter;
import uk.gov.ralvavo.domain.converters.UserURIConverter;
import uk.gov.ralvavo.domain.converters.VRNConverter;
import uk.gov.ralvavo.domain.repository.BaseBasicRepository;
import uk.gov.ralvavo.rest.error.BaseWebApplicationException;

/**
 * Stores a few accounts through the library's converters and repository on mongo-java-server, an
 * in-process replacement for a MongoDB server, then shows an error response as a resource sends it.
 */
public class Example {

    @Entity
    public static class Account {
        @Id
        private ObjectId id;
        private PID pid;
        private UTR utr;
        private VRN vrn;
        private BigDecimal balance;
        private UserURI user;
        private CompanyURI company;

        /**
         * Morphia needs a no-argument constructor to create instances when reading documents back.
         */
        private Account() {
        }

        /**
         * Parses each string into its typed value and derives the user and company URIs from the
         * pid and cid. The BigDecimal constructor throws NumberFormatException on malformed text,
         * and a null balance fails as well, while a null utr is accepted.
         */
        Account(String pid, String utr, String vrn, String balance, String cid) {
            this.pid = new PID(pid);
            this.utr = new UTR(utr);
            this.vrn = new VRN(vrn);
            this.balance = new BigDecimal(balance);
            this.user = UserDocuments.userId(this.pid);
            this.company = CompanyDocuments.companyId(new CID(cid));
        }

        @Override
        public String toString() {
            // pid is printed first and without a label.
            return String.format("%s utr=%s vrn=%s balance=%s user=%s company=%s", pid, utr, vrn, balance, user, company);
        }
    }

    static class AccountRepository extends BaseBasicRepository<Account, ObjectId> {
        AccountRepository(Datastore ds) {
            super(ds);
        }
    }

    static class AccountNotFoundException extends BaseWebApplicationException {
        AccountNotFoundException(PID pid) {
            // The status is 404, the message names the PID, and the code is ACCOUNT_NOT_FOUND.
            super(404, "No account for " + pid, "ACCOUNT_NOT_FOUND");
        }
    }

    public static void main(String[] args) throws Exception {
        MongoServer server = new MongoServer(new MemoryBackend());
        server.bind("127.0.0.1", 0);
        MongoClient client = new MongoClient(new ServerAddress(server.getLocalAddress()));
        try {
            Morphia morphia = new Morphia();
            DefaultConverters converters = morphia.getMapper().getConverters();
            converters.addConverter(new BigDecimalConverter());
            converters.addConverter(new PIDConverter());
            converters.addConverter(new UTRConverter());
            converters.addConverter(new VRNConverter());
            converters.addConverter(new UserURIConverter());
            converters.addConverter(new CompanyURIConverter());
            // Account is mapped after the converters are added, before any save.
            morphia.map(Account.class);

            AccountRepository accounts = new AccountRepository(morphia.createDatastore(client, "example"));
            // p3 has a null UTR to show that a missing value is stored. The balances "10.50"
            // (scale 2) and "-0.01" show that scale and sign are kept.
            accounts.save(Arrays.asList(
                    new Account("p1", "1111111111", "GB111", "10.50", "c1"),
                    new Account("p2", "2222222222", "GB222", "1000000", "c2"),
                    new Account("p3", null, "GB333", "-0.01", "c3")));

            System.out.println("First page of two, ordered by pid:");
            // pid is stored as a string, so sorting compares text: p1 < p2 < p3, and offset 0 with
            // size 2 prints p1 and p2.
            for (Account account : accounts.paginate("pid", 0, 2)) {
                System.out.println("  " + account);
            }

            // The response is taken straight from the exception, with no JAX-RS runtime, and its
            // entity is serialised with a plain ObjectMapper.
            Response response = new AccountNotFoundException(new PID("p9")).getResponse();
            System.out.println("Error response: " + response.getStatus() + " "
                    + new ObjectMapper().writeValueAsString(response.getEntity()));
        } finally {
            client.close();
            server.shutdown();
        }
    }

}

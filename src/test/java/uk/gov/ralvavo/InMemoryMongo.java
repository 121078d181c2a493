/*
 * Starts an in-memory MongoDB-compatible server and a client connected to it before each test, and
 * closes both afterwards. Tests that use it as a rule get a fresh, empty database each time
 * through datastore.
 */
package uk.gov.ralvavo;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.Morphia;
import com.mongodb.MongoClient;
import com.mongodb.ServerAddress;

import de.bwaldvogel.mongo.MongoServer;
import de.bwaldvogel.mongo.backend.memory.MemoryBackend;

import org.junit.rules.ExternalResource;

/**
 * Runs mongo-java-server in-process on 127.0.0.1, in place of a MongoDB server, around each test.
 */
public class InMemoryMongo extends ExternalResource {

    private MongoServer server;
    private MongoClient client;

    @Override
    protected void before() {
        server = new MongoServer(new MemoryBackend());
        // Port 0 lets the operating system pick a free port, and getLocalAddress then reports the
        // port actually bound.
        server.bind("127.0.0.1", 0);
        client = new MongoClient(new ServerAddress(server.getLocalAddress()));
    }

    @Override
    protected void after() {
        // The client is closed before the server shuts down, so it is not left holding connections
        // to a stopped server.
        client.close();
        server.shutdown();
    }

    public Datastore datastore(Morphia morphia) {
        return morphia.createDatastore(client, "test");
    }

}

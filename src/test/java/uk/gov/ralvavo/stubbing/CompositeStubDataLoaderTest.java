/*
 * Checks that a CompositeStubDataLoader runs its child loaders in the order given. Each call runs
 * through every child before returning, so deleteAll followed by insertStubData gives all deletes,
 * then all inserts.
 */
package uk.gov.ralvavo.stubbing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class CompositeStubDataLoaderTest {

    /**
     * Shared log that the fake loaders append to, recording the order of calls across all
     * children.
     */
    private final List<String> calls = new ArrayList<>();

    private StubDataLoader loader(final String name) {
        return new StubDataLoader() {
            @Override
            public void deleteAll() {
                calls.add("delete " + name);
            }

            @Override
            public void insertStubData() {
                calls.add("insert " + name);
            }
        };
    }

    static class AllStubData extends CompositeStubDataLoader {
        AllStubData(StubDataLoader... loaders) {
            super(loaders);
        }
    }

    @Test
    public void childrenRunInTheOrderGiven() {
        StubDataLoader all = new AllStubData(loader("users"), loader("companies"));
        all.deleteAll();
        all.insertStubData();
        // Both deletes come before any insert, so each composite method finishes all children
        // before the next call starts.
        assertEquals(Arrays.asList("delete users", "delete companies", "insert users", "insert companies"), calls);
        assertEquals(StubDataLoadOption.RECREATE, StubDataLoadOption.valueOf("RECREATE"));
    }

}

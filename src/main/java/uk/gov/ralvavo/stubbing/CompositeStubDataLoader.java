/*
 * Passes deleteAll and insertStubData on to the loaders given at construction, calling each one in
 * argument order; both methods are final, so subclasses only choose which loaders to pass.
 */
package uk.gov.ralvavo.stubbing;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public abstract class CompositeStubDataLoader implements StubDataLoader {

    private List<StubDataLoader> loaders = new ArrayList<>();

    protected CompositeStubDataLoader(StubDataLoader ... loaders) {
        this.loaders.addAll(Arrays.asList(loaders));
    }

    @Override
    public final void deleteAll() {
        for (StubDataLoader loader : loaders) {
            loader.deleteAll();
        }
    }

    @Override
    public final void insertStubData() {
        for (StubDataLoader loader : loaders) {
            loader.insertStubData();
        }
    }

}

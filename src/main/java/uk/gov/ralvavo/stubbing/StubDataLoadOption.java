package uk.gov.ralvavo.stubbing;

/**
 * Chooses how stub data is reset before use.
 */
public enum StubDataLoadOption {

    DO_NOTHING,
    // Do nothing.

    DELETE_ALL,
    // Invoke StubDataLoader.deleteAll, don't call StubDataLoader.insertStubData.

    RECREATE
    // Invoke StubDataLoader.deleteAll and StubDataLoader.insertStubData.

}

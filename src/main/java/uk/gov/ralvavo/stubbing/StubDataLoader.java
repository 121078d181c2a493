package uk.gov.ralvavo.stubbing;

/**
 * A worker that loads stub data.
 */
public interface StubDataLoader {

    void deleteAll();

    void insertStubData();

}

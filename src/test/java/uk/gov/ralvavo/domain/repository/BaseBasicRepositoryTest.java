/*
 * Drives BaseBasicRepository through a trivial subclass over the in-memory server. It saves a
 * batch of items, counts them, reads pages sorted on a field in ascending and descending order,
 * then deletes all items and counts again.
 */
package uk.gov.ralvavo.domain.repository;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.Morphia;
import com.google.code.morphia.annotations.Entity;
import com.google.code.morphia.annotations.Id;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.bson.types.ObjectId;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;

import uk.gov.ralvavo.InMemoryMongo;

import static org.junit.Assert.assertEquals;

public class BaseBasicRepositoryTest {

    @Entity("items")
    static class Item {
        @Id
        ObjectId id;
        int n;
    }

    static class ItemRepository extends BaseBasicRepository<Item, ObjectId> {
        ItemRepository(Datastore ds) {
            super(ds);
        }
    }

    @Rule
    public final InMemoryMongo mongo = new InMemoryMongo();

    private ItemRepository repository;

    @Before
    public void openRepository() {
        repository = new ItemRepository(mongo.datastore(new Morphia().map(Item.class)));
    }

    /**
     * Returns the n values in the order the repository gives them, so each assertion checks both
     * which items are in the page and their order.
     */
    private List<Integer> page(String orderedBy, int offset, int batchSize) {
        List<Integer> numbers = new ArrayList<>();
        for (Item item : repository.paginate(orderedBy, offset, batchSize)) {
            numbers.add(item.n);
        }
        return numbers;
    }

    @Test
    public void savesPagesInOrderAndDeletesAll() {
        List<Item> items = new ArrayList<>();
        // The values are inserted out of order, so only the sort can produce the ordered pages.
        for (int n : new int[] {3, 1, 5, 2, 4}) {
            Item item = new Item();
            item.n = n;
            items.add(item);
        }
        repository.save(items);
        assertEquals(5, repository.count());

        // The values sort to 1..5. Offset 0 gives [1,2], offset 2 gives [3,4], and offset 4 gives
        // a short last page, [5].
        assertEquals(Arrays.asList(1, 2), page("n", 0, 2));
        assertEquals(Arrays.asList(3, 4), page("n", 2, 2));
        assertEquals(Arrays.asList(5), page("n", 4, 2));
        // The leading minus sorts descending, giving 5,4,3,2,1. Skipping one and taking two gives
        // [4,3].
        assertEquals(Arrays.asList(4, 3), page("-n", 1, 2));

        repository.deleteAll();
        assertEquals(0, repository.count());
    }

}

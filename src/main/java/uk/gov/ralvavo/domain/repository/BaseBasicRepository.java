/*
 * Extends Morphia's BasicDAO with helpers that build an unfiltered query over the managed entity
 * class and reuse it for bulk deletion and for ordered paging by offset and limit.
 */
package uk.gov.ralvavo.domain.repository;

import com.google.code.morphia.Datastore;
import com.google.code.morphia.dao.BasicDAO;
import com.google.code.morphia.query.Query;

import java.util.List;

public abstract class BaseBasicRepository<T, K> extends BasicDAO<T, K> {

    protected BaseBasicRepository(Datastore ds) {
        super(ds);
    }

    protected Query<T> query() {
        return ds.createQuery(entityClazz);
    }

    public void deleteAll() {
        ds.delete(query());
    }

    public void save(List<T> entities) {
        for (T entity : entities) {
            save(entity);
        }
    }

    public List<T> paginate(String orderedBy, int offset, int batchSize) {
        return paginate(query(), orderedBy, offset, batchSize);
    }

    /**
     * batchSize serves as both the result limit and the cursor batch size, so offset 20 with
     * batchSize 10 returns entities 21 to 30 in orderedBy order.
     */
    public List<T> paginate(Query<T> query, String orderedBy, int offset, int batchSize) {
        return query.order(orderedBy).offset(offset).limit(batchSize).batchSize(batchSize).asList();
    }
}

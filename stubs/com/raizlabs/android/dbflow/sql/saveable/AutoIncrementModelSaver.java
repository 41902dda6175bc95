// Stand-in for DBFlow 4's AutoIncrementModelSaver: a model without an id is inserted without it,
// so SQLite assigns one; a model with an id keeps it.
package com.raizlabs.android.dbflow.sql.saveable;

import com.raizlabs.android.dbflow.structure.database.DatabaseWrapper;

public class AutoIncrementModelSaver<T> extends ModelSaver<T> {

    @Override
    public long insert(T model, DatabaseWrapper wrapper) {
        Number id = adapter.getAutoIncrementingId(model);
        if (id != null && id.longValue() > 0) {
            return insert(model, wrapper, adapter.getCompiledStatementQuery(), true);
        }
        return super.insert(model, wrapper);
    }
}

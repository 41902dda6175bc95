// Stand-in for DBFlow 4's ConflictAction; informational, the adapters' SQL already says OR REPLACE.
package com.raizlabs.android.dbflow.annotation;

public enum ConflictAction {
    NONE, ROLLBACK, ABORT, FAIL, IGNORE, REPLACE
}

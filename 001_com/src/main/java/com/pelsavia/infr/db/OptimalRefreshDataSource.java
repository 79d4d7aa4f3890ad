package com.pelsavia.infr.db;

import javax.sql.DataSource;

/**
 * A data source that tells whether caches over its database may use the optimal (incremental)
 * refresh.
 */
public interface OptimalRefreshDataSource extends DataSource {

    /**
     * True allows caches over this database to use the incremental refresh.
     */
    boolean getOptimalRefresh();
}

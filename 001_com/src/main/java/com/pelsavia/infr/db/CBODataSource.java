package com.pelsavia.infr.db;

import javax.sql.DataSource;

/**
 * A data source that tells whether the cost-based optimizer hints are on for its database and
 * whether SQL matching the hint library is logged.
 */
public interface CBODataSource extends DataSource {

    boolean isCBOEnabled();

    boolean isLogMatchingSQL();
}

package com.pelsavia.integration.client.bo;

import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;

/**
 * A page of a paged load: iterates over the rows of the one fetched page only, and gives the key of
 * the next page the server reported.
 */
public class BOPagingImpl<T extends BusinessObject> extends BOIterator<T> implements BOPaging<T>
{
    private final String nextPageKey;

    public BOPagingImpl(Session session, BusinessObjectDef boDef, PrmRowSet rs, String[] aIntgFieldName,
        String sWhereClause, String sOrderBy, PRequestOptions opts, RemoteTXId txId)
    {
        // Built with the plain row-set constructor and no paging option, so the iteration never
        // fetches another page; the where clause, order and options passed in are not kept.
        super(session, boDef, rs, txId);
        // Worked out once; null when the server reports no more data.
        nextPageKey = (rs != null && rs.hasMoreData()) ? rs.getNextPageStartValues() : null;
    }

    @Override
    public String getNextPageKey()
    {
        return nextPageKey;
    }
}

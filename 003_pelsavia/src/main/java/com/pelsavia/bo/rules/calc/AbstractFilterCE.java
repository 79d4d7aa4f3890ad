package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Adds to the view preference engine a calculation that fills per-filter arrays of associated user
 * IDs and names.
 */
public abstract class AbstractFilterCE extends AbstractViewPrefCE
{

    /**************************************************************************
     * Creates a new AbstractFilterCE object.
     *************************************************************************/
    public AbstractFilterCE(final LDBEngine engine)
    {
        super(engine);
    }

    /**************************************************************************
     * Creates a new AbstractFilterCE object.
     *************************************************************************/
    public AbstractFilterCE(final LDBEngine engine,
            final BusinessObjectDef boDef, final boolean bRollupLoadAll)
    {
        super(engine, boDef, bRollupLoadAll);
    }

    /**************************************************************************
     * Creates a new AbstractFilterCE object.
     *************************************************************************/
    public AbstractFilterCE(final LDBEngine engine, final boolean bRollupLoadAll)
    {
        super(engine, bRollupLoadAll);
    }

    /**************************************************************************
     * Creates a new AbstractFilterCE object.
     *************************************************************************/
    public AbstractFilterCE(final LDBEngine engine,
            final BusinessObjectDef boDef)
    {
        super(engine, boDef);
    }

    /**
     * Calculates the associated users
     * 
     * @param prs
     *            Input data
     * @param fieldColMap
     *            Field to column map
     * @param colFilterId
     *            Filter ID column
     * @param colFilterUserIdArray
     *            Field to store user IDs in, or <code>-1</code>
     * @param colFilterUserNameArray
     *            Field to store user names in, or <code>-1</code>
     */
    public void calc_AssociatedUsers(final PrmRowSet prs,
            final Map<String, Integer> fieldColMap, final int colFilterId,
            final int colFilterUserIdArray, final int colFilterUserNameArray)
            throws SQLException, PrmRowSetException, PhoenixException,
            IOException
    {
        // map from view preference ID to list of xref user IDs
        final Map<Integer, List<Integer>> viewToUserIdMap = new HashMap<Integer, List<Integer>>(
                prs.size());
        // map from view preference ID to list of user names
        final Map<Integer, List<String>> viewToUserNameMap = new HashMap<Integer, List<String>>(
                prs.size());
        // prepare maps with an empty entry for each view preference ID
        for (prs.beforeFirst(); prs.next();)
        {
            // Every filter ID is seeded as a key first, so the key set given to getKeyORClause
            // holds exactly the IDs in prs, each once; a null value means no user found yet.
            final Integer id = prs.getInt(colFilterId);
            viewToUserIdMap.put(id, null);
            viewToUserNameMap.put(id, null);
        }

        // fetch xref and user name data
        final PrmRowSet userrs = m_dBEngine
                .executeSelect("select vp.view_pref_id, u.user_id, u.user_name from vwprefuser vp, users u where (vp.user_id = u.user_id) and "
                        + SQLStatementUtil.getKeyORClause("vp.view_pref_id",
                                viewToUserIdMap.keySet()));
        // Each result row is one (view preference, user) pair; lists are created on first use, so
        // IDs with no user rows keep a null value.
        while (userrs.next())
        {
            // map IDs >> user list
            final Integer vid = userrs.getInt(1);
            final Integer uid = userrs.getInt(2);
            // String.valueOf stores a null user name as the text "null" rather than a null
            // element.
            final String uname = String.valueOf(userrs.getString(3));
            // user ID
            List<Integer> ids = viewToUserIdMap.get(vid);
            if (ids == null)
            {
                ids = new ArrayList<Integer>();
                viewToUserIdMap.put(vid, ids);
            }
            // The ID and name lists are appended together from the same row, so index i of both
            // refers to the same user.
            ids.add(uid);
            // user name
            List<String> names = viewToUserNameMap.get(vid);
            if (names == null)
            {
                names = new ArrayList<String>();
                viewToUserNameMap.put(vid, names);
            }
            names.add(uname);

        }
        userrs.close();

        // assign values
        for (prs.beforeFirst(); prs.next();)
        {
            final Integer vid = prs.getInt(colFilterId);
            // A negative column index means the caller wants no array; rows whose ID has no users
            // keep their existing value, not an empty array.
            if (colFilterUserIdArray >= 0)
            {
                final List<Integer> ids = viewToUserIdMap.get(vid);
                if (ids != null)
                {
                    // IDs are written as strings in query order, e.g. users 12 and 7 give {"12",
                    // "7"}.
                    final String[] strIds = new String[ids.size()];
                    int pos = 0;
                    for (final Integer id : ids)
                        strIds[pos++] = id.toString();
                    prs.updateObject(colFilterUserIdArray, strIds);
                }
            }
            if (colFilterUserNameArray >= 0)
            {
                final List<String> names = viewToUserNameMap.get(vid);
                if (names != null)
                    prs.updateObject(colFilterUserNameArray,
                            names.toArray(new String[names.size()]));
            }
        }
    }

}

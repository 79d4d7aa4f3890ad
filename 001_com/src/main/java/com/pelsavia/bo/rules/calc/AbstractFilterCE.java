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
 * AbstractFilterCE is used as the base class for the Calc Engine
 * classes for the filter-related business objects.
 */
public abstract class AbstractFilterCE
    extends AbstractViewPrefCE
{
      
/**
 * Constructor.
 */
public AbstractFilterCE(LDBEngine dbEngine)
{
    super(dbEngine);
}

/**
 * Constructor.
 * 
 * @param boDef the BO def for the subclass
 */
public AbstractFilterCE(
    final LDBEngine    dbEngine,
    BusinessObjectDef  boDef,
    boolean            rollupLoadAll)
{
    super(dbEngine, boDef, rollupLoadAll);
}

/**
 * Constructor.
 */
public AbstractFilterCE(final LDBEngine dbEngine, boolean rollupLoadAll)
{
    super(dbEngine, rollupLoadAll);
}

/**
 * Constructor.
 * 
 * @param boDef the BO def for the subclass
 */
public AbstractFilterCE(final LDBEngine dbEngine, BusinessObjectDef boDef)
{
    super(dbEngine, boDef);
}

/**
 * Fills two array fields on every row of prs with the ids and names of the users linked to that
 * row's view pref id. A negative column index skips that field. The rows keep the same order for
 * ids and names, because both lists grow from the same query row.
 */
public void calc_AssociatedUsers(
    PrmRowSet          prs,
    Map<String,Integer>  fieldColMap,
    int                colFilterId,
    int                colFilterUserIdArray,
    int                colFilterUserNameArray)
    throws
        SQLException,
        PrmRowSetException,
        PhoenixException,
        IOException
{
    Map<Integer,List<Integer>> viewToUserIdMap = new HashMap<Integer,List<Integer>>();
    Map<Integer,List<String>> viewToUserNameMap = new HashMap<Integer,List<String>>();

    // initialize the map to the list of view pref ids
    // the matching user list will be filled in by executing a separate query
    prs.beforeFirst();
    
    while (prs.next())
    {
        Integer id = prs.getInt(colFilterId);

        // A null value marks an id that has no users yet. The key set also feeds the OR clause
        // below, so duplicate ids collapse into one key.
        viewToUserIdMap.put(id, null);
        viewToUserNameMap.put(id, null);
    }

    // load all the users associated with the view prefs
    PrmRowSet userrs =
        dbEngine.executeSelect(
              "select vp.view_pref_id, u.user_id, u.user_name "
            + "from vwprefuser vp, users u "
            + "where (vp.user_id = u.user_id) and "
            + SQLStatementUtil.getKeyORClause("vp.view_pref_id",viewToUserIdMap.keySet())
            );

    while (userrs.next())
    {
        Integer vid = userrs.getInt(1);
        Integer uid = userrs.getInt(2);
        // String.valueOf turns a null user name into the text "null" rather than leaving it null.
        String uname = String.valueOf(userrs.getString(3));

        List<Integer> ids = viewToUserIdMap.get(vid);

        // The null check covers both the placeholder put above and an id the query returns that
        // was not in prs.
        if (ids == null)
        {
            ids = new ArrayList<Integer>();

            viewToUserIdMap.put(vid, ids);
        }

        ids.add(uid);

        List<String> names = viewToUserNameMap.get(vid);

        if (names == null)
        {
            names = new ArrayList<String>();

            viewToUserNameMap.put(vid, names);
        }

        names.add(uname);
    }   

    userrs.close();

    // now iterate through the filter/view pref records and set the
    // value of the fields as arrays of matching IDs/names
    prs.beforeFirst();

    while (prs.next())
    {
        Integer vid = prs.getInt(colFilterId);

        if (colFilterUserIdArray >= 0)
        {
            List<Integer> ids = viewToUserIdMap.get(vid);

            // A view pref with no linked users keeps null, so its field is left untouched, not set
            // to an empty array.
            if (ids != null)
            {
                String[] strIds = new String[ids.size()];

                int pos = 0;

                for (Integer id : ids)
                {
                    strIds[pos++] = id.toString();
                }

                prs.updateObject(colFilterUserIdArray, strIds);
            }
        }

        if (colFilterUserNameArray >= 0)
        {
            List<String> names = viewToUserNameMap.get(vid);

            if (names != null)
            {
                prs.updateObject(
                    colFilterUserNameArray,
                    names.toArray(new String[names.size()]));
            }
        }
    }
}
}

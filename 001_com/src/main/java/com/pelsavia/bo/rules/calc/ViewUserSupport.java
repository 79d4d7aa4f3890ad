/*
 * Fills per-row arrays of user ids and user names for view preference rows.
 * fillUserIdAndNameArrays collects the view ids of all rows as map keys and queries vwprefuser
 * joined with users for those keys. It appends each user's id and name to lists per view, then
 * rewinds the row set and writes the lists into the requested columns.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DBEngine;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ViewUserSupport {

    /**
     * Private constructor, so the class is used only through its static method.
     */
    private ViewUserSupport() {
        super();
    }

    static void fillUserIdAndNameArrays(DBEngine engine,
                                        PrmRowSet prs,
                                        int colViewId,
                                        int colUserIdArray,
                                        int colUserNameArray)
                                 throws SQLException,
                                        PrmRowSetException,
                                        PhoenixException,
                                        IOException
    {

        // Two parallel maps keyed by view id. They are seeded with null values so that keySet
        // supplies the distinct view ids for the query.
        Map<Integer, List<Integer>> viewToUserIdMap = new HashMap<Integer, List<Integer>>();
        Map<Integer, List<String>> viewToUserNameMap = new HashMap<Integer, List<String>>();

        prs.beforeFirst();
        while(prs.next()){
            Integer id = prs.getInt(colViewId);
            // Lists are created only when a user is found, so a view with no users stays null and
            // its columns are left unwritten.
            viewToUserIdMap.put(id, null);
            viewToUserNameMap.put(id, null);
        }
        PrmRowSet userrs = engine.executeSelect(
            "select vp.view_pref_id, u.user_id, u.user_name from " +
            "vwprefuser vp, users u where (vp.user_id = u.user_id) and " +
            SQLStatementUtil.getKeyORClause("vp.view_pref_id", viewToUserIdMap.keySet()));

        while(userrs.next()){
            Integer vid = userrs.getInt(1);
            int uid = userrs.getInt(2);
            // String.valueOf turns a null user name into the text "null" rather than null.
            String uname = String.valueOf(userrs.getString(3));

            List<Integer> ids = viewToUserIdMap.get(vid);
            if(ids == null){
                ids = new ArrayList<Integer>();
                viewToUserIdMap.put(vid, ids);
            }
            // Ids and names are appended in the same iteration, so position i in both lists refers
            // to the same user.
            ids.add(uid);

            List<String> names = viewToUserNameMap.get(vid);
            if(names == null){
                names = new ArrayList<String>();
                viewToUserNameMap.put(vid, names);
            }
            names.add(uname);
        }
        userrs.close();


        prs.beforeFirst();
        while(prs.next()){
            Integer vid = prs.getInt(colViewId);
            // A negative column index means that field was not requested. For example, with
            // colUserIdArray -1 only the names are written.
            if(colUserIdArray >= 0){
               List<Integer> ids = viewToUserIdMap.get(vid);
               if(ids != null){
                   // Integer ids become strings, e.g. [5, 12] -> {"5","12"}.
                   String [] strIds = new String[ids.size()];
                   int pos = 0;
                   for(int id : ids){
                     strIds[pos++] = String.valueOf(id);
                   }
                   prs.updateObject(colUserIdArray, strIds);
               }
            }
            if(colUserNameArray >= 0){
               List<String> names = viewToUserNameMap.get(vid);
               if(names != null){
                   prs.updateObject(colUserNameArray, names.toArray(new String[names.size()]));
               }
            }
        }

    }
}

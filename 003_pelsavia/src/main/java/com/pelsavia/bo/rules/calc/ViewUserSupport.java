/*
 * Fills, for each view-preference row, arrays of the ids and names of the users linked to that
 * view. It reads the rowset once to collect view ids and runs one join of vwprefuser and users
 * limited to those ids. It groups the results per view in two maps, then walks the rowset again to
 * write the arrays. The class has only static members and a private constructor.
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

import org.apache.commons.collections.primitives.ArrayIntList;
import org.apache.commons.collections.primitives.IntIterator;
import org.apache.commons.collections.primitives.IntList;

/**
 * Support functions for associating users to view preference records.
 *
 */
public class ViewUserSupport
{
  /**
   * Private constructor to prevent instantiation of this class.
   */
  private ViewUserSupport()
  {
  }

  /**
   * Calculate the user arrays for each view preference.
   */
  static void calcAssociatedUsers( DBEngine engine,
                                      PrmRowSet prs,
                                      int colViewId,
                                      int colUserIdArray,
                                      int colUserNameArray )
      throws SQLException, PrmRowSetException, PhoenixException, IOException
  {
    // Both maps share keys, and a null value marks a view not yet matched to a user. A view with
    // no users keeps its null, so its row is left unchanged.
    Map<Integer,IntList> viewToUserIdMap = new HashMap<Integer,IntList>();

    Map<Integer,List<String>> viewToUserNameMap
       = new HashMap<Integer,List<String>>();

    prs.beforeFirst();

    while( prs.next() )
    {
      Integer id = prs.getInt( colViewId );
      viewToUserIdMap.put( id, null );
      viewToUserNameMap.put( id, null );
    }

    // The collected key set becomes the OR filter, so one query covers every row instead of one
    // query per view.
    PrmRowSet userrs = engine.executeSelect( "select vp.view_pref_id, u.user_id, u.user_name from vwprefuser vp, users u "
       + "where (vp.user_id = u.user_id) and " + SQLStatementUtil.getKeyORClause( "vp.view_pref_id",
       viewToUserIdMap.keySet() ) );

    while( userrs.next() )
    {
       Integer vid = userrs.getInt( 1 );
       int uid = userrs.getInt( 2 );
       // String.valueOf turns a null user name into the text "null" rather than a null entry.
       String uname = String.valueOf( userrs.getString( 3 ) );

       IntList ids = viewToUserIdMap.get( vid );

       if( ids == null )
       {
         ids = new ArrayIntList();
         viewToUserIdMap.put( vid, ids );
       }

       ids.add( uid );

       List<String> names = viewToUserNameMap.get( vid );

       if( names == null )
       {
         names = new ArrayList<String>();
         viewToUserNameMap.put( vid, names );
       }

       names.add( uname );
    }

    userrs.close();

    prs.beforeFirst();

    while( prs.next() )
    {
      Integer vid = prs.getInt( colViewId );

      // A negative column index skips that array, so callers can ask for ids, names or both.
      if( colUserIdArray >= 0 )
      {
        IntList ids = viewToUserIdMap.get( vid );

        if( ids != null )
        {
          // Ids are written as strings in result order; for example, users 5 and 12 give {"5",
          // "12"}.
          String[] strIds = new String[ids.size()];
          int pos = 0;
          for( IntIterator it = ids.iterator(); it.hasNext(); )
          {
            strIds[pos++] = String.valueOf( it.next() );
          }
          prs.updateObject( colUserIdArray, strIds  );
        }
      }

      if( colUserNameArray >= 0 )
      {
        List<String> names = viewToUserNameMap.get( vid );

        if( names != null )
        {
          prs.updateObject( colUserNameArray, names.toArray( new String[names.size()] ) );
        }
      }
    }
  }
}

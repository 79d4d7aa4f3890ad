package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.UserObsDef;
import com.pelsavia.bo.schema.dispatch.UserObsCEDispatch;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * UserObs calculate engine.
 *
 */
public class UserObsCE extends CalculateEngineImpl
{
  /**
   * Class initialization block.
   */
  static
  {
    initFields( UserObsDef.USEROBS_DEF );
  }

  /**
   * Class constructor.
   */
  public UserObsCE( LDBEngine engine )
  {
    super( engine, UserObsDef.USEROBS_DEF );
  }

  @Override
  public void dispatch( String fieldName, PrmRowSet prs, Map<String,Integer> fieldColMap )
       throws IOException, PhoenixException, SQLException
  {
    UserObsCEDispatch.dispatch( this, fieldName, prs, fieldColMap );
  }

  /**
   * Calculates and sets the ObsProjectIds field.
   *
   * @param prs  the rowset to calculate values against and update values for.
   * @param fieldColMap  maps field names to column indices in the rowset.
   *
   * @throws SQLException  if an error occurs communicating with the database.
   * @throws PrmRowSetException  if an error occurs.
   * @throws PhoenixException  if a Phoenix error occurs.
   * @throws IOException if an error occurs.
   */
  public void calc_ObsProjects( PrmRowSet prs, Map<String, Integer> fieldColMap ) 
    throws SQLException,PrmRowSetException,PhoenixException,IOException
  {
    final int PROJ_ID_INDEX = 2;
    final int PROJ_SHORTNAME_INDEX = 3;
    final int PROJ_NAME_INDEX = 4;

    final int colObsId = findColumn(UserObsDef.FLD_ObsId, fieldColMap );
    final int colObsProjectIds = findColumn(UserObsDef.FLD_ObsProjectIds, fieldColMap );
    final int colObsProjectShortNames = findColumn(UserObsDef.FLD_ObsProjectShortNames, fieldColMap );
    final int colObsProjectNames = findColumn(UserObsDef.FLD_ObsProjectNames, fieldColMap );
    
    // Let's collect all the OBS record indexed by the obs_id into a HashSet
    Set<String> obsIds = new HashSet<String>();
    // Collect the distinct OBS ids of all rows so one query can cover them.
    prs.beforeFirst();
    while( prs.next() )
    {
      obsIds.add( prs.getString( colObsId ));
    }

    // now let's query for the child projects sorted in ascending order
    // by the OBS Id, in a single query instead of one per row
    StringBuilder query = new StringBuilder("select obsproj.obs_id, projwbs.proj_id, " +   // NOI18N
      "projwbs.wbs_short_name, projwbs.wbs_name "+  // NOI18N
      "from obsproj, projwbs, project where ");     // NOI18N
    query.append( SQLStatementUtil.getKeyORClause( "obsproj.obs_id",
      obsIds.toArray( new String [obsIds.size()] ) ));
    // Only project nodes of actual projects are joined. The ordering by obs_id is what the
    // grouping loop below depends on.
    query.append(" and projwbs.proj_id = obsproj.proj_id and ").
      append( "project.proj_id = projwbs.proj_id and " ).
      append( "projwbs.proj_node_flag='Y' and project.project_flag = 'Y'").// NOI18N
      append(" order by obs_id");// NOI18N

    PrmRowSet rs = m_dBEngine.executeSelect( query.toString());
    // this query could actually return zero results!!!
    if( (rs == null) || (rs.size()== 0))
    {
      // With no projects found, every row keeps its current values.
      return;
    }

    // reorganize the query result into a map of lists. For each obs_id,
    // there are subordinates ProjIds, ProjShortNames and ProjNames.

    // Use 3 mappings to avoid column number confusion when moving values
    Map<String,List<String>> obsToProjId = new HashMap<String,List<String>>();
    Map<String,List<String>> obsToProjShortName = new HashMap<String,List<String>>();
    Map<String,List<String>> obsToProjName = new HashMap<String,List<String>>();
    // Initializing this to avoid test against null
    String freshObsId, initObsId = "";
    rs.beforeFirst(); // Let's make sure
    // Grouping relies on the sort order: a new list starts whenever obs_id differs from the
    // previous row. For example, ids A, A, B give A two entries and B one.
    while( rs.next() )
    {
      // Did we encounter a fresh Obs_Id?
      freshObsId = rs.getString(1);
      if( freshObsId.equals( initObsId ) )
      {
        // We are in the same obsId as before. Just append the array with
        // subordinate data points.
        obsToProjId.get(freshObsId).add(rs.getString(2));
        obsToProjShortName.get(freshObsId).add(rs.getString(3));
        obsToProjName.get(freshObsId).add(rs.getString(4));
      }
      else
      {
        // A fresh ObsId was encountered.
        // Create lists 1st then add
        List<String> projIdList = new ArrayList<String>(1);
        List<String> projShortNameList = new ArrayList<String>(1);
        List<String> projNameList = new ArrayList<String>(1);
        projIdList.add(rs.getString(2));
        projShortNameList.add(rs.getString(3));
        projNameList.add(rs.getString(4));
        // The three maps are filled in step, so index i in each list refers to the same project.
        obsToProjId.put(freshObsId, projIdList);
        obsToProjShortName.put(freshObsId, projShortNameList);
        obsToProjName.put(freshObsId, projNameList);
        initObsId = freshObsId;
      }
    }// rs.next()
    // copy the map data into the MRS
    prs.beforeFirst();
    while( prs.next() )
    {
      // All three array fields of the row are set from the row's own OBS id.
      updateValues(prs,colObsId,colObsProjectIds, obsToProjId);
      updateValues(prs,colObsId,colObsProjectShortNames, obsToProjShortName);
      updateValues(prs,colObsId,colObsProjectNames, obsToProjName);
    }
  }

  /**
   * Writes the project values listed for the row's OBS id into the given column as a String array.
   * The key is read from the ObsId column of the rowset.
   */
  private void updateValues( PrmRowSet prs, 
                             int colObsId, 
                             int colObsProjectIds, 
                             Map<String,List<String>> obsToProjId ) 
    throws PrmRowSetException
  {
    List<String> temp1 = obsToProjId.get(prs.getString(colObsId));
    // an OBS without projects has no entry
    if (temp1 == null)
    {
      // An OBS with no projects has no map entry, so its row keeps its current value.
      return;
    }
    String[] projids = new String[temp1.size()];
    projids = temp1.toArray(projids);
    prs.updateObject(colObsProjectIds, projids );
  }
}

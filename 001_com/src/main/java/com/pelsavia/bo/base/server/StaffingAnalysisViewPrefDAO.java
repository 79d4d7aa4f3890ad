/*
 * Lets users keep their own staffing analysis view preferences. Any update is allowed. An insert
 * is allowed only when the row's UserId equals the requesting user's id.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.StaffingAnalysisViewPrefDef;
import com.pelsavia.bo.schema.server.StaffingAnalysisViewPref;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

public class StaffingAnalysisViewPrefDAO extends ServerDAOImpl<StaffingAnalysisViewPref>{

  public StaffingAnalysisViewPrefDAO() {
      setClass(StaffingAnalysisViewPref.class);
  }
  
  /* (non-Javadoc)
   * @see com.pelsavia.bo.base.server.ServerDAOImpl#canUserUpdateBusinessObject(
   *  com.pelsavia.bo.common.PRequest, com.pelsavia.common.value.ObjectId,
   *    com.pelsavia.infr.db.PrmRowSet, com.pelsavia.common.value.ObjectId)
   */
  public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
      PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
  {               
    // No check is made, so every user may update any such row through this DAO.
    return true;
  }
  

  /* (non-Javadoc)
   * @see com.pelsavia.bo.base.server.ServerDAOImpl#canUserCreateBusinessObject(
   *  com.pelsavia.bo.common.PRequest, com.pelsavia.infr.db.PrmRowSet,
   *   com.pelsavia.common.value.ObjectId)
   */
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
  {
    // Compared as int values: user 7 may insert a row with UserId 7 but not one with UserId 8.
    try
    {
      //user can insert only for himself
      return req.getUserId().toInteger().intValue() == prmRowSet.getInt(StaffingAnalysisViewPrefDef.FLD_UserId);
    }
    catch (PrmRowSetException e)
    {
      // A missing or unreadable UserId denies the insert instead of raising an error.
      return false;
    } 
  }
}

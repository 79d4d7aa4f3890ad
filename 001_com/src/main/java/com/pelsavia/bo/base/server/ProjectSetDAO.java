/*
 * Limits deletion and creation of project sets to the user who owns the set. Both checks compare
 * the set's user id with the requester's id. Any exception makes them return false, so failures
 * deny rather than propagate.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransactionFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.schema.def.ProjectSetDef;
import com.pelsavia.bo.schema.server.ProjectSet;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;

/**
 * The DAO Object for the ProjectSet object.
 */
public class ProjectSetDAO extends ServerDAOImpl<ProjectSet>
{

  public ProjectSetDAO()
  {
    super.setClass(ProjectSet.class);
  }

  /*
   * See Interface for javadoc
   */ 
  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId,
      ObjectId wbsCntxtId) throws PhoenixException
  {
    try
    {
      ProjectSet projSet = ServerDAOFactory.getInstance().getDAO(ProjectSet.class)
          .load(PTransactionFactory.createPTransaction(req, false, false), ProjectSetDef.FLD_UserId, objId);
      // The stored owner is loaded on its own in a fresh transaction, and deletion is allowed only
      // when it equals the requesting user.
      if (!projSet.getUserId().equals(req.getUserId()))
      {
        return false;
      }
    }
    catch (Exception e)
    {
      return false;
    }

    return true;
  }

  /*
   * See Interface for javadoc  
   */
  @Override
  public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowset, ObjectId wbsCntxtId)
        throws PhoenixException
  {
    try
    {
      // The owner comes from the incoming row set, so a user can create a set only for themselves;
      // a missing or unreadable user id lands in the catch and denies.
      if (! req.getUserId().equals(new ObjectId(prmRowset.getInt(ProjectSetDef.FLD_UserId))))   
      {
        return false;
      }
    }
    catch (Exception e) 
    {
      return false;
    }
    return true;
  }

}

/*
 * Decides who may create, update or delete these objects, each time scoped to the WBS or project
 * passed as wbsContextId. Create needs privilege "110" and delete needs "111", and both raise an
 * exception on a null context. Update grants full access with privilege "112". Otherwise a team
 * member, or a user with OBS access, may update only when every column in the row set is one of
 * three listed fields.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.AbstractUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.SpwDef;
import com.pelsavia.bo.schema.server.Spw;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.sql.ResultSetMetaData;
import java.sql.SQLException;
import java.util.Set;
import java.util.TreeSet;

public class SpwDAO extends ServerDAOImpl<Spw> {

    public SpwDAO()
    {
        setClass(Spw.class);
    }

    public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
    {
        AbstractUserPrivsCache upCache = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
        // Checked before any privilege lookup, so a missing context is an error, not a denial.
        if (wbsContextId == null)
        {
            throw new PhoenixException("Null WbsContextId passed to canUserDeleteObject");
        }
        
        // Uses the project-level check, while update and create use the WBS-level one.
        return upCache.userHasPrivOnProject(req, req.getUserId().toInteger(), wbsContextId.toString(), "111");
    }

   public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId, PrmRowSet rowset, ObjectId wbsContextId) throws PhoenixException
  {        
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
    
    // If the user has the update privilege on the WBS, all fields can be updated.
    if (upc.userHasPrivOnWbs(req, req.getUserId().toInteger(), wbsContextId.toString(), "112"))
      return true;
    
    // Otherwise team members or users with OBS access can update a limited set of fields.
    if (!upc.isUserTeamMemberofWbs(req, req.getUserId().toInteger(), wbsContextId.toString()))
    {
      // see if user has OBS access
      if (!upc.userHasObsAccess(req, req.getUserId().toInteger(), wbsContextId.toString()))
      {
        // Neither a team member nor a user with OBS access, so the user is refused outright.
        return false;
      }
    }
    
    // TreeSet compares names exactly, so they must match the metadata's column names character for
    // character.
    Set<String> allowedFields = new TreeSet<String>();
    
    allowedFields.add(SpwDef.FLD_AssignedActivitiesIdList);
    allowedFields.add(SpwDef.FLD_WorkspaceId);
    allowedFields.add(SpwDef.FLD_WbsId);
    try
    {
      ResultSetMetaData metaData = rowset.getMetaData();
      // Metadata columns count from 1. A row set with columns WbsId and WorkspaceId passes, and
      // one extra column of any other name fails. A row set with no columns passes.
      for (int c = 1; c <= metaData.getColumnCount(); c++)
      {
        if (!allowedFields.contains(metaData.getColumnName(c)))
        {
          return false;
        }
      }
      return true;
    }
    catch (PrmRowSetException e)
    {
      // Both exception types are wrapped with their original message as PhoenixException.
      throw new PhoenixException(e.getMessage(), e);
    }
    catch(SQLException se)
    {
      throw new PhoenixException(se.getMessage(), se);
    }
  } 

    public boolean canUserCreateBusinessObject(PRequest req, PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
    {        
       if (wbsContextId == null)
        {
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBoName());
        } 
       ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache(req.getDBID());
       // This overload takes the ObjectId values directly, unlike the integer and string forms
       // used above.
       return upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "110");
    } 
}

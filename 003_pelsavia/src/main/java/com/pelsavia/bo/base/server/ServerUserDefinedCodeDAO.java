/*
 * Guards user-defined codes with two checks that must both pass: global privilege "116", tested
 * first, then code privilege "104". Delete checks the code privilege against the code itself,
 * create checks it against the field type named in the row, and update checks whichever of those
 * two the row supplies.
 */
package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.UserDefinedCodeDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.server.UserDefinedCode;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import org.slf4j.LoggerFactory;

public class ServerUserDefinedCodeDAO extends ServerDAOImpl<UserDefinedCode>
{
  public ServerUserDefinedCodeDAO()
  {
    setClass(UserDefinedCode.class);
  }
  
  @Override
  public boolean canUserDeleteBusinessObject(PRequest req, ObjectId objId, ObjectId wbsContextId) throws PhoenixException
  {
    // requires both the global privilege and the code privilege
    ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
    // The && skips the code-privilege lookup whenever the global privilege is missing.
    return upc.userHasGlobalPriv(req.getUserId().toInteger(),
        "116") && upc.userHasCodePriv(req,
        "104",
        UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME, objId);
  }

  @Override
  public boolean canUserCreateBusinessObject(PRequest req, 
      PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
  {
    try
    {  
      ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
      // The type id comes from the row as text; a non-numeric value throws NumberFormatException,
      // which this catch does not handle.
      return upc.userHasGlobalPriv(req.getUserId().toInteger(),
             "116") && 
             upc.userHasCodePriv(req, "104", 
             UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME,
             new ObjectId(Integer.parseInt(prmRowSet.getString(
                 UserDefinedCodeDef.FLD_UDFTypeId))));
             
    }
    catch(PrmRowSetException prse)
    {
      // Row-set read errors are logged with the context id, and the create is refused.
      LoggerFactory.getLogger(
          ServerUserDefinedCodeDAO.class).error(
          "Failed to determine if user can create a user defined " + 
          "code in context: " + wbsContextId, prse);

      return false;
    }
  }

  @Override
  public boolean canUserUpdateBusinessObject(PRequest req, ObjectId objId,
          PrmRowSet prmRowSet, ObjectId wbsContextId) throws PhoenixException
  {
    try
    {  
      ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
      
      if(!upc.userHasGlobalPriv(req.getUserId().toInteger(),
         "116"))
      {
        return false;
      }
      
      // if the UDFTypeId is not changing, don't check for its update priv
      if(prmRowSet.columnExists(UserDefinedCodeDef.FLD_UDFTypeId))
      {
        // A row carrying the type id is checked against that new type rather than the code's
        // current one.
        return upc.userHasCodePriv(req, "104", 
               UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME, 
               new ObjectId(Integer.parseInt(prmRowSet.getString(
                   UserDefinedCodeDef.FLD_UDFTypeId))));
      }
      else
      {
        // Without the type id column, the privilege is checked on the code object itself, as
        // delete does.
        return upc.userHasCodePriv(req, 
          "104", 
          UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME, objId);
      }
    }

    catch(PrmRowSetException prse)
    {
      LoggerFactory.getLogger(
          ServerUserDefinedCodeDAO.class).error(
          "Failed to determine if user can update a user defined " + 
          "code in context: " + wbsContextId, prse);

      return false;      
    }
  }
}

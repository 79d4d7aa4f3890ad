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
import com.pelsavia.infr.log.LogFactory;

/**
 * The UserDefinedCodeDAO extends ServerDAOImpl by checking for global and code privileges
 * when performing access to specific business objects.
 */
public class UserDefinedCodeDAO extends ServerDAOImpl<UserDefinedCode>
{
  public         UserDefinedCodeDAO          ()
  {
    setClass (UserDefinedCode.class);
  }


  /**
   * Returns true if the user can delete the object based upon the
   * appropriate global privilege and code privilege.
   *
   * @param request  request
   * @param objId  ObjectId
   * @param wbsContextId WBS ID context
   *
   * @return boolean
   *
   * @throws PhoenixException if an error occurs
   **/
  @Override
  public boolean canUserDeleteBusinessObject(
    PRequest request,
    ObjectId objId,
    ObjectId wbsContextId)
  throws PhoenixException
  {
    ServerUserPrivsCache upc =
        ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID());

    // Deletion needs both global privilege "116" and code privilege "104" on the code itself.
    return (upc.userHasGlobalPriv(
        request,
        request.getUserId().toInteger(),
        "116")
        &&
        upc.userHasCodePriv(
            request,
            "104",
            UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME,
            objId));
  }

  /**
   * Returns true if the user can create the object as defined by
   * the type of user defined field type that is passed in the parameter
   * list.
   *
   * @param request  request
   * @param prmRowSet  rowset representing object with primary keys set
   * @param wbsContextId WBS ID context
   *
   * @return boolean
   *
   * @throws PhoenixException if an error occurs
   **/
  @Override
  public boolean canUserCreateBusinessObject(
    PRequest request,
    PrmRowSet prmRowSet,
    ObjectId wbsContextId)
  throws PhoenixException
  {
    try
    {
      ServerUserPrivsCache upc =
        ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID());

      // The code privilege is checked on the parent field type named by UDFTypeId, not on the
      // code. A non-numeric type id throws NumberFormatException, which this method does not
      // catch.
      return (upc.userHasGlobalPriv(
        request,
        request.getUserId().toInteger(),
        "116")
       &&
       upc.userHasCodePriv(
         request,
         "104",
         UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME,
         new com.pelsavia.common.value.ObjectId(Integer.parseInt(
           prmRowSet.getString(com.pelsavia.bo.schema.def.UserDefinedCodeDef.FLD_UDFTypeId)))));
    }
    catch(PrmRowSetException prse)
    {
      // A rowset read failure denies creation instead of propagating.
      LogFactory.getLogger(UserDefinedCodeDAO.class).error("Failed to determine if user can create a user defined code in context: " + wbsContextId, prse);
      return false;
    }
  }

  /**
   * Returns true if the user can update the object as defined by
   * the type of user defined field type that is passed in the parameter
   * list, or else by the code itself.
   *
   * @param request  request
   * @param objId  ObjectId
   * @param prmRowSet  rowset representing object with primary keys set
   * @param wbsContextId WBS ID context
   *
   * @return boolean
   *
   * @throws PhoenixException if an error occurs
   **/
  @Override
  public boolean canUserUpdateBusinessObject(
    PRequest request,
    ObjectId objId,
    PrmRowSet prmRowSet,
    ObjectId wbsContextId)
  throws PhoenixException
  {
    try
    {
      ServerUserPrivsCache upc =
          ServerUserPrivsCache.getServerUserPrivsCache(request.getDBID());

      // Without the global privilege, no code privilege is looked up.
      if (!(upc.userHasGlobalPriv(
          request,
          request.getUserId().toInteger(),
          "116")))
      {
        return false;
      }

      // When the update carries a type id, the privilege is checked on that field type. Otherwise
      // it is checked on the existing code.
      if (prmRowSet.columnExists(UserDefinedCodeDef.FLD_UDFTypeId))
      {
        return  upc.userHasCodePriv(
          request,
          "104",
          UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME,
          new com.pelsavia.common.value.ObjectId(Integer.parseInt(
            prmRowSet.getString(com.pelsavia.bo.schema.def.UserDefinedCodeDef.FLD_UDFTypeId))));
      }
      else
      {
        return upc.userHasCodePriv(
          request,
          "104",
          UserDefinedCodeDef.USERDEFINEDCODE_BO_NAME,
          objId);
      }
    }
    catch(PrmRowSetException prse)
    {
      // A rowset read failure denies the update instead of propagating.
      LogFactory.getLogger(UserDefinedCodeDAO.class).error("Failed to determine if user can update a user defined code in context: " + wbsContextId, prse);
      return false;
    }
  }
}

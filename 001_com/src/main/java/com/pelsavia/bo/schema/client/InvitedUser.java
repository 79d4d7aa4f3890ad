/*
 * Client-side business object for an invited user, bound to InvitedUserDef.INVITEDUSER_DEF. Its
 * static methods forward to the client DAO from DAOFactory, each tagged with InvitedUser.class so
 * results are typed as this class. The class defines only getters: the three ids are read by field
 * name, and the workspace type is decoded from an enum code into a localized description. The
 * related Spw workspace record is fetched through the join named Spw.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.InvitedUserDef;

import java.io.Serializable;

/**
 * Business Object representing an invited user record.
 *<br/>
 *The definition for this object is InvitedUserDef.INVITEDUSER_DEF
*/
public class InvitedUser extends BusinessObject implements Serializable
{
  /**
   * Fixed serialization version; changing it makes instances serialized under the current value
   * fail to deserialize.
   */
  static final long serialVersionUID = -9495782622L;
  
  public InvitedUser(com.pelsavia.bo.base.PSessionCommands sessionCommands) throws com.pelsavia.PhoenixException
  {
    // Passes a null id, whereas the two-argument constructor binds the object to an existing
    // ObjectId.
    super(sessionCommands, InvitedUserDef.INVITEDUSER_DEF, null);
  }

  public InvitedUser(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId id) throws com.pelsavia.PhoenixException
  {
    super(sessionCommands, InvitedUserDef.INVITEDUSER_DEF, id);
  }

  public static int delete(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId id) throws com.pelsavia.PhoenixException
  {
    // Returns the DAO's int result unchanged; the overloads below add an updateDate or take an
    // array of ids in a single call.
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().delete(sessionCommands, InvitedUser.class, id);
  }
  
  public static int delete(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId id, com.pelsavia.common.value.ObjectId updateDate) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().delete(sessionCommands, InvitedUser.class, id, updateDate);
  }
  
  public static int delete(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId[] ids) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().delete(sessionCommands, InvitedUser.class, ids);
  }

  public static InvitedUser load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String joinType, com.pelsavia.common.value.ObjectId id) throws com.pelsavia.PhoenixException
  {
    // joinType and id go to the DAO unchanged; the requestOptions overload adds per-request
    // options.
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, InvitedUser.class, joinType, id);
  }
  
  public static InvitedUser load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String joinType, com.pelsavia.common.value.ObjectId id, com.pelsavia.bo.common.PRequestOptions requestOptions) throws com.pelsavia.PhoenixException
  {
	return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, InvitedUser.class, joinType, id, requestOptions);
  }

  public static InvitedUser[] load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String fieldList, String whereClause) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, InvitedUser.class, fieldList, whereClause);
  }
  
  public static InvitedUser[] load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String fieldList, String whereClause, com.pelsavia.bo.common.PRequestOptions requestOptions) throws com.pelsavia.PhoenixException 
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, InvitedUser.class, fieldList, whereClause, requestOptions);
  }

  public static InvitedUser loadRollup(com.pelsavia.bo.base.PSessionCommands sessionCommands, String joinList, String dateList, Object aggregateField, String dateField, boolean forAggregates) throws com.pelsavia.PhoenixException
  {
    // Returns one InvitedUser holding rolled-up values; the arguments are forwarded to the DAO in
    // the order they are received.
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().loadRollup(sessionCommands, InvitedUser.class, joinList, dateList, aggregateField, dateField, forAggregates);
  }
  
  public static void validate(InvitedUser inviteduser) throws com.pelsavia.PhoenixException
  {
    // Validation is done entirely by the DAO, which receives the object first and the class
    // second.
    com.pelsavia.bo.base.DAOFactory.getClientDAO().validate(inviteduser, InvitedUser.class);
  }
  
  public static InvitedUser loadRollup(com.pelsavia.bo.base.PSessionCommands sessionCommands, String aggregateList, String dateList, Object aggregateField, String dateField, boolean forAggregates, com.pelsavia.bo.common.PRequestOptions requestOptions) 
	throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().loadRollup(sessionCommands, InvitedUser.class, aggregateList, dateList, aggregateField, dateField, forAggregates, requestOptions);
  }

  public static String addIconFieldNames(String javaUnboundFieldList)
    throws com.pelsavia.PhoenixException
  {
    // Adds icon field names to the caller's field list using this type's definition.
    return BusinessObject.addIconFieldNames(InvitedUserDef.INVITEDUSER_DEF, javaUnboundFieldList);
  }

  public String getWorkspaceId() throws com.pelsavia.PhoenixException
  {
    // The ids are read by field name, so they break if the names in INVITEDUSER_DEF change.
    return this.getId("WorkspaceId");
  }
  
  public String getProjectId() throws com.pelsavia.PhoenixException
  {
    return this.getId("ProjectId");
  }
  
  public String getUserId() throws com.pelsavia.PhoenixException
  {
    return this.getId("UserId");
  }
  
  public String getWorkspaceType() throws com.pelsavia.PhoenixException
  {
    // Reads the raw code at position 3, resolves it to a WorkspaceType, and returns its
    // description through the session's string localizer, so the text depends on the session's
    // locale.
    return com.pelsavia.enm.WorkspaceType.getWorkspaceType(getEnumCode(3)).getDescription(session.getStringLocalizer());
  }
  
  public Spw getWorkspace(String whereClause) throws com.pelsavia.PhoenixException
  {
    // Loads the Spw records joined under whereClause and returns the first one, or null when the
    // join gives null or an empty array; any further matches are dropped.
    BusinessObject[] BOArray = this.loadJoinedObjects("Spw", whereClause);
    if ((BOArray != null) && (BOArray.length > 0))
    {
      return (Spw)BOArray[0];
    }
    
    return null;
  
  }
}

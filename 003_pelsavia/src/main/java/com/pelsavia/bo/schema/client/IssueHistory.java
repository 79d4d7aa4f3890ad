package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.IssueHistoryDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Business object built on IssueHistoryDef.ISSUEHISTORY_DEF, which is passed to the superclass by
 * both session constructors.
 */
public class IssueHistory extends BusinessObject implements Serializable {

  /**
   * Changing this value makes instances serialized earlier fail to deserialize.
   */
  private final static long serialVersionUID = 484828197586L;

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   *                <p>Constructs an <code>IssueHistory</code> 
   *                that is a component of <code>session</code>.
   * @throws PhoenixException if user does not have access to this Business Object. 
   */
  public IssueHistory(final PSessionCommands session)
    throws PhoenixException
  {
    // The id is null here; the two-argument constructor is the one that forwards objID.
    super(session, IssueHistoryDef.ISSUEHISTORY_DEF, null);
  }

  public IssueHistory() {
    super();
  }

  /**
   * 
   * @param session 
   * The <code>PSessionCommands</code> that owns this created object.
   * 
   * @param objID 
   * The <code>ObjectId</code> that identifies the Business Object to be instantiated.
   * 
   * @throws PhoenixException if user does not have access to the Business Object specified by <code>objID</code>.
   */
  public IssueHistory(final PSessionCommands session, final ObjectId objID)
    throws PhoenixException
  {
    super(session, IssueHistoryDef.ISSUEHISTORY_DEF, objID);
  }

  
  /**
   * 
   * Creates and returns an exact copy (clone) of this object.
   *
   * @return 
   * A clone of this instance.
   */
  @Override
  public IssueHistory clone()
  {
    // The cast throws ClassCastException if super.clone() returns another class.
    return (IssueHistory)super.clone();
  }

  /**
   * @param fieldNames fieldNames
   * @return The modified fieldNames
   * @throws PhoenixException if an error occurs
   */
  public static String addIconFieldNames(final String fieldNames)
    throws PhoenixException
  {
    // Static and needs no session. It fixes the definition, so callers pass only the field list.
    return BusinessObject.addIconFieldNames(
      IssueHistoryDef.ISSUEHISTORY_DEF, fieldNames);
  }
}

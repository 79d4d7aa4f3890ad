/*
 * Typed client-side wrapper that binds the UdfBO base to the WPDOCUMENTFLEXCOST_DEF definition,
 * either for a new object or for an existing one by id, and offers cloning and select-clause help
 * for that same definition.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.UdfBO;
import com.pelsavia.bo.schema.def.WPDocumentFlexCostDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class WPDocumentFlexCost
  extends UdfBO
  implements Serializable
{
  /**
   * Changing this value makes previously serialized instances of this class fail to deserialize.
   */
  private static final long serialVersionUID = -16021287963L;

  public WPDocumentFlexCost(PSessionCommands session)
    throws PhoenixException
  {
    // Passes a null object id here, unlike the id-taking constructor below.
    super(session, WPDocumentFlexCostDef.WPDOCUMENTFLEXCOST_DEF, null);
  }

  public WPDocumentFlexCost()
  {
  }

  public WPDocumentFlexCost(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, WPDocumentFlexCostDef.WPDOCUMENTFLEXCOST_DEF, objID);
  }

  public WPDocumentFlexCost clone()
  {
    return (WPDocumentFlexCost)super.clone();
  }

  public static String addIconFieldNames(String selectClause)
    throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(WPDocumentFlexCostDef.WPDOCUMENTFLEXCOST_DEF, selectClause);
  }
}

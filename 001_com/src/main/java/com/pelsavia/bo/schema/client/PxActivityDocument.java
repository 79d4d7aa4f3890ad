package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityDocumentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  The PxActivityDocument business object represents a document linked to an activity.
 */
public class PxActivityDocument extends BusinessObject implements Serializable
{
  /**
   * Keep this value fixed for serialized PxActivityDocument instances. Changing it breaks
   * deserialization of existing streams.
   */
  private static final long serialVersionUID = 266512181949L;

  /***************** Constructors *****************/

  /**
   *  Constructor for creation.
   *
   *  @param    session PSessionCommands.
   */
  public PxActivityDocument(PSessionCommands session) throws PhoenixException
  {
    // A null object ID selects creation. The reading constructor supplies an ID to the same super
    // call.
    super(session, PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF, null);
  }


  /**
   *  Constructor for deserialization.
   */
  public PxActivityDocument()
  {
  }


  /**
   *  Constructor for reading.
   *
   *  @param    session   PSessionCommands.
   *  @param    objID     Requested object ID.
   */
  public PxActivityDocument(PSessionCommands session, ObjectId objID) throws PhoenixException
  {
    // Reads the existing document link identified by objID under this class's definition.
    super(session, PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF, objID);
  }


  /**
   * Uses the activity document definition to extend the field list with icon fields.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF, fieldNames);
  }


  /***************** Getters/Setters *****************/

  /**
   *  Set value for the following column: Activity Document ID
   *
   */
  @Deprecated
  public void setActivityDocumentId(String activityDocumentId) throws PhoenixException
  {
    // Setters use positions 0 to 6, which must follow the field order in PxActivityDocumentDef.
    // Getters use named constants, so a mismatch shows up only on the setter side.
    setValue(0, activityDocumentId);
  }


  /**
   *  Set value for the following column: Document Title
   *
   */
  @Deprecated
  public void setDocumentTitle(String documentTitle) throws PhoenixException
  {
    setValue(1, documentTitle);
  }


  /**
   *  Set value for the following column: Activity Code
   *
   */
  @Deprecated
  public void setActivityCode(String activityCode) throws PhoenixException
  {
    setValue(2, activityCode);
  }


  /**
   *  Set value for the following column: WBS Name
   *
   */
  @Deprecated
  public void setWbsName(String wbsName) throws PhoenixException
  {
    setValue(3, wbsName);
  }


  /**
   *  Set value for the following column: WBS Short Name
   *
   */
  @Deprecated
  public void setWbsShortName(String wbsShortName) throws PhoenixException
  {
    setValue(4, wbsShortName);
  }


  /**
   *  Set value for the following column: Project Short Name
   *
   */
  @Deprecated
  public void setProjectShortName(String projectShortName) throws PhoenixException
  {
    setValue(5, projectShortName);
  }


  /**
   *  Set value for the following column: Activity Name
   *
   */
  @Deprecated
  public void setActivityName(String activityName) throws PhoenixException
  {
    // Index 6 is the last settable column. CreateDate and LastUpdateDate have getters but no
    // setters in this class.
    setValue(6, activityName);
  }


  /**
   *  Get value of the property with id "ActivityDocumentId".
   *
   *  @return The Activity Document ID.
   */
  @Deprecated
  public String getActivityDocumentId() throws PhoenixException
  {
    return getValue(PxActivityDocumentDef.FLD_ActivityDocumentId);
  }


  /**
   *  Get value of the property with id "DocumentTitle".
   *
   *  @return The Document Title.
   */
  @Deprecated
  public String getDocumentTitle() throws PhoenixException
  {
    return getValue(PxActivityDocumentDef.FLD_DocumentTitle);
  }


  /**
   *  Get value of the property with id "ActivityCode".
   *
   *  @return The Activity Code.
   */
  @Deprecated
  public String getActivityCode() throws PhoenixException
  {
    return getValue(PxActivityDocumentDef.FLD_ActivityCode);
  }


  /**
   *  Get value of the property with id "WbsName".
   *
   *  @return The WBS Name.
   */
  @Deprecated
  public String getWbsName() throws PhoenixException
  {
    return getValue(PxActivityDocumentDef.FLD_WbsName);
  }


  /**
   *  Get value of the property with id "WbsShortName".
   *
   *  @return The WBS Short Name.
   */
  @Deprecated
  public String getWbsShortName() throws PhoenixException
  {
    return getValue(PxActivityDocumentDef.FLD_WbsShortName);
  }


  /**
   *  Get value of the property with id "ProjectShortName".
   *
   *  @return The Project Short Name.
   */
  @Deprecated
  public String getProjectShortName() throws PhoenixException
  {
    return getValue(PxActivityDocumentDef.FLD_ProjectShortName);
  }


  /**
   *  Get value of the property with id "ActivityName".
   *
   *  @return The Activity Name.
   */
  @Deprecated
  public String getActivityName() throws PhoenixException
  {
    return getValue(PxActivityDocumentDef.FLD_ActivityName);
  }


  /**
   *  Get value of the property with id "CreateDate".
   *
   *  @return The Create Date.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    // Read-only here: no setter writes this field.
    return getValue(PxActivityDocumentDef.FLD_CreateDate);
  }


  /**
   *  Get value of the property with id "LastUpdateDate".
   *
   *  @return The Last Update Date.
   */
  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    // Read-only here, like CreateDate.
    return getValue(PxActivityDocumentDef.FLD_LastUpdateDate);
  }
}

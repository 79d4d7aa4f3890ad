package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 Representation of an ActivityActivityCode.
*/
public class ActivityActivityCode
  extends BusinessObject
  implements Serializable
{
  /**
     Constructor.
  
     @param session session to associate this ActivityActivityCode with
     @throws PhoenixException if an error occurs
  */
  public ActivityActivityCode(PSessionCommands session)
    throws PhoenixException
  {
    // A null object id creates an ActivityActivityCode that is not yet tied to a stored record.
    super(session, ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, null);
  }
  
  /**
     Default constructor.
  */
  public ActivityActivityCode()
  {
    // No session or definition is set; callers must supply them before field access works.
    super();
  }


  /**
   * Binds to the stored record with the given object id under the session.
   */
  public ActivityActivityCode(PSessionCommands session, ObjectId objId) throws PhoenixException {
    super(session, ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, objId);
  }
  
  
  /**
   *
   * @param _myfieldstr - a string of field names
   */
  public static String addIconFieldNames(String _myfieldstr) throws PhoenixException
  {
    // Icon field names are resolved against the ActivityActivityCode definition.
    return addIconFieldNames(ActivityActivityCodeDef.ACTIVITYACTIVITYCODE_DEF, _myfieldstr);
  }
  
 /** 
  * Set value for ActivityId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityId}
  * 
  * @param _ActivityId String value for ActivityId
  */
  @Deprecated
  public void setActivityId (String _ActivityId) throws PhoenixException
  {
    // Setters write by field position rather than by FLD_ constant, so each index must match its
    // field's position in ActivityActivityCodeDef.
    super.setValue(0, _ActivityId);
  }

   
 /** 
  * Set value for ActivityCode field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCode}
  * 
  * @param _ActivityCode String value for ActivityCode
  */
  @Deprecated
  public void setActivityCode (String _ActivityCode) throws PhoenixException
  {
    super.setValue(1, _ActivityCode);
  }

   
 /** 
  * Set value for WbsId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_WbsId}
  * 
  * @param _WbsId String value for WbsId
  */
  @Deprecated
  public void setWbsId (String _WbsId) throws PhoenixException
  {
    super.setValue(2, _WbsId);
  }

   
 /** 
  * Set value for ActivityName field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityName}
  * 
  * @param _ActivityName String value for ActivityName
  */
  @Deprecated
  public void setActivityName (String _ActivityName) throws PhoenixException
  {
    super.setValue(3, _ActivityName);
  }

   
 /** 
  * Set value for ProjectId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ProjectId}
  * 
  * @param _ProjectId String value for ProjectId
  */
  @Deprecated
  public void setProjectId (String _ProjectId) throws PhoenixException
  {
    super.setValue(4, _ProjectId);
  }

   
 /** 
  * Set value for ActivityCodeTypeId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCodeTypeId}
  * 
  * @param _ActivityCodeTypeId String value for ActivityCodeTypeId
  */
  @Deprecated
  public void setActivityCodeTypeId (String _ActivityCodeTypeId) throws PhoenixException
  {
    // Indices skip 5 here, and later 8 and 10 to 20 and 22; those positions have getters or no
    // accessor here but no setter, so the numbers are not sequential.
    super.setValue(6, _ActivityCodeTypeId);
  }

   
 /** 
  * Set value for ActivityCodeId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCodeId}
  * 
  * @param _ActivityCodeId String value for ActivityCodeId
  */
  @Deprecated
  public void setActivityCodeId (String _ActivityCodeId) throws PhoenixException
  {
    // Position 7 is ActivityCodeId in the definition; changing field order there would make this
    // write another field.
    super.setValue(7, _ActivityCodeId);
  }

   
 /** 
  * Set value for ActivityCodeTypeProjectId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCodeTypeProjectId}
  * 
  * @param _ActivityCodeTypeProjectId String value for ActivityCodeTypeProjectId
  */
  @Deprecated
  public void setActivityCodeTypeProjectId (String _ActivityCodeTypeProjectId) throws PhoenixException
  {
    // Position 9 follows a gap at 8, which belongs to a field exposed only by a getter in this
    // class.
    super.setValue(9, _ActivityCodeTypeProjectId);
  }

   
 /** 
  * Set value for IsBaseline field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_IsBaseline}
  * 
  * @param _IsBaseline String value for IsBaseline
  */
  @Deprecated
  public void setIsBaseline (String _IsBaseline) throws PhoenixException
  {
    // IsBaseline sits at position 21, after a run of read-only fields such as code name, short
    // name and the audit values.
    super.setValue(21, _IsBaseline);
  }

   
 /** 
  * Set value for ActivityCodeConcatName field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCodeConcatName}
  * 
  * @param _ActivityCodeConcatName String value for ActivityCodeConcatName
  */
  @Deprecated
  public void setActivityCodeConcatName (String _ActivityCodeConcatName) throws PhoenixException
  {
    // ActivityCodeConcatName at 23 and EPSCodeTypeHierarchy at 24 are settable, while
    // ReviewRequired has only a getter.
    super.setValue(23, _ActivityCodeConcatName);
  }

   
 /** 
  * Set value for EPSCodeTypeHierarchy field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_EPSCodeTypeHierarchy}
  * 
  * @param _EPSCodeTypeHierarchy String value for EPSCodeTypeHierarchy
  */
  @Deprecated
  public void setEPSCodeTypeHierarchy (String _EPSCodeTypeHierarchy) throws PhoenixException
  {
    super.setValue(24, _EPSCodeTypeHierarchy);
  }

   
 /** 
  * Retrieve value for ActivityId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityId}
  * @return The String representation for value for ActivityId
  */
  @Deprecated
  public String getActivityId () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ActivityId);
  }

   
 /** 
  * Retrieve value for ActivityCode field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCode}
  * @return The String representation for value for ActivityCode
  */
  @Deprecated
  public String getActivityCode () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ActivityCode);
  }

   
 /** 
  * Retrieve value for WbsId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_WbsId}
  * @return The String representation for value for WbsId
  */
  @Deprecated
  public String getWbsId () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_WbsId);
  }

   
 /** 
  * Retrieve value for ActivityName field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityName}
  * @return The String representation for value for ActivityName
  */
  @Deprecated
  public String getActivityName () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ActivityName);
  }

   
 /** 
  * Retrieve value for ProjectId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ProjectId}
  * @return The String representation for value for ProjectId
  */
  @Deprecated
  public String getProjectId () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ProjectId);
  }

   
 /** 
  * Retrieve value for ProjectShortName field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ProjectShortName}
  * @return The String representation for value for ProjectShortName
  */
  @Deprecated
  public String getProjectShortName () throws PhoenixException
  {
    // ProjectShortName, like several following fields, is read-only here: it has a getter but no
    // setter.
    return super.getValue(ActivityActivityCodeDef.FLD_ProjectShortName);
  }

   
 /** 
  * Retrieve value for ActivityCodeTypeId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCodeTypeId}
  * @return The String representation for value for ActivityCodeTypeId
  */
  @Deprecated
  public String getActivityCodeTypeId () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ActivityCodeTypeId);
  }

   
 /** 
  * Retrieve value for ActivityCodeId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCodeId}
  * @return The String representation for value for ActivityCodeId
  */
  @Deprecated
  public String getActivityCodeId () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ActivityCodeId);
  }

   
 /** 
  * Retrieve value for ActivityCodeType field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCodeType}
  * @return The String representation for value for ActivityCodeType
  */
  @Deprecated
  public String getActivityCodeType () throws PhoenixException
  {
    // ActivityCodeType, ActivityCodeName, ShortName, ParentActivityCodeId, MaxCodeLength,
    // SecureCodeFlag and ActivityCodeTypeScope can be read but not set through this class.
    return super.getValue(ActivityActivityCodeDef.FLD_ActivityCodeType);
  }

   
 /** 
  * Retrieve value for ActivityCodeTypeProjectId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCodeTypeProjectId}
  * @return The String representation for value for ActivityCodeTypeProjectId
  */
  @Deprecated
  public String getActivityCodeTypeProjectId () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ActivityCodeTypeProjectId);
  }

   
 /** 
  * Retrieve value for ActivityCodeName field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCodeName}
  * @return The String representation for value for ActivityCodeName
  */
  @Deprecated
  public String getActivityCodeName () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ActivityCodeName);
  }

   
 /** 
  * Retrieve value for ShortName field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ShortName}
  * @return The String representation for value for ShortName
  */
  @Deprecated
  public String getShortName () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ShortName);
  }

   
 /** 
  * Retrieve value for ParentActivityCodeId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ParentActivityCodeId}
  * @return The String representation for value for ParentActivityCodeId
  */
  @Deprecated
  public String getParentActivityCodeId () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ParentActivityCodeId);
  }

   
 /** 
  * Retrieve value for MaxCodeLength field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_MaxCodeLength}
  * @return The String representation for value for MaxCodeLength
  */
  @Deprecated
  public String getMaxCodeLength () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_MaxCodeLength);
  }

   
 /** 
  * Retrieve value for SecureCodeFlag field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_SecureCodeFlag}
  * @return The String representation for value for SecureCodeFlag
  */
  @Deprecated
  public String getSecureCodeFlag () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_SecureCodeFlag);
  }

   
 /** 
  * Retrieve value for ActivityCodeTypeScope field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCodeTypeScope}
  * @return The String representation for value for ActivityCodeTypeScope
  */
  @Deprecated
  public String getActivityCodeTypeScope () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ActivityCodeTypeScope);
  }

   
 /** 
  * Retrieve value for CreateDate field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_CreateDate}
  * @return The String representation for value for CreateDate
  */
  @Deprecated
  public String getCreateDate () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_CreateDate);
  }

   
 /** 
  * Retrieve value for LastUpdateDate field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_LastUpdateDate}
  * @return The String representation for value for LastUpdateDate
  */
  @Deprecated
  public String getLastUpdateDate () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_LastUpdateDate);
  }

   
 /** 
  * Retrieve value for CreateUser field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_CreateUser}
  * @return The String representation for value for CreateUser
  */
  @Deprecated
  public String getCreateUser () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_CreateUser);
  }

   
 /** 
  * Retrieve value for LastUpdateUser field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_LastUpdateUser}
  * @return The String representation for value for LastUpdateUser
  */
  @Deprecated
  public String getLastUpdateUser () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_LastUpdateUser);
  }

   
 /** 
  * Retrieve value for IsBaseline field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_IsBaseline}
  * @return The String representation for value for IsBaseline
  */
  @Deprecated
  public String getIsBaseline () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_IsBaseline);
  }

   
 /** 
  * Retrieve value for ActivityCodeConcatName field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ActivityCodeConcatName}
  * @return The String representation for value for ActivityCodeConcatName
  */
  @Deprecated
  public String getActivityCodeConcatName () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_ActivityCodeConcatName);
  }

   
 /** 
  * Retrieve value for EPSCodeTypeHierarchy field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_EPSCodeTypeHierarchy}
  * @return The String representation for value for EPSCodeTypeHierarchy
  */
  @Deprecated
  public String getEPSCodeTypeHierarchy () throws PhoenixException
  {
    return super.getValue(ActivityActivityCodeDef.FLD_EPSCodeTypeHierarchy);
  }

   
 /** 
  * Retrieve value for ReviewRequired field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.ActivityActivityCodeDef FLD_ReviewRequired}
  * @return The String representation for value for ReviewRequired
  */
  @Deprecated
  public String getReviewRequired () throws PhoenixException
  {
    // ReviewRequired is the last read-only field; no positional setter exists for it.
    return super.getValue(ActivityActivityCodeDef.FLD_ReviewRequired);
  }

   
  /**
   * Fixed serial version keeps serialized instances compatible; the negative value is valid for a
   * long.
   */
  private static final long serialVersionUID = -670345564836009L;
}

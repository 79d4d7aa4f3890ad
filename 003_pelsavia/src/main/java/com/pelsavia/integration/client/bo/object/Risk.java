package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.RiskDef;
import com.pelsavia.bo.schema.def.UserDefinedFieldValueDef;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.RiskProbability;
import com.pelsavia.integration.client.bo.enm.RiskResponseType;
import com.pelsavia.integration.client.bo.enm.RiskStatus;
import com.pelsavia.integration.client.bo.enm.RiskType;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RiskExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * <p> Use the Risk class to create, load, modify, and delete Risk data in the database associated with your client
 * computer's logged-in session. With the Risk object, you can view, define and track the risks affecting the project.
 * 
 */
public class Risk extends BusinessObject
{

  /**
   * Loads the parent {@link Project} object of this Risk object.
   * 
   * @return the parent Project object of this Risk object.
   * 
   * @exception ServerException if an error occurred on the server.
   * @exception NetworkException if a network related error occurred.
   * @exception BusinessObjectException if a logic error occurred.
   */
  public Project loadProject(String[] fields) throws ServerException, NetworkException, BusinessObjectException
  {
    // This Risk's ProjectObjectId is matched against the Project's ObjectId. The Project's default
    // load fields and the caller's fields are both passed. Only the first match is returned, and
    // the result is null when the iterator is null or has no element.
    BOIterator<Project> boi = loadRelatedObjects((BusinessObjectDef) ProjectDef.PROJECT_DEF,
      Project.getInternalDefaultLoadFields(), fields, null, null, new String[]
      { "ProjectObjectId" }, new String[]
      { "ObjectId" }, Project.getInternalAllFieldsSet(), null, null);

    if (boi != null && boi.hasNext())
    {
      return boi.next();
    }
    return null;
  }

  /**
   * Loads the {@link Resource} object of this Risk object.
   * 
   * @return the Resource object of this Risk object.
   * 
   * @exception ServerException if an error occurred on the server.
   * @exception NetworkException if a network related error occurred.
   * @exception BusinessObjectException if a logic error occurred.
   */
  public Resource loadResource(String[] fields) throws ServerException, NetworkException, BusinessObjectException
  {
    // This works like loadProject but is keyed on this Risk's ResourceObjectId. It returns the
    // first match, or null when the iterator is null or empty.
    BOIterator<Resource> boi = loadRelatedObjects((BusinessObjectDef) ResourceDef.RESOURCE_DEF,
      Resource.getInternalDefaultLoadFields(), fields, null, null, new String[]
      { "ResourceObjectId" }, new String[]
      { "ObjectId" }, Resource.getInternalAllFieldsSet(), null, null);

    if (boi != null && boi.hasNext())
    {
      return boi.next();
    }
    return null;
  }

  /**
   * Loads the child {@link UDFValue} objects of this Risk object.
   * <p>
   * <b>Note:</b> If the where clause is null or zero-length, then only the
   * UDFTypeSubjectArea filter is used; otherwise, the UDFTypeSubjectArea filter
   * will be appended to the given where clause.
   * </p>
   * 
   * @param sWhereClause The <code>where</code> clause to filter the loaded
   *          UserDefinedFieldValue objects. Specify <code>null</code> or a
   *          zero-length string for no filtering.
   * @param sOrderBy The <code>order by</code> clause to sort the loaded
   *          UserDefinedFieldValue objects.
   * 
   * @return the child UDFValue objects of this Risk object.
   * 
   * @exception ServerException if an error occurred on the server.
   * @exception NetworkException if a network related error occurred.
   * @exception BusinessObjectException if a logic error occurred.
   */
  public BOIterator<UDFValue> loadUDFValues(String[] fields, String sWhereClause, String sOrderBy)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Only null and a zero-length string count as no filter. Any other clause is put in
    // parentheses before the subject-area filter is joined with "and". This keeps an "or" in the
    // caller's clause from widening the result beyond risk UDF values. For example, "A or B"
    // becomes "(A or B) and (UDFTypeSubjectArea='PROJRISK')".
    if (sWhereClause != null && sWhereClause.length() > 0)
    {
      StringBuilder extendedWhereClause = new StringBuilder("(");
      extendedWhereClause.append(sWhereClause);
      extendedWhereClause.append(") and (");
      extendedWhereClause.append("UDFTypeSubjectArea='PROJRISK')");
      // This uses the same key mapping as the unfiltered call below: ObjectId on this Risk,
      // ForeignObjectId on the UDF value. Only the where clause differs.
      return loadRelatedObjects((BusinessObjectDef) UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
        UDFValue.getInternalDefaultLoadFields(), fields, extendedWhereClause.toString(), sOrderBy,
        new String[] { "ObjectId" }, new String[] { "ForeignObjectId" }, UDFValue.getInternalAllFieldsSet(), null,
        null);
    }

    // With no caller clause, the subject-area filter is the whole where clause. The caller's order
    // by clause is passed through unchanged in both branches.
    return loadRelatedObjects((BusinessObjectDef) UserDefinedFieldValueDef.USERDEFINEDFIELDVALUE_DEF,
      UDFValue.getInternalDefaultLoadFields(), fields, "UDFTypeSubjectArea='PROJRISK'", sOrderBy, new String[]
      { "ObjectId" }, new String[]
      { "ForeignObjectId" }, UDFValue.getInternalAllFieldsSet(), null, null);

  }

  /**
   * The ObjectId of each UDFType associated with user-defined fields in this Risk object.
   *
   * @return the ObjectId of each associated UDFType.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  @Deprecated
  @Override()
  public ObjectId[] getUDFTypesAssigned() throws BusinessObjectException
  {
    // This delegates to the base class unchanged.
    return super.getUDFTypesAssigned();
  }

  /**
   * The ObjectId of the Risk.
   *
   * @return the value for field ObjectId, or <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  @Override()
  public ObjectId getObjectId() throws BusinessObjectException
  {
    return getObjectIdField(FIELD_OBJECT_ID);
  }

  /**
   * Sets the value of field ObjectId in this Risk object.
   *
   * The value may not be null.
   * 
   * @param objId the value for field ObjectId.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  @Override()
  public void setObjectId(ObjectId objId) throws BusinessObjectException
  {
    // A null ObjectId is rejected before anything is stored, so this setter cannot clear the
    // field.
    if (objId == null)
    {
      throw new InvalidValueException("Field \"ObjectId\" in Risk may not be set to null.");
    }

    setObjectIdField(FIELD_OBJECT_ID, objId);
  }

  /**
   * Project Name of the Risk.
   *
   * This property is read-only.
   *
   * @return the value for field ProjectName, or <code>null</code> if not
   *         set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getProjectName() throws BusinessObjectException
  {
    return getStringField(FIELD_PROJECT_NAME);
  }


  /**
   * The Resource associated with the Risk.
   *
   * @return the value for field ResourceObjectId, or <code>null</code> if
   *         not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public ObjectId getResourceObjectId() throws BusinessObjectException
  {
    return getObjectIdField(FIELD_RESOURCE_OBJECT_ID);
  }

  /**
   * Sets the value of field ResourceObjectId in this Risk object.
   *
   * @param value the value for field ResourceObjectId.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setResourceObjectId(ObjectId value) throws BusinessObjectException
  {
    // Null is accepted here and clears the resource link.
    setObjectIdField(FIELD_RESOURCE_OBJECT_ID, value);
  }

  /**
   * Resource Id owner of the Risk.
   *
   * This property is read-only.
   *
   * @return the value for field ResourceId, or <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getResourceId() throws BusinessObjectException
  {
    return getStringField(FIELD_RESOURCE_ID);
  }


  /**
   * Resource Name owner of the Risk.
   *
   * This property is read-only.
   *
   * @return the value for field ResourceName, or <code>null</code> if not
   *         set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getResourceName() throws BusinessObjectException
  {
    return getStringField(FIELD_RESOURCE_NAME);
  }


  /**
   * The Project associated with the Risk.
   *
   * @return the value for field ProjectObjectId, or <code>null</code> if
   *         not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public ObjectId getProjectObjectId() throws BusinessObjectException
  {
    return getObjectIdField(FIELD_PROJECT_OBJECT_ID);
  }

  /**
   * Sets the value of field ProjectObjectId in this Risk object.
   *
   * The value may not be null.
   *
   * @param objId the value for field ProjectObjectId.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setProjectObjectId(ObjectId objId) throws BusinessObjectException
  {
    // ProjectObjectId refuses null, unlike ResourceObjectId and RiskCategoryObjectId, which accept
    // it. ProjectObjectId is also one of the required create fields.
    if (objId == null)
    {
      throw new InvalidValueException("Field \"ProjectObjectId\" in Risk may not be set to null.");
    }

    setObjectIdField(FIELD_PROJECT_OBJECT_ID, objId);
  }

  /**
   * Project Id of the Risk.
   *
   * This property is read-only.
   *
   * @return the value for field ProjectId, or <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getProjectId() throws BusinessObjectException
  {
    return getStringField(FIELD_PROJECT_ID);
  }


  /**
   * The Risk Category that applies to the Risk.
   *
   * @return the value for field RiskCategoryObjectId, or <code>null</code>
   *         if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public ObjectId getRiskCategoryObjectId() throws BusinessObjectException
  {
    return getObjectIdField(FIELD_RISK_CATEGORY_OBJECT_ID);
  }

  /**
   * Sets the value of field RiskCategoryObjectId in this Risk object.
   *
   * @param objId the value for field RiskCategoryObjectId.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setRiskCategoryObjectId(ObjectId objId) throws BusinessObjectException
  {
    // Null is accepted. CategoryName is a separate read-only field and is not updated by this
    // setter.
    setObjectIdField(FIELD_RISK_CATEGORY_OBJECT_ID, objId);
  }

  /**
   * Id of the Risk.
   *
   * Maximum number of characters allowed is 40 and the value may not be null.
   *
   * @return the value for field Id, or <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getId() throws BusinessObjectException
  {
    return getStringField(FIELD_ID);
  }

  /**
   * Sets the value of field Id in this Risk object.
   *
   * Maximum number of characters allowed is 40 and the value may not be null.
   * 
   * @param value the value for field Id.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setId(String value) throws BusinessObjectException
  {
    // Null is checked first so that length() and trim() never see null. The 40-character limit
    // counts the value as given, leading and trailing spaces included. The blank check uses the
    // trimmed value, so "   " is rejected. An accepted Id is stored untrimmed.
    if (value == null)
    {
      throw new InvalidValueException("Field \"Id\" in Risk may not be set to null.");
    }
    // Exactly 40 characters is accepted; 41 is rejected.
    if (value.length() > 40)
    {
      throw new InvalidValueException("Field \"Id\" in Risk may not contain more than 40 characters.");
    }
    if (value.trim().length() == 0)
    {
      throw new InvalidValueException("Field \"Id\" in Risk may not be of zero length.");
    }

    setStringField(FIELD_ID, value);
  }

  /**
   * Name of the Risk.
   *
   * Maximum number of characters allowed is 200 and the value may not be null.
   *
   * @return the value for field Name, or <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getName() throws BusinessObjectException
  {
    return getStringField(FIELD_NAME);
  }

  /**
   * Sets the value of field Name in this Risk object.
   *
   * Maximum number of characters allowed is 200 and the value may not be null.
   * 
   * @param value the value for field Name.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setName(String value) throws BusinessObjectException
  {
    // The checks run in the same order as setId, with a limit of 200 characters on the untrimmed
    // value. A name made only of spaces is rejected, and an accepted name keeps its surrounding
    // spaces.
    if (value == null)
    {
      throw new InvalidValueException("Field \"Name\" in Risk may not be set to null.");
    }
    // Exactly 200 characters is accepted; 201 is rejected.
    if (value.length() > 200)
    {
      throw new InvalidValueException("Field \"Name\" in Risk may not contain more than 200 characters.");
    }
    if (value.trim().length() == 0)
    {
      throw new InvalidValueException("Field \"Name\" in Risk may not be of zero length.");
    }

    setStringField(FIELD_NAME, value);
  }

  /**
   * Name of the Category that applies to this Risk.
   *
   * @return the value for field CategoryName, or <code>null</code> if not
   *         set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getCategoryName() throws BusinessObjectException
  {
    return getStringField(FIELD_CATEGORY_NAME);
  }


  /**
   * Status of the Risk.
   *
   * Valid values are defined in the RiskStatus enumeration.
   *
   * The value defaults to RS_Propose if not set.
   *
   * @return the value for field Status, or RS_Propose if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public RiskStatus getStatus() throws BusinessObjectException
  {
    // An unset field and a stored string that getRiskStatus does not map to a real status both
    // read back as RS_Propose. Callers therefore cannot tell an unset status from one explicitly
    // set to RS_Propose.
    String sType = getStringField(FIELD_STATUS);
    RiskStatus type = RiskStatus.getRiskStatus(sType);
    if (type == null || type.equals(RiskStatus.NULL))
    {
      return RiskStatus.getRiskStatus("RS_Propose");
    }
    return type;
  }

  /**
   * Sets the value of field Status in this Risk object.
   *
   * Valid values are defined in the RiskStatus enumeration.
   *
   * The value may not be null.
   * 
   * @param value the value for field Status.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setStatus(RiskStatus value) throws BusinessObjectException
  {
    // Both null and the NULL constant are refused, so the stored Status is always a real status
    // string. This setter cannot clear the field.
    if ((value == null) || (value == RiskStatus.NULL))
    {
      throw new InvalidValueException("Field \"Status\" in Risk may not be set to null.");
    }

    setStringField(FIELD_STATUS, value.getValue());
  }

  /**
   * The type of the Risk.
   *
   * Valid values are defined in the RiskType enumeration.
   *
   * The value defaults to RT_Threat if not set.
   *
   * @return the value for field Type, or RT_Threat if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public RiskType getType() throws BusinessObjectException
  {
    // Type is defaulted the same way as getStatus: unset or unrecognized values read back as
    // RT_Threat.
    String sType = getStringField(FIELD_TYPE);
    RiskType type = RiskType.getRiskType(sType);
    if (type == null || type.equals(RiskType.NULL))
    {
      return RiskType.getRiskType("RT_Threat");
    }
    return type;
  }

  /**
   * Sets the value of field Type in this Risk object.
   *
   * Valid values are defined in the RiskType enumeration.
   *
   * The value may not be null.
   * 
   * @param value the value for field Type.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setType(RiskType value) throws BusinessObjectException
  {
    // As with setStatus, both null and the NULL constant are refused, so Type cannot be cleared
    // through this setter.
    if ((value == null) || (value == RiskType.NULL))
    {
      throw new InvalidValueException("Field \"Type\" in Risk may not be set to null.");
    }

    setStringField(FIELD_TYPE, value.getValue());
  }

  /**
   * The description of the Risk.
   *
   * Maximum number of characters allowed is 4000.
   *
   * @return the value for field Description, or <code>null</code> if not
   *         set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getDescription() throws BusinessObjectException
  {
    return getStringField(FIELD_DESCRIPTION);
  }

  /**
   * Sets the value of field Description in this Risk object.
   *
   * Maximum number of characters allowed is 4000.
   * 
   * @param value the value for field Description.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setDescription(String value) throws BusinessObjectException
  {
    // Null is allowed and passed straight to setStringField, which clears the field. Only non-null
    // values are length-checked: 4000 characters is accepted, 4001 is rejected. There is no blank
    // check, so an empty string is accepted.
    if (value != null)
    {
      if (value.length() > 4000)
      {
        throw new InvalidValueException("Field \"Description\" in Risk may not contain more than 4000 characters.");
      }
    }
    setStringField(FIELD_DESCRIPTION, value);
  }

  /**
   * Resource that identified this Risk.
   *
   * @return the value for field IdentifiedByResourceObjectId, or
   *         <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public ObjectId getIdentifiedByResourceObjectId() throws BusinessObjectException
  {
    return getObjectIdField(FIELD_IDENTIFIED_BY_RESOURCE_OBJECT_ID);
  }

  /**
   * Sets the value of field IdentifiedByResourceObjectId in this Risk
   * object.
   *
   * @param value the value for field IdentifiedByResourceObjectId.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setIdentifiedByResourceObjectId(ObjectId value) throws BusinessObjectException
  {
    setObjectIdField(FIELD_IDENTIFIED_BY_RESOURCE_OBJECT_ID, value);
  }

  /**
   * The Risk response type.
   *
   * Valid values are defined in the RiskResponseType enumeration.
   *
   * The value can be null.
   *
   * @return the value for field ResponseType, or <code>null</code> if not
   *         set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public RiskResponseType getResponseType() throws BusinessObjectException
  {
    // Unlike Status and Type, no default is substituted. The result is whatever
    // getRiskResponseType gives for the stored string, which is documented as null when the field
    // is unset.
    String sType = getStringField(FIELD_RESPONSE_TYPE);
    return RiskResponseType.getRiskResponseType(sType);
  }

  /**
   * Sets the value of field ResponseType in this Risk object.
   *
   * Valid values are defined in the RiskResponseType enumeration.
   *
   * The value can be null.
   * 
   * @param value the value for field ResponseType.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setResponseType(RiskResponseType value) throws BusinessObjectException
  {
    // Passing null clears the field; otherwise the enum's string value is stored.
    setStringField(FIELD_RESPONSE_TYPE, (value == null) ? null : value.getValue());
  }

  /**
   * Description of the response to the Risk.
   *
   * Maximum number of characters allowed is 255.
   *
   * @return the value for field ResponseDescription, or <code>null</code>
   *         if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getResponseDescription() throws BusinessObjectException
  {
    return getStringField(FIELD_RESPONSE_DESCRIPTION);
  }

  /**
   * Sets the value of field ResponseDescription in this Risk object.
   *
   * Maximum number of characters allowed is 255.
   * 
   * @param value the value for field ResponseDescription.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setResponseDescription(String value) throws BusinessObjectException
  {
    // This follows the same pattern as setDescription with a 255-character limit. Null and empty
    // strings are both accepted.
    if (value != null)
    {
      if (value.length() > 255)
      {
        throw new InvalidValueException("Field \"ResponseDescription\" in Risk may not contain more than 255 characters.");
      }
    }
    setStringField(FIELD_RESPONSE_DESCRIPTION, value);
  }

  /**
   * Probability that the Risk will occur before a response is applied.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   *
   * @return the value for field PreResponseProbability, or
   *         <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public RiskProbability getPreResponseProbability() throws BusinessObjectException
  {
    // No default is substituted here; the result is whatever getRiskProbability gives for the
    // stored string. An unset probability is documented as null.
    String sType = getStringField(FIELD_PRE_RESPONSE_PROBABILITY);
    return RiskProbability.getRiskProbability(sType);
  }

  /**
   * Sets the value of field PreResponseProbability in this Risk object.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   * 
   * @param value the value for field PreResponseProbability.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setPreResponseProbability(RiskProbability value) throws BusinessObjectException
  {
    setStringField(FIELD_PRE_RESPONSE_PROBABILITY, (value == null) ? null : value.getValue());
  }

  /**
   * Impact of the Risk on the project schedule before a response is applied.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   *
   * @return the value for field PreResponseScheduleImpact, or
   *         <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public RiskProbability getPreResponseScheduleImpact() throws BusinessObjectException
  {
    // The schedule and cost impact fields use the RiskProbability enumeration, like the
    // probability fields. The pre-response and post-response values are kept under separate field
    // numbers.
    String sType = getStringField(FIELD_PRE_RESPONSE_SCHEDULE_IMPACT);
    return RiskProbability.getRiskProbability(sType);
  }

  /**
   * Sets the value of field PreResponseScheduleImpact in this Risk object.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   * 
   * @param value the value for field PreResponseScheduleImpact.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setPreResponseScheduleImpact(RiskProbability value) throws BusinessObjectException
  {
    setStringField(FIELD_PRE_RESPONSE_SCHEDULE_IMPACT, (value == null) ? null : value.getValue());
  }

  /**
   * Impact of the Risk on the project cost before a response is
   * applied.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   *
   * @return the value for field PreResponseCostImpact, or
   *         <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public RiskProbability getPreResponseCostImpact() throws BusinessObjectException
  {
    String sType = getStringField(FIELD_PRE_RESPONSE_COST_IMPACT);
    return RiskProbability.getRiskProbability(sType);
  }

  /**
   * Sets the value of field PreResponseCostImpact in this Risk object.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   * 
   * @param value the value for field PreResponseCostImpact.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setPreResponseCostImpact(RiskProbability value) throws BusinessObjectException
  {
    setStringField(FIELD_PRE_RESPONSE_COST_IMPACT, (value == null) ? null : value.getValue());
  }

  /**
   * Probability that the Risk will occur after a response is applied.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   *
   * @return the value for field PostResponseProbability, or
   *         <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public RiskProbability getPostResponseProbability() throws BusinessObjectException
  {
    String sType = getStringField(FIELD_POST_RESPONSE_PROBABILITY);
    return RiskProbability.getRiskProbability(sType);
  }

  /**
   * Sets the value of field PostResponseProbability in this Risk object.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   * 
   * @param value the value for field PostResponseProbability.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setPostResponseProbability(RiskProbability value) throws BusinessObjectException
  {
    setStringField(FIELD_POST_RESPONSE_PROBABILITY, (value == null) ? null : value.getValue());
  }

  /**
   * Impact of the Risk on the project schedule after a response is applied.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   *
   * @return the value for field PostResponseScheduleImpact, or
   *         <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public RiskProbability getPostResponseScheduleImpact() throws BusinessObjectException
  {
    String sType = getStringField(FIELD_POST_RESPONSE_SCHEDULE_IMPACT);
    return RiskProbability.getRiskProbability(sType);
  }

  /**
   * Sets the value of field PostResponseScheduleImpact in this Risk object.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   * 
   * @param value the value for field PostResponseScheduleImpact.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setPostResponseScheduleImpact(RiskProbability value) throws BusinessObjectException
  {
    setStringField(FIELD_POST_RESPONSE_SCHEDULE_IMPACT, (value == null) ? null : value.getValue());
  }

  /**
   * Impact of the risk on the project cost after a response is
   * applied.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   *
   * @return the value for field PostResponseCostImpact, or
   *         <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public RiskProbability getPostResponseCostImpact() throws BusinessObjectException
  {
    String sType = getStringField(FIELD_POST_RESPONSE_COST_IMPACT);
    return RiskProbability.getRiskProbability(sType);
  }

  /**
   * Sets the value of field PostResponseCostImpact in this Risk object.
   *
   * Valid values are defined in the RiskProbability enumeration.
   *
   * The value can be null.
   * 
   * @param value the value for field PostResponseCostImpact.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setPostResponseCostImpact(RiskProbability value) throws BusinessObjectException
  {
    setStringField(FIELD_POST_RESPONSE_COST_IMPACT, (value == null) ? null : value.getValue());
  }

  /**
   * Cause of the Risk.
   *
   * Maximum number of characters allowed is 4000.
   *
   * @return the value for field Cause, or <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getCause() throws BusinessObjectException
  {
    return getStringField(FIELD_CAUSE);
  }

  /**
   * Sets the value of field Cause in this Risk object.
   *
   * Maximum number of characters allowed is 4000.
   * 
   * @param value the value for field Cause.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setCause(String value) throws BusinessObjectException
  {
    // Null is allowed. Non-null values have the same 4000-character cap as Description, Effect and
    // Note.
    if (value != null)
    {
      if (value.length() > 4000)
      {
        throw new InvalidValueException("Field \"Cause\" in Risk may not contain more than 4000 characters.");
      }
    }
    setStringField(FIELD_CAUSE, value);
  }

  /**
   * Effect of the Risk.
   *
   * Maximum number of characters allowed is 4000.
   *
   * @return the value for field Effect, or <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getEffect() throws BusinessObjectException
  {
    return getStringField(FIELD_EFFECT);
  }

  /**
   * Sets the value of field Effect in this Risk object.
   *
   * Maximum number of characters allowed is 4000.
   * 
   * @param value the value for field Effect.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setEffect(String value) throws BusinessObjectException
  {
    // Null is allowed and clears the field. Non-null values over 4000 characters are rejected
    // before anything is stored.
    if (value != null)
    {
      if (value.length() > 4000)
      {
        throw new InvalidValueException("Field \"Effect\" in Risk may not contain more than 4000 characters.");
      }
    }
    setStringField(FIELD_EFFECT, value);
  }

  /**
   * Notes or comments about the Risk.
   *
   * Maximum number of characters allowed is 4000.
   *
   * @return the value for field Note, or <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getNote() throws BusinessObjectException
  {
    return getStringField(FIELD_NOTE);
  }

  /**
   * Sets the value of field Note in this Risk object.
   *
   * Maximum number of characters allowed is 4000.
   * 
   * @param value the value for field Note.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setNote(String value) throws BusinessObjectException
  {
    // Null is allowed and clears the field. Non-null values over 4000 characters are rejected
    // before anything is stored.
    if (value != null)
    {
      if (value.length() > 4000)
      {
        throw new InvalidValueException("Field \"Note\" in Risk may not contain more than 4000 characters.");
      }
    }
    setStringField(FIELD_NOTE, value);
  }

  /**
   * Date the Risk was identified.
   *
   * @return the value for field IdentifiedDate, or <code>null</code> if not
   *         set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public Date getIdentifiedDate() throws BusinessObjectException
  {
    return getDateField(FIELD_IDENTIFIED_DATE);
  }

  /**
   * Sets the value of field IdentifiedDate in this Risk object.
   *
   * @param value the value for field IdentifiedDate.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public void setIdentifiedDate(Date value) throws BusinessObjectException
  {
    setDateField(FIELD_IDENTIFIED_DATE, value);
  }

  /**
   * Date the Risk record was created in the database.
   *
   * This property is read-only.
   *
   * @return the value for field CreateDate, or <code>null</code> if not
   *         set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public Date getCreateDate() throws BusinessObjectException
  {
    return getDateField(FIELD_CREATE_DATE);
  }

  /**
   * Date the Risk record was last updated in the database.
   *
   * This property is read-only.
   *
   * @return the value for field LastUpdateDate, or <code>null</code> if not
   *         set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public Date getLastUpdateDate() throws BusinessObjectException
  {
    return getDateField(FIELD_LAST_UPDATE_DATE);
  }

  /**
   * Name of the user who created the Risk record.
   *
   * This property is read-only.
   *
   * @return the value for field CreateUser, or <code>null</code> if not set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getCreateUser() throws BusinessObjectException
  {
    return getStringField(FIELD_CREATE_USER);
  }

  /**
   * Name of the user who last updated the Risk record.
   *
   * This property is read-only.
   *
   * @return the value for field LastUpdateUser, or <code>null</code> if not
   *         set.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public String getLastUpdateUser() throws BusinessObjectException
  {
    return getStringField(FIELD_LAST_UPDATE_USER);
  }

  /**
   * Value of field IsBaseline of the Risk.
   *
   * This property is read-only.
   *
   * The value defaults to false if not set.
   *
   * @return <code>true</code> if field IsBaseline is set to true,
   *         <code>false</code> otherwise.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public boolean getIsBaseline() throws BusinessObjectException
  {
    // An unset IsBaseline reads as false, so callers cannot tell unset from false. IsBaseline has
    // no setter and is not in writableFields.
    Boolean isBaseline = getFieldValue(FIELD_IS_BASELINE).getBoolean();
    return ((isBaseline == null) ? false : isBaseline.booleanValue());
  }

  /**
   * Both create methods pass these names as the required set for a new Risk.
   */
  private static final String[] requiredCreateFields = {"Name", "ProjectObjectId"};

  /**
   * <p> Retrieves a list of fields (not "UDFType.*" fields) required to create
   * a Risk object.
   *
   * @return the list of required fields.
   *
   * @see #create
   */
  public static String[] getRequiredCreateFields()
  {
    // A copy is returned so that callers cannot change the static array that create relies on.
    int iNumFields = requiredCreateFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * This holds the same names as allFields without UDFTypesAssigned.
   */
  private static final String[] filterableFields =
  {
    "CategoryName", "Cause", "CreateDate", "CreateUser",
    "Description", "Effect", "Id",
    "IdentifiedByResourceObjectId", "IdentifiedDate",
    "IsBaseline", "LastUpdateDate", "LastUpdateUser",
    "Name", "Note", "ObjectId", "PostResponseCostImpact",
    "PostResponseProbability", "PostResponseScheduleImpact",
    "PreResponseCostImpact", "PreResponseProbability",
    "PreResponseScheduleImpact", "ProjectId", "ProjectName",
    "ProjectObjectId", "ResourceId", "ResourceName",
    "ResourceObjectId", "ResponseDescription", "ResponseType",
    "RiskCategoryObjectId", "Status", "Type"
  };

  /**
   * <p> Retrieves a list of fields (not "UDFType.*" fields) specifically
   * supported as filter fields.</p>
   *
   * @return the list of filterable fields.
   */
  public static String[] getFilterableFields()
  {
    // A copy is returned; editing it does not change which fields are filterable.
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  // Internal fields (not "UDFType.*" fields) that are always loaded.
  private static final String[] internalDefaultLoadFields =
  {
    "ObjectId", "ProjectObjectId", "ResourceObjectId",
    "RiskCategoryObjectId"
  };

  // Retrieves a list of internal fields (not "UDFType.*" fields) that are always loaded.
  public static String[] getInternalDefaultLoadFields()
  {
    // Every load in this class passes this list alongside the caller's own field list. A copy is
    // returned so the static list stays fixed.
    int iNumFields = internalDefaultLoadFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(internalDefaultLoadFields, 0, fields, 0, iNumFields);
    return fields;
  }

  /**
   * allFieldsSet is built from this array, so a name added here also goes into the set that every
   * load call in this class receives.
   */
  private static final String[] allFields =
  {
    "CategoryName", "Cause", "CreateDate", "CreateUser",
    "Description", "Effect", "Id",
    "IdentifiedByResourceObjectId", "IdentifiedDate",
    "IsBaseline", "LastUpdateDate", "LastUpdateUser",
    "Name", "Note", "ObjectId", "PostResponseCostImpact",
    "PostResponseProbability", "PostResponseScheduleImpact",
    "PreResponseCostImpact", "PreResponseProbability",
    "PreResponseScheduleImpact", "ProjectId", "ProjectName",
    "ProjectObjectId", "ResourceId", "ResourceName",
    "ResourceObjectId", "ResponseDescription", "ResponseType",
    "RiskCategoryObjectId", "Status", "Type",
    "UDFTypesAssigned"
  };

  /**
   * Retrieves a list of all fields (not "UDFType.*" fields) in this object.
   *
   * @return the list of all fields.
   */
  public static String[] getAllFields()
  {
    // A copy is returned in declaration order; callers may change it freely.
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(allFields, 0, fields, 0, iNumFields);
    return fields;
  }

  // Set containing the names of all fields (not "UDFType.*" fields) in this object.
  private static final Set<String> allFieldsSet = new HashSet<String>();

  // Load the set of names of all fields for quick access.
  static
  {
    // Static initializers run in textual order, so allFields is already filled when this loop
    // runs. allFieldsSet is built once, when the class loads, and holds exactly the names in
    // allFields, including UDFTypesAssigned.
    for (int index = 0; index < allFields.length; ++index)
    {
      allFieldsSet.add(allFields[index]);
    }
  }

  protected static Set<String> getAllFieldsSet()
  {
    // This returns the shared static set itself, not a copy. Adding or removing a name here would
    // change every later caller's view of the field names.
    return allFieldsSet;
  }

  public static String[] getInternalAllFields()
  {
    // The order comes from HashSet iteration and is unspecified. getAllFields, by contrast, keeps
    // the declaration order of allFields.
    Set<String> allFields = new HashSet<String>(getAllFieldsSet());
    return allFields.toArray(new String[allFields.size()]);
  }

  public static Set<String> getInternalAllFieldsSet()
  {
    // A new copy is made on every call, so the loaders in this class can pass it on without
    // handing out allFieldsSet itself.
    Set<String> allFields = new HashSet<String>(getAllFieldsSet());

    return allFields;
  }

  /**
   * This currently lists the same names as allFields.
   */
  private static final String[] mainFields =
  {
    "CategoryName", "Cause", "CreateDate", "CreateUser",
    "Description", "Effect", "Id",
    "IdentifiedByResourceObjectId", "IdentifiedDate",
    "IsBaseline", "LastUpdateDate", "LastUpdateUser",
    "Name", "Note", "ObjectId", "PostResponseCostImpact",
    "PostResponseProbability", "PostResponseScheduleImpact",
    "PreResponseCostImpact", "PreResponseProbability",
    "PreResponseScheduleImpact", "ProjectId", "ProjectName",
    "ProjectObjectId", "ResourceId", "ResourceName",
    "ResourceObjectId", "ResponseDescription", "ResponseType",
    "RiskCategoryObjectId", "Status", "Type",
    "UDFTypesAssigned"
  };

  /**
   * Retrieves the list of main fields (not "UDFType.*" fields) of this object.
   *
   * @return the list of main fields.
   */
  public static String[] getMainFields()
  {
    int iNumFields = mainFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(mainFields, 0, fields, 0, iNumFields);
    return fields;
  }

  // The list of writable fields (not "UDFType.*" fields).
  private static final String[] writableFields =
  {
    "Cause", "Description", "Effect", "Id",
    "IdentifiedByResourceObjectId", "IdentifiedDate", "Name",
    "Note", "ObjectId", "PostResponseCostImpact",
    "PostResponseProbability", "PostResponseScheduleImpact",
    "PreResponseCostImpact", "PreResponseProbability",
    "PreResponseScheduleImpact", "ProjectObjectId",
    "ResourceObjectId", "ResponseDescription", "ResponseType",
    "RiskCategoryObjectId", "Status", "Type"
  };

  /**
   * <p> Retrieves a list of fields (not "UDFType.*" fields) that can be
   * written.
   *
   * @return the list of writable fields.
   */
  public static String[] getWritableFields()
  {
    // Read-only names are absent, including CategoryName, ProjectName, ProjectId, ResourceId,
    // ResourceName, IsBaseline and the create and update stamps. Every listed name has a setter in
    // this class.
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(writableFields, 0, fields, 0, iNumFields);
    return fields;
  }

  // The default fields that are written when exporting to XML (not "UDFType.*" fields).
  private static final String[] defaultXMLExportFields =
  {
    "CategoryName", "Cause", "CreateDate", "CreateUser",
    "Description", "Effect", "Id",
    "IdentifiedByResourceObjectId", "IdentifiedDate",
    "IsBaseline", "LastUpdateDate", "LastUpdateUser",
    "Name", "Note", "ObjectId", "PostResponseCostImpact",
    "PostResponseProbability", "PostResponseScheduleImpact",
    "PreResponseCostImpact", "PreResponseProbability",
    "PreResponseScheduleImpact", "ProjectId", "ProjectName",
    "ProjectObjectId", "ResourceId", "ResourceName",
    "ResourceObjectId", "ResponseDescription", "ResponseType",
    "RiskCategoryObjectId", "Status", "Type"
  };

  /**
   * <p> Retrieves the default list of fields (not "UDFType.*" fields) that are
   * exported when writing this object to an XML file.
   *
   * @return the list of default fields to export.
   *
   * @deprecated this method is no longer supported.
   */
  @Deprecated()
  public static String[] getDefaultXMLExportFields()
  {
    // This lists the same names as filterableFields and returns a copy.
    int iNumFields = defaultXMLExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(defaultXMLExportFields, 0, fields, 0, iNumFields);
    return fields;
  }

  // The mandatory fields that are always written when exporting to XML (not "UDFType.*" fields).
  private static final String[] minimumXMLExportFields =
  {
    "Name", "ObjectId", "ProjectObjectId",
    "ResourceObjectId", "RiskCategoryObjectId"
  };

  /**
   * <p> Retrieves a list of mandatory fields (not "UDFType.*" fields) that are
   * always exported when writing this object to an XML file.
   *
   * @return the list of mandatory fields to export.
   */
  public static String[] getMinimumXMLExportFields()
  {
    // The mandatory export set is Name plus the four ObjectId links. A copy is returned.
    int iNumFields = minimumXMLExportFields.length;
    String[] fields = new String[iNumFields];
    System.arraycopy(minimumXMLExportFields, 0, fields, 0, iNumFields);
    return fields;
  }

  // Returns the exported representation of this Risk object.
  @Override
  public String toString()
  {
    // The line separator comes from the running JVM, so the same Risk prints with "\n" on one
    // platform and "\r\n" on another. The tab indentation and the UTF-8 encoding name are fixed.
    String separator = System.getProperty("line.separator");
    String spacing = "\t";
    String encoding = "UTF-8";

    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    // A new exporter is built from this object's session on every call; nothing is cached between
    // calls.
    RiskExporter riskExporter = new RiskExporter(session,
      new ExportContext(spacing, separator, encoding));

    Set<String> hsFields = new HashSet<String>();
    // Only fields already loaded on this object are exported. Two Risk objects with the same
    // ObjectId can print differently if they were loaded with different fields. The names are
    // copied into a set because the exporter takes a Set of field names.
    String[] fields = getLoadedFields();
    for (int i = 0; i < fields.length; ++i)
    {
      hsFields.add(fields[i]);
    }
    try
    {
      // Any exception from the exporter is caught and dropped, so toString never fails because of
      // export. The returned text is whatever the exporter wrote before it stopped, which can be
      // an empty string.
      riskExporter.writeDocument(pw, this, hsFields);
    }
    catch (Exception ex)
    {
    }
    // Flush before reading the StringWriter so that any output still held by the PrintWriter is
    // included in the returned string.
    pw.flush();

    return sw.toString();
  }

  /**
   * Creates an empty {@link Risk} object.
   *
   * @param session the {@link Session} object associated with the new
   *          {@link Risk} object.
   */
  public Risk(Session session)
  {
    super(session, RiskDef.RISK_DEF);
  }

  /**
   * Creates a {@link Risk} object with the given {@link ObjectId}.
   *
   * @param session the {@link Session} object associated with the
   *          {@link Risk} object.
   * @param objId the {@link ObjectId} of the {@link Risk} object.
   * 
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public Risk(Session session, ObjectId objId) throws BusinessObjectException
  {
    super(session, RiskDef.RISK_DEF, objId);
  }

  /**
   * Constructs a {@link Risk} object from a {@link PrmRowSet} object.
   *
   * @param session the {@link Session} object associated with the created
   *          {@link Risk} object.
   * @param rowSet the {@link PrmRowSet} object from which to create a
   *          {@link Risk} object.
   * @param iIndex the row index in the rowSet.
   *
   * @exception BusinessObjectException is thrown if a logic error occurred.
   */
  public Risk(Session session, PrmRowSet rowSet, int iIndex) throws BusinessObjectException
  {
    // iIndex selects the row within rowSet that this Risk is built from.
    super(session, RiskDef.RISK_DEF, rowSet, iIndex);
  }

  /**
   * Creates this {@link Risk} object in the database.
   *
   * To obtain a list of the required create fields for this object, call
   * {@link #getRequiredCreateFields()}.
   *
   * @return the ObjectId of the created object.
   *
   * @exception ServerException if an error occurred on the server.
   * @exception NetworkException if a network related error occurred.
   * @exception BusinessObjectException if a logic error occurred.
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
  {

    // createObject receives a new copy of the required field names, and the ObjectId it returns is
    // passed back to the caller.
    return super.createObject(getRequiredCreateFields());
  }

  /**
   * Creates multiple {@link Risk} objects in the database.
   *
   * To obtain a list of the required create fields for this object, call {@link #getRequiredCreateFields()}.
   *
   * @param session the {@link Session} object for the created {@link Risk} objects.
   * @param boAddList the {@link Risk} objects to be created.
   *
   * @return the ObjectIds of the created objects.
   *
   * @exception ServerException if an error occurred on the server.
   * @exception NetworkException if a network related error occurred.
   * @exception BusinessObjectException if a logic error occurred.
   */
  public static ObjectId[] create(Session session, Risk[] boAddList)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Every Risk in boAddList is created against the same required field list as the single-object
    // create.
    return BusinessObject.createObjects(session, getRequiredCreateFields(), boAddList);
  }

  /**
   * Loads the {@link Risk} object with the given {@link ObjectId}.
   *
   * @param session the {@link Session} object for the loaded {@link Risk}
   *          object.
   * @param loadFields the fields to load.
   * @param loadObjId the {@link ObjectId} of the {@link Risk} object to load.
   * 
   * @return the {@link Risk} object with the given loadObjId.
   *
   * @exception ServerException if an error occurred on the server.
   * @exception NetworkException if a network related error occurred.
   * @exception BusinessObjectException if a logic error occurred.
   */
  public static Risk load(Session session, String[] loadFields, ObjectId loadObjId)
    throws ServerException, NetworkException, BusinessObjectException
  {

    // The cast is needed because loadObject returns a general business object. Like the array
    // overload, this passes the internal default load fields alongside loadFields.
    return (Risk) BusinessObject.loadObject(session, RiskDef.RISK_DEF,
      getInternalDefaultLoadFields(), loadFields, loadObjId, getInternalAllFieldsSet(), null, null);
  }

  /**
   * Loads the {@link Risk} objects with the given {@link ObjectId}s.
   *
   * @param session the {@link Session} object for the loaded {@link Risk}
   *          objects.
   * @param loadFields the fields to load.
   * @param loadObjIds the ObjectIds of the {@link Risk} objects to load.
   * 
   * @return the {@link Risk} objects with the given loadObjIds.
   *
   * @exception ServerException if an error occurred on the server.
   * @exception NetworkException if a network related error occurred.
   * @exception BusinessObjectException if a logic error occurred.
   */
  public static BOIterator<Risk> load(Session session, String[] loadFields, ObjectId[] loadObjIds)
    throws ServerException, NetworkException, BusinessObjectException
  {

    // This is the same call as the single-ObjectId load, but for an array of ids. The results come
    // back as an iterator of Risk objects.
    return BusinessObject.loadObjects(session, RiskDef.RISK_DEF,
      getInternalDefaultLoadFields(), loadFields, loadObjIds, getInternalAllFieldsSet(), null, null);
  }

  /**
   * Updates this {@link Risk} object in the database.
   *
   * Use {@link #getWritableFields()} to obtain a list of the object properties that may be updated.
   *
   * @exception ServerException if an error occurred on the server.
   * @exception NetworkException if a network related error occurred.
   * @exception BusinessObjectException if a logic error occurred.
   */
  @Override
  public void update() throws ServerException, NetworkException, BusinessObjectException
  {
    super.update();
  }

  /**
   * Updates multiple {@link Risk} objects in the database.
   * <p>
   * Use {@link #getWritableFields()} to obtain a list
   * of the object properties that may be updated.
   *
   * @param session the {@link Session} object containing the {@link Risk}
   *          objects to update.
   * @param boUpdateList the array of {@link Risk} objects to update.
   *
   * @exception ServerException if an error occurred on the server.
   * @exception NetworkException if a network related error occurred.
   * @exception BusinessObjectException if a logic error occurred.
   */
  public static void update(Session session, Risk[] boUpdateList)
    throws ServerException, NetworkException, BusinessObjectException
  {

    BusinessObject.updateObjects(session, boUpdateList);
  }

  /**
   * Deletes this {@link Risk} object from the database.
   *
   * @exception ServerException if an error occurred on the server.
   * @exception NetworkException if a network related error occurred.
   * @exception BusinessObjectException if a logic error occurred.
   */
  @Override
  public void delete() throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }

  /**
   * Deletes multiple {@link Risk} objects from the database.
   *
   * @param session the {@link Session} object for the {@link Risk} objects to
   *          delete.
   * @param boDeleteList the {@link Risk} objects to delete.
   *
   * @exception ServerException if an error occurred on the server.
   * @exception NetworkException if a network related error occurred.
   * @exception BusinessObjectException if a logic error occurred.
   */
  public static void delete(Session session, Risk[] boDeleteList)
    throws ServerException, NetworkException, BusinessObjectException
  {

    BusinessObject.deleteObjects(session, boDeleteList, null);
  }

  // Risk field numbers

  protected static final int FIELD_CATEGORY_NAME = 10;

  /**
   * These numbers are the keys that every accessor above passes to the get and set field methods.
   * They are listed by name, not by value, and each field has its own number.
   */
  protected static final int FIELD_CAUSE = RiskDef.RISK_DEF.getIntegrationFieldId("Cause");

  protected static final int FIELD_CREATE_DATE = RiskDef.RISK_DEF.getIntegrationFieldId("CreateDate");

  protected static final int FIELD_CREATE_USER = RiskDef.RISK_DEF.getIntegrationFieldId("CreateUser");

  protected static final int FIELD_DESCRIPTION = RiskDef.RISK_DEF.getIntegrationFieldId("Description");

  protected static final int FIELD_EFFECT = RiskDef.RISK_DEF.getIntegrationFieldId("Effect");

  protected static final int FIELD_ID = RiskDef.RISK_DEF.getIntegrationFieldId("Id");

  protected static final int FIELD_IDENTIFIED_BY_RESOURCE_OBJECT_ID = RiskDef.RISK_DEF.getIntegrationFieldId("IdentifiedByResourceObjectId");

  protected static final int FIELD_IDENTIFIED_DATE = RiskDef.RISK_DEF.getIntegrationFieldId("IdentifiedDate");

  protected static final int FIELD_IS_BASELINE = RiskDef.RISK_DEF.getIntegrationFieldId("IsBaseline");

  protected static final int FIELD_LAST_UPDATE_DATE = RiskDef.RISK_DEF.getIntegrationFieldId("LastUpdateDate");

  protected static final int FIELD_LAST_UPDATE_USER = RiskDef.RISK_DEF.getIntegrationFieldId("LastUpdateUser");

  protected static final int FIELD_NAME = RiskDef.RISK_DEF.getIntegrationFieldId("Name");

  protected static final int FIELD_NOTE = RiskDef.RISK_DEF.getIntegrationFieldId("Note");

  protected static final int FIELD_OBJECT_ID = RiskDef.RISK_DEF.getIntegrationFieldId("ObjectId");

  protected static final int FIELD_POST_RESPONSE_COST_IMPACT = 23;

  protected static final int FIELD_POST_RESPONSE_PROBABILITY = 21;

  protected static final int FIELD_POST_RESPONSE_SCHEDULE_IMPACT = 22;

  protected static final int FIELD_PRE_RESPONSE_COST_IMPACT = 20;

  protected static final int FIELD_PRE_RESPONSE_PROBABILITY = 18;

  protected static final int FIELD_PRE_RESPONSE_SCHEDULE_IMPACT = 19;

  protected static final int FIELD_PROJECT_ID = RiskDef.RISK_DEF.getIntegrationFieldId("ProjectId");

  protected static final int FIELD_PROJECT_NAME = RiskDef.RISK_DEF.getIntegrationFieldId("ProjectName");

  protected static final int FIELD_PROJECT_OBJECT_ID = RiskDef.RISK_DEF.getIntegrationFieldId("ProjectObjectId");

  protected static final int FIELD_RESOURCE_ID = RiskDef.RISK_DEF.getIntegrationFieldId("ResourceId");

  protected static final int FIELD_RESOURCE_NAME = RiskDef.RISK_DEF.getIntegrationFieldId("ResourceName");

  protected static final int FIELD_RESOURCE_OBJECT_ID = RiskDef.RISK_DEF.getIntegrationFieldId("ResourceObjectId");

  protected static final int FIELD_RESPONSE_DESCRIPTION = 17;

  protected static final int FIELD_RESPONSE_TYPE = 16;

  protected static final int FIELD_RISK_CATEGORY_OBJECT_ID = RiskDef.RISK_DEF.getIntegrationFieldId("RiskCategoryObjectId");

  protected static final int FIELD_STATUS = RiskDef.RISK_DEF.getIntegrationFieldId("Status");

  protected static final int FIELD_TYPE = RiskDef.RISK_DEF.getIntegrationFieldId("Type");

  // Getters the XML export reads. Field ids by integration name in the Risk definition; the
  // threshold fields are not in that definition and are read from the row by their column name.
  private static final int FLD_Exposure = RiskDef.RISK_DEF.getIntegrationFieldId("Exposure");
  private static final int FLD_ExposureFinishDate = RiskDef.RISK_DEF.getIntegrationFieldId("ExposureFinishDate");
  private static final int FLD_ExposureStartDate = RiskDef.RISK_DEF.getIntegrationFieldId("ExposureStartDate");
  private static final int FLD_IdentifiedByResourceId = RiskDef.RISK_DEF.getIntegrationFieldId("IdentifiedByResourceId");
  private static final int FLD_IdentifiedByResourceName = RiskDef.RISK_DEF.getIntegrationFieldId("IdentifiedByResourceName");
  private static final int FLD_IsTemplate = RiskDef.RISK_DEF.getIntegrationFieldId("IsTemplate");
  private static final int FLD_ResponseTotalCost = RiskDef.RISK_DEF.getIntegrationFieldId("ResponseTotalCost");
  private static final int FLD_RiskCategoryName = RiskDef.RISK_DEF.getIntegrationFieldId("RiskCategoryName");
  private static final int FLD_Score = RiskDef.RISK_DEF.getIntegrationFieldId("Score");
  private static final int FLD_ScoreColor = RiskDef.RISK_DEF.getIntegrationFieldId("ScoreColor");
  private static final int FLD_ScoreText = RiskDef.RISK_DEF.getIntegrationFieldId("ScoreText");

  public ObjectId getCostThresholdId() throws BusinessObjectException
  {
    return getObjectId3("CostThresholdId");
  }

  public Cost getExposure() throws BusinessObjectException
  {
    return getCostField(FLD_Exposure);
  }

  public EndDate getExposureFinishDate() throws BusinessObjectException
  {
    return getEndDateField(FLD_ExposureFinishDate);
  }

  public BeginDate getExposureStartDate() throws BusinessObjectException
  {
    return getBeginDateField(FLD_ExposureStartDate);
  }

  public String getIdentifiedByResourceId() throws BusinessObjectException
  {
    return getStringField(FLD_IdentifiedByResourceId);
  }

  public String getIdentifiedByResourceName() throws BusinessObjectException
  {
    return getStringField(FLD_IdentifiedByResourceName);
  }

  public String getImpactThresholdValues() throws BusinessObjectException
  {
    return getFieldValueAsString("ImpactThresholdValues");
  }

  public boolean getIsTemplate() throws BusinessObjectException
  {
    return getBooleanField(FLD_IsTemplate);
  }

  public ObjectId getProbabilityThresholdId() throws BusinessObjectException
  {
    return getObjectId3("ProbabilityThresholdId");
  }

  public Cost getResponseTotalCost() throws BusinessObjectException
  {
    return getCostField(FLD_ResponseTotalCost);
  }

  public String getRiskCategoryName() throws BusinessObjectException
  {
    return getStringField(FLD_RiskCategoryName);
  }

  public ObjectId getScheduleThresholdId() throws BusinessObjectException
  {
    return getObjectId3("ScheduleThresholdId");
  }

  public int getScore() throws BusinessObjectException
  {
    return getIntField(FLD_Score);
  }

  public String getScoreColor() throws BusinessObjectException
  {
    return getStringField(FLD_ScoreColor);
  }

  public String getScoreText() throws BusinessObjectException
  {
    return getStringField(FLD_ScoreText);
  }

  public void setResponseTotalCost(Cost value) throws BusinessObjectException
  {
    setCostField(FLD_ResponseTotalCost, value);
  }
}

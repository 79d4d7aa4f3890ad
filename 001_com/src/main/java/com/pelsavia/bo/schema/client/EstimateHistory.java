/*
 * Client-side record for an estimate history row, built on BusinessObject and bound to
 * EstimateHistoryDef.ESTIMATEHISTORY_DEF. The static delete, load, loadRollup and validate methods
 * pass their arguments to the client DAO from DAOFactory, always adding EstimateHistory.class so
 * that results come back typed as this class. Setters write fields by numeric position, while
 * getters read them by field name, so each position must match the field of the same name in the
 * definition. Enum-backed fields are stored as codes and read back as localized descriptions.
 * Related Resource and Projwbs records are fetched through loadJoinedObjects with a where clause
 * supplied by the caller.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.EstimateHistoryDef;

import java.io.Serializable;

/**
 * Business Object representing an estimate history record.
 *<br/>
 *The definition for this object is EstimateHistoryDef.ESTIMATEHISTORY_DEF
*/
public class EstimateHistory extends BusinessObject implements Serializable
{
  /**
   * Fixed serialization version; changing it makes instances serialized under the current value
   * fail to deserialize.
   */
  static final long serialVersionUID = 508479588444968623L;
  
  /**
   * Passes a null id to BusinessObject, whereas the two-argument constructor below binds the
   * object to the given ObjectId.
   */
  public EstimateHistory(com.pelsavia.bo.base.PSessionCommands sessionCommands) throws com.pelsavia.PhoenixException
  {
    super(sessionCommands, EstimateHistoryDef.ESTIMATEHISTORY_DEF, null);
  }

  public EstimateHistory(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId id) throws com.pelsavia.PhoenixException
  {
    super(sessionCommands, EstimateHistoryDef.ESTIMATEHISTORY_DEF, id);
  }

  /**
   * Deletes by a single id and returns the DAO's int result unchanged; any PhoenixException from
   * the DAO propagates to the caller.
   */
  public static int delete(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId id) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().delete(sessionCommands, EstimateHistory.class, id);
  }
  
  /**
   * Same as the single-id delete, but also forwards updateDate, which is typed as an ObjectId, to
   * the DAO in fourth position.
   */
  public static int delete(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId id, com.pelsavia.common.value.ObjectId updateDate) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().delete(sessionCommands, EstimateHistory.class, id, updateDate);
  }
  
  /**
   * Array form of delete; the whole ids array goes to the DAO in one call rather than one call per
   * id.
   */
  public static int delete(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId[] ids) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().delete(sessionCommands, EstimateHistory.class, ids);
  }

  /**
   * Loads one record by id; joinType is passed through untouched and tells the DAO which joins to
   * include.
   */
  public static EstimateHistory load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String joinType, com.pelsavia.common.value.ObjectId id) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, EstimateHistory.class, joinType, id);
  }
  
  public static EstimateHistory load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String joinType, com.pelsavia.common.value.ObjectId id, com.pelsavia.bo.common.PRequestOptions requestOptions) throws com.pelsavia.PhoenixException
  {
	return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, EstimateHistory.class, joinType, id, requestOptions);
  }

  /**
   * Returns an array of matches for whereClause, with only the fields named in fieldList requested
   * from the DAO.
   */
  public static EstimateHistory[] load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String fieldList, String whereClause) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, EstimateHistory.class, fieldList, whereClause);
  }
  
  public static EstimateHistory[] load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String fieldList, String whereClause, com.pelsavia.bo.common.PRequestOptions requestOptions) throws com.pelsavia.PhoenixException 
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, EstimateHistory.class, fieldList, whereClause, requestOptions);
  }

  /**
   * Returns a single EstimateHistory carrying rolled-up values; the overload below names its
   * second parameter aggregateList but forwards it in the same position as joinList here.
   */
  public static EstimateHistory loadRollup(com.pelsavia.bo.base.PSessionCommands sessionCommands, String joinList, String dateList, Object aggregateField, String dateField, boolean forAggregates) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().loadRollup(sessionCommands, EstimateHistory.class, joinList, dateList, aggregateField, dateField, forAggregates);
  }
  
  /**
   * Validation is delegated entirely to the DAO; the object comes first and the class second,
   * which is the reverse of the order used by the other calls.
   */
  public static void validate(EstimateHistory estimatehistory) throws com.pelsavia.PhoenixException
  {
    com.pelsavia.bo.base.DAOFactory.getClientDAO().validate(estimatehistory, EstimateHistory.class);
  }
  
  public static EstimateHistory loadRollup(com.pelsavia.bo.base.PSessionCommands sessionCommands, String aggregateList, String dateList, Object aggregateField, String dateField, boolean forAggregates, com.pelsavia.bo.common.PRequestOptions requestOptions) 
	throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().loadRollup(sessionCommands, EstimateHistory.class, aggregateList, dateList, aggregateField, dateField, forAggregates, requestOptions);
  }

  /**
   * Adds icon field names to a caller's field list using this type's definition, so the list can
   * then be passed to load.
   */
  public static String addIconFieldNames(String javaUnboundFieldList)
    throws com.pelsavia.PhoenixException
  {
    return BusinessObject.addIconFieldNames(EstimateHistoryDef.ESTIMATEHISTORY_DEF, javaUnboundFieldList);
  }

  /**
   * Positions 0 to 3 hold the four object ids; each setter takes a string, and the typed setter in
   * BusinessObject does the conversion.
   */
  public void setEstimateHistoryId(String EstimateHistoryId) throws com.pelsavia.PhoenixException
  {
    this.setObjectId(0, EstimateHistoryId);
  }
  
  public void setResourceId(String ResourceId) throws com.pelsavia.PhoenixException
  {
    this.setObjectId(1, ResourceId);
  }
  
  public void setWbsId(String WbsId) throws com.pelsavia.PhoenixException
  {
    this.setObjectId(2, WbsId);
  }
  
  public void setProjectId(String ProjectId) throws com.pelsavia.PhoenixException
  {
    this.setObjectId(3, ProjectId);
  }
  
  /**
   * Numeric fields are passed in as strings; setNumber, setRate and setUnit do the parsing, and a
   * bad value surfaces as a PhoenixException.
   */
  public void setAdjustmentFactor(String AdjustmentFactor) throws com.pelsavia.PhoenixException
  {
    this.setNumber(4, AdjustmentFactor);
  }
  
  public void setAppliedFlag(String AppliedFlag) throws com.pelsavia.PhoenixException
  {
    this.setFlag(5, AppliedFlag);
  }
  
  public void setBottomupComplexityValue(String BottomupComplexityValue) throws com.pelsavia.PhoenixException
  {
    this.setNumber(6, BottomupComplexityValue);
  }
  
  public void setEstimateDate(String EstimateDate) throws com.pelsavia.PhoenixException
  {
    this.setDate(7, EstimateDate);
  }
  
  public void setEstimateName(String EstimateName) throws com.pelsavia.PhoenixException
  {
    this.setString(8, EstimateName);
  }
  
  public void setEstimateNotes(String EstimateNotes) throws com.pelsavia.PhoenixException
  {
    this.setText(9, EstimateNotes);
  }
  
  public void setEstimatedUnit(String EstimatedUnit) throws com.pelsavia.PhoenixException
  {
    this.setUnit(10, EstimatedUnit);
  }
  
  public void setEstimateActivities(String EstimateActivities) throws com.pelsavia.PhoenixException
  {
    this.setNumber(11, EstimateActivities);
  }
  
  public void setEstimateType(String EstimateType) throws com.pelsavia.PhoenixException
  {
    // The string is first resolved to an EstimateType, and that enum's toString is what gets
    // stored, so getEstimateType later returns a localized description rather than this input.
    this.setString(12, com.pelsavia.enm.EstimateType.getEstimateType(EstimateType).toString());
  }
  
  public void setFunctionPointComplexityValue(String FunctionPointComplexityValue) throws com.pelsavia.PhoenixException
  {
    this.setNumber(13, FunctionPointComplexityValue);
  }
  
  public void setFunctionPointCount(String FunctionPointCount) throws com.pelsavia.PhoenixException
  {
    this.setNumber(14, FunctionPointCount);
  }
  
  public void setFunctionPointArgProductivity(String FunctionPointArgProductivity) throws com.pelsavia.PhoenixException
  {
    this.setRate(15, FunctionPointArgProductivity);
  }
  
  public void setFunctionPointUnadjustedCount(String FunctionPointUnadjustedCount) throws com.pelsavia.PhoenixException
  {
    this.setNumber(16, FunctionPointUnadjustedCount);
  }
  
  public void setResourceType(String ResourceType) throws com.pelsavia.PhoenixException
  {
    // ResourceType is handled the same way as EstimateType, stored at position 17 as the resolved
    // enum's toString.
    this.setString(17, com.pelsavia.enm.ResourceType.getResourceType(ResourceType).toString());
  }
  
  // ProjectShortName
  public void setProjectShortName(String ProjectShortName) throws com.pelsavia.PhoenixException
  {
    // Positions jump from 17 to 19 here; each index must still match the slot of the field of the
    // same name in ESTIMATEHISTORY_DEF, or the value lands in another field.
    this.setString(19, ProjectShortName);
  }
  
  // WbsShortName
  public void setWbsShortName(String WbsShortName) throws com.pelsavia.PhoenixException
  {
    this.setString(20, WbsShortName);
  }
  
  // WbsName
  public void setWbsName(String WbsName) throws com.pelsavia.PhoenixException
  {
    this.setString(21, WbsName);
  }
  
  // ResourceShortName
  public void setResourceShortName(String ResourceShortName) throws com.pelsavia.PhoenixException
  {
    this.setString(22, ResourceShortName);
  }
  
  // ResourceName
  public void setResourceName(String ResourceName) throws com.pelsavia.PhoenixException
  {
    this.setString(23, ResourceName);
  }
  
  
  
  
  public void setIsBaseline(String IsBaseline) throws com.pelsavia.PhoenixException
  {
    // IsBaseline sits at position 28, so the positions written by the setters are 0 to 17, 19 to
    // 23, and 28.
    this.setFlag(28, IsBaseline);
  }
  
  public String getEstimateHistoryId() throws com.pelsavia.PhoenixException
  {
    // Getters look fields up by name rather than by position, so renaming a field in the
    // definition breaks the getter even when the setter's index still works.
    return this.getId("EstimateHistoryId");
  }
  
  public String getResourceId() throws com.pelsavia.PhoenixException
  {
    return this.getId("ResourceId");
  }
  
  public String getWbsId() throws com.pelsavia.PhoenixException
  {
    return this.getId("WbsId");
  }
  
  public String getProjectId() throws com.pelsavia.PhoenixException
  {
    return this.getId("ProjectId");
  }
  
  public String getAdjustmentFactor() throws com.pelsavia.PhoenixException
  {
    return this.getNumber("AdjustmentFactor");
  }
  
  public String getAppliedFlag() throws com.pelsavia.PhoenixException
  {
    return this.getFlag("AppliedFlag");
  }
  
  public String getBottomupComplexityValue() throws com.pelsavia.PhoenixException
  {
    return this.getNumber("BottomupComplexityValue");
  }
  
  public String getEstimateDate() throws com.pelsavia.PhoenixException
  {
    return this.getDate("EstimateDate");
  }
  
  public String getEstimateName() throws com.pelsavia.PhoenixException
  {
    return this.getString("EstimateName");
  }
  
  public String getEstimateNotes() throws com.pelsavia.PhoenixException
  {
    return this.getText("EstimateNotes");
  }
  
  public String getEstimatedUnit() throws com.pelsavia.PhoenixException
  {
    // EstimatedUnit is read with getUnit and false as the second argument, the same call
    // getAdjustedUnits makes.
    return this.getUnit("EstimatedUnit", false);
  }
  
  public String getEstimateActivities() throws com.pelsavia.PhoenixException
  {
    return this.getNumber("EstimateActivities");
  }
  
  public String getEstimateType() throws com.pelsavia.PhoenixException
  {
    // Reads the raw code at position 12, resolves it to an EstimateType, and returns its
    // description through the session's string localizer, so the text depends on the session's
    // locale.
    return com.pelsavia.enm.EstimateType.getEstimateType(getEnumCode(12)).getDescription(session.getStringLocalizer());
  }
  
  public String getFunctionPointComplexityValue() throws com.pelsavia.PhoenixException
  {
    return this.getNumber("FunctionPointComplexityValue");
  }
  
  public String getFunctionPointCount() throws com.pelsavia.PhoenixException
  {
    return this.getNumber("FunctionPointCount");
  }
  
  public String getFunctionPointArgProductivity() throws com.pelsavia.PhoenixException
  {
    return this.getRate("FunctionPointArgProductivity");
  }
  
  public String getFunctionPointUnadjustedCount() throws com.pelsavia.PhoenixException
  {
    return this.getNumber("FunctionPointUnadjustedCount");
  }
  
  public String getResourceType() throws com.pelsavia.PhoenixException
  {
    // Same decoding as getEstimateType, applied to the ResourceType code at position 17.
    return com.pelsavia.enm.ResourceType.getResourceType(getEnumCode(17)).getDescription(session.getStringLocalizer());
  }
  
  // AdjustedUnits
  public String getAdjustedUnits() throws com.pelsavia.PhoenixException
  {
    // AdjustedUnits can only be read here; no setter in this class writes it.
    return this.getUnit("AdjustedUnits", false);
  }
  
  // ProjectShortName
  public String getProjectShortName() throws com.pelsavia.PhoenixException
  {
    return this.getString("ProjectShortName");
  }
  
  // WbsShortName
  public String getWbsShortName() throws com.pelsavia.PhoenixException
  {
    return this.getString("WbsShortName");
  }
  
  // WbsName
  public String getWbsName() throws com.pelsavia.PhoenixException
  {
    return this.getString("WbsName");
  }
  
  // ResourceShortName
  public String getResourceShortName() throws com.pelsavia.PhoenixException
  {
    return this.getString("ResourceShortName");
  }
  
  // ResourceName
  public String getResourceName() throws com.pelsavia.PhoenixException
  {
    return this.getString("ResourceName");
  }
  
  public String getCreateDate() throws com.pelsavia.PhoenixException
  {
    // The create and update dates and users have getters only; nothing in this class sets them.
    return this.getDate("CreateDate");
  }
  
  public String getLastUpdateDate() throws com.pelsavia.PhoenixException
  {
    return this.getDate("LastUpdateDate");
  }
  
  public String getCreateUser() throws com.pelsavia.PhoenixException
  {
    return this.getString("CreateUser");
  }
  
  public String getLastUpdateUser() throws com.pelsavia.PhoenixException
  {
    return this.getString("LastUpdateUser");
  }
  
  public String getIsBaseline() throws com.pelsavia.PhoenixException
  {
    return this.getFlag("IsBaseline");
  }
  
  public com.pelsavia.bo.schema.client.Resource getResource(String whereClause) throws com.pelsavia.PhoenixException
  {
    // Loads the joined Resource objects that match whereClause. It returns the first of them, or
    // null when the join yields null or an empty array, and discards any further matches.
    BusinessObject[] BOArray = this.loadJoinedObjects("Resource", whereClause);
    if ((BOArray != null) && (BOArray.length > 0))
    {
      return (com.pelsavia.bo.schema.client.Resource)BOArray[0];
    }
    
    return null;
  
  }
  public com.pelsavia.bo.schema.client.Projwbs getProject(String whereClause) throws com.pelsavia.PhoenixException
  {
    // Uses the same Projwbs join as getProjwbs, so for the same whereClause both methods return
    // the same record.
    BusinessObject[] BOArray = this.loadJoinedObjects("Projwbs", whereClause);
    if ((BOArray != null) && (BOArray.length > 0))
    {
      return (com.pelsavia.bo.schema.client.Projwbs)BOArray[0];
    }
    
    return null;
  
  }
  public com.pelsavia.bo.schema.client.Projwbs getProjwbs(String whereClause) throws com.pelsavia.PhoenixException
  {
    // Returns the first Projwbs match, or null when the join returns nothing.
    BusinessObject[] BOArray = this.loadJoinedObjects("Projwbs", whereClause);
    if ((BOArray != null) && (BOArray.length > 0))
    {
      return (com.pelsavia.bo.schema.client.Projwbs)BOArray[0];
    }
    
    return null;
  
  }
}

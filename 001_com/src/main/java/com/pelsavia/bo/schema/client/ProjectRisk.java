/*
 * Client-side business object for a project risk, bound to the ProjectRiskDef definition and a
 * session. Static methods pass ProjectRisk.class with the caller's arguments to the client DAO
 * from DAOFactory to delete, load, roll up or validate risks, and addIconFieldNames defers to the
 * BusinessObject helper. Instance setters write fields by numeric position and getters read them
 * by field name, all as Strings. Priority and status go through the RiskPriority and
 * RiskStatusCode enums on the way in and come back as localized descriptions. Some getters, such
 * as the exposure, audit and ProjectName values, have no setter here, and related objects are
 * fetched through loadJoinedObjects.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.schema.def.ProjectRiskDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.RiskPriority;
import com.pelsavia.enm.RiskStatusCode;

import java.io.Serializable;

public class ProjectRisk
  extends BusinessObject
  implements Serializable
{
  /**
   * Pins the serialized form so that instances stay compatible across recompiles while the class
   * shape is unchanged.
   */
  static final long serialVersionUID = -8542007172678704625L;

  public ProjectRisk(PSessionCommands session)
    throws PhoenixException
  {
    // A null ObjectId leaves the new object unbound to any existing risk; the next constructor
    // binds it to the given id.
    super(session, ProjectRiskDef.PROJECTRISK_DEF, null);
  }

  public ProjectRisk(PSessionCommands session, ObjectId id)
    throws PhoenixException
  {
    super(session, ProjectRiskDef.PROJECTRISK_DEF, id);
  }

  /**
   * Each delete overload returns the DAO's int result as is and differs only in passing one id,
   * two ids or an array of ids.
   */
  public static int delete(PSessionCommands session, ObjectId id)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().delete(session, ProjectRisk.class, id);
  }

  public static int delete(PSessionCommands session, ObjectId id1, ObjectId id2)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().delete(session, ProjectRisk.class, id1, id2);
  }

  public static int delete(PSessionCommands session, ObjectId[] ids)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().delete(session, ProjectRisk.class, ids);
  }

  /**
   * Loads the single risk with this id, limited to the fields named in fields; the PRequestOptions
   * overload forwards the options unchanged.
   */
  public static ProjectRisk load(PSessionCommands session, String fields, ObjectId id)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().load(session, ProjectRisk.class, fields, id);
  }

  public static ProjectRisk load(PSessionCommands session, String fields, ObjectId id, PRequestOptions options)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().load(session, ProjectRisk.class, fields, id, options);
  }

  /**
   * A whereClause can match many risks, so these overloads return an array rather than one object.
   */
  public static ProjectRisk[] load(PSessionCommands session, String fields, String whereClause)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().load(session, ProjectRisk.class, fields, whereClause);
  }

  public static ProjectRisk[] load(PSessionCommands session, String fields, String whereClause, PRequestOptions options)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().load(session, ProjectRisk.class, fields, whereClause, options);
  }

  /**
   * Rolls up fieldNameToRollup for rows matching conditionToRollup, grouped by groupBy, with
   * showNullGroup deciding whether a null group is shown; the result comes back as a single
   * ProjectRisk.
   */
  public static ProjectRisk loadRollup(PSessionCommands session, String fieldNames, String fieldNameToRollup, Object conditionToRollup, String groupBy, boolean showNullGroup)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().loadRollup(session, ProjectRisk.class, fieldNames, fieldNameToRollup, conditionToRollup, groupBy, showNullGroup);
  }

  /**
   * Static, so a caller can check a populated bean before saving; the type is passed explicitly
   * with the bean.
   */
  public static void validate(ProjectRisk boClientBean)
    throws PhoenixException
  {
    DAOFactory.getClientDAO().validate(boClientBean, ProjectRisk.class);
  }

  public static ProjectRisk loadRollup(PSessionCommands session, String fieldNames, String fieldNameToRollup, Object conditionToRollup, String groupBy, boolean showNullGroup, PRequestOptions options)
    throws PhoenixException
  {
    return DAOFactory.getClientDAO().loadRollup(session, ProjectRisk.class, fieldNames, fieldNameToRollup, conditionToRollup, groupBy, showNullGroup, options);
  }

  public static String addIconFieldNames(String fieldNames)
    throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(ProjectRiskDef.PROJECTRISK_DEF, fieldNames);
  }

  /**
   * Setters write by position in the definition, so each index must stay paired with its field;
   * for example, getRiskId reads "RiskId" while this writes slot 0.
   */
  public void setRiskId(String riskId)
    throws PhoenixException
  {
    setObjectId(0, riskId);
  }

  public void setWbsId(String wbsId)
    throws PhoenixException
  {
    setObjectId(1, wbsId);
  }

  public void setWbsShortName(String wbsShortName)
    throws PhoenixException
  {
    setString(2, wbsShortName);
  }

  public void setWbsName(String wbsName)
    throws PhoenixException
  {
    setString(3, wbsName);
  }

  /**
   * Position 4 is skipped between setWbsName (3) and this setter (5), and no setter in this class
   * writes it.
   */
  public void setResourceId(String resourceId)
    throws PhoenixException
  {
    setObjectId(5, resourceId);
  }

  public void setResourceShortName(String resourceShortName)
    throws PhoenixException
  {
    setString(6, resourceShortName);
  }

  public void setResourceName(String resourceName)
    throws PhoenixException
  {
    setString(7, resourceName);
  }

  public void setProjectId(String projectId)
    throws PhoenixException
  {
    setObjectId(8, projectId);
  }

  public void setProjectShortName(String projectShortName)
    throws PhoenixException
  {
    setString(9, projectShortName);
  }

  public void setObsId(String obsId)
    throws PhoenixException
  {
    setObjectId(10, obsId);
  }

  public void setRiskTypeId(String riskTypeId)
    throws PhoenixException
  {
    setObjectId(11, riskTypeId);
  }

  public void setRiskName(String riskName)
    throws PhoenixException
  {
    setString(12, riskName);
  }

  public void setRiskTypeName(String riskTypeName)
    throws PhoenixException
  {
    setString(13, riskTypeName);
  }

  public void setObsName(String obsName)
    throws PhoenixException
  {
    setString(14, obsName);
  }

  /**
   * The raw string is converted through RiskPriority.getRiskPriority and stored as that enum's
   * toString form, not as the text the caller passed.
   */
  public void setRiskPriority(String riskPriority)
    throws PhoenixException
  {
    setString(15, RiskPriority.getRiskPriority(riskPriority).toString());
  }

  /**
   * Stored as a number at 16, next to the priority slot at 15; getSortRiskPriority returns it as a
   * numeric String.
   */
  public void setSortRiskPriority(String sortRiskPriority)
    throws PhoenixException
  {
    setNumber(16, sortRiskPriority);
  }

  /**
   * As with priority, the input goes through RiskStatusCode.getRiskStatusCode and the enum's
   * toString is stored at position 17.
   */
  public void setRiskStatusCode(String riskStatusCode)
    throws PhoenixException
  {
    setString(17, RiskStatusCode.getRiskStatusCode(riskStatusCode).toString());
  }

  /**
   * Description and control plan are memo fields, set with setMemo rather than setString.
   */
  public void setRiskDescription(String riskDescription)
    throws PhoenixException
  {
    setMemo(18, riskDescription);
  }

  /**
   * Dates are passed in and read back as Strings through the base setDate and getDate.
   */
  public void setAddDate(String addDate)
    throws PhoenixException
  {
    setDate(19, addDate);
  }

  public void setImpactDate(String impactDate)
    throws PhoenixException
  {
    setDate(20, impactDate);
  }

  /**
   * The nonlabor, labor and material impacts are units fields, while the expense impact at 22 is a
   * cost field.
   */
  public void setImpactNonlaborUnits(String impactNonlaborUnits)
    throws PhoenixException
  {
    setUnits(21, impactNonlaborUnits);
  }

  public void setImpactExpenseCost(String impactExpenseCost)
    throws PhoenixException
  {
    setCost(22, impactExpenseCost);
  }

  public void setImpactLaborUnits(String impactLaborUnits)
    throws PhoenixException
  {
    setUnits(23, impactLaborUnits);
  }

  public void setImpactMaterialUnits(String impactMaterialUnits)
    throws PhoenixException
  {
    setUnits(24, impactMaterialUnits);
  }

  /**
   * Probability is stored as a plain number at 25; after it, the next setter jumps to position 31.
   */
  public void setImpactProbability(String impactProbability)
    throws PhoenixException
  {
    setNumber(25, impactProbability);
  }

  public void setRiskControlPlan(String riskControlPlan)
    throws PhoenixException
  {
    setMemo(31, riskControlPlan);
  }

  public void setUDFTypesAssigned(String UDFTypesAssigned)
    throws PhoenixException
  {
    setString(34, UDFTypesAssigned);
  }

  /**
   * The boolean arrives as a String and is written at position 39, the highest index set here.
   */
  public void setIsBaseline(String isBaseline)
    throws PhoenixException
  {
    setBoolean(39, isBaseline);
  }

  public String getRiskId()
    throws PhoenixException
  {
    return getObjectIdString("RiskId");
  }

  public String getWbsId()
    throws PhoenixException
  {
    return getObjectIdString("WbsId");
  }

  public String getWbsShortName()
    throws PhoenixException
  {
    return getString("WbsShortName");
  }

  public String getWbsName()
    throws PhoenixException
  {
    return getString("WbsName");
  }

  /**
   * ProjectName can be read, but this class offers no setter for it.
   */
  public String getProjectName()
    throws PhoenixException
  {
    return getString("ProjectName");
  }

  public String getResourceId()
    throws PhoenixException
  {
    return getObjectIdString("ResourceId");
  }

  public String getResourceShortName()
    throws PhoenixException
  {
    return getString("ResourceShortName");
  }

  public String getResourceName()
    throws PhoenixException
  {
    return getString("ResourceName");
  }

  public String getProjectId()
    throws PhoenixException
  {
    return getObjectIdString("ProjectId");
  }

  public String getProjectShortName()
    throws PhoenixException
  {
    return getString("ProjectShortName");
  }

  public String getObsId()
    throws PhoenixException
  {
    return getObjectIdString("ObsId");
  }

  public String getRiskTypeId()
    throws PhoenixException
  {
    return getObjectIdString("RiskTypeId");
  }

  public String getRiskName()
    throws PhoenixException
  {
    return getString("RiskName");
  }

  public String getRiskTypeName()
    throws PhoenixException
  {
    return getString("RiskTypeName");
  }

  public String getObsName()
    throws PhoenixException
  {
    return getString("ObsName");
  }

  /**
   * Reads the raw stored value by index 15, the same slot setRiskPriority writes, and returns that
   * enum's description from the session's string localizer. The result is therefore localized
   * text, not the stored form.
   */
  public String getRiskPriority()
    throws PhoenixException
  {
    return RiskPriority.getRiskPriority(getValue(15)).getDescription(sessionContext.getStringLocalizer());
  }

  public String getSortRiskPriority()
    throws PhoenixException
  {
    return getNumber("SortRiskPriority");
  }

  /**
   * Like getRiskPriority, this reads raw slot 17 and returns a localized RiskStatusCode
   * description instead of the stored value.
   */
  public String getRiskStatusCode()
    throws PhoenixException
  {
    return RiskStatusCode.getRiskStatusCode(getValue(17)).getDescription(sessionContext.getStringLocalizer());
  }

  public String getRiskDescription()
    throws PhoenixException
  {
    return getMemo("RiskDescription");
  }

  public String getAddDate()
    throws PhoenixException
  {
    return getDate("AddDate");
  }

  public String getImpactDate()
    throws PhoenixException
  {
    return getDate("ImpactDate");
  }

  /**
   * Every units getter in this class passes false as the second argument to getUnits.
   */
  public String getImpactNonlaborUnits()
    throws PhoenixException
  {
    return getUnits("ImpactNonlaborUnits", false);
  }

  public String getImpactExpenseCost()
    throws PhoenixException
  {
    return getCost("ImpactExpenseCost");
  }

  public String getImpactLaborUnits()
    throws PhoenixException
  {
    return getUnits("ImpactLaborUnits", false);
  }

  public String getImpactMaterialUnits()
    throws PhoenixException
  {
    return getUnits("ImpactMaterialUnits", false);
  }

  public String getImpactProbability()
    throws PhoenixException
  {
    return getNumber("ImpactProbability");
  }

  /**
   * The exposure values and NumberOfImpactedActivities can only be read; no setter here writes
   * them.
   */
  public String getExposureNonLaborUnits()
    throws PhoenixException
  {
    return getUnits("ExposureNonLaborUnits", false);
  }

  public String getExposureExpenses()
    throws PhoenixException
  {
    return getCost("ExposureExpenses");
  }

  public String getExposureLaborUnits()
    throws PhoenixException
  {
    return getUnits("ExposureLaborUnits", false);
  }

  public String getExposureMaterialUnits()
    throws PhoenixException
  {
    return getUnits("ExposureMaterialUnits", false);
  }

  public String getNumberOfImpactedActivities()
    throws PhoenixException
  {
    return getNumber("NumberOfImpactedActivities");
  }

  public String getRiskControlPlan()
    throws PhoenixException
  {
    return getMemo("RiskControlPlan");
  }

  public String getUDFTypesAssigned()
    throws PhoenixException
  {
    return getString("UDFTypesAssigned");
  }

  /**
   * Creation and update dates and users are read-only here, with no matching setters.
   */
  public String getCreateDate()
    throws PhoenixException
  {
    return getDate("CreateDate");
  }

  public String getLastUpdateDate()
    throws PhoenixException
  {
    return getDate("LastUpdateDate");
  }

  public String getCreateUser()
    throws PhoenixException
  {
    return getString("CreateUser");
  }

  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString("LastUpdateUser");
  }

  public String getIsBaseline()
    throws PhoenixException
  {
    return getBoolean("IsBaseline");
  }

  /**
   * Loads the objects joined under "Resource" with the requested fields. It returns the first one
   * cast to Resource, or null when the result is null or empty.
   */
  public Resource getResource(String fields)
    throws PhoenixException
  {
    BusinessObject[] custom = loadJoinedObjects("Resource", fields);
    Resource ret = null;
    if ((custom != null) && (custom.length > 0)) {
      ret = (Resource)custom[0];
    }
    return ret;
  }

  /**
   * Uses the join name "Projwbs", the same as getProjwbs and getProjectProjwbs, so all three calls
   * yield the same kind of Projwbs result.
   */
  public Projwbs getProject(String fields)
    throws PhoenixException
  {
    BusinessObject[] custom = loadJoinedObjects("Projwbs", fields);
    Projwbs ret = null;
    if ((custom != null) && (custom.length > 0)) {
      ret = (Projwbs)custom[0];
    }
    return ret;
  }

  public Projwbs getProjwbs(String fields)
    throws PhoenixException
  {
    BusinessObject[] custom = loadJoinedObjects("Projwbs", fields);
    Projwbs ret = null;
    if ((custom != null) && (custom.length > 0)) {
      ret = (Projwbs)custom[0];
    }
    return ret;
  }

  public Projwbs getProjectProjwbs(String fields)
    throws PhoenixException
  {
    BusinessObject[] custom = loadJoinedObjects("Projwbs", fields);
    Projwbs ret = null;
    if ((custom != null) && (custom.length > 0)) {
      ret = (Projwbs)custom[0];
    }
    return ret;
  }

  /**
   * Same pattern for the "Obs" join: the first joined object, or null if none came back.
   */
  public Obs getObs(String fields)
    throws PhoenixException
  {
    BusinessObject[] custom = loadJoinedObjects("Obs", fields);
    Obs ret = null;
    if ((custom != null) && (custom.length > 0)) {
      ret = (Obs)custom[0];
    }
    return ret;
  }

  /**
   * Returns the first object joined under "RiskType", cast to RiskType, or null when nothing is
   * returned.
   */
  public RiskType getRiskType(String fields)
    throws PhoenixException
  {
    BusinessObject[] custom = loadJoinedObjects("RiskType", fields);
    RiskType ret = null;
    if ((custom != null) && (custom.length > 0)) {
      ret = (RiskType)custom[0];
    }
    return ret;
  }

  /**
   * Joins "ProjectRisk" back onto this same type and returns the first match as a ProjectRisk, or
   * null when the join yields nothing.
   */
  public ProjectRisk getRiskControl(String fields)
    throws PhoenixException
  {
    BusinessObject[] custom = loadJoinedObjects("ProjectRisk", fields);
    ProjectRisk ret = null;
    if ((custom != null) && (custom.length > 0)) {
      ret = (ProjectRisk)custom[0];
    }
    return ret;
  }
}

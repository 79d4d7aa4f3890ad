package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.DAOFactory;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.PagingParam;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProjectRiskDef;
import com.pelsavia.common.value.FormattedDouble;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Unit;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.RiskPriority;
import com.pelsavia.enm.RiskStatusCode;

import java.io.Serializable;
import java.sql.Date;

/**
 * Project risk record stored as positional fields defined by ProjectRiskDef. Several indexes have
 * getters only: 4 (project name), 26 to 30 (exposure values and impacted activity count) and 35 to
 * 38 (create and update stamps). Indexes here must match that definition exactly.
 */
public class ProjectRisk extends BusinessObject implements Serializable
{
    /**
     * Fixed so serialized instances keep deserializing after the class is changed.
     */
    static final long serialVersionUID = 8542007172678704625L;

    /**
     * Default constructor
     */
    public ProjectRisk() throws PhoenixException
    {
        // A null key leaves the object without an id, so it stands for a row not yet loaded or
        // stored.
        super(ProjectRiskDef.PROJECTRISK_DEF, null);
    }

    /**
     * Constructs a ProjectRisk with the specified ObjectId as key.
     *
     * @param key the ProjectRisk id
     */
    public ProjectRisk(ObjectId key) throws PhoenixException
    {
        super(ProjectRiskDef.PROJECTRISK_DEF, key);
    }

    /**
     * Delete the ProjectRisk instance with the specified id.
     *
     * @param  t the transaction
     * @param  projectriskid the projectrisk id
     * @return count of deleted objects
     */
    public static int delete(PTransaction t, ObjectId projectriskid) throws PhoenixException
    {
        return DAOFactory.getServerDAO().delete(t, ProjectRisk.class, projectriskid);
    }

    /**
     * Delete the ProjectRisk instance with the specified pair of ids.
     *
     * @param  t the transaction
     * @param  wbsid the wbs id
     * @param  riskid the risk id
     * @return count of deleted objects
     */
    public static int delete(PTransaction t, ObjectId wbsid, ObjectId riskid) throws PhoenixException
    {
        // The composite key is WBS id first and risk id second, the reverse of field order, where
        // risk id is field 0 and WBS id is field 1.
        return DAOFactory.getServerDAO().delete(t, ProjectRisk.class, wbsid, riskid);
    }

    /**
     * Delete selected ProjectRisk instances with the specified ids.
     *
     * @param   t the transaction
     * @param   projectriskList A list of ProjectRisk ids
     * @return  count of deleted objects
     */
    public static int delete(PTransaction t, ObjectId[] projectriskList) throws PhoenixException
    {
        // Returns the count actually deleted, which may be below the array length.
        return DAOFactory.getServerDAO().delete(t, ProjectRisk.class, projectriskList);
    }

    /**
     * Load the ProjectRisk instance with the specified id.
     *
     * @param   t the transaction
     * @param   rollupFields the rollup fields
     * @param   projectriskid the projectrisk id
     * @return  a ProjectRisk instance
     */
    public static ProjectRisk load(PTransaction t, String rollupFields, ObjectId projectriskid) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(t, ProjectRisk.class, rollupFields, projectriskid);
    }

    /**
     * Load the ProjectRisk instances matching a query clause.
     *
     * @param   t the transaction
     * @param   rollupFields the rollup fields
     * @param   whereClause a query clause
     * @return  the array of ProjectRisk
     */
    public static ProjectRisk[] load(PTransaction t, String rollupFields, String whereClause) throws PhoenixException
    {
        // Rollup fields come before the where clause here, unlike the bind-parameter overloads.
        return DAOFactory.getServerDAO().load(t, ProjectRisk.class, rollupFields, whereClause);
    }

    /**
     * Load a rolled up ProjectRisk instance for the specified query clauses.
     *
     * @param   t the transaction
     * @param   whereClause a where clause
     * @param   orderClause an order clause
     * @param   rollupClause a rollup clause
     * @param   rollupFields the rollup fields
     * @param   useApplicationScripts use application scripts
     * @return  a ProjectRisk instance
     */
    public static ProjectRisk loadRollup(PTransaction t, String whereClause, String orderClause, Object rollupClause, String rollupFields, boolean useApplicationScripts) throws PhoenixException
    {
        return DAOFactory.getServerDAO().loadRollup(t, ProjectRisk.class, whereClause, orderClause, rollupClause, rollupFields, useApplicationScripts);
    }

    /**
     * Validates the specified ProjectRisk.
     *
     * @param vdo the object to validate
     */
    public static void validate(ProjectRisk vdo) throws PhoenixException
    {
        DAOFactory.getServerDAO().validate(vdo, ProjectRisk.class);
    }

    /**
     * Load ProjectRisk data with an optional "where" or "order by" clause.
     * @param t the transaction
     * @param whereClause the where clause
     * @param orderClause the order clause
     * @param params an array of Prepared Statement bind parameter data
     * @return the array of ProjectRisk
     */
    public static ProjectRisk[] load(PTransaction t, String whereClause, String orderClause,
                                                  PrmBindParam [] params) throws PhoenixException
    {
        // Null spread and paging parameters mean a plain, unpaged load.
        return DAOFactory.getServerDAO().load(t, ProjectRisk.class, whereClause, orderClause, params, null, null);
    }

    /**
     * Load ProjectRisk data with an optional "where" or "order by" clause.
     * @param t the transaction
     * @param whereClause the where clause
     * @param orderClause the order clause
     * @param params an array of Prepared Statement bind parameter data
     * @param spreadParam available options to do value spreading.
     * @return the array of ProjectRisk
     */
    public static ProjectRisk[] load(PTransaction t, String whereClause, String orderClause,
                                                  PrmBindParam [] params, SpreadParam spreadParam) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(t, ProjectRisk.class, whereClause, orderClause, params, spreadParam, null);
    }

    /**
     * Load ProjectRisk data with an optional "where" or "order by" clause.
     * @param t the transaction
     * @param whereClause the where clause
     * @param orderClause the order clause
     * @param params an array of Prepared Statement bind parameter data
     * @param spreadParam available options to do value spreading.
     * @param pagingParam available options to do paging.
     * @return the array of ProjectRisk
     */
    public static ProjectRisk[] load(PTransaction t, String whereClause, String orderClause,
                                                  PrmBindParam [] params, SpreadParam spreadParam, PagingParam pagingParam) throws PhoenixException
    {
        return DAOFactory.getServerDAO().load(t, ProjectRisk.class, whereClause, orderClause, params, spreadParam, pagingParam);
    }

    /**
     * Set the ProjectRisk risk id
     *
     * @param idValue the risk id
     */
    public void setRiskId(ObjectId idValue) throws PhoenixException
    {
        setObjectIdField(0, idValue);
    }

    /**
     * Set the ProjectRisk wbs id
     *
     * @param idValue the wbs id
     */
    public void setWbsId(ObjectId idValue) throws PhoenixException
    {
        setObjectIdField(1, idValue);
    }

    /**
     * Set the ProjectRisk wbs short name
     *
     * @param value the wbs short name
     */
    public void setWbsShortName(String value) throws PhoenixException
    {
        setStringField(2, value);
    }

    /**
     * Set the ProjectRisk wbs name
     *
     * @param value the wbs name
     */
    public void setWbsName(String value) throws PhoenixException
    {
        setStringField(3, value);
    }

    /**
     * Set the ProjectRisk resource id
     *
     * @param idValue the resource id
     */
    public void setResourceId(ObjectId idValue) throws PhoenixException
    {
        // Index 4 is skipped because project name has a getter only; resource fields start at 5.
        setObjectIdField(5, idValue);
    }

    /**
     * Set the ProjectRisk resource short name
     *
     * @param value the resource short name
     */
    public void setResourceShortName(String value) throws PhoenixException
    {
        setStringField(6, value);
    }

    /**
     * Set the ProjectRisk resource name
     *
     * @param value the resource name
     */
    public void setResourceName(String value) throws PhoenixException
    {
        setStringField(7, value);
    }

    /**
     * Set the ProjectRisk project id
     *
     * @param idValue the project id
     */
    public void setProjectId(ObjectId idValue) throws PhoenixException
    {
        setObjectIdField(8, idValue);
    }

    /**
     * Set the ProjectRisk project short name
     *
     * @param value the project short name
     */
    public void setProjectShortName(String value) throws PhoenixException
    {
        setStringField(9, value);
    }

    /**
     * Set the ProjectRisk obs id
     *
     * @param idValue the obs id
     */
    public void setObsId(ObjectId idValue) throws PhoenixException
    {
        setObjectIdField(10, idValue);
    }

    /**
     * Set the ProjectRisk risk type id
     *
     * @param idValue the risk type id
     */
    public void setRiskTypeId(ObjectId idValue) throws PhoenixException
    {
        setObjectIdField(11, idValue);
    }

    /**
     * Set the ProjectRisk risk name
     *
     * @param value the risk name
     */
    public void setRiskName(String value) throws PhoenixException
    {
        setStringField(12, value);
    }

    /**
     * Set the ProjectRisk risk type name
     *
     * @param value the risk type name
     */
    public void setRiskTypeName(String value) throws PhoenixException
    {
        setStringField(13, value);
    }

    /**
     * Set the ProjectRisk obs name
     *
     * @param value the obs name
     */
    public void setObsName(String value) throws PhoenixException
    {
        setStringField(14, value);
    }

    /**
     * Set the ProjectRisk risk priority
     *
     * @param value the risk priority
     */
    public void setRiskPriority(RiskPriority value) throws PhoenixException
    {
        // Rejects both Java null and the enum's NULL member, so a stored priority is always a real
        // value; the getter rebuilds the enum from the stored string.
        if (value == null || value == RiskPriority.NULL)
        {
            throw new PhoenixException("RiskPriority cannot be null.");
        }

        // Stored as the enum's string form, which getRiskPriority must be able to parse back.
        setStringField(15, value.toString());
    }

    /**
     * Set the ProjectRisk sort risk priority
     *
     * @param value the sort risk priority
     */
    public void setSortRiskPriority(int value) throws PhoenixException
    {
        // Sort priority is a separate int field; it is not derived from the priority set above, so
        // a caller changing one must keep the other in step.
        setInt(16, value);
    }

    /**
     * Set the ProjectRisk risk status code
     *
     * @param value the risk status code
     */
    public void setRiskStatusCode(RiskStatusCode value) throws PhoenixException
    {
        // Same rule as priority: neither Java null nor the NULL member may be stored.
        if (value == null || value == RiskStatusCode.NULL)
        {
            throw new PhoenixException("RiskStatusCode cannot be null.");
        }

        // Stored as a string and parsed back by RiskStatusCode.getRiskStatusCode.
        setStringField(17, value.toString());
    }

    /**
     * Set the ProjectRisk risk description
     *
     * @param value the risk description
     */
    public void setRiskDescription(LongString value) throws PhoenixException
    {
        setLongString(18, value);
    }

    /**
     * Set the ProjectRisk add date
     *
     * @param value the add date
     */
    public void setAddDate(Date value) throws PhoenixException
    {
        setDate(19, value);
    }

    /**
     * Set the ProjectRisk impact date
     *
     * @param value the impact date
     */
    public void setImpactDate(Date value) throws PhoenixException
    {
        setDate(20, value);
    }

    /**
     * Set the ProjectRisk impact nonlabor units
     *
     * @param value the impact nonlabor units
     */
    public void setImpactNonlaborUnits(Unit value) throws PhoenixException
    {
        setUnit(21, value);
    }

    /**
     * Set the ProjectRisk impact expense cost
     *
     * @param value the impact expense cost
     */
    public void setImpactExpenseCost(FormattedDouble value) throws PhoenixException
    {
        setFormattedDouble(22, value);
    }

    /**
     * Set the ProjectRisk impact labor units
     *
     * @param value the impact labor units
     */
    public void setImpactLaborUnits(Unit value) throws PhoenixException
    {
        setUnit(23, value);
    }

    /**
     * Set the ProjectRisk impact material units
     *
     * @param value the impact material units
     */
    public void setImpactMaterialUnits(Unit value) throws PhoenixException
    {
        setUnit(24, value);
    }

    /**
     * Set the ProjectRisk impact probability
     *
     * @param value the impact probability
     */
    public void setImpactProbability(int value) throws PhoenixException
    {
        // Stored as a plain int with no range check here.
        setInt(25, value);
    }

    /**
     * Set the ProjectRisk risk control plan
     *
     * @param value the risk control plan
     */
    public void setRiskControlPlan(LongString value) throws PhoenixException
    {
        // Jumps to 31 because indexes 26 to 30 have getters only.
        setLongString(31, value);
    }

    /**
     * Set the ProjectRisk risk control id
     *
     * @param idValue the risk control id
     */
    public void setRiskControlId(ObjectId idValue) throws PhoenixException
    {
        setObjectIdField(32, idValue);
    }

    /**
     * Set the ProjectRisk risk control project id
     *
     * @param idValue the risk control project id
     */
    public void setRiskControlProjectId(ObjectId idValue) throws PhoenixException
    {
        setObjectIdField(33, idValue);
    }

    /**
     * Set the ProjectRisk UDF types assigned
     *
     * @param value the UDF types assigned
     */
    public void setUDFTypesAssigned(String value) throws PhoenixException
    {
        setStringField(34, value);
    }

    /**
     * Set the ProjectRisk is baseline
     *
     * @param value the is baseline
     */
    public void setIsBaseline(YesNo value) throws PhoenixException
    {
        // Jumps to 39 because indexes 35 to 38 have getters only.
        setYesNo(39, value);
    }

    /**
     * Get the ProjectRisk risk id
     *
     * @return the risk id
     */
    public ObjectId getRiskId() throws PhoenixException
    {
        return getObjectIdField(0);
    }

    /**
     * Get the ProjectRisk wbs id
     *
     * @return the wbs id
     */
    public ObjectId getWbsId() throws PhoenixException
    {
        return getObjectIdField(1);
    }

    /**
     * Get the ProjectRisk wbs short name
     *
     * @return the wbs short name
     */
    public String getWbsShortName() throws PhoenixException
    {
        return getString(2);
    }

    /**
     * Get the ProjectRisk wbs name
     *
     * @return the wbs name
     */
    public String getWbsName() throws PhoenixException
    {
        return getString(3);
    }

    /**
     * Get the ProjectRisk project name
     *
     * @return the project name
     */
    public String getProjectName() throws PhoenixException
    {
        // Read-only field; there is no setter for index 4.
        return getString(4);
    }

    /**
     * Get the ProjectRisk resource id
     *
     * @return the resource id
     */
    public ObjectId getResourceId() throws PhoenixException
    {
        return getObjectIdField(5);
    }

    /**
     * Get the ProjectRisk resource short name
     *
     * @return the resource short name
     */
    public String getResourceShortName() throws PhoenixException
    {
        return getString(6);
    }

    /**
     * Get the ProjectRisk resource name
     *
     * @return the resource name
     */
    public String getResourceName() throws PhoenixException
    {
        return getString(7);
    }

    /**
     * Get the ProjectRisk project id
     *
     * @return the project id
     */
    public ObjectId getProjectId() throws PhoenixException
    {
        return getObjectIdField(8);
    }

    /**
     * Get the ProjectRisk project short name
     *
     * @return the project short name
     */
    public String getProjectShortName() throws PhoenixException
    {
        return getString(9);
    }

    /**
     * Get the ProjectRisk obs id
     *
     * @return the obs id
     */
    public ObjectId getObsId() throws PhoenixException
    {
        return getObjectIdField(10);
    }

    /**
     * Get the ProjectRisk risk type id
     *
     * @return the risk type id
     */
    public ObjectId getRiskTypeId() throws PhoenixException
    {
        return getObjectIdField(11);
    }

    /**
     * Get the ProjectRisk risk name
     *
     * @return the risk name
     */
    public String getRiskName() throws PhoenixException
    {
        return getString(12);
    }

    /**
     * Get the ProjectRisk risk type name
     *
     * @return the risk type name
     */
    public String getRiskTypeName() throws PhoenixException
    {
        return getString(13);
    }

    /**
     * Get the ProjectRisk obs name
     *
     * @return the obs name
     */
    public String getObsName() throws PhoenixException
    {
        return getString(14);
    }

    /**
     * Get the ProjectRisk risk priority
     *
     * @return the risk priority
     */
    public RiskPriority getRiskPriority() throws PhoenixException
    {
        // Converts the stored string back into the enum. What a value that was never set maps to
        // depends on getRiskPriority.
        return RiskPriority.getRiskPriority(getString(15));
    }

    /**
     * Get the ProjectRisk sort risk priority
     *
     * @return the sort risk priority
     */
    public int getSortRiskPriority() throws PhoenixException
    {
        return getInt(16);
    }

    /**
     * Get the ProjectRisk risk status code
     *
     * @return the risk status code
     */
    public RiskStatusCode getRiskStatusCode() throws PhoenixException
    {
        // Converts the stored string back into the enum.
        return RiskStatusCode.getRiskStatusCode(getString(17));
    }

    /**
     * Get the ProjectRisk risk description
     *
     * @return the risk description
     */
    public LongString getRiskDescription() throws PhoenixException
    {
        return getLongString(18);
    }

    /**
     * Get the ProjectRisk add date
     *
     * @return the add date
     */
    public Date getAddDate() throws PhoenixException
    {
        return getDate(19);
    }

    /**
     * Get the ProjectRisk impact date
     *
     * @return the impact date
     */
    public Date getImpactDate() throws PhoenixException
    {
        return getDate(20);
    }

    /**
     * Get the ProjectRisk impact nonlabor units
     *
     * @return the impact nonlabor units
     */
    public Unit getImpactNonlaborUnits() throws PhoenixException
    {
        return getUnit(21);
    }

    /**
     * Get the ProjectRisk impact expense cost
     *
     * @return the impact expense cost
     */
    public FormattedDouble getImpactExpenseCost() throws PhoenixException
    {
        return getFormattedDouble(22);
    }

    /**
     * Get the ProjectRisk impact labor units
     *
     * @return the impact labor units
     */
    public Unit getImpactLaborUnits() throws PhoenixException
    {
        return getUnit(23);
    }

    /**
     * Get the ProjectRisk impact material units
     *
     * @return the impact material units
     */
    public Unit getImpactMaterialUnits() throws PhoenixException
    {
        return getUnit(24);
    }

    /**
     * Get the ProjectRisk impact probability
     *
     * @return the impact probability
     */
    public int getImpactProbability() throws PhoenixException
    {
        return getInt(25);
    }

    /**
     * Get the ProjectRisk exposure nonlabor units
     *
     * @return the exposure nonlabor units
     */
    public Unit getExposureNonLaborUnits() throws PhoenixException
    {
        // Exposure fields 26 to 29 are read-only in this class.
        return getUnit(26);
    }

    /**
     * Get the ProjectRisk exposure expenses
     *
     * @return the exposure expenses
     */
    public FormattedDouble getExposureExpenses() throws PhoenixException
    {
        return getFormattedDouble(27);
    }

    /**
     * Get the ProjectRisk exposure labor units
     *
     * @return the exposure labor units
     */
    public Unit getExposureLaborUnits() throws PhoenixException
    {
        return getUnit(28);
    }

    /**
     * Get the ProjectRisk exposure material units
     *
     * @return the exposure material units
     */
    public Unit getExposureMaterialUnits() throws PhoenixException
    {
        return getUnit(29);
    }

    /**
     * Get the ProjectRisk number of impacted activities
     *
     * @return the number of impacted activities
     */
    public int getNumberOfImpactedActivities() throws PhoenixException
    {
        return getInt(30);
    }

    /**
     * Get the ProjectRisk risk control plan
     *
     * @return the risk control plan
     */
    public LongString getRiskControlPlan() throws PhoenixException
    {
        return getLongString(31);
    }

    /**
     * Get the ProjectRisk risk control id
     *
     * @return the risk control id
     */
    public ObjectId getRiskControlId() throws PhoenixException
    {
        return getObjectIdField(32);
    }

    /**
     * Get the ProjectRisk risk control project id
     *
     * @return the risk control project id
     */
    public ObjectId getRiskControlProjectId() throws PhoenixException
    {
        return getObjectIdField(33);
    }

    /**
     * Get the ProjectRisk UDF types assigned
     *
     * @return the UDF types assigned
     */
    public String getUDFTypesAssigned() throws PhoenixException
    {
        return getString(34);
    }

    /**
     * Get the ProjectRisk create date
     *
     * @return the create date
     */
    public Date getCreateDate() throws PhoenixException
    {
        return getDate(35);
    }

    /**
     * Get the ProjectRisk last update date
     *
     * @return the last update date
     */
    public Date getLastUpdateDate() throws PhoenixException
    {
        return getDate(36);
    }

    /**
     * Get the ProjectRisk create user
     *
     * @return the create user
     */
    public String getCreateUser() throws PhoenixException
    {
        return getString(37);
    }

    /**
     * Get the ProjectRisk last update user
     *
     * @return the last update user
     */
    public String getLastUpdateUser() throws PhoenixException
    {
        return getString(38);
    }

    /**
     * Get the ProjectRisk is baseline
     *
     * @return the is baseline
     */
    public YesNo getIsBaseline() throws PhoenixException
    {
        return getYesNo(39);
    }

    /**
     * Load Resource object instance that is specified by the ProjectRisk object.
     *
     * @param   t the transaction
     * @param   rollupFields the rollup fields
     * @return  Resource object, or null if none was loaded
     */
    public Resource getResource(PTransaction t, String rollupFields) throws PhoenixException
    {
        // Follows the join named "Resource". Only the first joined instance is returned, and both
        // a null and an empty result come back as null.
        BusinessObject[] instances = loadJoinedObjects(t, "Resource", rollupFields);

        Resource vdo = null;

        if (instances != null && instances.length > 0)
        {
            vdo = (Resource) instances[0];
        }

        return vdo;
    }

    /**
     * Load Projwbs object instance that is specified by the ProjectRisk object.
     *
     * @param   t the transaction
     * @param   rollupFields the rollup fields
     * @return  Projwbs object, or null if none was loaded
     */
    public Projwbs getProject(PTransaction t, String rollupFields) throws PhoenixException
    {
        // Same join as getProjwbs and getProjectProjwbs, so all three return the same first
        // "Projwbs" instance.
        BusinessObject[] instances = loadJoinedObjects(t, "Projwbs", rollupFields);

        Projwbs vdo = null;

        if (instances != null && instances.length > 0)
        {
            vdo = (Projwbs) instances[0];
        }

        return vdo;
    }

    /**
     * Load Projwbs object instance that is specified by the ProjectRisk object.
     *
     * @param   t the transaction
     * @param   rollupFields the rollup fields
     * @return  Projwbs object, or null if none was loaded
     */
    public Projwbs getProjwbs(PTransaction t, String rollupFields) throws PhoenixException
    {
        BusinessObject[] instances = loadJoinedObjects(t, "Projwbs", rollupFields);

        Projwbs vdo = null;

        if (instances != null && instances.length > 0)
        {
            vdo = (Projwbs) instances[0];
        }

        return vdo;
    }

    /**
     * Load Projwbs object instance that is specified by the ProjectRisk object.
     *
     * @param   t the transaction
     * @param   rollupFields the rollup fields
     * @return  Projwbs object, or null if none was loaded
     */
    public Projwbs getProjectProjwbs(PTransaction t, String rollupFields) throws PhoenixException
    {
        BusinessObject[] instances = loadJoinedObjects(t, "Projwbs", rollupFields);

        Projwbs vdo = null;

        if (instances != null && instances.length > 0)
        {
            vdo = (Projwbs) instances[0];
        }

        return vdo;
    }

    /**
     * Load Obs object instance that is specified by the ProjectRisk object.
     *
     * @param   t the transaction
     * @param   rollupFields the rollup fields
     * @return  Obs object, or null if none was loaded
     */
    public Obs getObs(PTransaction t, String rollupFields) throws PhoenixException
    {
        BusinessObject[] instances = loadJoinedObjects(t, "Obs", rollupFields);

        Obs vdo = null;

        if (instances != null && instances.length > 0)
        {
            vdo = (Obs) instances[0];
        }

        return vdo;
    }

    /**
     * Load RiskType object instance that is specified by the ProjectRisk object.
     *
     * @param   t the transaction
     * @param   rollupFields the rollup fields
     * @return  RiskType object, or null if none was loaded
     */
    public RiskType getRiskType(PTransaction t, String rollupFields) throws PhoenixException
    {
        BusinessObject[] instances = loadJoinedObjects(t, "RiskType", rollupFields);

        RiskType vdo = null;

        if (instances != null && instances.length > 0)
        {
            vdo = (RiskType) instances[0];
        }

        return vdo;
    }

    /**
     * Load ProjectRisk object instance that is specified by the ProjectRisk object.
     *
     * @param   t the transaction
     * @param   rollupFields the rollup fields
     * @return  ProjectRisk object, or null if none was loaded
     */
    public ProjectRisk getRiskControl(PTransaction t, String rollupFields) throws PhoenixException
    {
        // Joins back to ProjectRisk, giving the first related risk-control record, or null when
        // none is found.
        BusinessObject[] instances = loadJoinedObjects(t, "ProjectRisk", rollupFields);

        ProjectRisk vdo = null;

        if (instances != null && instances.length > 0)
        {
            vdo = (ProjectRisk) instances[0];
        }

        return vdo;
    }
}

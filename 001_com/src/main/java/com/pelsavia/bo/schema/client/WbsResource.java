package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.WbsResourceDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SearchTemplate;

import java.io.Serializable;

/**
 *<p>This class extends BusinessObject and represents a WbsResource.</p>
 */
public class WbsResource extends BusinessObject implements Serializable {
    //Serialization.
    private static final long serialVersionUID = -88091769825368427L;


    /**
     * Constructor. Sets up the WbsResource def.
     *
     * @param session the client session.
     * @throws PhoenixException if a raw error occurs.
     */
    public WbsResource(PSessionCommands session)
            throws PhoenixException {
        // Passes null where the two-argument constructor passes an ObjectId. Every instance built
        // this way refers to the one static WBSRESOURCE_DEF.
        super(session, WbsResourceDef.WBSRESOURCE_DEF, null);
    }

    /**
     * Creates an uninitialized instance.
     */
    public WbsResource() {
    }

    /**
     * Constructor. Sets up the WbsResource def and sets the ObjectID to the
     * given input.
     *
     * @param session the client session.
     * @param objID   the Object ID.
     * @throws PhoenixException if a raw error occurs.
     */
    public WbsResource(PSessionCommands session, ObjectId objID)
            throws PhoenixException {
        // Uses the same def as the session-only constructor. objID is passed on unchecked.
        super(session, WbsResourceDef.WBSRESOURCE_DEF, objID);
    }

    /**
     * @param fieldNames the field names.
     * @return the field names with the icon field names of the WbsResource def added.
     * @throws PhoenixException if there is a raw error
     */
    public static String addIconFieldNames(String fieldNames) throws PhoenixException {
        // Calls the superclass helper that takes a def, fixed to WBSRESOURCE_DEF, so callers pass
        // only the field names.
        return addIconFieldNames(WbsResourceDef.WBSRESOURCE_DEF, fieldNames);
    }

    /**
     * @param wbsResourceId the new WbsResourceId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setWbsResourceId(String wbsResourceId)
            throws PhoenixException {
        // Setters write by a literal position, while getters read by a WbsResourceDef constant.
        // The literal does not track changes to the def, so both must be updated together.
        setValue(0, wbsResourceId);
    }

    /**
     * @param wbsResourceCatgId the new WbsResourceCatgId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setWbsResourceCatgId(String wbsResourceCatgId)
            throws PhoenixException {
        setValue(1, wbsResourceCatgId);
    }

    /**
     * @param projectId the new ProjectId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setProjectId(String projectId)
            throws PhoenixException {
        setValue(2, projectId);
    }

    /**
     * @param wbsId the new WbsId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setWbsId(String wbsId)
            throws PhoenixException {
        // Position 3 is skipped. ProjectShortName has a getter below but no setter.
        setValue(4, wbsId);
    }

    /**
     * @param resourceId the new ResourceId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setResourceId(String resourceId)
            throws PhoenixException {
        // Position 5 is skipped. WbsShortName is read-only through this class.
        setValue(6, resourceId);
    }

    /**
     * @param roleId the new RoleId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setRoleId(String roleId)
            throws PhoenixException {
        setValue(7, roleId);
    }

    /**
     * @param roleName the new RoleName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setRoleName(String roleName)
            throws PhoenixException {
        setValue(8, roleName);
    }

    /**
     * @param roleShortName the new RoleShortName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setRoleShortName(String roleShortName)
            throws PhoenixException {
        setValue(9, roleShortName);
    }

    /**
     * @param resourceShortName the new ResourceShortName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setResourceShortName(String resourceShortName)
            throws PhoenixException {
        setValue(10, resourceShortName);
    }

    /**
     * @param startDate the new StartDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setStartDate(String startDate)
            throws PhoenixException {
        // Positions 11 to 14 are skipped. ResourceName, WbsResourceCatgName, ResourceType and
        // StatusCode have getters only.
        setValue(15, startDate);
    }

    /**
     * @param endDate the new EndDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setEndDate(String endDate)
            throws PhoenixException {
        setValue(16, endDate);
    }

    /**
     * @param committed the new Committed value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setCommitted(String committed)
            throws PhoenixException {
        setValue(17, committed);
    }

    /**
     * @param committedFlag the new CommittedFlag value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setCommittedFlag(String committedFlag)
            throws PhoenixException {
        setValue(18, committedFlag);
    }

    /**
     * @param lifeOfProject the new LifeOfProject value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setLifeOfProject(String lifeOfProject)
            throws PhoenixException {
        setValue(19, lifeOfProject);
    }

    /**
     * @param percentAllocation the new PercentAllocation value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setPercentAllocation(String percentAllocation)
            throws PhoenixException {
        // PercentAllocation is taken as a String. This class makes no numeric or range check on
        // it.
        setValue(20, percentAllocation);
    }

    /**
     * @param resourceRequestData the new ResourceRequestData value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setResourceRequestData(String resourceRequestData)
            throws PhoenixException {
        setValue(21, resourceRequestData);
    }

    /**
     * @param searchCriteria the new SearchCriteria value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setSearchCriteria(SearchTemplate searchCriteria)
            throws PhoenixException {
        // This is the only setter that takes a non-String value. It pairs with getSearchCriteria,
        // which reads the value back as a SearchTemplate.
        setValue(22, searchCriteria);
    }

    /**
     * @param isBaseline the new IsBaseline value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public void setIsBaseline(String isBaseline)
            throws PhoenixException {
        // Position 23 is skipped. TotalUnits has a getter but no setter.
        setValue(24, isBaseline);
    }

    /**
     * @return WbsResourceId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsResourceId()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_WbsResourceId);
    }


    /**
     * @return WbsResourceCatgId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsResourceCatgId()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_WbsResourceCatgId);
    }


    /**
     * @return ProjectId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getProjectId()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_ProjectId);
    }


    /**
     * @return ProjectShortName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getProjectShortName()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_ProjectShortName);
    }


    /**
     * @return WbsId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsId()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_WbsId);
    }


    /**
     * @return WbsShortName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsShortName()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_WbsShortName);
    }


    /**
     * @return ResourceId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getResourceId()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_ResourceId);
    }


    /**
     * @return RoleId value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getRoleId()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_RoleId);
    }


    /**
     * @return RoleName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getRoleName()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_RoleName);
    }


    /**
     * @return RoleShortName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getRoleShortName()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_RoleShortName);
    }


    /**
     * @return ResourceShortName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getResourceShortName()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_ResourceShortName);
    }


    /**
     * @return ResourceName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getResourceName()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_ResourceName);
    }


    /**
     * @return WbsResourceCatgName value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getWbsResourceCatgName()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_WbsResourceCatgName);
    }


    /**
     * @return ResourceType value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getResourceType()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_ResourceType);
    }


    /**
     * @return StatusCode value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getStatusCode()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_StatusCode);
    }


    /**
     * @return StartDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getStartDate()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_StartDate);
    }


    /**
     * @return EndDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getEndDate()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_EndDate);
    }


    /**
     * @return Committed value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCommitted()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_Committed);
    }


    /**
     * @return CommittedFlag value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCommittedFlag()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_CommittedFlag);
    }


    /**
     * @return LifeOfProject value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getLifeOfProject()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_LifeOfProject);
    }


    /**
     * @return PercentAllocation value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getPercentAllocation()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_PercentAllocation);
    }


    /**
     * @return ResourceRequestData value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getResourceRequestData()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_ResourceRequestData);
    }


    /**
     * @return SearchCriteria value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public SearchTemplate getSearchCriteria()
            throws PhoenixException {
        // Reads through getSearchTemplate2 rather than getValue, so the return type matches the
        // SearchTemplate that setSearchCriteria stores.
        return getSearchTemplate2(WbsResourceDef.FLD_SearchCriteria);
    }


    /**
     * @return TotalUnits value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getTotalUnits()
            throws PhoenixException {
        // TotalUnits cannot be written through this class.
        return getValue(WbsResourceDef.FLD_TotalUnits);
    }


    /**
     * @return IsBaseline value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getIsBaseline()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_IsBaseline);
    }


    /**
     * @return CreateDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCreateDate()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_CreateDate);
    }


    /**
     * @return LastUpdateDate value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getLastUpdateDate()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_LastUpdateDate);
    }


    /**
     * @return CreateUser value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getCreateUser()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_CreateUser);
    }


    /**
     * @return LastUpdateUser value.
     * @throws PhoenixException if a raw error occurs.
     */
    @Deprecated
    public String getLastUpdateUser()
            throws PhoenixException {
        return getValue(WbsResourceDef.FLD_LastUpdateUser);
    }

}

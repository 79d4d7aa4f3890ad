package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.GuidHelper;
import com.pelsavia.bo.calendar.ServerSideCalendarFacade;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ResourceType;

import java.sql.Types;
import java.util.Calendar;
import java.util.List;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * @exclude
 */
public class CreateResourceEngine
    extends CreateEngineImpl
{
    private static final Logger LOG = LoggerFactory.getLogger(CreateResourceEngine.class);
    
    public CreateResourceEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Fills defaultResource with a value for each field the caller left unset on newResource. The
     * parent is resolved first because, when one is given, it supplies CalendarId, ResourceType,
     * CostQtyType and CurrencyId.
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        Resource defaultResource = (Resource) defaultBO;
        Resource newResource = (Resource) newBO;
        ObjectId parentResourceId = null;

        //
        // Make sure the app sets ParentResourceId
        //
        if (newResource.isFieldChanged(ResourceDef.ID_ParentResourceId))
            parentResourceId = newResource.getParentResourceId();
        else
            //
            // Default ParentResourceId is null
            //
            defaultResource.setParentResourceId(null);
        
        //
        // Default UserAssigned is empty String when UserAssigned is set
        //
        if (newResource.isFieldChanged(ResourceDef.ID_UserId))
            defaultResource.setUserAssigned("");

        //
        // Default EmailAddress is null
        //
        if (newResource.isFieldChanged(ResourceDef.ID_EmailAddress) == false)
            defaultResource.setEmailAddress(null);

        //
        // Default OfficePhone is null
        //
        if (newResource.isFieldChanged(ResourceDef.ID_OfficePhone) == false)
            defaultResource.setOfficePhone(null);

        //
        // If parent resource is not set then CalendarId is set to the
        // selected default calendar's CalendarId and CurrencyId is set
        // from the User;
        // otherwise, CalendarId & CurrencyId is from the parent resource
        //
        if (parentResourceId == null)
        {
            // With no parent, CalendarId comes from the transaction's default calendar and
            // CurrencyId from the current user. Each is used only if the caller did not set it.
            if (newResource.isFieldChanged(ResourceDef.ID_CalendarId) == false)
                defaultResource.setCalendarId(getDefaultCalendarId());
            if (newResource.isFieldChanged(ResourceDef.ID_CurrencyId) == false)
                setDefaultCurrencyId(defaultResource);
        }
        else
        {
            // Only the listed fields are loaded for the parent, so reading any other parent field
            // needs it added here. A null result aborts the create with a field error on
            // ParentResourceId.
            Resource parentResource = (Resource) m_pTransaction.getCachedBusinessObject(ResourceDef.RESOURCE_BO_NAME,
                    StrUtil.toCSV(ResourceDef.FLD_ResourceId, ResourceDef.FLD_CalendarId, ResourceDef.FLD_ResourceType,
                            ResourceDef.FLD_CostQtyType, ResourceDef.FLD_CurrencyId), parentResourceId);

            //
            // Default CalendarId to parent resource's CalendarId
            //
            if (parentResource == null)
                throw new BOFieldException(ResourceDef.FLD_ParentResourceId,
                                                "Parent Resource is not found, ParentResourceId="
                                                  + parentResourceId.toString());

            if (newResource.isFieldChanged(ResourceDef.ID_CalendarId) == false)
                defaultResource.setCalendarId(parentResource.getCalendarId());

            //
            // Default ResourceType to parent resource's ResourceType
            //
            if (newResource.isFieldChanged(ResourceDef.ID_ResourceType) == false)
                defaultResource.setResourceType(parentResource.getResourceType());

            //
            // Default CostQuantityType to parent resource's CostQuantityType
            //
            if (newResource.isFieldChanged(ResourceDef.ID_CostQtyType) == false)
                defaultResource.setCostQtyType(parentResource.getCostQtyType());

            //
            // Default CurrencyId to parent resource's CurrencyId
            //
            if (newResource.isFieldChanged(ResourceDef.ID_CurrencyId) == false)
                defaultResource.setCurrencyId(parentResource.getCurrencyId());
        }

        //
        // Default XferCompleteDayCnt to APPGlobal completed day cnt
        //
        GlobalPreferences prefer = getGlobalPreferences();
        // Both transfer windows are defaulted from global preferences on every create, with or
        // without a parent.
        defaultResource.setXferCompleteDayCnt(prefer.getCompletedActTimeWindow());

        //
        // Default XferNotStartDayCnt to APPGlobal not started day cnt
        //
        defaultResource.setXferNotStartDayCnt(prefer.getNotStartedActTimeWindow());

        // The timesheet defaults below depend on the resource type: the caller's value if set,
        // otherwise the default just derived, possibly from the parent.
        ResourceType tempRsrcType = null;
        //
        // check if resourcetype has been changed and get the resource type accordingly
        //
        if(newResource.isFieldChanged(ResourceDef.ID_ResourceType))
        {
            tempRsrcType = newResource.getResourceType();
        }
        else
        {
            tempRsrcType = defaultResource.getResourceType();
        }
        
        //
        // Guage setting of AutoComputeActualsFlag & TimesheetsFlag
        //
        if ((prefer.getResourceUseTSFlag()) &&
             tempRsrcType == ResourceType.LABOR)
        {
            // Only labor resources under global timesheet use get TimesheetFlag YES and
            // AutoComputeActualsFlag NO. Every other case gets the reverse, including a null type.
            defaultResource.setAutoComputeActualsFlag(YesNo.NO);
            defaultResource.setTimesheetFlag(YesNo.YES);
            
            // The default approval manager is copied only for approval levels 1 or 2, and only
            // when one is configured. Otherwise TSApprovalUserId keeps its static default.
            if((prefer.getTSApprovalLevels() == 1) || 
                (prefer.getTSApprovalLevels() == 2))
            {                
                ObjectId tsApprovalMgr = prefer.getDefaultTSApprovalMgr();    
                if(tsApprovalMgr != null)
                {                
                    defaultResource.setTSApprovalUserId(tsApprovalMgr);
                }            
            }
        }
        else
        {
            defaultResource.setAutoComputeActualsFlag(YesNo.YES);
            defaultResource.setTimesheetFlag(YesNo.NO);
        }

        //
        // Create a GUID for this resource
        //
        defaultResource.setGuid(GuidHelper.getEncodedGuid());

        //
        // Locale-aware defaults for ResourceShortName and ResourceName
        //
        defaultResource.setResourceName(
                m_pTransaction.getStringLocalizer().getLocalString("txt.newResourceName"));

        defaultResource.setResourceShortName(
                m_pTransaction.getStringLocalizer().getLocalString("txt.newResourceShortName"));

        // The short name is adjusted only when this field was set by the caller and
        // ENSURE_UNIQUE_VALUE lists ResourceShortName among its comma-separated field names.
        if (newResource.isFieldChanged(ResourceDef.ID_ResourceShortName))
        {
            PRequestOptions options = getPTransaction().getRequest().getRequestOptions();

            if (options != null)
            {

                String uniqueFields = (String) options.getOption(PRequestOptionItem.ENSURE_UNIQUE_VALUE);

                if (!StrUtil.isEmpty(uniqueFields))
                {
                    List<String> ensureUniqueFields = StrUtil.csvToList(uniqueFields);

                    if (ensureUniqueFields.contains(ResourceDef.FLD_ResourceShortName))
                        validateUniqueName(newResource);

                }
            }
        }
    }

    /**
     * Adjusts the ResourceShortName of the new resource so that it does not
     * clash with existing short names; failures are only logged.
     */
    private void validateUniqueName(BusinessObject newBO)
    {
        String resourceShortName = "";

        try
        {

            // Uses the value the caller supplied on the new row set, not a defaulted one.
            resourceShortName = newBO.getNewRowSet().getString(ResourceDef.FLD_ResourceShortName);

            PrmBindParam[] params = new PrmBindParam[1];

            // We use the lower string of the the current resource shortname because we will be doing case insensitive comparison.
            params[0] = new PrmBindParam(Types.VARCHAR,
                    SQLStatementUtil.escapeStringForLike(resourceShortName.toLowerCase(m_pTransaction
                            .getStringLocalizer().getLocale()))
                            + "%");

            // Finds existing short names that start with the lowered name, ignoring case. Escaping
            // keeps % and _ in the name literal, and the appended % makes it a prefix match. For
            // example, "Crew" matches "crew", "CREW 1" and "Crewman".
            String filter = " LOWER(ResourceShortName) LIKE ?";

            Resource[] resources = ServerDAOFactory.getInstance()
                    .getDAO(Resource.class).load(m_pTransaction, ResourceDef.FLD_ResourceShortName, filter, params);

            // With no match the name is already free and is kept as given.
            if (resources != null && resources.length > 0)
            {
                newBO.setValue(ResourceDef.FLD_ResourceShortName,
                        generateUniqueName(resourceShortName, resources, 17));
            }
        }
        catch (Exception pe)
        {
            // Any failure, including the load itself, is only logged, so the create goes on with
            // the unadjusted name.
            LOG.error("Failed to adjust resource short name to ensure uniqueness for resource - "
                    + resourceShortName, pe);
        }
    }

    /**
     * Get global preferences.
     * @return the preferences.
     * @throws PhoenixException on error.
     */
    protected GlobalPreferences getGlobalPreferences()
        throws PhoenixException
    {
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
        return globalCache.getGlobalPreferences(m_pTransaction);
    }

    /**
     * Get the default calendar id.
     * @exception PhoenixException on error.
     */
    private ObjectId getDefaultCalendarId()
        throws PhoenixException
    {
        // Casts the transaction's default calendar to ServerSideCalendarFacade; any other type
        // throws ClassCastException.
        ServerSideCalendarFacade calFac = (ServerSideCalendarFacade)
                getPTransaction().getDefaultCalendar();
        return calFac.getBOCalendar().getCalendarId();
    }

    /**
     * Set the default CurrencyId from the current User in the transaction.
     */
    private void setDefaultCurrencyId(Resource defaultResource)
        throws PhoenixException
    {
        try
        {
            ObjectId uid = getPTransaction().getUserId();
            // Any failure here, including a null user, is rethrown as a PhoenixException naming
            // the currency step.
            User user = (User) m_pTransaction.getCachedBusinessObject(UserDef.USER_BO_NAME,
                    "UserId,CurrencyId", uid);
            defaultResource.setCurrencyId(user.getCurrencyId());
        }
        catch (Exception exp)
        {
            throw new PhoenixException("Create resource exception: " +
                    "set default currency id, " + exp.getMessage(), exp);
        }
    }

    /**
     *  This method is executed within transaction
     *  @exclude
     */
    @Override
    protected void performCreateWithinTransaction(BusinessObject newBO)
        throws PhoenixException
    {
        // Writes the resource's first rate rows: one dated rate if it has no shift, otherwise one
        // rate per shift period.
        Resource rsrc = (Resource) newBO;

        //
        // Overwrite if ShiftId was not set to allow support for setting
        // an "empty" ShiftId
        //
        if (!rsrc.isFieldChanged(ResourceDef.ID_ShiftId))
        	rsrc.setShiftId(null);
        
        // Only Boolean.TRUE for DO_NOT_CREATE_DEFAULT_RESOURCE_RATE skips rate creation; any other
        // value, including the string "true", does not.
        PRequestOptions options = m_pTransaction.getRequest().getRequestOptions();

        if (options != null)
        {
            Object bypassDefaultResourceRate = options.getOption(PRequestOptionItem.DO_NOT_CREATE_DEFAULT_RESOURCE_RATE);

            if (Boolean.TRUE.equals(bypassDefaultResourceRate))
                return;
        }

        //
        // If the resource doesn't have a shift on it's creation, create new
        // ResourceRate for the new resource, the ResourceRate's StartDate
        // is January 1 of the current year, 00:00:00.
        //
        ObjectId shiftId = rsrc.getShiftId();

        if (shiftId == null)
        {
            ResourceRate rsrcrate = new ResourceRate();
            rsrcrate.setResourceId(rsrc.getResourceId());

            //
            // Default StartDate is current year, in time 0:00:00
            //
            Calendar today = Calendar.getInstance();
            // Months are zero-based, so (year, 0, 1, 0, 0, 0) is January 1 of the current year at
            // midnight in the default time zone.
            today.set(today.get(Calendar.YEAR),
                    0, 1, 0, 0, 0);
            // set(...) leaves the milliseconds from getInstance in place; clearing them makes the
            // start exactly midnight.
            today.set(Calendar.MILLISECOND, 0);
            rsrcrate.setStartDate(new BeginDate(today.getTime()));
            ServerDAOFactory.getInstance().getDAO(ResourceRate.class).create(
                    getPTransaction(), rsrcrate);
        }
        else
        {
            //
            // Get the shift period id, create new ResourceRate for it.
            //
            ShiftPeriod[] shiftPeriods = ServerDAOFactory.getInstance().getDAO(ShiftPeriod.class).load(
                    getPTransaction(), ShiftPeriodDef.FLD_ShiftPeriodId,
                                        "ShiftId = " + shiftId.toString());

            // A shift without periods fails the whole create instead of leaving the resource with
            // no rates.
            if (shiftPeriods != null && shiftPeriods.length != 0)
            {
                for (ShiftPeriod shiftPeriod : shiftPeriods)
                {
                    ResourceRate rsrcrate = new ResourceRate();
                    rsrcrate.setResourceId(rsrc.getResourceId());
                    rsrcrate.setShiftPeriodId(shiftPeriod.getShiftPeriodId());
                    ServerDAOFactory.getInstance().getDAO(ResourceRate.class).create(
                            getPTransaction(), rsrcrate);
                }
            }
            else
                throw new PhoenixException("Could not find ShiftPeriod for specified Shift.");
        }
    }
}

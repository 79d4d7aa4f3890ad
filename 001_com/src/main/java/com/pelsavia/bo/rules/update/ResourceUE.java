/*
 * Applies the business rules that run when a Resource record is updated inside a transaction.
 * addExtraFields makes sure the fields the later rules read are loaded. performFieldValidationRow
 * checks user edits. performBizRule then adjusts the resource's timesheet, user, parent, type,
 * contact, calendar, currency and overtime data, and returns any extra User or Resource records
 * that must be saved with it. performUpdatesWithinTransaction adds SQL side effects for shift
 * rates, primary roles and private calendars. Several helpers record errors in the shared bfe
 * field, and performBizRule throws it at the end if it holds any; importMode, which is inherited,
 * switches several rules off or changes how they act.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.SettingsProviderFactory;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.BOCalendar;
import com.pelsavia.bo.schema.server.GlobalPreferences;
import com.pelsavia.bo.schema.server.PrmCurrency;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.ResourceRole;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.bo.schema.server.User;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.sql.PrmStoredProcParam;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.DBEngineType;
import com.pelsavia.enm.ResourceType;
import com.pelsavia.infr.log.LogFactory;

import java.sql.ResultSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Set;

public class ResourceUE extends BOUpdateProcessor
{
    /**
     * Shared error collector for the bizrule helpers (updateTSApprovalUser, chkParentResource,
     * chkResourceType, chkCalendar, chkCurrency), which put errors into its field-error map
     * instead of throwing. performBizRule throws it once it holds at least one error. The bfe
     * parameter of performFieldValidationRow hides this field, so that method never writes to it.
     */
    public BOFieldException bfe = new BOFieldException();
    
    public ResourceUE(PTransaction pTran)
    {
        super(pTran);
    }
    
    @Override
    protected void addExtraFields(BusinessObject bo, Set<String> fieldSet)
    {
        // UserId and ResourceType are always loaded, because assignUser, chkContact,
        // hasTimesheetAccess and chkResourceType read them on many paths.
        fieldSet.add(ResourceDef.FLD_UserId);
        fieldSet.add(ResourceDef.FLD_ResourceType);
        // A change to any of field indexes 27, 25, 8 or 28 can trigger applyTimesheetFlags,
        // assignUser or chkResourceType, and these read and write the timesheet, auto-compute,
        // approval user and user-assigned fields.
        if(bo.isFieldChanged(27) || bo.isFieldChanged(25) ||
           bo.isFieldChanged(8) || bo.isFieldChanged(28) )
        {
            fieldSet.add(ResourceDef.FLD_TimesheetFlag);
            fieldSet.add(ResourceDef.FLD_AutoComputeActualsFlag);
            fieldSet.add(ResourceDef.FLD_TSApprovalUserId);
            fieldSet.add(ResourceDef.FLD_UserId);
            fieldSet.add(ResourceDef.FLD_UserAssigned);
        }
        if(bo.isFieldChanged(10))
            fieldSet.add(ResourceDef.FLD_TimesheetFlag);
        if(bo.isFieldChanged(20))
            fieldSet.add(ResourceDef.FLD_ParentResourceId);
        if(bo.isFieldChanged(1))
            fieldSet.add(ResourceDef.FLD_NumLevelsToRoot);
        // A change to index 8 or 28 can lead to syncUserContact, which copies name, email and
        // phone between the resource and its user.
        if(bo.isFieldChanged(8) || bo.isFieldChanged(28))
        {
            fieldSet.add(ResourceDef.FLD_ResourceName);
            fieldSet.add(ResourceDef.FLD_EmailAddress);
            fieldSet.add(ResourceDef.FLD_OfficePhone);
        }
        // For indexes 31, 33 and 22, chkContact builds a User from the resource's name, email and
        // phone, and from the stored UserId when the row has none.
        if (bo.isFieldChanged(31) || 
            bo.isFieldChanged(33) ||
            bo.isFieldChanged(22)) 
        {
            fieldSet.add(ResourceDef.FLD_UserId);
            fieldSet.add(ResourceDef.FLD_ResourceName);
            fieldSet.add(ResourceDef.FLD_EmailAddress);
            fieldSet.add(ResourceDef.FLD_OfficePhone);
        }

        if (bo.isFieldChanged(36))
        {
            // checkOvertimeAllowed and prepareRow compare the overtime factor against this flag.
            fieldSet.add(ResourceDef.FLD_OverTimeAllowedFlag);
        }
    }
    
    @Override
    protected BOFieldException performFieldValidationRow(BusinessObject bo, boolean bUserChanged, BOFieldException bfe)
        throws PhoenixException
    {
        // The base validation runs first, and its result is passed on so that errors from both
        // levels build up in one exception.
        bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);
        
        // The resource-specific checks apply only when the caller reports user changes; otherwise
        // the base result is returned unchanged.
        if(!bUserChanged)
            return bfe;
        
        Resource rsrc = (Resource) bo;
        //validate Primary Role can not be assigned to material resource
        if (rsrc.getResourceType() == ResourceType.MATERIAL )
        {
            if (rsrc.isFieldChanged(3) && rsrc.getPrimaryRoleId() !=null)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.MatRsrcNoPrimaryRole");
                // addFieldError returns the exception to use from here on, which may be a new
                // object when bfe was null, so the result must be assigned back.
                bfe = BOFieldException.addFieldError(bfe, ResourceDef.FLD_PrimaryRoleId, sError);
            }
            //validateOvertime and timesheet
            if (rsrc.isFieldChanged(26) && rsrc.getOverTimeAllowedFlag().equals(YesNo.YES))
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.MatRsrcNoOvertime");
                bfe = BOFieldException.addFieldError(bfe, ResourceDef.FLD_OverTimeAllowedFlag, sError);
            }
            if(rsrc.isFieldChanged(27) && rsrc.getTimesheetFlag().equals(YesNo.YES))
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("err.MatRsrcNoTimesheet");
                bfe = BOFieldException.addFieldError(bfe, ResourceDef.FLD_TimesheetFlag, sError);
            }
        }
        
        // The short-name length is checked against the global preference only when index 20
        // changed.
        if ( rsrc.isFieldChanged(20))
            bfe = checkResourceShortName( rsrc, bfe);
        return bfe;
    }

    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
    throws PhoenixException
    {
        // Text UDFs are handled before any rule reads the row.
        handleEmptyTextUdf(bo);
        Resource rsrc = (Resource) bo;
        // Stays false unless one of the timesheet-related fields changed. It is used only by
        // applyTimesheetFlags.
        boolean bhasTimesheetAccess = false;

        //Create a list of business objects which were changed during this broker call
        List<BusinessObject> changedRecords = new ArrayList<BusinessObject>();
        if(bo.isFieldChanged(27) || bo.isFieldChanged(25) ||
                bo.isFieldChanged(8))
        {
            // hasTimesheetAccess adds the import-mode and labor-type gates on top of the license
            // check.
            bhasTimesheetAccess = hasTimesheetAccess(rsrc);
            applyTimesheetFlags(rsrc, bhasTimesheetAccess );    
        }

        if (rsrc.isFieldChanged(8))
        {
            // assignUser is given the raw license result, not bhasTimesheetAccess, so here the
            // import-mode and labor-type gates do not apply. It returns null when nothing extra
            // needs saving, for example when the user was cleared or the change was reverted.
            List<? extends BusinessObject> temp = assignUser(rsrc, hasTimesheetLicense(rsrc));
            if(temp != null)
                changedRecords.addAll(temp);
        }

        // This runs after applyTimesheetFlags and assignUser, so it sees the timesheet flag they
        // settled on when deciding to clear or default the approval user.
        if(rsrc.isFieldChanged(27) ||  rsrc.isFieldChanged(10))
            updateTSApprovalUser(rsrc);

        if (rsrc.isFieldChanged(1) )
            chkParentResource(rsrc);

        // A type change is handled entirely by chkResourceType. When only index 16 changed, labor
        // and nonlabor resources lose any unit, because a unit applies only to the material case.
        if (rsrc.isFieldChanged(28) )
            chkResourceType(rsrc);
        else if( rsrc.isFieldChanged(16))
        {
            // The type is converted through its string form into the ResourceType constant, so the
            // identity comparisons below work.
            ResourceType temptype = ResourceType.getResourceType(rsrc.getResourceType().toString());
            if((ResourceType.LABOR == temptype || ResourceType.NONLABOR == temptype) && rsrc.getUnitId()!=null)
                rsrc.setUnitId(null);
        }
        // The linked User is only updated when not in import mode.
        if ((!this.importMode) && (rsrc.isFieldChanged(31) ||
                rsrc.isFieldChanged(22) || rsrc.isFieldChanged(33)) )
        {
            // chkContact returns null when neither the row nor the stored record links a user; in
            // that case nothing is added.
            User chguser = chkContact(rsrc);
            if(chguser != null)
                changedRecords.add(chguser);
        }

        if (rsrc.isFieldChanged(4))
            chkCalendar(rsrc);
        
        if (rsrc.isFieldChanged(7))
            chkCurrency(rsrc);        
                
        if (rsrc.isFieldChanged(36))
            checkOvertimeAllowed(rsrc);
        
        // Errors that the helpers recorded in the shared bfe are raised together here, after all
        // rules have run, so the caller sees every problem at once.
        if (bfe.getFieldErrors().size() >= 1)
            throw bfe;
        
        // The returned list holds records such as the updated User or a previously linked Resource
        // that was unlinked. The caller must save them together with this resource.
        return changedRecords;
    }

    @Override
    public void performUpdatesWithinTransaction(BusinessObject bo)
                throws PhoenixException 
    {
    	Resource rsrc = (Resource)bo;
        // Update resource rate records for the old or new shift if the shift has changed.
        if(!importMode && rsrc.isFieldChanged(9))
             updateRatesForShiftChange(rsrc);
        
        // When the primary role changed, the resource must also have that role in its role list.
        // The transaction cache is checked for an existing ResourceId/RoleId pair first, so the
        // same row is not inserted twice.
        if (rsrc.isFieldChanged(3)  && rsrc.getPrimaryRoleId()!= null)
        {
            String sFilter = "ResourceId = " + rsrc.getResourceId().toString() + " and " +
            				 "RoleId = " + rsrc.getPrimaryRoleId().toString();
            ResourceRole[] rsrcRoles = (ResourceRole[])getPTransaction().getCachedBusinessObjects(ResourceRoleDef.RESOURCEROLE_BO_NAME,
                    "ResourceId, RoleId", sFilter);

            //when the resource does not have its primary role yet, add it
            if(rsrcRoles == null || rsrcRoles.length==0)
            {
                // Adds the missing link with skill level 3. The statement is queued with
                // addDMLSQLToTransaction, so it runs as part of the surrounding transaction rather
                // than at once.
                String sSql = "insert into rsrcrole (rsrc_id, role_id, skill_level) values ("
                    + rsrc.getResourceId().toString() + "," + 
                    rsrc.getPrimaryRoleId().toString() + ", 3)";
                addDMLSQLToTransaction(sSql);
            }
        }
        
        // When the calendar changes, delete the old calendar if it was a private resource calendar.
        if(bo.isFieldChanged(4))
        {
            // The original value holds the calendar the resource pointed to before this update. It
            // is null when there was none, and then nothing is deleted.
            ObjectId originalId = (ObjectId)rsrc.getOriginalValue(BOCalendarDef.FLD_CalendarId);
            if(originalId != null)
            {
                BOCalendar oldCal = (BOCalendar)ServerDAOFactory.getInstance().getDAO(BOCalendar.class).load(
                    getPTransaction(), "CalendarId,CalendarType,ResourcePrivate", originalId);
                // Only a calendar that is both marked resource-private and of type RESOURCE is
                // removed, so shared resource calendars and project or global calendars stay in
                // place.
                if((oldCal != null) && (oldCal.getResourcePrivate().equals(YesNo.YES)) && (oldCal.getCalendarType() == CalendarType.RESOURCE))
                {
                    String sSql = "delete from calendar where clndr_id = ?";
                    executeSQL(sSql, new int [] {java.sql.Types.INTEGER}, new Object [] {originalId} );
                }
            }
        }
    }
    
    protected GlobalPreferences getGlobalPreferences4()
    throws PhoenixException {	
    	// Reads the preferences through the transaction's global cache, so repeated calls in one
    	// update do not hit the database each time.
    	return transaction.getGlobalCache().getGlobalPreferences(transaction);		
	}
    
    void checkOvertimeAllowed(Resource rsrc ) throws PhoenixException
    {
        // Overtime factor and flag must agree. For example, with the flag N and a factor of 1.5
        // this throws at once instead of recording a field error. A factor of exactly 0 is
        // allowed.
        if (rsrc.getOverTimeAllowedFlag().equals(YesNo.NO))
        {
            if ( !(rsrc.getOvertimeFactor().doubleValue()==0) )
            {
                throw new PhoenixException(getPTransaction().getFieldTitle(ResourceDef.RESOURCE_BO_NAME, "OverTimeAllowedFlag")+ " is not set, can not change " +
                                   getPTransaction().getFieldTitle(ResourceDef.RESOURCE_BO_NAME, ResourceDef.FLD_OvertimeFactor));
            }
        }
    }
    
    private void applyTimesheetFlags(Resource rsrc ,boolean bhasTimesheetAccess) throws PhoenixException
    {
        String flag = null;
        if (rsrc == null)
            return;
        
        if(rsrc.isFieldChanged(27))
        {
            // Throws when timesheets are switched on without a user. In import mode this applies
            // when the user field was left untouched and is null; in any mode it applies when the
            // user field was changed to null in this same update.
            if(rsrc.getTimesheetFlag().equals(YesNo.YES) && ((importMode && !rsrc.isFieldChanged(8) && rsrc.getUserId() == null)|| 
                    (rsrc.isFieldChanged(8)&& rsrc.getUserId() == null)))
            {
                throw new PhoenixException(getPTransaction().getFieldTitle(ResourceDef.RESOURCE_BO_NAME, ResourceDef.FLD_TimesheetFlag) + " is set and "+
                                    getPTransaction().getFieldTitle(ResourceDef.RESOURCE_BO_NAME, ResourceDef.FLD_UserId)+ " is not set and which should be set."); 
            }   
        }
        
        try
        {
            // A user removed in this update always turns timesheets off, even if the timesheet
            // flag was not part of the change. Any failure while setting the flag is re-raised
            // with a message naming the UserId field.
            if(rsrc.isFieldChanged(8) && rsrc.getUserId()== null )
            {
                rsrc.setTimesheetFlag(YesNo.NO);
            }
        }
        catch(PhoenixException pe)
        {
            throw new PhoenixException(getPTransaction().getFieldTitle(ResourceDef.RESOURCE_BO_NAME, ResourceDef.FLD_UserId)+ " is not set", pe);
        }


        // When the timesheet flag is edited, it is forced to match the access result. If access is
        // true, N becomes Y; if access is false, Y becomes N. flag tracks the value that is now
        // stored.
        if (rsrc.isFieldChanged(27))
        {
            flag = rsrc.getTimesheetFlag().toString();
            if(bhasTimesheetAccess && "N".equalsIgnoreCase(flag))
            {
                rsrc.setTimesheetFlag(YesNo.YES);
                flag = "Y";
            }
            else if(!bhasTimesheetAccess && "Y".equalsIgnoreCase(flag))
            {
                rsrc.setTimesheetFlag(YesNo.NO);
                flag = "N";
            }
            
            // Timesheets and auto-computed actuals exclude each other, so a resource on timesheets
            // stops auto-computing.
            if(flag.equalsIgnoreCase("Y"))
                rsrc.setAutoComputeActualsFlag(YesNo.NO);
            
        }
        // This runs after the block above. If both flags were edited to Y, the block above has
        // already set auto-compute to N, so this test fails and timesheets win. With only
        // auto-compute set to Y, timesheets are switched off.
        if (rsrc.isFieldChanged(25))
        {
            flag = rsrc.getAutoComputeActualsFlag().toString();
            if(flag.equalsIgnoreCase("Y"))
                rsrc.setTimesheetFlag(YesNo.NO);
        }
    }
    
    private boolean hasTimesheetAccess(Resource rsrc) throws PhoenixException
    {
        boolean bhasTimesheetAccess = false;
        // Import mode, a null resource and any type other than labor never get timesheet access.
        // Only labor resources go on to the license check.
        if(importMode || rsrc == null)
            return false;

        if (!rsrc.getResourceType().equals(ResourceType.LABOR))
        {
            return false;
        }
        else
        {
            // determine whether the resource's user is
            // authorized to use timesheets
            bhasTimesheetAccess = hasTimesheetLicense(rsrc);
        }
        return bhasTimesheetAccess;
    }
    
    /**
     * Determine whether the resource's user is authorized to use timesheets
     */
    private boolean hasTimesheetLicense(Resource rsrc)
    throws PhoenixException
    {
        // Loads only the UserId and UserLicenses of the resource's linked user, filtered by its
        // id.
        User[] userid = (User[])ServerDAOFactory.getInstance().getDAO(User.class)
                              .load(getPTransaction(),"UserId,UserLicenses",
                                    "UserId = " + rsrc.getUserId());
        if (userid != null && userid.length >= 1)
        {
            String userLicensesForResource = userid[0].getUserLicenses();
            // when the user has no licenses, timesheets can not be used
            if (userLicensesForResource != null)
                  return  Arrays.asList(userLicensesForResource.split(",")).contains(DBEngineType.TIMESHEET_INTERFACES.toString()); 
        }
        return  false;      
        
    }

    private List<? extends BusinessObject> assignUser(Resource rsrc, boolean bhasTimesheetAccess ) throws PhoenixException
    {
        if(rsrc == null)
            return null;
        
        // A user cleared in this update unlinks timesheets and the approval user. Nothing else
        // needs saving, so null is returned.
        if(rsrc.isFieldChanged(8) && rsrc.getUserId() == null) 
        {
            rsrc.setTimesheetFlag(YesNo.NO);
            rsrc.setTSApprovalUserId(null);
            return null;
        }

        //Create a list of business objects which were changed during this broker call
        List<BusinessObject> changedRecords = new ArrayList<BusinessObject>();
        // UserAssigned "B" means the user link may not change here. The original UserId, or null
        // if there was none, is restored, and no further records are produced.
        if (rsrc.getUserAssigned().equals("B"))
        {
            // Do not allow the userId to be changed; restore the original value.
            ObjectId oldUserId = (ObjectId) rsrc.getOriginalValue(8);
            if(oldUserId != null)
            	rsrc.setUserId(oldUserId);
            else
            	rsrc.setUserId(null);
            return null;
        }
        
        // Finds any resources already linked to the newly chosen user; the two branches below
        // react to them differently.
        Resource[] rsrcChg = (Resource[])ServerDAOFactory.getInstance().getDAO(Resource.class)
                   .load(getPTransaction(), ResourceDef.FLD_ResourceId, "UserId = " + rsrc.getUserId());
        
        // An empty UserAssigned means the user must be free, so a user already linked to another
        // resource is rejected with a field error.
        if (rsrc.getUserAssigned().equals("") )
        {
            if (rsrcChg != null && rsrcChg.length !=0)
            {
                String sError = getPTransaction().getStringLocalizer().getLocalString("Err.UserAlreadyAssignedRsrc");
                throw new BOFieldException(ResourceDef.FLD_UserId, sError);
            }
        }
        else if (rsrc.getUserAssigned().equals("A") )
        {
            // change the old assigned resource to null
            if (rsrcChg != null && rsrcChg.length > 0)
            {
                Resource olduserrsrc = new Resource(rsrcChg[0].getResourceId());
                olduserrsrc.setUserId(null);
                olduserrsrc.setTimesheetFlag(YesNo.NO);
                olduserrsrc.setTSApprovalUserId(null);
                changedRecords.add(olduserrsrc);
                
            }
        }
        
        // update assigned user
        User tempuser = new User(rsrc.getUserId());
        syncUserContact(tempuser, rsrc, changedRecords);

        
        // A licensed user switches timesheets on and auto-compute off. In import mode an approval
        // user that was not set explicitly is dropped, so the default manager below applies
        // instead.
        if( bhasTimesheetAccess )
        {
            rsrc.setTimesheetFlag(YesNo.YES);
            rsrc.setAutoComputeActualsFlag(YesNo.NO);
            if(importMode && !rsrc.isFieldChanged(10))
                rsrc.setTSApprovalUserId(null);
            
            if (rsrc.getTSApprovalUserId() == null)
            {
                GlobalPreferences prefer = getGlobalPreferences4();
                // The default approval manager is applied only when approval levels are above zero
                // or the resource-use-timesheet preference is on; otherwise the approval user
                // stays null.
                if ( (prefer.getTSApprovalLevels() > 0) || (prefer.getResourceUseTSFlag()) )
                    rsrc.setTSApprovalUserId(prefer.getDefaultTSApprovalMgr());
            }
        }
        else 
        {
            rsrc.setTimesheetFlag(YesNo.NO);
            rsrc.setTSApprovalUserId(null);
            
        }
        return changedRecords;        
    }
        
    private void updateTSApprovalUser(Resource rsrc) throws PhoenixException
    {
        // This repeats the user-cleared reset from assignUser, because this method can also be
        // reached when only index 27 or 10 changed.
        if(rsrc.isFieldChanged(8) && rsrc.getUserId() == null) 
        {
            rsrc.setTimesheetFlag(YesNo.NO);
            rsrc.setTSApprovalUserId(null);
            return;
        }

        // Without timesheets there is no approver, so the approval user is cleared before the
        // checks below.
        if (rsrc.getTimesheetFlag().compareTo(YesNo.NO)==0)
            rsrc.setTSApprovalUserId(null);
        
        // In import mode, turning timesheets on without an explicit approver discards any stored
        // approver, so the default below takes over.
        if(importMode && rsrc.isFieldChanged(27) && !rsrc.isFieldChanged(10))
            rsrc.setTSApprovalUserId(null);
        
        if (rsrc.getTSApprovalUserId() != null)
        {
            // The approver is looked up by id. If it is missing, an error is recorded in the
            // shared bfe rather than thrown, so the other rules still run.
            User tsuser = (User)ServerDAOFactory.getInstance().getDAO(User.class).load(getPTransaction(),
                                                 UserDef.FLD_UserId , rsrc.getTSApprovalUserId());
            if (tsuser == null)
                bfe.getFieldErrors().put(ResourceDef.FLD_TSApprovalUserId, getPTransaction().getStringLocalizer().getLocalString("Err.TSApprovalMgrNotFound"));
        }
    
        GlobalPreferences prefer = getGlobalPreferences4();  
        // This is the same default rule as in assignUser. Because the approver was cleared above
        // when timesheets are off, the default is applied only to resources on timesheets that
        // still lack an approver.
        if ((prefer.getTSApprovalLevels() > 0 ||  prefer.getResourceUseTSFlag() ) &&
            rsrc.getTimesheetFlag().compareTo(YesNo.YES)==0 && rsrc.getTSApprovalUserId()==null )
        {
            rsrc.setTSApprovalUserId(prefer.getDefaultTSApprovalMgr());
        }    
    }
    
    /**
     * Validates a new parent resource on two counts. The tree must not grow deeper than the
     * MaxRSRCTreeLevels preference, and the parent chain must not lead back to this resource.
     * Failures are recorded in the shared bfe, and the method returns at the first chain error.
     */
    public void chkParentResource(Resource rsrc) throws PhoenixException
    {
        int iLevelcount = 0;
        if (rsrc.getParentResourceId()!= null)
        {
            Resource[] parRsrc = (Resource[])ServerDAOFactory.getInstance().getDAO(Resource.class).load(getPTransaction(),
                                             "ResourceId,NumLevelsToRoot,ParentResourceId",
                                             "ResourceId =" + rsrc.getParentResourceId());
            if (parRsrc == null || parRsrc.length < 1)
            {
                bfe.getFieldErrors().put(ResourceDef.FLD_ParentResourceId,
                                         getPTransaction().getStringLocalizer().getLocalString("Err.ParentResourceIdNotFound"));   
                return;
            }
            // The parent's NumLevelsToRoot is its depth, and the resource's own subtree depth is
            // added to it below. With no parent this stays 0.
            iLevelcount = parRsrc[0].getNumLevelsToRoot();
        }
        
        ObjectId oid = rsrc.getParentResourceId();
        String sParResourceId = null;
        // sParResourceId is the starting point of the cycle walk below. It stays null when there
        // is no parent.
        if (oid != null && oid.toString().length() > 0)
   	    sParResourceId = oid.toString();

           GlobalPreferences prefer = getGlobalPreferences4();
        
        try
        {
            int imax_rsrc_lvl = prefer.getMaxRSRCTreeLevels() ;
            // Defaults to 1, which is the value used in import mode, where the stored procedure is
            // skipped.
            int result = 1;
            if(!importMode)
            {
                try
                {
                    // count_rsrc_lvls takes the resource id as input and returns the depth of its
                    // subtree through the second, output-only parameter.
                    PrmStoredProcParam [] psp = {  new PrmStoredProcParam(java.sql.Types.INTEGER, rsrc.getResourceId().getPrimaryKeyObject()),
                                                   new PrmStoredProcParam(java.sql.Types.INTEGER) };
                    executeStatement("count_rsrc_lvls",  psp   );
                    result = psp[1].getInt();
                } 
                catch (PhoenixException e)
                {
                    LogFactory.getLogger(ResourceUE.class).error(e.getMessage(), e);
                    throw new PhoenixException(" ResourceUE:CountLVL:" +  e.getMessage(), e);
                }
            }
            // For example, with a parent at NumLevelsToRoot 3, a subtree depth of 2 and a maximum
            // of 4, the sum 5 exceeds 4 and a level error naming the maximum is recorded.
            if ( (iLevelcount + result) > imax_rsrc_lvl)
            {
                String errmsg = getPTransaction().getStringLocalizer().getFormattedLocalString("Err.ParentResourceIdLevel", Integer.toString(imax_rsrc_lvl));
                bfe.getFieldErrors().put(ResourceDef.FLD_ParentResourceId, errmsg);
            }  
            if (rsrc.getParentResourceId() != null)
            {
                Resource[] nextParRsrc = null;
                if (sParResourceId == null)
                    sParResourceId = "";

                // walk up the parent chain to detect cycles
                while (sParResourceId != null && !"".equals(sParResourceId) )
                {
                    if(rsrc.getResourceId().toString().equals(sParResourceId) )
                    {
                        bfe.getFieldErrors().put(ResourceDef.FLD_ParentResourceId,
                                                 getPTransaction().getStringLocalizer().getLocalString("Err.ParentResourceIdIsChild"));
                        return;
                    }
                    
                    nextParRsrc = (Resource[])ServerDAOFactory.getInstance().getDAO(Resource.class)
                    			.load(getPTransaction(), "ResourceId,ParentResourceId",
                                    "ResourceId = " + sParResourceId);

                    // An ancestor missing from the database stops the walk with a not-found error.
                    if ( nextParRsrc == null || nextParRsrc.length < 1)
                    {
                        bfe.getFieldErrors().put(ResourceDef.FLD_ParentResourceId, 
                                                  getPTransaction().getStringLocalizer().getLocalString("Err.ParentResourceIdNotFound"));  
                        return;
                    }   
                    if(nextParRsrc[0].getParentResourceId() == null)
                        sParResourceId = "";
                    else
                            sParResourceId =   nextParRsrc[0].getParentResourceId().toString();
                    }    
                } 
        } 
        catch(Exception e)
        {
            throw new PhoenixException("ResourceUE:update parent resource failed" + e.getMessage(), e );
        }   
    }

    public void chkResourceType(Resource rsrc ) throws PhoenixException
    {
        // A resource type may change only while the resource has no assignments; otherwise the
        // type is reverted in the else branch.
        Assignment[] rsrcassign = (Assignment[])ServerDAOFactory.getInstance().getDAO(Assignment.class).
        load(getPTransaction(), AssignmentDef.FLD_ResourceId, "ResourceId = " + rsrc.getResourceId() );
        if( rsrcassign == null || rsrcassign.length ==0 )
        {
            ResourceType temptype = ResourceType.getResourceType(rsrc.getResourceType().toString());
            // Material resources cannot hold roles, overtime or a primary role, so all role links
            // are deleted and those fields are reset. Field index 36 is set to 0.0 together with
            // the overtime flag.
            if(ResourceType.MATERIAL == temptype)
            {
                ResourceRole[] tempRsrcRole = (ResourceRole[])ServerDAOFactory.getInstance().getDAO(ResourceRole.class).
                                      load(getPTransaction(), "ResourceId, RoleId", 
                                           "ResourceId = " + rsrc.getResourceId());
                if( tempRsrcRole != null && tempRsrcRole.length != 0 )
                {
                    ObjectId[] rsrcRoleList = new ObjectId[tempRsrcRole.length];
                    for(int i =0 ;i < tempRsrcRole.length; i++)
                    {
                        // Each role link is deleted by a composite key of resource id and role id.
                        // Both ids are parsed from their string forms into ints, so they must be
                        // numeric.
                        int iRsrcId =  Integer.parseInt(tempRsrcRole[i].getResourceId().toString());
                        int iRoleId =  Integer.parseInt(tempRsrcRole[i].getRoleId().toString());
                        rsrcRoleList[i] = new ObjectId(new int [] { iRsrcId , iRoleId});
                    }
                    ServerDAOFactory.getInstance().getDAO(ResourceRole.class).delete(getPTransaction(), rsrcRoleList);
                }
                rsrc.setOverTimeAllowedFlag(YesNo.NO);
                rsrc.setDouble(36, 0.0);
                rsrc.setPrimaryRoleId(null);  
            }
            else
            {
                // Only material resources keep a unit.
                rsrc.setUnitId(null);  
            }
            // Only labor resources may be linked to a user and use timesheets; every other type
            // loses the user, the timesheet flag and the approver.
            if(ResourceType.LABOR != temptype)
            {
                rsrc.setUserId(null);
                rsrc.setTimesheetFlag(YesNo.NO);
                rsrc.setTSApprovalUserId(null);
            }
        }
        else
        {
            // With assignments present, the type is put back to its original value. An error is
            // recorded when index 16 is unchanged or index 28 still reports changed after the
            // revert.
            rsrc.setResourceType((ResourceType)rsrc.getOriginalValue(ResourceDef.FLD_ResourceType));
            if (!rsrc.isFieldChanged(16) || rsrc.isFieldChanged(28))
            {
                bfe.getFieldErrors().put(ResourceDef.FLD_ResourceType,
                                       getPTransaction().getStringLocalizer().getLocalString("err.cannotchangelaborclass1"));
            }
        }      
    }
    
 
    
    /**
     * Create or update a User who has been created or changed through changes to Resource
     * @return the User that should be added to the transaction OR NULL.
     */
    public User chkContact(Resource rsrc) throws PhoenixException
    {
        Integer userId = null;
        // When the row carries no UserId, the stored resource record is read so that the user
        // previously linked there still receives the contact update.
        if(rsrc.getUserId() == null){
            Resource[] rr = (Resource[])ServerDAOFactory.getInstance().getDAO(Resource.class)
                            .load(getPTransaction(), ResourceDef.FLD_UserId, "ResourceId = " + rsrc.getResourceId());
            if((rr != null) && (rr.length != 0) && (rr[0].getUserId() != null))
                userId = Integer.valueOf(rr[0].getUserId().toString());   
        }
        else{
            userId = rsrc.getUserId().toInteger();
        }

        if(userId != null){
            User tempuser = new User(new ObjectId(userId));
            String actualName = rsrc.getResourceName();        
                
            //truncate actual name to the field's max length
            int maxActualNameLength = UserDef.USER_DEF.findField(UserDef.FLD_ActualName).getMaxLength().intValue();
            if(actualName != null && actualName.length() > maxActualNameLength) {
                actualName =  actualName.substring(0, maxActualNameLength);
            }
            // The returned User holds only the id and these three contact fields. The caller adds
            // it to the records saved with this update.
            tempuser.setActualName(actualName);               
            tempuser.setEmailAddress(rsrc.getEmailAddress());
            tempuser.setOfficePhone(rsrc.getOfficePhone());
            return tempuser;
        }
        else{
            return null;
        }
    }
    
    public void chkCalendar(Resource rsrc) throws PhoenixException
    {
         //Verify the calendar type
        BOCalendar cal = (BOCalendar)ServerDAOFactory.getInstance().getDAO(BOCalendar.class).
                       load(getPTransaction(), "CalendarId,CalendarType,ResourcePrivate", 
                       rsrc.getCalendarId());
        // A missing calendar and a project calendar are both recorded in bfe. A private resource
        // calendar gets one more check for whether another resource already uses it.
        if(cal == null)
            bfe.getFieldErrors().put(BOCalendarDef.FLD_CalendarId, getPTransaction().getStringLocalizer().getLocalString("Err.CalendarIdNotFound"));
        else if (CalendarType.PROJECT == cal.getCalendarType())
            bfe.getFieldErrors().put(BOCalendarDef.FLD_CalendarType, getPTransaction().getStringLocalizer().getLocalString("Err.CalendarTypeNotCorrect"));
        else if (CalendarType.RESOURCE == cal.getCalendarType() &&  cal.getResourcePrivate().equals(YesNo.YES))
        {
            PrmBindParam param = new PrmBindParam(java.sql.Types.INTEGER, cal.getCalendarId());
            try
            {
                // Counts the rsrc rows already pointing at this calendar. Any count above zero
                // means the private calendar is taken.
                ResultSet rs = executeSelect("select count(rsrc_id) from rsrc where clndr_id = ?", new PrmBindParam[]{param});
                if((rs != null) && rs.next())
                {
                    if(rs.getInt(1) > 0)
                    {
                        //the private calendar is already assigned to a resource
                        throw new BOFieldException(ResourceDef.FLD_CalendarId, 
                        transaction.getStringLocalizer().getLocalString("err.privatecalendarinuse"));
                    }
                }
            } 
            catch (Exception e) {
                throw new PhoenixException(e.getMessage(), e);
            }
        }
    }
    
    /** 
     * ensure that the specified currency exists 
     */    
    public void chkCurrency(Resource rsrc) throws PhoenixException
    {
        // A currency id with no matching record adds a not-found error to bfe; nothing is thrown
        // here.
        PrmCurrency curr = (PrmCurrency)ServerDAOFactory.getInstance().getDAO(PrmCurrency.class).
                       load(getPTransaction(), PrmCurrencyDef.FLD_CurrencyId , rsrc.getCurrencyId() );
        if (curr == null)
            bfe.getFieldErrors().put(PrmCurrencyDef.FLD_CurrencyId, getPTransaction().getStringLocalizer().getLocalString("Err.CurrencyIdNotFound"));
    }
    
    /**
     * Get the shift periods for the specified shift. 
     * Exception is thrown if shift periods are not found.
     */
    protected ShiftPeriod[] getShiftPeriods(ObjectId shiftId) 
        throws PhoenixException
    {
        // A null shift id gives null rather than an exception. updateRatesForShiftChange asks for
        // periods only for shift ids it has checked are not null in the added and removed cases.
        if(shiftId == null)
            return null;
        
        // The periods come from the transaction cache. Callers treat element 0 as the first period
        // of the shift and rely on the array positions to match old periods to new ones.
        ShiftPeriod[] shiftPeriods = (ShiftPeriod[])getPTransaction().getCachedBusinessObjects(ShiftPeriodDef.SHIFTPERIOD_BO_NAME, 
                                            "ShiftPeriodId, ShiftStartTime",
                                            "ShiftId = " + shiftId.toString()); 
        
        if(shiftPeriods == null || shiftPeriods.length == 0)
        {
            throw new PhoenixException("Could not find ShiftPeriod for the specified Shift.");
        }
        return shiftPeriods;
    }
    
    /**
     * Get the Resource Rate records for the passed resource and shift period.
     * Without a shift period, all rates of the resource are returned ordered by shift period.
     */
    protected ResourceRate[] hasProjectResourceAccess(ObjectId rsrcId, ObjectId shiftPeriodId)
        throws PhoenixException
    {
        if(rsrcId == null)
            return null;
        
        // Loads every column that copyResourceRate needs to duplicate a rate.
        String sFields = "ResourceRateId,ResourceId,ShiftPeriodId,StartDate,MaxUnitsPerTime,CostPerQuantity,CostPerQuantity2,CostPerQuantity3,CostPerQuantity4,CostPerQuantity5";
        
        String sFilter = "ResourceId = " + rsrcId.toString();
        if(shiftPeriodId != null)
        {
            sFilter = sFilter +  " and ShiftPeriodId = " + shiftPeriodId.toString();
        }
        else
        {
            // With no shift period, the order clause is appended to the filter text, so all of the
            // resource's rates come back sorted by shift period.
            sFilter =  sFilter + " order by ShiftPeriodId asc";
        }
        
        return (ResourceRate[])ServerDAOFactory.getInstance().getDAO(ResourceRate.class)
                   .load(getPTransaction(), sFields, sFilter);
    }
    
    protected ObjectId copyResourceRate(Resource rsrc, ObjectId shiftPeirodId, ResourceRate oldRsrcRate)
        throws PhoenixException
    {
        // The resource is cached in the transaction before the rate is created.
        getPTransaction().cacheBusinessObject(rsrc);
        
        ObjectId rsrcId = rsrc.getResourceId();
        ResourceRate rsrcrate = new ResourceRate();
        rsrcrate.setResourceId(rsrcId);
        rsrcrate.setShiftPeriodId(shiftPeirodId);
        // The new rate keeps the old start date and max units. Each of the five cost values is
        // copied only when it is present, so a missing cost stays unset on the copy.
        rsrcrate.setStartDate(oldRsrcRate.getStartDate());
        rsrcrate.setMaxUnitsPerTime(oldRsrcRate.getMaxUnitsPerTime());
        Cost cpq = oldRsrcRate.getCostPerQuantity();
        if(cpq != null)
            rsrcrate.setCostPerQuantity(cpq);
        Cost cpq2 = oldRsrcRate.getCostPerQuantity2();
        if(cpq2 != null)
            rsrcrate.setCostPerQuantity2(cpq2);
        Cost cpq3 = oldRsrcRate.getCostPerQuantity3();
        if(cpq3 != null)
            rsrcrate.setCostPerQuantity3(cpq3);
        Cost cpq4 = oldRsrcRate.getCostPerQuantity4();
        if(cpq4 != null)
            rsrcrate.setCostPerQuantity4(cpq4);
        Cost cpq5 = oldRsrcRate.getCostPerQuantity5();
        if(cpq5 != null)
            rsrcrate.setCostPerQuantity5(cpq5);
        // The rate is created through the DAO at once, and the new rate's id is returned.
        return ServerDAOFactory.getInstance().getDAO(ResourceRate.class).create(getPTransaction(), rsrcrate);
    }
    
    /**
     * Resources that have a shift assigned can have rates per shift period.
     * 
     * When the shift changes, the rate records are moved, deleted or copied so that
     * they match the shift periods of the new shift.
     */
    protected void updateRatesForShiftChange(Resource rsrc)
        throws PhoenixException
    {
        // The original value at index 9 is the shift before this update, and getShiftId is the new
        // one. Their null states choose one of the three cases below.
        ObjectId oldShiftId = (ObjectId)rsrc.getOriginalValue(9);
        ObjectId newShiftId = rsrc.getShiftId();
        String sRsrcId = rsrc.getResourceId().toString();
        
        String sSql = null;
        
        // If a shift is removed from a resource, delete all rate records whose shift period is not
        // the first shift period of the removed shift. Then clear the shift period of the remaining records.
        if(oldShiftId != null && newShiftId == null)
        {
            // For example, with old periods [a,b,c], every rate on b or c is deleted and the rates
            // on a lose their shift period. The two statements are queued in this order, so the
            // delete runs before the update.
            ShiftPeriod[] oldShiftPeriods = getShiftPeriods(oldShiftId);
            String sOldFirstPeriodId = oldShiftPeriods[0].getShiftPeriodId().toString();            
            sSql = "delete from rsrcrate where rsrc_id = " + sRsrcId + " and shift_period_id <> " + sOldFirstPeriodId;
            addDMLSQLToTransaction(sSql);            
            sSql = "update rsrcrate set shift_period_id = null where rsrc_id = " + sRsrcId + " and shift_period_id = " + sOldFirstPeriodId;
            addDMLSQLToTransaction(sSql); 
        }
        // If no shift was assigned and rates are available, the rates are moved to the
        // first shift period of the new shift and copied to the remaining shift periods.
        else if(oldShiftId == null && newShiftId != null)
        {
        	//select the rates of this resource.
        	// Note: there may have multiple rates.
            ResourceRate[] oldRates = hasProjectResourceAccess( rsrc.getResourceId(), null);
            if(oldRates == null || oldRates.length == 0)
                return;
            
            ShiftPeriod[] newShiftPeriods = getShiftPeriods(newShiftId);
            String sNewFirstPeriodId = newShiftPeriods[0].getShiftPeriodId().toString();
            // Move the existing rates to the first shift period of the new shift.
            // The rate amount and start date are not changed.
            sSql = "update rsrcrate set shift_period_id = " + sNewFirstPeriodId + " where rsrc_id = " + sRsrcId;
            addDMLSQLToTransaction(sSql);
            
            // Copy each existing rate to the remaining shift periods of the new shift.
            for(int i = 1; i < newShiftPeriods.length; i++)
            {
            	for(ResourceRate oldRate:oldRates)
            		copyResourceRate( rsrc, newShiftPeriods[i].getShiftPeriodId(), oldRate);
            }
        }
        // If both old and new shifts exist then we need to delete, update, or copy based on whether
        // the number shift periods used by old and new shift is different.
        else
        {
        	//load the shift periods of the old and new shift.
            ShiftPeriod[] oldShiftPeriods = getShiftPeriods(oldShiftId);
            ShiftPeriod[] newShiftPeriods = getShiftPeriods(newShiftId);
            //select the resource rate of this resource that matched with the first shift period of old shift
            // Note: there may have multiple rates.
            ResourceRate[] oldFirstPeriodRates = null;
            //if the shift periods of the new work shift more than before.
            if(oldShiftPeriods.length < newShiftPeriods.length)
            {
                //get the rates of this resource for the first shift period of old shift
                oldFirstPeriodRates = hasProjectResourceAccess( rsrc.getResourceId(), oldShiftPeriods[0].getShiftPeriodId());
                if(oldFirstPeriodRates == null || oldFirstPeriodRates.length == 0)
                    return;
            }
            
            // Move the rates of each old shift period to the new shift period at the same position.
            int iMinLength = (oldShiftPeriods.length < newShiftPeriods.length)?oldShiftPeriods.length:newShiftPeriods.length;
            // Rates are moved by position, and the period ids are bound as VARCHAR strings. For
            // example, old [a,b,c] and new [x,y] move a to x and b to y, and the following block
            // deletes the rates on c.
            sSql = "update rsrcrate set shift_period_id = ? where rsrc_id = " + sRsrcId + " and shift_period_id = ?";
            int[] bindParamTypes = new int [] {java.sql.Types.VARCHAR, java.sql.Types.VARCHAR};
            for(int i = 0; i < iMinLength; i++)
            {
                Object [] bindParams = new Object [] {newShiftPeriods[i].getShiftPeriodId().toString(), oldShiftPeriods[i].getShiftPeriodId().toString()};
                executeSQL(sSql, bindParamTypes, bindParams);
            }
            
            if(oldShiftPeriods.length > newShiftPeriods.length)
            {
                sSql = "delete from rsrcrate where rsrc_id = " + sRsrcId + " and shift_period_id = ?";       
                bindParamTypes = new int [] {java.sql.Types.VARCHAR};
                for(int i = newShiftPeriods.length; i < oldShiftPeriods.length; i++)
                {
                    Object [] bindParams = new Object [] {oldShiftPeriods[i].getShiftPeriodId().toString()};
                    executeSQL(sSql, bindParamTypes, bindParams);
                }
            }
            else if(oldShiftPeriods.length < newShiftPeriods.length)
            {
                // For example, old [a,b] and new [w,x,y,z] move a to w and b to x, and then copy
                // the rates that were on a into y and z.
                for(int i = oldShiftPeriods.length; i < newShiftPeriods.length; i++)
                {
                	for(ResourceRate oldFirstPeriodRate:oldFirstPeriodRates)
                		copyResourceRate( rsrc, newShiftPeriods[i].getShiftPeriodId(), oldFirstPeriodRate);
                }
            }
        }
    }
    
    @Override
    protected void prepareRow(BusinessObject bo)
    throws PhoenixException
    {
        Resource rsrc = (Resource)bo;
        // When the overtime factor at index 36 changed but overtime is not allowed, the factor is
        // reset to 0 before the row is written.
        if(rsrc.isFieldChanged(36) && rsrc.getOvertimeFactor().doubleValue()!=0 
                && rsrc.getOverTimeAllowedFlag().equals(YesNo.NO))
            rsrc.setDouble(36, 0d);
    }
    
    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException
    {
    	// After the commit, resource and role code fields are refreshed through CodesUE before the
    	// base post-commit work runs.
    	CodesUE cue = new CodesUE(getPTransaction());
    	cue.updateResourceCodeFields(bo);
    	cue.updateRoleCodeFields( bo );
    	
    	super.doPostCommit(bo);
    }
    
    private BOFieldException checkResourceShortName(Resource resource, BOFieldException bfe) throws PhoenixException{
    	
        // Despite its name, resourceId holds the short name, and its length is compared with the
        // global MaxResourceIDLength preference.
        String resourceId = resource.getResourceShortName();
        GlobalPreferences prefer = getGlobalPreferences4();  
        int maxResourceIdLength = prefer.getMaxResourceIDLength();
    	
    	if ( resourceId.length() > maxResourceIdLength){
            //set resourceId errors
            StringLocalizer localizer = getPTransaction().getStringLocalizer();
            String resourceIdStr = localizer.getLocalString("fld.ResourceManagement.Resource.ResourceShortName");
            // The error text is built from the localized field title and the limit. For example,
            // with a limit of 20, a 25-character short name gets a max-length error on the short
            // name field.
            String sResourceIdError = localizer.getFormattedLocalString("errors.maxlength", resourceIdStr, maxResourceIdLength); 
            bfe = BOFieldException.addFieldError(bfe, ResourceDef.FLD_ResourceShortName, sResourceIdError);
    	}
    	return bfe;
    }
    
    private void syncUserContact(User tempuser,Resource rsrc,List<BusinessObject> changedRecords) throws PhoenixException
    {
        // The direction of the copy depends on the authentication mode. With NATIVE, the
        // resource's contact details are pushed into the User, which is added to changedRecords.
        // In any other mode, the User's stored details are pulled onto the resource, and nothing
        // is added to the list.
        String authMode = SettingsProviderFactory.getSettingsProvider().getStringSetting("Authentication.Mode");
        if("NATIVE".equals(authMode))
        {
            String actualName = rsrc.getResourceName();                        
            //truncate actual name to the field's max length
            int maxActualNameLength = UserDef.USER_DEF.findField(UserDef.FLD_ActualName).getMaxLength().intValue();
            if(actualName != null && actualName.length() > maxActualNameLength) {
                actualName =  actualName.substring(0, maxActualNameLength);
            }
            tempuser.setEmailAddress(rsrc.getEmailAddress());
            tempuser.setActualName(actualName);
            tempuser.setOfficePhone(rsrc.getOfficePhone());
            changedRecords.add(tempuser);
        }
        else
        {
            // The user's stored name, email and phone are loaded by the id of tempuser.
            User tempuser2 = (User)ServerDAOFactory.getInstance().getDAO(User.class).load(transaction,
                    StrUtil.toCSV(UserDef.FLD_OfficePhone, UserDef.FLD_ActualName, UserDef.FLD_EmailAddress, UserDef.FLD_OfficePhone), tempuser.getObjectId());
            String resourceName = tempuser2.getActualName();            
            //truncate resource name to the field's max length
            int maxResourceNameLength = ResourceDef.RESOURCE_DEF.findField(ResourceDef.FLD_ResourceName).getMaxLength().intValue();
            if(resourceName != null && resourceName.length() > maxResourceNameLength) {
                resourceName =  resourceName.substring(0, maxResourceNameLength);
            }
            rsrc.setEmailAddress(tempuser2.getEmailAddress());
            rsrc.setResourceName(resourceName);
            rsrc.setOfficePhone(tempuser2.getOfficePhone());
        }

    }
}

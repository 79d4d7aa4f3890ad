package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.AssignmentPeriodActualDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.PrmCurrencyDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.bo.schema.server.Assignment;
import com.pelsavia.bo.schema.server.AssignmentPeriodActual;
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
import com.pelsavia.common.value.NullableCost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.CalendarType;
import com.pelsavia.enm.ResourceType;

import java.sql.ResultSet;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * Resource Update Engine
 *
 */
public class ResourceUE extends UpdateEngineImpl {

  /**
   * Only the id, start date and the five prices are loaded, because currency conversion changes
   * nothing else.
   */
  private static final String RSRC_RATE_LOAD_FIELDS = StrUtil.toCSV(
                              ResourceRateDef.FLD_ResourceRateId,
                              ResourceRateDef.FLD_StartDate,
                              ResourceRateDef.FLD_CostPerQuantity,
                              ResourceRateDef.FLD_CostPerQuantity2,
                              ResourceRateDef.FLD_CostPerQuantity3,
                              ResourceRateDef.FLD_CostPerQuantity4,
                              ResourceRateDef.FLD_CostPerQuantity5);
  /**
   *  A structure used to hold Field validation errors
   */
  public BOFieldException bfe = new BOFieldException();

  /**
   * Constructor
   * @param pTran Phoenix Transaction
   */
  public ResourceUE(PTransaction pTran) {
    super(pTran);
  } // ResourceUE()


  /**
   * Add required fields
   *
   * @param   bo  Business Object instance.
   * @param   fieldSet            Set for adding fields.
   */
  @Override
  protected void addRequiredFields( BusinessObject bo, Set<String> fieldSet ) {
    fieldSet.add( ResourceDef.FLD_UserId );
    fieldSet.add( ResourceDef.FLD_ResourceType );
    // Each group loads the fields that the matching checks later read or reset, so they are
    // present even when the caller did not send them.
    if ( bo.isFieldChanged( 24 ) ||
            bo.isFieldChanged( 22 ) ||
            bo.isFieldChanged( 7 ) ||
            bo.isFieldChanged( 25 )) {
        fieldSet.add( ResourceDef.FLD_TimesheetFlag );
        fieldSet.add( ResourceDef.FLD_AutoComputeActualsFlag );
        fieldSet.add( ResourceDef.FLD_TSApprovalUserId );
        fieldSet.add( ResourceDef.FLD_UserId );
        fieldSet.add( ResourceDef.FLD_UserAssigned );
    }
    if ( bo.isFieldChanged( 9 ) ) {
    	fieldSet.add( ResourceDef.FLD_TimesheetFlag );
    }
    if ( bo.isFieldChanged( 17 ) ) {
    	fieldSet.add( ResourceDef.FLD_ParentResourceId );
    }
    if ( bo.isFieldChanged( 1 ) ) {
    	fieldSet.add( ResourceDef.FLD_NumLevelsToRoot );
    }
    if ( bo.isFieldChanged( 7 ) ||
    		bo.isFieldChanged( 25 )) {
        fieldSet.add( ResourceDef.FLD_ResourceName );
        fieldSet.add( ResourceDef.FLD_EmailAddress );
        fieldSet.add( ResourceDef.FLD_OfficePhone );
    }
    if ( bo.isFieldChanged( 28 ) ||
    		bo.isFieldChanged( 30 ) ||
    		bo.isFieldChanged( 19 ) ) {
        fieldSet.add( ResourceDef.FLD_UserId );
        fieldSet.add( ResourceDef.FLD_ResourceName );
        fieldSet.add( ResourceDef.FLD_EmailAddress );
        fieldSet.add( ResourceDef.FLD_OfficePhone );
    }
    if ( bo.isFieldChanged( 33 ) ) {
        fieldSet.add( ResourceDef.FLD_OverTimeAllowedFlag );
    }
  } // addRequiredFields( BusinessObject )


  /**
   * Validates that required Fields are set, and that the user
   * can update the field. Also makes any changes to optional fields required
   * to the BusinessObject.
   *
   * @param bo - BusinessObject to be validated.
   * @param bUserChanged - flag to indicate if this validation is called
   * @param bfe - BOFieldException - store all errors
   * @return BOFieldException.
   * @throws PhoenixException -
   */
  @Override
  protected BOFieldException  performFieldValidationRow( BusinessObject bo, boolean bUserChanged,
                                                         BOFieldException  bfe )
  throws PhoenixException {
    // This parameter hides the bfe field. Errors found in this method travel in the returned
    // object, not in the field that performBizRule throws.
    bfe = super.performFieldValidationRow( bo, bUserChanged, bfe );

    // The checks below run only when the user changed the row. On other calls only the base
    // validation applies.
    if (!bUserChanged)
    {
       return bfe;
    }

    // All validations assume that the bo is cast-able into a Resource
    Resource rsrc = (Resource)bo;

    //Resource CurrencyId cannot be changed if a resource actual is entered.
    //Check ActualCost to handle value-clearing the Actual Cost that has been entered
    if ( !m_bCalledByCreateEngine && rsrc.isFieldChanged( 6 ))  {
    	AssignmentPeriodActual[] apas = ServerDAOFactory.getInstance().
          getDAO(AssignmentPeriodActual.class).
          load(m_pTransaction,
          			AssignmentPeriodActualDef.FLD_AssignmentPeriodActualId+","+
          			AssignmentPeriodActualDef.FLD_ActualCost,
          			"AssignmentId IN (SELECT taskrsrc_id FROM taskrsrc WHERE rsrc_id=?)",
               new PrmBindParam(Types.INTEGER,rsrc.getResourceId().toInteger()));
    	if(apas != null && apas.length > 0){
    		for(AssignmentPeriodActual apa : apas){
    			if(apa.getActualCost().doubleValue() > 0.0){
    				String sError =
    					getPTransaction().getStringLocalizer().getLocalString("err.hasPastPeriods");
    					bfe = BOFieldException.addFieldError (bfe,
                                                      ResourceDef.FLD_CurrencyId,
                                                      sError);
    					break;
    			}
    		}
    	}
    }

    if(rsrc.getResourceType() == ResourceType.MATERIAL){
      if(rsrc.isFieldChanged( 3 ) && rsrc.getPrimaryRoleId() != null){
        //the primary role associated with the resource cannot be set when resource type is Material
        String sError =
            getPTransaction().getStringLocalizer().getLocalString("err.MatRsrcNoPrimaryRole");
            bfe = BOFieldException.addFieldError (bfe,
                                                  ResourceDef.FLD_PrimaryRoleId,
                                                  sError);
      }
      if(rsrc.isFieldChanged( 23 ) && rsrc.getOverTimeAllowedFlag().equals(YesNo.YES)){
        // overtime cannot be set for the material resource
        String sError =
          getPTransaction().getStringLocalizer().getLocalString("err.MatRsrcNoOvertime");
          bfe = BOFieldException.addFieldError (bfe,
                                                ResourceDef.FLD_OverTimeAllowedFlag,
                                                sError);
      }
      if(rsrc.isFieldChanged( 24 ) && rsrc.getTimesheetFlag().equals(YesNo.YES)){
        // should not set timesheet flag for material resource
        String sError =
            getPTransaction().getStringLocalizer().getLocalString("err.MatRsrcNoTimesheet");
            bfe = BOFieldException.addFieldError (bfe,
                                                  ResourceDef.FLD_TimesheetFlag,
                                                  sError);
      }
    }

    if (rsrc.isFieldChanged( 17 )) {
      bfe = chkResourceIdLength(rsrc, bfe);
    }
    return bfe;
  } // performFieldValidationRow( BO )


    /**
     * Validate the input Business Object. Additional BOs flagged for update are returned.
     *
     * @param bo - BusinessObject to be validated.
     * @return BusinessObject[] - array of other BOs flagged for update.
     * @throws PhoenixException -
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo)
            throws PhoenixException {
        Resource rsrc = (Resource)bo;

        //holding up the changes to be sent back
        List<BusinessObject> changedRecords = new ArrayList<>();


        if(bo.isFieldChanged(24) ||
                bo.isFieldChanged(22) ||
                bo.isFieldChanged(7))
        {
            chkTimeCompute(rsrc);
        }

        if(rsrc.isFieldChanged(7))
        {
            List<? extends BusinessObject> temp = chkUserName(rsrc);
            if(temp != null)
            changedRecords.addAll(temp);
        }


        if(rsrc.isFieldChanged(24) ||
                rsrc.isFieldChanged(9))
        {
            chkTimeFlag(rsrc);
        }

        if (rsrc.isFieldChanged(1))
        {
          chkParentResource(rsrc);
        }

        if(rsrc.isFieldChanged(25))
        {
            chkResourceType(rsrc);
        }
        else if( rsrc.isFieldChanged( 13 ))
        {
          ResourceType temptype = ResourceType.getResourceType(rsrc.getResourceType().toString());
          if(( ResourceType.LABOR == temptype ||
              ResourceType.NONLABOR == temptype ) && rsrc.getUnitId() != null)
          {
            rsrc.setUnitId(null);
          }
        }

        // Contact details go to the linked user only for an existing resource.
        if (!m_bCalledByCreateEngine &&
            (rsrc.isFieldChanged(28) ||
            rsrc.isFieldChanged(19) ||
        		rsrc.isFieldChanged(30)))
        {
            User chguser = chkContact(rsrc);
            if(chguser != null)
              changedRecords.add(chguser);
        }

        if( rsrc.isFieldChanged( 4 ) )
        {
          chkCalendar(rsrc);
        }



      if(rsrc.isFieldChanged( 6 ))
      {
        chkCurrency(rsrc);
      }

      // Validate Overtime Factor related fields
      if(rsrc.isFieldChanged(33))
        chkOverTime(rsrc);

      // Rates are converted only for an existing resource. Under the create engine there are no
      // stored rates to convert.
      if( !m_bCalledByCreateEngine && rsrc.isFieldChanged(6) )
      {
        List<? extends BusinessObject> rates = convertResourceRates(rsrc);
        for (BusinessObject rate : rates)
        {
          changedRecords.add(rate);
        }
      }
        //throw validation errors, when present
        if (bfe.getFieldErrors().size() >= 1)
        {
            throw bfe;
        }
        else
        {
            return changedRecords;
        }
    } // performBizRule( BO )


    /**
   * Performs updates to the BO records themselves such as Create, Update,
   * Delete of Business Objects.
   *
   * @param bo - a Resource BO to be updated
   * @throws PhoenixException -
   */
  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo)
    throws PhoenixException {
    Resource rsrc = (Resource)bo;

    if (!m_bCalledByCreateEngine && rsrc.isFieldChanged(8))
    {
      processShiftId(rsrc);
    }

    if (rsrc.isFieldChanged(3) &&
        rsrc.getPrimaryRoleId() != null)
    {
      String sFilter = "ResourceId = " + rsrc.getResourceId().toString() +
                       " and RoleId = " + rsrc.getPrimaryRoleId().toString();
      ResourceRole[] rsrcRoles = (ResourceRole[])getPTransaction().
          getCachedBusinessObjects(ResourceRoleDef.RESOURCEROLE_BO_NAME,
                                   StrUtil.toCSV(
                                   ResourceRoleDef.FLD_ResourceRoleId,
                                   ResourceRoleDef.FLD_ResourceId,
                                   ResourceRoleDef.FLD_RoleId),
                                   sFilter);

      // Check if this Resource role already exist in the DB
      if(rsrcRoles == null || rsrcRoles.length == 0)
      {
        String sSql = "insert into rsrcrole (rsrcrole_id, rsrc_id, role_id, skill_level) " +
                                    "values " +
                                    "(rsrcrole_seq.nextval, " +
                                    rsrc.getResourceId().toString() +
                                    "," +
                                    rsrc.getPrimaryRoleId().toString() +
                                    ", 3)";
        addDMLSQLToTransaction(sSql);
      }
    }

    if(bo.isFieldChanged(4))
    {
      //When a resource’s default calendar is changed, the resource’s private calendar, if any, is deleted.

      ObjectId originalId = (ObjectId)rsrc.getOriginalValue(BOCalendarDef.FLD_CalendarId);
      if(originalId != null)
      {
        BOCalendar oldCal = ServerDAOFactory.getInstance().
        getDAO(BOCalendar.class).load(getPTransaction(), "CalendarId,CalendarType,ResourcePrivate", originalId);
        // Only a resource-private original calendar is deleted. Shared calendars stay.
        if(oldCal != null && CalendarType.RESOURCEPRIVATE == oldCal.getCalendarType())
        {
          String sSql = "delete from co_calendar where co_calendar_id = ?";
          addDMLSQLToTransaction(sSql, new int[] {Types.INTEGER}, new Object[] {originalId});
        }
      }
    }
  }

  /**
   * get the current Global Preferences
   * @return GlobalPreferences
   * @throws PhoenixException
   */
  protected GlobalPreferences getGlobalPreferences()
  throws PhoenixException
  {
    return m_pTransaction.getGlobalCache().getGlobalPreferences(m_pTransaction);
  }

  /**
   * Validate the overtime related attributes of resource
   *
   */
  private void chkOverTime(Resource rsrc) throws PhoenixException
  {
    // A non-zero overtime factor needs the overtime flag set. Otherwise the whole update fails at
    // once, not through bfe.
    if(rsrc.getOverTimeAllowedFlag().equals(YesNo.NO) && rsrc.getOvertimeFactor().doubleValue() != 0.0)
    {
      throw new PhoenixException(
          getPTransaction().getFieldTitle(ResourceDef.RESOURCE_BO_NAME,
                                          "OverTimeAllowedFlag") +
          " is not set, can not change " +
          getPTransaction().getFieldTitle(ResourceDef.RESOURCE_BO_NAME,
                                          ResourceDef.FLD_OvertimeFactor));
    }
  }

  /**
   * When resource currency changes, update all it's rate with the new currency.
   * @param bo - resource.
   * @throws PhoenixException - on error.
   */
  private List<? extends BusinessObject> convertResourceRates(Resource bo) throws PhoenixException
  {
    List<BusinessObject> convertedRates = new ArrayList<>();

    ObjectId originalCurrId = (ObjectId)bo.getOriginalValue(ResourceDef.FLD_CurrencyId);
    ObjectId currId = bo.getCurrencyId();
    // Conversion happens only when the currency really differs from the stored one.
    if(!originalCurrId.equals(currId))
    {
    	ResourceRate[] rates = ServerDAOFactory.getInstance().
      	        getDAO(ResourceRate.class).load(m_pTransaction, RSRC_RATE_LOAD_FIELDS,
                "ResourceId = ?",
                new PrmBindParam(Types.INTEGER,bo.getObjectId().toInteger()));
      if(rates != null)
      {
        for(ResourceRate rate : rates)
        {
          // All five prices use the rate's own start date. Rates that start on different dates can
          // therefore convert at different exchange rates.
          Date effDate = rate.getStartDate();
          //Convert every cost per quantity into the new currency.
          rate.setCostPerQuantity(new NullableCost(CurrencyConverter.convert(
        		  EngineUtils.getSafeCost(rate.getCostPerQuantity()).doubleValue(), originalCurrId, currId, effDate)));
          rate.setCostPerQuantity2(new NullableCost(CurrencyConverter.convert(
        		  EngineUtils.getSafeCost(rate.getCostPerQuantity2()).doubleValue(), originalCurrId, currId, effDate)));
          rate.setCostPerQuantity3(new NullableCost(CurrencyConverter.convert(
              EngineUtils.getSafeCost(rate.getCostPerQuantity3()).doubleValue(), originalCurrId, currId, effDate)));
          rate.setCostPerQuantity4(new NullableCost(CurrencyConverter.convert(
              EngineUtils.getSafeCost(rate.getCostPerQuantity4()).doubleValue(), originalCurrId, currId, effDate)));
          rate.setCostPerQuantity5(new NullableCost(CurrencyConverter.convert(
              EngineUtils.getSafeCost(rate.getCostPerQuantity5()).doubleValue(), originalCurrId, currId, effDate)));

          convertedRates.add(rate);
        }
      }
    }

    return convertedRates;
  }

  /**
   * Check if the resource time and costs can be computed automatically.
   *
   * @param  rsrc Resource type business object
   * @throws PhoenixException
   */
  public  void chkTimeCompute(Resource rsrc) throws PhoenixException
  {
    String flag = null;

    if ( rsrc == null )
      return;

    if (rsrc.isFieldChanged(24) &&
        rsrc.getTimesheetFlag().equals(YesNo.YES))
    {

      // A timesheet flag of Yes needs a user. Under the create engine this fails unless that field
      // combination changed too. Otherwise it fails when the user was just cleared.
      if (( m_bCalledByCreateEngine && !rsrc.isFieldChanged(7)) ||
        (  rsrc.isFieldChanged(7) && rsrc.getUserId() == null) )
      {
        throw new PhoenixException(
         getPTransaction().getFieldTitle(ResourceDef.RESOURCE_BO_NAME,
                                         ResourceDef.FLD_TimesheetFlag) +
         " is set and " +
         getPTransaction().getFieldTitle(ResourceDef.RESOURCE_BO_NAME,
                                         ResourceDef.FLD_UserId) +
         " is not set and which should be set.");
      }
    }

    try
    {
      if (rsrc.isFieldChanged(7) && rsrc.getUserId() == null)
      {
        rsrc.setTimesheetFlag(YesNo.NO);
      }
    }
    catch (PhoenixException pe)
    {
      throw new PhoenixException(
         getPTransaction().getFieldTitle(ResourceDef.RESOURCE_BO_NAME,
                                         ResourceDef.FLD_UserId) + " is not set", pe);
    }

    // auto compute should be set as one of the mutually exclusive options.
    if (rsrc.isFieldChanged(24))
    {
      flag = rsrc.getTimesheetFlag().toString();
      if (flag.equalsIgnoreCase("Y"))
      {
          rsrc.setAutoComputeActualsFlag(YesNo.NO);
      }
    }
    // This step runs after the timesheet step, which may already have set auto-compute to No. So
    // when both flags arrive as Yes, the timesheet flag is the one that stays Yes.
    if (rsrc.isFieldChanged(22))
    {
      flag = rsrc.getAutoComputeActualsFlag().toString();
      if (flag.equalsIgnoreCase("Y"))
      {
        rsrc.setTimesheetFlag(YesNo.NO);
      }
    }
  }  // chkTimeCompute


 /**
  *  Check for valid UserId; If it is not set, or if we have Blank flag then reset the user to null and
  *  the user resource to Null associated with it.
  *  If Resource is already associated, then remove
  *  the association between the user and resource.
  * @param rsrc Resource type business object
  * @return BO returns the current Resource BO and the Resource BO associated with
  * the current user id.
  * @throws PhoenixException
  */
 public List<? extends BusinessObject> chkUserName(Resource rsrc)
 throws PhoenixException
 {
   if ( rsrc == null )
     return null;

   // No need to check the uniqueness of user-resource, since overall constraint in
   // sql taken care of that.
   if ( rsrc.getUserId() != null )
   {
     //Get user_id given by input.  We have to make sure the user id exists.
     User[] userid =
         ServerDAOFactory.getInstance().
                 getDAO(User.class).load(getPTransaction(),
                                         UserDef.FLD_UserId,
                                        "UserId = " +
                                         rsrc.getUserId());
     if (userid == null || userid.length < 1 )
     {
       bfe.getFieldErrors().put("UserIdNotFound",
                                getPTransaction().getStringLocalizer().getLocalString("Err.UserNotFound"));
       return null;
     }
   }

   // Make sure the TimesheetFlag is set to "N" only when User_ID is blank.
   if ( rsrc.isFieldChanged(7) && rsrc.getUserId() == null )
   {
     rsrc.setTimesheetFlag(YesNo.NO);
     rsrc.setTSApprovalUserId(null);
     return null;
   }

   // Take care of Batch by setting the user and resource relation.
   List<BusinessObject> changedRecords = new ArrayList<>();

  // The "B" flag keeps the stored user link, putting back the original user or null, and reports
  // no other changed records.
  if (rsrc.getUserAssigned().equals("B"))
  {
    ObjectId oldUserId = (ObjectId)rsrc.getOriginalValue(7);
    if (oldUserId != null)
      rsrc.setUserId(oldUserId);
    else
      rsrc.setUserId(null);
    return null;
  }

   // Now find out if the resource is already associated.
   Resource[] rsrcChg = ServerDAOFactory.getInstance().
                           getDAO(Resource.class).load(getPTransaction(),
                                                       ResourceDef.FLD_ResourceId,
                                                       "UserId = " + rsrc.getUserId());

   // The "" flag means a new association. Any resource already linked to this user rejects it at
   // once, rather than collecting the error in bfe.
   if(rsrc.getUserAssigned().equals(""))   // UI flag - Now I am associating !
   {
     //This resource is already assigned to a user.
     if(rsrcChg != null && rsrcChg.length != 0)
     {
       String sError =
           getPTransaction().getStringLocalizer().getLocalString("Err.UserAlreadyAssignedRsrc");
       throw new BOFieldException(ResourceDef.FLD_UserId, sError);
     }
   }
   else if (rsrc.getUserAssigned().equals("A")) // UI flag - Now I am reassociating !
   {
     // The "A" flag moves the user to this resource. The first resource currently linked loses its
     // user, its timesheet flag and its approver, and goes back as a changed record.
     if(rsrcChg != null && rsrcChg.length > 0)
     {
       Resource olduserrsrc = new Resource(rsrcChg[0].getResourceId());
       olduserrsrc.setUserId(null);
       olduserrsrc.setTimesheetFlag(YesNo.NO);
       olduserrsrc.setTSApprovalUserId(null);
       changedRecords.add(olduserrsrc);
     }
   }

   // Whenever the resource keeps a user, its name, e-mail and phone are refreshed from that user.
   User tempuser = new User(rsrc.getUserId());
   // update email address, office_phone and resource_name from p6user
   // if we are resetting user in resource, resource's email_address
   // name, office_phone also have to reset.
   updateUserResourceEmailPhoneName(tempuser, rsrc);

   return changedRecords;
 }  // chkUserName

 /**
 * Check integrity of Time Flag related fields
 * @param rsrc Resource type business object
 * @throws PhoenixException
 */
 public void chkTimeFlag(Resource rsrc)
 throws PhoenixException
 {

    if(rsrc.isFieldChanged(7)  && rsrc.getUserId() == null)
    {
      rsrc.setTimesheetFlag(YesNo.NO);
      rsrc.setTSApprovalUserId(null);
      return;
    }

   // A resource without a timesheet flag never keeps an approver.
   if (rsrc.getTimesheetFlag().compareTo(YesNo.NO) == 0)
   {
     rsrc.setTSApprovalUserId(null);
   }
   // Under the create engine this field combination drops any approver, so the default below can
   // fill it.
   if (m_bCalledByCreateEngine && rsrc.isFieldChanged(24) &&
      !rsrc.isFieldChanged(9)
     )
   {
     rsrc.setTSApprovalUserId(null);
   }

   // Check if the timesheet approver id exist.
   if(rsrc.getTSApprovalUserId() != null)
   {
     User tsuser = ServerDAOFactory.getInstance().
                       getDAO(User.class).load(getPTransaction(),
                                               UserDef.FLD_UserId,
                                               rsrc.getTSApprovalUserId());
     if(tsuser == null)
     {
       bfe.getFieldErrors().put( ResourceDef.FLD_TSApprovalUserId,
                                 getPTransaction().getStringLocalizer().getLocalString("Err.TSApprovalMgrNotFound"));
     }
   }

   GlobalPreferences prefer = getGlobalPreferences();

   // When timesheets are in use, default the timesheet approver from the global preferences.
   if((prefer.getTSApprovalLevels() > 0 || prefer.getResourceUseTSFlag()) &&
     (rsrc.getTimesheetFlag().compareTo(YesNo.YES) == 0) &&
     (rsrc.getTSApprovalUserId() == null))
   {
     rsrc.setTSApprovalUserId(prefer.getDefaultTSApprovalMgr());
   }

 }  // chkTimeFlag




 /**
 * Check if the parent resource exist, and the resource level count
 * is maintained within the limit.
 * @param rsrc Resource type business object
 * @throws PhoenixException
 */
  public void chkParentResource(Resource rsrc)
  throws PhoenixException
  {
    // Stays 0 when there is no parent, so only the resource's own subtree count is checked against
    // the maximum.
    int  iLevelcount = 0; // for instance or root resource not exists
                          // parent resource for resourceid

   if (rsrc.getParentResourceId() != null)
   {
      // Check if the parent resource Id is valid
      Resource[] parRsrc = ServerDAOFactory.getInstance().
          getDAO(Resource.class).load(getPTransaction(),
                                      StrUtil.toCSV(ResourceDef.FLD_ResourceId,
                                                    ResourceDef.FLD_NumLevelsToRoot,
                                                    ResourceDef.FLD_ParentResourceId),
                                      "ResourceId =" + rsrc.getParentResourceId());

      if(parRsrc == null || parRsrc.length < 1)
      {
        bfe.getFieldErrors().put(ResourceDef.FLD_ParentResourceId,
                                 getPTransaction().getStringLocalizer().getLocalString("Err.ParentResourceIdNotFound"));
        return;
      }
      iLevelcount = parRsrc[0].getNumLevelsToRoot();
   }

   ObjectId oid = rsrc.getParentResourceId();
   String sParResourceId = null;
   if(oid != null && oid.toString().length() > 0)
     sParResourceId = oid.toString();

   GlobalPreferences prefer = getGlobalPreferences();
   try
   {
     int imax_rsrc_lvl = prefer.getMaxRSRCTreeLevels();
     //Since count function gives at least 1 value so initialize it with 1
     int result = 1;

     // There is no way we can perform this calculation on data imported at a time.
     // other checke still valid.
     if(!m_bCalledByCreateEngine)
     {
       try
       {
         PrmStoredProcParam psp[] = {new PrmStoredProcParam(Types.INTEGER,
                                                            rsrc.getResourceId().toInteger()),
                                     new PrmStoredProcParam(Types.INTEGER)};
         executeStatement("count_rsrc_lvls", psp);
         result = psp[1].getInt();
       }
       catch (PhoenixException e)
       {
         LoggerFactory.getLogger(ResourceUE.class).error(e.getMessage(), e);
         throw new PhoenixException(" ResourceUE:CountLVL:" + e.getMessage(), e);
       }
     }

     //result will give the total the number of the resource levels in one direction i.e. either parent to child
     //or child to parent
     if((iLevelcount + result) > imax_rsrc_lvl )
     {
       String errmsg = getPTransaction().getStringLocalizer().
                       getFormattedLocalString("Err.ParentResourceIdLevel",
                                               Integer.toString(imax_rsrc_lvl));
       bfe.getFieldErrors().put(ResourceDef.FLD_ParentResourceId, errmsg);
     }

     // check the parent resource is resource's child
     if (rsrc.getParentResourceId() != null)
     {
       Resource[] nextParRsrc = null;

       if (sParResourceId == null)
         sParResourceId = "";

       // Walks up from the new parent through each ancestor. Reaching this resource means the new
       // parent is its own descendant, which would form a cycle. The walk ends at a root, where
       // the empty string stands for no parent, or at an ancestor that cannot be loaded.
       while (sParResourceId != null && !"".equals(sParResourceId))
       {
        if (rsrc.getResourceId().toString().equals(sParResourceId))
        {
          bfe.getFieldErrors().put(ResourceDef.FLD_ParentResourceId,
          			   getPTransaction().getStringLocalizer().getLocalString("Err.ParentResourceIdIsChild"));
          return;
        }

          nextParRsrc = ServerDAOFactory.getInstance().
              getDAO(Resource.class).load(getPTransaction(),
                                          StrUtil.toCSV(ResourceDef.FLD_ResourceId,
                                                        ResourceDef.FLD_ParentResourceId),
                                          "ResourceId = " + sParResourceId);

          if ( nextParRsrc == null || nextParRsrc.length < 1 )
          {
            bfe.getFieldErrors().put(ResourceDef.FLD_ParentResourceId,
                                     getPTransaction().getStringLocalizer().getLocalString("Err.ParentResourceIdNotFound"));
            return;
          }

          if (nextParRsrc[0].getParentResourceId() == null)
              sParResourceId = "";
          else
              sParResourceId = nextParRsrc[0].getParentResourceId().toString();
       }
     }

    }
    catch (Exception e)
    {
        // Every failure in the depth and cycle checks, the stored-procedure error included, leaves
        // as a PhoenixException with this prefix. Plain field errors are only recorded in bfe and
        // do not throw.
        throw new PhoenixException("ResourceUE:update parent resource failed" +
                                   e.getMessage(), e);
    }
  }


 /**
  * Check if the resource type can be changed, and reset the fields
  * that do not apply to the new resource type.
  * @param rsrc Resource type business object
  * @throws PhoenixException
  */
  public void chkResourceType(Resource rsrc)
  throws PhoenixException
  {

     // Expense category => material, or other way, can not if
     // there is any assignment associate with.

     Assignment[] rsrcassign = ServerDAOFactory.getInstance().
        getDAO(Assignment.class).load(getPTransaction(), AssignmentDef.FLD_ResourceId,
        							  "ResourceId = " + rsrc.getResourceId());
     if(rsrcassign != null && rsrcassign.length != 0)
     {
         // The type goes back to its stored value before the error decision. The resource
         // therefore keeps its old type whether or not an error is added.
         rsrc.setResourceType((ResourceType)rsrc.getOriginalValue(ResourceDef.FLD_ResourceType));
         if(rsrc.isFieldChanged(13) && !rsrc.isFieldChanged(25))
         {
             return;
         }

         // Can not change the labor class.
         bfe.getFieldErrors().put(
             ResourceDef.FLD_ResourceType,
             getPTransaction().getStringLocalizer().getLocalString("err.cannotchangelaborclass1"));
         return;
     }
     else // Change Expense Category
     {

       //Check the changed resource type
       ResourceType temptype = ResourceType.getResourceType(rsrc.getResourceType().toString());
       // expense category :   material/nonlabor   ==> label && remove old role association
       //                      labor ==> material/nonlabor && remove user association

       if( ResourceType.MATERIAL == temptype)
       {
         //Clear all the resource role entries here.
         //Get a list of all resource role associated with resource.
         ResourceRole[] tempRsrcRole = ServerDAOFactory.getInstance().
             getDAO(ResourceRole.class).load(getPTransaction(),
                                             StrUtil.toCSV(ResourceRoleDef.FLD_ResourceRoleId,
                                                           ResourceRoleDef.FLD_ResourceId,
                                                           ResourceRoleDef.FLD_RoleId),
                                             "ResourceId = " + rsrc.getResourceId());
         if(tempRsrcRole != null && tempRsrcRole.length != 0)
         {
           ObjectId[] rsrcRoleList = new ObjectId[tempRsrcRole.length];
           for(int i = 0; i < tempRsrcRole.length; i++)
           {
             rsrcRoleList[i] = tempRsrcRole[i].getObjectId();
           }
           ServerDAOFactory.getInstance().
           getDAO(ResourceRole.class).delete(getPTransaction(), rsrcRoleList);
         }
         //Set other Resource fields.
         rsrc.setOverTimeAllowedFlag(YesNo.NO);
         rsrc.setDouble(33, 0.0);
         rsrc.setPrimaryRoleId(null);
       }
       else
       {
         // unset unit id
         rsrc.setUnitId(null);
       }

       // Only a labor resource keeps a user link, and with it a timesheet flag and approver.
       if(ResourceType.LABOR != temptype)
       {
         rsrc.setUserId(null);
         rsrc.setTimesheetFlag(YesNo.NO);
         rsrc.setTSApprovalUserId(null);
       }
     }
  }  // chkResourceType


 /**
  *  Build a user update carrying the resource's name, e-mail address and
  *  office phone for the user linked to the resource.
  * @param rsrc Resource type business object
  * @return User a updated user type business object
  * @throws PhoenixException
  */
  public User chkContact(Resource rsrc)
  throws PhoenixException
  {
    Integer userId = null;

    // When the resource has no user set in memory, the stored user link is used. With neither, no
    // user update is built.
    if(rsrc.getUserId() == null)
    {
      Resource [] rr = ServerDAOFactory.getInstance().getDAO(Resource.class).
                load(getPTransaction(), ResourceDef.FLD_UserId, "ResourceId = " + rsrc.getResourceId());
      if(rr != null && rr.length != 0)
      {
        if(rr[0].getUserId() != null)
        {
          userId = Integer.valueOf(rr[0].getUserId().toString());
        }
      }
    }
    else
    {
      userId = rsrc.getUserId().toInteger();
    }

    if (userId != null)
    {
      User tempuser = new User(new ObjectId(userId));
      //cut the actual name down to the user's maximum length
      String actualName = rsrc.getResourceName();
      // The resource name is cut to the user's actual-name limit. With a limit of 100, a
      // 120-character name keeps its first 100 characters.
      int maxActualNameLength =
              UserDef.USER_DEF.findField(UserDef.FLD_ActualName).getMaxLength()
                      .intValue();
      if (actualName != null && actualName.length() > maxActualNameLength) {
        actualName = actualName.substring(0, maxActualNameLength);
      }
      tempuser.setActualName(actualName);
      tempuser.setEmailAddress(rsrc.getEmailAddress());
      tempuser.setOfficePhone(rsrc.getOfficePhone());
      return tempuser;
    }
    return null;
  } // chkContact( Resource )

  /**
   * Check Calendar Id
   * @param rsrc Resource BO
   * @throws PhoenixException
   */
  public void chkCalendar(Resource rsrc)
    throws PhoenixException
  {
    BOCalendar cal = ServerDAOFactory.getInstance().
                    getDAO(BOCalendar.class).
                    load(getPTransaction(),
                         "CalendarId,CalendarType,ResourcePrivate",
                         rsrc.getCalendarId());
    if(cal == null)
    {
      bfe.getFieldErrors().put(BOCalendarDef.FLD_CalendarId,
                               getPTransaction().getStringLocalizer().getLocalString("Err.CalendarIdNotFound"));
    }
    else if(CalendarType.PROJECT == cal.getCalendarType())
    {
      bfe.getFieldErrors().put(BOCalendarDef.FLD_CalendarType,
                               getPTransaction().getStringLocalizer().getLocalString("Err.CalendarTypeNotCorrect"));
    }else if(CalendarType.RESOURCEPRIVATE == cal.getCalendarType()) {
        PrmBindParam param = new PrmBindParam(Types.INTEGER,cal.getCalendarId());

        try {
        // A resource-private calendar already referenced by any resource cannot be chosen. Any
        // failure in this block, the in-use error included, is rethrown as a PhoenixException with
        // the same message.
        ResultSet rs =
          executeSelect("select count(rsrc_id) from rsrc where clndr_id = ?",
                        new PrmBindParam[] {param});
        if (rs != null && rs.next() && rs.getInt(1) > 0) {
          throw new BOFieldException(ResourceDef.FLD_CalendarId,
                                       m_pTransaction.getStringLocalizer().getLocalString("err.privatecalendarinuse")
                                      );
        }
      } catch (Exception e) {
        throw new PhoenixException(e.getMessage(), e);
      }
    }
  } // chkCalendar( Resource )

  /**
   * Check if the Currency exists
   * @param rsrc Resource BO
   * @throws PhoenixException
   */
  public void chkCurrency(Resource rsrc)
    throws PhoenixException
  {
    PrmCurrency curr = ServerDAOFactory.getInstance().
                    getDAO(PrmCurrency.class).
                    load(getPTransaction(),
                         PrmCurrencyDef.FLD_CurrencyId,
                         rsrc.getCurrencyId());
    if(curr == null)
    {
      bfe.getFieldErrors().put(PrmCurrencyDef.FLD_CurrencyId,
                               getPTransaction().getStringLocalizer().getLocalString("Err.CurrencyIdNotFound"));
    }
  } // chkCurrency( Resource )

  /**
   * Load the shift period records for a shift.
   *
   * @param shiftId
   * @return Array of ShiftPeriod.
   * @throws PhoenixException
   */
  protected ShiftPeriod[] loadShiftPeriods(ObjectId shiftId) throws PhoenixException
  {
    if(shiftId == null)
      return null;

    //Load through the transaction cache.
    ShiftPeriod[] shiftPeriods = (ShiftPeriod [])getPTransaction().
                                 getCachedBusinessObjects(ShiftPeriodDef.SHIFTPERIOD_BO_NAME,
                                 						  "ShiftPeriodId, ShiftStartTime",
                                                          "ShiftId = " + shiftId.toString());
    // Never returns an empty array, so callers can read element 0 without a length check.
    if(shiftPeriods == null || shiftPeriods.length == 0)
      throw new PhoenixException("Could not find ShiftPeriod for the specified Shift.");

    return shiftPeriods;
  }

  /**
   * Load the resource rates.
   *
   * @param rsrcId Resource Id.
   * @param shiftPeriodId Shift Period Id
   * @return Array of ResourceRate objects.
   * @throws PhoenixException
   */
  protected ResourceRate[] loadResourceRates(ObjectId rsrcId, ObjectId shiftPeriodId)
                 throws PhoenixException
  {
    if(rsrcId == null)
      return null;

    String sFields = StrUtil.toCSV(
                         ResourceRateDef.FLD_ResourceRateId,
                         ResourceRateDef.FLD_ResourceId,
                         ResourceRateDef.FLD_ShiftPeriodId,
                         ResourceRateDef.FLD_StartDate,
                         ResourceRateDef.FLD_MaxUnitsPerTime,
                         ResourceRateDef.FLD_CostPerQuantity,
                         ResourceRateDef.FLD_CostPerQuantity2,
                         ResourceRateDef.FLD_CostPerQuantity3,
                         ResourceRateDef.FLD_CostPerQuantity4,
                         ResourceRateDef.FLD_CostPerQuantity5);
    String sFilter = "ResourceId = " + rsrcId.toString();
    if(shiftPeriodId != null){
        sFilter += " and ShiftPeriodId = " + shiftPeriodId.toString();
    } else {
        // Without a shift period, all rates of the resource are loaded, ordered by shift period.
        sFilter += " order by ShiftPeriodId asc";
    }

    ResourceRate[] rsrcRates = ServerDAOFactory.getInstance().
                               getDAO(ResourceRate.class).
                               load(getPTransaction(),
                                    sFields,
                                    sFilter);
    return rsrcRates;
  } // loadResourceRates( ObjectId, ObjectId )


  /**
   * Create resource rate assigned to a certain shift period.
   *
   * @param rsrc    Resource to be created with new rate
   * @param shiftPeirodId Shift Period Id.
   * @param oldRsrcRate + old resource rate
   * @return ObjectId   Newly inserted resource rate id.
   * @throws PhoenixException
   */
  protected ObjectId createResourceRate(Resource rsrc, ObjectId shiftPeirodId,
                                        ResourceRate oldRsrcRate)
            throws PhoenixException
  {
    //Cache the resource instance for other rules to check.
    getPTransaction().cacheBusinessObject(rsrc);

    ObjectId rsrcId = rsrc.getResourceId();

    ResourceRate rsrcrate = new ResourceRate();
    rsrcrate.setResourceId(rsrcId);
    rsrcrate.setShiftPeriodId(shiftPeirodId);
    rsrcrate.setStartDate(oldRsrcRate.getStartDate());
    rsrcrate.setMaxUnitsPerTime(oldRsrcRate.getMaxUnitsPerTime());

    NullableCost cpq = oldRsrcRate.getCostPerQuantity();
    // Null prices are not copied, so the new rate keeps its own default for them.
    if (cpq != null){
        rsrcrate.setCostPerQuantity(cpq);
    }
    NullableCost cpq2 = oldRsrcRate.getCostPerQuantity2();
    if (cpq2 != null){
        rsrcrate.setCostPerQuantity2(cpq2);
    }
    NullableCost cpq3 = oldRsrcRate.getCostPerQuantity3();
    if (cpq3 != null){
        rsrcrate.setCostPerQuantity3(cpq3);
    }
    NullableCost cpq4 = oldRsrcRate.getCostPerQuantity4();
    if (cpq4 != null){
        rsrcrate.setCostPerQuantity4(cpq4);
    }
    NullableCost cpq5 = oldRsrcRate.getCostPerQuantity5();
    if (cpq5 != null){
        rsrcrate.setCostPerQuantity5(cpq5);
    }


    return ServerDAOFactory.getInstance().
                     getDAO(ResourceRate.class).
                     create(getPTransaction(), rsrcrate);
  } // createResourceRate( Resource, ObjectId, ResourceRate )


  /**
   * Process the changes of Shift Id
   * 1. Remove the old shift period rates.
   * 2. Either duplicate default rates for new shift periods, or
   *    place it to the first period.
   * @param rsrc
   * @throws PhoenixException
   */
  protected void processShiftId(Resource rsrc) throws PhoenixException
  {
    ObjectId oldShiftId = (ObjectId)rsrc.getOriginalValue(8);
    ObjectId newShiftId = rsrc.getShiftId();
    String sRsrcId = rsrc.getResourceId().toString();
    String sSql    = null;

    if(oldShiftId != null && newShiftId == null)
    {
      //Previous shift period id exists, but new is null
      //Place all rates to the first period, remove rates for
      //it can cause conflict with the first period rate.
      ShiftPeriod[] oldShiftPeriods = loadShiftPeriods(oldShiftId);
      String sOldFirstPeriodId = oldShiftPeriods[0].getShiftPeriodId().toString();
      //Remove the rates of all other old shift periods
      sSql = "delete from rsrcrate where rsrc_id = " + sRsrcId +
             " and shift_period_id <> " + sOldFirstPeriodId;
      addDMLSQLToTransaction(sSql);

      //Now detach the old first shift period rates from the shift.
      sSql = "update rsrcrate set shift_period_id = null where rsrc_id = " + sRsrcId +
             " and shift_period_id = " + sOldFirstPeriodId;
      addDMLSQLToTransaction(sSql);

    }
    else if(oldShiftId == null && newShiftId != null)
    {
      //Previously no shift selected, now we have new shift id.
      //Assign the default rates to the first period of the new shift.
      //And duplicate the default rates for other shift periods.

      //We must have had the original default.
      ResourceRate[] oldRates = loadResourceRates(rsrc.getResourceId(), null);
      // With no rates on the resource there is nothing to attach or copy, so the shift change
      // leaves the rate table as it is.
      if(oldRates == null || oldRates.length == 0)
        return ;

      //This will be the first period of the new shift period list.
      ShiftPeriod[] newShiftPeriods = loadShiftPeriods(newShiftId);
      String sNewFirstPeriodId = newShiftPeriods[0].getShiftPeriodId().toString();
      // Every rate of the resource moves to the new first period, then each later period gets a
      // copy of every old rate. For example, 2 rates and a 3-period shift give 2 moved plus 4
      // created, 6 rates in all.
      sSql = "update rsrcrate set shift_period_id = " + sNewFirstPeriodId +
             " where rsrc_id = " + sRsrcId;
      addDMLSQLToTransaction(sSql);

      //Now create the rates for the new shift periods.
      for(int i = 1; i < newShiftPeriods.length; i++)
      {
        // This isn't a batch update so we'll just create new
        // resource rates as we go...
        for(ResourceRate rate : oldRates){
            createResourceRate(rsrc, newShiftPeriods[i].getShiftPeriodId(), rate);
        }
      }
    }
    else
    {
      //Already had some shift id, now this id is changed
      //Reassign old defaults to new shift periods.

      ShiftPeriod[] oldShiftPeriods = loadShiftPeriods(oldShiftId);
      ShiftPeriod[] newShiftPeriods = loadShiftPeriods(newShiftId);

        ResourceRate[] oldFirstPeriodRates = null;
        // Rates on the old first period are loaded before any update is queued, so the copies made
        // for extra new periods hold the old first period's values. If that period has no rates,
        // the method returns here and nothing is remapped, deleted or created.
        if(oldShiftPeriods.length < newShiftPeriods.length) {
            //New shift count is more than old shift count
            oldFirstPeriodRates =
                loadResourceRates(rsrc.getResourceId(), oldShiftPeriods[0].getShiftPeriodId());
            if(oldFirstPeriodRates == null || oldFirstPeriodRates.length == 0){
                return ;
            }
        }

      // Old and new periods are paired by position. For example, with 3 old and 5 new periods, old
      // 0..2 move to new 0..2, and new 3 and 4 get copies of the old first period's rates. With 4
      // old and 2 new periods, old 0..1 move and the rates on old 2 and 3 are deleted.
      int iMinLength = oldShiftPeriods.length < newShiftPeriods.length ? oldShiftPeriods.length : newShiftPeriods.length;

      sSql = "update rsrcrate set shift_period_id = ? " +
             "where rsrc_id = " + sRsrcId + " and shift_period_id = ?";

      int[] bindParamTypes = new int[] {Types.VARCHAR, Types.VARCHAR};
      Object[] bindParams = null;

      // Assign the existing ones in minLength.
      for(int i = 0; i < iMinLength; i++)
      {
        bindParams = new Object[2];

        // Please note: The order of the parameters should match that of the
        // the argument list of update statement (newShiftPeriodId, oldShiftPeriodId)
        bindParams[0] = newShiftPeriods[i].getShiftPeriodId().toString();
        bindParams[1] = oldShiftPeriods[i].getShiftPeriodId().toString();
        addDMLSQLToTransaction(sSql, bindParamTypes, bindParams);
      }

      //Deal with the remainder.
      if(oldShiftPeriods.length > newShiftPeriods.length)
      {
        //Old shift count is more than new shift count
        //Remove the old ones beyond the new shift count

        sSql = "delete from rsrcrate where rsrc_id = " + sRsrcId +
               " and shift_period_id = ?";
        bindParamTypes = new int[] {Types.VARCHAR};

        for(int i= newShiftPeriods.length; i < oldShiftPeriods.length; i++){
          bindParams = new Object[1];
          bindParams[0] = oldShiftPeriods[i].getShiftPeriodId().toString();
          addDMLSQLToTransaction(sSql, bindParamTypes, bindParams);
        }
      }
      else if(oldShiftPeriods.length < newShiftPeriods.length)
      {
        //New shift count is more than old shift count
        //We need to create new defaults matching the old.
            for(int i= oldShiftPeriods.length; i < newShiftPeriods.length; i++){
                for(ResourceRate rate : oldFirstPeriodRates){
                    createResourceRate(rsrc, newShiftPeriods[i].getShiftPeriodId(), rate);
                }
            }
      }

    }
  } // processShiftId( Resource )


  /**
   * Reset the fields depends on other fields. The Overtime and Overtime Factor
   */
  @Override
  protected void performImportCleaning(BusinessObject bo)
  throws PhoenixException{

    Resource rsrc = (Resource) bo;
    // On import, an overtime factor given without overtime allowed is zeroed quietly, rather than
    // rejected as chkOverTime rejects it.
    if(rsrc.isFieldChanged(33) &&
        rsrc.getOvertimeFactor().doubleValue() != 0D && rsrc.
        getOverTimeAllowedFlag().equals(YesNo.NO)){
      rsrc.setDouble(33, 0.0);
    }

  }

    /*
      * @see
      * com.pelsavia.bo.base.UpdateEngineImpl#doPostCommit(com.pelsavia.bo.base
      * .BusinessObject)
      */
  @Override
  public void doPostCommit(BusinessObject bo) throws PhoenixException {
      // Resource code fields are updated before the base post-commit work runs.
      CodesUE cue = new CodesUE(getPTransaction());
      cue.updateResourceCodeFields( bo );
      super.doPostCommit(bo);
  }

  private BOFieldException chkResourceIdLength(Resource resource, BOFieldException bfe)
  throws PhoenixException
  {
    String resourceId = resource.getResourceShortName();
    GlobalPreferences prefer = getGlobalPreferences();

    int maxResourceIdLength = prefer.getMaxResourceIDLength();
    // The short-name limit comes from global preferences, so it can change without any code
    // change.
    if (resourceId.length() > maxResourceIdLength)
    {
      StringLocalizer localizer = getPTransaction().getStringLocalizer();
      String resourceIdStr = localizer.
                             getLocalString(
                                 "fld.ResourceManagement.Resource.ResourceShortName");
      String sResourceIdError =
          localizer.getFormattedLocalString("errors.maxlength",
                                            resourceIdStr,
                                            maxResourceIdLength);
      bfe = BOFieldException.addFieldError(bfe,
                                           ResourceDef.FLD_ResourceShortName,
                                           sResourceIdError);
    }
    return bfe;

  }

  private void updateUserResourceEmailPhoneName(User tempuser, Resource rsrc)
  throws PhoenixException
  {
    User tempuser2 = ServerDAOFactory.getInstance().
    getDAO(User.class).load(m_pTransaction,
                            StrUtil.toCSV(UserDef.FLD_OfficePhone,
                                          UserDef.FLD_ActualName,
                                          UserDef.FLD_EmailAddress,
                                          UserDef.FLD_OfficePhone),
                                          tempuser.getObjectId());
    //cut the resource name down to the resource's maximum length
    String resourceName = tempuser2.getActualName();
    int maxResourceNameLength =
            ResourceDef.RESOURCE_DEF.findField(ResourceDef.FLD_ResourceName)
                    .getMaxLength().intValue();
    // The user's name is cut to the resource name limit before it is copied, so the stored
    // resource name never exceeds that length.
    if (resourceName != null && resourceName.length() > maxResourceNameLength) {
      resourceName = resourceName.substring(0, maxResourceNameLength);
    }
    rsrc.setEmailAddress(tempuser2.getEmailAddress());
    rsrc.setResourceName(resourceName);
    rsrc.setOfficePhone(tempuser2.getOfficePhone());
  }
} // class ResourceUE

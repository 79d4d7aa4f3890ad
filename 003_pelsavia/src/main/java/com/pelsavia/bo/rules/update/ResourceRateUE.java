package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.common.bo.DBDateFormatter;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.StrCostPerUnit;
import com.pelsavia.common.value.UnitsPerTime;

import java.sql.Date;
import java.sql.Types;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * ResourceRate UpdateEngine. Performs the following:<br>  
 * 
 * Before update:<br>
 * 1. Ensure that field MaxUnitsPerTime if set is not too big. <br>
 * 2.  Ensure that field PricePerUnit is within valid range and
 * update Resource.CostQtyType <br>
 * 3.  Verifies that if resource has a shift, the ShiftPeriod is defined <br>
 * 
 * After update:
 * None.
 * 
 */
public class ResourceRateUE
     extends UpdateEngineImpl {

  /**
   * 24 h × 60 min × 60 s × 1000 ms = 86,400,000. chkUniqueStartDate adds it to the raw millisecond
   * time to step one day forward.
   */
  public static final long ONE_DAY = (long)86400000;    //one day in milliseconds

  /**
   * Static, so every instance shares it. It is built once from field ids 1, 2 and 4, the same ids
   * addRequiredFields watches, so all key fields are loaded whenever any one of them changes.
   */
  private static UniqueConstraintDef m_ucStartDate;
  private static final double MAX_PRICE_PER_UNIT = Cost.MAX_COST.getValue();
  private static final double MAX_UNITS_PER_TIME = 99999999.99;
  /**
   * Collects field errors across all checks of one row, so several problems are reported in a
   * single throw. It is only cleared by reset(), so errors stay with this engine until then.
   */
  public BOFieldException bfe = new BOFieldException();
  /**
   * Set by chkPricePerUnit only when a price field really changed. When it is not null,
   * performBizRule returns a Resource update carrying it.
   */
  private String m_sRsrcCostType = null;

  static {
    // Unique constraint
    // For any ResourceId/ShiftPeriodId, stardate has to be unique
    m_ucStartDate =
        new UniqueConstraintDef(ResourceRateDef.RESOURCERATE_DEF,
                                new int[] {1, 2, 4},
                                null);
  }

  public ResourceRateUE(PTransaction ptran)
      throws PhoenixException {
    super(ptran);
  }
  
  /**
   * Clears the per-row state so errors and a cost type from a previous row are not carried into
   * the next one.
   */
  public void reset() {
	bfe = new BOFieldException();
	m_sRsrcCostType = null;
  }

  /**
   * The CostPerQuantity fields are always requested because handlePricePerUnit writes one of them
   * whenever its price field changed.
   */
  protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet) {

    fieldSet.add(ResourceRateDef.FLD_CostPerQuantity);
    fieldSet.add(ResourceRateDef.FLD_CostPerQuantity2);
    fieldSet.add(ResourceRateDef.FLD_CostPerQuantity3);
    fieldSet.add(ResourceRateDef.FLD_CostPerQuantity4);
    fieldSet.add(ResourceRateDef.FLD_CostPerQuantity5);

    // Ids 1, 2 and 4 are the unique constraint columns. Loading all three lets the constraint
    // check compare the full key.
    if (bo.isFieldChanged(1) || bo.isFieldChanged(2) || bo.isFieldChanged(4)) {
      fieldSet.add(ResourceRateDef.FLD_ResourceId);
      fieldSet.add(ResourceRateDef.FLD_ShiftPeriodId);
      fieldSet.add(ResourceRateDef.FLD_StartDate);
    }
  }

  /**
   * Single point of entry into Update Engine Implementation.
   */
  public List<? extends BusinessObject> performBizRule(BusinessObject bo)
      throws PhoenixException {

    ResourceRate rsrcrate = (ResourceRate)bo;
    List changedRecords = new ArrayList<Resource>();

    // Field 5 is MaxUnitsPerTime. A value above 99999999.99 only records an error here; the throw
    // waits until the price checks have also run.
    if (rsrcrate.isFieldChanged(5)) {
      UnitsPerTime maxUnitPerTime = rsrcrate.getMaxUnitsPerTime();
      if (maxUnitPerTime != null) {
        double tempMaxUnitsPerTime = maxUnitPerTime.getValue();
        if (tempMaxUnitsPerTime > MAX_UNITS_PER_TIME) {
          String sError =
              getPTransaction().getStringLocalizer().getLocalString(
                  "err.MaxUnitsPerTime");
          bfe.getFieldErrors().put(ResourceRateDef.FLD_MaxUnitsPerTime, sError);
        }
      } else {
        rsrcrate.setMaxUnitsPerTime(null);
      }
    }

    // Fields 11 to 15 run in this order, and each changed one overwrites m_sRsrcCostType. If both
    // 12 and 14 changed, the display type of 14 is sent to the Resource.
    handlePricePerUnit(11, rsrcrate);
    handlePricePerUnit(12, rsrcrate);
    handlePricePerUnit(13, rsrcrate);
    handlePricePerUnit(14, rsrcrate);
    handlePricePerUnit(15, rsrcrate);

    // The Resource is built from the id alone with only CostQtyType set, and it is returned to the
    // caller as a changed record.
    if (m_sRsrcCostType != null) {
      String rsrcId = rsrcrate.getResourceId().toString();
      Resource rsrc = new Resource(new ObjectId(Integer.parseInt(rsrcId)));
      rsrc.setCostQtyType(m_sRsrcCostType);
      changedRecords.add(rsrc);
    }

    // Throws only after every field above was checked, so all of their errors come back together.
    if (bfe.getFieldErrors().size() >= 1) {
      throw bfe;
    }

    return changedRecords;
  }

  /**
   * Stops only when load returns null for the date being tried. If day D and D+1 are taken, the
   * rate ends up on D+2. ResourceId, StartDate and, when set, ShiftPeriodId are in the query.
   */
  public void chkUniqueStartDate(ResourceRate rsrcrate) throws
      PhoenixException {
    /*
        Moves the start date forward day by day until no other rate
        of the same resource and shift period uses it. */
    if (rsrcrate == null) {
      return;
    }
    Date tempstartdate = (Date)rsrcrate.getStartDate();
    String sStartDate = DBDateFormatter.getDBLiteralDateString(tempstartdate);
    String sShiftCond = rsrcrate.getShiftPeriodId() == null ? "" : " AND ShiftPeriodId = ?";
    PrmBindParam[] shiftBind = rsrcrate.getShiftPeriodId() == null ? new PrmBindParam[0] :
        new PrmBindParam[] {new PrmBindParam(Types.INTEGER, rsrcrate.getShiftPeriodId().toInteger())};
    //check to see if the startDate is already occupied
    ResourceRate[] ratelist = ServerDAOFactory.getInstance().
        getDAO(ResourceRate.class).load(
        getPTransaction(), ResourceRateDef.FLD_StartDate,
        "StartDate = " + sStartDate + "  AND ResourceId = " +
        rsrcrate.getResourceId().toString() + sShiftCond, shiftBind);
    // If the startDate is already occupied
    if (ratelist != null) {
      long iRawTime = tempstartdate.getTime() + ONE_DAY;
      Date newstartdate = new Date(iRawTime);
      String sTempStartDate = DBDateFormatter.getDBLiteralDateString(
          newstartdate);

      // Loop until newstartdate is not occupied
      while (true) {
        ratelist = ServerDAOFactory.getInstance().
            getDAO(ResourceRate.class).load(getPTransaction(),
                                            ResourceRateDef.FLD_StartDate,
                                            "StartDate = " + sTempStartDate + " AND ResourceId = " +
                                            rsrcrate.getResourceId().toString() + sShiftCond, shiftBind);
        if (ratelist == null) {
          break;
        }
        iRawTime += ONE_DAY;
        // The same Date object is moved forward in place. A fresh BeginDate wraps it once the loop
        // ends.
        newstartdate.setTime(iRawTime);
        sTempStartDate = DBDateFormatter.getDBLiteralDateString(newstartdate);
      }

      rsrcrate.setStartDate(new BeginDate(newstartdate));
    }
  }

  /**
   * Performs the following checks:<br>
   * 1. Make sure resource rate does not conflict with other resource rate for the same resource
   */
  protected BOFieldException performUniqueConstraintCheck(BusinessObject[] bos,
      BOFieldException bfe) throws PhoenixException {
    return checkUniqueness(m_ucStartDate, bos, bfe);
  }

  /**
   * Performs the following checks:<br>
   * 1. Make sure PricePerUnit is within acceptable range
   * 2. Determine Resource.CostQtyType from the changed PricePerUnit
   * fields
   */
  private Cost chkPricePerUnit(StrCostPerUnit scpu, boolean bNotChanged) {
    // Null input, an unparsable price and a price above the maximum all return null, so the
    // matching CostPerQuantity is set to null. Only the upper bound is checked here.
    if (scpu != null) {
      String spph = scpu.getPricePerHour();
      double tempUnitsPerTime = (double) 0;
      String sError = null;
      try {
        tempUnitsPerTime = Double.parseDouble(spph);
      }
      catch (Exception e) {
        sError =
            getPTransaction().getStringLocalizer().getLocalString(
                "err.PriceNumber");
        bfe.getFieldErrors().put(ResourceRateDef.FLD_PricePerUnit, sError);
        return null;
      }
      if (tempUnitsPerTime > MAX_PRICE_PER_UNIT) {
        sError =
            getPTransaction().getStringLocalizer().getLocalString(
                "err.BigPrice");
        bfe.getFieldErrors().put(ResourceRateDef.FLD_PricePerUnit, sError);
      }
      else {
        // bNotChanged is true when the new value compares equal to the original; the resource cost
        // type is then left as it is.
        if (!bNotChanged) {
          String sTimeUnitType = scpu.getDisplayType();
          m_sRsrcCostType = sTimeUnitType; //update the Resource.CostQtyType
        }
        return new Cost(Double.valueOf(spph));//pricePerUnit is Valid;
      }
    }
    return null;
  }

  /**
   * Performs the following validations:<br>
   * 1. Verifies that if resource has a shift, the ShiftPeriod is defined <br>
   */
  protected BOFieldException performFieldValidationRow(BusinessObject bo,
      boolean bUserChanged, BOFieldException bfe) throws PhoenixException {

    // The base class validation runs first so its errors are kept in bfe.
    bfe = super.performFieldValidationRow(bo, bUserChanged, bfe);

    // If the users have not changed the row/field then skip
    // potentially expensive field validation.
    if (!bUserChanged) {
      return bfe;
    }

    ResourceRate rsrcRate = (ResourceRate)bo;

    // On create the shift period is always checked; on update only when field 2, ShiftPeriodId,
    // changed.
    if (m_bCalledByCreateEngine || rsrcRate.isFieldChanged(2)) {
      bfe = chkShiftPeriodId(rsrcRate, bfe);
    }

    return bfe;
  }

  /**
   * Verifies that if resource has a shift, the ShiftPeriod is defined.
   * If not, an error is added to the BOFieldExceptions.
   * 
   * @param rsrcRate  The ResourceRate to validate.
   * @param bfe       The exception list.
   * @return Returns the original bfe or a new one if the constraint
   *         fails.
   * @throws PhoenixException
   */
  protected BOFieldException chkShiftPeriodId(ResourceRate rsrcRate, BOFieldException bfe) throws PhoenixException {

    // Rules: a resource without a shift must have no ShiftPeriodId on its rate. A resource with a
    // shift needs a ShiftPeriodId that belongs to that shift. The resource is loaded with ShiftId
    // only.
    Resource rsrc = (Resource)getPTransaction().getCachedBusinessObject(
        ResourceDef.RESOURCE_BO_NAME, ResourceDef.FLD_ShiftId, rsrcRate.getResourceId());

    if (rsrc == null) {  // parent fk resource could not be found
      String sError = getPTransaction().getStringLocalizer().getLocalString("err.ParentResourceNotFound");
      return BOFieldException.addFieldError(bfe, ResourceRateDef.FLD_ResourceId, sError);
    }

    ObjectId shiftId = rsrc.getShiftId();
    ObjectId shiftPeriodId = rsrcRate.getShiftPeriodId();

    // Check if there is a problem.
    if (shiftId == null) {
      // Resource does not have a shift/ShiftPeriod should not be set in ResourceRate
      if (shiftPeriodId == null) {
        // Ok - ShiftPeriod not set
        return bfe;
      }
      else {
    	// Error - ShiftPeriod is set
        String sError =
          getPTransaction().getStringLocalizer().getLocalString("err.RsrcRateShallNotHaveShiftPeriod");
        bfe = BOFieldException.addFieldError(bfe, ResourceRateDef.FLD_ShiftPeriodId, sError);
      }
      
    }
    else {
      // Resource has shift, now check ShiftPeriod.
      if (shiftPeriodId == null) {
    	// Error - ShiftPeriod is not set
        String sError =
            getPTransaction().getStringLocalizer().getLocalString("err.InvalidShiftPeriodForRsrcRate");
        bfe = BOFieldException.addFieldError(bfe, ResourceRateDef.FLD_ShiftPeriodId, sError);
      }
      else {
        // Make sure shift periods belongs to shift.
        boolean bMatch = false;
        // A null result is treated as a shift with no periods, so any ShiftPeriodId fails.
        ShiftPeriod[] shiftPers = (ShiftPeriod[])getPTransaction().getCachedBusinessObjects(
            ShiftPeriodDef.SHIFTPERIOD_BO_NAME, ShiftPeriodDef.FLD_ShiftPeriodId, "ShiftId = " + shiftId.toString());
        if (shiftPers != null) {
          for (int i = 0; i < shiftPers.length; i++) {
            if (shiftPeriodId.equals(shiftPers[i].getShiftPeriodId())) {
              bMatch = true;
              break;
            }
          }
        }
        if (!bMatch) {
          // Error
          String sError =
            getPTransaction().getStringLocalizer().getLocalString("err.InvalidShiftPeriodForRsrcRate");
          bfe = BOFieldException.addFieldError(bfe, "ShiftPeriodId", sError); 
        }
      }
    }

    return bfe;
  }

  /**
   * Validates a changed PricePerUnit field and stores the result in the
   * matching CostPerQuantity field.
   */
  private void handlePricePerUnit(int iFieldId, ResourceRate rsrcrate) throws
      PhoenixException {
    // An unchanged price writes nothing; the stored CostPerQuantity keeps its value.
    if (!rsrcrate.isFieldChanged(iFieldId)) {
      return;
    } //no change in PricePerUnitField

    // The target field is the base name plus the last character of the price field name, e.g. a
    // trailing 3 appends 3. If that character is not a digit, the parse fails and the base field
    // is used.
    String sCostPerQuantityName = ResourceRateDef.FLD_CostPerQuantity; //default field
    String sPriceFieldName = rsrcrate.getFieldName(iFieldId);
    int iTempNum;
    try {
      iTempNum = Integer.parseInt(String.valueOf(sPriceFieldName.charAt(
          sPriceFieldName.length() -
          1)));
      sCostPerQuantityName = sCostPerQuantityName + iTempNum;
    }
    catch (NumberFormatException nfe) {
    }

    StrCostPerUnit rateValue = (StrCostPerUnit)rsrcrate.getValue(iFieldId);

    // With no original value the price counts as changed. Otherwise it counts as changed only when
    // it compares unequal to the original.
    if (rsrcrate.getOriginalValue(iFieldId) == null) {
      rsrcrate.setValue(sCostPerQuantityName, chkPricePerUnit(rateValue, false));
    }
    else {
      StrCostPerUnit origPrice =
          new StrCostPerUnit( (String)rsrcrate.getOriginalValue(iFieldId));
      rsrcrate.setValue(sCostPerQuantityName,
                        chkPricePerUnit(rateValue,
                                        origPrice.compareTo(rateValue) == 0 ?
                                        true : false));
    }
  }

}

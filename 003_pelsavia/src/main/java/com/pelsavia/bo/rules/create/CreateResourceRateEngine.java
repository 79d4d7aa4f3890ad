package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.NullableCost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.UnitsPerTime;
import com.pelsavia.infr.calendar.CalendarUtil;

import java.util.Calendar;
import java.util.Date;

/**
 * @exclude
 */
public class CreateResourceRateEngine
    extends CreateEngineImpl
{
    public CreateResourceRateEngine(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Defaults a new rate to the next free start date for its resource and shift period.
     * MaxUnitsPerTime and the five costs are copied from the latest earlier rate.
     */
    @Override
    protected void setDynamicDefaults(BusinessObject defaultBO, BusinessObject newBO)
        throws PhoenixException
    {
        ResourceRate defaultRsrcRate = (ResourceRate) defaultBO;
        ResourceRate newRsrcRate = (ResourceRate) newBO;

        //
        // Default ShiftPeriodId is null
        //
        if (!newRsrcRate.isFieldChanged(2))
            defaultRsrcRate.setShiftPeriodId(null);

        //
        // Check the resource's shift; if the resource has no shift or the shift
        // has no ShiftPeriod, StartDate is the earliest date of the data in resource rates;
        //
        Calendar defaultStart = Calendar.getInstance();

        // The search starts from the caller's StartDate when given, else from the start of today.
        if (newRsrcRate.isFieldChanged(4) &&
            newRsrcRate.getStartDate() != null)
            defaultStart.setTime(newRsrcRate.getStartDate());
        else
            CalendarUtil.rollBackToBeginningOfDay(defaultStart);

        //
        // Get the resource's ShiftPeriodId, the earliest shiftperiodid
        //
        ObjectId earlyShiftPid = null;

        // For a resource with a shift, its earliest period by ShiftStartTime becomes the default
        // ShiftPeriodId, and only rates of that period are read below.
        Resource temprsrc = (Resource) m_pTransaction.getCachedBusinessObject(ResourceDef.RESOURCE_BO_NAME,
                ResourceDef.FLD_ShiftId, newRsrcRate.getResourceId());

        if (temprsrc != null && temprsrc.getShiftId() != null)
        {
            ShiftPeriod[] sp = ServerDAOFactory.getInstance().getDAO(ShiftPeriod.class).load(
                                    getPTransaction(), ShiftPeriodDef.FLD_ShiftPeriodId,
                                    "ShiftId =" + temprsrc.getShiftId() +
                                    " order by ShiftStartTime asc ");
            if (sp != null && sp.length > 0)
            {
                earlyShiftPid = sp[0].getShiftPeriodId();
                defaultRsrcRate.setShiftPeriodId(earlyShiftPid);
            }
        }

        // When the caller set all seven of these fields there is nothing left to derive, and the
        // rate table is not read.
        if (!(newBO.isFieldChanged(4) && newBO.isFieldChanged(5) && newBO.isFieldChanged(11) &&
              newBO.isFieldChanged(12) && newBO.isFieldChanged(13) && newBO.isFieldChanged(14) &&
              newBO.isFieldChanged(15)))
        {
            // 
            // query the resource rate table, we must get all the resource rate record in
            // load the records of this resource in resource rates, order by date asc
            //
            boolean bRsrcRateNull = false;
            String fields = StrUtil.toCSV(ResourceRateDef.FLD_ResourceRateId, ResourceRateDef.FLD_ResourceId,
                    ResourceRateDef.FLD_MaxUnitsPerTime, ResourceRateDef.FLD_PricePerUnit,
                    ResourceRateDef.FLD_StartDate, ResourceRateDef.FLD_CostPerQuantity,
                    ResourceRateDef.FLD_PricePerUnit2, ResourceRateDef.FLD_CostPerQuantity2,
                    ResourceRateDef.FLD_PricePerUnit3, ResourceRateDef.FLD_CostPerQuantity3,
                    ResourceRateDef.FLD_PricePerUnit4, ResourceRateDef.FLD_CostPerQuantity4,
                    ResourceRateDef.FLD_PricePerUnit5, ResourceRateDef.FLD_CostPerQuantity5);

            String filter = "ResourceId=" + newRsrcRate.getResourceId().toString();

            //
            // if there is earlyShiftPeriod avalue not null, then add it in the query
            if(earlyShiftPid != null)
                filter = filter + " and ShiftPeriodId = " + earlyShiftPid.toString();
            // The loop below needs ascending StartDate order, because each exact match moves
            // defaultStart forward and later rows are compared with the moved date.
            filter = filter + " order by StartDate asc ";

            ResourceRate[] rsrcRate = ServerDAOFactory.getInstance().getDAO(ResourceRate.class).load(
                                                    getPTransaction(), fields, filter);
                                                    
            //
            // go through the records of resource rates, set the variable to record the value,
            //until the date of which is just before the StartDate of a new record
            // get the value, which is the latest startdate of resource rates   
            UnitsPerTime maxtemp = null;
            NullableCost pricetemp[] = {NullableCost.ZERO_NULL_COST, NullableCost.ZERO_NULL_COST,
                                        NullableCost.ZERO_NULL_COST, NullableCost.ZERO_NULL_COST,
                                        NullableCost.ZERO_NULL_COST};

            // With no rates yet, the start becomes January 1 of defaultStart's year, keeping its
            // time of day, and nothing is copied.
            if (rsrcRate == null || rsrcRate.length == 0)
            {
                //
                // There is no resource rate defined
                //
                bRsrcRateNull = true;

                //
                // default startDate to the beginning of current year
                //
                defaultStart.set(defaultStart.get(Calendar.YEAR), 0, 1);
            }
            else
            {
                Date startDate ;

                for (ResourceRate element : rsrcRate)
                {
                    startDate = element.getStartDate();

                    // Only an exact match moves the candidate one day later, so a rate at another
                    // time of that day does not. For example, rates on days 1, 2 and 3 with
                    // candidate day 2 end at day 4, with values copied from the day 3 rate.
                    if (startDate.equals(defaultStart.getTime()))
                        defaultStart.add(Calendar.DAY_OF_MONTH, 1);

                    // Each row before the current candidate overwrites the copies, so the latest
                    // earlier rate wins.
                    if (startDate.before(defaultStart.getTime()))
                    {
                        maxtemp = element.getMaxUnitsPerTime();
                        pricetemp[0] = element.getCostPerQuantity();
                        pricetemp[1] = element.getCostPerQuantity2();
                        pricetemp[2] = element.getCostPerQuantity3();
                        pricetemp[3] = element.getCostPerQuantity4();
                        pricetemp[4] = element.getCostPerQuantity5();
                    }
                }
            }

            //
            // Default time to the next free resource rate slot.
            //
            if (!newRsrcRate.isFieldChanged(4))
                defaultRsrcRate.setStartDate(new BeginDate(
                                                defaultStart.getTime().getTime()));

            //
            // set the default value of max and cost
            //
            if (!bRsrcRateNull)
            {
                // MaxUnitsPerTime is copied only when non-null and not set by the caller. The
                // costs are always written and stay ZERO_NULL_COST if no rate is earlier than the
                // start.
                if (maxtemp != null && !newRsrcRate.isFieldChanged(5))
                    defaultRsrcRate.setMaxUnitsPerTime(maxtemp);

                defaultRsrcRate.setCostPerQuantity(pricetemp[0]);
                defaultRsrcRate.setCostPerQuantity2(pricetemp[1]);
                defaultRsrcRate.setCostPerQuantity3(pricetemp[2]);
                defaultRsrcRate.setCostPerQuantity4(pricetemp[3]);
                defaultRsrcRate.setCostPerQuantity5(pricetemp[4]);
            }
        }
    }
}

/*
 * Fills in defaults for a new resource rate before it is created. When the caller has not set
 * field 4, it finds the resource's earliest-starting shift period and loads the resource's rates
 * in ascending start order, limited to that period if one exists. It then picks a start date:
 * today, or the day after the latest start when some rate already starts today, or January 1st of
 * the current year when no rate exists. The latest rate that has started by today supplies the max
 * units per time and the five costs per quantity.
 */
package com.pelsavia.bo.rules.create;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CreateEngineImpl;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SimpleFormatter;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ShiftPeriodDef;
import com.pelsavia.bo.schema.server.Resource;
import com.pelsavia.bo.schema.server.ResourceRate;
import com.pelsavia.bo.schema.server.ShiftPeriod;
import com.pelsavia.bo.support.Formatter;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Cost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.UnitsPerTime;

import java.util.Calendar;
import java.util.Date;

/**
 * CreateResourceRateEngine is used to create a resource rate.
 *
 * Default is for the resourceRate to start today; if a resourceRate of the resource
 * already starts today, the default is the day after the most recent start date.
 * Without any resourceRate the default is January 1st of the current year.
 * The max units per time and costs per quantity are taken from the latest rate
 * that has already started.
 */
public class CreateResourceRateEngine extends CreateEngineImpl
{

    /**
     * Default Constructor
     * 
     * @param pTran
     */

     public CreateResourceRateEngine(PTransaction pTran)
     {
         // Passes the transaction to CreateEngineImpl; onPrepareDefaults reaches it again through
         // transaction and getPTransaction().
         super( pTran );
     }
    
    /**
     * Called to prepare default values for all fields that are absent 
     * from the default BO (i.e. the BO being created). Any value computed 
     * based on the value(s) of other field(s) must be specified in this 
     * method.
     * 
     * @param newBO    
     *        The new BO to be create. This BO may already contain values 
     *        for certain fields.
     * 
     * @param defaultBO   
     *        A freshly instantiated BO. The values of its fields can be changed 
     *        using one of its <code>setXXX</code> methods.
     * 
     * @throws PhoenixException
     */
    @Override
    protected void onPrepareDefaults(BusinessObject defaultBO,
        BusinessObject newBO) throws PhoenixException
    {

        // Values set on defaultRsrcRate become the defaults, while newRsrcRate is only read;
        // isFieldChanged tells which fields the caller supplied.
        ResourceRate defaultRsrcRate = (ResourceRate)defaultBO;
        ResourceRate newRsrcRate = (ResourceRate)newBO;
     
        // Without a caller value for field 2 the shift period defaults to null; the shift lookup
        // below can still replace it when field 4 is also unset.
        if (!newRsrcRate.isFieldChanged(2))
                  defaultRsrcRate.setShiftPeriodId(null);
     
        
        // The shift period, start date and cost defaults below are computed only when the caller
        // left field 4 unset; otherwise the method ends after the step above.
        if (!newRsrcRate.isFieldChanged(4))
        {
        
            // Set when the resource has no matching rates, which skips copying units and costs at
            // the end.
            boolean bRsrcRateNull = false;
            // Becomes true when some loaded rate starts exactly on today; it decides between today
            // and the day after the latest start.
            boolean bTodaySet = false;
            Formatter formatter = new SimpleFormatter();
            Date todaytotal = new Date();
            // Drops the time of day by rebuilding the date from its year, month and day.
            Date today = new Date( todaytotal.getYear(), todaytotal.getMonth(), todaytotal.getDate() );
            // Round-trips today through the formatter's text form, so the value used in the exact
            // compareTo test below is the formatter's reading of today's date.
            today =  (formatter.stringToDate(formatter.dateToString(today, true)));
            // maxCalendar tracks the latest start date seen and starts at today, while
            // todayCalendar stays fixed at today for every comparison.
            Calendar maxCalendar = Calendar.getInstance();
            maxCalendar.setTime(today);
            Calendar todayCalendar = Calendar.getInstance();
            todayCalendar.setTime(today); 
            ObjectId earlyShiftPid = null;
    
            // Reads the resource from the transaction cache with only its ShiftId field; a null
            // result skips the shift period step.
            Resource temprsrc = (Resource) transaction.getCachedBusinessObject(ResourceDef.RESOURCE_BO_NAME,
                                                                          ResourceDef.FLD_ShiftId,
                                                                          newRsrcRate.getResourceId());
            if (temprsrc != null)

            {
                if (temprsrc.getShiftId() != null)
                {
                    // Periods are sorted by ShiftStartTime ascending, so element 0 is the
                    // earliest-starting period of the shift.
                    ShiftPeriod[]  sp = (ShiftPeriod[])ServerDAOFactory.getInstance().getDAO( 
                        ShiftPeriod.class ).load(getPTransaction(), 
                            ShiftPeriodDef.FLD_ShiftPeriodId,
                            "ShiftId =" + temprsrc.getShiftId() + " order by ShiftStartTime asc ");
                    if (sp != null && sp.length >0)
                    { 
                        // The earliest period becomes the default shift period and also narrows
                        // the rate query below to rates of that period.
                        earlyShiftPid = sp[0].getShiftPeriodId();
                        defaultRsrcRate.setShiftPeriodId(earlyShiftPid);
                    }
                }
            }
    
            // Only these columns are loaded for each rate; StartDate drives the date choice, and
            // the units and CostPerQuantity fields are what get copied.
            StringBuffer rateFields = new StringBuffer("ResourceRateId,ResourceId,MaxUnitsPerTime,PricePerUnit,StartDate,CostPerQuantity");
            rateFields.append(",PricePerUnit2, CostPerQuantity2, PricePerUnit3, CostPerQuantity3, PricePerUnit4, CostPerQuantity4, PricePerUnit5, CostPerQuantity5");
                            
            String filter = "ResourceId=" +
                    newRsrcRate.getResourceId().toString();
            
            if (earlyShiftPid != null)

                {
                    filter += " and ShiftPeriodId = " +
                         earlyShiftPid.toString() ;
                }
            
            // Ascending start order is needed so that maxCalendar ends at the latest start and the
            // copied values come from the latest rate started by today.
            filter += " order by StartDate asc ";
            
            ResourceRate[] rsrcRate = (ResourceRate[])ServerDAOFactory.getInstance().getDAO( 
                                    ResourceRate.class ).load( getPTransaction(), rateFields.toString(), filter);
    
            // Hold copies of the chosen rate's values; they are applied to the default only when
            // at least one rate was loaded.
            UnitsPerTime  maxtemp = null;
            Cost[] pricetemp = new Cost[5];
        
                if((rsrcRate != null) && (rsrcRate.length!= 0))
                {
                    // Seeds maxCalendar with the earliest rate's start date; getYear() counts from
                    // 1900, hence the +1900, and set() keeps maxCalendar's time-of-day fields.
                    maxCalendar.set(rsrcRate[0].getStartDate().getYear() + 1900, rsrcRate[0].getStartDate().getMonth(),
                                     rsrcRate[0].getStartDate().getDate());
                    // If the earliest rate has already started, on or before today, its units and
                    // costs become the first candidates; a null cost stays null.
                    if(maxCalendar.before(todayCalendar) || maxCalendar.equals(todayCalendar))
                    {
                        if (rsrcRate[0].getMaxUnitsPerTime() != null)
                            maxtemp = new UnitsPerTime(rsrcRate[0].getMaxUnitsPerTime().getValue());
                        if (rsrcRate[0].getCostPerQuantity()== null)
                           pricetemp[0]= null;
                        else
                            pricetemp[0]= new Cost(rsrcRate[0].getCostPerQuantity().getValue());
                        if (rsrcRate[0].getCostPerQuantity2() == null)
                           pricetemp[1]= null;
                        else
                            pricetemp[1]= new Cost(rsrcRate[0].getCostPerQuantity2().getValue());
                        if (rsrcRate[0].getCostPerQuantity3() == null)
                           pricetemp[2]= null;
                        else
                            pricetemp[2]= new Cost(rsrcRate[0].getCostPerQuantity3().getValue());
                        if (rsrcRate[0].getCostPerQuantity4() == null)
                           pricetemp[3]= null;
                        else
                            pricetemp[3]= new Cost(rsrcRate[0].getCostPerQuantity4().getValue());
                        if (rsrcRate[0].getCostPerQuantity5()== null)
                           pricetemp[4]= null;
                        else
                            pricetemp[4]= new Cost(rsrcRate[0].getCostPerQuantity5().getValue());
                    }
                        // Walks every rate in ascending start order: maxCalendar moves to each
                        // later start, and while it is still on or before today that rate's values
                        // overwrite the candidates. Example: starts at today-30, today-5 and
                        // today+10 copy from today-30, then today-5, and stop once maxCalendar
                        // reaches today+10.
                        for (int i = 0; i <= rsrcRate.length-1; i++)
                        {
                            Calendar startCalendar = Calendar.getInstance();
                         
                            Date startDate = rsrcRate[i].getStartDate();
                            startCalendar.setTime(startDate);
                            // Exact comparison against the normalized today, so a start date
                            // carrying a time of day does not count as starting today.
                            if (startDate.compareTo(today) == 0 ) {
                                bTodaySet = true;
                            }
                             
                            if(startCalendar.after(maxCalendar))
                            {
                                // Cloned so maxCalendar is its own object when add() later moves
                                // it.
                                maxCalendar = (Calendar) startCalendar.clone();
                            }
                            if(maxCalendar.before(todayCalendar) || maxCalendar.equals(todayCalendar))
                            {
                                // A null value in the current rate clears the candidate rather
                                // than keeping an earlier rate's value; otherwise the existing
                                // copy is created or updated in place.
                                if (rsrcRate[i].getMaxUnitsPerTime() == null) {
                                    maxtemp = null;
                                } else if (maxtemp == null) {
                                    maxtemp = new UnitsPerTime(rsrcRate[i].getMaxUnitsPerTime().getValue());
                                } else {
                                    maxtemp.setDoubleValue( rsrcRate[i].getMaxUnitsPerTime().getValue() );
                                }
                                
                                if (rsrcRate[i].getCostPerQuantity()== null) {
                                    pricetemp[0]= null;
                                } else if (pricetemp[0] == null) {
                                    pricetemp[0]= new Cost(rsrcRate[i].getCostPerQuantity().getValue());
                                } else {
                                    pricetemp[0].setDoubleValue( rsrcRate[i].getCostPerQuantity().getValue() );
                                }
                                if (rsrcRate[i].getCostPerQuantity2() == null) {
                                    pricetemp[1]= null;
                                } else if (pricetemp[1] == null) {
                                    pricetemp[1]= new Cost(rsrcRate[i].getCostPerQuantity2().getValue());
                                } else {
                                    pricetemp[1].setDoubleValue( rsrcRate[i].getCostPerQuantity2().getValue() );
                                }
                                if (rsrcRate[i].getCostPerQuantity3() == null) {
                                    pricetemp[2]= null;
                                } else if (pricetemp[2] == null) {
                                    pricetemp[2]= new Cost(rsrcRate[i].getCostPerQuantity3().getValue());
                                } else {
                                    pricetemp[2].setDoubleValue( rsrcRate[i].getCostPerQuantity3().getValue() );
                                }
                                if (rsrcRate[i].getCostPerQuantity4() == null) {
                                    pricetemp[3]= null;
                                } else if (pricetemp[3] == null) {
                                    pricetemp[3]= new Cost(rsrcRate[i].getCostPerQuantity4().getValue());
                                } else {
                                    pricetemp[3].setDoubleValue( rsrcRate[i].getCostPerQuantity4().getValue() );
                                }
                                if (rsrcRate[i].getCostPerQuantity5()== null) {
                                    pricetemp[4]= null;
                                } else if (pricetemp[4] == null) {
                                    pricetemp[4]= new Cost(rsrcRate[i].getCostPerQuantity5().getValue());
                                } else {
                                    pricetemp[4].setDoubleValue( rsrcRate[i].getCostPerQuantity5().getValue() );
                                }
                            }
                           
                        }
                    // Reads as (maxCalendar before today) or (no rate starts today), and then the
                    // default start is today. Otherwise it is the day after the latest start.
                    // Example: starts today-5 and today give today+1; starts today and today+10
                    // give today+11; starts today-5 and today+10 give today.
                    if(!maxCalendar.after(todayCalendar) && !maxCalendar.equals(todayCalendar) || !bTodaySet)
                    {
                        maxCalendar = (Calendar) todayCalendar.clone();
                    }    
                    else
                    {
                        maxCalendar.add(Calendar.DATE,1);
                    }
                }
                else
                {
                        // With no rates for the resource, the start defaults to January 1st of the
                        // current year and no units or costs are copied.
                        bRsrcRateNull = true;
                        maxCalendar.set(today.getYear() + 1900,Calendar.JANUARY,1 );  
                }
        
            // BeginDate is built from the epoch milliseconds of the chosen calendar time.
            defaultRsrcRate.setStartDate(new BeginDate((maxCalendar.getTime()).getTime()));
        
        
                if (!bRsrcRateNull)
                {
                        // Only non-null candidates are applied, so a field that was null in the
                        // chosen rate, or never set because no rate had started by today, keeps
                        // the default BO's own value.
                        if (maxtemp != null)
                            defaultRsrcRate.setMaxUnitsPerTime(maxtemp);
                        if (pricetemp[0] != null)
                            defaultRsrcRate.setCostPerQuantity(pricetemp[0]);
                        if (pricetemp[1] != null)
                            defaultRsrcRate.setCostPerQuantity2(pricetemp[1]);
                        if (pricetemp[2] != null)
                            defaultRsrcRate.setCostPerQuantity3(pricetemp[2]);
                        if (pricetemp[3] != null)
                            defaultRsrcRate.setCostPerQuantity4(pricetemp[3]);
                        if (pricetemp[4] != null)
                           defaultRsrcRate.setCostPerQuantity5(pricetemp[4]);
                        
                 }
         }
            
    }


}

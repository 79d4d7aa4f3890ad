/*
 * Computes a date for a range option. It takes the earliest or latest value of one date field
 * across a collection of WBS rows, or the current time for other options, then shifts it by a
 * count of days, weeks, months, quarters or years. getParsedDate picks the field and direction,
 * findDate scans the rows, and addSpinnerToDate applies the shift.
 */
package com.pelsavia.guisupport.util;

import com.pelsavia.bo.schema.client.Projwbs;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.guisupport.enums.RollingDateRangeOption;
import com.pelsavia.guisupport.enums.RollingDateSpinnerOption;

import java.util.Calendar;
import java.util.Collection;
import java.util.Date;

public class RollingGanttUtil
{
    
    public static Date getParsedDate(Collection<Projwbs> projwbs, RollingDateRangeOption rangeOption, int spinnerValue, RollingDateSpinnerOption spinnerOption)
    {
        // A null collection skips the switch entirely, so the result is null even for options
        // whose branch would use the current time.
        Date foundDate = null;
        if(projwbs != null)
        {
            switch(rangeOption)
            {
                case EarliestProjectStart:
                    foundDate = findDate(projwbs, ProjwbsDef.FLD_StartDate, true);
                    break;
                    
                case LatestProjectFinish:
                    foundDate = findDate(projwbs, ProjwbsDef.FLD_FinishDate, false);
                    break;
                    
                case EarliestProjectBLStart:
                    foundDate = findDate(projwbs, ProjwbsDef.FLD_BLStart, true);
                    break;
                    
                case LatestProjectBLFinish:
                    foundDate = findDate(projwbs, ProjwbsDef.FLD_BLFinish, false);
                    break;
                    
                case EarliestDataDate:
                    foundDate = findDate(projwbs, ProjwbsDef.FLD_ProjectDataDate, true);
                    break;
                    
                default:
                    foundDate = new Date();
                    break;
            };
        }
        
        // findDate returns null when no row has a value in the field; then no shift is applied and
        // null is returned.
        if(foundDate != null)
            foundDate = addSpinnerToDate(foundDate, spinnerValue, spinnerOption);
        
        return foundDate;
    }
    
    public static Date addSpinnerToDate(Date date, int spinnerValue, RollingDateSpinnerOption spinnerUnit)
    {
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // Calendar.getInstance is lenient by default, so out-of-range values roll over. Day 28
        // plus 2 weeks sets day 42, which lands in the following month. 2 quarters adds 6 to the
        // month and carries into the year when needed. Negative values subtract, so -1 quarter
        // moves back 3 months.
        switch(spinnerUnit)
        {
            case Weeks:
                cal.set(Calendar.DATE, cal.get(Calendar.DATE)+ (spinnerValue * 7));
                break;
                
            case Months:
                cal.set(Calendar.MONTH, cal.get(Calendar.MONTH)+spinnerValue);
                break;
                
            case Quarters:
                cal.set(Calendar.MONTH, cal.get(Calendar.MONTH)+(spinnerValue * 3));
                break;
                
            case Years:
                cal.set(Calendar.YEAR, cal.get(Calendar.YEAR)+spinnerValue);
                break;
                
            default:
                // Any other unit adds spinnerValue days.
                cal.set(Calendar.DATE, cal.get(Calendar.DATE)+spinnerValue);
                break;
        }
        
        return cal.getTime();
    }
    
    /**
     * Skips rows whose field is null. On equal dates the first row seen is kept, because only a
     * strictly earlier or later date replaces the current one.
     */
    private static Date findDate(Collection<Projwbs> projects, String findDateField, boolean earliest)
    {
        Date foundDate = null;
        
        for(Projwbs project : projects)
        {
            Date compareDate = (Date)project.getRawValue(findDateField);
            if(compareDate != null)
            {
                if(earliest)
                {
                    foundDate = foundDate == null || foundDate.after(compareDate) ? compareDate : foundDate;
                }
                else
                {
                    foundDate = foundDate == null || foundDate.before(compareDate) ? compareDate : foundDate;
                }
            }
        }
        
        return foundDate;
    }
}

/*
 * Enforces the financial-period rules. On creation, both dates are cut to midnight, checked for
 * order and checked against existing findates rows for overlap. On any other update, a change to
 * either date is rejected. Before commit, the whole table is checked for gaps between periods, and
 * after commit the global financial-period cache is cleared so later reads load it again.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.ResultSet;
import java.sql.Types;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public class FinancialPeriodUE extends UpdateEngineImpl
{


    public FinancialPeriodUE(PTransaction pTran)
    {
        super(pTran);
    }
    
    /**
     * Rejects date changes after creation and, on creation, periods that
     * overlap existing financial periods.
     *
     * @param bo the BusinessObject
     * @return null
     */
    @Override
    public List<? extends BusinessObject> performBizRule(BusinessObject bo) 
        throws PhoenixException 
    {
        // field indexes: 2 = start date, 3 = end date
        if (!m_bCalledByCreateEngine)
        {
            // Outside creation the dates are fixed; other fields may still change, and the early
            // return skips the overlap check.
            if ( bo.isFieldChanged( 2 ) || bo.isFieldChanged( 3 ) )
            {
                throw new BusinessRuleException("Financial Period dates cannot be modified after creation.");
            }
            return null;
        }
        
        //  Set start and end date to 00:00:00.
        //  Zero's are needed in case of overlapping periods
        //  and check would not capture them.
        
        if ( m_bCalledByCreateEngine )
        {
            // Cutting to midnight means a period entered as Jan 1 09:30 is compared as Jan 1
            // 00:00, so same-day periods meet in the overlap query instead of slipping past it.
            Date startDate = this.resetTime((Date)bo.getValue(2),0,0);
            Date endDate = this.resetTime( (Date) bo.getValue(3),0,0);
        
            // Equal dates pass, so a one-day period has its start and end on the same midnight.
            if ( startDate.after(endDate) )
            {
                throw new BusinessRuleException("Financial Periods cannot be shorter than a day.");
            }
            bo.setValue(2, startDate);
            bo.setValue(3, endDate );
        }
        
        
       PrmBindParam[] bindParams =
           new PrmBindParam[]{
                              new PrmBindParam(Types.TIMESTAMP, bo.getValue( 2 ) ),
                              new PrmBindParam(Types.TIMESTAMP, bo.getValue( 3 ) ),
                              new PrmBindParam(Types.TIMESTAMP, bo.getValue( 2 ) ),
                              new PrmBindParam(Types.TIMESTAMP, bo.getValue( 3 ) ),
                              new PrmBindParam(Types.TIMESTAMP, bo.getValue( 2 ) ),
                              new PrmBindParam(Types.TIMESTAMP, bo.getValue( 3 ) ),
           };
        try
        {
            // Counts existing rows that meet the new period in any of three ways: their start
            // falls inside it, their end falls inside it, or they enclose it. Example: a new Jan
            // 10–Jan 20 period clashes with Jan 1–Jan 12 through the end test and with Jan 5–Jan
            // 25 through the enclosing test. The six parameters bind the start, end pair three
            // times in order.
            PrmRowSet rs = this.executeSelect(
                    "select count(*) total from findates where ((findates.start_date between ? and ?) " + 
                    "OR (findates.end_date >= ? and findates.end_date <= ?) " + 
                    "OR (findates.start_date <= ? and findates.end_date >= ?))",
                    bindParams);
            rs.first();
            if ( rs.getInt("total") != 0 )
            { 
                 throw new BusinessRuleException("Cannot create overlapping financial periods.");
            }
        }
        catch ( IOException ex )
        {
            throw new PhoenixException( ex.getMessage(), ex);
        }
        catch ( PrmRowSetException ex )
        {
            throw new PhoenixException( ex.getMessage(), ex);
        }
        return null;
    }

    /**
     * Run on the database to check for gaps in financial periods.
     * 
     * Rule: There can be no gaps between Financial Periods.
     */
    @Override
    protected void beforeCommitTransaction() throws PhoenixException
    {
        super.beforeCommitTransaction();
        
        try
        {
            // For each period, finds the earliest start after its end and counts the period when
            // that start minus its end, in the database's date arithmetic, exceeds 1 (e.g. an end
            // of Jan 31 followed by a start of Feb 2). The last period has no later start, so its
            // comparison is null and it is not counted.
            ResultSet rs = this.executeSelect(
                    "select count(*) total from findates a where ( "
                    + "(select min(start_date) from findates b where b.start_date > a.end_date) - end_date) > 1 ",
                    null);
            rs.first();
            if ( rs.getInt("total") != 0 )
            { 
                // The catch below catches this and rethrows it as a PhoenixException with the same
                // message.
                throw new BusinessRuleException("Financial periods cannot contain gaps.");
            }
        }
        catch ( Exception  ex)
        {
            throw new PhoenixException( ex.getMessage(), ex);
        }        
    }    
    
    @Override
    public void doPostCommit(BusinessObject bo) throws PhoenixException
    {
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache();
        // Runs after commit so that the cache is cleared only once the new or changed periods are
        // stored.
        globalCache.clearFinancialPeriods();
    }

    public Date  resetTime(Date date, int hour, int minute)
    {
        // Uses the JVM default time zone, so the hour set here is local time.
        Calendar cal = new GregorianCalendar();
        cal.setTime(date);
        cal.set(Calendar.HOUR_OF_DAY, hour);
        cal.set(Calendar.MINUTE, minute);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        return cal.getTime();
    }
}

/*
 * Guards financial period dates. performBizRule refuses date edits on existing rows; for new rows
 * it truncates both dates to midnight, rejects reversed ranges and counts overlapping rows of the
 * same template. validateBatchedUpdates then checks each batched template for gaps, and
 * doPostCommit clears the cached financial periods.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOUpdateProcessor;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.sql.BOUpdateSQL;
import com.pelsavia.bo.base.sql.DMLSQLClause;
import com.pelsavia.bo.datacaches.GlobalCache;
import com.pelsavia.bo.datacaches.GlobalCacheContainer;
import com.pelsavia.bo.schema.def.FinancialPeriodDef;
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

/**
 * UE implementation class for FinancialPeriod BO
 *
 */
public class FinancialPeriodUE extends BOUpdateProcessor 
{	
	/**
	 * Class constructor.
	 * 
	 * @param pTran current transaction
	 */
	public FinancialPeriodUE(PTransaction pTran) {
		super(pTran);
	}


	/**
	 * Disallow date changes after creation and overlapping dates.
	 *
	 */
	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
			throws PhoenixException
	{
		// Existing rows may not change fields 2 or 3 (start and end dates), and they skip the
		// overlap check by returning here.
		if (!isNew) 
		{
			if (bo.isFieldChanged(2) ||
				bo.isFieldChanged(3))
			{
				throw new BusinessRuleException(
					"Financial Period dates cannot be modified after creation.");
			}
			
			return null;
			
		} 
		
		if (isNew) 
		{
			// reject periods whose start date is after the end date
			Date startDate = resetTime( (Date) bo.getValue(2), 0, 0 );
			Date endDate = resetTime( (Date) bo.getValue(3), 0, 0 );
			// Both dates are first cut to 00:00:00.000, so a single-day period passes because
			// equal dates are not after each other, while a start on the 5th and an end on the 4th
			// is rejected.
			if ( startDate.after( endDate ) )
				throw new BusinessRuleException("Financial Periods cannot be shorter than a day.");
		
			// set the newly corrected values
			bo.setValue(2, startDate);
			bo.setValue(3, endDate);
		}

		// The three pairs bind the new start and end for these checks: an existing start inside
		// the new range, an existing end inside it, and an existing period enclosing it. The last
		// parameter limits the count to the same template.
		PrmBindParam[] params = new PrmBindParam[]
		{
				// check new begin date
				new PrmBindParam(Types.TIMESTAMP, bo.getValue(2)),
				new PrmBindParam(Types.TIMESTAMP, bo.getValue(3)),

				// check new end date
				new PrmBindParam(Types.TIMESTAMP, bo.getValue(2)),
				new PrmBindParam(Types.TIMESTAMP, bo.getValue(3)),

				// check periods enclosing the new one
				new PrmBindParam(Types.TIMESTAMP, bo.getValue(2)),
				new PrmBindParam(Types.TIMESTAMP, bo.getValue(3)),

				// now tie to the finPeriodTemplateId
				new PrmBindParam(Types.INTEGER, bo.getValue(FinancialPeriodDef.FLD_FinancialPeriodTmplId))
		};
		
		PrmRowSet rs = null;
		try 
		{ 

			rs = executeSelect(
				 "select count(*) total "
					+ "from findates"
					+ " where ((findates.start_date between ? and ?) "
					+ "OR (findates.end_date >= ? and findates.end_date <= ?) "
					+ "OR (findates.start_date <= ? and findates.end_date >= ?))"
					+ " AND findates.fintmpl_id=?",
					params);

			// Only a zero count is accepted; the checks are inclusive, so a period that shares
			// even a boundary date is rejected.
			rs.first();
	
	        // a non-zero count means overlapping dates
	        if (rs.getInt("total")!=0)
	        	throw new BusinessRuleException(
					    "Cannot create overlapping financial periods.");

		} 
		catch (IOException ex){throw new PhoenixException(ex.getMessage(), ex);} 
		catch (PrmRowSetException ex){throw new PhoenixException(ex.getMessage(), ex);}
		return null;
	}

	@Override
	protected void validateBatchedUpdates() throws PhoenixException {
		super.validateBatchedUpdates();
		
		try
		{
			// check the batched templates for gaps
			DMLSQLClause[] finArr = transaction.getBatchedUpdates();
		
			for ( DMLSQLClause dmlsqlClause : finArr )
			{
				Long FPTemplateId = ((BOUpdateSQL)dmlsqlClause).getBusinessObject().getLong("FinancialPeriodTmplId");
				PrmBindParam[] bindParam = new PrmBindParam[] 
					{ new PrmBindParam(-16, FPTemplateId), new PrmBindParam(-16, FPTemplateId) };
			
				// For each period a, the subquery finds the earliest later start in the same
				// template, and a difference above 1 from a's end counts as a gap. The last period
				// has no later start, so its difference is null and it is not counted.
				String sql = "select count(*) total " +
					"from findates a " +
					"where a.fintmpl_id = ? AND(" +
						"(select min(start_date) " +
							"from findates b " +
							"where b.fintmpl_id = ? " +
							"and b.start_date > a.end_date" +
						") - end_date) > 1";
				
				ResultSet rs = executeSelect(sql, bindParam);
	
				rs.first();
				if ( rs.getInt("total") != 0 ) 
				{
					throw new BusinessRuleException( "Financial periods cannot contain gaps.");
				}
			}
		}
		catch(Exception  ex )
		{
			// Every failure, including the gap BusinessRuleException, reaches the caller as a
			// plain PhoenixException.
			throw new PhoenixException(ex.getMessage(), ex);
		}
	}


	@Override
	public void doPostCommit(BusinessObject bo) throws PhoenixException {
			    // clear the cache
        GlobalCache globalCache = GlobalCacheContainer.getGlobalCache(transaction
                .getDBID());
        // No template id is passed, so this clears the cached financial periods for this
        // transaction's database id.
        globalCache.clearFinancialPeriods();
    }

	/**
	 * Returns a new Date set to the given hour and minute, with seconds and milliseconds zeroed in
	 * the default time zone. For example, 14:37:22.500 with (0, 0) becomes 00:00:00.000 on the
	 * same day.
	 */
	public Date resetTime(Date date, int hour, int minute )
	{
		Calendar calendar = new GregorianCalendar();

	    calendar.setTime(date);
	    calendar.set(Calendar.HOUR_OF_DAY, hour);
	    calendar.set(Calendar.MINUTE, minute);
	    calendar.set(Calendar.SECOND, 0);
	    calendar.set(Calendar.MILLISECOND, 0);
 	   return calendar.getTime();
	}
}

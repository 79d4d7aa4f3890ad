/*
 * Loads summary task spreads for the wbs ids in a rowset and supplies the spread field metadata,
 * as a base for concrete summary calculators. Requested field names go through the WBS summary
 * interpreter before they are used as load columns or field metadata. Loaded records are grouped
 * by wbs id, and each group is sorted by start date.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.bo.schema.def.SummaryTaskSpreadDef;
import com.pelsavia.bo.schema.server.SummaryTaskSpread;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.SpreadBucketType;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public abstract class BaseSummarySpreadCalculator extends SummarySpreadCalculator<SummaryTaskSpread>
{
    /**
     * Appended to the load filter, so the database returns rows already ordered by wbs and start
     * date.
     */
    private static final String STR_ORDER_BY_WBS_ID_START_DATE = " ORDER BY " +
        StrUtil.toCSV(SummaryTaskSpreadDef.FLD_WbsId, SummaryTaskSpreadDef.FLD_StartDate);

    /**
     * Start date, finish date and wbs id are always added to the requested columns, because the
     * grouping below reads the wbs id and the start date.
     */
    private static final String STR_DATES_AND_WBS_ID = "," +
                    StrUtil.toCSV(SummaryTaskSpreadDef.FLD_StartDate, SummaryTaskSpreadDef.FLD_FinishDate, SummaryTaskSpreadDef.FLD_WbsId );

    protected final PrmRowSet m_prs;
    protected final Map<String, Integer> m_fieldColMap;

    public BaseSummarySpreadCalculator(PrmRowSet prs,
                                       Map<String, Integer> fieldColMap,
                                       PTransaction pTran,
                                       SpreadParam spreadParam)
        throws PhoenixException
    {
        super(WBSSummarySpreadFieldNameInterpreter.getInstance(), pTran, spreadParam);

        m_prs = prs;
        m_fieldColMap  = fieldColMap;
    }

    /**
     * Returns null when the rowset has no non-null wbs id, and an empty map when the load returns
     * no array. Otherwise it returns wbs id mapped to spreads sorted by start date. The bucket
     * type only chooses between the financial period spread type and all other types.
     */
    protected Map<ObjectId, SortedMap<Date, SummaryTaskSpread>> loadSummaryTaskSpreads(String[] spreadFields, SpreadBucketType bucketType)
    throws PhoenixException, PrmRowSetException
    {
        String fields = StrUtil.toCSV(m_interpreter.interpret(spreadFields));

        fields += STR_DATES_AND_WBS_ID;
        fields += ",SummaryTaskSpreadId";

        List<Object> wbsIds = m_prs.getColumnValues(ProjwbsDef.FLD_WbsId);
        wbsIds = removeNullWbsIds(wbsIds);
        
        Map<ObjectId, SortedMap<Date, SummaryTaskSpread>> wbsSummaryMap;
        if ( wbsIds == null || wbsIds.size() == 0 )
        {
            // no summary spread entry can be loaded without valid wbsIds
            wbsSummaryMap = null;
        }
        else
        {
            StringBuilder filter = new StringBuilder();

            filter.append("SpreadType");
            // For SBT_FINANCIAL_PERIOD the filter reads "SpreadType=" followed by
            // STR_FINANCIAL_PERIOD; for any other bucket type "<>" is used instead.
            filter.append( ( bucketType == SpreadBucketType.SBT_FINANCIAL_PERIOD ) ? "=" : "<>");
            filter.append(SummarySpreadCalculator.STR_FINANCIAL_PERIOD);
            filter.append(" AND ");
            filter.append( SQLStatementUtil.getKeyORClause(ProjwbsDef.FLD_WbsId, wbsIds) );
            filter.append( STR_ORDER_BY_WBS_ID_START_DATE );

            SummaryTaskSpread[] sumSpreads =
                (SummaryTaskSpread[]) ServerDAOFactory.getInstance().getDAO( SummaryTaskSpread.class ).load(m_pTran, fields, filter.toString());

            // put them into a map so they can be accessed by wbsId and start date
            wbsSummaryMap = new HashMap<ObjectId, SortedMap<Date, SummaryTaskSpread>>();

            if(sumSpreads != null)
            {
                for (SummaryTaskSpread sumSpread : sumSpreads)
                {
                    ObjectId wbsId = sumSpread.getWbsId();
                    SortedMap<Date, SummaryTaskSpread> map = wbsSummaryMap.get( wbsId );
                    if( map == null )
                    {
                        map = new TreeMap<Date, SummaryTaskSpread>();
                        wbsSummaryMap.put( wbsId, map );
                    }
                    // For the same wbs id, a later record with an equal start date replaces the
                    // earlier one.
                    map.put( sumSpread.getStartDate(), sumSpread );
                }
            }
        }

        return wbsSummaryMap;
    }

    /**
     * Drops null entries only; duplicate ids are kept, and a new list is always returned.
     */
    private List<Object> removeNullWbsIds(List<Object> wbsIds)
    {
        List<Object> validWbsIds = new ArrayList<Object>();
        // Collects the non-null ids, walking the list in reverse order
        for(int i = wbsIds.size() -  1; i >= 0; --i)
        {
            Object obj = wbsIds.get(i);
            
            if(obj != null)
            {
                validWbsIds.add(obj);
            }
        }
        
        return validWbsIds;
    }
    /**
     * Field info is built from the interpreted names, using the transaction's string localizer;
     * the method is final, so subclasses cannot replace it.
     */
    @Override
    final protected void setSpreadFieldsInfo(SpreadParam sp)
        throws PhoenixException
    {
        m_spreadFieldsInfo = new WBSSummaryTaskSpreadFieldProvider().createFieldInfo( m_pTran.getStringLocalizer(), m_interpreter.interpret( sp.m_fields ) );
    }
}

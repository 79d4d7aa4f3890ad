/*
 * Attaches per-field spread values to each row of an assignment summary rowset. The rows are
 * scanned to build one database filter and a lookup from a "wbs.resource.role" key to each row's
 * assignment summary id. The matching SummaryAssignmentSpread records are then loaded and grouped
 * by that id, with each group sorted by start date. The inherited convertToSpreads turns the
 * groups into Spread values. A final pass over the rows writes a prototype spread into the
 * spread-calc column and one single-field spread into each requested target column. Every pass
 * moves the shared rowset cursor, so each one first rewinds it with beforeFirst.
 */
package com.pelsavia.bo.spread;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.SpreadParam;
import com.pelsavia.bo.base.util.ColumnFinder;
import com.pelsavia.bo.rules.ResourceRoleSpreadDAO;
import com.pelsavia.bo.schema.def.AssignmentSummaryDef;
import com.pelsavia.bo.schema.server.SummaryAssignmentSpread;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.Spread;
import com.pelsavia.common.value.SpreadInvalidFieldIndexException;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * AssignmentSummarySpreadFieldCalculator calculates spread fields on a rowset of
 * assignment summaries.
 */
public class AssignmentSummarySpreadFieldCalculator extends ResourceRoleSpreadDAO
{
    /**
     * Rowset that is both read, for ids, and written, with spreads; its cursor is moved by
     * getSummaryMap, generateCombinedFilter and the final update loop.
     */
    private final PrmRowSet             m_prs;
    /**
     * Maps field names to column indexes; ColumnFinder resolves the assignment summary, wbs,
     * resource, role and spread-calc columns through it.
     */
    private final Map<String, Integer>  m_fieldColMap;

    public AssignmentSummarySpreadFieldCalculator(PrmRowSet prs,
                                                  Map<String, Integer> fieldColMap,
                                                  PTransaction pTran,
                                                  SpreadParam spreadParam)
        throws PhoenixException
    {
        super(pTran, spreadParam);
        m_prs = prs;
        m_fieldColMap = fieldColMap;
    }

    /**
     * spreadFieldMap keys are source field names inside the loaded spreads, and its values are the
     * rowset column names that receive them. When convertToSpreads returns null, no row is
     * changed.
     */
    public final void calculateAssignmentSummarySpreadFields(Map<String, String> spreadFieldMap)
        throws PrmRowSetException, PhoenixException
    {
        int colAssignmentSummaryId = ColumnFinder.findColumn(AssignmentSummaryDef.FLD_AssignmentSummaryId, m_fieldColMap);
        int wbsIdColumn = ColumnFinder.findColumn(AssignmentSummaryDef.FLD_WbsId, m_fieldColMap);
        int resourceIdColumn = ColumnFinder.findColumn(AssignmentSummaryDef.FLD_ResourceId, m_fieldColMap); // Could be null
        int roleIdColumn = ColumnFinder.findColumn(AssignmentSummaryDef.FLD_RoleId, m_fieldColMap); //Could be null

        // Create a map of assignmentSummaryIds to the SummaryAssignmentSpreads
        // obtained from the database. The innermost map is keyed by start date.

        Map<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>> sumMap =
            this.getSummaryMap(colAssignmentSummaryId, wbsIdColumn, resourceIdColumn, roleIdColumn);

        // This is the true work to be done - do we have anything to process
        // if not - don't do anything to the spreadfield calculations

        Map<String, Map<String, Spread>> periodSummaryMap = this.convertToSpreads(sumMap);
        // A null result means nothing is written, not even the prototype into the spread-calc
        // column.
        if(periodSummaryMap != null)
        {
            int colSpreadCalc = ColumnFinder.findColumn(AssignmentSummaryDef.FLD_SpreadCalc, m_fieldColMap);

            // A single prototype is shared by all rows; setIndividualSpreadField clones it for
            // each target field, so one row's values never reach another row.
            Spread spPrototype = this.createSpread();

            try
            {
                // generateCombinedFilter leaves the cursor past the last row, so it must be
                // rewound before this update pass.
                m_prs.beforeFirst();
                while(m_prs.next())
                {
                    // Create a prototype spread and add it to the spreadCalc field - this
                    // allows us to update using the m_rowset.updateObject(int, Spread);
                    m_prs.updateObject(colSpreadCalc, spPrototype);
                    // for each row in the PRM rowset - get the assignmentSummaryID
                    // and from the map of maps of spreads get the 
                    // spreads for that field. Then find out which fields are wanted.
                    // in the Spread Field Name Map
                    String assignmentSummaryId = m_prs.getString(colAssignmentSummaryId);
                    // The inner map uses the same assignment summary id as its key (see
                    // getSummaryMap), so the id is looked up at both levels.
                    Map<String, Spread> spreadMap = periodSummaryMap.get(assignmentSummaryId);
                    Spread spreadAllInOne = null;
                    if(spreadMap != null)
                    {
                        spreadAllInOne = spreadMap.get(assignmentSummaryId);
                    }
                    // When no spread was loaded for this row, spreadAllInOne stays null and each
                    // target column gets an empty single-field spread.
                    this.setIndividualSpreadField(spPrototype, spreadAllInOne, spreadFieldMap);
                }
            }
            catch(SpreadInvalidFieldIndexException e)
            {
                // The spread error is rethrown as a PhoenixException with the same message,
                // keeping the original as its cause.
                throw new PhoenixException(e.getMessage(), e);
            }
        }
    }

    /**
     * Appends "column is null" or "column=value" for the current row, with the value added by
     * string concatenation and no quoting. It returns the value's text, or "null", so callers can
     * build the same dot-separated key that getSummaryMap later rebuilds from the loaded records.
     */
    private String appendFilterClause(StringBuilder filter, String columnName, int columnIndex)
        throws PrmRowSetException
    {
        filter.append( columnName );
        Object value = m_prs.getObject( columnIndex );
        if( value == null )
        {
            filter.append( " is null" );
        }
        else
        {
            filter.append( "=" ).append( value );
        }

        return (value == null) ? "null" : value.toString();
    }
    /******************************************************************************
     **
     **  Generates and maintains a mapping from the filter string to the ObjectId
     **  of the AssignmentSummary. This is needed so we can lookup the AssignmentSummaryId
     **  from values in the dynamically loaded SummaryAssignmentSpread BO's.
     **
     *******************************************************************************/

    private Map<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>> getSummaryMap(int colAssignmentSummaryId,
                                                                                                 int wbsIdColumn,
                                                                                                 int resourceIdColumn,
                                                                                                 int roleIdColumn)
        throws PrmRowSetException, PhoenixException
    {
        // Filled by generateCombinedFilter: a "wbs.resource.role" text key maps to the assignment
        // summary id of the row that produced it.
        Map<String, String> filter_Id_Map = new HashMap<String, String>();
        Map<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>> sumMap = new HashMap<String, Map<String, SortedMap<Date, SummaryAssignmentSpread>>>();
        
        String combinedFilter = this.generateCombinedFilter(colAssignmentSummaryId,wbsIdColumn,resourceIdColumn,
                                                            roleIdColumn, filter_Id_Map);
        
        // A single load covers all rows, using the requested spread fields and the OR-joined
        // filter.
        SummaryAssignmentSpread[] spreadBOs = this.loadSummaryAssignmentSpreads( spreadParam.m_fields, combinedFilter );
        if( spreadBOs != null && spreadBOs.length > 0)
        {
            StringBuilder filter = new StringBuilder();
            for(SummaryAssignmentSpread spreadBO : spreadBOs)
            {
                filter.setLength(0);
                // Rebuilds the lookup key in the fixed order wbs, resource, role, with "null" for
                // missing ids; wbs 5, no resource and role 9 give "5.null.9".
                ObjectId[] ids = new ObjectId[]{spreadBO.getWbsId(),spreadBO.getResourceId(),spreadBO.getRoleId()};
                for(ObjectId id : ids)
                {
                    if (filter.length() > 0)
                        filter.append(".");
                    
                    if(id != null)
                    {
                        filter.append(id);
                    }
                    else
                    {
                        filter.append("null");
                    }
                }
                    
                // A key with no entry yields a null id, so that record is grouped under a null key
                // in the HashMap.
                String id = filter_Id_Map.get(filter.toString());
                // Find the entry in the big map for assignmentSummaryId.
                Map<String, SortedMap<Date, SummaryAssignmentSpread>> fieldMap = sumMap.get(id);
                if(fieldMap == null)
                {
                    fieldMap = new HashMap<String, SortedMap<Date, SummaryAssignmentSpread>>();
                    sumMap.put(id,fieldMap);
                }
                // The second level is also keyed by the assignment summary id, so each outer entry
                // holds exactly one sorted map.
                SortedMap<Date, SummaryAssignmentSpread> sortedSpreads = fieldMap.get(id);
                if(sortedSpreads == null)
                {
                    sortedSpreads = new TreeMap<Date, SummaryAssignmentSpread>();
                    fieldMap.put(id, sortedSpreads);
                }
                // Records with equal start dates for the same id overwrite one another; the
                // TreeMap keeps the last one loaded.
                sortedSpreads.put(spreadBO.getStartDate(), spreadBO);
            }
        }

        return sumMap;
    }

    /**
     * Makes three passes over the rowset, one each for role-only rows (null resource),
     * resource-only rows (null role) and rows with both ids. Every pass ORs together its per-row
     * clauses and records each row's key in filter_Id_Map. A row with both ids null matches the
     * first two passes and is added twice.
     */
    private String generateCombinedFilter( int colAssignmentSummaryId, int wbsIdColumn, int resourceIdColumn, int roleIdColumn, Map<String, String> filter_Id_Map )
        throws PrmRowSetException
    {
        StringBuilder roleOnlyFilter = new StringBuilder();
        // Rewound so every row is scanned, whatever earlier position the cursor had.
        m_prs.beforeFirst();
        String or = "";
        while( m_prs.next() )
        {
            Object rsrcId = m_prs.getObject(resourceIdColumn);
            if(rsrcId == null)
            {
                String id = m_prs.getString(colAssignmentSummaryId);
                
                StringBuilder filter = new StringBuilder("(");
                String wbsId = this.appendFilterClause( filter, AssignmentSummaryDef.FLD_WbsId, wbsIdColumn );
                filter.append( " and " );
                String roleId = this.appendFilterClause( filter, AssignmentSummaryDef.FLD_RoleId, roleIdColumn );
                filter.append(")");
                
                roleOnlyFilter.append(or);
                or = " or ";
                
                roleOnlyFilter.append(filter);

                // Role-only key, such as "5.null.9" for wbs 5 and role 9.
                filter_Id_Map.put( wbsId.toString()+".null."+roleId.toString(), id);
            }
        }
        
        if(roleOnlyFilter.length() > 0)
        {
            // Example: a role-only row with wbs 5 and role 9 gives "((ResourceId is null) and
            // (WbsId=5 and RoleId=9))", using the column names defined in AssignmentSummaryDef.
            roleOnlyFilter.insert(0, "((" + AssignmentSummaryDef.FLD_ResourceId + " is null) and ");
            roleOnlyFilter.append( ")" );
        }

        StringBuilder rsrcOnlyFilter = new StringBuilder();
        // The second pass collects rows whose role is null and keys them as "wbs.resource.null".
        m_prs.beforeFirst();
        String or1 = "";
        while( m_prs.next() )
        {
            Object roleId = m_prs.getObject(roleIdColumn);
            if(roleId == null)
            {
                String id = m_prs.getString(colAssignmentSummaryId);
                
                StringBuilder filter = new StringBuilder("(");
                String wbsId = this.appendFilterClause( filter, AssignmentSummaryDef.FLD_WbsId, wbsIdColumn );
                filter.append( " and " );
                String resourceId = this.appendFilterClause( filter, AssignmentSummaryDef.FLD_ResourceId, resourceIdColumn );
                filter.append(")");
                
                rsrcOnlyFilter.append(or1);
                or1 = " or ";
                
                rsrcOnlyFilter.append(filter);

                filter_Id_Map.put( wbsId+"."+resourceId+".null", id);
            }
        }
        
        if(rsrcOnlyFilter.length() > 0)
        {
            rsrcOnlyFilter.insert(0, "((" + AssignmentSummaryDef.FLD_RoleId + " is null) and ");
            rsrcOnlyFilter.append( ")" );
        }
        
        StringBuilder rsrcRoleFilter = new StringBuilder();
        // Only rows with both a resource and a role reach this third clause; it gets no extra "is
        // null" wrapper.
        m_prs.beforeFirst();
        String or2 = "";
        while( m_prs.next() )
        {
            Object resourceId = m_prs.getObject(resourceIdColumn);
            Object roleId = m_prs.getObject(roleIdColumn);
            if(resourceId != null && roleId != null)
            {
                String id = m_prs.getString(colAssignmentSummaryId);
                
                StringBuilder filter = new StringBuilder("(");
                String wbsId = this.appendFilterClause( filter, AssignmentSummaryDef.FLD_WbsId, wbsIdColumn );
                filter.append( " and " );
                this.appendFilterClause( filter, AssignmentSummaryDef.FLD_ResourceId, resourceIdColumn );
                filter.append( " and " );
                this.appendFilterClause( filter, AssignmentSummaryDef.FLD_RoleId, roleIdColumn );
                filter.append(")");
                
                rsrcRoleFilter.append(or2);
                or2 = " or ";
                
                rsrcRoleFilter.append(filter);

                // The resource and role parts come from getObject's toString, while the wbs part
                // is the value returned by appendFilterClause.
                filter_Id_Map.put( wbsId+"."+resourceId.toString()+"."+roleId.toString(), id);
            }
        }

        StringBuilder combinedFilter = new StringBuilder();
        // Non-empty groups are joined with " or " inside one pair of parentheses; when no row
        // matches any pass, the result is just "()".
        combinedFilter.append("(");
        String or3 = "";
        if(roleOnlyFilter.length() > 0)
        {
            combinedFilter.append(roleOnlyFilter.toString());
            or3 = " or ";
        }
        if(rsrcOnlyFilter.length() > 0)
        {
            combinedFilter.append(or3);
            combinedFilter.append(rsrcOnlyFilter);
            or3 = " or ";
        }
        if(rsrcRoleFilter.length() > 0)
        {
            combinedFilter.append(or3);
            combinedFilter.append(rsrcRoleFilter);
            or3 = " or ";
        }
        combinedFilter.append(")");
        
        return combinedFilter.toString();
    }

    /**
     * For each requested field, a clone of the prototype is renamed to the target column name.
     * When source data exists, it then takes the source field's type and every period bucket. Each
     * source period's date is added as a bucket, and that period's value for the source field is
     * added at field index 0.
     */
    private void setIndividualSpreadField(Spread spPrototype,
                                          Spread spreadAllInOne,
                                          Map<String, String> spreadFieldMap)
        throws SpreadInvalidFieldIndexException, PrmRowSetException
    {
        // Loop thru the map to find field names that we want to create
        for(Map.Entry<String, String> entry : spreadFieldMap.entrySet())
        {
            // put the spread field on the outgoing rowset.
            String tgtFieldName = entry.getValue();
            
            // We need to create a spread with the field in question only - but exclude other
            // fields.
            Spread oneFieldSpread = spPrototype.clone();
            // Now fix up the field name
            oneFieldSpread.setFieldName(0, entry.getValue());
            
            // With no source spread, the column still gets the renamed clone, with no buckets
            // copied.
            if(spreadAllInOne != null)
            {
                // The spread we get from the spreadAllInOne might have other fields besides
                // the one we need. so search for the one we need.
                int srcFieldIndex = spreadAllInOne.findField(entry.getKey());
                oneFieldSpread.setFieldType(0, spreadAllInOne.getFieldType(srcFieldIndex));
                // Copy each bucket to the one i'm going to keep.
                for(int srcPeriodIndex=0;srcPeriodIndex< spreadAllInOne.getPeriodNum();srcPeriodIndex++)
                {
                    Date date = spreadAllInOne.getDate(srcPeriodIndex);
                    // addBucket returns the target's index for this date, which can differ from
                    // the source period index.
                    int tgtPeriodIndex = oneFieldSpread.addBucket(date);
                    oneFieldSpread.addValue(tgtPeriodIndex, 0, spreadAllInOne.getValue(srcPeriodIndex, srcFieldIndex));
                }
            }

            // Finally add the spreadField to the outgoing row
            int col = m_prs.findColumn(tgtFieldName);
            // The target column is looked up by name for every field on every row.
            m_prs.updateObject(col, oneFieldSpread);
        }
    }
}

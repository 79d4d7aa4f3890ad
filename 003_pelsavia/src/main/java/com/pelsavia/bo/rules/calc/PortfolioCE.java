package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.util.Base64URLEncoder;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ProjwbsDef;
import com.pelsavia.common.value.Filter;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.PortfolioType;
import com.pelsavia.infr.blobutils.BlobPropertyList;
import com.pelsavia.infr.db.DBCloserUtils;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.slf4j.LoggerFactory;

/**
 * Calculation helpers that fill portfolio rows in place. List and array fields are read in batches
 * of ten portfolio ids; filter fields are rebuilt from stored blob data.
 */
public class PortfolioCE extends CalculateEngineImpl
{
    /**
     * PortfolioCE constructor.
     * 
     * @param boDef the BO def
     */
    protected PortfolioCE(LDBEngine engine, BusinessObjectDef boDef)
    {
        super(engine, boDef);
    }

    /**
     * Constructs a comma-separated list of related fields and stores the list
     * in the prs object's listFieldName field.
     *
     * @param   prs                 the PrmRowSet object to directly update
     *                              when the calculation is complete
     * @param   fieldColMap         a Map for resolving PrmRowSet object field
     *                              properties to columns
     * @param   tableName           Name of the table from where the
     *                              physicalObjectIdFieldName fields are
     *                              fetched
     * @param   listFieldName       Name of the field that stores the list to
     *                              construct
     * @param   physicalIdFieldName database name of the foreign key that links
     *                              to the portfolio
     * @param   physicalObjectIdFieldName database name of the field whose
     *                              values make up the list
     * @param   optionalWhereClause optional where clause, cannot have 'where'
     *                              keyword
     * @exception SQLException if a database access error occurs
     * @exception PrmRowSetException if a PrmRowSet error occurs
     * @exception PhoenixException if any other error occurs
     */
    protected void calcList(PrmRowSet prs,
                            Map<String, Integer> fieldColMap,
                            String tableName,
                            String listFieldName,
                            String physicalIdFieldName,
                            String physicalObjectIdFieldName,
                            String optionalWhereClause)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        int portfolioIdCol = findColumn("PortfolioId", fieldColMap);

        // The clause is joined to the IN condition with AND, so it must be a bare condition. Null
        // adds nothing.
        if (optionalWhereClause != null)
            optionalWhereClause += " AND ";
        else
            optionalWhereClause = "";

        // The IN clause takes 10 portfolio ids per query
        String query =
              "SELECT " + physicalIdFieldName + ", " + physicalObjectIdFieldName + " FROM " + tableName +
              " WHERE " + optionalWhereClause + physicalIdFieldName +
              " IN " + "(?,?,?,?,?,?,?,?,?,?)" + 
              " ORDER BY " + physicalIdFieldName;
        
        // One statement is prepared and rebound for every batch, and it is closed in the finally
        // block.
        PreparedStatement selectStatement = m_dBEngine.prepareStatement(query);

        try 
        {
            // Read in the portfolio Ids and their settings related items
            Map<Integer,String> portfolioIdToListMap = new HashMap<Integer,String>(); // Maps portfolio ids to their comma-separated lists
            // -1 marks "no row read yet". It is distinct from any id, since ids start at 1.
            int previousPortfolioId = -1;      // Portfolio Id from the previous row read
            int prmRowSetSize = prs.size(); // Number of portfolios to update

            StringBuilder list = new StringBuilder(20); // List of related ids separated by commas
            // The cursor is rewound so the batches read prs from its first row.
            prs.beforeFirst();      

            // Process the portfolio Ids in batches based on the number of
            // parameters allowed by the query string
            for(int curBatch=0, batches=(prmRowSetSize + 10 - 1)/10 ; curBatch < batches ; curBatch++)
            {
                // Set the query's IN parameters to the next group of ids
                int i;
                // The bound i <= 10 is tested before prs.next(), so a full batch stops without
                // moving the cursor onto an 11th row. With the tests swapped, one portfolio per
                // batch would be skipped.
                for (i=1 ; (i <= 10) && (prs.next()) ; i++)
                    selectStatement.setInt(i, prs.getInt(portfolioIdCol));

                // Pad the IN parameters if there was not enough ids to fill
                // up the loop above. Don't pad with null values. This is
                // because any comparison that uses null yields false even if
                // the other comparison value is also null (it yields an
                // unknown value). If we were to pad with null values, any
                // query using null will not return any value.
                // Thus, we instead use the value 0 since the Id field always
                // starts at index 1.
                for ( ; i <= 10 ; i++)
                    selectStatement.setInt(i, 0);

                ResultSet resultSet = m_dBEngine.executeQuery(selectStatement);
                // The separator is empty before the first id of each list.
                String comma = "";      // Comma to add before the next related id
                while ( resultSet.next() ) 
                {
                    // Grouping relies on the ORDER BY in the query. Each portfolio's rows arrive
                    // together, so a change of id means the previous portfolio's list is complete.
                    int currentPortfolioId = resultSet.getInt(1);
    
                    // Check if current read of related ids is for a new portfolio
                    if (previousPortfolioId != currentPortfolioId)
                    {
                        // Save the gathered related ids for previous portfolio
                        if (previousPortfolioId != -1)
                            portfolioIdToListMap.put(previousPortfolioId, list.toString());
                        comma = "";     // Reset for the start of added related ids
                        list.setLength(0); // Clear the previous list
                        previousPortfolioId = currentPortfolioId;
                    }
    
                    // Append the next related id
                    list.append(comma);
                    list.append(resultSet.getString(2));
                    comma = ","; // Update the separator value
                }
                resultSet.close();
            }
            // Rows are saved only when the id changes, so the last portfolio read must be flushed
            // here.
            if (previousPortfolioId != -1)
                portfolioIdToListMap.put(previousPortfolioId, list.toString());

            // Update the prmRowSet's related lists
            prs.beforeFirst();

            while (prs.next())
            {
                // Portfolios with no matching rows are absent from the map, so their field is set
                // to null.
                prs.updateObject(listFieldName, portfolioIdToListMap.get(prs.getInt(portfolioIdCol)));
            }
        } 
        finally
        {
            DBCloserUtils.close(selectStatement);
        }
    }

    /**
     * Constructs an array of related fields and stores it in the
     * prs object's listFieldName field.
     *
     * @param   prs                 the PrmRowSet object to directly update
     *                              when the calculation is complete
     * @param   fieldColMap         a Map for resolving PrmRowSet object field
     *                              properties to columns
     * @exception SQLException if a database access error occurs
     * @exception PrmRowSetException if a PrmRowSet error occurs
     * @exception PhoenixException if any other error occurs 
     */

    protected void calcArray(PrmRowSet prs,
                             Map<String, Integer> fieldColMap,
                             String tableName,
                             String listFieldName,
                             String physicalIdFieldName,
                             String physicalObjectIdFieldName,
                             String optionalWhereClause)
        throws SQLException, PrmRowSetException, PhoenixException
    {
        int portfolioIdCol = findColumn("PortfolioId", fieldColMap);

        // The clause must be a bare condition joined by AND. Null adds nothing to the WHERE.
        if (optionalWhereClause != null)
            optionalWhereClause += " AND ";
        else
            optionalWhereClause = "";

        // The IN clause takes 10 portfolio ids per query
        String query =
              "SELECT " + physicalIdFieldName + ", " + physicalObjectIdFieldName + " FROM " + tableName +
              " WHERE " + optionalWhereClause + physicalIdFieldName +
              " IN " + "(?,?,?,?,?,?,?,?,?,?)" + 
              " ORDER BY " + physicalIdFieldName;
        
        PreparedStatement selectStatement = m_dBEngine.prepareStatement(query);

        try 
        {
            // Read in the portfolio Ids and their settings related items
            Map<Integer,List<String>> portfolioIdToListMap = new HashMap<Integer,List<String>>();
            List<String> list = new ArrayList<String>();
            // -1 marks "no row read yet".
            int previousPortfolioId = -1;      // Portfolio Id from the previous row read

            int prmRowSetSize = prs.size(); // Number of portfolios to update

            prs.beforeFirst();      

            // Process the portfolio Ids in batches based on the number of
            // parameters allowed by the query string
            for(int curBatch=0, batches=(prmRowSetSize + 10 - 1)/10 ; curBatch < batches ; curBatch++)
            {
                // Set the query's IN parameters to the next group of ids
                int i;
                // The bound i <= 10 is tested before prs.next(), so a full batch does not consume
                // an 11th row. The inner loop shares one cursor with every batch.
                for (i=1 ; (i <= 10) && (prs.next()) ; i++)
                    selectStatement.setInt(i, prs.getInt(portfolioIdCol));

                // Pad the IN parameters if there was not enough ids to fill
                // up the loop above. Don't pad with null values. This is
                // because any comparison that uses null yields false even if
                // the other comparison value is also null (it yields an
                // unknown value). If we were to pad with null values, any
                // query using null will not return any value.
                // Thus, we instead use the value 0 since the Id field always
                // starts at index 1.
                for ( ; i <= 10 ; i++)
                    selectStatement.setInt(i, 0);

                ResultSet resultSet = m_dBEngine.executeQuery(selectStatement);
                while ( resultSet.next() ) 
                {
                    // Rows for each portfolio arrive together because of the ORDER BY, so a change
                    // of id closes the previous portfolio's list.
                    int currentPortfolioId = resultSet.getInt(1);
    
                    // Check if current read of related ids is for a new portfolio
                    if (previousPortfolioId != currentPortfolioId)
                    {
                        // Save the gathered related ids for previous portfolio
                        if (previousPortfolioId != -1)
                            portfolioIdToListMap.put(previousPortfolioId, list);

                        // A fresh list is allocated rather than cleared, because the map keeps a
                        // reference to the one just saved.
                        list = new ArrayList<String>();
                        previousPortfolioId = currentPortfolioId;
                    }
    
                    // Append the next related id
                    list.add(resultSet.getString(2));
                }
                resultSet.close();
            }
            // The last group read is never saved inside the loop, so it is stored here.
            if (previousPortfolioId != -1)
                portfolioIdToListMap.put(previousPortfolioId, list);

            // Update the prmRowSet's related arrays
            prs.beforeFirst();

            while (prs.next())
            {
                list = portfolioIdToListMap.get(prs.getInt(portfolioIdCol));
                // Portfolios with no matching rows get an empty array rather than null.
                prs.updateObject(listFieldName, list == null ? new String[0] : list.toArray(new String[list.size()]));
            }
        } 
        finally 
        {
            DBCloserUtils.close(selectStatement);
        }
    }

    /**
     * Rebuilds the filter field of every non-manual row from its stored blob data. Rows that are
     * manual, or that have null or unparseable data, keep their current filter.
     */
    protected void calcFilter(PrmRowSet prs,
                              Map<String, Integer> fieldColMap,
                              String filterFieldName,
                              String typeFieldName,
                              String dataFieldName)
        throws SQLException, IOException, PrmRowSetException
    {
        int typeCol = findColumn(typeFieldName, fieldColMap);
        int dataCol = findColumn(dataFieldName, fieldColMap);

        prs.beforeFirst();
        while (prs.next())
        {
            // Retrieve the portfolio view's filter.
            // Do not update filter for manual portfolios
            if (PortfolioType.getPortfolioType(prs.getString(typeCol)) != PortfolioType.MANUAL)
            {
                String data = prs.getString(dataCol);
                if (data != null)
                {
                    try
                    {
                        // Parse the filter into a blob property list
                        BlobPropertyList blobPropertyList = new BlobPropertyList(data);
                        String[] conditions = blobPropertyList.getChildren("//Filter");
    
                        // Translate the filter entries and add them to the new filter
                        Filter filter = new Filter("");
                        // Items are numbered from 1. For example, three children read Item1, Item2
                        // and Item3.
                        for(int i=0 ; i < conditions.length ; i++) 
                        {
                            // A bad condition is logged and skipped, while the rest of the filter
                            // is still built.
                            try 
                            {
                                // Translate and add the condition
                                String itemi = "//Filter/Item" + String.valueOf(i+1) + "/";
                                filter.addCondition(
                                    // Get the physical-logical version
                                    m_dBEngine.clientServerPhysicalToLogical(
                                       ProjwbsDef.PROJWBS_DEF, 
                                       blobPropertyList.getPropertyValue(itemi + "source_field"), 
                                       "PROJECT"), 
                                    blobPropertyList.getPropertyValue(itemi + "op"), 
                                    Base64URLEncoder.decode(blobPropertyList.getPropertyValue(itemi + "arg1")), 
                                    Base64URLEncoder.decode(blobPropertyList.getPropertyValue(itemi + "arg2")));
                            }
                            catch(PhoenixException pe) 
                            {
                                // Invalid filter condition
                                LoggerFactory.getLogger(PortfolioCE.class).debug(
                                                "Filter condition is invalid",
                                                pe);
                            }
                        }
    
                        // Save the updated filter for this portfolio view
                        if (filter.generateSQL(
                            (blobPropertyList.getPropertyValue("//Filter/source_field")).equals("bool_and") ?
                                "AND" : "OR"))
                            prs.updateObject(filterFieldName, filter);
                    }
                    catch(PhoenixException pe)
                    {
                        // Corrupt filter data is ignored.
                    }
                }
            }
        }
    }

    /**
     * Sets the reapply flag to false on every row.
     */
    protected void calcReapplyFilter(PrmRowSet prs, Map<String, Integer> fieldColMap, String reapplyFilterFieldName)
        throws SQLException, PrmRowSetException
    {
       int colReapplyFilterField = findColumn(reapplyFilterFieldName, fieldColMap);
       prs.beforeFirst();
       // The false value is computed once and written to each row.
       String falseVal = YesNo.getYesNo(false).toString();
       while (prs.next())
       {
            prs.updateObject(colReapplyFilterField, falseVal);
       }
    }
}

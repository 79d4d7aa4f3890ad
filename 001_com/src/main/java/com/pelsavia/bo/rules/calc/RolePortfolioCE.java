package com.pelsavia.bo.rules.calc;

import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.fieldcalc.RolePortfolioFieldCalc;
import com.pelsavia.bo.schema.def.RolePortfolioDef;
import com.pelsavia.bo.schema.def.RoleRolePortfolioDef;
import com.pelsavia.bo.schema.server.RoleRolePortfolio;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.MultipartObjectIdException;
import com.pelsavia.enm.AvailabilityType;
import com.pelsavia.infr.db.PrmRowSetException;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RolePortfolioCE
    extends PortfolioCE
{
    
    static
    {
        // Runs once per class load to register this definition's fields before any instance
        // computes them.
        prepareFields(RolePortfolioDef.ROLEPORTFOLIO_DEF);
    }
    
    public RolePortfolioCE ( LDBEngine engine )
    {
        super ( engine, RolePortfolioDef.ROLEPORTFOLIO_DEF );
    } // call Super

    /**
     * Calculation dispatch point.
     *
     */
    @Override
    public void dispatch ( String fieldName, com.pelsavia.infr.db.PrmRowSet prs, Map<String, Integer> fieldColMap )
        throws java.io.IOException, com.pelsavia.PhoenixException, java.sql.SQLException
    {
    	RolePortfolioFieldCalc.applyFieldCalc ( this, fieldName, prs, fieldColMap );
    }
    
    public void calc_AvailabilityType (
            com.pelsavia.infr.db.PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws java.sql.SQLException, com.pelsavia.infr.db.PrmRowSetException
    {
        // An empty row set returns at once without moving the cursor.
        if ( prs.size() == 0 ) return;
        
        // Get column number.
        int colUserId = findColumnIndex( RolePortfolioDef.FLD_UserId, fieldColMap );
        int colAvailableTo = findColumnIndex( RolePortfolioDef.FLD_AvailabilityType, fieldColMap );
        
        // Rewinds so every row is visited, even if the cursor was left at the end by an earlier
        // calculation.
        prs.beforeFirst();
        
        while ( prs.next() )
        {
            // Rule 1: If we have a user ID, this is a user type.
            prs.getObject(colUserId);
            
            // wasNull reports on the getObject call just before it, so that read must stay right
            // in front of this test.
            if ( prs.wasNull() )
            {
                prs.updateObject(colAvailableTo, AvailabilityType.GLOBAL.toString() );
            }
            else
            {
                // not null
                prs.updateObject(colAvailableTo, AvailabilityType.USER.toString() );
            }
        }         
    }
    
    public void calc_RoleList(
            com.pelsavia.infr.db.PrmRowSet prs,
            Map<String, Integer> fieldColMap)
        throws java.sql.SQLException, com.pelsavia.infr.db.PrmRowSetException, com.pelsavia.PhoenixException
    {
        // The list is built from the rolfolio link table, with rlfolio_id matched to each row's
        // portfolio and role_id collected as the values.
        writeIdListFields (prs, fieldColMap, "rolfolio", RolePortfolioDef.FLD_RoleList,
                "rlfolio_id", "role_id", null);
    }
    
    
    public void calc_RoleNameList(com.pelsavia.infr.db.PrmRowSet prs,
            Map<String, Integer> fieldColMap)
            throws java.sql.SQLException, com.pelsavia.infr.db.PrmRowSetException, com.pelsavia.PhoenixException
    {
        try
        {
            // Iterate over the role/portfolio links and put the names into a map, where
            // the key is the portfolio ID and the value is the String.
            // Put the Strings in a CSV format for multiple values
            List<String> fields = new ArrayList<String>(2);
            fields.add(RoleRolePortfolioDef.FLD_RoleName);
            fields.add(RoleRolePortfolioDef.FLD_PortfolioId);
            // Only role names and portfolio ids are loaded, for the portfolio ids in this row set,
            // in a single query.
            int colRoleTeamsId = findColumnIndex(RolePortfolioDef.FLD_PortfolioId, fieldColMap);
            int colRoleConcatNames = findColumnIndex(RolePortfolioDef.FLD_RoleNameList, fieldColMap);
            List<Object> ids = prs.getColumnValues(colRoleTeamsId);
            // Get all the role/portfolio links associated with the IDs
            RoleRolePortfolio[] rteams = (RoleRolePortfolio[]) ServerDAOFactory.getInstance().
                            getDAO(RoleRolePortfolio.class).
                            load(dbEngine.getPTransaction(), StrUtil.
                            collectionToCSV(fields),
                    SQLStatementUtil.getKeyORClause(RolePortfolioDef.FLD_PortfolioId, ids));
            // Since more than one role could be related to a given portfolio, build a map with the names in a List.
            Map<Integer, StringBuilder> idToNameList = new HashMap<Integer, StringBuilder>();
            
            if (rteams != null)
            {
                for (RoleRolePortfolio rteam : rteams) 
                {
                    String name = rteam.getRoleName();
                    // Names are appended in load order. For example, roles A and B linked to
                    // portfolio 7 give "A, B".
                    Integer key = rteam.getPortfolioId().getPrimaryKeyObject();
                    if (!idToNameList.containsKey(key))
                        idToNameList.put(key, new StringBuilder(name));
                    else
                    {
                        idToNameList.get(key).append(", ").append(name);
                    }
                }
            }
            // Now set a CSV value for each row with the concatenated role names.
            prs.beforeFirst();
            while (prs.next()) {
                // Portfolios without any linked role get "" rather than null.
                Integer key = prs.getInt(colRoleTeamsId);
                if (idToNameList.containsKey(key))
                {
                    prs.updateString(colRoleConcatNames, idToNameList.get(key).toString());
                }
                else
                    prs.updateString(colRoleConcatNames, "");
            }
        } 
        catch (MultipartObjectIdException mpoie)
        {
            // A portfolio id that cannot be reduced to one primary key surfaces as a row set
            // error.
            throw new PrmRowSetException("Failed populating resource list for roles", mpoie);
        }
    }

} // class RolePortfolioCE

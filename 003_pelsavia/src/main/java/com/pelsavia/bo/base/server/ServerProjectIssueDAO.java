package com.pelsavia.bo.base.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.schema.def.UserDefinedFieldTypeDef;
import com.pelsavia.bo.schema.server.ProjectIssue;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * DAO for ProjectIssue objects
 *
 */
public class ServerProjectIssueDAO extends ServerDAOImpl<ProjectIssue>
{
    /**
     * Default constructor
     */
    public ServerProjectIssueDAO()
    {
        setClass(ProjectIssue.class);
    }

    /**
     * Override method to check table specific privileges
     */
    @SuppressWarnings("unchecked")
    public boolean canUserCreateBusinessObject(final PRequest req, final PrmRowSet prmRowSet, final ObjectId wbsContextId) throws PhoenixException
    {
        // A null context is a caller error and is thrown rather than reported as a denial.
        if (wbsContextId == null)
        {
            throw new PhoenixException("Null WbsContextId passed to canUserCreateObject for " + getBOType());                  
        }
                
        ServerUserPrivsCache upc = ServerUserPrivsCache.getServerUserPrivsCache();
        
        // Starts true so that, with no code columns or with the bypass option, only the WBS
        // privilege decides.
        boolean allowedToCreateIssue = true;
        
        // Options may be null; code checks are skipped only when the bypass option is present.
        PRequestOptions options = req.getRequestOptions();
                
        // We need to check if we are trying to assign secure codes to the issue
        // If we are, we have to check if the user has appropriate privs for each one
        // If they don't, then we have to block creation            
        if (options == null || options.getOption(PRequestOptionItem.BYPASS_ISSUE_CODE_SECURITY) == null)
        {
            // Never null; empty when the rowset has no UDF code columns or its metadata cannot be
            // read.
            List<String> colList = getUDFCodeColumns(prmRowSet);                
            if (colList.size() > 0)
            {
                try
                {
                    Iterator colIterator = colList.iterator();
                    // Stops at the first code the user lacks privilege on.
                    while (allowedToCreateIssue && colIterator.hasNext())
                    {
                        String sColName = (String)colIterator.next();

                        // The code ID is the part of the column name after its four-character prefix.
                        String sCodeId = sColName.substring(4);
                                
                        // A column name shorter than four characters or a non-numeric suffix
                        // throws, and the catch below then blocks creation.
                        allowedToCreateIssue = upc.userHasCodePriv(req, "105", UserDefinedFieldTypeDef.USERDEFINEDFIELDTYPE_BO_NAME, new ObjectId(Integer.parseInt(sCodeId)));
                    }                
                }
                catch (Exception ex)
                {
                    // Whatever the error is, we should not allow creation of the issue
                    allowedToCreateIssue = false;
                }
            }             
        }
        // Both the code checks and the WBS privilege must pass; the WBS check is skipped once a
        // code check has failed.
        return allowedToCreateIssue && upc.userHasPrivOnWbs(req, req.getUserId(), wbsContextId, "18");
    }

    /**
     * Trolls through a PrmRowSet's column headers looking for UDF fields that are codes. Returns an empty list if none are found.
     */
    private List<String> getUDFCodeColumns(final PrmRowSet rowset)
    {
        List<String> udfCodeColList = new ArrayList<String>();        
        try
        {
            PrmRowSetMetaData rsmd = rowset.getMetaData();
            int colCount = rsmd.getColumnCount();
            // Metadata columns are numbered from 1.
            for (int col = 1; col <= colCount; col++)
            {
                if (rsmd.getColumnIsUDF(col))
                {
                    if (rsmd.getColumnLogicalType(col) == 4006)
                    {
                        udfCodeColList.add(rsmd.getColumnName(col));
                    }
                }                
            }                
        }
        catch (Exception ex)
        {
            // ignore            
        }  
        // If reading the metadata fails partway, the columns gathered before the failure are still
        // returned.
        return udfCodeColList;
    }

}

/*
 * Writes EPS data taken from Projwbs objects into projectx, keyed by proj_id. Besides twenty data
 * columns, it keeps a change hash in update_dim_hash, computed over the field ids fetched once for
 * projectx. It also keeps update_dim_date, which an update moves to the current time only when the
 * new hash differs from the stored one. Unlike the other providers, the parameter layout here
 * depends on the create flag. The flag passed when binding must therefore match the statement that
 * was prepared, or every later index is off by one.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.PxDimensionFieldProvider;

import java.sql.PreparedStatement;

/**
 * <code>
 *   SQL Server               Oracle
 *   DATETIME       DATE
 *   NUMERIC        NUMBER
 *   VARCHAR        VARCHAR
 *   CLOB           CLOB
 * </code>
 */
class PxEPSSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider {
       
    /**
     * The ids of the fields to be included in the hash computation for EPS
     */
    private static final int [] fieldIds = PxDimensionFieldProvider.getFieldIds("projectx");
    
    @Override
    public String getUpdateStatement(DBType dbtype) {
        // Twenty SET placeholders; the tail appended below brings the total to 23.
        String updateStmt = "UPDATE projectx SET " +
            "distributedcurrentbudget=?,currentvariance=?,currentbudget=?,independentetclaborunits=?," +
            "totalbenefitplan=?,parentepsobjectid=?,obsname=?,anticipatedstartdate=?," +
            "name=?,unallocatedbudget=?,originalbudget=?,proposedbudget=?," +
            "totalbenefitplantally=?,totalspendingplantally=?,totalfunding=?,totalspendingplan=?," +
            "obsobjectid=?,undistributedcurrentvariance=?,anticipatedfinishdate=?,independentetctotalcost=?," +
            "update_date=";
        switch(dbtype) {
        case SqlServer:
            // Parameter 21 is compared with the stored update_dim_hash, and parameter 22 becomes
            // the new hash. SQL evaluates the CASE against the row's old value, so update_dim_date
            // is kept when the hash is unchanged and set to now when it differs. proj_id is
            // parameter 23.
            return updateStmt + "getDate(),update_dim_date=(CASE update_dim_hash WHEN ? THEN update_dim_date ELSE getDate() END),update_dim_hash=? WHERE proj_id=?";
        default:
            return updateStmt + "sysdate,update_dim_date=(CASE update_dim_hash WHEN ? THEN update_dim_date ELSE sysdate END),update_dim_hash=? WHERE proj_id=?";
        }
    }
    
    @Override
    public String getInsertStatement(DBType dbtype) {
        // Insert needs no comparison: update_dim_date is set by the database clock, leaving the
        // hash as parameter 21 and proj_id as 22.
        String insertStmt = "INSERT INTO projectx ("+
            "distributedcurrentbudget,currentvariance,currentbudget,independentetclaborunits,totalbenefitplan," +
            "parentepsobjectid,obsname,anticipatedstartdate,name,unallocatedbudget,originalbudget,proposedbudget," +
            "totalbenefitplantally,totalspendingplantally,totalfunding,totalspendingplan,obsobjectid," +
            "undistributedcurrentvariance,anticipatedfinishdate,independentetctotalcost," +
            "update_dim_date,update_dim_hash," +
            "proj_id,create_date,update_date) VALUES "+
            "(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,";
        // SqlServer uses getDate(); every other DBType uses sysdate, for update_dim_date,
        // create_date and update_date alike.
        switch(dbtype) {
        case SqlServer:
            return insertStmt += "getDate(),?,?,getDate(),getDate())";
        default:
            return insertStmt += "sysdate,?,?,sysdate,sysdate)";
        }
    }
    
    @Override
    public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean create) throws PhoenixException {
        Projwbs obj = (Projwbs)bo;
        // The hash is computed before the try, so a failure inside computeHash is not wrapped in
        // PhoenixException. The same value is bound once on insert and twice on update.
        long hashVal = computeHash(obj, fieldIds);          
        try {
            bind(pstmt, 1, obj.getDistributedCurrentBudget());
            bind(pstmt, 2, obj.getCurrentVariance());
            bind(pstmt, 3, obj.getCurrentBudget());
            bind(pstmt, 4, obj.getIndependentETCLaborUnits());          
            bind(pstmt, 5, obj.getTotalBenefitPlan());
            // parentepsobjectid receives the object's parent WBS id.
            bind(pstmt, 6, obj.getParentWbsId());
            bind(pstmt, 7, obj.getObsName());
            bind(pstmt, 8, obj.getAnticipatedStart());
            bind(pstmt, 9, obj.getName());
            bind(pstmt, 10, obj.getUnallocatedBudget());            
            bind(pstmt, 11, obj.getOriginalBudget());          
            bind(pstmt, 12, obj.getProposedBudget());          
            bind(pstmt, 13, obj.getTotalBenefitPlanTally());               
            bind(pstmt, 14, obj.getTotalSpendingPlanTally());
            bind(pstmt, 15, obj.getTotalFunding());
            bind(pstmt, 16, obj.getTotalSpendingPlan());
            bind(pstmt, 17, obj.getObsId());
            bind(pstmt, 18, obj.getUndistributedCurrentVariance());
            bind(pstmt, 19, obj.getAnticipatedFinish());
            bind(pstmt, 20, obj.getIndependentETCTotalCost());  
            
            // Trace for create=true: hash at 21, project id at 22+0=22. For create=false: hash at
            // 21 and 22, project id at 22+1=23, matching the extra placeholder in the UPDATE.
            bind(pstmt, 21, hashVal);
            if (!create) {
                bind(pstmt, 22, hashVal);
            }
            bind(pstmt, 22+(create ? 0 : 1), obj.getProjectId());
            pstmt.addBatch();
        } catch (Exception e) {
            // Exceptions from binding or batching are rethrown as PhoenixException with the cause
            // attached.
            throw new PhoenixException(e.getMessage(), e);
        }
    }
    
}

/*
 * Builds the parameterized INSERT and UPDATE text for the projectx table and binds one Projwbs
 * object's values into a batched PreparedStatement for either statement. The caller prepares the
 * statement from getInsertStatement or getUpdateStatement with some DBType. It then passes the
 * matching isCreate flag to addBusinessObjectToBatch, because the placeholder positions differ
 * between the two. A hash over the fields chosen by projectFieldIds is stored in update_dim_hash.
 * On update, that hash also decides whether update_dim_date moves to the current time or keeps its
 * value. SqlServer uses getDate() and every other DBType falls to the sysdate form.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.PxDimensionFieldProvider;

import java.sql.PreparedStatement;

class PxProjectSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider{

   /**
    * Field ids looked up once, at class initialization, for the projectx name and handed to
    * computeHash with each object; all instances and calls share them.
    */
   private static final int[] projectFieldIds = PxDimensionFieldProvider.getFieldIds("projectx");

   /**
    * Returns 43 placeholders: 1 to 40 are the data columns in the order addBusinessObjectToBatch
    * binds them, 41 is compared with the stored update_dim_hash, 42 is the new update_dim_hash and
    * 43 is the proj_id key. In the CASE, update_dim_hash is the value already in the row, since
    * SQL evaluates SET expressions against the row before the update. With a stored hash of 12345
    * and a new one of 12345, update_dim_date is left alone. A new hash of 67890 sets it to now and
    * stores 67890.
    */
   @Override
   public String getUpdateStatement(DBType dbType) {
      switch(dbType) {
         // The two branches differ only in the current-time function, so a column added here must
         // also go into the default branch and into the binding order.
         case SqlServer:
            return "UPDATE projectx SET"
               + " overallprojectscore=?,"
               + " currentvariance=?,"
               + " riskscore=?,"
               + " independentetclaborunits=?,"
               + " containssummarydata=?,"
               + " forecastfinishdate=?,"
               + " obsname=?,"
               + " earnedvalueetcuservalue=?,"
               + " discountapplicationperiod=?,"
               + " status=?,"
               + " earnedvaluecomputetype=?,"
               + " anticipatedstartdate=?,"
               + " name=?,"
               + " startdate=?,"
               + " returnoninvestment=?,"
               + " risklevel=?,"
               + " earnedvalueuserpercent=?,"
               + " totalbenefitplantally=?,"
               + " obsobjectid=?,"
               + " undistributedcurrentvariance=?,"
               + " datadate=?,"
               + " anticipatedfinishdate=?,"
               + " riskexposure=?,"
               + " independentetctotalcost=?,"
               + " distributedcurrentbudget=?,"
               + " currentbudget=?,"
               + " totalbenefitplan=?,"
               + " parentepsobjectid=?,"
               + " finishdate=?,"
               + " paybackperiod=?,"
               + " unallocatedbudget=?,"
               + " originalbudget=?,"
               + " proposedbudget=?,"
               + " forecaststartdate=?,"
               + " earnedvalueetccomputetype=?,"
               + " annualdiscountrate=?,"
               + " totalspendingplantally=?,"
               + " totalfunding=?,"
               + " totalspendingplan=?,"
               + " netpresentvalue=?,"
               + " update_date=getDate(),"
               + " update_dim_date=(CASE update_dim_hash WHEN ? THEN update_dim_date ELSE getDate() END),"
               + " update_dim_hash=?"
               + " WHERE proj_id=?" ;
         // Every DBType other than SqlServer lands here and gets the sysdate form.
         default:
            return "UPDATE projectx SET"
               + " overallprojectscore=?,"
               + " currentvariance=?,"
               + " riskscore=?,"
               + " independentetclaborunits=?,"
               + " containssummarydata=?,"
               + " forecastfinishdate=?,"
               + " obsname=?,"
               + " earnedvalueetcuservalue=?,"
               + " discountapplicationperiod=?,"
               + " status=?,"
               + " earnedvaluecomputetype=?,"
               + " anticipatedstartdate=?,"
               + " name=?,"
               + " startdate=?,"
               + " returnoninvestment=?,"
               + " risklevel=?,"
               + " earnedvalueuserpercent=?,"
               + " totalbenefitplantally=?,"
               + " obsobjectid=?,"
               + " undistributedcurrentvariance=?,"
               + " datadate=?,"
               + " anticipatedfinishdate=?,"
               + " riskexposure=?,"
               + " independentetctotalcost=?,"
               + " distributedcurrentbudget=?,"
               + " currentbudget=?,"
               + " totalbenefitplan=?,"
               + " parentepsobjectid=?,"
               + " finishdate=?,"
               + " paybackperiod=?,"
               + " unallocatedbudget=?,"
               + " originalbudget=?,"
               + " proposedbudget=?,"
               + " forecaststartdate=?,"
               + " earnedvalueetccomputetype=?,"
               + " annualdiscountrate=?,"
               + " totalspendingplantally=?,"
               + " totalfunding=?,"
               + " totalspendingplan=?,"
               + " netpresentvalue=?,"
               + " update_date=sysdate,"
               + " update_dim_date=(CASE update_dim_hash WHEN ? THEN update_dim_date ELSE sysdate END),"
               + " update_dim_hash=?"
               + " WHERE proj_id=?" ;
      }

   }

   /**
    * Returns 42 placeholders: 1 to 40 are the same data columns in the same order as the update,
    * 41 is update_dim_hash and 42 is proj_id. update_dim_date, create_date and update_date come
    * from the database clock rather than parameters, so a new row starts with all three at the
    * insert time.
    */
   @Override
   public String getInsertStatement(DBType dbType) {
      switch(dbType) {
         case SqlServer:
            return "INSERT INTO projectx"
               + " (overallprojectscore,"
               + " currentvariance,"
               + " riskscore,"
               + " independentetclaborunits,"
               + " containssummarydata,"
               + " forecastfinishdate,"
               + " obsname,"
               + " earnedvalueetcuservalue,"
               + " discountapplicationperiod,"
               + " status,"
               + " earnedvaluecomputetype,"
               + " anticipatedstartdate,"
               + " name,"
               + " startdate,"
               + " returnoninvestment,"
               + " risklevel,"
               + " earnedvalueuserpercent,"
               + " totalbenefitplantally,"
               + " obsobjectid,"
               + " undistributedcurrentvariance,"
               + " datadate,"
               + " anticipatedfinishdate,"
               + " riskexposure,"
               + " independentetctotalcost,"
               + " distributedcurrentbudget,"
               + " currentbudget,"
               + " totalbenefitplan,"
               + " parentepsobjectid,"
               + " finishdate,"
               + " paybackperiod,"
               + " unallocatedbudget,"
               + " originalbudget,"
               + " proposedbudget,"
               + " forecaststartdate,"
               + " earnedvalueetccomputetype,"
               + " annualdiscountrate,"
               + " totalspendingplantally,"
               + " totalfunding,"
               + " totalspendingplan,"
               + " netpresentvalue,"
               + " update_dim_date,"
               + " update_dim_hash,"
               + " proj_id,"
               + " create_date,"
               + " update_date)"
               + " VALUES ("
               + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
               + "getDate(),?,?,getDate(),getDate())";
         // Same column list as the SqlServer branch with sysdate in place of getDate().
         default:
            return "INSERT INTO projectx"
               + " (overallprojectscore,"
               + " currentvariance,"
               + " riskscore,"
               + " independentetclaborunits,"
               + " containssummarydata,"
               + " forecastfinishdate,"
               + " obsname,"
               + " earnedvalueetcuservalue,"
               + " discountapplicationperiod,"
               + " status,"
               + " earnedvaluecomputetype,"
               + " anticipatedstartdate,"
               + " name,"
               + " startdate,"
               + " returnoninvestment,"
               + " risklevel,"
               + " earnedvalueuserpercent,"
               + " totalbenefitplantally,"
               + " obsobjectid,"
               + " undistributedcurrentvariance,"
               + " datadate,"
               + " anticipatedfinishdate,"
               + " riskexposure,"
               + " independentetctotalcost,"
               + " distributedcurrentbudget,"
               + " currentbudget,"
               + " totalbenefitplan,"
               + " parentepsobjectid,"
               + " finishdate,"
               + " paybackperiod,"
               + " unallocatedbudget,"
               + " originalbudget,"
               + " proposedbudget,"
               + " forecaststartdate,"
               + " earnedvalueetccomputetype,"
               + " annualdiscountrate,"
               + " totalspendingplantally,"
               + " totalfunding,"
               + " totalspendingplan,"
               + " netpresentvalue,"
               + " update_dim_date,"
               + " update_dim_hash,"
               + " proj_id,"
               + " create_date,"
               + " update_date)"
               + " VALUES ("
               + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
               + "sysdate,?,?,sysdate,sysdate)";
      }
   }

   /**
    * isCreate must match the statement the PreparedStatement was built from, since it selects 42
    * parameters for an insert and 43 for an update.
    */
   @Override
   public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException {
      // The cast sits outside the try, so a non-Projwbs argument surfaces as a ClassCastException
      // rather than a PhoenixException.
      Projwbs obj = (Projwbs) bo;
      // Computed once and reused for slot 41 and, on update, slot 42, so the compared value and
      // the stored value are the same number.
      long hashVal = computeHash(obj, projectFieldIds);
      try {
         // Indexes 1 to 40 follow the column order of both statements exactly; moving a column in
         // the SQL without moving its bind here writes the value into the wrong column.
         bind(pstmt, 1, obj.getProjectScore());
         bind(pstmt, 2, obj.getCurrentVariance());
         bind(pstmt, 3, obj.getProjectRiskScore());
         bind(pstmt, 4, obj.getIndependentETCLaborUnits());
         bind(pstmt, 5, obj.getSummaryDataFlag());
         bind(pstmt, 6, obj.getForecastFinishDate());
         bind(pstmt, 7, obj.getObsName());
         bind(pstmt, 8, obj.getEarnedValueETCUserValue());
         // Slots 9, 10, 11, 16 and 35 go through bindDescribed rather than bind, so a column moved
         // next to them must keep the binder its getter already uses.
         bindDescribed(pstmt, 9, obj.getDiscountApplicationPeriod());
         bindDescribed(pstmt, 10, obj.getStatusCode());
         bindDescribed(pstmt, 11, obj.getEarnedValueComputeType());
         bind(pstmt, 12, obj.getAnticipatedStart());
         bind(pstmt, 13, obj.getName());
         bind(pstmt, 14, obj.getStartDate());
         bind(pstmt, 15, obj.getReturnOnInvestment());
         bindDescribed(pstmt, 16, obj.getProjectRiskLevel());
         bind(pstmt, 17, obj.getEarnedValueUserPercent());
         bind(pstmt, 18, obj.getTotalBenefitPlanTally());
         // obsobjectid is fed from getObsId and, at slot 28, parentepsobjectid from
         // getParentWbsId; column and getter names do not line up one to one, so match by index.
         bind(pstmt, 19, obj.getObsId());
         bind(pstmt, 20, obj.getUndistributedCurrentVariance());
         bind(pstmt, 21, obj.getProjectDataDate());
         bind(pstmt, 22, obj.getAnticipatedFinish());
         bind(pstmt, 23, obj.getProjectRiskExposure());
         bind(pstmt, 24, obj.getIndependentETCTotalCost());
         bind(pstmt, 25, obj.getDistributedCurrentBudget());
         bind(pstmt, 26, obj.getCurrentBudget());
         bind(pstmt, 27, obj.getTotalBenefitPlan());
         bind(pstmt, 28, obj.getParentWbsId());
         bind(pstmt, 29, obj.getFinishDate());
         bind(pstmt, 30, obj.getPaybackPeriod());
         bind(pstmt, 31, obj.getUnallocatedBudget());
         bind(pstmt, 32, obj.getOriginalBudget());
         bind(pstmt, 33, obj.getProposedBudget());
         bind(pstmt, 34, obj.getForecastStartDate());
         bindDescribed(pstmt, 35, obj.getEarnedValueETCComputeType());
         bind(pstmt, 36, obj.getAnnualDiscountRate());
         bind(pstmt, 37, obj.getTotalSpendingPlanTally());
         bind(pstmt, 38, obj.getTotalFunding());
         bind(pstmt, 39, obj.getTotalSpendingPlan());
         bind(pstmt, 40, obj.getNetPresentValue());
         // On insert slot 41 is update_dim_hash; on update it is the value compared in the CASE.
         bind(pstmt, 41, hashVal);
         // the update statement compares the stored hash first, so the key moves one slot
         if(!isCreate) {
            bind(pstmt, 42, hashVal);
         }
         // Example: an insert puts proj_id at 42 + 0 = 42 and an update at 42 + 1 = 43, the last
         // placeholder of each statement.
         bind(pstmt, 42 + (isCreate ? 0 : 1), obj.getProjectId());
         // Only queues the row; nothing reaches the database until the caller executes the batch.
         pstmt.addBatch();
      } catch (Exception e) {
         // Any failure while binding or queuing is rethrown as PhoenixException with the same
         // message and the original exception as cause.
         throw new PhoenixException(e.getMessage(), e);
      }
   }
}

/*
 * Supplies INSERT and UPDATE text for the projwbsx table and binds one Projwbs object into a
 * batched PreparedStatement, with wbs_id as the key. update_dim_hash holds a hash over the fields
 * selected by projwbsFieldIds. On update, update_dim_date only moves to the current time when that
 * hash differs from the stored one. The caller must pass an isCreate flag that matches the
 * statement it prepared, because the key's placeholder position depends on it.
 */
package com.pelsavia.px.writer.sql;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.bo.DBType;
import com.pelsavia.px.writer.PxBusinessObjectBase;
import com.pelsavia.px.writer.PxBusinessObjectSqlProvider;
import com.pelsavia.px.writer.PxDimensionFieldProvider;

import java.sql.PreparedStatement;

class PxProjwbsSqlProvider extends PxBusinessObjectBase implements PxBusinessObjectSqlProvider{

   /**
    * Looked up once for the projwbsx name at class initialization and passed to computeHash for
    * every object.
    */
   private static final int[] projwbsFieldIds = PxDimensionFieldProvider.getFieldIds("projwbsx");

   /**
    * 24 placeholders: 1 to 21 data columns, 22 compared with the stored update_dim_hash, 23 the
    * new update_dim_hash, 24 the wbs_id key; update_date is always the current time from getDate()
    * or, for any non-SqlServer DBType, sysdate.
    */
   @Override
   public String getUpdateStatement(DBType dbType) {
      switch(dbType) {
         case SqlServer:
            return "UPDATE projwbsx SET"
               + " distributedcurrentbudget=?,"
               + " currentvariance=?,"
               + " plannedstartdate=?,"
               + " currentbudget=?,"
               + " totalbenefitplan=?,"
               + " id=?,"
               + " forecastfinishdate=?,"
               + " obsname=?,"
               + " finishdate=?,"
               + " fullname=?,"
               + " startdate=?,"
               + " unallocatedbudget=?,"
               + " proposedbudget=?,"
               + " forecaststartdate=?,"
               + " lastsummarizeddate=?,"
               + " totalbenefitplantally=?,"
               + " totalfunding=?,"
               + " totalspendingplantally=?,"
               + " totalspendingplan=?,"
               + " undistributedcurrentvariance=?,"
               + " projectid=?,"
               + " update_date=getDate(),"
               + " update_dim_date=(CASE update_dim_hash WHEN ? THEN update_dim_date ELSE getDate() END),"
               + " update_dim_hash=?"
               + " WHERE wbs_id=?" ;
         default:
            return "UPDATE projwbsx SET"
               + " distributedcurrentbudget=?,"
               + " currentvariance=?,"
               + " plannedstartdate=?,"
               + " currentbudget=?,"
               + " totalbenefitplan=?,"
               + " id=?,"
               + " forecastfinishdate=?,"
               + " obsname=?,"
               + " finishdate=?,"
               + " fullname=?,"
               + " startdate=?,"
               + " unallocatedbudget=?,"
               + " proposedbudget=?,"
               + " forecaststartdate=?,"
               + " lastsummarizeddate=?,"
               + " totalbenefitplantally=?,"
               + " totalfunding=?,"
               + " totalspendingplantally=?,"
               + " totalspendingplan=?,"
               + " undistributedcurrentvariance=?,"
               + " projectid=?,"
               + " update_date=sysdate,"
               + " update_dim_date=(CASE update_dim_hash WHEN ? THEN update_dim_date ELSE sysdate END),"
               + " update_dim_hash=?"
               + " WHERE wbs_id=?" ;
      }

   }

   /**
    * 23 placeholders: 1 to 21 data columns, 22 update_dim_hash, 23 wbs_id; update_dim_date,
    * create_date and update_date come from the database clock.
    */
   @Override
   public String getInsertStatement(DBType dbType) {
      switch(dbType) {
         case SqlServer:
            return "INSERT INTO projwbsx"
               + " (distributedcurrentbudget,"
               + " currentvariance,"
               + " plannedstartdate,"
               + " currentbudget,"
               + " totalbenefitplan,"
               + " id,"
               + " forecastfinishdate,"
               + " obsname,"
               + " finishdate,"
               + " fullname,"
               + " startdate,"
               + " unallocatedbudget,"
               + " proposedbudget,"
               + " forecaststartdate,"
               + " lastsummarizeddate,"
               + " totalbenefitplantally,"
               + " totalfunding,"
               + " totalspendingplantally,"
               + " totalspendingplan,"
               + " undistributedcurrentvariance,"
               + " projectid,"
               + " update_dim_date,"
               + " update_dim_hash,"
               + " wbs_id,"
               + " create_date,"
               + " update_date)"
               + " VALUES ("
               + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
               + "getDate(),?,?,getDate(),getDate())";
         default:
            return "INSERT INTO projwbsx"
               + " (distributedcurrentbudget,"
               + " currentvariance,"
               + " plannedstartdate,"
               + " currentbudget,"
               + " totalbenefitplan,"
               + " id,"
               + " forecastfinishdate,"
               + " obsname,"
               + " finishdate,"
               + " fullname,"
               + " startdate,"
               + " unallocatedbudget,"
               + " proposedbudget,"
               + " forecaststartdate,"
               + " lastsummarizeddate,"
               + " totalbenefitplantally,"
               + " totalfunding,"
               + " totalspendingplantally,"
               + " totalspendingplan,"
               + " undistributedcurrentvariance,"
               + " projectid,"
               + " update_dim_date,"
               + " update_dim_hash,"
               + " wbs_id,"
               + " create_date,"
               + " update_date)"
               + " VALUES ("
               + "?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,"
               + "sysdate,?,?,sysdate,sysdate)";
      }
   }

   @Override
   public void addBusinessObjectToBatch(Object bo, PreparedStatement pstmt, boolean isCreate) throws PhoenixException {
      // The cast is outside the try, so a wrong object type escapes as ClassCastException, not
      // PhoenixException.
      Projwbs obj = (Projwbs) bo;
      // One hash value feeds slot 22 and, on update, slot 23, so an unchanged object compares
      // equal to what it stores.
      long hashVal = computeHash(obj, projwbsFieldIds);
      try {
         // Indexes must follow the shared column order of both statements; several columns take
         // values from getters of other names, such as plannedstartdate from
         // getProjectPlannedStart, id from getShortName and fullname from getName.
         bind(pstmt, 1, obj.getDistributedCurrentBudget());
         bind(pstmt, 2, obj.getCurrentVariance());
         bind(pstmt, 3, obj.getProjectPlannedStart());
         bind(pstmt, 4, obj.getCurrentBudget());
         bind(pstmt, 5, obj.getTotalBenefitPlan());
         bind(pstmt, 6, obj.getShortName());
         bind(pstmt, 7, obj.getForecastFinishDate());
         bind(pstmt, 8, obj.getObsName());
         bind(pstmt, 9, obj.getFinishDate());
         bind(pstmt, 10, obj.getName());
         bind(pstmt, 11, obj.getStartDate());
         bind(pstmt, 12, obj.getUnallocatedBudget());
         bind(pstmt, 13, obj.getProposedBudget());
         bind(pstmt, 14, obj.getForecastStartDate());
         bind(pstmt, 15, obj.getProjectLastSummarizedDate());
         bind(pstmt, 16, obj.getTotalBenefitPlanTally());
         bind(pstmt, 17, obj.getTotalFunding());
         bind(pstmt, 18, obj.getTotalSpendingPlanTally());
         bind(pstmt, 19, obj.getTotalSpendingPlan());
         bind(pstmt, 20, obj.getUndistributedCurrentVariance());
         // The projectid column is bound from getProjectShortName.
         bind(pstmt, 21, obj.getProjectShortName());
         bind(pstmt, 22, hashVal);
         // the update statement compares the stored hash first, so the key moves one slot
         if(!isCreate) {
            bind(pstmt, 23, hashVal);
         }
         // Example: an insert binds wbs_id at 23 + 0 = 23, an update at 23 + 1 = 24, the last
         // placeholder of each statement.
         bind(pstmt, 23 + (isCreate ? 0 : 1), obj.getWbsId());
         // Only queues the row; the caller executes the batch.
         pstmt.addBatch();
      } catch (Exception e) {
         // Any failure while binding or queuing is rethrown as PhoenixException keeping the
         // message and cause.
         throw new PhoenixException(e.getMessage(), e);
      }
   }
}

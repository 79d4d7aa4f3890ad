/*
 * Fills a Privileges column on profile rows with a comma-separated list of the privilege numbers
 * each profile allows. One query fetches the allowed privileges for every profile id in the row
 * set, and the results are grouped by profile id in a map. A second pass over the rows copies each
 * group into its row.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.fieldcalc.ProfileFieldCalc;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileCE extends CalculateEngineImpl {

   // Prepare fields.
   static {
      CalculateEngineImpl.prepareFields(ProfileDef.PROFILE_DEF);
   }

   public ProfileCE(LDBEngine ldbEngine) {
      super(ldbEngine, ProfileDef.PROFILE_DEF);
   }

   @Override
   public void dispatch(String columnName, PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
      // Dispatch field calculation processing.
      ProfileFieldCalc.applyFieldCalc(this, columnName, rowSet, fieldColMap);
   }

   /**
    * A single query covers all rows instead of one query per profile; matching is by the string
    * form of the profile id on both sides.
    */
   public void calc_Privileges(PrmRowSet rowSet, Map<String, Integer> fieldColMap) throws SQLException, IOException, PrmRowSetException, PhoenixException {

      // Get column index for privleges
      int colPrivileges = findColumnIndex(ProfileDef.FLD_Privileges, fieldColMap);

      // Get column index for ProfieID
      int colProfileId = findColumnIndex(ProfileDef.FLD_ProfileId, fieldColMap);

      // Populate privileges
      rowSet.beforeFirst();
      // Binds Y to the allow_flag placeholder, parameter 1, so only allowed privileges are
      // returned.
      PrmBindParam[] pbp = new PrmBindParam[] { new PrmBindParam(1, 'Y') };

      // Generate a key OR clause
      List<Object> profileIds = rowSet.getColumnValues(colProfileId);
      // Ordering by profile, then privilege number, keeps each profile's rows together and each
      // list ascending in database order.
      String sQuery = "SELECT profpriv.prof_id, profpriv.priv_num FROM profpriv WHERE profpriv.allow_flag = ? and " +
              SQLStatementUtil.getKeyORClause("profpriv.prof_id", profileIds) +
              " order by profpriv.prof_id, profpriv.priv_num";

      PrmRowSet prsPrivileges = dbEngine.executeSelect(sQuery, pbp);

      // Keyed by the profile id as a string, because rows are later matched with getString on the
      // profile id column.
      Map<String, StringBuilder> profileIdToPrivNum = new HashMap<>();
      String sProfileId, sPrivNum;

      StringBuilder privelegeList;

      prsPrivileges.beforeFirst();

      while (prsPrivileges.next()) {
         sProfileId = prsPrivileges.getString(1);
         sPrivNum = prsPrivileges.getString(2);

         privelegeList = profileIdToPrivNum.get(sProfileId);

         // The first privilege for a profile starts the list without a separator, and each later
         // one is prefixed by a comma. For example, rows (10,3), (10,7), (12,1) give "3,7" for 10
         // and "1" for 12.
         if (privelegeList == null)
         {
             privelegeList = new StringBuilder();
             profileIdToPrivNum.put(sProfileId, privelegeList);

             privelegeList.append(sPrivNum);
         }
         else
             privelegeList.append(",").append(sPrivNum);
      }

      // The row set was rewound before the query, so this pass starts at the first row.
      while (rowSet.next()) {
         sProfileId = rowSet.getString(colProfileId);

         StringBuilder sb = profileIdToPrivNum.get(sProfileId);
         // A profile with no allowed privileges has no map entry, and its column is left unchanged
         // rather than set to an empty string.
         if (sb != null)
         {
            rowSet.updateString(colPrivileges, sb.toString());
         }
      }
   }
}

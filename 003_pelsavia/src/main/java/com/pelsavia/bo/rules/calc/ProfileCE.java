/*
 * Computes the Privileges field of profile rows as a comma-separated list of privilege numbers.
 * calc_Privileges gathers every profile id in the row set and runs a single query on profpriv for
 * rows whose allow_flag is 'Y'. It groups the results by profile id and writes each profile's list
 * back into its row. dispatch forwards calculation requests to ProfileCEDispatch together with
 * this engine.
 */
package com.pelsavia.bo.rules.calc;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.CalculateEngineImpl;
import com.pelsavia.bo.base.LDBEngine;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.dispatch.ProfileCEDispatch;
import com.pelsavia.common.sql.PrmBindParam;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.SQLException;
import java.sql.Types;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ProfileCE extends CalculateEngineImpl {
    static {
        initFields(ProfileDef.PROFILE_DEF);
    }

    public ProfileCE(LDBEngine ldbEngine) {
        super(ldbEngine, ProfileDef.PROFILE_DEF);
    }

    @Override
    public void dispatch(String fieldName, PrmRowSet prs, Map<String, Integer> fieldColMap) throws IOException, PhoenixException, SQLException {
        ProfileCEDispatch.dispatch(this, fieldName, prs, fieldColMap);
    }

   /**
    * Calculates profile privileges
    * @param prs
    * @param fieldColMap
    * @throws SQLException
    * @throws IOException
    * @throws PrmRowSetException
    * @throws PhoenixException
    *
    */
    public void calc_Privileges(PrmRowSet prs, Map<String, Integer> fieldColMap) throws SQLException, IOException,
                                                                       PrmRowSetException,
                                                                       PhoenixException {
        int colPrivileges = findColumn(ProfileDef.FLD_Privileges, fieldColMap);
        int colProfileId  = findColumn(ProfileDef.FLD_ProfileId,  fieldColMap);

        prs.beforeFirst();
        // The single bind parameter fills the allow_flag placeholder, so only allowed privileges
        // are listed.
        PrmBindParam pbp[] = {new PrmBindParam(Types.CHAR, 'Y')};
        List<Object> profileIds = prs.getColumnValues(colProfileId);
        // Ordering by prof_id and then priv_num makes each profile's list come out in ascending
        // privilege order.
        String sQuery ="SELECT profpriv.prof_id, profpriv.priv_num FROM profpriv WHERE profpriv.allow_flag = ? and "+
                       SQLStatementUtil.getKeyORClause("profpriv.prof_id", profileIds)+
                       " order by profpriv.prof_id, profpriv.priv_num";
        PrmRowSet prsPrivileges = m_dBEngine.executeSelect(sQuery, pbp);
        prsPrivileges.beforeFirst();
        Map <String , StringBuilder>  profileIdToPrivNum  = new HashMap<String, StringBuilder>();
        while (prsPrivileges.next()){
            String sProfileId = prsPrivileges.getString(1);
            String sPrivNum = prsPrivileges.getString(2);
            StringBuilder privilegeList= profileIdToPrivNum.get(sProfileId);
            // The first privilege for a profile starts its list without a separator, and each
            // later one is prefixed with a comma. Rows (10,3), (10,7) and (12,1) give "3,7" for
            // profile 10 and "1" for profile 12.
            if (privilegeList == null){
                privilegeList = new StringBuilder();
                profileIdToPrivNum.put(sProfileId, privilegeList);
                privilegeList.append(sPrivNum);
            } else {
                privilegeList.append(",").append(sPrivNum);
            }
        }
        while(prs.next()){
            String sProfileId = prs.getString(colProfileId);

            StringBuilder sb =profileIdToPrivNum.get(sProfileId);
            // A profile with no allowed privileges has no map entry and keeps whatever Privileges
            // value the row already held.
            if (sb != null){
                prs.updateString(colPrivileges, sb.toString());
            }
        }

    }

}

/*
 * Enforces update rules for a profile and writes its privilege changes. performBizRule refuses
 * edits to a profile whose key is -1 or that was originally marked super user, and fills
 * privilegesToAdd and privilegesToRemove. It also refuses a change to the super user flag, a scope
 * type change outside import mode, and clearing the default flag outside import mode.
 * performUpdatesWithinTransaction then writes those lists to profpriv and, when this profile
 * becomes the default, queues SQL clearing the default flag of other profiles of the same scope
 * type. The lists live on the instance, so performBizRule must run for a profile before its update
 * step.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BaseUE;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ProfileDef;
import com.pelsavia.bo.schema.server.Profile;
import com.pelsavia.bo.security.PrivilegeSets;
import com.pelsavia.enm.ScopeType;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Provides business rule enforcement for Profile.
 */
public class ProfileUE extends BaseUE {

  /**
   * Privilege numbers to store with allow_flag Y, or null for none; filled by performBizRule and
   * read by performUpdatesWithinTransaction.
   */
  List<String> privilegesToAdd    = null;
  /**
   * Privilege numbers to store with allow_flag N, or null for none.
   */
  List<String> privilegesToRemove = null;

  public ProfileUE(PTransaction pTran) {
    super(pTran);
  }

  @Override
  protected void addExtraFields(BusinessObject bo, Set<String> fieldSet) {
    //
    // If the privileges to add or the default flag change, the scope type must be loaded
    //

    if ((bo.isFieldChanged(6)) || (bo.isFieldChanged(1)))
      fieldSet.add(ProfileDef.FLD_ScopeType);

    // SuperUserFlag is always needed by the business rule

    fieldSet.add(ProfileDef.FLD_SuperUserFlag);
  }

  /**
   * @see com.pelsavia.bo.base.BaseUE#performBizRule(com.pelsavia.bo.base.server.BusinessObject)
   */
  @Override
  public List<? extends BusinessObject> performBizRule(BusinessObject bo) throws PhoenixException {
    Profile profile = (Profile) bo;

    // Value of field 2 before this change, so a profile already marked super user is refused even
    // when the request also changes the flag.
    Object isSuperUser = profile.getOriginalValue(2);

    int iKeyId = 0;
    // If reading the key throws, iKeyId stays 0 and only the super user check below applies.
    try {
      iKeyId = profile.getProfileId().getPrimaryKeyValue();
    }
    catch (Exception ex) {
    }
    if (iKeyId == -1 || isSuperUser != null && (Boolean) isSuperUser) {
      String sError = getPTransaction().getStringLocalizer().getLocalString("err.SuperUserProfileNoChange");
      throw new BusinessRuleException(sError);
    }

    // Cleared on each call so that lists built for an earlier profile on this instance are not
    // written again for this one.
    privilegesToAdd = null;
    privilegesToRemove = null;

    // Import mode builds full lists from the scope's privilege set; otherwise only changed fields
    // 6 and 7 are split into lists.
    if (importMode) {
      setPrivilegeLists(profile);
    }
    else {
      if (profile.isFieldChanged(6) || profile.isFieldChanged(7)) {
        loadChangedPrivilegeLists(profile);
      }
    }

    // The super user flag can never be changed

    if (profile.isFieldChanged(2)) {
      String sError = getPTransaction().getStringLocalizer().getLocalString("err.SuperUserFlagNoChange");
      throw new BusinessRuleException(sError);
    }

    // Field 3, the scope type, may change only in import mode.
    if (profile.isFieldChanged(3)) {
      if (!importMode) {
        String sError = getPTransaction().getStringLocalizer().getLocalString("err.CantChangeScopeType");
        throw new BusinessRuleException(sError);
      }
    }

    // ensure DefaultFlag can only be set to true
    if (profile.isFieldChanged(1)) {
      // Only clearing the flag is refused; setting it true makes performUpdatesWithinTransaction
      // clear it on the other profiles.
      boolean bDefault = profile.getDefaultFlag();
      if (!bDefault && !importMode) {
        String sError = getPTransaction().getStringLocalizer().getLocalString("err.SetDefaultFlagTrueOnly");
        throw new BusinessRuleException(sError);
      }
    }

    return null;
  } // performBizRule()

  @Override
  public void performUpdatesWithinTransaction(BusinessObject bo) throws PhoenixException {
    Profile profile = (Profile) bo;

    if (privilegesToAdd != null || privilegesToRemove != null) {
      String strSql;
      if (importMode) {
        // Import mode inserts one row per privilege, otherwise existing rows are updated; both
        // lists share this statement and differ only in the Y or N bound first.
        strSql = "INSERT INTO profpriv " + "(allow_flag, priv_num, prof_id) " + "VALUES (?,?," +
                 profile.getProfileId().toString() + ")";
      }
      else {
        strSql = "update profpriv set allow_flag = ? where priv_num = ? and prof_id = " +
                 profile.getProfileId().toString();
      }

      // Both parameters, the allow flag and the privilege number, are bound as CHAR.
      int types[] = new int[] {Types.CHAR, Types.CHAR};
      Object[] params;
      if (privilegesToAdd != null) {
        for (String sPrivNum : privilegesToAdd) {
          params = new Object[] {"Y", sPrivNum};
          executeUpdate(strSql, types, params);
        }
      }
      if (privilegesToRemove != null) {
        for (String sPrivNum : privilegesToRemove) {
          params = new Object[] {"N", sPrivNum};
          executeUpdate(strSql, types, params);
        }
      }
    }

    // when a profile becomes the default, clear the default flag of the
    // other profiles with the same scope type
    if (profile.isFieldChanged(1)) {
      if (profile.getDefaultFlag()) {
        // The prof_id <> test keeps this profile's own flag, and the statement is queued with
        // addDMLSQLToTransaction rather than run here.
        String strSql =
          "update profile set default_flag = 'N' where default_flag = 'Y' and scope_type = '" +
          profile.getScopeType().toString() + "'" + " and prof_id <> " + profile.getProfileId().toString();
        addDMLSQLToTransaction(strSql);
      }
    }
  } // performUpdatesWithinTransaction()


  /**
   * The Base string is a simple comma list.
   * 
   * @return a List containing elements in Change but not in Base, or null if there are none.
   */
  private List<String> subtractBaseline(String sBaseline, Set<String> sChange) {
    // A null or empty change set gives null, the same "nothing to write" value the update step
    // checks.
    if (sChange == null || sChange.isEmpty())
      return null;

    // Commas around the baseline make matches whole items: baseline "3,12" gives ",3,12,", so "1"
    // (search ",1,") is kept and "12" is dropped. Items are trimmed only for the search and added
    // as given; a null baseline becomes ",null,".
    String sMask = "," + sBaseline + ",";
    List <String> al = null;

    for (String str : sChange) {
      if (sMask.indexOf("," + str.trim() + ",") != -1)
        continue;
      if (al == null) {
        al = new ArrayList<String>();
      }
      al.add(str);
    }
    return al;
  }


  private List<String> splitCommaList(String sChange) {
    // StringTokenizer skips empty tokens and does not trim, so "4,,9" gives ["4","9"] and " 5"
    // stays " 5"; a string of only commas also gives null.
    if (sChange == null || "".equals(sChange))
      return null;

    StringTokenizer st = new StringTokenizer(sChange, ",");
    List <String> al = null;

    while (st.hasMoreTokens()) {
      String str = st.nextToken();
      if (al == null) {
        al = new ArrayList<String>();
      }
      al.add(str);
    }
    return al;
  }


  private void setPrivilegeLists(Profile profile) throws PhoenixException {
    String sPrivilegesToAdd = null;

    // Against an empty baseline the mask is ",,", so only blank entries are dropped; the HashSet
    // also drops duplicates and leaves the order unspecified.
    if (profile.isFieldChanged(6)) {
      sPrivilegesToAdd = (String) profile.getValue(ProfileDef.FLD_PrivilegesToAdd);
      privilegesToAdd = subtractBaseline("", new HashSet(Arrays.asList((sPrivilegesToAdd.split(",")))));
    }

    // The remove list is every privilege of the scope's set not named in the add string. If field
    // 6 did not change, the baseline is null, so the remove list holds the whole set except any
    // item reading null.
    if (profile.getScopeType() == ScopeType.GLOBAL) {
      privilegesToRemove = subtractBaseline(sPrivilegesToAdd, PrivilegeSets.globalPrivileges);
    }
    else {
      privilegesToRemove =
          subtractBaseline(sPrivilegesToAdd, PrivilegeSets.projectPrivileges);
    }
  }


  private void loadChangedPrivilegeLists(Profile profile) throws PhoenixException {
    // Only changed fields are split; an unchanged field leaves its list null, so its rows are not
    // updated.
    if (profile.isFieldChanged(6)) {
      privilegesToAdd =
          splitCommaList((String) profile.getValue(ProfileDef.FLD_PrivilegesToAdd));
    }
    if (profile.isFieldChanged(7)) {
      privilegesToRemove =
          splitCommaList((String) profile.getValue(ProfileDef.FLD_PrivilegesToRemove));
    }
  }
}

/*
 * Wraps one financial period template record as a BusinessObject bound to FinancialPeriodTmplDef,
 * so all storage and lookup go through the inherited setValue and getValue. The constructors
 * differ only in the session and object id they hand to the base class. The deprecated accessors
 * read and write single fields as strings, and a static helper forwards field-list work to
 * BusinessObject with this definition filled in. Setters address fields by literal position,
 * getters by the definition's named constants, and only the first three fields are writable here.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.FinancialPeriodTmplDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class FinancialPeriodTmpl extends BusinessObject implements Serializable
{
  /**
   * Fixed serialization version; changing it makes previously serialized instances fail to
   * deserialize.
   */
  private static final long serialVersionUID = 436162464684l;

  public FinancialPeriodTmpl(PSessionCommands sessionCmds) throws PhoenixException
  {
    // Passes null as the object id, unlike the two-argument constructor, which passes the caller's
    // id.
    super(sessionCmds, FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, null);
  }

  public FinancialPeriodTmpl()
  {
    super();
  }

  public FinancialPeriodTmpl(PSessionCommands sessionCmds, ObjectId objID) throws PhoenixException
  {
    super(sessionCmds, FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, objID);
  }

  @Deprecated
  public void setFinancialPeriodTmplId(String fld_value) throws PhoenixException
  {
     // Writes by literal slot 0 rather than a FLD constant, so this index stays put if the
     // definition's field order changes.
     setValue(0, fld_value);
  }

  @Deprecated
  public void setFinancialPeriodTmplName(String fld_value) throws PhoenixException
  {
     setValue(1, fld_value);
  }

  @Deprecated
  public void setDefaultFlag(String fld_value) throws PhoenixException
  {
     setValue(2, fld_value);
  }

  @Deprecated
  public String getFinancialPeriodTmplId() throws PhoenixException
  {
    return getValue(FinancialPeriodTmplDef.FLD_FinancialPeriodTmplId);
  }

  @Deprecated
  public String getFinancialPeriodTmplName() throws PhoenixException
  {
    return getValue(FinancialPeriodTmplDef.FLD_FinancialPeriodTmplName);
  }

  @Deprecated
  public String getDefaultFlag() throws PhoenixException
  {
    return getValue(FinancialPeriodTmplDef.FLD_DefaultFlag);
  }

  /**
   * Creation and update dates and users, the used-by count and the short-period flag have getters
   * but no setters in this class.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    return getValue(FinancialPeriodTmplDef.FLD_CreateDate);
  }

  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(FinancialPeriodTmplDef.FLD_LastUpdateDate);
  }

  @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(FinancialPeriodTmplDef.FLD_CreateUser);
  }

  @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(FinancialPeriodTmplDef.FLD_LastUpdateUser);
  }

  @Deprecated
  public String getUsedByCount() throws PhoenixException
  {
    return getValue(FinancialPeriodTmplDef.FLD_UsedByCount);
  }

  @Deprecated
  public String getIsShortFinancialPeriod() throws PhoenixException
  {
    return getValue(FinancialPeriodTmplDef.FLD_IsShortFinancialPeriod);
  }

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    // Supplies this type's definition so callers pass only the field list; the result is whatever
    // BusinessObject returns.
    return BusinessObject.addIconFieldNames(FinancialPeriodTmplDef.FINANCIALPERIODTMPL_DEF, fields);
  }
}

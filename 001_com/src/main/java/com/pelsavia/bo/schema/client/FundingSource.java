/*
 * Wraps a funding source record as a BusinessObject defined by FundingSourceDef, with field
 * storage handled by the inherited setValue and getValue. Five fields, the description, funding
 * id, parent funding id, name and sequence number, have deprecated setters at slots 0 to 4 and
 * matching getters. The audit dates and users are exposed for reading only. All values cross this
 * class as strings, including the sequence number, and each call may throw PhoenixException.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.FundingSourceDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

public class FundingSource extends BusinessObject implements Serializable
{
  private static final long serialVersionUID = -405171476251l;

  public FundingSource(PSessionCommands sessionCmds) throws PhoenixException
  {
    super(sessionCmds, FundingSourceDef.FUNDINGSOURCE_DEF, null);
  }

  public FundingSource()
  {
    // Leaves the session and definition to the base no-arg constructor.
    super();
  }

  public FundingSource(PSessionCommands sessionCmds, ObjectId objID) throws PhoenixException
  {
    super(sessionCmds, FundingSourceDef.FUNDINGSOURCE_DEF, objID);
  }

  // FundingSourceDescription - Funding Source Description
  @Deprecated
  public void setFundingSourceDescription(String fld_value) throws PhoenixException
  {
     setValue(0, fld_value);
  }

  @Deprecated
  public void setFundingId(String fld_value) throws PhoenixException
  {
     setValue(1, fld_value);
  }

  @Deprecated
  public void setParentFundingId(String fld_value) throws PhoenixException
  {
     // Holds another funding id as a string; nothing here checks that it names an existing source
     // or differs from this record's own id.
     setValue(2, fld_value);
  }

  // Funding Source Name
  @Deprecated
  public void setFundingSourceName(String fld_value) throws PhoenixException
  {
     setValue(3, fld_value);
  }

  @Deprecated
  public void setSequenceNumber(String fld_value) throws PhoenixException
  {
     // The sequence number is passed as a String, so any numeric meaning or validation is left to
     // code outside this class.
     setValue(4, fld_value);
  }

  // FundingSourceDescription - Funding Source Description
  @Deprecated
  public String getFundingSourceDescription() throws PhoenixException
  {
    return getValue(FundingSourceDef.FLD_FundingSourceDescription);
  }

  @Deprecated
  public String getFundingId() throws PhoenixException
  {
    return getValue(FundingSourceDef.FLD_FundingId);
  }

  @Deprecated
  public String getParentFundingId() throws PhoenixException
  {
    return getValue(FundingSourceDef.FLD_ParentFundingId);
  }

  // Funding Source Name
  @Deprecated
  public String getFundingSourceName() throws PhoenixException
  {
    return getValue(FundingSourceDef.FLD_FundingSourceName);
  }

  @Deprecated
  public String getSequenceNumber() throws PhoenixException
  {
    return getValue(FundingSourceDef.FLD_SequenceNumber);
  }

  /**
   * The four audit getters below have no setters here.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    return getValue(FundingSourceDef.FLD_CreateDate);
  }

  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(FundingSourceDef.FLD_LastUpdateDate);
  }

  @Deprecated
  public String getCreateUser() throws PhoenixException
  {
    return getValue(FundingSourceDef.FLD_CreateUser);
  }

  @Deprecated
  public String getLastUpdateUser() throws PhoenixException
  {
    return getValue(FundingSourceDef.FLD_LastUpdateUser);
  }

  public static String addIconFieldNames(String fields) throws PhoenixException
  {
    // Adds FUNDINGSOURCE_DEF and returns BusinessObject's result unchanged.
    return BusinessObject.addIconFieldNames(FundingSourceDef.FUNDINGSOURCE_DEF, fields);
  }
}

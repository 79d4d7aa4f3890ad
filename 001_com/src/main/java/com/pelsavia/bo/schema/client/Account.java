package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.AccountDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 Representation of an Account.
*/
public class Account
  extends BusinessObject
  implements Serializable
{
  /**
     Constructor.
  
     @param session session to associate this Account with
     @throws PhoenixException if an error occurs
  */
  public Account(PSessionCommands session)
    throws PhoenixException
  {
    // A null object id gives a new Account not yet bound to a stored record.
    super(session, AccountDef.ACCOUNT_DEF, null);
  }
  
  /**
     Default constructor.
  */
  public Account()
  {
    // Leaves the session and definition unset, so field access before they are supplied depends on
    // BusinessObject handling that state.
    super();
  }


  /**
   * Binds this Account to the stored record identified by objId under the given session.
   */
  public Account(PSessionCommands session, ObjectId objId) throws PhoenixException {
    super(session, AccountDef.ACCOUNT_DEF, objId);
  }
  
  
  /**
   *
   * @param _myfieldstr - a string of field names
   */
  public static String addIconFieldNames(String _myfieldstr) throws PhoenixException
  {
    // Delegates with the Account definition, so icon field names are resolved against Account
    // fields only.
    return addIconFieldNames(AccountDef.ACCOUNT_DEF, _myfieldstr);
  }
  
 /** 
  * Set value for AccountId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_AccountId}
  * 
  * @param _AccountId String value for AccountId
  */
  @Deprecated
  public void setAccountId (String _AccountId) throws PhoenixException
  {
    // Setters address fields by position, so index 0 must match the AccountId position in
    // AccountDef while getters use the named FLD_ constants.
    super.setValue(0, _AccountId);
  }

   
 /** 
  * Set value for ParentAccountId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_ParentAccountId}
  * 
  * @param _ParentAccountId String value for ParentAccountId
  */
  @Deprecated
  public void setParentAccountId (String _ParentAccountId) throws PhoenixException
  {
    // Position 1 is ParentAccountId; reordering AccountDef fields would make these positional
    // setters write the wrong field.
    super.setValue(1, _ParentAccountId);
  }

   
 /** 
  * Set value for AccountCode field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_AccountCode}
  * 
  * @param _AccountCode String value for AccountCode
  */
  @Deprecated
  public void setAccountCode (String _AccountCode) throws PhoenixException
  {
    super.setValue(2, _AccountCode);
  }

   
 /** 
  * Set value for AccountName field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_AccountName}
  * 
  * @param _AccountName String value for AccountName
  */
  @Deprecated
  public void setAccountName (String _AccountName) throws PhoenixException
  {
    super.setValue(3, _AccountName);
  }

   
 /** 
  * Set value for AccountDescription field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_AccountDescription}
  * 
  * @param _AccountDescription String value for AccountDescription
  */
  @Deprecated
  public void setAccountDescription (String _AccountDescription) throws PhoenixException
  {
    super.setValue(4, _AccountDescription);
  }

   
 /** 
  * Set value for SequenceNumber field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_SequenceNumber}
  * 
  * @param _SequenceNumber String value for SequenceNumber
  */
  @Deprecated
  public void setSequenceNumber (String _SequenceNumber) throws PhoenixException
  {
    // Indices 0 to 5 are contiguous here; CreateDate, LastUpdateDate, CreateUser and
    // LastUpdateUser have getters but no setters.
    super.setValue(5, _SequenceNumber);
  }

   
 /** 
  * Retrieve value for AccountId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_AccountId}
  * @return The String representation for value for AccountId
  */
  @Deprecated
  public String getAccountId () throws PhoenixException
  {
    return super.getValue(AccountDef.FLD_AccountId);
  }

   
 /** 
  * Retrieve value for ParentAccountId field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_ParentAccountId}
  * @return The String representation for value for ParentAccountId
  */
  @Deprecated
  public String getParentAccountId () throws PhoenixException
  {
    return super.getValue(AccountDef.FLD_ParentAccountId);
  }

   
 /** 
  * Retrieve value for AccountCode field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_AccountCode}
  * @return The String representation for value for AccountCode
  */
  @Deprecated
  public String getAccountCode () throws PhoenixException
  {
    return super.getValue(AccountDef.FLD_AccountCode);
  }

   
 /** 
  * Retrieve value for AccountName field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_AccountName}
  * @return The String representation for value for AccountName
  */
  @Deprecated
  public String getAccountName () throws PhoenixException
  {
    return super.getValue(AccountDef.FLD_AccountName);
  }

   
 /** 
  * Retrieve value for AccountDescription field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_AccountDescription}
  * @return The String representation for value for AccountDescription
  */
  @Deprecated
  public String getAccountDescription () throws PhoenixException
  {
    return super.getValue(AccountDef.FLD_AccountDescription);
  }

   
 /** 
  * Retrieve value for SequenceNumber field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_SequenceNumber}
  * @return The String representation for value for SequenceNumber
  */
  @Deprecated
  public String getSequenceNumber () throws PhoenixException
  {
    return super.getValue(AccountDef.FLD_SequenceNumber);
  }

   
 /** 
  * Retrieve value for CreateDate field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_CreateDate}
  * @return The String representation for value for CreateDate
  */
  @Deprecated
  public String getCreateDate () throws PhoenixException
  {
    // This getter and the three after it are read-only audit fields, with no matching positional
    // setter in this class.
    return super.getValue(AccountDef.FLD_CreateDate);
  }

   
 /** 
  * Retrieve value for LastUpdateDate field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_LastUpdateDate}
  * @return The String representation for value for LastUpdateDate
  */
  @Deprecated
  public String getLastUpdateDate () throws PhoenixException
  {
    return super.getValue(AccountDef.FLD_LastUpdateDate);
  }

   
 /** 
  * Retrieve value for CreateUser field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_CreateUser}
  * @return The String representation for value for CreateUser
  */
  @Deprecated
  public String getCreateUser () throws PhoenixException
  {
    return super.getValue(AccountDef.FLD_CreateUser);
  }

   
 /** 
  * Retrieve value for LastUpdateUser field.
  * 
  * @deprecated Replaced with {@link com.pelsavia.bo.schema.def.AccountDef FLD_LastUpdateUser}
  * @return The String representation for value for LastUpdateUser
  */
  @Deprecated
  public String getLastUpdateUser () throws PhoenixException
  {
    return super.getValue(AccountDef.FLD_LastUpdateUser);
  }

   
  /**
   * Fixed serial version so serialized Account instances stay compatible while the class shape is
   * unchanged.
   */
  private static final long serialVersionUID = 470983268389L;
}

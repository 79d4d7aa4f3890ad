package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SecureDocumentFolderDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for a document folder, laid out by
 * SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF.
 */
public class SecureDocumentFolder extends BusinessObject implements Serializable
{
  /**
   * Fixed serial version, so serialized instances stay compatible while the serialized form is
   * unchanged.
   */
  private static final long serialVersionUID = -197511857835L;

  /**
   * Creates a new, unsaved folder object with no record id bound.
   */
  public SecureDocumentFolder(PSessionCommands session)
    throws PhoenixException
  {
    super(session, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF, null);
  }

  /**
   * No-argument form without a session or definition, as serialization requires.
   */
  public SecureDocumentFolder()
  {
    super();
  }

  /**
   * Binds to the existing folder record objID in the session.
   */
  public SecureDocumentFolder(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF, objID);
  }

  /**
   * Passes the folder definition so that the icon fields added are the folder's own.
   */
  public static String addIconFieldNames(String existingFieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(SecureDocumentFolderDef.SECUREDOCUMENTFOLDER_DEF, existingFieldNames);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setDocumentFolderId(String value)
    throws PhoenixException
  {
    // Positions 0 to 3 must follow the field order in SecureDocumentFolderDef, because the getters
    // use FLD_ constants instead of these numbers.
    setValue(0, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setName(String value)
    throws PhoenixException
  {
    setValue(1, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setParentFolderId(String value)
    throws PhoenixException
  {
    // Stores the parent folder's id as a plain String. This class does not check that the parent
    // exists.
    setValue(2, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setFolderComment(String value)
    throws PhoenixException
  {
    setValue(3, value);
  }

  /**
   * @return the id
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getDocumentFolderId()
    throws PhoenixException
  {
    return getValue(SecureDocumentFolderDef.FLD_DocumentFolderId);
  }

  /**
   * @return the name
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getName()
    throws PhoenixException
  {
    return getValue(SecureDocumentFolderDef.FLD_Name);
  }

  /**
   * @return the parent folder id
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getParentFolderId()
    throws PhoenixException
  {
    return getValue(SecureDocumentFolderDef.FLD_ParentFolderId);
  }

  /**
   * @return the folder comment
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getFolderComment()
    throws PhoenixException
  {
    return getValue(SecureDocumentFolderDef.FLD_FolderComment);
  }

  /**
   * @return the create date
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCreateDate()
    throws PhoenixException
  {
    // The audit fields have getters only. This class exposes no setters for them.
    return getValue(SecureDocumentFolderDef.FLD_CreateDate);
  }

  /**
   * @return the last update date
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getLastUpdateDate()
    throws PhoenixException
  {
    return getValue(SecureDocumentFolderDef.FLD_LastUpdateDate);
  }

  /**
   * @return the create user
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCreateUser()
    throws PhoenixException
  {
    return getValue(SecureDocumentFolderDef.FLD_CreateUser);
  }

  /**
   * @return the last update user
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getValue(SecureDocumentFolderDef.FLD_LastUpdateUser);
  }
}

package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SecureDocumentDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for a stored document, laid out by
 * SecureDocumentDef.SECUREDOCUMENT_DEF.
 */
public class SecureDocument extends BusinessObject implements Serializable
{
  /**
   * Fixed serial version, so serialized instances stay compatible while the serialized form is
   * unchanged.
   */
  private static final long serialVersionUID = -34215741523387L;

  /**
   * Creates a new, unsaved document object. The null object id means no existing record is bound.
   */
  public SecureDocument(PSessionCommands session)
    throws PhoenixException
  {
    super(session, SecureDocumentDef.SECUREDOCUMENT_DEF, null);
  }

  /**
   * No-argument form with no session or definition, as serialization requires.
   */
  public SecureDocument()
  {
    super();
  }

  /**
   * Binds to the existing document record objID in the session.
   */
  public SecureDocument(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, SecureDocumentDef.SECUREDOCUMENT_DEF, objID);
  }

  /**
   * Passes this type's definition so that the icon field names added are the document's own.
   */
  public static String addIconFieldNames(String existingFieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(SecureDocumentDef.SECUREDOCUMENT_DEF, existingFieldNames);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setDocumentId(String value)
    throws PhoenixException
  {
    // Numeric positions must match the field order in SecureDocumentDef, because setters bypass
    // the FLD_ constants that the getters use.
    setValue(0, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setDocumentFolderId(String value)
    throws PhoenixException
  {
    setValue(1, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setCurrentVersion(String value)
    throws PhoenixException
  {
    setValue(2, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setTitle(String value)
    throws PhoenixException
  {
    setValue(3, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setMimeType(String value)
    throws PhoenixException
  {
    setValue(4, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setAuthorName(String value)
    throws PhoenixException
  {
    setValue(5, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setFileName(String value)
    throws PhoenixException
  {
    setValue(6, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setCheckoutFlag(String value)
    throws PhoenixException
  {
    setValue(7, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setCheckOutUser(String value)
    throws PhoenixException
  {
    setValue(8, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setDocumentComment(String value)
    throws PhoenixException
  {
    setValue(9, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setFileSize(String value)
    throws PhoenixException
  {
    setValue(10, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setLastUpdateDate(String value)
    throws PhoenixException
  {
    // Position 11 is skipped. No setter in this class writes it.
    setValue(12, value);
  }

  /**
   * @return the id
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getDocumentId()
    throws PhoenixException
  {
    // Getters resolve fields through named constants, so they are unaffected by position changes
    // that would break the numeric setters.
    return getValue(SecureDocumentDef.FLD_DocumentId);
  }

  /**
   * @return the folder id
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getDocumentFolderId()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_DocumentFolderId);
  }

  /**
   * @return the version
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCurrentVersion()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_CurrentVersion);
  }

  /**
   * @return the title
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getTitle()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_Title);
  }

  /**
   * @return the mime type 
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getMimeType()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_MimeType);
  }

  /**
   * @return the author name
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getAuthorName()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_AuthorName);
  }

  /**
   * @return the file name
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getFileName()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_FileName);
  }

  /**
   * @return the check out flag
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCheckoutFlag()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_CheckoutFlag);
  }

  /**
   * @return the check out user
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCheckOutUser()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_CheckOutUser);
  }

  /**
   * @return the comment
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getDocumentComment()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_DocumentComment);
  }

  /**
   * @return the file size
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getFileSize()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_FileSize);
  }

  /**
   * @return the create date
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCreateDate()
    throws PhoenixException
  {
    // The create date and user are read-only here. The last update date has a setter at position
    // 12, but the last update user does not.
    return getValue(SecureDocumentDef.FLD_CreateDate);
  }

  /**
   * @return the last update date
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getLastUpdateDate()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_LastUpdateDate);
  }

  /**
   * @return the create user
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCreateUser()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_CreateUser);
  }

  /**
   * @return the last update user
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getValue(SecureDocumentDef.FLD_LastUpdateUser);
  }
}

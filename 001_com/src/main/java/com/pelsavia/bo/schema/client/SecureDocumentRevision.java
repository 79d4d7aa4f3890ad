package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.SecureDocumentRevisionDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 * Client-side business object for one revision of a document, laid out by
 * SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF.
 */
public class SecureDocumentRevision extends BusinessObject implements Serializable
{
  /**
   * Fixed serial version, so serialized instances stay compatible while the serialized form is
   * unchanged.
   */
  private static final long serialVersionUID = -4258914651835L;

  /**
   * Creates a new, unsaved revision object with no record id bound.
   */
  public SecureDocumentRevision(PSessionCommands session)
    throws PhoenixException
  {
    super(session, SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF, null);
  }

  /**
   * No-argument form without a session or definition, as serialization requires.
   */
  public SecureDocumentRevision()
  {
    super();
  }

  /**
   * Binds to the existing revision record objID in the session.
   */
  public SecureDocumentRevision(PSessionCommands session, ObjectId objID)
    throws PhoenixException
  {
    super(session, SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF, objID);
  }

  /**
   * Passes the revision definition so that the icon fields added are the revision's own.
   */
  public static String addIconFieldNames(String existingFieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(SecureDocumentRevisionDef.SECUREDOCUMENTREVISION_DEF, existingFieldNames);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setDocumentRevisionId(String value)
    throws PhoenixException
  {
    // Positions 0 to 7 must follow the field order in SecureDocumentRevisionDef, because the
    // getters read through FLD_ constants instead.
    setValue(0, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setDocumentId(String value)
    throws PhoenixException
  {
    // Holds the owning document's id as a String. This class does not check it against any
    // SecureDocument.
    setValue(1, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setDocumentUUId(String value)
    throws PhoenixException
  {
    setValue(2, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setVersion(String value)
    throws PhoenixException
  {
    setValue(3, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setRevisionSize(String value)
    throws PhoenixException
  {
    setValue(4, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setRevisionComment(String value)
    throws PhoenixException
  {
    setValue(5, value);
  }

  /**
   * Set the data of the document revision.
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  public void setData(String value)
    throws PhoenixException
  {
    // The data field is not deprecated, unlike its neighbours, and is stored as a String through
    // the same setValue path at position 6.
    setValue(6, value);
  }

  /**
   * @param value the value to set
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public void setDocumentScanStatus(String value)
    throws PhoenixException
  {
    setValue(7, value);
  }

  /**
   * @return the id
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getDocumentRevisionId()
    throws PhoenixException
  {
    return getValue(SecureDocumentRevisionDef.FLD_DocumentRevisionId);
  }

  /**
   * @return the document id
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getDocumentId()
    throws PhoenixException
  {
    return getValue(SecureDocumentRevisionDef.FLD_DocumentId);
  }

  /**
   * @return the document unique id
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getDocumentUUId()
    throws PhoenixException
  {
    return getValue(SecureDocumentRevisionDef.FLD_DocumentUUId);
  }

  /**
   * @return the version
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getVersion()
    throws PhoenixException
  {
    return getValue(SecureDocumentRevisionDef.FLD_Version);
  }

  /**
   * @return the revision size
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getRevisionSize()
    throws PhoenixException
  {
    return getValue(SecureDocumentRevisionDef.FLD_RevisionSize);
  }

  /**
   * @return the revision comment
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getRevisionComment()
    throws PhoenixException
  {
    return getValue(SecureDocumentRevisionDef.FLD_RevisionComment);
  }

  /**
   * Obtain the data of the document revision.
   * @return the data
   * @exception PhoenixException thrown if an error occurs
   */
  public String getData()
    throws PhoenixException
  {
    // Returns the revision data as a String, read through FLD_Data. It must stay the field that
    // setData writes at position 6.
    return getValue(SecureDocumentRevisionDef.FLD_Data);
  }

  /**
   * @return the document scan status
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getDocumentScanStatus()
    throws PhoenixException
  {
    return getValue(SecureDocumentRevisionDef.FLD_DocumentScanStatus);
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
    return getValue(SecureDocumentRevisionDef.FLD_CreateDate);
  }

  /**
   * @return the last update date
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getLastUpdateDate()
    throws PhoenixException
  {
    return getValue(SecureDocumentRevisionDef.FLD_LastUpdateDate);
  }

  /**
   * @return the create user
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getCreateUser()
    throws PhoenixException
  {
    return getValue(SecureDocumentRevisionDef.FLD_CreateUser);
  }

  /**
   * @return the last update user
   * @exception PhoenixException thrown if an error occurs
   */
  @Deprecated
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getValue(SecureDocumentRevisionDef.FLD_LastUpdateUser);
  }
}

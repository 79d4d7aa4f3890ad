package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityDocumentDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Defines the {@code PxActivityDocument} server business object.
 *
 * @see PxActivityDocumentDef
 */
public class PxActivityDocument extends BusinessObject
{
  // Constructors
  /**
   * Default constructor.
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityDocument()
    throws PhoenixException
  {
    // The null ID marks a new BO; PxActivityDocumentDef defines the index layout.
    super(PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF, null);
  }

  /**
   * Creates a BO loaded from the database.
   *
   * @param objID The ID of this BO loaded from the database
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityDocument(ObjectId objID)
    throws PhoenixException
  {
    // Passing the ID binds this BO to an existing row.
    super(PxActivityDocumentDef.PXACTIVITYDOCUMENT_DEF, objID);
  }

  // Methods
  /**
   * Set the ActivityDocumentId of this BO.
   *
   * @param activityDocumentId The new ActivityDocumentId
   *
   * @throws PhoenixException If the new ActivityDocumentId of the BO cannot be
   *                          set
   */
  public void setActivityDocumentId(ObjectId activityDocumentId)
    throws PhoenixException
  {
     // Index 0 holds the document reference; the name fields that follow are plain strings with no
     // link to it checked here.
     setIdField(0, activityDocumentId);
  }

  /**
   * Set the DocumentTitle of this BO.
   *
   * @param documentTitle The new DocumentTitle
   *
   * @throws PhoenixException If the new DocumentTitle of the BO cannot be set
   */
  public void setDocumentTitle(String documentTitle)
    throws PhoenixException
  {
     setStringField(1, documentTitle);
  }

  /**
   * Set the ActivityCode of this BO.
   *
   * @param activityCode The new ActivityCode
   *
   * @throws PhoenixException If the new ActivityCode of the BO cannot be set
   */
  public void setActivityCode(String activityCode)
    throws PhoenixException
  {
     setStringField(2, activityCode);
  }

  /**
   * Set the WbsName of this BO.
   *
   * @param wbsName The new WbsName
   *
   * @throws PhoenixException If the new WbsName of the BO cannot be set
   */
  public void setWbsName(String wbsName)
    throws PhoenixException
  {
     setStringField(3, wbsName);
  }

  /**
   * Set the WbsShortName of this BO.
   *
   * @param wbsShortName The new WbsShortName
   *
   * @throws PhoenixException If the new WbsShortName of the BO cannot be set
   */
  public void setWbsShortName(String wbsShortName)
    throws PhoenixException
  {
     setStringField(4, wbsShortName);
  }

  /**
   * Set the ProjectShortName of this BO.
   *
   * @param projectShortName The new ProjectShortName
   *
   * @throws PhoenixException If the new ProjectShortName of the BO cannot be 
   *                          set
   */
  public void setProjectShortName(String projectShortName)
    throws PhoenixException
  {
     setStringField(5, projectShortName);
  }

  /**
   * Set the ActivityName of this BO.
   *
   * @param activityName The new ActivityName
   *
   * @throws PhoenixException If the new ActivityName of the BO cannot be set
   */
  public void setActivityName(String activityName)
    throws PhoenixException
  {
     setStringField(6, activityName);
  }

  /**
   * Return the ActivityDocumentId of this BO.
   *
   * @return This BO's ActivityDocumentId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getActivityDocumentId()
    throws PhoenixException
  {
    return getIdField(0);
  }

  /**
   * Return the DocumentTitle of this BO.
   *
   * @return This BO's DocumentTitle
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getDocumentTitle()
    throws PhoenixException
  {
    return getString(1);
  }

  /**
   * Return the ActivityCode of this BO.
   *
   * @return This BO's ActivityCode
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getActivityCode()
    throws PhoenixException
  {
    return getString(2);
  }

  /**
   * Return the WbsName of this BO.
   *
   * @return This BO's WbsName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getWbsName()
    throws PhoenixException
  {
    return getString(3);
  }

  /**
   * Return the WbsShortName of this BO.
   *
   * @return This BO's WbsShortName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getWbsShortName()
    throws PhoenixException
  {
    return getString(4);
  }

  /**
   * Return the ProjectShortName of this BO.
   *
   * @return This BO's ProjectShortName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getProjectShortName()
    throws PhoenixException
  {
    return getString(5);
  }

  /**
   * Return the ActivityName of this BO.
   *
   * @return This BO's ActivityName
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getActivityName()
    throws PhoenixException
  {
    return getString(6);
  }

  /**
   * Return the CreateDate of this BO.
   *
   * @return This BO's CreateDate
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    // The dates at indexes 7 and 8 have getters only in this class.
    return getDate(7);
  }

  /**
   * Return the LastUpdateDate of this BO.
   *
   * @return This BO's LastUpdateDate
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(8);
  }
}

package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityNoteDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * Defines the {@code PxActivityNote} server business object.
 *
 * @see PxActivityNoteDef
 */
public class PxActivityNote extends BusinessObject
{
  // Constructors
  /**
   * Default constructor.
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityNote()
    throws PhoenixException
  {
    // The null ID marks a new BO; PxActivityNoteDef defines the index layout.
    super(PxActivityNoteDef.PXACTIVITYNOTE_DEF, null);
  }

  /**
   * Creates a BO loaded from the database.
   *
   * @param objID The ID of this BO loaded from the database
   *
   * @throws PhoenixException If the BO cannot be initialized from the
   *                          {@code definition}.
   */
  public PxActivityNote(ObjectId objID)
    throws PhoenixException
  {
    // Passing the ID binds this BO to an existing row.
    super(PxActivityNoteDef.PXACTIVITYNOTE_DEF, objID);
  }

  // Methods
  /**
   * Set the ActivityNoteId of this BO.
   *
   * @param activityNoteId The new ActivityNoteId
   *
   * @throws PhoenixException If the new ActivityNoteId of the BO cannot be set
   */
  public void setActivityNoteId(ObjectId activityNoteId)
    throws PhoenixException
  {
     setIdField(0, activityNoteId);
  }

  /**
   * Set the RawTextNote of this BO.
   *
   * @param rawTextNote The new RawTextNote
   *
   * @throws PhoenixException If the new RawTextNote of the BO cannot be set
   */
  public void setRawTextNote(LongString rawTextNote)
    throws PhoenixException
  {
     // The note text uses LongString rather than String, so it needs the matching setLongString
     // and getLongString pair.
     setLongString(1, rawTextNote);
  }

  /**
   * Set the Topic of this BO.
   *
   * @param topic The new Topic
   *
   * @throws PhoenixException If the new Topic of the BO cannot be set
   */
  public void setTopic(String topic)
    throws PhoenixException
  {
     setStringField(2, topic);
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
     setStringField(3, activityCode);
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
     setStringField(4, projectShortName);
  }

  /**
   * Set the WbsId of this BO.
   *
   * @param wbsId The new WbsId
   *
   * @throws PhoenixException If the new WbsId of the BO cannot be set
   */
  public void setWbsId(ObjectId wbsId)
    throws PhoenixException
  {
     setIdField(5, wbsId);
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
   * Return the ActivityNoteId of this BO.
   *
   * @return This BO's ActivityNoteId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getActivityNoteId()
    throws PhoenixException
  {
    return getIdField(0);
  }

  /**
   * Return the RawTextNote of this BO.
   *
   * @return This BO's RawTextNote
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public LongString getRawTextNote()
    throws PhoenixException
  {
    // Must stay getLongString to match the setter on index 1.
    return getLongString(1);
  }

  /**
   * Return the Topic of this BO.
   *
   * @return This BO's Topic
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public String getTopic()
    throws PhoenixException
  {
    return getString(2);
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
    return getString(3);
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
    return getString(4);
  }

  /**
   * Return the WbsId of this BO.
   *
   * @return This BO's WbsId
   *
   * @throws PhoenixException If the field cannot be retrieved
   */
  public ObjectId getWbsId()
    throws PhoenixException
  {
    return getIdField(5);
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

package com.pelsavia.bo.schema.client;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.PxActivityNoteDef;
import com.pelsavia.common.value.ObjectId;

import java.io.Serializable;

/**
 *  The PxActivityNote business object represents a note for an activity.
 */
public class PxActivityNote extends BusinessObject implements Serializable
{
  /**
   * Keep this value fixed so serialized PxActivityNote instances still deserialize.
   */
  private static final long serialVersionUID = -126237676099L;

  /***************** Constructors *****************/

  /**
   *  Constructor for creation.
   *
   *  @param    session PSessionCommands.
   */
  public PxActivityNote(PSessionCommands session) throws PhoenixException
  {
    // A null object ID selects creation of a new note.
    super(session, PxActivityNoteDef.PXACTIVITYNOTE_DEF, null);
  }


  /**
   *  Constructor for deserialization.
   */
  public PxActivityNote()
  {
  }


  /**
   *  Constructor for reading.
   *
   *  @param    session   PSessionCommands.
   *  @param    objID     Requested object ID.
   */
  public PxActivityNote(PSessionCommands session, ObjectId objID) throws PhoenixException
  {
    // Reads the existing note identified by objID.
    super(session, PxActivityNoteDef.PXACTIVITYNOTE_DEF, objID);
  }


  /**
   * Extends the field list with icon fields from the activity note definition.
   */
  public static String addIconFieldNames(String fieldNames) throws PhoenixException
  {
    return BusinessObject.addIconFieldNames(PxActivityNoteDef.PXACTIVITYNOTE_DEF, fieldNames);
  }


  /***************** Getters/Setters *****************/

  /**
   *  Set value for the following column: Activity Note ID
   *
   */
  @Deprecated
  public void setActivityNoteId(String activityNoteId) throws PhoenixException
  {
    // Positions 0 to 6 must follow the field order in PxActivityNoteDef. Getters use named
    // constants, so a shifted index corrupts only the writes.
    setValue(0, activityNoteId);
  }


  /**
   *  Set value for the following column: Raw Text Note
   *
   */
  @Deprecated
  public void setRawTextNote(String rawTextNote) throws PhoenixException
  {
    // The note body goes in as a String at index 1, paired with FLD_RawTextNote.
    setValue(1, rawTextNote);
  }


  /**
   *  Set value for the following column: Topic
   *
   */
  @Deprecated
  public void setTopic(String topic) throws PhoenixException
  {
    setValue(2, topic);
  }


  /**
   *  Set value for the following column: Activity Code
   *
   */
  @Deprecated
  public void setActivityCode(String activityCode) throws PhoenixException
  {
    setValue(3, activityCode);
  }


  /**
   *  Set value for the following column: Project Short Name
   *
   */
  @Deprecated
  public void setProjectShortName(String projectShortName) throws PhoenixException
  {
    setValue(4, projectShortName);
  }


  /**
   *  Set value for the following column: Wbs Id
   *
   */
  @Deprecated
  public void setWbsId(String wbsId) throws PhoenixException
  {
    setValue(5, wbsId);
  }


  /**
   *  Set value for the following column: Activity Name
   *
   */
  @Deprecated
  public void setActivityName(String activityName) throws PhoenixException
  {
    // Index 6 is the last settable column. The create and update dates below have no setters.
    setValue(6, activityName);
  }


  /**
   *  Get value of the property with id "ActivityNoteId".
   *
   *  @return The Activity Note ID.
   */
  @Deprecated
  public String getActivityNoteId() throws PhoenixException
  {
    return getValue(PxActivityNoteDef.FLD_ActivityNoteId);
  }


  /**
   *  Get value of the property with id "RawTextNote".
   *
   *  @return The Raw Text Note.
   */
  @Deprecated
  public String getRawTextNote() throws PhoenixException
  {
    return getValue(PxActivityNoteDef.FLD_RawTextNote);
  }


  /**
   *  Get value of the property with id "Topic".
   *
   *  @return The Topic.
   */
  @Deprecated
  public String getTopic() throws PhoenixException
  {
    return getValue(PxActivityNoteDef.FLD_Topic);
  }


  /**
   *  Get value of the property with id "ActivityCode".
   *
   *  @return The Activity Code.
   */
  @Deprecated
  public String getActivityCode() throws PhoenixException
  {
    return getValue(PxActivityNoteDef.FLD_ActivityCode);
  }


  /**
   *  Get value of the property with id "ProjectShortName".
   *
   *  @return The Project Short Name.
   */
  @Deprecated
  public String getProjectShortName() throws PhoenixException
  {
    return getValue(PxActivityNoteDef.FLD_ProjectShortName);
  }


  /**
   *  Get value of the property with id "WbsId".
   *
   *  @return The Wbs Id.
   */
  @Deprecated
  public String getWbsId() throws PhoenixException
  {
    return getValue(PxActivityNoteDef.FLD_WbsId);
  }


  /**
   *  Get value of the property with id "ActivityName".
   *
   *  @return The Activity Name.
   */
  @Deprecated
  public String getActivityName() throws PhoenixException
  {
    return getValue(PxActivityNoteDef.FLD_ActivityName);
  }


  /**
   *  Get value of the property with id "CreateDate".
   *
   *  @return The Create Date.
   */
  @Deprecated
  public String getCreateDate() throws PhoenixException
  {
    // Read-only here: no setter writes this field.
    return getValue(PxActivityNoteDef.FLD_CreateDate);
  }


  /**
   *  Get value of the property with id "LastUpdateDate".
   *
   *  @return The Last Update Date.
   */
  @Deprecated
  public String getLastUpdateDate() throws PhoenixException
  {
    return getValue(PxActivityNoteDef.FLD_LastUpdateDate);
  }
}

package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.WbsNoteDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;

import java.sql.Date;

/**
 * This class is the Phoenix representation of the <b><i>WbsNote</i></b> business object. WbsNote contains the notes and the configured topics associated with an EPS/Project/WBS item.
 * 
 */
public class WbsNote
  extends BusinessObject
{
  /**
   * Constructs a new WbsNote with a null ObjectId.
   * @throws PhoenixException
   *   Throws this exception when it fails to complete the operation.
   */
  public WbsNote()
    throws PhoenixException
  {
    // Passing null as the ObjectId is the only difference from the constructor below. All field
    // values then come from the setters.
    super(WbsNoteDef.WBSNOTE_DEF, null);
  }

  /**
   * Gets the specified WbsNote.
   * @param objID
   *   Contains the ObjectId of the WbsNote to get.
   * @throws PhoenixException
   *   Throws this exception when it fails to complete the operation.
   */
  public WbsNote(ObjectId objID)
    throws PhoenixException
  {
    // The id goes to the superclass unchanged, with no null check here. A null id behaves like the
    // no-argument constructor.
    super(WbsNoteDef.WBSNOTE_DEF, objID);
  }

  /**
   * Set the WbsNoteId of this WbsNote.
   * @param WbsNoteId
   *
   */
  public void setWbsNoteId(ObjectId WbsNoteId)
    throws PhoenixException
  {
    // WbsNoteId is a settable field in slot 0, separate from the objID given to the constructor.
    // This class does not keep the two in step.
    setObjectId(0, WbsNoteId);
  }

  /**
   * Set the ProjectId of this WbsNote.
   * @param ProjectId
   *
   */
  public void setProjectId(ObjectId ProjectId)
    throws PhoenixException
  {
    setObjectId(1, ProjectId);
  }

  /**
   * Set the ProjectShortName of this WbsNote.
   * @param ProjectShortName
   *
   */
  public void setProjectShortName(String ProjectShortName)
    throws PhoenixException
  {
    setString(2, ProjectShortName);
  }

  /**
   * Set the WbsId of this WbsNote.
   * @param WbsId
   *
   */
  public void setWbsId(ObjectId WbsId)
    throws PhoenixException
  {
    // The WBS id in slot 3 and its short name and name in slots 4 and 5 are set separately.
    // Changing the id does not refresh the names here.
    setObjectId(3, WbsId);
  }

  /**
   * Set the WbsShortName of this WbsNote.
   * @param WbsShortName
   *
   */
  public void setWbsShortName(String WbsShortName)
    throws PhoenixException
  {
    setString(4, WbsShortName);
  }

  /**
   * Set the WbsName of this WbsNote.
   * @param WbsName
   *
   */
  public void setWbsName(String WbsName)
    throws PhoenixException
  {
    setString(5, WbsName);
  }

  /**
   * Set the TopicId of this WbsNote.
   * @param TopicId
   *   Contains the value to set.
   */
  public void setTopicId(ObjectId TopicId)
    throws PhoenixException
  {
    setObjectId(6, TopicId);
  }

  /**
   * Set the Note of this WbsNote.
   * @param Note
   *
   */
  public void setNote(LongString Note)
    throws PhoenixException
  {
    // Note and RawTextNote are separate slots, 7 and 8. Setting one of them leaves the other
    // unchanged in this class.
    setLongString(7, Note);
  }

  /**
   * Set the RawTextNote of this WbsNote.
   * @param RawTextNote
   *
   */
  public void setRawTextNote(LongString RawTextNote)
    throws PhoenixException
  {
    setLongString(8, RawTextNote);
  }

  /**
   * Set the NotebookTopic of this WbsNote.
   * @param NotebookTopic
   *
   */
  public void setNotebookTopic(String NotebookTopic)
    throws PhoenixException
  {
    // NotebookTopic in slot 9 and Topic in slot 10 are plain strings, independent of TopicId in
    // slot 6.
    setString(9, NotebookTopic);
  }

  /**
   * Set the Topic of this WbsNote.
   * @param Topic
   *
   */
  public void setTopic(String Topic)
    throws PhoenixException
  {
    setString(10, Topic);
  }

  /**
   * Set the ProjectFlag of this WbsNote.
   * @param ProjectFlag
   *
   */
  public void setProjectFlag(String ProjectFlag)
    throws PhoenixException
  {
    // ProjectFlag and ProjectProjectFlag are plain strings in slots 11 and 12. Neither is
    // value-checked here.
    setString(11, ProjectFlag);
  }

  /**
   * Set the ProjectProjectFlag of this WbsNote.
   * @param ProjectProjectFlag
   *
   */
  public void setProjectProjectFlag(String ProjectProjectFlag)
    throws PhoenixException
  {
    setString(12, ProjectProjectFlag);
  }

  /**
   * Set the IsBaseline of this WbsNote.
   * @param IsBaseline
   *
   */
  public void setIsBaseline(YesNo IsBaseline)
    throws PhoenixException
  {
    // Slots 13 to 20 have getters only, so IsBaseline and IsTemplate sit at 21 and 22.
    setYesNo(21, IsBaseline);
  }

  /**
   * Set the IsTemplate of this WbsNote.
   * @param IsTemplate
   *
   */
  public void setIsTemplate(YesNo IsTemplate)
    throws PhoenixException
  {
    setYesNo(22, IsTemplate);
  }

  /**
   * Gets the WbsNoteId of this WbsNote.
   * @return
   *
   */
  public ObjectId getWbsNoteId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Gets the ProjectId of this WbsNote.
   * @return
   *
   */
  public ObjectId getProjectId()
    throws PhoenixException
  {
    return getObjectId(1);
  }

  /**
   * Gets the ProjectShortName of this WbsNote.
   * @return
   *
   */
  public String getProjectShortName()
    throws PhoenixException
  {
    return getString(2);
  }

  /**
   * Gets the WbsId of this WbsNote.
   * @return
   *
   */
  public ObjectId getWbsId()
    throws PhoenixException
  {
    return getObjectId(3);
  }

  /**
   * Gets the WbsShortName of this WbsNote.
   * @return
   *
   */
  public String getWbsShortName()
    throws PhoenixException
  {
    return getString(4);
  }

  /**
   * Gets the WbsName of this WbsNote.
   * @return
   *
   */
  public String getWbsName()
    throws PhoenixException
  {
    return getString(5);
  }

  /**
   * Gets the TopicId of this WbsNote.
   * @return
   *
   */
  public ObjectId getTopicId()
    throws PhoenixException
  {
    return getObjectId(6);
  }

  /**
   * Gets the Note of this WbsNote.
   * @return
   *
   */
  public LongString getNote()
    throws PhoenixException
  {
    return getLongString(7);
  }

  /**
   * Gets the RawTextNote of this WbsNote.
   * @return
   *
   */
  public LongString getRawTextNote()
    throws PhoenixException
  {
    return getLongString(8);
  }

  /**
   * Gets the NotebookTopic of this WbsNote.
   * @return
   *
   */
  public String getNotebookTopic()
    throws PhoenixException
  {
    return getString(9);
  }

  /**
   * Gets the Topic of this WbsNote.
   * @return
   *
   */
  public String getTopic()
    throws PhoenixException
  {
    return getString(10);
  }

  /**
   * Gets the ProjectFlag of this WbsNote.
   * @return
   *
   */
  public String getProjectFlag()
    throws PhoenixException
  {
    return getString(11);
  }

  /**
   * Gets the ProjectProjectFlag of this WbsNote.
   * @return
   *
   */
  public String getProjectProjectFlag()
    throws PhoenixException
  {
    return getString(12);
  }

  /**
   * Gets the AvailableForEps of this WbsNote.
   * @return
   *
   */
  public boolean getAvailableForEps()
    throws PhoenixException
  {
    // Slots 13 to 16 are read-only booleans; no setter in this class writes them.
    return getBoolean(13);
  }

  /**
   * Gets the AvailableForProject of this WbsNote.
   * @return
   *
   */
  public boolean getAvailableForProject()
    throws PhoenixException
  {
    return getBoolean(14);
  }

  /**
   * Gets the AvailableForWbs of this WbsNote.
   * @return
   *
   */
  public boolean getAvailableForWbs()
    throws PhoenixException
  {
    return getBoolean(15);
  }

  /**
   * Gets the AvailableForActivity of this WbsNote.
   * @return
   *
   */
  public boolean getAvailableForActivity()
    throws PhoenixException
  {
    return getBoolean(16);
  }

  /**
   * Gets the CreateDate of this WbsNote.
   * @return
   *
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    // Slots 17 to 20 are the creation and update stamps and have getters only.
    return getDate(17);
  }

  /**
   * Gets the LastUpdateDate of this WbsNote.
   * @return
   *
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(18);
  }

  /**
   * Gets the CreateUser of this WbsNote.
   * @return
   *
   */
  public String getCreateUser()
    throws PhoenixException
  {
    return getString(19);
  }

  /**
   * Gets the LastUpdateUser of this WbsNote.
   * @return
   *
   */
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(20);
  }

  /**
   * Gets the IsBaseline of this WbsNote.
   * @return
   *
   */
  public YesNo getIsBaseline()
    throws PhoenixException
  {
    return getYesNo(21);
  }

  /**
   * Gets the IsTemplate of this WbsNote.
   * @return
   *
   */
  public YesNo getIsTemplate()
    throws PhoenixException
  {
    return getYesNo(22);
  }

}

package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.ScenarioNoteDef;
import com.pelsavia.common.value.ObjectId;

import java.sql.Date;

/**
 * <p><b>Value Object</b> bean for <code>scenarioNote</code> records.</p>
 * <p>Provides both <b>get</b> and <b>set</b> access methods.</p>
 */
public class ScenarioNote extends BusinessObject
{
  /**
   * Create a new instance of this class.
   * @exception PhoenixException
   */
  public ScenarioNote()
    throws PhoenixException
  {
    // Passes no key. The ObjectId constructor below passes objID to the same SCENARIONOTE_DEF
    // definition.
    super(ScenarioNoteDef.SCENARIONOTE_DEF, null);
  }

  /**
   * Create a new instance of this class using the primary key.
   * @param objID The scenario note ID.
   * @exception PhoenixException
   */
  public ScenarioNote(ObjectId objID)
    throws PhoenixException
  {
    super(ScenarioNoteDef.SCENARIONOTE_DEF, objID);
  }

  /**
   * Set the <code>NoteID</code> column.
   * @param noteId The new <code>NoteID</code> value.
   * @exception PhoenixException
   */
  public void setNoteId(ObjectId noteId)
    throws PhoenixException
  {
    // NoteID is index 0 and ScenarioID is index 3. Indexes 1 and 2 are used by no method in this
    // class.
    setObjectId(0, noteId);
  }

  /**
   * Set the <code>ScenarioID</code> column.
   * @param scenarioId The new <code>ScenarioID</code> value.
   * @exception PhoenixException
   */
  public void setScenarioId(ObjectId scenarioId)
    throws PhoenixException
  {
    setObjectId(3, scenarioId);
  }

  /**
   * Set the <code>NoteDate</code> column.
   * @param noteDate The new <code>NoteDate</code> value.
   * @exception PhoenixException
   */
  public void setNoteDate(Date noteDate)
    throws PhoenixException
  {
    // NoteDate is a java.sql.Date, the same type getNoteDate returns.
    setDate(4, noteDate);
  }

  /**
   * Set the <code>NoteValue</code> column.
   * @param noteValue The new <code>NoteValue</code> value.
   * @exception PhoenixException
   */
  public void setNoteValue(String noteValue)
    throws PhoenixException
  {
    setString(5, noteValue);
  }

  /**
   * Set the <code>UserName</code> column.
   * @param userName The new <code>UserName</code> value.
   * @exception PhoenixException
   */
  public void setUserName(String userName)
    throws PhoenixException
  {
    // UserName at 6 is settable here, separate from the read-only CreateUser and LastUpdateUser
    // columns.
    setString(6, userName);
  }

  /**
   * Get the<code>NoteID</code> column.
   * @return The <code>NoteID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getNoteId()
    throws PhoenixException
  {
    return getObjectId(0);
  }

  /**
   * Get the<code>ScenarioID</code> column.
   * @return The <code>ScenarioID</code> value.
   * @exception PhoenixException
   */
  public ObjectId getScenarioId()
    throws PhoenixException
  {
    return getObjectId(3);
  }

  /**
   * Get the<code>NoteDate</code> column.
   * @return The <code>NoteDate</code> value.
   * @exception PhoenixException
   */
  public Date getNoteDate()
    throws PhoenixException
  {
    return getDate(4);
  }

  /**
   * Get the<code>NoteValue</code> column.
   * @return The <code>NoteValue</code> value.
   * @exception PhoenixException
   */
  public String getNoteValue()
    throws PhoenixException
  {
    return getString(5);
  }

  /**
   * Get the<code>UserName</code> column.
   * @return The <code>UserName</code> value.
   * @exception PhoenixException
   */
  public String getUserName()
    throws PhoenixException
  {
    return getString(6);
  }

  /**
   * Get the<code>CreateUser</code> column.
   * @return The <code>CreateUser</code> value.
   * @exception PhoenixException
   */
  public String getCreateUser()
    throws PhoenixException
  {
    // In this class each audit user comes before its date: CreateUser 7, CreateDate 8,
    // LastUpdateUser 9, LastUpdateDate 10. This is the reverse of the other beans here.
    return getString(7);
  }

  /**
   * Get the<code>CreateDate</code> column.
   * @return The <code>CreateDate</code> value.
   * @exception PhoenixException
   */
  public Date getCreateDate()
    throws PhoenixException
  {
    return getDate(8);
  }

  /**
   * Get the<code>LastUpdateUser</code> column.
   * @return The <code>LastUpdateUser</code> value.
   * @exception PhoenixException
   */
  public String getLastUpdateUser()
    throws PhoenixException
  {
    return getString(9);
  }

  /**
   * Get the<code>LastUpdateDate</code> column.
   * @return The <code>LastUpdateDate</code> value.
   * @exception PhoenixException
   */
  public Date getLastUpdateDate()
    throws PhoenixException
  {
    return getDate(10);
  }
}

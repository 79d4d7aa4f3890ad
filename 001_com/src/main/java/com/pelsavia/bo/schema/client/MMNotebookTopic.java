/*
 * Client-side business object for a notebook topic, bound to
 * BusinessObjectDefs.MMNOTEBOOKTOPIC_DEF. Static methods forward to the client DAO from
 * DAOFactory, tagged with MMNotebookTopic.class so results are typed as this class. Setters write
 * by position (0, 1 and 3 to 6), while getters read by field name, so each index must match the
 * named field in the definition. Unlike the single-record joins in the other classes, the related
 * MMWbsNote records are returned as a whole array.
 */
package com.pelsavia.bo.schema.client;

import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.schema.def.BusinessObjectDefs;

import java.io.Serializable;

/**
 * Business Object representing a notebook topic record.
 *<br/>
 *The definition for this object is BusinessObjectDefs.MMNOTEBOOKTOPIC_DEF
*/
public class MMNotebookTopic extends BusinessObject implements Serializable
{
  /**
   * Fixed serialization version; changing it makes instances serialized under the current value
   * fail to deserialize.
   */
  static final long serialVersionUID = 13633477621L;
  
  public MMNotebookTopic(com.pelsavia.bo.base.PSessionCommands sessionCommands) throws com.pelsavia.PhoenixException
  {
    // The definition comes from the shared BusinessObjectDefs holder, so renaming
    // MMNOTEBOOKTOPIC_DEF there breaks both constructors and addIconFieldNames.
    super(sessionCommands, BusinessObjectDefs.MMNOTEBOOKTOPIC_DEF, null);
  }

  public MMNotebookTopic(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId id) throws com.pelsavia.PhoenixException
  {
    super(sessionCommands, BusinessObjectDefs.MMNOTEBOOKTOPIC_DEF, id);
  }

  public static int delete(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId id) throws com.pelsavia.PhoenixException
  {
    // Returns the DAO's int result unchanged; the overloads take an extra updateDate or an array
    // of ids.
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().delete(sessionCommands, MMNotebookTopic.class, id);
  }
  
  public static int delete(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId id, com.pelsavia.common.value.ObjectId updateDate) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().delete(sessionCommands, MMNotebookTopic.class, id, updateDate);
  }
  
  public static int delete(com.pelsavia.bo.base.PSessionCommands sessionCommands, com.pelsavia.common.value.ObjectId[] ids) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().delete(sessionCommands, MMNotebookTopic.class, ids);
  }

  public static MMNotebookTopic load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String joinType, com.pelsavia.common.value.ObjectId id) throws com.pelsavia.PhoenixException
  {
    // Loads one topic by id with the joins chosen by joinType; the requestOptions overload below
    // adds per-request options.
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, MMNotebookTopic.class, joinType, id);
  }
  
  public static MMNotebookTopic load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String joinType, com.pelsavia.common.value.ObjectId id, com.pelsavia.bo.common.PRequestOptions requestOptions) throws com.pelsavia.PhoenixException
  {
	return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, MMNotebookTopic.class, joinType, id, requestOptions);
  }

  public static MMNotebookTopic[] load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String fieldList, String whereClause) throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, MMNotebookTopic.class, fieldList, whereClause);
  }
  
  public static MMNotebookTopic[] load(com.pelsavia.bo.base.PSessionCommands sessionCommands, String fieldList, String whereClause, com.pelsavia.bo.common.PRequestOptions requestOptions) throws com.pelsavia.PhoenixException 
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().load(sessionCommands, MMNotebookTopic.class, fieldList, whereClause, requestOptions);
  }

  public static MMNotebookTopic loadRollup(com.pelsavia.bo.base.PSessionCommands sessionCommands, String joinList, String dateList, Object aggregateField, String dateField, boolean forAggregates) throws com.pelsavia.PhoenixException
  {
    // Returns one MMNotebookTopic holding rolled-up values, with the arguments forwarded in the
    // order received.
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().loadRollup(sessionCommands, MMNotebookTopic.class, joinList, dateList, aggregateField, dateField, forAggregates);
  }
  
  public static void validate(MMNotebookTopic mmnotebooktopic) throws com.pelsavia.PhoenixException
  {
    // Validation is done entirely by the DAO, which receives the object first and the class
    // second.
    com.pelsavia.bo.base.DAOFactory.getClientDAO().validate(mmnotebooktopic, MMNotebookTopic.class);
  }
  
  public static MMNotebookTopic loadRollup(com.pelsavia.bo.base.PSessionCommands sessionCommands, String aggregateList, String dateList, Object aggregateField, String dateField, boolean forAggregates, com.pelsavia.bo.common.PRequestOptions requestOptions) 
	throws com.pelsavia.PhoenixException
  {
    return com.pelsavia.bo.base.DAOFactory.getClientDAO().loadRollup(sessionCommands, MMNotebookTopic.class, aggregateList, dateList, aggregateField, dateField, forAggregates, requestOptions);
  }

  public static String addIconFieldNames(String javaUnboundFieldList)
    throws com.pelsavia.PhoenixException
  {
    return BusinessObject.addIconFieldNames(BusinessObjectDefs.MMNOTEBOOKTOPIC_DEF, javaUnboundFieldList);
  }

  public void setTopicId(String TopicId) throws com.pelsavia.PhoenixException
  {
    // The topic id is stored at position 0 and read back by getTopicId under the name TopicId.
    this.setObjectId(0, TopicId);
  }
  
  public void setNotebookTopic(String NotebookTopic) throws com.pelsavia.PhoenixException
  {
    // The setters skip position 2, and UpperNotebookTopic has a getter only.
    this.setString(1, NotebookTopic);
  }
  
  public void setSequenceNum(String SequenceNum) throws com.pelsavia.PhoenixException
  {
    // SequenceNum is handed over as a string; setNumber converts it, and an unparseable value
    // surfaces as a PhoenixException.
    this.setNumber(3, SequenceNum);
  }
  
  public void setAvailableForMethodology(String AvailableForMethodology) throws com.pelsavia.PhoenixException
  {
    // Positions 4 to 6 are indicators, written with setIndicator and read back with getIndicator
    // under the names AvailableForMethodology, AvailableForWbs and AvailableForActivity.
    this.setIndicator(4, AvailableForMethodology);
  }
  
  public void setAvailableForWbs(String AvailableForWbs) throws com.pelsavia.PhoenixException
  {
    this.setIndicator(5, AvailableForWbs);
  }
  
  public void setAvailableForActivity(String AvailableForActivity) throws com.pelsavia.PhoenixException
  {
    this.setIndicator(6, AvailableForActivity);
  }
  
  public String getTopicId() throws com.pelsavia.PhoenixException
  {
    return this.getId("TopicId");
  }
  
  public String getNotebookTopic() throws com.pelsavia.PhoenixException
  {
    return this.getString("NotebookTopic");
  }
  
  public String getUpperNotebookTopic() throws com.pelsavia.PhoenixException
  {
    // Read-only here; no setter in this class writes UpperNotebookTopic.
    return this.getString("UpperNotebookTopic");
  }
  
  public String getSequenceNum() throws com.pelsavia.PhoenixException
  {
    return this.getNumber("SequenceNum");
  }
  
  public String getAvailableForMethodology() throws com.pelsavia.PhoenixException
  {
    return this.getIndicator("AvailableForMethodology");
  }
  
  public String getAvailableForWbs() throws com.pelsavia.PhoenixException
  {
    return this.getIndicator("AvailableForWbs");
  }
  
  public String getAvailableForActivity() throws com.pelsavia.PhoenixException
  {
    return this.getIndicator("AvailableForActivity");
  }
  
  public MMWbsNote[] getMMWbsNoteArray(String whereClause) throws com.pelsavia.PhoenixException
  {
    // Loads the MMWbsNote records joined under whereClause. All matches are returned rather than
    // just the first, and there is no empty check, so a null or empty result is passed straight
    // back to the caller.
    BusinessObject[] BOArray = this.loadJoinedObjects("MMWbsNote", whereClause);
    // The array cast succeeds only when the runtime type of the array returned by
    // loadJoinedObjects is MMWbsNote[] or a subtype; otherwise Java throws ClassCastException. A
    // null array passes through as null.
    return (MMWbsNote[])BOArray;
  
  }
}

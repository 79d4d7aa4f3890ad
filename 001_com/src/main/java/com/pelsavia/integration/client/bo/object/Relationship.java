package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.DependencyDef;
import com.pelsavia.bo.schema.def.ProjectDef;
import com.pelsavia.common.value.BeginDate;
import com.pelsavia.common.value.Duration;
import com.pelsavia.common.value.EndDate;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.RelationshipType;
import com.pelsavia.integration.client.xml.xmlexporter.objects.RelationshipExporter;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * <p>A <i>Relationship</i>, or <i>Relationship Type</i>,
 * joins two activities (or an activity and a milestone)
 * to show a logical dependency between them. This object only stores the logical dependencies
 * between activities, it does not contain the activity itself.
 * An activity can contain multiple relationships, joining
 * to different activities or milestones. This class only corresponds to
 * a single one of these relationships.</p>
 */
public class Relationship extends BusinessObject
{
    // Field ids in the built DependencyDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_Comments = DependencyDef.DEPENDENCY_DEF.safeGetFieldId("Comments");
    private static final int COL_Driving = DependencyDef.DEPENDENCY_DEF.getFieldId("Driving");
    private static final int COL_PredecessorFinishDate = DependencyDef.DEPENDENCY_DEF.safeGetFieldId("PredecessorFinishDate");
    private static final int COL_PredecessorStartDate = DependencyDef.DEPENDENCY_DEF.safeGetFieldId("PredecessorStartDate");
    private static final int COL_PredecessorWbsName = DependencyDef.DEPENDENCY_DEF.safeGetFieldId("PredecessorWbsName");
    private static final int COL_SuccessorFinishDate = DependencyDef.DEPENDENCY_DEF.safeGetFieldId("SuccessorFinishDate");
    private static final int COL_SuccessorStartDate = DependencyDef.DEPENDENCY_DEF.safeGetFieldId("SuccessorStartDate");
    private static final int COL_SuccessorWbsName = DependencyDef.DEPENDENCY_DEF.safeGetFieldId("SuccessorWbsName");
    private static final int FLD_Aref = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("Aref");
    private static final int FLD_Arls = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("Arls");
    private static final int FLD_CreateDate = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_IsPredecessorBaseline = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("IsPredecessorBaseline");
    private static final int FLD_IsPredecessorTemplate = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("IsPredecessorTemplate");
    private static final int FLD_IsSuccessorBaseline = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("IsSuccessorBaseline");
    private static final int FLD_IsSuccessorTemplate = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("IsSuccessorTemplate");
    private static final int FLD_Lag = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("Lag");
    private static final int FLD_LastUpdateDate = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ObjectId = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_PredecessorActivityId = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("PredecessorActivityId");
    private static final int FLD_PredecessorActivityName = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("PredecessorActivityName");
    private static final int FLD_PredecessorActivityObjectId = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("PredecessorActivityObjectId");
    private static final int FLD_PredecessorActivityType = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("PredecessorActivityType");
    private static final int FLD_PredecessorProjectId = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("PredecessorProjectId");
    private static final int FLD_PredecessorProjectObjectId = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("PredecessorProjectObjectId");
    private static final int FLD_SuccessorActivityId = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("SuccessorActivityId");
    private static final int FLD_SuccessorActivityName = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("SuccessorActivityName");
    private static final int FLD_SuccessorActivityObjectId = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("SuccessorActivityObjectId");
    private static final int FLD_SuccessorActivityType = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("SuccessorActivityType");
    private static final int FLD_SuccessorProjectId = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("SuccessorProjectId");
    private static final int FLD_SuccessorProjectObjectId = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("SuccessorProjectObjectId");
    private static final int FLD_Type = DependencyDef.DEPENDENCY_DEF.getIntegrationFieldId("Type");

  /**
   * Loads the successor activity for this relationship.
   * This uses the SuccessorActivityObjectId of this relationship to load the associated activity.
   *
   * @param fieldsNeeded The fields to retrieve
   * @return The successor activity
   *
   * @throws ServerException An error while accessing the database occurred
   * 
   * @see #getSuccessorActivityObjectId()
   */
  public Activity loadSuccessorActivity(String[] fieldsNeeded)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This joins this relationship's SuccessorActivityObjectId to the Activity ObjectId. The
    // Activity default and all-field sets are passed so that fieldsNeeded is resolved against
    // Activity fields, not Relationship fields.
    BOIterator<Activity> activities = loadRelatedObjects(ActivityDef.ACTIVITY_DEF, 
                                               Activity.getInternalDefaultLoadFields(), 
                                               fieldsNeeded,
                                               null, null, 
                                               new String[]{"SuccessorActivityObjectId"}, 
                                               new String[]{"ObjectId"},
                                               Activity.getInternalAllFieldsSet(),
                                               null, null);
    // The join matches at most one activity by primary key. A null iterator, or an empty one,
    // means no linked activity was found, and the method returns null instead of throwing.
    if(activities != null && activities.hasNext())
    {
      return activities.next();
    }
    
    return null;
  }

  /**
   * Loads the predecessor activity for this relationship.
   * This uses the PredecessorActivityObjectId of this relationship to load the associated activity.
   *
   * @param fieldsNeeded The fields to retrieve
   * @return The predecessor activity
   *
   * @throws ServerException An error while accessing the database occurred
   * 
   * @see #getPredecessorActivityObjectId()
   */
  public Activity loadPredecessorActivity(String[] fieldsNeeded)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This is the same join as loadSuccessorActivity, but keyed on PredecessorActivityObjectId.
    BOIterator<Activity> activities = loadRelatedObjects(ActivityDef.ACTIVITY_DEF, 
                                               Activity.getInternalDefaultLoadFields(), 
                                               fieldsNeeded,
                                               null, null, 
                                               new String[]{"PredecessorActivityObjectId"}, 
                                               new String[]{"ObjectId"},
                                               Activity.getInternalAllFieldsSet(),
                                               null, null);
    // The method returns null when the predecessor activity is not found.
    if(activities != null && activities.hasNext())
    {
      return activities.next();
    }
    
    return null;
  }

  /**
   * Loads the successor project for this relationship.
   * This uses the SuccessorProjectObjectId of this relationship to load the associated project.
   *
   * @param fieldsNeeded The fields to retrieve
   * @return The successor project
   *
   * @throws ServerException An error while accessing the database occurred
   * 
   * @see #getSuccessorProjectObjectId()
   */
  public Project loadSuccessorProject(String[] fieldsNeeded)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This joins SuccessorProjectObjectId to the Project ObjectId, using the Project field sets
    // for validation and defaults.
    BOIterator<Project> projects = loadRelatedObjects(ProjectDef.PROJECT_DEF, 
                                               Project.getInternalDefaultLoadFields(), 
                                               fieldsNeeded,
                                               null, null, 
                                               new String[]{"SuccessorProjectObjectId"}, 
                                               new String[]{"ObjectId"},
                                               Project.getInternalAllFieldsSet(),
                                               null, null);
    // The method returns null when there is no matching project, including when the project id is
    // unset.
    if(projects != null && projects.hasNext())
    {
      return projects.next();
    }
    
    return null;
  }

  /**
   * Loads the predecessor project for this relationship.
   * This uses the PredecessorProjectObjectId of this relationship to load the associated project.
   *
   * @param fieldsNeeded The fields to retrieve
   * @return The predecessor project
   *
   * @throws ServerException An error while accessing the database occurred
   * 
   * @see #getPredecessorProjectObjectId()
   */
  public Project loadPredecessorProject(String[] fieldsNeeded)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // This is the same join as loadSuccessorProject, but keyed on PredecessorProjectObjectId.
    BOIterator<Project> projects = loadRelatedObjects(ProjectDef.PROJECT_DEF, 
                                               Project.getInternalDefaultLoadFields(), 
                                               fieldsNeeded,
                                               null, null, 
                                               new String[]{"PredecessorProjectObjectId"}, 
                                               new String[]{"ObjectId"},
                                               Project.getInternalAllFieldsSet(),
                                               null, null);
    // The method returns null when the predecessor project is not found.
    if(projects != null && projects.hasNext())
    {
      return projects.next();
    }
    
    return null;
  }


  /**
   * The ObjectId of the relationship. This is the primary key for relationships.
   * There should only be one relationship in the database with a particular ObjectId.
   * @return ObjectId to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  @Override
  public ObjectId getObjectId()  throws BusinessObjectException
  {
    return getObjectIdValue(FLD_ObjectId);
  }

  /**
   * @param o The value to store in ObjectId
   * @exception BusinessObjectException Invalid value associated with the field "ObjectId"
   */
  @Override
  public void setObjectId(ObjectId o)  throws BusinessObjectException
  {
    // The primary key may never be cleared, so null is rejected before the slot is touched.
    if(o == null)
      throw new InvalidValueException("Field \"ObjectId\" in Relationship may not be set to null.");
    
    setObjectIdValue(FLD_ObjectId, o);
  }
  
  /**
   * The ObjectId of the successor activity in the relationship. 
   * It can be used to join a relationship to an activity object.
   * @return ObjectId to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public ObjectId getSuccessorActivityObjectId()  throws BusinessObjectException
  {
    return getObjectIdValue(FLD_SuccessorActivityObjectId);
  }

  /**
   * @param o The value to store in SuccessorActivityObjectId
   * @exception BusinessObjectException Invalid value associated with the field "SuccessorActivityObjectId"
   */
  public void setSuccessorActivityObjectId(ObjectId o)  throws BusinessObjectException
  {
    // The successor activity id is one of requiredCreateFields, so it may not be cleared.
    if(o == null)
      throw new InvalidValueException("Field \"SuccessorActivityObjectId\" in Relationship may not be set to null.");
    
    setObjectIdValue(FLD_SuccessorActivityObjectId, o);
  }
  
  /**
   * Returns the "SuccessorActivityType" property:
   * The type of the successor activity this relationship links to. Logical relationships can only be made between activities and milestones, 
   * so the relationship contains a "successor type" and a "predecessor type", corresponding
   * to whether or not one can be a activity or a milestone. This allows logical links like 
   * "Milestone A -> Activity A" or "Activity X -> Milestone X".
   *
   * @return ActivityType
   *
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public ActivityType getSuccessorActivityType() throws BusinessObjectException
  {
    // getStringValue already returns a String, so the Object round trip and the cast cannot fail.
    // The type comes from slot 3, and whatever ActivityType.getActivityType returns for an unknown
    // or null string is passed straight through.
    Object objResult = getStringValue(FLD_SuccessorActivityType);
    String sType = (String)objResult;
    ActivityType type = ActivityType.getActivityType(sType);
        
    return type;
  }
  
  /**
   * Returns the "PredecessorActivityType" property:
   * The type of the predecessor activity this relationship links to. Logical relationships can only be made between activities and milestones, 
   * so the relationship contains a "successor type" and a "predecessor type", corresponding
   * to whether or not one can be a activity or a milestone. This allows logical links like 
   * "Milestone A -> Activity A" or "Activity X -> Milestone X".
   * @return ActivityType
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public ActivityType getPredecessorActivityType() throws BusinessObjectException
  {
    // This mirrors getSuccessorActivityType but reads the predecessor type from slot 4.
    Object objResult = getStringValue(FLD_PredecessorActivityType);
    String sType = (String)objResult;
    ActivityType type = ActivityType.getActivityType(sType);
        
    return type;
  }
  
  /**
   * The ObjectId of the predecessor activity in the relationship.
   * It can be used to join a relationship to an activity object.
   * @return ObjectId to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public ObjectId getPredecessorActivityObjectId()  throws BusinessObjectException
  {
    return getObjectIdValue(FLD_PredecessorActivityObjectId);
  }

  /**
   * @param o The value to store in PredecessorActivityObjectId
   * @exception BusinessObjectException Invalid value associated with the field "PredecessorActivityObjectId"
   */
  public void setPredecessorActivityObjectId(ObjectId o)  throws BusinessObjectException
  {
    // The predecessor activity id is one of requiredCreateFields, so it may not be cleared.
    if(o == null)
      throw new InvalidValueException("Field \"PredecessorActivityObjectId\" in Relationship may not be set to null.");
    
    setObjectIdValue(FLD_PredecessorActivityObjectId, o);
  }
  
  /**
   * The ObjectId of the successor project in the relationship.
   * It can be used to join a relationship to a project object.
   * @return ObjectId to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public ObjectId getSuccessorProjectObjectId()  throws BusinessObjectException
  {
    return getObjectIdValue(FLD_SuccessorProjectObjectId);
  }

  /**
   * @param o The value to store in SuccessorProjectObjectId
   */
  public void setSuccessorProjectObjectId(ObjectId o)  throws BusinessObjectException
  {
    // This setter has no null check, so the project id may be cleared. Only the activity ids are
    // required for create.
    setObjectIdValue(FLD_SuccessorProjectObjectId, o);
  }
  
  /**
   * The ObjectId of the predecessor project in the relationship.
   * It can be used to join a relationship to a project object.
   * @return ObjectId to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public ObjectId getPredecessorProjectObjectId()  throws BusinessObjectException
  {
    return getObjectIdValue(FLD_PredecessorProjectObjectId);
  }

  /**
   * @param o The value to store in PredecessorProjectObjectId
   * @exception BusinessObjectException Invalid value associated with the field "PredecessorProjectObjectId"
   */
  public void setPredecessorProjectObjectId(ObjectId o)  throws BusinessObjectException
  {
    // This setter has no null check either, so a null project id is stored as given.
    setObjectIdValue(FLD_PredecessorProjectObjectId, o);
  }

  /**
   * Returns the "Type" property:
   * The type of relationship is from the predecessor to the successor. It implies
   * a logical dependency between the two activities.
   *
   * @return RelationshipType
   *
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public RelationshipType getType() throws BusinessObjectException
  {
    Object objResult = getStringValue(FLD_Type);
    String sType = (String)objResult;
    RelationshipType type = RelationshipType.getRelationshipType(sType);
    
    // A missing or NULL stored type is reported as the value "PR_FS" rather than null, so callers
    // always get a usable relationship type from this getter.
    if(type == null || type.equals(RelationshipType.NULL))
      return RelationshipType.getRelationshipType("PR_FS");
        
    return type;
  }
  
  /**
   * Sets the value for "Type" property:
   * @param enm Type to set
   * @exception BusinessObjectException Invalid value associated with the field "Type": Value for field cannot be set to null.
   */
  public void setType(RelationshipType enm)  throws BusinessObjectException
  {
    // Both Java null and the RelationshipType.NULL constant are rejected here. Because of this, a
    // stored NULL type can only come from data written some other way, and the getter above maps
    // that case to "PR_FS".
    if(enm == null || enm == RelationshipType.NULL)
      throw new InvalidValueException("Field \"Type\" in Relationship may not be set to null.");
    
    // The enum is stored as its string value in slot 14, the same slot that getType reads back and
    // parses.
    setStringValue(FLD_Type, enm.getValue());
  }
  
  /**
   * Type a relationship comment to store or search for.
   * @return String to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public String getComments()  throws BusinessObjectException
  {
    return getStringValue(COL_Comments);
  }

  /**
   * @param s The value to store in Comments
   * @exception BusinessObjectException Invalid value associated with the field "Comments"
   */
  public void setComments(String s)  throws BusinessObjectException
  {
    // Null is allowed and passes through to the store. Only non-null text longer than 250
    // characters is rejected. For example, 250 characters are accepted and 251 throw.
    if(s != null && s.length() > 250)
    { 
     throw new InvalidValueException("Field \"Comments\" in Relationship may not contain more than 250 characters."); 
    } 
    else
    { 
      setStringValue(COL_Comments, s);
    }
  }
  
  /**
   * A time span, can be used to delay or accelerate the successor activity.
   * @return Duration to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public Duration getLag()  throws BusinessObjectException
  {
    return getDurationValue(FLD_Lag);
  }

  /**
   * @param d The value to store in Lag
   * @exception BusinessObjectException Invalid value associated with the field "Lag"
   */
  public void setLag(Duration d)  throws BusinessObjectException
  {
    // Only the lower bound is checked, against the value of doubleValue(). A null Lag is stored as
    // given, and there is no upper limit.
    if(d != null && d.doubleValue() < -9.9999999999E10)
    {
      // The message repeats the literal bound, so it has to be kept in step with the comparison
      // above.
      throw new InvalidValueException("Value for field \"Lag\" in Relationship may not be set to less than -9.9999999999E10.");
    }    
    else
    {
      setDurationValue(FLD_Lag, d);
    }
  }
  
  /**
   * The successor activity's late start date, according to the current CPM calculation.
   * @return Date to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public Date getArls()  throws BusinessObjectException
  {
    return getDateValue(FLD_Arls);
  }
  
  /**
   * The predecessor activity's early finish date, according to
   * the current CPM calculation.
   * @return Date to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public Date getAref()  throws BusinessObjectException
  {
    return getDateValue(FLD_Aref);
  }

  /**
   * The activity name of the successor in the relationship.
   * @return String to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public String getSuccessorActivityName()  throws BusinessObjectException
  {
    return getStringValue(FLD_SuccessorActivityName);
  }
  
  /**
   * The activity name of the predecessor in the relationship.
   * @return String to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public String getPredecessorActivityName()  throws BusinessObjectException
  {
    return getStringValue(FLD_PredecessorActivityName);
  }
  
  /**
   * The activity ID of the successor in the relationship.
   * @return String to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public String getSuccessorActivityId()  throws BusinessObjectException
  {
    return getStringValue(FLD_SuccessorActivityId);
  }
  
  /**
   * The activity ID of the predecessor in the relationship.
   * @return String to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public String getPredecessorActivityId()  throws BusinessObjectException
  {
    return getStringValue(FLD_PredecessorActivityId);
  }

  /**
   * The project ID associated with the successor in the relationship.
   * @return String to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public String getSuccessorProjectId()  throws BusinessObjectException
  {
    return getStringValue(FLD_SuccessorProjectId);
  }
  
  /**
   * The project ID associated with the predecessor in the relationship.
   * @return String to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public String getPredecessorProjectId()  throws BusinessObjectException
  {
    return getStringValue(FLD_PredecessorProjectId);
  }
  
  /**
   * Date and time this relationship was created.
   * @return Date to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public Date getCreateDate()  throws BusinessObjectException
  {
    return getDateValue(FLD_CreateDate);
  }
  
  /**
   * Date and time this relationship was last updated.
   * @return Date to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public Date getLastUpdateDate()  throws BusinessObjectException
  {
    return getDateValue(FLD_LastUpdateDate);
  }

  /**
   * The user ID of the user who created this relationship.
   * @return String to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public String getCreateUser()  throws BusinessObjectException
  {
    return getStringValue(FLD_CreateUser);
  }
  
  /**
   * The user ID of the user who last updated this relationship.
   * @return String to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public String getLastUpdateUser()  throws BusinessObjectException
  {
    return getStringValue(FLD_LastUpdateUser);
  }

  /**
   * Indicates whether the predecessor is a baseline activity.
   * It returns "true" if the predecessor is a baseline activity,
   * and "false" when the value is not set.
   * @return boolean to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public boolean getIsPredecessorBaseline()  throws BusinessObjectException
  {
    // getBooleanValue returns a wrapper that may hold no value. An unset field reads as false, so
    // callers cannot tell unset apart from an explicit false.
    Boolean b = getYesNoValue(FLD_IsPredecessorBaseline).getBoolean();
    if(b == null)
    {
      return false;
    }
    else
    {
      return b.booleanValue();
    }
  }

  /**
   * Indicates whether the successor is a baseline activity.
   * It returns "true" if the successor is a baseline activity,
   * and "false" when the value is not set.
   * @return boolean to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public boolean getIsSuccessorBaseline()  throws BusinessObjectException
  {
    // An unset value reads as false, the same as in getIsPredecessorBaseline.
    Boolean b = getYesNoValue(FLD_IsSuccessorBaseline).getBoolean();
    if(b == null)
    {
      return false;
    }
    else
    {
      return b.booleanValue();
    }
  }

  /**
   * Indicates whether the relationship is driving.
   * It returns "true" if the relationship is driving,
   * and "false" when the value is not set.
   * @return boolean to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public boolean getDriving()  throws BusinessObjectException
  {
    // An unset value reads as false.
    Boolean b = getYesNoValue(COL_Driving).getBoolean();
    if(b == null)
    {
      return false;
    }
    else
    {
      return b.booleanValue();
    }
  }

  /**
   * Indicates whether the successor is an activity template (one that has not been assigned to a project yet).
   * It returns "true" if the successor is an activity template,
   * and "false" when the value is not set.
   * @return boolean to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public boolean getIsSuccessorTemplate()  throws BusinessObjectException
  {
    // An unset value reads as false.
    Boolean b = getYesNoValue(FLD_IsSuccessorTemplate).getBoolean();
    if(b == null)
    {
      return false;
    }
    else
    {
      return b.booleanValue();
    }
  }

  /**
   * Indicates whether the predecessor is an activity template (one that has not been assigned to a project yet).
   * It returns "true" if the predecessor is an activity template,
   * and "false" when the value is not set.
   * @return boolean to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public boolean getIsPredecessorTemplate()  throws BusinessObjectException
  {
    // An unset value reads as false.
    Boolean b = getYesNoValue(FLD_IsPredecessorTemplate).getBoolean();
    if(b == null)
    {
      return false;
    }
    else
    {
      return b.booleanValue();
    }
  }
  
  /**
   * The successor activity's early start date, according to the current CPM calculation.
   * @return BeginDate to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public BeginDate getSuccessorStartDate()  throws BusinessObjectException
  {
    return getBeginDateValue(COL_SuccessorStartDate);
  }

  /**
   * The successor activity's early finish date, according to
   * the current CPM calculation.
   * @return EndDate to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public EndDate getSuccessorFinishDate()  throws BusinessObjectException
  {
    return getEndDateValue(COL_SuccessorFinishDate);
  }
  
  /**
   * The full WBS NamePath of the successor activity.
   * This name is the path of the activity's WBS nodes, separated by slashes. It depicts
   * where this activity falls in the parent-child hierarchy of the WBS.
   * @return String to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public String getSuccessorWbsName()  throws BusinessObjectException
  {
    return getStringValue(COL_SuccessorWbsName);
  }

  /**
   * The predecessor activity's early start date, according to
   * the current CPM calculation.
   * @return BeginDate to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public BeginDate getPredecessorStartDate()  throws BusinessObjectException
  {
    return getBeginDateValue(COL_PredecessorStartDate);
  }

  /**
   * The predecessor activity's early finish date, according to
   * the current CPM calculation.
   * @return EndDate to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public EndDate getPredecessorFinishDate()  throws BusinessObjectException
  {
    return getEndDateValue(COL_PredecessorFinishDate);
  }
  
  /**
   * The full WBS NamePath of the predecessor activity.
   * This name is the path of the activity's WBS nodes, separated by slashes. It depicts
   * where this activity falls in the parent-child hierarchy of the WBS.
   * @return String to return
   * @throws BusinessObjectException An error occurred while accessing the underlying data
   */
  public String getPredecessorWbsName()  throws BusinessObjectException
  {
    return getStringValue(COL_PredecessorWbsName);
  }  
  
  

  /**
   * These two ids must be set before create(), and create() passes this list to createObject.
   */
  private static final String[] requiredCreateFields = {
    "PredecessorActivityObjectId",
    "SuccessorActivityObjectId" 
  };
  
  /**
   * Returns the names of all the required fields needed to create a Relationship
   * @return String[] to return
   */
  public static String[] getRequiredCreateFields()
  {
    // A copy is returned so that callers cannot change the shared static array.
    int iNumFields = requiredCreateFields.length;
    String[] fields = new String[iNumFields];
    
    System.arraycopy(requiredCreateFields, 0, fields, 0, iNumFields);

    return fields;
  }

  /**
   * These are the names accepted in filters. Derived fields such as names, WBS paths and CPM dates
   * are not listed.
   */
  private static final String[] filterableFields = {
    "CreateDate",
    "CreateUser",
    "IsPredecessorBaseline",
    "IsPredecessorTemplate",
    "IsSuccessorBaseline",
    "IsSuccessorTemplate",
    "Lag",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "PredecessorActivityObjectId",    
    "PredecessorActivityType",
    "PredecessorProjectObjectId",
    "SuccessorActivityObjectId",    
    "SuccessorActivityType",
    "SuccessorProjectObjectId",    
    "Type"
  };
  
  /**
   * Returns the names of all the filterable fields in a Relationship
   * @return String[] to return
   */
  public static String[] getFilterableFields()
  {
    int iNumFields = filterableFields.length;
    String[] fields = new String[iNumFields];
    
    System.arraycopy(filterableFields, 0, fields, 0, iNumFields);

    return fields;
  }
  
  /**
   * These fields are always loaded, on top of whatever fieldsNeeded asks for. The load methods
   * pass this list as the defaults.
   */
  private static final String[] defaultLoadFields = {
    "Aref",
    "Arls",
    "ObjectId",
    "PredecessorActivityObjectId",
    "PredecessorProjectObjectId",
    "SuccessorActivityObjectId",
    "SuccessorProjectObjectId"
  };
  
  public static String[] getInternalDefaultLoadFields()
  {
    int iNumFields = defaultLoadFields.length;
    String[] fields = new String[iNumFields];
    
    System.arraycopy(defaultLoadFields, 0, fields, 0, iNumFields);

    return fields;
  }
  
  /**
   * This is the master list of field names. allFieldsSet is built from it, and load calls use that
   * set to check the requested field names.
   */
  private static final String[] allFields = {
    "Aref",
    "Arls",
    "Comments",
    "CreateDate",
    "CreateUser",
    "Driving",        
    "IsPredecessorBaseline",
    "IsPredecessorTemplate",
    "IsSuccessorBaseline",
    "IsSuccessorTemplate",
    "Lag",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "PredecessorActivityId",
    "PredecessorActivityName",        
    "PredecessorActivityObjectId",    
    "PredecessorActivityType",
    "PredecessorFinishDate",
    "PredecessorProjectId",
    "PredecessorProjectObjectId",
    "PredecessorStartDate",    
    "PredecessorWbsName",
    "SuccessorActivityId",
    "SuccessorActivityName",        
    "SuccessorActivityObjectId",    
    "SuccessorActivityType",
    "SuccessorFinishDate",
    "SuccessorProjectId",
    "SuccessorProjectObjectId",
    "SuccessorStartDate",
    "SuccessorWbsName",
    "Type"
  };
  
  /**
   * Returns the names of all fields in a Relationship
   * @return String[] to return
   */
  public static String[] getAllFields()
  {
    int iNumFields = allFields.length;
    String[] fields = new String[iNumFields];
    
    System.arraycopy(allFields, 0, fields, 0, iNumFields);

    return fields;
  }  
       
  /**
   * The set is filled once, in the static block below. Because allFields is declared above it,
   * allFields is already initialised when the block runs.
   */
  private static final Set<String> allFieldsSet = new HashSet<String>();
  static
  {
    for(int i = 0; i < allFields.length; i++)
      allFieldsSet.add(allFields[i]);
  }
  
  /**
   * This returns the shared set itself, not a copy, so callers must not modify it.
   */
  protected static Set<String> getAllFieldsSet()
  {
    return allFieldsSet;
  }
  
  /**
   * Unlike getInternalAllFieldsSet, this returns a fresh copy of the array.
   */
  public static String[] getInternalAllFields()
  {
    return Relationship.getAllFields();
  }
  
  public static Set<String> getInternalAllFieldsSet()
  {
    return Relationship.getAllFieldsSet();
  }
  
  /**
   * Only these fields have setters in this class. Every other field is read-only here.
   */
  private static final String writableFields[] = {
    "Comments",
    "Lag",
    "ObjectId",
    "PredecessorActivityObjectId",
    "PredecessorProjectObjectId",
    "SuccessorActivityObjectId",
    "SuccessorProjectObjectId",    
    "Type"
  }; 

  /**
   * Returns the names of all the writable fields in the Relationship.
   * @return String[] to return
   */
  public static String[] getWritableFields(){
    int iNumFields = writableFields.length;
    String[] fields = new String[iNumFields];

    System.arraycopy(writableFields, 0, fields, 0, iNumFields);
    return fields;
  }
  
  /**
   * This list is used by the deprecated getter below. It leaves out Aref, Arls, Driving and the
   * activity names.
   */
  private static final String[] defaultXmlExportFields = {
    "Comments",
    "CreateDate",
    "CreateUser",
    "IsPredecessorBaseline",
    "IsPredecessorTemplate",
    "IsSuccessorBaseline",
    "IsSuccessorTemplate",
    "Lag",
    "LastUpdateDate",
    "LastUpdateUser",
    "ObjectId",
    "PredecessorActivityId",
    "PredecessorActivityObjectId",
    "PredecessorActivityType",
    "PredecessorFinishDate",
    "PredecessorProjectId",
    "PredecessorProjectObjectId",
    "PredecessorStartDate",    
    "PredecessorWbsName",
    "SuccessorActivityId",
    "SuccessorActivityObjectId",    
    "SuccessorActivityType",
    "SuccessorFinishDate",
    "SuccessorProjectId",
    "SuccessorProjectObjectId",
    "SuccessorStartDate",
    "SuccessorWbsName",
    "Type"
  };
  
  /**
   * Returns all the default fields to be exported into xml.
   *
   * @return String[] to return
   */
  @Deprecated
  public static String[] getDefaultXMLExportFields()
  {
    int iNumFields = defaultXmlExportFields.length;
    String[] fields = new String[iNumFields];

    System.arraycopy(defaultXmlExportFields, 0, fields, 0, iNumFields);

    return fields;
  }  
  
  /**
   * These are the id fields needed to identify a relationship and its endpoints in exported XML.
   */
  private static final String[] minimumXmlExportFields = {
    "ObjectId",
    "PredecessorActivityObjectId",
    "PredecessorProjectObjectId",
    "SuccessorActivityObjectId",
    "SuccessorProjectObjectId"
  };
  
  /**
   * Returns the minimum fields from BO required to be exported into XML.
   * 
   * These are the following fields:
   * <ul>
   * <li> ObjectId </li>
   * <li> PredecessorActivityObjectId </li>
   * <li> PredecessorProjectObjectId </li>
   * <li> SuccessorActivityObjectId </li>
   * <li> SuccessorProjectObjectId </li>
   * </ul>
   *
   * @return String[] to return
   */
  public static String[] getMinimumXMLExportFields()
  {
    int iNumFields = minimumXmlExportFields.length;
    String[] fields = new String[iNumFields];

    System.arraycopy(minimumXmlExportFields, 0, fields, 0, iNumFields);

    return fields;
  }  
  
  /**
   * Return an XML String representation of this object.
   */
  @Override
  public String toString()
  {
    // The line separator comes from the platform, so the text this method produces differs between
    // operating systems.
    String separator = System.getProperty("line.separator");
    
    String spacing = "\t";

    String encoding = "UTF-8";

    StringWriter sw = new StringWriter();
    PrintWriter pw = new PrintWriter(sw);

    RelationshipExporter relationshipExporter = new RelationshipExporter(session, 
                                                       new ExportContext(spacing, separator, encoding));

    
    // Only the fields that are currently loaded are exported, so the output depends on what this
    // instance has loaded.
    Set<String> hsFields = new HashSet<String>();
    String[] fields = getLoadedFieldNames();
    for(int i = 0; i < fields.length; i++)
    {
      hsFields.add(fields[i]);
    }    
    
    // Any failure in the exporter is swallowed, and the method returns whatever was written up to
    // that point, which may be an empty string.
    try
    {
      relationshipExporter.writeDocument(pw, this, hsFields);
    }
    catch(Exception e) {}

    // The PrintWriter must be flushed before sw is read, or buffered output would be missing from
    // the result.
    pw.flush();

    return sw.toString();
  }  
  
  /**
   * This creates an empty, unsaved relationship bound to the dependency definition. It is filled
   * through setters and saved with create().
   */
  public Relationship(Session session)
  {
    super(session, DependencyDef.DEPENDENCY_DEF);    
  }

  /**
   * This wraps an existing ObjectId. The superclass constructor may throw if the id is rejected.
   */
  public Relationship(Session session, ObjectId objId)
    throws BusinessObjectException
  {
    super(session, DependencyDef.DEPENDENCY_DEF, objId);    
  }
    
  /**
   * This builds the object from row iIndex of a result set that has already been fetched.
   */
  public Relationship(Session session, PrmRowSet rowSet, int iIndex)
    throws BusinessObjectException
  {
    super(session, DependencyDef.DEPENDENCY_DEF, rowSet, iIndex);    
  }
  
  /**
   * Creates this Relationship on the server. <br>
   * <br>
   * This method sets the ObjectId of this Relationship which may be used to lookup the <br>
   * Relationship. 
   *
   * @exception ServerException An error while accessing the database occurred
   * @exception BusinessObjectException An error occurred while accessing the underlying data
   */
  public ObjectId create()
    throws ServerException, NetworkException, BusinessObjectException
  {
    // createObject checks requiredCreateFields before inserting the relationship.
    return super.createObject(getRequiredCreateFields());
  }   
  
  /**
   * Creates an array of Relationship objects on the server.
   *
   * @param session The current Session
   * @param objects The objects to create
   *
   * @return The ObjectIds for the created Relationship objects. These are guaranteed to be returned in the
   * same order as the corresponding entities were inserted.
   *
   * @exception ServerException An error while accessing the database occurred
   * @exception BusinessObjectException An error occurred while accessing the underlying data
   */
  public static ObjectId[] create(Session session, Relationship[] objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The array is passed as BusinessObject[] without copying. Because Java arrays are covariant,
    // the superclass will see this same array.
    BusinessObject[] bos = objects; 
    // ObjectIds come back in the same order as the objects array.
    return BusinessObject.createObjects(session, getRequiredCreateFields(), bos);
  }  
  
  /**
   * Loads a Relationship object by its primary key (ObjectId).
   *
   * @param session The session to use to access Relationship
   * @param fieldsNeeded The names of the fields for which data should be retrieved.
   * A list of all the available fields can be found by using the getAllFields method.
   * @param objId ObjectId of the matching entity
   *
   * @return A Relationship object that was found in the database
   *
   * @exception ServerException An error while accessing the database occurred
   * @exception BusinessObjectException An error occurred while accessing the underlying data
   */
  public static Relationship load(Session session, String[] fieldsNeeded, ObjectId objId)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // The default load fields are always merged with fieldsNeeded. The all-field set is used to
    // check the requested names.
    return (Relationship)BusinessObject.loadObject(session, DependencyDef.DEPENDENCY_DEF, Relationship.getInternalDefaultLoadFields(), fieldsNeeded, objId,  Relationship.getInternalAllFieldsSet(), null, null);
  }
  
  /**
   * Loads an array of Relationship objects.
   *
   * @param session The session to use to access Relationship
   * @param fieldsNeeded The names of the fields for which data should be retrieved.
   * A list of all the available fields can be found by using the getAllFields method.
   * @param oids ObjectIds for the entities to retrieve.
   *
   * @return An iterator over the retrieved Relationship objects
   *
   * @exception ServerException An error while accessing the database occurred
   * @exception BusinessObjectException An error occurred while accessing the underlying data
   */
  public static BOIterator<Relationship> load(Session session, String[] fieldsNeeded, ObjectId[] oids)
    throws ServerException, NetworkException, BusinessObjectException
  {
    // Loading by several ids returns an iterator rather than an array. Use load(session, fields,
    // objId) for a single relationship.
    return BusinessObject.loadObjects(session, DependencyDef.DEPENDENCY_DEF, Relationship.getInternalDefaultLoadFields(), fieldsNeeded, oids,  Relationship.getInternalAllFieldsSet(), null, null);
  } 	   
  
  /**
   * The update method for Relationship overrides the method from BusinessObject.
   * This method has precisely the same function and signature as the inherited method.
   *
   * @exception ServerException An error while accessing the database occurred
   * @exception BusinessObjectException An error occurred while accessing the underlying data
   */
  @Override
  public void update()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.update();
  }
  
  /**
   * Updates an array of Relationship objects to the server.
   *
   * @param session The current Session
   * @param objects The objects to update
   *
   * @exception ServerException An error while accessing the database occurred
   * @exception BusinessObjectException An error occurred while accessing the underlying data
   */
  public static void update(Session session, Relationship[] objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject[] bos = objects;
    // All the relationships are updated through this session in one call.
    BusinessObject.updateObjects(session, bos);
  }  
  
  /**
   * The delete method for Relationship overrides the method from BusinessObject.
   * This method has precisely the same function and signature as the inherited method.
   *
   * @exception ServerException An error while accessing the database occurred
   * @exception BusinessObjectException An error occurred while accessing the underlying data
   */
  @Override
  public void delete()
    throws ServerException, NetworkException, BusinessObjectException
  {
    super.delete();
  }
  
  /**
   * Deletes an array of Relationship objects from the server.
   *
   * @param session The current Session
   * @param objects The objects to delete
   *
   * @exception ServerException An error while accessing the database occurred
   * @exception BusinessObjectException An error occurred while accessing the underlying data
   */
  public static void delete(Session session, Relationship[] objects)
    throws ServerException, NetworkException, BusinessObjectException
  {
    BusinessObject[] bos = objects;
    // The third argument is passed as null, so the superclass default behaviour applies to this
    // delete.
    BusinessObject.deleteObjects(session, bos, null);
  }  
}

/*
 * Client-side record of a comment on an activity, kept as values in the shared ActivityCommentDef
 * field slots. Typed getters and setters read and write those slots through BusinessObject, and
 * most setters check null, length or blank input first. Static field-name lists tell loading,
 * creating, filtering and XML export which fields take part. The static load, create and update
 * methods hand those lists to BusinessObject, while loadUser and loadActivity follow this
 * comment's link ids to the related object. toString writes the loaded fields through
 * ActivityCommentExporter into an in-memory string.
 */
package com.pelsavia.integration.client.bo.object;

import com.pelsavia.ServerException;
import com.pelsavia.bo.schema.def.ActivityCommentDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.value.LongString;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.InvalidValueException;
import com.pelsavia.integration.client.xml.xmlexporter.ExportContext;
import com.pelsavia.integration.client.xml.xmlexporter.objects.ActivityCommentExporter;
import com.pelsavia.integration.network.NetworkException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Date;
import java.util.HashSet;
import java.util.Set;

/**
 * Each instance is tied to the Session and definition passed to BusinessObject; the session is
 * also reused in toString to build the exporter.
 */
public class ActivityComment extends BusinessObject
{
    // Field ids in the built ActivityCommentDef, by name (the literal slots were numbered for another copy of the definition).
    private static final int COL_AssignmentId = ActivityCommentDef.ACTIVITYCOMMENT_DEF.safeGetFieldId("AssignmentId");
    private static final int COL_DeleteDate = ActivityCommentDef.ACTIVITYCOMMENT_DEF.safeGetFieldId("DeleteDate");
    private static final int COL_DeleteUser = ActivityCommentDef.ACTIVITYCOMMENT_DEF.safeGetFieldId("DeleteUser");
    private static final int COL_IsRejected = ActivityCommentDef.ACTIVITYCOMMENT_DEF.safeGetFieldId("IsRejected");
    private static final int COL_RejectionComments = ActivityCommentDef.ACTIVITYCOMMENT_DEF.safeGetFieldId("RejectionComments");
    /**
     * These ids come from getIntegrationFieldId, while the COL_ ids above come from
     * safeGetFieldId; each accessor below reads or writes through exactly one of these ids.
     */
    private static final int FLD_ActivityObjectId = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("ActivityObjectId");
    private static final int FLD_CommentDate = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("CommentDate");
    private static final int FLD_CommentText = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("CommentText");
    private static final int FLD_CreateDate = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("CreateDate");
    private static final int FLD_CreateUser = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("CreateUser");
    private static final int FLD_LastUpdateDate = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("LastUpdateDate");
    private static final int FLD_LastUpdateUser = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("LastUpdateUser");
    private static final int FLD_ObjectId = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("ObjectId");
    private static final int FLD_PersonalName = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("PersonalName");
    private static final int FLD_ReadFlag = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("ReadFlag");
    private static final int FLD_TimeDiff = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("TimeDiff");
    private static final int FLD_UserObjectId = ActivityCommentDef.ACTIVITYCOMMENT_DEF.getIntegrationFieldId("UserObjectId");

   
   /**
    * Joins this comment's UserObjectId to the User's ObjectId, loading User's internal default
    * fields along with the caller's fields.
    */
   public User loadUser(String[] fields)
      throws ServerException, NetworkException, BusinessObjectException
   {
      BOIterator<User>   boi = loadLinkedObjects(UserDef.USER_DEF,
                                    User.getInternalDefaultLoadFields(),
                                    fields,
                                    null,
                                    null,
                                    new String[]{"UserObjectId"},
                                    new String[]{"ObjectId"},
                                    User.getInternalAllFieldsSet(),
                                    null,
                                    null);

      // Only the first match is returned; a null iterator or one with no elements yields null
      // rather than an exception.
      return ((boi != null) && (boi.hasNext())) ? boi.next() : null;
   }
   
   
   /**
    * Same lookup as loadUser, but joins ActivityObjectId to the Activity's ObjectId.
    */
   public Activity loadActivity(String[] fields)
      throws ServerException, NetworkException, BusinessObjectException
   {
      BOIterator<Activity>   boi = loadLinkedObjects(ActivityDef.ACTIVITY_DEF,
                                    Activity.getInternalDefaultLoadFields(),
                                    fields,
                                    null,
                                    null,
                                    new String[]{"ActivityObjectId"},
                                    new String[]{"ObjectId"},
                                    Activity.getInternalAllFieldsSet(),
                                    null,
                                    null);

      return ((boi != null) && (boi.hasNext())) ? boi.next() : null;
   }   

   @Override
   public ObjectId getObjectId()
      throws BusinessObjectException
   {
      return (ObjectId)getObjectIdValue(FLD_ObjectId);
   }   

   @Override
   public void setObjectId(ObjectId objectId)
      throws BusinessObjectException
   {
      // Null is rejected here, before setObjectIdValue is reached, so the caller gets an
      // InvalidValueException; the other id setters below follow the same rule.
      if (objectId == null)
      {
         throw new InvalidValueException("Field \"ObjectId\" " +
                 "in ActivityComment may not be set to null.");
      }

      setObjectIdValue(FLD_ObjectId, objectId);
   }   

   public ObjectId getActivityObjectId()
      throws BusinessObjectException
   {
      return (ObjectId)getObjectIdValue(FLD_ActivityObjectId);
   }   

   public void setActivityObjectId(ObjectId activityObjectId)
      throws BusinessObjectException
   {
      if (activityObjectId == null)
      {
         throw new InvalidValueException("Field \"ActivityObjectId\" " +
                 "in ActivityComment may not be set to null.");
      }

      setObjectIdValue(FLD_ActivityObjectId, activityObjectId);
   }   

   public ObjectId getUserObjectId()
      throws BusinessObjectException
   {
      return (ObjectId)getObjectIdValue(FLD_UserObjectId);
   }   

   public void setUserObjectId(ObjectId userObjectId)
      throws BusinessObjectException
   {
      if (userObjectId == null)
      {
         throw new InvalidValueException("Field \"UserObjectId\" " +
                 "in ActivityComment may not be set to null.");
      }

      setObjectIdValue(FLD_UserObjectId, userObjectId);
   }   

   /**
    * There is no setter, and PersonalName is not in WRITABLE_FIELDS, so it can only be read; the
    * same holds for TimeDiff, CreateDate, CreateUser, LastUpdateDate and LastUpdateUser.
    */
   public String  getPersonalName()
      throws BusinessObjectException
   {
      return getStringValue(FLD_PersonalName);
   }

   public Date  getCommentDate()
      throws BusinessObjectException
   {
      return getDateValue(FLD_CommentDate);
   }   

   /**
    * Unlike setDeleteDate, this setter refuses null, so a comment date cannot be cleared once set.
    */
   public void setCommentDate(Date commentDate)
      throws BusinessObjectException
   {
      if (commentDate == null)
      {
         throw new InvalidValueException("Field \"CommentDate\" " +
                 "in ActivityComment may not be set to null.");
      }

      setDateValue(FLD_CommentDate, commentDate);
   }   

   public String  getCommentText()
      throws BusinessObjectException
   {
      return getStringValue(FLD_CommentText);
   }

   /**
    * The checks run in order: null, then more than 4000 characters, then blank. A 4001-space
    * string fails the length check, but "   " passes it and fails the blank check. Text that
    * passes is stored untrimmed.
    */
   public void setCommentText(String commentText)
      throws BusinessObjectException
   {
      if (commentText == null)
      {
         throw new InvalidValueException("Field \"CommentText\" " +
                 "in ActivityComment may not be set to null.");
      }
      else if (commentText.length() > 4000)
      {
         throw new InvalidValueException("Field \"CommentText\" " +
                 "in ActivityComment may not contain more than 4000 characters.");
      }
      else if (commentText.trim().length() == 0)
      {
         throw new InvalidValueException("Field \"CommentText\" " +
                 "in ActivityComment may not be of zero length.");
      }

      setStringValue(FLD_CommentText, commentText);
   }

   public boolean  getReadFlag()
      throws BusinessObjectException
   {
      return getBooleanValue(FLD_ReadFlag);
   }   

   /**
    * The flag is a primitive, so no null check is needed.
    */
   public void setReadFlag(boolean readFlag)
      throws BusinessObjectException
   {
      setBooleanValue(FLD_ReadFlag, readFlag);
   }   

   public String  getTimeDiff()
      throws BusinessObjectException
   {
      return getStringValue(FLD_TimeDiff);
   }

   public Date  getCreateDate()
      throws BusinessObjectException
   {
      return getDateValue(FLD_CreateDate);
   }   

   public Date  getDeleteDate()
      throws BusinessObjectException
   {
      return getDateValue(COL_DeleteDate);
   }   

   /**
    * No null check here, so passing null clears the delete date.
    */
   public void setDeleteDate(Date deleteDate)
      throws BusinessObjectException
   {
      setDateValue(COL_DeleteDate, deleteDate);
   }   

   public Date  getLastUpdateDate()
      throws BusinessObjectException
   {
      return getDateValue(FLD_LastUpdateDate);
   }   

   public String  getCreateUser()
      throws BusinessObjectException
   {
      return getStringValue(FLD_CreateUser);
   }

   public String  getDeleteUser()
      throws BusinessObjectException
   {
      return getStringValue(COL_DeleteUser);
   }

   public void setDeleteUser(String deleteUser)
      throws BusinessObjectException
   {
      // Null skips the check and clears the field. The limit counts String.length() units, so 255
      // characters pass and 256 throw.
      if ((deleteUser != null) && (deleteUser.length() > 255))
      {
         throw new InvalidValueException("Field \"DeleteUser\" in ActivityComment " +
                 "may not contain more than 255 characters.");
      }

      setStringValue(COL_DeleteUser, deleteUser);
   }   

   public boolean  getIsRejected()
      throws BusinessObjectException
   {
      return getBooleanValue(COL_IsRejected);
   }   

   public void setIsRejected(boolean isRejected)
      throws BusinessObjectException
   {
      setBooleanValue(COL_IsRejected, isRejected);
   }   

   public String  getRejectionComments()
      throws BusinessObjectException
   {
      // A missing LongString is returned as null instead of causing a NullPointerException.
      LongString  longString = getLongStringValue(COL_RejectionComments);
      return (longString == null) ? null : longString.toString();
   }

   public void setRejectionComments(String rejectionComments)
      throws BusinessObjectException
   {
      // The argument is always wrapped in a new LongString, even when it is null, and no length
      // limit is checked.
      setLongStringValue(COL_RejectionComments, new LongString(rejectionComments));
   }

   /**
    * The public name AssignmentObjectId is backed by the COL_AssignmentId slot; FILTERABLE_FIELDS
    * and WRITABLE_FIELDS use the public name.
    */
   public ObjectId getAssignmentObjectId()
      throws BusinessObjectException
   {
      return (ObjectId)getObjectIdValue(COL_AssignmentId);
   }   

   public void setAssignmentObjectId(ObjectId assignmentObjectId)
      throws BusinessObjectException
   {
      if (assignmentObjectId == null)
      {
         throw new InvalidValueException("Field \"AssignmentObjectId\" " +
                 "in ActivityComment may not be set to null.");
      }

      setObjectIdValue(COL_AssignmentId, assignmentObjectId);
   }   

   public String  getLastUpdateUser()
      throws BusinessObjectException
   {
      return getStringValue(FLD_LastUpdateUser);
   }


   /**
    * Both create methods pass these three names to BusinessObject as the fields a new comment must
    * carry.
    */
   private static final String[]  REQUIRED_CREATE_FIELDS = 
   {
      "ActivityObjectId",   "CommentText",   "UserObjectId"
   };

   /**
    * A fresh copy is returned, so callers cannot change the shared static array; every array
    * getter below follows this pattern.
    */
   public static String[] getRequiredCreateFields()
   {
      int     iNumFields = REQUIRED_CREATE_FIELDS.length;
      String[] fields = new String[iNumFields];

      System.arraycopy(REQUIRED_CREATE_FIELDS, 0, fields, 0, iNumFields);
      return fields;
   }

   /**
    * This list is ALL_FIELDS without CommentText, ReadFlag and TimeDiff, so those three cannot be
    * used as filter fields.
    */
   private static final String[]  FILTERABLE_FIELDS = 
   {
      "ActivityObjectId",   "AssignmentObjectId",   "CommentDate",   "CreateDate",   "CreateUser",   "DeleteDate",   "DeleteUser",   "IsRejected",   "LastUpdateDate",   "LastUpdateUser",   "ObjectId",   "PersonalName",   "RejectionComments",   "UserObjectId"
   };

   public static String[] getFilterableFields()
   {
      int     iNumFields = FILTERABLE_FIELDS.length;
      String[] fields = new String[iNumFields];

      System.arraycopy(FILTERABLE_FIELDS, 0, fields, 0, iNumFields);
      return fields;
   }

   /**
    * These are passed as the internal defaults to every load call in this class. They include the
    * two link ids that loadUser and loadActivity join on.
    */
   private static final String[]  INTERNAL_DEFAULT_LOAD_FIELDS = 
   {
      "ActivityObjectId",   "ObjectId",   "UserObjectId"
   };

   public static String[] getInternalDefaultLoadFields()
   {
      int     iNumFields = INTERNAL_DEFAULT_LOAD_FIELDS.length;
      String[] fields = new String[iNumFields];

      System.arraycopy(INTERNAL_DEFAULT_LOAD_FIELDS, 0, fields, 0, iNumFields);
      return fields;
   }

   /**
    * This list holds all 17 fields and is the source for ALL_FIELDS_SET. Every other list here is
    * a subset of it.
    */
   private static final String[]  ALL_FIELDS = 
   {
      "ActivityObjectId",   "AssignmentObjectId",   "CommentDate",   "CommentText",
      "CreateDate",   "CreateUser",   "DeleteDate",
      "DeleteUser",   "IsRejected",   "LastUpdateDate",   "LastUpdateUser",   "ObjectId",   "PersonalName",   "ReadFlag",
      "RejectionComments",   "TimeDiff",   "UserObjectId"
   };

   public static String[] getAllFields()
   {
      int     iNumFields = ALL_FIELDS.length;
      String[] fields = new String[iNumFields];

      System.arraycopy(ALL_FIELDS, 0, fields, 0, iNumFields);
      return fields;
   }   
   
   /**
    * The set starts empty and is filled by the static block that follows. Static initializers run
    * in the order they appear, so moving that block above either ALL_FIELDS or this declaration
    * would make it use a null reference.
    */
   private static final Set<String>    ALL_FIELDS_SET = new HashSet<String>();

   static   
   {
      for (int i = 0; i < ALL_FIELDS.length; i++)
      {
         ALL_FIELDS_SET.add(ALL_FIELDS[i]);
      }
   }   

   /**
    * Unlike the array getters, this returns the shared set itself rather than a copy.
    */
   protected static Set<String> allFieldsSet()
   {
      return ALL_FIELDS_SET;
   }   

   /**
    * Returns a fresh copy of ALL_FIELDS by delegating to getAllFields.
    */
   public static String[] getInternalAllFields()
   {
      return getAllFields();
   }   

   public static Set<String> getInternalAllFieldsSet()
   {
      return allFieldsSet();
   }   

   /**
    * This is ALL_FIELDS minus the six fields that only have getters, leaving 11. It lines up with
    * the setters defined above.
    */
   private static final String[]  WRITABLE_FIELDS = 
   {
      "ActivityObjectId",   "AssignmentObjectId",   "CommentDate",   "CommentText",
      "DeleteDate",
      "DeleteUser",   "IsRejected",   "ObjectId",   "ReadFlag",   "RejectionComments",   "UserObjectId"
   };

   public static String[] getWritableFields()
   {
      int     iNumFields = WRITABLE_FIELDS.length;
      String[] fields = new String[iNumFields];

      System.arraycopy(WRITABLE_FIELDS, 0, fields, 0, iNumFields);
      return fields;
   }

   /**
    * Holds the same 17 names as ALL_FIELDS.
    */
   private static final String[]  DEFAULT_XML_EXPORT_FIELDS = 
   {
      "ActivityObjectId",   "AssignmentObjectId",   "CommentDate",   "CommentText",   "CreateDate",   "CreateUser",   "DeleteDate",   "DeleteUser",   "IsRejected",   "LastUpdateDate",   "LastUpdateUser",   "ObjectId",   "PersonalName",   "ReadFlag",   "RejectionComments",   "TimeDiff",   "UserObjectId"
   };

   @Deprecated
   public static String[] getDefaultXMLExportFields()
   {
      int     iNumFields = DEFAULT_XML_EXPORT_FIELDS.length;
      String[] fields = new String[iNumFields];

      System.arraycopy(DEFAULT_XML_EXPORT_FIELDS, 0, fields, 0, iNumFields);
      return fields;
   }

   /**
    * The four fields here are the three required create fields plus ObjectId.
    */
   private static final String[]  MINIMUM_XML_EXPORT_FIELDS = 
   {
      "ActivityObjectId",   "CommentText",   "ObjectId",   "UserObjectId"
   };

   public static String[] getMinimumXMLExportFields()
   {
      int     iNumFields = MINIMUM_XML_EXPORT_FIELDS.length;
      String[] fields = new String[iNumFields];

      System.arraycopy(MINIMUM_XML_EXPORT_FIELDS, 0, fields, 0, iNumFields);
      return fields;
   }

   /**
    * Only fields already loaded on this object are exported, written with a tab indent, the
    * platform line separator and a UTF-8 encoding label.
    */
   @Override
   public String toString()
   {
      String newLineStr = System.getProperty("line.separator");
      String indentStr = "\t";
      String encoding = "UTF-8";
      StringWriter sw = new StringWriter();
      PrintWriter writer = new PrintWriter(sw);
      ActivityCommentExporter activitycommentExporter = 
         new ActivityCommentExporter(session, new ExportContext(indentStr, newLineStr, encoding));
      Set<String>      hsFields = new HashSet<String>();
      // Collected into a set because writeDocument takes a Set of field names rather than an
      // array.
      String[]    fields = getLoadedFields();
      
      for (int i = 0; i < fields.length; i++)
      {
         hsFields.add(fields[i]);
      }
   
      // export errors are ignored; whatever was written so far is returned
      try
      {
         activitycommentExporter.writeDocument(writer, this, hsFields);
      }
      catch (Exception e)
      {}

      // Flushing sends anything still held by the PrintWriter into sw before sw's text is read.
      writer.flush();

      return sw.toString();
   }




   /**
    * Makes an object that is not yet saved, with no ObjectId, bound to the shared comment
    * definition.
    */
   public ActivityComment(Session session)
   {
      super(session, ActivityCommentDef.ACTIVITYCOMMENT_DEF);
   }

   public ActivityComment(Session session, ObjectId objId)
      throws BusinessObjectException
   {
      super(session, ActivityCommentDef.ACTIVITYCOMMENT_DEF, objId);
   }

   /**
    * Builds the object from the row at iIndex in an already fetched row set, with no separate load
    * call.
    */
   public ActivityComment(Session session, PrmRowSet   rowSet, int iIndex)
      throws BusinessObjectException
   {
      super(session, ActivityCommentDef.ACTIVITYCOMMENT_DEF, rowSet, iIndex);
   }

   /**
    * Passes a copy of the required-field names to createObject and returns the ObjectId it
    * produces.
    */
   public ObjectId create()
      throws ServerException, NetworkException, BusinessObjectException
   {
      return super.createObject(getRequiredCreateFields());
   }

   /**
    * Batch version of create: the same required fields are applied to every element of
    * activitycomments in one BusinessObject.createObjects call.
    */
   public static ObjectId[] create(Session session,
                                   ActivityComment[] activitycomments)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return BusinessObject.createObjects(session, getRequiredCreateFields(), activitycomments);
   }   

   /**
    * Loads one comment by id, combining the caller's fields with the internal default fields and
    * the full field set. The cast assumes loadObject builds an ActivityComment from
    * ACTIVITYCOMMENT_DEF.
    */
   public static ActivityComment load(   Session session,
                                    String[]   fields,
                                    ObjectId   objId)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return (ActivityComment)BusinessObject.loadObject(  session,
                            ActivityCommentDef.ACTIVITYCOMMENT_DEF,
                            getInternalDefaultLoadFields(),
                            fields,
                            objId,
                            getInternalAllFieldsSet(),
                            null,
                            null);
   }   

   /**
    * Multi-id version of load that returns an iterator instead of a single object, using the same
    * defaults and field set.
    */
   public static com.pelsavia.integration.client.bo.BOIterator<ActivityComment>
      load(   Session session,
                 String[]   fields,
                           ObjectId[] objIds)
      throws ServerException, NetworkException, BusinessObjectException
   {
      return BusinessObject.loadObjects(   session,
                     ActivityCommentDef.ACTIVITYCOMMENT_DEF,
                     getInternalDefaultLoadFields(),
                     fields,
                     objIds,
                     getInternalAllFieldsSet(),
                     null,
                     null);
   }

   /**
    * Overridden only to delegate; the saving logic itself lives in BusinessObject.
    */
   @Override
   public void update()
      throws ServerException, NetworkException, BusinessObjectException
   {
      super.update();
   }

   /**
    * Sends every comment in the array to BusinessObject.updateObjects in one call.
    */
   public static void update(Session session,
                             ActivityComment[] activitycomments)
      throws ServerException, NetworkException, BusinessObjectException
   {
      BusinessObject.updateObjects(session, activitycomments);
   }


}

/*
 * Registers the Calendar business object with the generic helper machinery and routes its create,
 * load, update and delete calls. The constructor uses reflection to find Calendar accessors and
 * fills two sets of parallel tables: getters with fieldTypes, keyed through fieldIndexes, and
 * setters with setterTypes, keyed through writableFieldIndexes. It then records the non-nullable
 * fields and finally calls cacheVarCharLengths. Field lists come from static methods on Calendar.
 * Loads either go through BOHelperBase with BOCalendarDef.BOCALENDAR_DEF or are handed to a parent
 * object according to its runtime type. Create, update and delete each have a public form that
 * calls Calendar's static methods and a protected form that passes request options and a
 * transaction id to BOHelperBase.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.integration.client.BOHelperBase;
import com.pelsavia.integration.client.Session;
import com.pelsavia.integration.client.bo.BOHelperImpl;
import com.pelsavia.integration.client.bo.BOIterator;
import com.pelsavia.integration.client.bo.BusinessObject;
import com.pelsavia.integration.client.bo.BusinessObjectException;
import com.pelsavia.integration.client.bo.DetachedBOIterator;
import com.pelsavia.integration.client.bo.InternalBOHelper;
import com.pelsavia.integration.client.bo.enm.CalendarType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

public class CalendarHelper extends BOHelperImpl<Calendar> implements InternalBOHelper<Calendar>
{
    /**
     * Package-private, so instances can only be made from this package. If any Calendar accessor
     * cannot be found under its exact name and parameter types, construction aborts with a
     * BusinessObjectException.
     */
    CalendarHelper() throws BusinessObjectException
    {
        super("Calendar", false, false, false);

        this.keyFields.add("ObjectId");
        this.pluralName = "Calendars";
        this.loggingFieldName = "Name";
        this.wsdlGroup = "Global";
        wsdlVersion = "V1";

        // The array sizes must equal the number of entries filled below: 18 readable fields and 11
        // writable ones. Adding a field without enlarging these arrays throws
        // ArrayIndexOutOfBoundsException. The HashMap numbers are only initial capacities, not
        // limits.
        fieldIndexes = new HashMap<String, Integer>(18);
        getters = new Method[18];
        fieldTypes = new int[18];
        writableFieldIndexes = new HashMap<String, Integer>(11);
        setters = new Method[11];
        setterTypes = new int[11];

        // Maps each object-id field to the type it points at: ProjectObjectId resolves to Project,
        // and BaseCalendarObjectId resolves back to Calendar itself.
        objectIdClassNames.put("BaseCalendarObjectId", "Calendar");
        objectIdClassNames.put("ProjectObjectId", "Project");

        // Each call pairs a related type name with a loader method name. Project is registered
        // twice, once under loadProjectOwner and once under loadProjects.
        this.addLoadAssociation("Calendar", "loadBaseCalendar");
        this.addLoadAssociation("Project", "loadProjectOwner");
        this.addLoadAssociation("Project", "loadProjects");
        this.addLoadAssociation("Resource", "loadResources");
        this.addLoadAssociation("Activity", "loadActivities");

        // BaseCalendarObjectId is listed here as a non-driving reference, and on the next line as
        // a reference to another Calendar.
        nonDrivingReferences = new String[] {"BaseCalendarObjectId"};
        referencedObjects.put("BaseCalendarObjectId", "Calendar");

        // Passing a null parameter-type array to getMethod is treated by Java as no parameters, so
        // each getter lookup below matches a no-argument accessor.
        Class<?> c = Calendar.class;
        try
        {
            //getter list
            getters[0] = c.getMethod("getObjectId", (Class<?>[])null);
            // Each getter slot i pairs getters[i] with the type code fieldTypes[i], and
            // fieldIndexes maps the field name to i. All three must be written together with the
            // same index, or name lookups will reach the wrong method or type.
            fieldTypes[0] = 10;
            fieldIndexes.put("ObjectId", 0);
            getters[1] = c.getMethod("getProjectObjectId", (Class<?>[])null);
            fieldTypes[1] = 10;
            fieldIndexes.put("ProjectObjectId", 1);
            // ProjectId gets a getter but no setter entry. The same holds for the audit fields,
            // IsBaseline and IsTemplate further down, which is why there are 18 getters but only
            // 11 setters.
            getters[2] = c.getMethod("getProjectId", (Class<?>[])null);
            fieldTypes[2] = 12;
            fieldIndexes.put("ProjectId", 2);
            getters[3] = c.getMethod("getType", (Class<?>[])null);
            fieldTypes[3] = 105;
            fieldIndexes.put("Type", 3);
            getters[4] = c.getMethod("getIsDefault", (Class<?>[])null);
            fieldTypes[4] = 2;
            fieldIndexes.put("IsDefault", 4);
            getters[5] = c.getMethod("getBaseCalendarObjectId", (Class<?>[])null);
            fieldTypes[5] = 10;
            fieldIndexes.put("BaseCalendarObjectId", 5);
            getters[6] = c.getMethod("getName", (Class<?>[])null);
            fieldTypes[6] = 12;
            fieldIndexes.put("Name", 6);
            getters[7] = c.getMethod("getHoursPerDay", (Class<?>[])null);
            fieldTypes[7] = 5;
            fieldIndexes.put("HoursPerDay", 7);
            getters[8] = c.getMethod("getHoursPerWeek", (Class<?>[])null);
            fieldTypes[8] = 5;
            fieldIndexes.put("HoursPerWeek", 8);
            getters[9] = c.getMethod("getHoursPerMonth", (Class<?>[])null);
            fieldTypes[9] = 5;
            fieldIndexes.put("HoursPerMonth", 9);
            getters[10] = c.getMethod("getHoursPerYear", (Class<?>[])null);
            fieldTypes[10] = 5;
            fieldIndexes.put("HoursPerYear", 10);
            getters[11] = c.getMethod("getIsPersonal", (Class<?>[])null);
            fieldTypes[11] = 2;
            fieldIndexes.put("IsPersonal", 11);
            getters[12] = c.getMethod("getCreateDate", (Class<?>[])null);
            fieldTypes[12] = 4;
            fieldIndexes.put("CreateDate", 12);
            getters[13] = c.getMethod("getLastUpdateDate", (Class<?>[])null);
            fieldTypes[13] = 4;
            fieldIndexes.put("LastUpdateDate", 13);
            getters[14] = c.getMethod("getCreateUser", (Class<?>[])null);
            fieldTypes[14] = 12;
            fieldIndexes.put("CreateUser", 14);
            getters[15] = c.getMethod("getLastUpdateUser", (Class<?>[])null);
            fieldTypes[15] = 12;
            fieldIndexes.put("LastUpdateUser", 15);
            getters[16] = c.getMethod("getIsBaseline", (Class<?>[])null);
            fieldTypes[16] = 2;
            fieldIndexes.put("IsBaseline", 16);
            getters[17] = c.getMethod("getIsTemplate", (Class<?>[])null);
            fieldTypes[17] = 2;
            fieldIndexes.put("IsTemplate", 17);

            //setter list
            final Class<? extends EnumType> CLASS_ENUM_CALENDARTYPE = CalendarType.class;
            // Setter indexes are numbered separately from getter indexes, so one field can sit at
            // different positions: Type is getter 3 but setter 2, and Name is getter 6 but setter
            // 5. Each setter keeps the same type code as its getter.
            setters[0] = c.getMethod("setObjectId", new Class<?>[]{objectIdClass});
            setterTypes[0] = 10;
            writableFieldIndexes.put("ObjectId", 0);
            setters[1] = c.getMethod("setProjectObjectId", new Class<?>[]{objectIdClass});
            setterTypes[1] = 10;
            writableFieldIndexes.put("ProjectObjectId", 1);
            // getMethod matches parameter types exactly, so setType must declare CalendarType
            // itself, not a supertype or the EnumType interface.
            setters[2] = c.getMethod("setType", new Class<?>[]{CLASS_ENUM_CALENDARTYPE});
            setterTypes[2] = 105;
            writableFieldIndexes.put("Type", 2);
            setters[3] = c.getMethod("setIsDefault", new Class<?>[]{booleanClass});
            setterTypes[3] = 2;
            writableFieldIndexes.put("IsDefault", 3);
            setters[4] = c.getMethod("setBaseCalendarObjectId", new Class<?>[]{objectIdClass});
            setterTypes[4] = 10;
            writableFieldIndexes.put("BaseCalendarObjectId", 4);
            setters[5] = c.getMethod("setName", new Class<?>[]{stringClass});
            setterTypes[5] = 12;
            writableFieldIndexes.put("Name", 5);
            // doublePrimitiveClass must be the primitive double that the hours setters take. A
            // boxed Double would not match, and construction would fail.
            setters[6] = c.getMethod("setHoursPerDay", new Class<?>[]{doublePrimitiveClass});
            setterTypes[6] = 5;
            writableFieldIndexes.put("HoursPerDay", 6);
            setters[7] = c.getMethod("setHoursPerWeek", new Class<?>[]{doublePrimitiveClass});
            setterTypes[7] = 5;
            writableFieldIndexes.put("HoursPerWeek", 7);
            setters[8] = c.getMethod("setHoursPerMonth", new Class<?>[]{doublePrimitiveClass});
            setterTypes[8] = 5;
            writableFieldIndexes.put("HoursPerMonth", 8);
            setters[9] = c.getMethod("setHoursPerYear", new Class<?>[]{doublePrimitiveClass});
            setterTypes[9] = 5;
            writableFieldIndexes.put("HoursPerYear", 9);
            setters[10] = c.getMethod("setIsPersonal", new Class<?>[]{booleanClass});
            setterTypes[10] = 2;
            writableFieldIndexes.put("IsPersonal", 10);

        }
        catch (NoSuchMethodException nsme)
        {
            // Wraps the lookup failure so that the NoSuchMethodException, which names the missing
            // method, stays available as the cause.
            throw new BusinessObjectException("Unable to initialize CalendarHelper object", nsme);
        }
        
        // These ten fields are flagged non-nullable. IsTemplate is among them even though it has
        // no setter in this helper.
        nonNullableFields.add("IsDefault");nonNullableFields.add("IsTemplate");
        nonNullableFields.add("Type");nonNullableFields.add("ObjectId");
        nonNullableFields.add("HoursPerDay");nonNullableFields.add("HoursPerYear");
        nonNullableFields.add("HoursPerMonth");nonNullableFields.add("IsPersonal");
        nonNullableFields.add("HoursPerWeek");nonNullableFields.add("Name");
        
        // Runs last, after every field table and the non-nullable set have been filled.
        cacheVarCharLengths();
    }
    
   public String[] getRequiredCreateFields()
   {
      return Calendar.getRequiredCreateFields();
   }
   
   public String[] getAllFields()
   {
      return Calendar.getAllFields();
   }

   public String[] getFilterableFields()
   {
      return Calendar.getFilterableFields();
   }
   public String[] getWritableFields()
   {
       return Calendar.getWritableFields();
   }
   public String[] getInternalDefaultLoadFields()
   {
       return Calendar.getInternalDefaultLoadFields();
   }
   public String[] getMinimumXMLExportFields()
   {
       return Calendar.getMinimumXMLExportFields();
   }
   /**
    * Returns the same list as getAllFields.
    */
   public String[] getMainFields()
   {
      return Calendar.getAllFields();
   }
   protected BusinessObjectDef getDef()
   {
       return BOCalendarDef.BOCALENDAR_DEF;
   }
   public Calendar newBusinessObject(com.pelsavia.integration.client.Session session)
   {
       return new Calendar(session);
   }
   public Calendar newBusinessObject(com.pelsavia.integration.client.Session session, ObjectId objectId) throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
       return new Calendar(session, objectId);
   }
   /**
    * A null or empty row set yields null rather than an object, and the row index is passed on
    * unchecked. Any exception from building the Calendar, including a BusinessObjectException, is
    * rewrapped in a new BusinessObjectException with the same message.
    */
   protected Calendar fromRowSet(com.pelsavia.integration.client.Session session, PrmRowSet bor, int row) throws com.pelsavia.integration.client.bo.BusinessObjectException
   {
       try
       {
           if (bor == null || bor.size() == 0)
           {
               return null;
           }
           else
           {
               return new Calendar(session, bor, row);
           }
       }
       catch (Exception e)
       {
           throw new BusinessObjectException(e.getMessage(),e);
       }
   }
   public Calendar[] createBusinessObjectArray(int newSize)
   {
       return new Calendar[newSize];
   }

   /**
    * Queries calendars by where and order clauses. It passes Calendar's default load fields and
    * full field set alongside the requested fieldNames.
    */
   public BOIterator<Calendar> load(com.pelsavia.integration.client.Session session, String[] fieldNames, String whereClause, String orderByClause, com.pelsavia.bo.common.PRequestOptions options, RemoteTXId txId) throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, com.pelsavia.integration.client.bo.BusinessObjectException
   {
       
       return BOHelperBase.queryObjectsWhere(session, BOCalendarDef.BOCALENDAR_DEF, fieldNames, Calendar.getInternalDefaultLoadFields(),Calendar.getInternalAllFieldsSet(),whereClause, orderByClause, options, txId);
   }
   public BOIterator<Calendar> load(com.pelsavia.integration.client.Session session, String[] fieldNames, ObjectId[] objectIds, com.pelsavia.bo.common.PRequestOptions options, RemoteTXId txId) throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, com.pelsavia.integration.client.bo.BusinessObjectException
   {
       return BOHelperBase.loadObjectsById(session, BOCalendarDef.BOCALENDAR_DEF, fieldNames, Calendar.getInternalDefaultLoadFields(),Calendar.getInternalAllFieldsSet(), objectIds, options, txId);
   }
   /**
    * Copies the list into an exact-size Calendar array before calling Calendar.create. A list
    * element that is not a Calendar makes toArray throw ArrayStoreException, and an empty list
    * passes a zero-length array.
    */
   public ObjectId[] create(com.pelsavia.integration.client.Session session, List alObjects) throws com.pelsavia.ServerException, com.pelsavia.integration.network.NetworkException, com.pelsavia.integration.client.bo.BusinessObjectException
   {
       return 
           Calendar.create(session, (Calendar[])alObjects.toArray(new Calendar[alObjects.size()]));
   }
   /**
    * Unlike create, this path goes through BOHelperBase and supplies the required create fields,
    * the request options and the transaction id.
    */
   protected ObjectId[] createObjects(com.pelsavia.integration.client.Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, com.pelsavia.integration.network.NetworkException, BusinessObjectException
   {       
       return BOHelperBase.createObjects(session, getRequiredCreateFields(), (Calendar[])alObjects.toArray(new Calendar[alObjects.size()]),opt, txId);
   }
   /**
    * Chooses a loader by the parent's runtime type. A null parent loads enterprise-wide through
    * the session's load manager. Project and BaselineProject load their project calendars,
    * Resource and Activity load their single calendar, and any other parent throws.
    */
   public BOIterator<Calendar> load(Session session, BusinessObject parentObject, String[] fieldNames, String whereClause, String orderByClause) throws ServerException, NetworkException, BusinessObjectException
   {
           if (parentObject == null)
           {
               return session.getEnterpriseLoadManager().loadCalendars(fieldNames, whereClause, orderByClause);
           }
           else if (parentObject instanceof Project)
           {
               return ( (Project)parentObject).loadProjectCalendars(fieldNames, whereClause, orderByClause);
           }
           else if (parentObject instanceof Resource)
           {
               // Resource and Activity hand back a single calendar, so only fieldNames is used and
               // whereClause and orderByClause are ignored. The single result is wrapped in a
               // DetachedBOIterator so callers still receive an iterator.
               return new DetachedBOIterator<Calendar>(( (Resource)parentObject).loadCalendar(fieldNames));
           }
           else if (parentObject instanceof Activity)
           {
               return new DetachedBOIterator<Calendar>(( (Activity)parentObject).loadCalendar(fieldNames));
           }
           else if (parentObject instanceof BaselineProject)
           {
               return ( (BaselineProject)parentObject).loadProjectCalendars(fieldNames, whereClause, orderByClause);
           }
           else
           {
           throw new BusinessObjectException(
           "Invalid parent for this type of business object.");
           }
   }
   /**
    * Uses the same dispatch as the five-argument load, but each branch queries through
    * BOHelperBase with options and the transaction id instead of calling a method on the parent.
    */
   public BOIterator<Calendar> load(Session session, BusinessObject parentObject, String[] fieldNames, String whereClause, String orderByClause, PRequestOptions options, RemoteTXId localTxId) throws ServerException, NetworkException, BusinessObjectException
   {
           if (parentObject == null)
           {
               return BOHelperBase.queryObjectsWhere(session, BOCalendarDef.BOCALENDAR_DEF, fieldNames, Calendar.getInternalDefaultLoadFields(),Calendar.getInternalAllFieldsSet(), whereClause, orderByClause, options, localTxId);
           }
           else if (parentObject instanceof Project)
           {   
               // Pairs the key field ObjectId with ProjectObjectId, a field that Calendar itself
               // defines. BaselineProject below uses the same pairing.
               return BOHelperBase.queryObjects(parentObject, BOCalendarDef.BOCALENDAR_DEF, Calendar.getInternalDefaultLoadFields(), fieldNames, whereClause, orderByClause, new String[] {"ObjectId"}, new String[] {"ProjectObjectId"},Calendar.getInternalAllFieldsSet(), options, localTxId);
           }
           else if (parentObject instanceof Resource)
           {   
               // Here the pairing runs the other way: CalendarObjectId, which is not a Calendar
               // field, is paired with Calendar's ObjectId. Activity below uses the same pairing.
               return BOHelperBase.queryObjects(parentObject, BOCalendarDef.BOCALENDAR_DEF, Calendar.getInternalDefaultLoadFields(), fieldNames, whereClause, orderByClause, new String[] {"CalendarObjectId"}, new String[] {"ObjectId"},Calendar.getInternalAllFieldsSet(), options, localTxId);
           }
           else if (parentObject instanceof Activity)
           {   
               return BOHelperBase.queryObjects(parentObject, BOCalendarDef.BOCALENDAR_DEF, Calendar.getInternalDefaultLoadFields(), fieldNames, whereClause, orderByClause, new String[] {"CalendarObjectId"}, new String[] {"ObjectId"},Calendar.getInternalAllFieldsSet(), options, localTxId);
           }
           else if (parentObject instanceof BaselineProject)
           {   
               return BOHelperBase.queryObjects(parentObject, BOCalendarDef.BOCALENDAR_DEF, Calendar.getInternalDefaultLoadFields(), fieldNames, whereClause, orderByClause, new String[] {"ObjectId"}, new String[] {"ProjectObjectId"},Calendar.getInternalAllFieldsSet(), options, localTxId);
           }
           else
           {
           throw new BusinessObjectException(
           "Invalid parent for this type of business object.");
           }
   }   
   /**
    * Delegates straight to Calendar.load, without request options or a transaction id.
    */
   public BOIterator<Calendar> load(Session session, String[] fieldNames, ObjectId[] bos) throws ServerException, NetworkException, BusinessObjectException
   {
       
       return
                       
           Calendar.load(session, fieldNames, bos);
       
   }
   public Calendar load(Session session, String[] fieldNames, ObjectId bo) throws ServerException, NetworkException, BusinessObjectException
   {
       
           return Calendar.load(session, fieldNames, bo);
       
   }
   /**
    * Calls Calendar.update directly, while updateObjects below passes options and the transaction
    * id to BOHelperBase.
    */
   public void update(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
   {
       Calendar.update(session, (Calendar[])alObjects.toArray(new Calendar[alObjects.size()]));
   }
   protected void updateObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
   { 
     BOHelperBase.updateObjects(session, (Calendar[])alObjects.toArray(new Calendar[alObjects.size()]),opt, txId);
   }
   
   public void delete(Session session, List alObjects) throws ServerException, NetworkException, BusinessObjectException
   {
       Calendar.delete(session, (Calendar[])alObjects.toArray(new Calendar[alObjects.size()]));
   }
   /**
    * Passes newParentId on to Calendar.delete. In contrast, deleteObjects below always passes null
    * as the replacement.
    */
   public void delete(Session session, List alObjects, ObjectId newParentId) throws ServerException, NetworkException, BusinessObjectException
   {
           Calendar.delete(session, (Calendar[])alObjects.toArray(new Calendar[alObjects.size()]), newParentId);
   }
   
   protected void deleteObjects(Session session, List alObjects, PRequestOptions opt, RemoteTXId txId) throws ServerException, NetworkException, BusinessObjectException
   {
         BOHelperBase.deleteObjectsWithReplacement(session, (Calendar[])alObjects.toArray(new Calendar[alObjects.size()]), null,opt, txId);
   }
   /**
    * Goes through fromRowSet, so a null or empty row set gives null here as well.
    */
   protected BusinessObject newBusinessObjectFromRowSet(Session session, PrmRowSet bor, int i) throws BusinessObjectException
   {
       return this.fromRowSet(session, bor, i);
   }
}

package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Static definition of the ProjectCalendar business object.
 */
public class ProjectCalendarDef extends StaticBusinessObjectDef
{
    /**
     * Serialization identifier for this definition class. Changing it makes instances serialized
     * under the current value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -316298955L;

    /**
    * ProjectCalendar business object name.
    */
    public static final String PROJECTCALENDAR_BO_NAME = "ProjectCalendar";

    /**
     * ProjectCalendar business object name (server).
     */
    public static final String PROJECTCALENDAR_SERVER_BO_NAME = "ProjectCalendar";

    /**
     * ProjectCalendar business object name (integration).
     */
    public static final String PROJECTCALENDAR_INTEGRATION_BO_NAME = "";

    /**
    * Database table backing this business object.
    */
    private static final String PROJECTCALENDAR_TABLE_NAME = "co_project_calendar";

    /**
    * Used to identify a mapping from this business object for use in ODS.
    */
    private static final String PROJECTCALENDAR_ODS_ATTR = null;

    /**
    * Used to indicate whether this business object has any custom columns.
    */
    private static final boolean PROJECTCALENDAR_CAN_HAVE_UDF = false;

    /**
    * Indicates whether this supports its own business object events.
    */
    private static final boolean PROJECTCALENDAR_SUPPORTS_EVENTS = false;

    /**
    * Indicates whether 'use new update rules' mode applies to fields of this business object.
    */
    private static final boolean PROJECTCALENDAR_USE_NEW_UPDATE_RULES = false;

    /**
    * Specifies the event group associated with this business object.
    */
    private static final String PROJECTCALENDAR_EVENT_GROUP = null;

    /**
    * Indicates if this object requires a calendar field.
    */
    private static final boolean PROJECTCALENDAR_REQUIRES_CALENDAR = false;

    /**
    * Field index for CalendarId property.
    */
    public static final int ID_CalendarId = 0;

    /**
    * CalendarId field.
    */
    public static final String FLD_CalendarId = "CalendarId";

    /**
    * Field index for ProjectCalendarId property.
    */
    public static final int ID_ProjectCalendarId = 1;

    /**
    * ProjectCalendarId field.
    */
    public static final String FLD_ProjectCalendarId = "ProjectCalendarId";

    /**
    * Field index for ProjectId property.
    */
    public static final int ID_ProjectId = 2;

    /**
    * ProjectId field.
    */
    public static final String FLD_ProjectId = "ProjectId";

    /**
    * Field index for CreateDate property.
    */
    public static final int ID_CreateDate = 3;

    /**
    * CreateDate field.
    */
    public static final String FLD_CreateDate = "CreateDate";

    /**
    * Field index for LastUpdateDate property.
    */
    public static final int ID_LastUpdateDate = 4;

    /**
    * LastUpdateDate field.
    */
    public static final String FLD_LastUpdateDate = "LastUpdateDate";

    /**
    * Field index for CreateUser property.
    */
    public static final int ID_CreateUser = 5;

    /**
    * CreateUser field.
    */
    public static final String FLD_CreateUser = "CreateUser";

    /**
    * Field index for LastUpdateUser property.
    */
    public static final int ID_LastUpdateUser = 6;

    /**
    * LastUpdateUser field.
    */
    public static final String FLD_LastUpdateUser = "LastUpdateUser";



    /**
    * Primary key field.
    */
    private static final int PROJECTCALENDAR_PK_FIELD = ID_ProjectCalendarId;

    /**
    * Parent key field.
    */
    private static final int PROJECTCALENDAR_PARENTKEY_FIELD = -1;

    /**
    * Project key field.
    */
    private static final int PROJECTCALENDAR_PROJECT_KEY = -1;

    /**
    * Foreign Key field.
    */
    private static final int PROJECTCALENDAR_FOREIGN_KEY = -1;

    /**
    * Fields required before creating a new ProjectCalendar.
    */
    private static final String[] PROJECTCALENDAR_REQ_FOR_CREATE = new String[] {
        FLD_ProjectId,
        FLD_CalendarId
    };

    /**
    * Filter applied to this business object.
    */
    private static final String PROJECTCALENDAR_BOFILTER = null;

    /**
     * JoinedObjects
     */
    private static final JoinedObjectDef[]
        PROJECTCALENDAR_JOINEDOBJECTS_DEF = new JoinedObjectDef[] {
    };

    /**
     * Field definitions strictly for the ProjectCalendar business object.
     *
     * @see com.pelsavia.bo.defs.FieldDef
     */
    private static final FieldDef[] PROJECTCALENDAR_FIELDS_DEF=new FieldDef[]{
        new FieldDef( ID_CalendarId,
                         FLD_CalendarId,
                         "=co_project_calendar.co_calendar_id",
                         4006,
                         FieldAccess.Full,
                         false,
                         true,
                         null,
                         null),
        new FieldDef( ID_ProjectCalendarId,
                         FLD_ProjectCalendarId,
                         "=co_project_calendar.co_project_calendar_id",
                         4006,
                         FieldAccess.Full,
                         false,
                         true,
                         null,
                         null),
        new FieldDef( ID_ProjectId,
                         FLD_ProjectId,
                         "=co_project_calendar.co_project_id",
                         4006,
                         FieldAccess.Full,
                         false,
                         true,
                         null,
                         null),
        new FieldDef( ID_CreateDate,
                         FLD_CreateDate,
                         "=co_project_calendar.create_ts",
                         4001,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         null),
        new FieldDef( ID_LastUpdateDate,
                         FLD_LastUpdateDate,
                         "=co_project_calendar.update_ts",
                         4001,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         null),
        new FieldDef( ID_CreateUser,
                         FLD_CreateUser,
                         "=co_project_calendar.create_user",
                         4010,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         null)
                         .setLengthRanges(null, 255),
        new FieldDef( ID_LastUpdateUser,
                         FLD_LastUpdateUser,
                         "=co_project_calendar.update_user",
                         4010,
                         FieldAccess.ReadOnly,
                         false,
                         false,
                         null,
                         null)
                         .setLengthRanges(null, 255)
    };


    /** fieldId by fieldName map  */
    private static final Map<String, Integer> PROJECTCALENDAR_FIELD_MAP
        = buildFieldNameToIndexMap(PROJECTCALENDAR_FIELDS_DEF);


    /** fieldId by integration fieldName map  */
    private static final Map<String, Integer>
        PROJECTCALENDAR_INTEGRATION_FIELD_MAP
            = buildIntegrationFieldNameToIndexMap(PROJECTCALENDAR_FIELDS_DEF);


    /** Cost Fields set */
    private static final Set<String> PROJECTCALENDAR_COST_FIELDS
            = Collections.unmodifiableSet(new HashSet<String>(7));


    /** Singleton instance */
    public static final ProjectCalendarDef PROJECTCALENDAR_DEF
        = new ProjectCalendarDef();


    /**
     * Gets the singleton instance of the ProjectCalendarDef.
     *
     * @return ProjectCalendarDef instance
     */
    public static ProjectCalendarDef getInstance()
    {
        // Returns the instance built once during class initialization. It is the same object as
        // PROJECTCALENDAR_DEF, and the private constructor allows no other.
        return PROJECTCALENDAR_DEF;
    }


    /** {@inheritDoc} */
    @Override
    public Set<String> getCostFields()
    {
        // This is always the same empty, unmodifiable set, since no ProjectCalendar field is a
        // cost field. The capacity of 7 matches the field count only. Adding to the returned set
        // throws UnsupportedOperationException.
        return PROJECTCALENDAR_COST_FIELDS;
    }


    /**
    * Default constructor.
    */
    private ProjectCalendarDef()
    {
        // Every array and map passed here is a static field declared above the singleton. Static
        // initializers run in textual order, so the singleton must stay after them or the
        // superclass would receive null. The primary key is ProjectCalendarId at index 1, not
        // CalendarId at index 0. PROJECTCALENDAR_PK_FIELD refers to it through its constant, so
        // reordering the IDs must keep that constant tied to ProjectCalendarId. ProjectId and
        // CalendarId must be set before a create. Each ID_ constant, 0 through 6, equals the
        // position of its FieldDef in the fields array.
        super(PROJECTCALENDAR_BO_NAME,
                PROJECTCALENDAR_SERVER_BO_NAME,
                PROJECTCALENDAR_INTEGRATION_BO_NAME,
                PROJECTCALENDAR_TABLE_NAME,
                false,
				false,
                PROJECTCALENDAR_PK_FIELD,
                PROJECTCALENDAR_PARENTKEY_FIELD,
                PROJECTCALENDAR_PROJECT_KEY,
                PROJECTCALENDAR_FOREIGN_KEY,
                PROJECTCALENDAR_FIELDS_DEF,
                PROJECTCALENDAR_FIELD_MAP,
                PROJECTCALENDAR_INTEGRATION_FIELD_MAP,
                PROJECTCALENDAR_JOINEDOBJECTS_DEF,
                PROJECTCALENDAR_REQ_FOR_CREATE,
                PROJECTCALENDAR_BOFILTER,
                PROJECTCALENDAR_CAN_HAVE_UDF,
                PROJECTCALENDAR_EVENT_GROUP,
                PROJECTCALENDAR_ODS_ATTR,
                PROJECTCALENDAR_REQUIRES_CALENDAR);

    }


    /** {@inheritDoc} */
    @Override
    public String toString()
    {
        // Yields the business object name in brackets, for example
        // BusinessObjectDef[ProjectCalendar].
        return "BusinessObjectDef[" + PROJECTCALENDAR_BO_NAME + "]";
    }

}

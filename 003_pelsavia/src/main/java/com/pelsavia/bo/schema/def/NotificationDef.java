/*
 * Describes the Notification business object as fixed metadata over the notification table. It
 * declares thirty-one fields with ordinal IDs 0 to 30 and their column expressions. It has no
 * joined objects, no required-on-create list, no integration attributes and no cost fields. The
 * static arrays and maps are initialized in declaration order, and then the single
 * NOTIFICATION_DEF instance passes them to the StaticBusinessObjectDef constructor. Unlike
 * NotebookTopicDef, the constructor assigns no sequence number or unique constraints after that
 * call. Callers reach the definition through getInstance or NOTIFICATION_DEF and address fields by
 * the ID_ and FLD_ constants.
 */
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
 * The private constructor together with NOTIFICATION_DEF keeps this to one shared definition
 * object.
 */
public class NotificationDef extends StaticBusinessObjectDef
{

    /**
     * Java serialization checks this value, so changing it makes instances serialized earlier
     * unreadable.
     */
    private static final long serialVersionUID = -1056625525L;

    /**
     * The object and server names are both Notification, and toString reads NOTIFICATION_BO_NAME;
     * the integration name is set separately below rather than reusing this value, as
     * NotebookTopicDef does.
     */
    static public final String NOTIFICATION_BO_NAME =                   "Notification";
    static public final String NOTIFICATION_SERVER_BO_NAME =            "Notification";
    static public final String NOTIFICATION_INTEGRATION_BO_NAME =       "";
    
    /**
     * Most column expressions are qualified with this table; WbsId, ProjectId, ActivityId and
     * ObsId instead read columns of projwbs, proj and task.
     */
    static private final String NOTIFICATION_TABLE_NAME =               "notification";
    static private final String NOTIFICATION_ODS_ATTR =                 null;

    /**
     * UDFs, events and the calendar requirement are all off, and the event group and ODS attribute
     * stay null to match.
     */
    static private final boolean NOTIFICATION_CAN_HAVE_UDF =            false;
    static private final boolean NOTIFICATION_SUPPORTS_EVENTS =         false;

    static private final String NOTIFICATION_EVENT_GROUP =              null;

    static private final boolean NOTIFICATION_REQUIRES_CALENDAR =       false;
    static private final boolean NOTIFICATION_USE_NEW_UPDATE_RULES =    false;

    /**
     * Each ID_ value equals the position of its FieldDef in NOTIFICATION_FIELDS_DEF and is that
     * FieldDef's first argument, from 0 here to 30 for Body; keep constants and array order
     * aligned when adding a field.
     */
    static public final int     ID_NotificationId =                     0;
    static public final String  FLD_NotificationId =                    "NotificationId";

    static public final int     ID_NotificationType =                   1;
    static public final String  FLD_NotificationType =                  "NotificationType";

    static public final int     ID_WbsId =                              2;
    static public final String  FLD_WbsId =                             "WbsId";

    static public final int     ID_ProjectId =                          3;
    static public final String  FLD_ProjectId =                         "ProjectId";

    static public final int     ID_ActivityId =                         4;
    static public final String  FLD_ActivityId =                        "ActivityId";

    static public final int     ID_ObsId =                              5;
    static public final String  FLD_ObsId =                             "ObsId";

    static public final int     ID_NotificationPriority =               6;
    static public final String  FLD_NotificationPriority =              "NotificationPriority";

    static public final int     ID_CurrentUserId =                      7;
    static public final String  FLD_CurrentUserId =                     "CurrentUserId";

    static public final int     ID_IssueName =                          8;
    static public final String  FLD_IssueName =                         "IssueName";

    static public final int     ID_IssueOwnerName =                     9;
    static public final String  FLD_IssueOwnerName =                    "IssueOwnerName";

    static public final int     ID_Adding =                             10;
    static public final String  FLD_Adding =                            "Adding";

    /**
     * ResolveDate and DateInitiated (ID 27) are the only fields declared with code 4001, the code
     * NotebookTopicDef gives CreateDate and LastUpdateDate. EventStartTime (16) and ProjectStart
     * (20) use 4010 like the remaining fields.
     */
    static public final int     ID_ResolveDate =                        11;
    static public final String  FLD_ResolveDate =                       "ResolveDate";

    static public final int     ID_URLLink =                            12;
    static public final String  FLD_URLLink =                           "URLLink";

    static public final int     ID_OwnerType =                          13;
    static public final String  FLD_OwnerType =                         "OwnerType";

    static public final int     ID_OwnerId =                            14;
    static public final String  FLD_OwnerId =                           "OwnerId";

    static public final int     ID_EventName =                          15;
    static public final String  FLD_EventName =                         "EventName";

    static public final int     ID_EventStartTime =                     16;
    static public final String  FLD_EventStartTime =                    "EventStartTime";

    static public final int     ID_EventDuration =                      17;
    static public final String  FLD_EventDuration =                     "EventDuration";

    static public final int     ID_EventLocation =                      18;
    static public final String  FLD_EventLocation =                     "EventLocation";

    static public final int     ID_EventHost =                          19;
    static public final String  FLD_EventHost =                         "EventHost";

    static public final int     ID_ProjectStart =                       20;
    static public final String  FLD_ProjectStart =                      "ProjectStart";

    static public final int     ID_ProjectStatus =                      21;
    static public final String  FLD_ProjectStatus =                     "ProjectStatus";

    static public final int     ID_ProjectName =                        22;
    static public final String  FLD_ProjectName =                       "ProjectName";

    static public final int     ID_WorkgroupName =                      23;
    static public final String  FLD_WorkgroupName =                     "WorkgroupName";

    static public final int     ID_ProjectOwner =                       24;
    static public final String  FLD_ProjectOwner =                      "ProjectOwner";

    static public final int     ID_RequestName =                        25;
    static public final String  FLD_RequestName =                       "RequestName";

    static public final int     ID_Initiator =                          26;
    static public final String  FLD_Initiator =                         "Initiator";

    static public final int     ID_DateInitiated =                      27;
    static public final String  FLD_DateInitiated =                     "DateInitiated";

    static public final int     ID_StageParticipants =                  28;
    static public final String  FLD_StageParticipants =                 "StageParticipants";

    static public final int     ID_Subject =                            29;
    static public final String  FLD_Subject =                           "Subject";

    static public final int     ID_Body =                               30;
    static public final String  FLD_Body =                              "Body";

    /**
     * Index 0 makes NotificationId the primary key.
     */
    static private final int    NOTIFICATION_PK_FIELD =                 0;

    /**
     * -1 lies outside the field range 0 to 30, so no field is given as parent, project or foreign
     * key.
     */
    static private final int    NOTIFICATION_PARENTKEY_FIELD =          -1;
    static private final int    NOTIFICATION_PROJECT_KEY =              -1;
    static private final int    NOTIFICATION_FOREIGN_KEY =              -1;

    /**
     * A null reference rather than an array, so no field list is passed as required on create;
     * NotebookTopicDef passes a one-element array here.
     */
    static private final String[] NOTIFICATION_REQ_FOR_CREATE =         null;
    static private final String   NOTIFICATION_BOFILTER =               null;

    /**
     * An empty array, not null, so no joins are declared, even though four field expressions read
     * columns of projwbs, proj and task.
     */
    static private final JoinedObjectDef[] NOTIFICATION_JOINEDOBJECTS_DEF = {
    };

    /**
     * Entries follow ID order. Every entry uses FieldAccess.None, the same false,false flags and
     * null trailing arguments. None sets a default, a length range or integration attributes, so
     * values are neither defaulted nor length-limited here.
     */
    static private final FieldDef[] NOTIFICATION_FIELDS_DEF = {
        new FieldDef( ID_NotificationId, FLD_NotificationId, "=notification.notification_id", 4006, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_NotificationType, FLD_NotificationType, "=notification.notification_type", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_WbsId, FLD_WbsId, "=projwbs.wbs_id", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_ProjectId, FLD_ProjectId, "=proj.proj_id", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_ActivityId, FLD_ActivityId, "=task.task_id", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_ObsId, FLD_ObsId, "=projwbs.obs_id", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_NotificationPriority, FLD_NotificationPriority, "=notification.notification_priority", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_CurrentUserId, FLD_CurrentUserId, "=notification.current_userid", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_IssueName, FLD_IssueName, "=notification.issue_name", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_IssueOwnerName, FLD_IssueOwnerName, "=notification.issue_owner", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_Adding, FLD_Adding, "=notification.adding", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_ResolveDate, FLD_ResolveDate, "=notification.resolution_date", 4001, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_URLLink, FLD_URLLink, "=notification.url_link", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_OwnerType, FLD_OwnerType, "=notification.owner_type", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_OwnerId, FLD_OwnerId, "=notification.owner_id", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_EventName, FLD_EventName, "=notification.event_name", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_EventStartTime, FLD_EventStartTime, "=notification.event_starttime", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_EventDuration, FLD_EventDuration, "=notification.event_duration", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_EventLocation, FLD_EventLocation, "=notification.event_location", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_EventHost, FLD_EventHost, "=notification.event_host", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_ProjectStart, FLD_ProjectStart, "=notification.project_start", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_ProjectStatus, FLD_ProjectStatus, "=notification.project_status", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_ProjectName, FLD_ProjectName, "=notification.project_name", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_WorkgroupName, FLD_WorkgroupName, "=notification.workgroup_name", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_ProjectOwner, FLD_ProjectOwner, "=notification.project_owner", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_RequestName, FLD_RequestName, "=notification.request_name", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_Initiator, FLD_Initiator, "=notification.initiator", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_DateInitiated, FLD_DateInitiated, "=notification.date_initiated", 4001, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_StageParticipants, FLD_StageParticipants, "=notification.stage_participants", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_Subject, FLD_Subject, "=notification.subject", 4010, 
            FieldAccess.None, false, false, null, null
        ), 

        new FieldDef( ID_Body, FLD_Body, "=notification.body", 4010, 
            FieldAccess.None, false, false, null, null
        )
    };

    /**
     * Built from the field array, so it has to stay below NOTIFICATION_FIELDS_DEF, because static
     * initializers run top to bottom.
     */
    static private final Map<String,Integer> NOTIFICATION_FIELD_MAP =               buildFieldNameToIndexMap(NOTIFICATION_FIELDS_DEF);
    /**
     * Derived from the same array, although no field here carries integration attributes.
     */
    static private final Map<String,Integer> NOTIFICATION_INTEGRATION_FIELD_MAP =   buildIntegrationFieldNameToIndexMap(NOTIFICATION_FIELDS_DEF);

    /**
     * No element is ever added to cfs before it is wrapped, so this set stays empty and rejects
     * modification; the capacity 31 only sizes the HashSet.
     */
    static private final Set<String> NOTIFICATION_COST_FIELDS;
    static {
        Set<String> cfs = new HashSet<String>(31);
        NOTIFICATION_COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    /**
     * Created after every static array and map above, so the constructor receives initialized
     * values; placed earlier, it would hand nulls to the superclass.
     */
    static public final NotificationDef NOTIFICATION_DEF = new NotificationDef();

    /**
     * Returns the one shared instance; the private constructor prevents any other.
     */
    static public NotificationDef getInstance() { return NOTIFICATION_DEF; }

    /**
     * Returns the empty unmodifiable set from the static block, so this object reports no cost
     * fields.
     */
    @Override
    public Set<String> getCostFields() { return NOTIFICATION_COST_FIELDS; }


    
    /**
     * Runs once, from the NOTIFICATION_DEF initializer; apart from super it does nothing, so
     * m_sequenceNumber and m_uniqueConstraints are left as the superclass leaves them.
     */
    private NotificationDef() {
        
        // Arguments must follow the superclass parameter order; many are ints or booleans of the
        // same type, so a swap would still compile.
        super(
            NOTIFICATION_BO_NAME, 
            NOTIFICATION_SERVER_BO_NAME, 
            NOTIFICATION_INTEGRATION_BO_NAME, 
            NOTIFICATION_TABLE_NAME, 
            NOTIFICATION_CAN_HAVE_UDF, 
            NOTIFICATION_SUPPORTS_EVENTS, 
            NOTIFICATION_PK_FIELD, 
            NOTIFICATION_PARENTKEY_FIELD, 
            NOTIFICATION_PROJECT_KEY, 
            NOTIFICATION_FOREIGN_KEY, 
            NOTIFICATION_FIELDS_DEF, 
            NOTIFICATION_FIELD_MAP, 
            NOTIFICATION_INTEGRATION_FIELD_MAP, 
            NOTIFICATION_JOINEDOBJECTS_DEF, 
            NOTIFICATION_REQ_FOR_CREATE, 
            NOTIFICATION_BOFILTER, 
            NOTIFICATION_REQUIRES_CALENDAR, 
            NOTIFICATION_EVENT_GROUP, 
            NOTIFICATION_ODS_ATTR, 
            NOTIFICATION_USE_NEW_UPDATE_RULES
        );
        
    
    }

    /**
     * Gives BusinessObjectDef[Notification].
     */
    @Override
    public String toString() { return("BusinessObjectDef[" + NOTIFICATION_BO_NAME + "]"); }
}

/*
 * Builds the reflection tables and persistence entry points that let generic client code read,
 * write, load, create, update and delete Activity business objects. The constructor runs once per
 * helper and fills parallel tables: 189 getter Methods with a type code each, looked up by field
 * name through v, and 66 setter Methods with a type code each, looked up through B, plus default
 * values, foreign-key-to-type maps and related-type registrations made through the inherited a and
 * b calls. The methods after the constructor are thin delegations. Forms without request options
 * call static methods on Activity or methods on a parent object, while forms taking
 * PRequestOptions and RemoteTXId call BOHelperBase.a overloads with ActivityDef.ACTIVITY_DEF and
 * Activity's field lists. Loading by parent chooses its path from the parent's runtime type and
 * throws BusinessObjectException for any parent type it does not test for.
 */
package com.pelsavia.integration.client.bo.helper;

import com.pelsavia.ServerException;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.defs.BusinessObjectDef;
import com.pelsavia.bo.schema.def.ActivityDef;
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
import com.pelsavia.integration.client.bo.enm.ActivityStatus;
import com.pelsavia.integration.client.bo.enm.ActivityType;
import com.pelsavia.integration.client.bo.enm.ConstraintType;
import com.pelsavia.integration.client.bo.enm.DurationType;
import com.pelsavia.integration.client.bo.enm.EnumType;
import com.pelsavia.integration.client.bo.enm.LevelingPriority;
import com.pelsavia.integration.client.bo.enm.PercentCompleteType;
import com.pelsavia.integration.client.bo.enm.ReviewStatus;
import com.pelsavia.integration.client.bo.object.Activity;
import com.pelsavia.integration.client.bo.object.ActivityCode;
import com.pelsavia.integration.client.bo.object.ActivityCodeAssignment;
import com.pelsavia.integration.client.bo.object.ActivityComment;
import com.pelsavia.integration.client.bo.object.ActivityExpense;
import com.pelsavia.integration.client.bo.object.ActivityNote;
import com.pelsavia.integration.client.bo.object.ActivityOwner;
import com.pelsavia.integration.client.bo.object.ActivityPeriodActual;
import com.pelsavia.integration.client.bo.object.ActivityRisk;
import com.pelsavia.integration.client.bo.object.ActivityStep;
import com.pelsavia.integration.client.bo.object.BaselineProject;
import com.pelsavia.integration.client.bo.object.Calendar;
import com.pelsavia.integration.client.bo.object.Project;
import com.pelsavia.integration.client.bo.object.ProjectDocument;
import com.pelsavia.integration.client.bo.object.ProjectIssue;
import com.pelsavia.integration.client.bo.object.Relationship;
import com.pelsavia.integration.client.bo.object.Resource;
import com.pelsavia.integration.client.bo.object.ResourceAssignment;
import com.pelsavia.integration.client.bo.object.ResourceAssignmentPeriodActual;
import com.pelsavia.integration.client.bo.object.WBS;
import com.pelsavia.integration.network.NetworkException;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;

/**
 * Helper methods for the Activity business object.
 */


public class ActivityHelper extends BOHelperImpl implements InternalBOHelper<Activity>{
    

    /**
     * Type codes stored beside each getter in A and each setter in D; a single int is all that
     * records a field's kind at a given index, so the values must stay distinct from each other
     * and from the enum codes further down. The plain codes all fall between 1 and 13.
     */
    private static final int TYPE_STRING  = 12;
    private static final int TYPE_INT     = 9;
    private static final int TYPE_FLOAT   = 5;
    private static final int TYPE_DATE    = 4;
    private static final int TYPE_OBJECTID= 10;
    private static final int TYPE_BOOLEAN = 2;
    private static final int TYPE_MONEY   = 3;
    private static final int TYPE_DURATION= 6;
    private static final int TYPE_PERCENT = 11;
    /**
     * Start and finish dates get codes of their own, apart from TYPE_DATE: the tables tag
     * start-side dates such as PlannedStartDate, DataDate and SuspendDate with TYPE_STARTDATE and
     * finish-side dates such as PlannedFinishDate and ResumeDate with TYPE_FINISHDATE, while
     * constraint, create and last-update dates use plain TYPE_DATE.
     */
    private static final int TYPE_STARTDATE  = 1;
    private static final int TYPE_FINISHDATE = 7;
    /**
     * Every Units field in the tables below, including variances such as LaborUnitsVariance and
     * AccountingVarianceLaborUnits, carries this code, whereas cost amounts carry TYPE_MONEY and
     * performance and variance indexes carry TYPE_FLOAT.
     */
    private static final int TYPE_QUANTITY= 13;
    
    //ENUMS
    private static final int TYPE_ENUM_CONSTRAINTTYPE = 107;
    /**
     * Enum codes are all above 100, so none can be confused with a plain code. Each of the seven
     * is used both as a getter code in A and a setter code in D, and each matching setter is
     * looked up with its own EnumType subclass as the parameter type rather than with a shared
     * inherited parameter array.
     */
    private static final int TYPE_ENUM_ACTIVITYSTATUS = 101;
    private static final int TYPE_ENUM_ACTIVITYTYPE = 102;
    private static final int TYPE_ENUM_PERCENTCOMPLETETYPE = 121;
    private static final int TYPE_ENUM_REVIEWSTATUS = 129;
    private static final int TYPE_ENUM_DURATIONTYPE = 111;
    private static final int TYPE_ENUM_LEVELINGPRIORITY = 117;

    // Sets up the field metadata, getter and setter tables for Activity
    ActivityHelper() throws BusinessObjectException
    {
        // Hands the type name "Activity" and three flags to BOHelperImpl before anything else
        // runs; every table in this constructor is filled only after the superclass constructor
        // has returned.
        super("Activity", true, true, false);
        Q = false;
        X = true;
        x.add("ObjectId");
        L = "Activities";
        M = "Project";
        // N is set to the field name "Id", the same field that is paired with
        // "MaxActivityIdLength" in ae further down and that has getter index 14 and setter index
        // 7.
        N = "Id";
        O = "Activity";

        // Default values
        ah.put("Status","Not Started");
        ah.put("DurationType","Fixed Duration and Units/Time");
        ah.put("Type","Task Dependent");
        ah.put("LevelingPriority","Normal");
        ah.put("ReviewStatus","OK");
        ah.put("PercentCompleteType","Duration");

        // Getter tables sized 189: v maps a field name to an index, z holds the getter at that
        // index and A its type code. Indices 0 through 188 are all used below, so adding a getter
        // means raising all three sizes together; otherwise the new z or A store throws
        // ArrayIndexOutOfBoundsException. The HashMap argument is only an initial capacity, not a
        // limit.
        v = new HashMap<>(189);
        z = new Method[189];
        A = new int[189];

        // Setter tables sized 66 (indices 0 through 65) with an index space of their own: B maps a
        // field name to a setter index, C holds the setter and D its type code. Status, for
        // example, is index 80 in v but index 48 in B, so an index taken from v must never be used
        // against C or D.
        B = new HashMap<>(66);
        C = new Method[66];
        D = new int[66];

        // G maps each foreign-key field to the name of the business object type it refers to; ag
        // further down is given the same four pairs.
        G.put("CalendarObjectId","Calendar");
        G.put("PrimaryResourceObjectId","Resource");
        G.put("ProjectObjectId","Project");
        G.put("WBSObjectId","WBS");


        // ResourceAssignment, ActivityExpense, ActivityNote, ActivityStep, ProjectDocument and
        // Relationship are each passed to both a, with a load-named method, and b, with a
        // delete-named method. Every other type registered from here on is passed only to a.
        a("ResourceAssignment","loadResourceAssignments");
        b("ResourceAssignment","deleteResourceAssignments");

        a("ActivityExpense","loadActivityExpenses");
        b("ActivityExpense","deleteActivityExpenses");

        a("ActivityNote","loadActivityNotes");
        b("ActivityNote","deleteActivityNotes");

        a("ActivityStep","loadActivitySteps");
        b("ActivityStep","deleteActivitySteps");

        // ActivityPeriodActual is passed only to a with its load-named method; no b call follows
        // it, unlike the pairs on either side.
        a("ActivityPeriodActual","loadActivityPeriodActuals");

        a("ProjectDocument","loadProjectDocuments");
        b("ProjectDocument","deleteProjectDocuments");

        // Relationship is passed twice to a and twice to b, predecessor method names first and
        // successor names second, so the same type name reaches each inherited call with two
        // different method names.
        a("Relationship","loadPredecessorRelationships");
        b("Relationship","deletePredecessorRelationships");

        a("Relationship","loadSuccessorRelationships");
        b("Relationship","deleteSuccessorRelationships");

        // Project, Calendar and WBS are registered with singular loader names, matching the single
        // foreign keys ProjectObjectId, CalendarObjectId and WBSObjectId that G maps to those same
        // type names.
        a("Project","loadProject");

        a("Calendar","loadCalendar");

        a("ActivityOwner","loadActivityOwner");

        a("ProjectIssue","loadProjectIssues");

        a("WBS","loadWBS");

        a("ActivityCodeAssignment","loadActivityCodeAssignments");

        // UDFValue has no import and no foreign key in this file; it appears only as a type-name
        // string paired with the loader name loadUDFValues.
        a("UDFValue","loadUDFValues");

        a("ActivityRisk","loadActivityRisks");

        H = new String[]{"ProjectObjectId", "WBSObjectId"};
        I = new String[][]{{"WBSObjectId"},{"ProjectObjectId"}};
        
        // J holds the two foreign keys of G that are not in H, so G's four keys split between H
        // and J with none shared: ProjectObjectId and WBSObjectId in H, CalendarObjectId and
        // PrimaryResourceObjectId in J.
        J = new String[]{"CalendarObjectId", "PrimaryResourceObjectId"};

        // ae receives a two-element String array that pairs the Id field with the name
        // MaxActivityIdLength; Id is both readable (getter 14) and writable (setter 7).
        ae.add(new String[]{"Id", "MaxActivityIdLength"});

        // ag gets the same four field-to-type pairs as G, added in a different order.
        ag.put("PrimaryResourceObjectId","Resource");
        ag.put("CalendarObjectId","Calendar");
        ag.put("WBSObjectId","WBS");
        ag.put("ProjectObjectId","Project");
        
       
        // Every getMethod lookup below runs against this Class object; Class.getMethod finds only
        // public methods, including inherited public ones, so each getter and setter named here
        // must be public on Activity or one of its supertypes.
        final Class CLASS_ACTIVITY = Activity.class;
        
        // All lookups share one try block, so the first getter or setter name that Activity does
        // not declare publicly aborts construction with a BusinessObjectException; the tables are
        // left partly filled, but the constructor throws and no helper object reaches a caller.
        try {
            // Load fields for the Activity object
            z[0] = CLASS_ACTIVITY.getMethod("getObjectId", (Class[]) null);
            A[0] = TYPE_OBJECTID;
            // Each getter entry writes one index into z, A and v. Worked lookup: v.get("ObjectId")
            // gives 0, z[0] is getObjectId and A[0] is TYPE_OBJECTID. Reusing an index by mistake
            // would silently overwrite an earlier z and A slot while both names still map to it in
            // v.
            v.put( "ObjectId", new Integer (0));
            
            // Passing (Class[]) null to getMethod counts as an empty parameter list, so each
            // lookup finds the no-argument getter; the cast makes the null an array argument
            // rather than an ambiguous varargs null.
            z[1] = CLASS_ACTIVITY.getMethod("getWBSObjectId", (Class[]) null);
            A[1] = TYPE_OBJECTID;
            // The getter index and setter index agree for ObjectId (0 and 0) and WBSObjectId (1
            // and 1) but differ from the next field on: ProjectObjectId is 4 here and 2 in B.
            v.put( "WBSObjectId", new Integer (1));
            
            z[2] = CLASS_ACTIVITY.getMethod("getWBSName", (Class[]) null);
            A[2] = TYPE_STRING;
            // WBSName and WBSCode occupy getter slots 2 and 3 but have no entry in B, so a setter
            // lookup for either name in that HashMap returns null.
            v.put( "WBSName", new Integer (2));
            
            z[3] = CLASS_ACTIVITY.getMethod("getWBSCode", (Class[]) null);
            A[3] = TYPE_STRING;
            v.put( "WBSCode", new Integer (3));
            
            z[4] = CLASS_ACTIVITY.getMethod("getProjectObjectId", (Class[]) null);
            A[4] = TYPE_OBJECTID;
            // ProjectObjectId is readable here at index 4, writable at setter index 2, appears in
            // G, ag, H and I, and is among the names added to y at the end of the constructor.
            v.put( "ProjectObjectId", new Integer (4));
            
            z[5] = CLASS_ACTIVITY.getMethod("getProjectId", (Class[]) null);
            A[5] = TYPE_STRING;
            // ProjectId and ProjectName are getter-only strings; only the ObjectId key of the
            // project is writable.
            v.put( "ProjectId", new Integer (5));
            
            z[6] = CLASS_ACTIVITY.getMethod("getProjectName", (Class[]) null);
            A[6] = TYPE_STRING;
            v.put( "ProjectName", new Integer (6));
            
            z[7] = CLASS_ACTIVITY.getMethod("getCalendarObjectId", (Class[]) null);
            A[7] = TYPE_OBJECTID;
            // CalendarObjectId is writable through setter index 3; the CalendarName beside it has
            // a getter only.
            v.put( "CalendarObjectId", new Integer (7));
            
            z[8] = CLASS_ACTIVITY.getMethod("getCalendarName", (Class[]) null);
            A[8] = TYPE_STRING;
            v.put( "CalendarName", new Integer (8));
            
            z[9] = CLASS_ACTIVITY.getMethod("getPrimaryResourceObjectId", (Class[]) null);
            A[9] = TYPE_OBJECTID;
            // PrimaryResourceObjectId is writable through setter index 4, while
            // PrimaryResourceName and PrimaryResourceId after it are getter-only strings.
            v.put( "PrimaryResourceObjectId", new Integer (9));
            
            z[10] = CLASS_ACTIVITY.getMethod("getPrimaryResourceName", (Class[]) null);
            A[10] = TYPE_STRING;
            v.put( "PrimaryResourceName", new Integer (10));
            
            z[11] = CLASS_ACTIVITY.getMethod("getPrimaryResourceId", (Class[]) null);
            A[11] = TYPE_STRING;
            v.put( "PrimaryResourceId", new Integer (11));
            
            z[12] = CLASS_ACTIVITY.getMethod("getName", (Class[]) null);
            A[12] = TYPE_STRING;
            // Name is getter 12 and setter 5; its setter is looked up with l, the parameter
            // argument shared by every String setter (Name, Id, GUID, NotesToResources, Feedback).
            v.put( "Name", new Integer (12));
            
            z[13] = CLASS_ACTIVITY.getMethod("getType", (Class[]) null);
            A[13] = TYPE_ENUM_ACTIVITYTYPE;
            // Type is getter 13 and setter 6, both tagged with the ActivityType enum code; its
            // default in ah is the string "Task Dependent".
            v.put( "Type", new Integer (13));
            
            z[14] = CLASS_ACTIVITY.getMethod("getId", (Class[]) null);
            A[14] = TYPE_STRING;
            // Id is getter 14 and setter 7, and is the same name given to N and paired with
            // MaxActivityIdLength in ae.
            v.put( "Id", new Integer (14));
            
            z[15] = CLASS_ACTIVITY.getMethod("getAutoComputeActuals", (Class[]) null);
            A[15] = TYPE_BOOLEAN;
            // AutoComputeActuals is getter 15 and setter 8; its setter, like the IsNewFeedback
            // setter, is looked up with b, the parameter argument used for every boolean setter.
            v.put( "AutoComputeActuals", new Integer (15));
            
            z[16] = CLASS_ACTIVITY.getMethod("getLevelingPriority", (Class[]) null);
            A[16] = TYPE_ENUM_LEVELINGPRIORITY;
            // LevelingPriority is getter 16 and setter 9; its default string in ah is "Normal".
            v.put( "LevelingPriority", new Integer (16));
            
            z[17] = CLASS_ACTIVITY.getMethod("getReviewStatus", (Class[]) null);
            A[17] = TYPE_ENUM_REVIEWSTATUS;
            // ReviewStatus is getter 17 and setter 10; its default in ah is "OK".
            v.put( "ReviewStatus", new Integer (17));
            
            z[18] = CLASS_ACTIVITY.getMethod("getReviewFinishDate", (Class[]) null);
            A[18] = TYPE_FINISHDATE;
            // ReviewFinishDate is tagged as a finish date but has no setter, so it can only be
            // read through this table.
            v.put( "ReviewFinishDate", new Integer (18));
            
            z[19] = CLASS_ACTIVITY.getMethod("getIsNewFeedback", (Class[]) null);
            A[19] = TYPE_BOOLEAN;
            v.put( "IsNewFeedback", new Integer (19));
            
            z[20] = CLASS_ACTIVITY.getMethod("getDataDate", (Class[]) null);
            A[20] = TYPE_STARTDATE;
            // DataDate is tagged TYPE_STARTDATE though its name has no "Start"; it is getter-only.
            v.put( "DataDate", new Integer (20));
            
            z[21] = CLASS_ACTIVITY.getMethod("getHasFutureBucketData", (Class[]) null);
            A[21] = TYPE_BOOLEAN;
            v.put( "HasFutureBucketData", new Integer (21));
            
            z[22] = CLASS_ACTIVITY.getMethod("getPlannedStartDate", (Class[]) null);
            A[22] = TYPE_STARTDATE;
            // PlannedStartDate is setter 12, looked up with a; every TYPE_STARTDATE setter uses a
            // and every TYPE_FINISHDATE setter uses g, so the parameter argument always follows
            // the type code.
            v.put( "PlannedStartDate", new Integer (22));
            
            z[23] = CLASS_ACTIVITY.getMethod("getPlannedFinishDate", (Class[]) null);
            A[23] = TYPE_FINISHDATE;
            v.put( "PlannedFinishDate", new Integer (23));
            
            z[24] = CLASS_ACTIVITY.getMethod("getPlannedDuration", (Class[]) null);
            A[24] = TYPE_DURATION;
            // PlannedDuration is setter 14, looked up with f, the argument used for every
            // TYPE_DURATION setter.
            v.put( "PlannedDuration", new Integer (24));
            
            z[25] = CLASS_ACTIVITY.getMethod("getPlannedLaborUnits", (Class[]) null);
            A[25] = TYPE_QUANTITY;
            // PlannedLaborUnits is setter 15 with parameter argument m, shared by every
            // TYPE_QUANTITY setter.
            v.put( "PlannedLaborUnits", new Integer (25));
            
            z[26] = CLASS_ACTIVITY.getMethod("getPlannedNonLaborUnits", (Class[]) null);
            A[26] = TYPE_QUANTITY;
            v.put( "PlannedNonLaborUnits", new Integer (26));
            
            z[27] = CLASS_ACTIVITY.getMethod("getPlannedTotalUnits", (Class[]) null);
            A[27] = TYPE_QUANTITY;
            // PlannedTotalUnits has only a getter, whereas PlannedLaborUnits and
            // PlannedNonLaborUnits are writable at setter indices 15 and 16.
            v.put( "PlannedTotalUnits", new Integer (27));
            
            z[28] = CLASS_ACTIVITY.getMethod("getPlannedLaborCost", (Class[]) null);
            A[28] = TYPE_MONEY;
            // PlannedLaborCost is setter 17 with parameter argument c, shared by every TYPE_MONEY
            // setter.
            v.put( "PlannedLaborCost", new Integer (28));
            
            z[29] = CLASS_ACTIVITY.getMethod("getPlannedNonLaborCost", (Class[]) null);
            A[29] = TYPE_MONEY;
            v.put( "PlannedNonLaborCost", new Integer (29));
            
            z[30] = CLASS_ACTIVITY.getMethod("getPlannedMaterialCost", (Class[]) null);
            A[30] = TYPE_MONEY;
            // PlannedMaterialCost and PlannedTotalCost after it are getter-only; among planned
            // costs only labor and nonlabor have setters.
            v.put( "PlannedMaterialCost", new Integer (30));
            
            z[31] = CLASS_ACTIVITY.getMethod("getPlannedTotalCost", (Class[]) null);
            A[31] = TYPE_MONEY;
            v.put( "PlannedTotalCost", new Integer (31));
            
            z[32] = CLASS_ACTIVITY.getMethod("getActualStartDate", (Class[]) null);
            A[32] = TYPE_STARTDATE;
            // ActualStartDate is setter 19; ActualFinishDate and ActualDuration follow as setters
            // 20 and 21.
            v.put( "ActualStartDate", new Integer (32));
            
            z[33] = CLASS_ACTIVITY.getMethod("getActualFinishDate", (Class[]) null);
            A[33] = TYPE_FINISHDATE;
            v.put( "ActualFinishDate", new Integer (33));
            
            z[34] = CLASS_ACTIVITY.getMethod("getActualDuration", (Class[]) null);
            A[34] = TYPE_DURATION;
            v.put( "ActualDuration", new Integer (34));
            
            z[35] = CLASS_ACTIVITY.getMethod("getActualLaborUnits", (Class[]) null);
            A[35] = TYPE_QUANTITY;
            v.put( "ActualLaborUnits", new Integer (35));
            
            z[36] = CLASS_ACTIVITY.getMethod("getActualNonLaborUnits", (Class[]) null);
            A[36] = TYPE_QUANTITY;
            v.put( "ActualNonLaborUnits", new Integer (36));
            
            z[37] = CLASS_ACTIVITY.getMethod("getActualTotalUnits", (Class[]) null);
            A[37] = TYPE_QUANTITY;
            v.put( "ActualTotalUnits", new Integer (37));
            
            z[38] = CLASS_ACTIVITY.getMethod("getActualLaborCost", (Class[]) null);
            A[38] = TYPE_MONEY;
            v.put( "ActualLaborCost", new Integer (38));
            
            z[39] = CLASS_ACTIVITY.getMethod("getActualNonLaborCost", (Class[]) null);
            A[39] = TYPE_MONEY;
            v.put( "ActualNonLaborCost", new Integer (39));
            
            z[40] = CLASS_ACTIVITY.getMethod("getActualMaterialCost", (Class[]) null);
            A[40] = TYPE_MONEY;
            v.put( "ActualMaterialCost", new Integer (40));
            
            z[41] = CLASS_ACTIVITY.getMethod("getActualTotalCost", (Class[]) null);
            A[41] = TYPE_MONEY;
            v.put( "ActualTotalCost", new Integer (41));
            
            z[42] = CLASS_ACTIVITY.getMethod("getActualThisPeriodLaborCost", (Class[]) null);
            A[42] = TYPE_MONEY;
            // ActualThisPeriodLaborCost and ActualThisPeriodNonLaborCost are writable at setter
            // indices 26 and 27; both are also names in y.
            v.put( "ActualThisPeriodLaborCost", new Integer (42));
            
            z[43] = CLASS_ACTIVITY.getMethod("getActualThisPeriodNonLaborCost", (Class[]) null);
            A[43] = TYPE_MONEY;
            v.put( "ActualThisPeriodNonLaborCost", new Integer (43));
            
            z[44] = CLASS_ACTIVITY.getMethod("getActualThisPeriodMaterialCost", (Class[]) null);
            A[44] = TYPE_MONEY;
            // ActualThisPeriodMaterialCost has no setter, unlike the labor and nonlabor
            // this-period costs just above it.
            v.put( "ActualThisPeriodMaterialCost", new Integer (44));
            
            z[45] = CLASS_ACTIVITY.getMethod("getRemainingEarlyStartDate", (Class[]) null);
            A[45] = TYPE_STARTDATE;
            // The four Remaining early and late dates at getter indices 45 to 48 are all writable,
            // at setter indices 28 to 31.
            v.put( "RemainingEarlyStartDate", new Integer (45));
            
            z[46] = CLASS_ACTIVITY.getMethod("getRemainingEarlyFinishDate", (Class[]) null);
            A[46] = TYPE_FINISHDATE;
            v.put( "RemainingEarlyFinishDate", new Integer (46));
            
            z[47] = CLASS_ACTIVITY.getMethod("getRemainingLateStartDate", (Class[]) null);
            A[47] = TYPE_STARTDATE;
            v.put( "RemainingLateStartDate", new Integer (47));
            
            z[48] = CLASS_ACTIVITY.getMethod("getRemainingLateFinishDate", (Class[]) null);
            A[48] = TYPE_FINISHDATE;
            v.put( "RemainingLateFinishDate", new Integer (48));
            
            z[49] = CLASS_ACTIVITY.getMethod("getRemainingDuration", (Class[]) null);
            A[49] = TYPE_DURATION;
            v.put( "RemainingDuration", new Integer (49));
            
            z[50] = CLASS_ACTIVITY.getMethod("getRemainingLaborUnits", (Class[]) null);
            A[50] = TYPE_QUANTITY;
            v.put( "RemainingLaborUnits", new Integer (50));
            
            z[51] = CLASS_ACTIVITY.getMethod("getRemainingNonLaborUnits", (Class[]) null);
            A[51] = TYPE_QUANTITY;
            v.put( "RemainingNonLaborUnits", new Integer (51));
            
            z[52] = CLASS_ACTIVITY.getMethod("getRemainingTotalUnits", (Class[]) null);
            A[52] = TYPE_QUANTITY;
            v.put( "RemainingTotalUnits", new Integer (52));
            
            z[53] = CLASS_ACTIVITY.getMethod("getRemainingLaborCost", (Class[]) null);
            A[53] = TYPE_MONEY;
            v.put( "RemainingLaborCost", new Integer (53));
            
            z[54] = CLASS_ACTIVITY.getMethod("getRemainingNonLaborCost", (Class[]) null);
            A[54] = TYPE_MONEY;
            v.put( "RemainingNonLaborCost", new Integer (54));
            
            z[55] = CLASS_ACTIVITY.getMethod("getRemainingMaterialCost", (Class[]) null);
            A[55] = TYPE_MONEY;
            v.put( "RemainingMaterialCost", new Integer (55));
            
            z[56] = CLASS_ACTIVITY.getMethod("getRemainingTotalCost", (Class[]) null);
            A[56] = TYPE_MONEY;
            // RemainingMaterialCost and RemainingTotalCost have getters only; of the remaining
            // costs only labor and nonlabor are writable, at setter indices 35 and 36.
            v.put( "RemainingTotalCost", new Integer (56));
            
            z[57] = CLASS_ACTIVITY.getMethod("getPlannedExpenseCost", (Class[]) null);
            A[57] = TYPE_MONEY;
            // The three expense costs at getter indices 57 to 59 (planned, actual, remaining) are
            // all getter-only.
            v.put( "PlannedExpenseCost", new Integer (57));
            
            z[58] = CLASS_ACTIVITY.getMethod("getActualExpenseCost", (Class[]) null);
            A[58] = TYPE_MONEY;
            v.put( "ActualExpenseCost", new Integer (58));
            
            z[59] = CLASS_ACTIVITY.getMethod("getRemainingExpenseCost", (Class[]) null);
            A[59] = TYPE_MONEY;
            v.put( "RemainingExpenseCost", new Integer (59));
            
            z[60] = CLASS_ACTIVITY.getMethod("getLaborUnitsPercentComplete", (Class[]) null);
            A[60] = TYPE_PERCENT;
            // LaborUnitsPercentComplete has no setter, while NonLaborUnitsPercentComplete just
            // below is writable at setter index 37.
            v.put( "LaborUnitsPercentComplete", new Integer (60));
            
            z[61] = CLASS_ACTIVITY.getMethod("getNonLaborUnitsPercentComplete", (Class[]) null);
            A[61] = TYPE_PERCENT;
            // NonLaborUnitsPercentComplete is setter 37, looked up with k, the argument shared by
            // every TYPE_PERCENT setter.
            v.put( "NonLaborUnitsPercentComplete", new Integer (61));
            
            z[62] = CLASS_ACTIVITY.getMethod("getLateStartDate", (Class[]) null);
            A[62] = TYPE_STARTDATE;
            // LateStartDate, LateFinishDate, EarlyStartDate and EarlyFinishDate at getter indices
            // 62 to 65 are all getter-only.
            v.put( "LateStartDate", new Integer (62));
            
            z[63] = CLASS_ACTIVITY.getMethod("getLateFinishDate", (Class[]) null);
            A[63] = TYPE_FINISHDATE;
            v.put( "LateFinishDate", new Integer (63));
            
            z[64] = CLASS_ACTIVITY.getMethod("getEarlyStartDate", (Class[]) null);
            A[64] = TYPE_STARTDATE;
            v.put( "EarlyStartDate", new Integer (64));
            
            z[65] = CLASS_ACTIVITY.getMethod("getEarlyFinishDate", (Class[]) null);
            A[65] = TYPE_FINISHDATE;
            v.put( "EarlyFinishDate", new Integer (65));
            
            z[66] = CLASS_ACTIVITY.getMethod("getStartDate", (Class[]) null);
            A[66] = TYPE_STARTDATE;
            // StartDate and FinishDate are writable at setter indices 38 and 39 and both appear in
            // y.
            v.put( "StartDate", new Integer (66));
            
            z[67] = CLASS_ACTIVITY.getMethod("getFinishDate", (Class[]) null);
            A[67] = TYPE_FINISHDATE;
            v.put( "FinishDate", new Integer (67));
            
            z[68] = CLASS_ACTIVITY.getMethod("getExpectedFinishDate", (Class[]) null);
            A[68] = TYPE_FINISHDATE;
            v.put( "ExpectedFinishDate", new Integer (68));
            
            z[69] = CLASS_ACTIVITY.getMethod("getSuspendDate", (Class[]) null);
            A[69] = TYPE_STARTDATE;
            // SuspendDate is tagged as a start date and ResumeDate below as a finish date; their
            // setters, 41 and 42, therefore use a and g respectively.
            v.put( "SuspendDate", new Integer (69));
            
            z[70] = CLASS_ACTIVITY.getMethod("getResumeDate", (Class[]) null);
            A[70] = TYPE_FINISHDATE;
            v.put( "ResumeDate", new Integer (70));
            
            z[71] = CLASS_ACTIVITY.getMethod("getAtCompletionDuration", (Class[]) null);
            A[71] = TYPE_DURATION;
            // AtCompletionDuration is writable at setter 43, and AtCompletionLaborUnits and
            // AtCompletionNonLaborUnits follow as setters 44 and 45.
            v.put( "AtCompletionDuration", new Integer (71));
            
            z[72] = CLASS_ACTIVITY.getMethod("getAtCompletionLaborUnits", (Class[]) null);
            A[72] = TYPE_QUANTITY;
            v.put( "AtCompletionLaborUnits", new Integer (72));
            
            z[73] = CLASS_ACTIVITY.getMethod("getAtCompletionNonLaborUnits", (Class[]) null);
            A[73] = TYPE_QUANTITY;
            v.put( "AtCompletionNonLaborUnits", new Integer (73));
            
            z[74] = CLASS_ACTIVITY.getMethod("getAtCompletionTotalUnits", (Class[]) null);
            A[74] = TYPE_QUANTITY;
            // AtCompletionTotalUnits is getter-only, as are AtCompletionMaterialCost,
            // AtCompletionTotalCost and AtCompletionExpenseCost further down; only labor and
            // nonlabor at-completion costs are writable, at setters 46 and 47.
            v.put( "AtCompletionTotalUnits", new Integer (74));
            
            z[75] = CLASS_ACTIVITY.getMethod("getAtCompletionLaborCost", (Class[]) null);
            A[75] = TYPE_MONEY;
            v.put( "AtCompletionLaborCost", new Integer (75));
            
            z[76] = CLASS_ACTIVITY.getMethod("getAtCompletionNonLaborCost", (Class[]) null);
            A[76] = TYPE_MONEY;
            v.put( "AtCompletionNonLaborCost", new Integer (76));
            
            z[77] = CLASS_ACTIVITY.getMethod("getAtCompletionMaterialCost", (Class[]) null);
            A[77] = TYPE_MONEY;
            v.put( "AtCompletionMaterialCost", new Integer (77));
            
            z[78] = CLASS_ACTIVITY.getMethod("getAtCompletionTotalCost", (Class[]) null);
            A[78] = TYPE_MONEY;
            v.put( "AtCompletionTotalCost", new Integer (78));
            
            z[79] = CLASS_ACTIVITY.getMethod("getAtCompletionExpenseCost", (Class[]) null);
            A[79] = TYPE_MONEY;
            v.put( "AtCompletionExpenseCost", new Integer (79));
            
            z[80] = CLASS_ACTIVITY.getMethod("getStatus", (Class[]) null);
            A[80] = TYPE_ENUM_ACTIVITYSTATUS;
            // Status is getter 80 and setter 48, both carrying the ActivityStatus enum code; its
            // default in ah is "Not Started".
            v.put( "Status", new Integer (80));
            
            z[81] = CLASS_ACTIVITY.getMethod("getDurationType", (Class[]) null);
            A[81] = TYPE_ENUM_DURATIONTYPE;
            // DurationType is getter 81 and setter 49; its default is "Fixed Duration and
            // Units/Time".
            v.put( "DurationType", new Integer (81));
            
            z[82] = CLASS_ACTIVITY.getMethod("getPrimaryConstraintType", (Class[]) null);
            A[82] = TYPE_ENUM_CONSTRAINTTYPE;
            // PrimaryConstraintType uses the ConstraintType enum code, which
            // SecondaryConstraintType at getter 156 shares; the setters are 50 and 63.
            v.put( "PrimaryConstraintType", new Integer (82));
            
            z[83] = CLASS_ACTIVITY.getMethod("getPrimaryConstraintDate", (Class[]) null);
            A[83] = TYPE_DATE;
            // PrimaryConstraintDate is tagged plain TYPE_DATE rather than a start or finish code,
            // and its setter, 51, is looked up with d, as is SecondaryConstraintDate at setter 62.
            v.put( "PrimaryConstraintDate", new Integer (83));
            
            z[84] = CLASS_ACTIVITY.getMethod("getExternalEarlyStartDate", (Class[]) null);
            A[84] = TYPE_STARTDATE;
            // ExternalEarlyStartDate and ExternalLateFinishDate are writable at setters 52 and 53
            // with a and g.
            v.put( "ExternalEarlyStartDate", new Integer (84));
            
            z[85] = CLASS_ACTIVITY.getMethod("getExternalLateFinishDate", (Class[]) null);
            A[85] = TYPE_FINISHDATE;
            v.put( "ExternalLateFinishDate", new Integer (85));
            
            z[86] = CLASS_ACTIVITY.getMethod("getPercentCompleteType", (Class[]) null);
            A[86] = TYPE_ENUM_PERCENTCOMPLETETYPE;
            // PercentCompleteType is getter 86 and setter 54; its default string is "Duration".
            v.put( "PercentCompleteType", new Integer (86));

            z[87] = CLASS_ACTIVITY.getMethod("getPhysicalPercentComplete", (Class[]) null);
            A[87] = TYPE_PERCENT;
            // Physical, duration, units and overall percent complete at getters 87 to 90 are
            // writable as setters 55 to 58.
            v.put( "PhysicalPercentComplete", new Integer (87));

            z[88] = CLASS_ACTIVITY.getMethod("getDurationPercentComplete", (Class[]) null);
            A[88] = TYPE_PERCENT;
            v.put( "DurationPercentComplete", new Integer (88));

            z[89] = CLASS_ACTIVITY.getMethod("getUnitsPercentComplete", (Class[]) null);
            A[89] = TYPE_PERCENT;
            v.put( "UnitsPercentComplete", new Integer (89));
            
            z[90] = CLASS_ACTIVITY.getMethod("getPercentComplete", (Class[]) null);
            A[90] = TYPE_PERCENT;
            v.put( "PercentComplete", new Integer (90));
            
            z[91] = CLASS_ACTIVITY.getMethod("getGUID", (Class[]) null);
            A[91] = TYPE_STRING;
            // GUID is getter 91 and setter 59, a String setter looked up with l.
            v.put( "GUID", new Integer (91));
            
            z[92] = CLASS_ACTIVITY.getMethod("getTotalFloat", (Class[]) null);
            A[92] = TYPE_DURATION;
            // TotalFloat and FreeFloat are tagged TYPE_DURATION and have getters only.
            v.put( "TotalFloat", new Integer (92));
            
            z[93] = CLASS_ACTIVITY.getMethod("getFreeFloat", (Class[]) null);
            A[93] = TYPE_DURATION;
            v.put( "FreeFloat", new Integer (93));
            
            z[94] = CLASS_ACTIVITY.getMethod("getIsLongestPath", (Class[]) null);
            A[94] = TYPE_BOOLEAN;
            v.put( "IsLongestPath", new Integer (94));
            
            z[95] = CLASS_ACTIVITY.getMethod("getIsCritical", (Class[]) null);
            A[95] = TYPE_BOOLEAN;
            // IsLongestPath and IsCritical are boolean getters with no setters.
            v.put( "IsCritical", new Integer (95));
            
            z[96] = CLASS_ACTIVITY.getMethod("getActualThisPeriodLaborUnits", (Class[]) null);
            A[96] = TYPE_QUANTITY;
            // ActualThisPeriodLaborUnits and ActualThisPeriodNonLaborUnits are writable at setters
            // 60 and 61.
            v.put( "ActualThisPeriodLaborUnits", new Integer (96));
            
            z[97] = CLASS_ACTIVITY.getMethod("getActualThisPeriodNonLaborUnits", (Class[]) null);
            A[97] = TYPE_QUANTITY;
            v.put( "ActualThisPeriodNonLaborUnits", new Integer (97));
            
            z[98] = CLASS_ACTIVITY.getMethod("getBaselineStartDate", (Class[]) null);
            A[98] = TYPE_STARTDATE;
            // The baseline block at getter indices 98 to 108 is entirely getter-only.
            v.put( "BaselineStartDate", new Integer (98));
            
            z[99] = CLASS_ACTIVITY.getMethod("getBaselineFinishDate", (Class[]) null);
            A[99] = TYPE_FINISHDATE;
            v.put( "BaselineFinishDate", new Integer (99));
            
            z[100] = CLASS_ACTIVITY.getMethod("getBaselineDuration", (Class[]) null);
            A[100] = TYPE_DURATION;
            v.put( "BaselineDuration", new Integer (100));
            
            z[101] = CLASS_ACTIVITY.getMethod("getBaselinePlannedExpenseCost", (Class[]) null);
            A[101] = TYPE_MONEY;
            v.put( "BaselinePlannedExpenseCost", new Integer (101));
            
            z[102] = CLASS_ACTIVITY.getMethod("getBaselinePlannedLaborCost", (Class[]) null);
            A[102] = TYPE_MONEY;
            v.put( "BaselinePlannedLaborCost", new Integer (102));
            
            z[103] = CLASS_ACTIVITY.getMethod("getBaselinePlannedNonLaborCost", (Class[]) null);
            A[103] = TYPE_MONEY;
            v.put( "BaselinePlannedNonLaborCost", new Integer (103));
            
            z[104] = CLASS_ACTIVITY.getMethod("getBaselinePlannedMaterialCost", (Class[]) null);
            A[104] = TYPE_MONEY;
            v.put( "BaselinePlannedMaterialCost", new Integer (104));
            
            z[105] = CLASS_ACTIVITY.getMethod("getBaselinePlannedTotalCost", (Class[]) null);
            A[105] = TYPE_MONEY;
            v.put( "BaselinePlannedTotalCost", new Integer (105));
            
            z[106] = CLASS_ACTIVITY.getMethod("getBaselinePlannedLaborUnits", (Class[]) null);
            A[106] = TYPE_QUANTITY;
            v.put( "BaselinePlannedLaborUnits", new Integer (106));
            
            z[107] = CLASS_ACTIVITY.getMethod("getBaselinePlannedNonLaborUnits", (Class[]) null);
            A[107] = TYPE_QUANTITY;
            v.put( "BaselinePlannedNonLaborUnits", new Integer (107));
            
            z[108] = CLASS_ACTIVITY.getMethod("getBaselinePlannedDuration", (Class[]) null);
            A[108] = TYPE_DURATION;
            v.put( "BaselinePlannedDuration", new Integer (108));
            
            z[109] = CLASS_ACTIVITY.getMethod("getExpenseCostVariance", (Class[]) null);
            A[109] = TYPE_MONEY;
            // The variance block at getter indices 109 to 118 is getter-only; money, quantity and
            // duration codes are mixed within it.
            v.put( "ExpenseCostVariance", new Integer (109));
            
            z[110] = CLASS_ACTIVITY.getMethod("getLaborCostVariance", (Class[]) null);
            A[110] = TYPE_MONEY;
            v.put( "LaborCostVariance", new Integer (110));
            
            z[111] = CLASS_ACTIVITY.getMethod("getNonLaborCostVariance", (Class[]) null);
            A[111] = TYPE_MONEY;
            v.put( "NonLaborCostVariance", new Integer (111));
            
            z[112] = CLASS_ACTIVITY.getMethod("getMaterialCostVariance", (Class[]) null);
            A[112] = TYPE_MONEY;
            v.put( "MaterialCostVariance", new Integer (112));
            
            z[113] = CLASS_ACTIVITY.getMethod("getTotalCostVariance", (Class[]) null);
            A[113] = TYPE_MONEY;
            v.put( "TotalCostVariance", new Integer (113));
            
            z[114] = CLASS_ACTIVITY.getMethod("getLaborUnitsVariance", (Class[]) null);
            A[114] = TYPE_QUANTITY;
            v.put( "LaborUnitsVariance", new Integer (114));
            
            z[115] = CLASS_ACTIVITY.getMethod("getNonLaborUnitsVariance", (Class[]) null);
            A[115] = TYPE_QUANTITY;
            v.put( "NonLaborUnitsVariance", new Integer (115));
            
            z[116] = CLASS_ACTIVITY.getMethod("getDurationVariance", (Class[]) null);
            A[116] = TYPE_DURATION;
            v.put( "DurationVariance", new Integer (116));
            
            z[117] = CLASS_ACTIVITY.getMethod("getStartDateVariance", (Class[]) null);
            A[117] = TYPE_DURATION;
            // StartDateVariance and FinishDateVariance are tagged TYPE_DURATION, not a date code,
            // though their names mention dates.
            v.put( "StartDateVariance", new Integer (117));
            
            z[118] = CLASS_ACTIVITY.getMethod("getFinishDateVariance", (Class[]) null);
            A[118] = TYPE_DURATION;
            v.put( "FinishDateVariance", new Integer (118));
            
            z[119] = CLASS_ACTIVITY.getMethod("getRemainingFloat", (Class[]) null);
            A[119] = TYPE_DURATION;
            // RemainingFloat is a getter-only duration, like TotalFloat and FreeFloat.
            v.put( "RemainingFloat", new Integer (119));
            
            z[120] = CLASS_ACTIVITY.getMethod("getPlannedValueLaborUnits", (Class[]) null);
            A[120] = TYPE_QUANTITY;
            v.put( "PlannedValueLaborUnits", new Integer (120));
            
            z[121] = CLASS_ACTIVITY.getMethod("getPlannedValueCost", (Class[]) null);
            A[121] = TYPE_MONEY;
            v.put( "PlannedValueCost", new Integer (121));
            
            z[122] = CLASS_ACTIVITY.getMethod("getPerformancePercentComplete", (Class[]) null);
            A[122] = TYPE_PERCENT;
            v.put( "PerformancePercentComplete", new Integer (122));
            
            z[123] = CLASS_ACTIVITY.getMethod("getAccountingVariance", (Class[]) null);
            A[123] = TYPE_MONEY;
            v.put( "AccountingVariance", new Integer (123));
            
            z[124] = CLASS_ACTIVITY.getMethod("getAccountingVarianceLaborUnits", (Class[]) null);
            A[124] = TYPE_QUANTITY;
            v.put( "AccountingVarianceLaborUnits", new Integer (124));
            
            z[125] = CLASS_ACTIVITY.getMethod("getBudgetAtCompletion", (Class[]) null);
            A[125] = TYPE_MONEY;
            v.put( "BudgetAtCompletion", new Integer (125));
            
            z[126] = CLASS_ACTIVITY.getMethod("getCostPercentComplete", (Class[]) null);
            A[126] = TYPE_PERCENT;
            v.put( "CostPercentComplete", new Integer (126));
            
            z[127] = CLASS_ACTIVITY.getMethod("getLaborCostPercentComplete", (Class[]) null);
            A[127] = TYPE_PERCENT;
            v.put( "LaborCostPercentComplete", new Integer (127));
            
            z[128] = CLASS_ACTIVITY.getMethod("getNonLaborCostPercentComplete", (Class[]) null);
            A[128] = TYPE_PERCENT;
            v.put( "NonLaborCostPercentComplete", new Integer (128));
            
            z[129] = CLASS_ACTIVITY.getMethod("getMaterialCostPercentComplete", (Class[]) null);
            A[129] = TYPE_PERCENT;
            v.put( "MaterialCostPercentComplete", new Integer (129));
            
            z[130] = CLASS_ACTIVITY.getMethod("getExpenseCostPercentComplete", (Class[]) null);
            A[130] = TYPE_PERCENT;
            v.put( "ExpenseCostPercentComplete", new Integer (130));
            
            z[131] = CLASS_ACTIVITY.getMethod("getCostPerformanceIndex", (Class[]) null);
            A[131] = TYPE_FLOAT;
            // The performance and variance indexes (getters 131, 132, 135, 136 and 148 to 152) are
            // the only fields tagged TYPE_FLOAT.
            v.put( "CostPerformanceIndex", new Integer (131));
            
            z[132] = CLASS_ACTIVITY.getMethod("getCostPerformanceIndexLaborUnits", (Class[]) null);
            A[132] = TYPE_FLOAT;
            v.put( "CostPerformanceIndexLaborUnits", new Integer (132));
            
            z[133] = CLASS_ACTIVITY.getMethod("getCostVariance", (Class[]) null);
            A[133] = TYPE_MONEY;
            v.put( "CostVariance", new Integer (133));
            
            z[134] = CLASS_ACTIVITY.getMethod("getCostVarianceLaborUnits", (Class[]) null);
            A[134] = TYPE_QUANTITY;
            v.put( "CostVarianceLaborUnits", new Integer (134));
            
            z[135] = CLASS_ACTIVITY.getMethod("getCostVarianceIndex", (Class[]) null);
            A[135] = TYPE_FLOAT;
            v.put( "CostVarianceIndex", new Integer (135));
            
            z[136] = CLASS_ACTIVITY.getMethod("getCostVarianceIndexLaborUnits", (Class[]) null);
            A[136] = TYPE_FLOAT;
            v.put( "CostVarianceIndexLaborUnits", new Integer (136));
            
            z[137] = CLASS_ACTIVITY.getMethod("getCostPercentOfPlanned", (Class[]) null);
            A[137] = TYPE_PERCENT;
            v.put( "CostPercentOfPlanned", new Integer (137));
            
            z[138] = CLASS_ACTIVITY.getMethod("getDurationPercentOfPlanned", (Class[]) null);
            A[138] = TYPE_PERCENT;
            v.put( "DurationPercentOfPlanned", new Integer (138));
            
            z[139] = CLASS_ACTIVITY.getMethod("getEarnedValueCost", (Class[]) null);
            A[139] = TYPE_MONEY;
            v.put( "EarnedValueCost", new Integer (139));
            
            z[140] = CLASS_ACTIVITY.getMethod("getEarnedValueLaborUnits", (Class[]) null);
            A[140] = TYPE_QUANTITY;
            v.put( "EarnedValueLaborUnits", new Integer (140));
            
            z[141] = CLASS_ACTIVITY.getMethod("getEstimateAtCompletionCost", (Class[]) null);
            A[141] = TYPE_MONEY;
            v.put( "EstimateAtCompletionCost", new Integer (141));
            
            z[142] = CLASS_ACTIVITY.getMethod("getEstimateAtCompletionLaborUnits", (Class[]) null);
            A[142] = TYPE_QUANTITY;
            v.put( "EstimateAtCompletionLaborUnits", new Integer (142));
            
            z[143] = CLASS_ACTIVITY.getMethod("getEstimateToComplete", (Class[]) null);
            A[143] = TYPE_MONEY;
            v.put( "EstimateToComplete", new Integer (143));
            
            z[144] = CLASS_ACTIVITY.getMethod("getEstimateToCompleteLaborUnits", (Class[]) null);
            A[144] = TYPE_QUANTITY;
            v.put( "EstimateToCompleteLaborUnits", new Integer (144));
            
            z[145] = CLASS_ACTIVITY.getMethod("getSchedulePercentComplete", (Class[]) null);
            A[145] = TYPE_PERCENT;
            v.put( "SchedulePercentComplete", new Integer (145));
            
            z[146] = CLASS_ACTIVITY.getMethod("getScheduleVariance", (Class[]) null);
            A[146] = TYPE_MONEY;
            // ScheduleVariance is tagged TYPE_MONEY, while its labor-units counterpart at index
            // 147 is TYPE_QUANTITY.
            v.put( "ScheduleVariance", new Integer (146));
            
            z[147] = CLASS_ACTIVITY.getMethod("getScheduleVarianceLaborUnits", (Class[]) null);
            A[147] = TYPE_QUANTITY;
            v.put( "ScheduleVarianceLaborUnits", new Integer (147));
            
            z[148] = CLASS_ACTIVITY.getMethod("getScheduleVarianceIndex", (Class[]) null);
            A[148] = TYPE_FLOAT;
            v.put( "ScheduleVarianceIndex", new Integer (148));
            
            z[149] = CLASS_ACTIVITY.getMethod("getScheduleVarianceIndexLaborUnits", (Class[]) null);
            A[149] = TYPE_FLOAT;
            v.put( "ScheduleVarianceIndexLaborUnits", new Integer (149));
            
            z[150] = CLASS_ACTIVITY.getMethod("getSchedulePerformanceIndex", (Class[]) null);
            A[150] = TYPE_FLOAT;
            v.put( "SchedulePerformanceIndex", new Integer (150));
            
            z[151] = CLASS_ACTIVITY.getMethod("getSchedulePerformanceIndexLaborUnits", (Class[]) null);
            A[151] = TYPE_FLOAT;
            v.put( "SchedulePerformanceIndexLaborUnits", new Integer (151));
            
            z[152] = CLASS_ACTIVITY.getMethod("getToCompletePerformanceIndex", (Class[]) null);
            A[152] = TYPE_FLOAT;
            v.put( "ToCompletePerformanceIndex", new Integer (152));
            
            z[153] = CLASS_ACTIVITY.getMethod("getAtCompletionVariance", (Class[]) null);
            A[153] = TYPE_MONEY;
            v.put( "AtCompletionVariance", new Integer (153));
            
            z[154] = CLASS_ACTIVITY.getMethod("getAtCompletionLaborUnitsVariance", (Class[]) null);
            A[154] = TYPE_QUANTITY;
            v.put( "AtCompletionLaborUnitsVariance", new Integer (154));
            
            z[155] = CLASS_ACTIVITY.getMethod("getSecondaryConstraintDate", (Class[]) null);
            A[155] = TYPE_DATE;
            // SecondaryConstraintDate is getter 155 and setter 62, tagged plain TYPE_DATE like the
            // primary constraint date.
            v.put( "SecondaryConstraintDate", new Integer (155));
            
            z[156] = CLASS_ACTIVITY.getMethod("getSecondaryConstraintType", (Class[]) null);
            A[156] = TYPE_ENUM_CONSTRAINTTYPE;
            v.put( "SecondaryConstraintType", new Integer (156));
            
            z[157] = CLASS_ACTIVITY.getMethod("getNotesToResources", (Class[]) null);
            A[157] = TYPE_STRING;
            // NotesToResources is getter 157 and setter 64.
            v.put( "NotesToResources", new Integer (157));
            
            z[158] = CLASS_ACTIVITY.getMethod("getFeedback", (Class[]) null);
            A[158] = TYPE_STRING;
            // Feedback is getter 158 and setter 65, the last setter index, which is why B, C and D
            // are sized 66.
            v.put( "Feedback", new Integer (158));
            
            z[159] = CLASS_ACTIVITY.getMethod("getUnreadCommentCount", (Class[]) null);
            A[159] = TYPE_INT;
            // UnreadCommentCount, FloatPath and FloatPathOrder are the only TYPE_INT fields and
            // are getter-only.
            v.put( "UnreadCommentCount", new Integer (159));
            
            z[160] = CLASS_ACTIVITY.getMethod("getFloatPath", (Class[]) null);
            A[160] = TYPE_INT;
            v.put( "FloatPath", new Integer (160));
            
            z[161] = CLASS_ACTIVITY.getMethod("getFloatPathOrder", (Class[]) null);
            A[161] = TYPE_INT;
            v.put( "FloatPathOrder", new Integer (161));
            
            z[162] = CLASS_ACTIVITY.getMethod("getCreateDate", (Class[]) null);
            A[162] = TYPE_DATE;
            // CreateDate and LastUpdateDate are tagged plain TYPE_DATE; with CreateUser and
            // LastUpdateUser they have no setters.
            v.put( "CreateDate", new Integer (162));
            
            z[163] = CLASS_ACTIVITY.getMethod("getLastUpdateDate", (Class[]) null);
            A[163] = TYPE_DATE;
            v.put( "LastUpdateDate", new Integer (163));
            
            z[164] = CLASS_ACTIVITY.getMethod("getCreateUser", (Class[]) null);
            A[164] = TYPE_STRING;
            v.put( "CreateUser", new Integer (164));
            
            z[165] = CLASS_ACTIVITY.getMethod("getLastUpdateUser", (Class[]) null);
            A[165] = TYPE_STRING;
            v.put( "LastUpdateUser", new Integer (165));
            
            z[166] = CLASS_ACTIVITY.getMethod("getBaseline1StartDate", (Class[]) null);
            A[166] = TYPE_STARTDATE;
            // The Baseline1 block at getter indices 166 to 186 mirrors the earlier baseline and
            // variance fields and is getter-only.
            v.put( "Baseline1StartDate", new Integer (166));
            
            z[167] = CLASS_ACTIVITY.getMethod("getBaseline1FinishDate", (Class[]) null);
            A[167] = TYPE_FINISHDATE;
            v.put( "Baseline1FinishDate", new Integer (167));
            
            z[168] = CLASS_ACTIVITY.getMethod("getBaseline1Duration", (Class[]) null);
            A[168] = TYPE_DURATION;
            v.put( "Baseline1Duration", new Integer (168));
            
            z[169] = CLASS_ACTIVITY.getMethod("getExpenseCost1Variance", (Class[]) null);
            A[169] = TYPE_MONEY;
            v.put( "ExpenseCost1Variance", new Integer (169));
            
            z[170] = CLASS_ACTIVITY.getMethod("getLaborCost1Variance", (Class[]) null);
            A[170] = TYPE_MONEY;
            v.put( "LaborCost1Variance", new Integer (170));
            
            z[171] = CLASS_ACTIVITY.getMethod("getNonLaborCost1Variance", (Class[]) null);
            A[171] = TYPE_MONEY;
            v.put( "NonLaborCost1Variance", new Integer (171));
            
            z[172] = CLASS_ACTIVITY.getMethod("getMaterialCost1Variance", (Class[]) null);
            A[172] = TYPE_MONEY;
            v.put( "MaterialCost1Variance", new Integer (172));
            
            z[173] = CLASS_ACTIVITY.getMethod("getTotalCost1Variance", (Class[]) null);
            A[173] = TYPE_MONEY;
            v.put( "TotalCost1Variance", new Integer (173));
            
            z[174] = CLASS_ACTIVITY.getMethod("getLaborUnits1Variance", (Class[]) null);
            A[174] = TYPE_QUANTITY;
            v.put( "LaborUnits1Variance", new Integer (174));
            
            z[175] = CLASS_ACTIVITY.getMethod("getNonLaborUnits1Variance", (Class[]) null);
            A[175] = TYPE_QUANTITY;
            v.put( "NonLaborUnits1Variance", new Integer (175));
            
            z[176] = CLASS_ACTIVITY.getMethod("getDuration1Variance", (Class[]) null);
            A[176] = TYPE_DURATION;
            v.put( "Duration1Variance", new Integer (176));
            
            z[177] = CLASS_ACTIVITY.getMethod("getStartDate1Variance", (Class[]) null);
            A[177] = TYPE_DURATION;
            v.put( "StartDate1Variance", new Integer (177));
            
            z[178] = CLASS_ACTIVITY.getMethod("getFinishDate1Variance", (Class[]) null);
            A[178] = TYPE_DURATION;
            v.put( "FinishDate1Variance", new Integer (178));
            
            z[179] = CLASS_ACTIVITY.getMethod("getBaseline1PlannedExpenseCost", (Class[]) null);
            A[179] = TYPE_MONEY;
            v.put( "Baseline1PlannedExpenseCost", new Integer (179));
            
            z[180] = CLASS_ACTIVITY.getMethod("getBaseline1PlannedLaborCost", (Class[]) null);
            A[180] = TYPE_MONEY;
            v.put( "Baseline1PlannedLaborCost", new Integer (180));
            
            z[181] = CLASS_ACTIVITY.getMethod("getBaseline1PlannedNonLaborCost", (Class[]) null);
            A[181] = TYPE_MONEY;
            v.put( "Baseline1PlannedNonLaborCost", new Integer (181));
            
            z[182] = CLASS_ACTIVITY.getMethod("getBaseline1PlannedMaterialCost", (Class[]) null);
            A[182] = TYPE_MONEY;
            v.put( "Baseline1PlannedMaterialCost", new Integer (182));
            
            z[183] = CLASS_ACTIVITY.getMethod("getBaseline1PlannedTotalCost", (Class[]) null);
            A[183] = TYPE_MONEY;
            v.put( "Baseline1PlannedTotalCost", new Integer (183));
            
            z[184] = CLASS_ACTIVITY.getMethod("getBaseline1PlannedLaborUnits", (Class[]) null);
            A[184] = TYPE_QUANTITY;
            v.put( "Baseline1PlannedLaborUnits", new Integer (184));
            
            z[185] = CLASS_ACTIVITY.getMethod("getBaseline1PlannedNonLaborUnits", (Class[]) null);
            A[185] = TYPE_QUANTITY;
            v.put( "Baseline1PlannedNonLaborUnits", new Integer (185));
            
            z[186] = CLASS_ACTIVITY.getMethod("getBaseline1PlannedDuration", (Class[]) null);
            A[186] = TYPE_DURATION;
            v.put( "Baseline1PlannedDuration", new Integer (186));
            
            z[187] = CLASS_ACTIVITY.getMethod("getIsBaseline", (Class[]) null);
            A[187] = TYPE_BOOLEAN;
            // IsBaseline is getter 187 and has no setter, yet it is one of the names added to y
            // below.
            v.put( "IsBaseline", new Integer (187));
            
            z[188] = CLASS_ACTIVITY.getMethod("getIsTemplate", (Class[]) null);
            A[188] = TYPE_BOOLEAN;
            // IsTemplate takes index 188, the last slot of the 189-element z and A arrays.
            v.put( "IsTemplate", new Integer (188));
            
            
            // getMethod matches parameter types exactly, so each enum setter must be declared with
            // precisely this enum class; a setter declared with a supertype of it would not be
            // found and would abort construction.
            final Class<? extends EnumType>
                CLASS_ENUM_CONSTRAINTTYPE = ConstraintType.class,
                CLASS_ENUM_ACTIVITYSTATUS = ActivityStatus.class,
                CLASS_ENUM_ACTIVITYTYPE = ActivityType.class,
                CLASS_ENUM_PERCENTCOMPLETETYPE = PercentCompleteType.class,
                CLASS_ENUM_REVIEWSTATUS = ReviewStatus.class,
                CLASS_ENUM_DURATIONTYPE = DurationType.class,
                CLASS_ENUM_LEVELINGPRIORITY = LevelingPriority.class;

            // Setters for the writable fields
            C[0] = CLASS_ACTIVITY.getMethod("setObjectId", j);
            // Setter entries repeat the getter pattern with a parameter-type argument from an
            // inherited field. ObjectId and the other four ObjectId setters (indices 0 to 4) all
            // use j. Worked lookup: B.get("PlannedFinishDate") gives 13, C[13] is
            // setPlannedFinishDate found with g, and D[13] is TYPE_FINISHDATE.
            D[0] = TYPE_OBJECTID;
            B.put("ObjectId", new Integer(0));
            
            C[1] = CLASS_ACTIVITY.getMethod("setWBSObjectId", j);
            D[1] = TYPE_OBJECTID;
            B.put("WBSObjectId", new Integer(1));
            
            C[2] = CLASS_ACTIVITY.getMethod("setProjectObjectId", j);
            D[2] = TYPE_OBJECTID;
            B.put("ProjectObjectId", new Integer(2));
            
            C[3] = CLASS_ACTIVITY.getMethod("setCalendarObjectId", j);
            D[3] = TYPE_OBJECTID;
            B.put("CalendarObjectId", new Integer(3));
            
            C[4] = CLASS_ACTIVITY.getMethod("setPrimaryResourceObjectId", j);
            D[4] = TYPE_OBJECTID;
            B.put("PrimaryResourceObjectId", new Integer(4));
            
            C[5] = CLASS_ACTIVITY.getMethod("setName", l);
            D[5] = TYPE_STRING;
            B.put("Name", new Integer(5));
            
            // Enum setters pass the enum class itself instead of one of the inherited parameter
            // arrays; the same holds for the six other enum setters.
            C[6] = CLASS_ACTIVITY.getMethod("setType", CLASS_ENUM_ACTIVITYTYPE);
            D[6] = TYPE_ENUM_ACTIVITYTYPE;
            B.put("Type", new Integer(6));
            
            C[7] = CLASS_ACTIVITY.getMethod("setId", l);
            D[7] = TYPE_STRING;
            B.put("Id", new Integer(7));
            
            C[8] = CLASS_ACTIVITY.getMethod("setAutoComputeActuals", b);
            D[8] = TYPE_BOOLEAN;
            B.put("AutoComputeActuals", new Integer(8));
            
            C[9] = CLASS_ACTIVITY.getMethod("setLevelingPriority", CLASS_ENUM_LEVELINGPRIORITY);
            D[9] = TYPE_ENUM_LEVELINGPRIORITY;
            B.put("LevelingPriority", new Integer(9));
            
            C[10] = CLASS_ACTIVITY.getMethod("setReviewStatus", CLASS_ENUM_REVIEWSTATUS);
            D[10] = TYPE_ENUM_REVIEWSTATUS;
            B.put("ReviewStatus", new Integer(10));
            
            C[11] = CLASS_ACTIVITY.getMethod("setIsNewFeedback", b);
            D[11] = TYPE_BOOLEAN;
            B.put("IsNewFeedback", new Integer(11));
            
            C[12] = CLASS_ACTIVITY.getMethod("setPlannedStartDate", a);
            D[12] = TYPE_STARTDATE;
            B.put("PlannedStartDate", new Integer(12));
            
            C[13] = CLASS_ACTIVITY.getMethod("setPlannedFinishDate", g);
            D[13] = TYPE_FINISHDATE;
            B.put("PlannedFinishDate", new Integer(13));
            
            C[14] = CLASS_ACTIVITY.getMethod("setPlannedDuration", f);
            D[14] = TYPE_DURATION;
            B.put("PlannedDuration", new Integer(14));
            
            C[15] = CLASS_ACTIVITY.getMethod("setPlannedLaborUnits", m);
            D[15] = TYPE_QUANTITY;
            B.put("PlannedLaborUnits", new Integer(15));
            
            C[16] = CLASS_ACTIVITY.getMethod("setPlannedNonLaborUnits", m);
            D[16] = TYPE_QUANTITY;
            B.put("PlannedNonLaborUnits", new Integer(16));
            
            C[17] = CLASS_ACTIVITY.getMethod("setPlannedLaborCost", c);
            D[17] = TYPE_MONEY;
            B.put("PlannedLaborCost", new Integer(17));
            
            C[18] = CLASS_ACTIVITY.getMethod("setPlannedNonLaborCost", c);
            D[18] = TYPE_MONEY;
            B.put("PlannedNonLaborCost", new Integer(18));
            
            C[19] = CLASS_ACTIVITY.getMethod("setActualStartDate", a);
            D[19] = TYPE_STARTDATE;
            B.put("ActualStartDate", new Integer(19));
            
            C[20] = CLASS_ACTIVITY.getMethod("setActualFinishDate", g);
            D[20] = TYPE_FINISHDATE;
            B.put("ActualFinishDate", new Integer(20));
            
            C[21] = CLASS_ACTIVITY.getMethod("setActualDuration", f);
            D[21] = TYPE_DURATION;
            B.put("ActualDuration", new Integer(21));
            
            C[22] = CLASS_ACTIVITY.getMethod("setActualLaborUnits", m);
            D[22] = TYPE_QUANTITY;
            B.put("ActualLaborUnits", new Integer(22));
            
            C[23] = CLASS_ACTIVITY.getMethod("setActualNonLaborUnits", m);
            D[23] = TYPE_QUANTITY;
            B.put("ActualNonLaborUnits", new Integer(23));
            
            C[24] = CLASS_ACTIVITY.getMethod("setActualLaborCost", c);
            D[24] = TYPE_MONEY;
            B.put("ActualLaborCost", new Integer(24));
            
            C[25] = CLASS_ACTIVITY.getMethod("setActualNonLaborCost", c);
            D[25] = TYPE_MONEY;
            B.put("ActualNonLaborCost", new Integer(25));
            
            C[26] = CLASS_ACTIVITY.getMethod("setActualThisPeriodLaborCost", c);
            D[26] = TYPE_MONEY;
            B.put("ActualThisPeriodLaborCost", new Integer(26));
            
            C[27] = CLASS_ACTIVITY.getMethod("setActualThisPeriodNonLaborCost", c);
            D[27] = TYPE_MONEY;
            B.put("ActualThisPeriodNonLaborCost", new Integer(27));
            
            C[28] = CLASS_ACTIVITY.getMethod("setRemainingEarlyStartDate", a);
            D[28] = TYPE_STARTDATE;
            B.put("RemainingEarlyStartDate", new Integer(28));
            
            C[29] = CLASS_ACTIVITY.getMethod("setRemainingEarlyFinishDate", g);
            D[29] = TYPE_FINISHDATE;
            B.put("RemainingEarlyFinishDate", new Integer(29));
            
            C[30] = CLASS_ACTIVITY.getMethod("setRemainingLateStartDate", a);
            D[30] = TYPE_STARTDATE;
            B.put("RemainingLateStartDate", new Integer(30));
            
            C[31] = CLASS_ACTIVITY.getMethod("setRemainingLateFinishDate", g);
            D[31] = TYPE_FINISHDATE;
            B.put("RemainingLateFinishDate", new Integer(31));
            
            C[32] = CLASS_ACTIVITY.getMethod("setRemainingDuration", f);
            D[32] = TYPE_DURATION;
            B.put("RemainingDuration", new Integer(32));
            
            C[33] = CLASS_ACTIVITY.getMethod("setRemainingLaborUnits", m);
            D[33] = TYPE_QUANTITY;
            B.put("RemainingLaborUnits", new Integer(33));
            
            C[34] = CLASS_ACTIVITY.getMethod("setRemainingNonLaborUnits", m);
            D[34] = TYPE_QUANTITY;
            B.put("RemainingNonLaborUnits", new Integer(34));
            
            C[35] = CLASS_ACTIVITY.getMethod("setRemainingLaborCost", c);
            D[35] = TYPE_MONEY;
            B.put("RemainingLaborCost", new Integer(35));
            
            C[36] = CLASS_ACTIVITY.getMethod("setRemainingNonLaborCost", c);
            D[36] = TYPE_MONEY;
            B.put("RemainingNonLaborCost", new Integer(36));
            
            C[37] = CLASS_ACTIVITY.getMethod("setNonLaborUnitsPercentComplete", k);
            D[37] = TYPE_PERCENT;
            B.put("NonLaborUnitsPercentComplete", new Integer(37));
            
            C[38] = CLASS_ACTIVITY.getMethod("setStartDate", a);
            D[38] = TYPE_STARTDATE;
            B.put("StartDate", new Integer(38));
            
            C[39] = CLASS_ACTIVITY.getMethod("setFinishDate", g);
            D[39] = TYPE_FINISHDATE;
            B.put("FinishDate", new Integer(39));
            
            C[40] = CLASS_ACTIVITY.getMethod("setExpectedFinishDate", g);
            D[40] = TYPE_FINISHDATE;
            B.put("ExpectedFinishDate", new Integer(40));
            
            C[41] = CLASS_ACTIVITY.getMethod("setSuspendDate", a);
            D[41] = TYPE_STARTDATE;
            B.put("SuspendDate", new Integer(41));
            
            C[42] = CLASS_ACTIVITY.getMethod("setResumeDate", g);
            D[42] = TYPE_FINISHDATE;
            B.put("ResumeDate", new Integer(42));
            
            C[43] = CLASS_ACTIVITY.getMethod("setAtCompletionDuration", f);
            D[43] = TYPE_DURATION;
            B.put("AtCompletionDuration", new Integer(43));
            
            C[44] = CLASS_ACTIVITY.getMethod("setAtCompletionLaborUnits", m);
            D[44] = TYPE_QUANTITY;
            B.put("AtCompletionLaborUnits", new Integer(44));
            
            C[45] = CLASS_ACTIVITY.getMethod("setAtCompletionNonLaborUnits", m);
            D[45] = TYPE_QUANTITY;
            B.put("AtCompletionNonLaborUnits", new Integer(45));
            
            C[46] = CLASS_ACTIVITY.getMethod("setAtCompletionLaborCost", c);
            D[46] = TYPE_MONEY;
            B.put("AtCompletionLaborCost", new Integer(46));
            
            C[47] = CLASS_ACTIVITY.getMethod("setAtCompletionNonLaborCost", c);
            D[47] = TYPE_MONEY;
            B.put("AtCompletionNonLaborCost", new Integer(47));
            
            C[48] = CLASS_ACTIVITY.getMethod("setStatus", CLASS_ENUM_ACTIVITYSTATUS);
            D[48] = TYPE_ENUM_ACTIVITYSTATUS;
            B.put("Status", new Integer(48));
            
            C[49] = CLASS_ACTIVITY.getMethod("setDurationType", CLASS_ENUM_DURATIONTYPE);
            D[49] = TYPE_ENUM_DURATIONTYPE;
            B.put("DurationType", new Integer(49));
            
            C[50] = CLASS_ACTIVITY.getMethod("setPrimaryConstraintType", CLASS_ENUM_CONSTRAINTTYPE);
            D[50] = TYPE_ENUM_CONSTRAINTTYPE;
            B.put("PrimaryConstraintType", new Integer(50));
            
            C[51] = CLASS_ACTIVITY.getMethod("setPrimaryConstraintDate", d);
            D[51] = TYPE_DATE;
            B.put("PrimaryConstraintDate", new Integer(51));
            
            C[52] = CLASS_ACTIVITY.getMethod("setExternalEarlyStartDate", a);
            D[52] = TYPE_STARTDATE;
            B.put("ExternalEarlyStartDate", new Integer(52));
            
            C[53] = CLASS_ACTIVITY.getMethod("setExternalLateFinishDate", g);
            D[53] = TYPE_FINISHDATE;
            B.put("ExternalLateFinishDate", new Integer(53));
            
            C[54] = CLASS_ACTIVITY.getMethod("setPercentCompleteType", CLASS_ENUM_PERCENTCOMPLETETYPE);
            D[54] = TYPE_ENUM_PERCENTCOMPLETETYPE;
            B.put("PercentCompleteType", new Integer(54));

            C[55] = CLASS_ACTIVITY.getMethod("setPhysicalPercentComplete", k);
            D[55] = TYPE_PERCENT;
            B.put("PhysicalPercentComplete", new Integer(55));

            C[56] = CLASS_ACTIVITY.getMethod("setDurationPercentComplete", k);
            D[56] = TYPE_PERCENT;
            B.put("DurationPercentComplete", new Integer(56));

            C[57] = CLASS_ACTIVITY.getMethod("setUnitsPercentComplete", k);
            D[57] = TYPE_PERCENT;
            B.put("UnitsPercentComplete", new Integer(57));
            
            C[58] = CLASS_ACTIVITY.getMethod("setPercentComplete", k);
            D[58] = TYPE_PERCENT;
            B.put("PercentComplete", new Integer(58));
            
            C[59] = CLASS_ACTIVITY.getMethod("setGUID", l);
            D[59] = TYPE_STRING;
            B.put("GUID", new Integer(59));
            
            C[60] = CLASS_ACTIVITY.getMethod("setActualThisPeriodLaborUnits", m);
            D[60] = TYPE_QUANTITY;
            B.put("ActualThisPeriodLaborUnits", new Integer(60));
            
            C[61] = CLASS_ACTIVITY.getMethod("setActualThisPeriodNonLaborUnits", m);
            D[61] = TYPE_QUANTITY;
            B.put("ActualThisPeriodNonLaborUnits", new Integer(61));
            
            C[62] = CLASS_ACTIVITY.getMethod("setSecondaryConstraintDate", d);
            D[62] = TYPE_DATE;
            B.put("SecondaryConstraintDate", new Integer(62));
            
            C[63] = CLASS_ACTIVITY.getMethod("setSecondaryConstraintType", CLASS_ENUM_CONSTRAINTTYPE);
            D[63] = TYPE_ENUM_CONSTRAINTTYPE;
            B.put("SecondaryConstraintType", new Integer(63));
            
            C[64] = CLASS_ACTIVITY.getMethod("setNotesToResources", l);
            D[64] = TYPE_STRING;
            B.put("NotesToResources", new Integer(64));
            
            C[65] = CLASS_ACTIVITY.getMethod("setFeedback", l);
            D[65] = TYPE_STRING;
            B.put("Feedback", new Integer(65));
            
}catch (NoSuchMethodException e) {
            // The NoSuchMethodException is kept as the cause, so the name of the lookup that
            // failed stays available to whoever catches this.
            throw new BusinessObjectException("Unable to initialize ActivityHelper object", e);
        }
        
        // Runs only if every lookup succeeded. y gets 30 field names, each also a getter key in v;
        // the list mixes writable fields such as Name and Status with getter-only ones such as
        // IsBaseline and IsTemplate, so it is not a subset of B.
        y.add("AutoComputeActuals");
        y.add("ActualNonLaborCost");
        y.add("ProjectObjectId");
        y.add("LevelingPriority");
        y.add("IsNewFeedback");
        y.add("AtCompletionLaborCost");
        y.add("PlannedLaborCost");
        y.add("ActualLaborCost");
        y.add("AtCompletionNonLaborCost");
        y.add("Name");
        y.add("PlannedStartDate");
        y.add("PlannedFinishDate");
        y.add("StartDate");
        y.add("ReviewStatus");
        y.add("ActualThisPeriodLaborCost");
        y.add("IsBaseline");
        y.add("Status");
        y.add("DurationType");
        y.add("IsTemplate");
        y.add("ObjectId");
        y.add("PhysicalPercentComplete");
        y.add("PercentCompleteType");
        y.add("AtCompletionDuration");
        y.add("FinishDate");
        y.add("PlannedDuration");
        y.add("PlannedNonLaborCost");
        y.add("CalendarObjectId");
        y.add("Type");
        y.add("Id");
        y.add("ActualThisPeriodNonLaborCost");
        // Runs last, after every table and list in this constructor is filled, and only when no
        // getter or setter lookup failed.
        b();
    }
 
    /**
     * The minimum set of fields that are required when creating Activity business objects.
     */
    @Override
    public String[] getRequiredCreateFields()
    {
        // Delegates to the static list on Activity, so the helper and the object class report the
        // same fields; the options-aware create path further down passes this same list to
        // BOHelperBase.a.
        return Activity.getRequiredCreateFields();
    }
    
    /**
     * Gets the complete set of fields for Activity business objects.
     * @return the complete set of fields for Activity business objects.
     */    
    @Override
    public String[] getAllFields()
    {
        // Delegates to Activity's static list; this list and the 189 getter names in v are kept
        // separately, and nothing here checks that they match.
        return Activity.getAllFields();
    }
    
    /**
     * Gets a set of fields that can be used in filter expressions against the Activity business object.
     * @return a set of fields that can be used in filter expressions against the Activity business object.
     */    
    @Override
    public String[] getFilterableFields()
    {
        // Delegates to Activity's static list without change.
        return Activity.getFilterableFields();
    }    

    /**
     * Gets a set of fields that can be modified in an Activity business object.
     * @return a set of fields that can be modified in an Activity business object.
     */    
    @Override
    public String[] getWritableFields()
    {
        // Delegates to Activity; the 66 setter names in B are a separate hand-built list, and
        // nothing here checks them against this one.
        return Activity.getWritableFields();
    }

    /*
     * Returns the default internal load fields for the business object.
     */
    @Override
    public String[] getInternalDefaultLoadFields()
    {
        // The same static default list is also passed directly to every BOHelperBase.a load call
        // below, together with getInternalAllFieldsSet.
        return Activity.getInternalDefaultLoadFields();
    }
    
    /*
     * Returns the minimum set of fields for XML export.
     */
    @Override
    public String[] getMinimumXMLExportFields()
    {
        // Delegates to Activity's static list without change.
        return Activity.getMinimumXMLExportFields();
    }

    /**
     * Return a subset of the getAllFields() data set that is considered "main fields".
     * 
     * @return  a subset of the getAllFields() data set.
     */
    @Override
    public String[] getMainFields()
    {
        // Delegates to Activity's static list without change.
        return Activity.getMainFields();
    }

    /*
     * Returns the BusinessObjectDef for this business object.
     */
    @Override
    protected BusinessObjectDef a()
    {
        // Returns the same ActivityDef.ACTIVITY_DEF that the load methods below pass to
        // BOHelperBase.a directly.
        return ActivityDef.ACTIVITY_DEF;
    }

    
    /**
     * Factory method for Activity business objects.
     *
     * @param  theSession   A Session object, obtained via a successful call to <code>login()</code>.
     * @return              A newly instantiated Activity business object.
     */    
    @Override
    public Activity newBusinessObject(Session theSession)
    {

        // Builds an Activity bound only to the session, with no ObjectId.
        return ( new Activity(theSession));
    }
    
    /**
     * Factory method for Activity business objects.
     * 
     * @param  theSession    A Session object, obtained via a successful call to <code>login()</code>.
     * @param  objId         An ObjectId object.
     * @return               A newly instantiated Activity business object.
     *   
     * @throws BusinessObjectException      if an error with the given business object occurs.
     */
    @Override
    public Activity newBusinessObject(Session theSession, ObjectId objId) throws BusinessObjectException
    {

        // Binds the new object to objId; any check of objId happens in the Activity constructor,
        // which may throw BusinessObjectException.
        return ( new Activity(theSession, objId));
    }
    
    /**
     * Factory method to instantiate an object from the given PrmRowSet.
     *
     * @param  theSession    A Session object, obtained via a successful call to <code>login()</code>.
     * @param  rowSet        PrmRowSet resultset from which to build new object.
     * @param  index         Row number of rowSet from which to get data for new object.
     * @return               A newly instantiated Activity business object, or null if the row set is null or empty.
     * @throws BusinessObjectException
     */
    protected Activity newActivityFromRowSet(Session theSession,
                                         PrmRowSet rowSet,
                                         int index)
                  throws BusinessObjectException
    {
         // A null row set yields null rather than an exception.
         if (rowSet == null) return null;
         
         // An empty row set also yields null, whatever index was passed.
         if (rowSet.getRecordCount() == 0) return null;
         
         // The index goes to the Activity constructor as given; only the null and empty cases are
         // handled here.
         return (new Activity(theSession, rowSet, index));    
    }
    
    /**
     * Factory method to instantiate an Activity array.
     * 
     * @param iCount        Number of elements needed in the returned array.
     * @return Activity[]   A newly instantiated Activity array.
     */
    @Override
    public Activity[] createBusinessObjectArray(int iCount)
    {
        // An iCount of zero gives an empty array and a negative one throws
        // NegativeArraySizeException; the elements start as null.
        return(new Activity[iCount]);
    }
    
    /**
     * Load Activity business objects.
     * 
     * @param theSession  A Session object, obtained via a successful call to <code>login()</code>.
     * @param fields      (Optional) String array of fields to load the Activity object with.
     * @param whereClause Filter expression for load of Activity business objects.
     * @param orderBy     (Optional) Order in which to load Activity business objects.
     * @return            BOIterator that gives access to the set of Activity business objects that match the given filter.
     *  
     * @throws ServerException         if an error occurs during server invocation.
     * @throws NetworkException        if a network related error occurs during server invocation.
     * @throws BusinessObjectException if an error with the given business object occurs.      
     */
    @Override
    public BOIterator<Activity> load(Session theSession, String[] fields, String whereClause, String orderBy, PRequestOptions opt, RemoteTXId txid)
                        throws ServerException, NetworkException, BusinessObjectException
    {    
        // Filter-based load: the caller's optional field list travels with both the default load
        // fields and the full field set, plus the where clause, order, options and transaction id.
        return( BOHelperBase.a(theSession, ActivityDef.ACTIVITY_DEF, fields, Activity.getInternalDefaultLoadFields(), Activity.getInternalAllFieldsSet(), whereClause, orderBy, opt, txid));
    }    

    /**
     * Load Activity business objects.
     * 
     * @param theSession A Session object, obtained via a successful call to <code>login()</code>.
     * @param fields     (Optional) String array of fields to load the Activity object with.
     * @param oidArray   ObjectId array of Activity business objects to be loaded.
     * @return           BOIterator that gives access to the set of Activity business objects that match the given ObjectIds.
     * 
     * @throws ServerException         if an error occurs during server invocation.
     * @throws NetworkException        if a network-related error occurs during server invocation.
     * @throws BusinessObjectException if an error with the given business object occurs.           
     */
    @Override
    public BOIterator<Activity> load(Session theSession, String[] fields, ObjectId[] oidArray, PRequestOptions opt, RemoteTXId txid)
                        throws ServerException, NetworkException, BusinessObjectException
    {    
        // Same call shape as the filter load, but it selects by the ObjectId array instead of a
        // where clause and order.
        return( BOHelperBase.a(theSession, ActivityDef.ACTIVITY_DEF, fields, Activity.getInternalDefaultLoadFields(), Activity.getInternalAllFieldsSet(), oidArray, opt, txid));
    }
    
    /**
     * Create Activity business objects.
     * 
     * @param theSession  A Session object, obtained via a successful call to <code>login()</code>.
     * @param alParents   List of Activity business objects to create.
     * @return            ObjectId[] array of ObjectIds of the Activity business objects that were created.
     * 
     * @throws ServerException         if an error occurs during server invocation.
     * @throws NetworkException        if a network-related error occurs during server invocation.
     * @throws BusinessObjectException if an error with the given business object occurs. 
     */
     @Override
     public ObjectId[] create(Session theSession, List alParents)
                          throws ServerException, NetworkException, BusinessObjectException
     {
         // toArray(new Activity[size]) converts the raw List; an element that is not an Activity
         // throws ArrayStoreException before any server call, and an empty list becomes a
         // zero-length array. This public form sends no request options or transaction id.
         return (Activity.create(theSession, ((Activity[])(Activity[])alParents.toArray(new Activity[alParents.size()]))));
     }
     
    /**
     * Create Activity business objects.
     * 
     * @param theSession  A Session object, obtained via a successful call to <code>login()</code>.
     * @param alParents   List of Activity business objects to create.
     * @return            ObjectId[] array of ObjectIds of the Activity business objects that were created.
     * 
     * @throws ServerException         if an error occurs during server invocation.
     * @throws NetworkException        if a network-related error occurs during server invocation.
     * @throws BusinessObjectException if an error with the given business object occurs. 
     */
    @Override
    protected ObjectId[] a(Session theSession, List alParents, PRequestOptions opt, RemoteTXId txid)
                          throws ServerException, NetworkException, BusinessObjectException
    {
         // The options-aware create passes the required create fields, the converted array, opt
         // and txid to BOHelperBase.a, instead of going through Activity.create like the public
         // form above.
         return (BOHelperBase.a(theSession, getRequiredCreateFields(), (Activity[])(Activity[])alParents.toArray(new Activity[alParents.size()]), opt, txid));
    }
    
    
    /*
     * Loads business objects based on a foreign key, as an alternative to the standard, Filter-based load API.
     */
    @Override
    public BOIterator<Activity> load(Session theSession, BusinessObject theParent, String[] freeFields, String whereClause, String orderBy)
                       throws ServerException, NetworkException, BusinessObjectException
     {
         // Every branch below either assigns boi or throws, so the initial null is never returned
         // on its own.
         BOIterator<Activity> boi = null;
    
         // With no parent, the session's enterprise load manager loads the activities with
         // freeFields, whereClause and orderBy passed through unchanged.
         if (theParent == null)
         {
             boi = theSession.getEnterpriseLoadManager().loadActivities(freeFields, whereClause, orderBy);
         }
         else
         {
             // Parents that have a loadActivities or loadAllActivities method (ActivityCode,
             // Calendar, Resource, WBS, Project, BaselineProject) receive the filter and order;
             // the other thirteen parent types load one activity and ignore both.
             if ( theParent instanceof ActivityCode)
             {
                 boi = ((ActivityCode)theParent).loadActivities(freeFields, whereClause, orderBy);                  
             }
             else if ( theParent instanceof Calendar)
             {
                 boi = ((Calendar)theParent).loadActivities(freeFields, whereClause, orderBy);                  
             }
             else if ( theParent instanceof Resource)
             {
                 boi = ((Resource)theParent).loadActivities(freeFields, whereClause, orderBy);                  
             }
             else if ( theParent instanceof WBS)
             {
                 boi = ((WBS)theParent).loadActivities(freeFields, whereClause, orderBy);                  
             }
             else if ( theParent instanceof ActivityPeriodActual)
             {
                 // Single-activity parents call loadActivity(freeFields) and wrap the one result
                 // in a DetachedBOIterator, so whereClause and orderBy have no effect on these
                 // branches.
                 boi = new DetachedBOIterator(((ActivityPeriodActual)theParent).loadActivity(freeFields));
             }
             else if ( theParent instanceof ActivityCodeAssignment)
             {
                 boi = new DetachedBOIterator(((ActivityCodeAssignment)theParent).loadActivity(freeFields));
             }
             else if ( theParent instanceof Project)
             {
                 // Project uses loadAllActivities instead of loadActivities; BaselineProject
                 // further down does the same.
                 boi = ((Project)theParent).loadAllActivities(freeFields, whereClause, orderBy);
             }
             else if ( theParent instanceof ResourceAssignment)
             {
                 boi = new DetachedBOIterator(((ResourceAssignment)theParent).loadActivity(freeFields));
             }
             else if ( theParent instanceof ProjectIssue)
             {
                 boi = new DetachedBOIterator(((ProjectIssue)theParent).loadActivity(freeFields));
             }
             else if ( theParent instanceof Relationship)
             {
                 // A Relationship parent yields its successor activity only; the options-aware
                 // overload below also keys Relationship on SuccessorActivityObjectId.
                 boi = new DetachedBOIterator(((Relationship)theParent).loadSuccessorActivity(freeFields));
             }
             else if ( theParent instanceof ActivityExpense)
             {
                 boi = new DetachedBOIterator(((ActivityExpense)theParent).loadActivity(freeFields));
             }
             else if ( theParent instanceof ActivityOwner)
             {
                 boi = new DetachedBOIterator(((ActivityOwner)theParent).loadActivity(freeFields));
             }
             else if ( theParent instanceof ResourceAssignmentPeriodActual)
             {
                 boi = new DetachedBOIterator(((ResourceAssignmentPeriodActual)theParent).loadActivity(freeFields));
             }
             else if ( theParent instanceof ProjectDocument)
             {
                 boi = new DetachedBOIterator(((ProjectDocument)theParent).loadActivity(freeFields));
             }
             else if ( theParent instanceof ActivityStep)
             {
                 boi = new DetachedBOIterator(((ActivityStep)theParent).loadActivity(freeFields));
             }
             else if ( theParent instanceof BaselineProject)
             {
                 // The instanceof tests run top to bottom and the first match wins, so if a parent
                 // type were a subtype of a type tested earlier, it would take the earlier branch;
                 // reordering branches can change which loader runs.
                 boi = ((BaselineProject)theParent).loadAllActivities(freeFields, whereClause, orderBy);
             }
             else if ( theParent instanceof ActivityRisk)
             {
                 boi = new DetachedBOIterator(((ActivityRisk)theParent).loadActivity(freeFields));
             }
             else if ( theParent instanceof ActivityNote)
             {
                 boi = new DetachedBOIterator(((ActivityNote)theParent).loadActivity(freeFields));
             }
             else if ( theParent instanceof ActivityComment)
             {
                 boi = new DetachedBOIterator(((ActivityComment)theParent).loadActivity(freeFields));
             }
             else
                 throw new BusinessObjectException("Invalid parent for this type of business object.");
         }
         // Reached only after a branch assigned boi; an unrecognized parent type has already
         // thrown "Invalid parent for this type of business object."
         return (boi);    
     }
    
    /*
     * Loads business objects based on a foreign key, as an alternative to the standard, Filter-based load API.
     */
    @Override
    public BOIterator<Activity> load(Session theSession, BusinessObject theParent, String[] freeFields, String whereClause, String orderBy, PRequestOptions opt, RemoteTXId txid)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Tests the same 19 parent types in the same order as the overload above, so a parent
        // added to one overload and not the other makes the two disagree on which parents are
        // accepted.
        BOIterator<Activity> boi = null;
               
        // With no parent this makes exactly the same call as the filter-based load with options.
        if (theParent == null)
        {
            boi = ( BOHelperBase.a(theSession, ActivityDef.ACTIVITY_DEF, freeFields, Activity.getInternalDefaultLoadFields(), Activity.getInternalAllFieldsSet(), whereClause, orderBy, opt, txid));    
        }
        else
        {
            if ( theParent instanceof ActivityCode)
            {
                // ActivityCode passes null for both key arrays, as Resource does further down;
                // every other parent branch names one field in each array.
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, null, null, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof Calendar)
            {
                // Calendar pairs ObjectId with CalendarObjectId; in every branch the second array
                // names a field found in Activity's getter table, here the writable foreign key at
                // getter 7 and setter 3.
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ObjectId"}, new String[]{"CalendarObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof Resource)
            {
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, null, null, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof WBS)
            {
                // WBS uses the same shape as Calendar, with WBSObjectId as the Activity field.
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ObjectId"}, new String[]{"WBSObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ActivityPeriodActual)
            {
                // Child-record parents put ActivityObjectId first and the Activity's own ObjectId
                // second, the reverse shape of the Calendar and WBS branches; all the
                // single-activity parents use this pair except Relationship.
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ActivityCodeAssignment)
            {
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof Project)
            {
                // Project pairs ObjectId with ProjectObjectId, the same keys BaselineProject uses
                // further down.
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ResourceAssignment)
            {
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ProjectIssue)
            {
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof Relationship)
            {
                // Relationship puts SuccessorActivityObjectId first, so only successor activities
                // are reached through this path.
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"SuccessorActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ActivityExpense)
            {
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ActivityOwner)
            {
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ResourceAssignmentPeriodActual)
            {
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ProjectDocument)
            {
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ActivityStep)
            {
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof BaselineProject)
            {
                // BaselineProject uses the same key arrays as Project, so the two differ only in
                // the parent object passed.
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ObjectId"}, new String[]{"ProjectObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ActivityRisk)
            {
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ActivityNote)
            {
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else if ( theParent instanceof ActivityComment)
            {
                // ActivityComment is the last parent type tested; it has no import-level
                // registration through a or b in the constructor.
                boi = ( BOHelperBase.a(theParent, ActivityDef.ACTIVITY_DEF, Activity.getInternalDefaultLoadFields(), freeFields, whereClause, orderBy, new String[]{"ActivityObjectId"}, new String[]{"ObjectId"}, Activity.getInternalAllFieldsSet(), opt, txid));            
            }
            else
                throw new BusinessObjectException("Invalid parent for this type of business object.");
        }        
        // Returns the iterator from whichever branch ran; the throw leaves no path on which boi is
        // still null here.
        return boi;
    }
    
    /**
     * Fetch Activity business objects
     * 
     * @param theSession A Session object, obtained via a successful call to <code>login()</code>.
     * @param fields     String array of fields to load the Activity object with.
     * @param oidArray   (Optional) Array of Activity business objects to fetch fields for.
     * @return           BOIterator that gives access to the set of Activity business objects populated with requested fields.
     *  
     * @throws ServerException         if an error occurs during server invocation.
     * @throws NetworkException        if a network-related error occurs during server invocation.
     * @throws BusinessObjectException if an error with the given business object occurs. 
     */
    @Override
    public BOIterator<Activity> load(Session theSession, String[] fields, ObjectId[] oidArray)
                        throws ServerException, NetworkException, BusinessObjectException
    {    
       // Delegates to Activity.load with no request options; oidArray goes on as given, with no
       // null check in this helper.
       return Activity.load(theSession, fields, oidArray);
    }

    /**
     * Fetch Activity business object.
     * 
     * @param theSession A Session object, obtained via a successful call to <code>login()</code>.
     * @param fields     String array of fields to load the Activity object with.
     * @param oid        (Optional) ObjectId of Activity business object to load.
     * @return           Activity business object populated with request fields.
     * 
     * @throws ServerException         if an error occurs during server invocation.
     * @throws NetworkException        if a network-related error occurs during server invocation.
     * @throws BusinessObjectException if an error with the given business object occurs. 
     */
    @Override
    public Activity load(Session theSession, String[] fields, ObjectId oid)
        throws ServerException, NetworkException, BusinessObjectException
    {    
       // Single-object form of the delegation above; a null oid also goes on unchecked.
       return Activity.load(theSession, fields, oid);
    }
    
    /**
     * Updating data in Activity business objects. 
     * 
     * @param theSession  A Session object, obtained via a successful call to <code>login()</code>.
     * @param alParents   List of Activity objects to update.
     * 
     * @throws ServerException         if an error occurs during server invocation.
     * @throws NetworkException        if a network-related error occurs during server invocation.
     * @throws BusinessObjectException if an error with the given business object occurs. 
     */

     
    @Override
    public void update(Session theSession, List alParents)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // Public update with no options or transaction id; the list conversion behaves as in
        // create, including ArrayStoreException for an element that is not an Activity.
        Activity.update(theSession, ((Activity[])(Activity[])alParents.toArray(new Activity[alParents.size()])));
    }  
    
     
    /**
     * Updating data in Activity business objects. 
     * 
     * @param theSession  A Session object, obtained via a successful call to <code>login()</code>.
     * @param alParents   List of Activity objects to update.
     * 
     * @throws ServerException         if an error occurs during server invocation.
     * @throws NetworkException        if a network-related error occurs during server invocation.
     * @throws BusinessObjectException if an error with the given business object occurs. 
     */
    @Override
    protected void b(Session theSession, List alParents, PRequestOptions opt, RemoteTXId txid)
                throws ServerException, NetworkException, BusinessObjectException
    {
        // The options-aware update hands the array, opt and txid to BOHelperBase.a; the delete
        // call in c adds one null argument to this same shape.
        BOHelperBase.a(theSession, (Activity[])(Activity[])alParents.toArray(new Activity[alParents.size()]), opt, txid);
    }
     
    /**
     * Delete Activity business objects. 
     * 
     * @param theSession  A Session object, obtained via a successful call to <code>login()</code>.
     * @param alParents   List of Activity objects to delete.
     *   
     * @throws ServerException         if an error occurs during server invocation.
     * @throws NetworkException        if a network-related error occurs during server invocation.
     * @throws BusinessObjectException if an error with the given business object occurs. 
     */
    
    @Override
    public void delete(Session theSession, List alParents)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Public delete through Activity.delete, with the same list conversion as update and no
        // options.
        Activity.delete(theSession, ((Activity[])(Activity[])alParents.toArray(new Activity[alParents.size()])));
    }

   /**
    * Deletion with a replacement parent; not supported for activities.
    */
    @Override
    public void delete(Session theSession, List alObjects, ObjectId replacementParentObjectId)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // Always throws, whatever the list or replacement id holds, even for an empty list;
        // nothing reaches the server.
        throw new BusinessObjectException("Activity objects may not be deleted with a replacement parent.");
    }

    /**
     * Invokes deletion of a list of business objects. 
     * 
     * @param theSession  A Session object, obtained via a successful call to <code>login()</code>.
     * @param alParents      List containing Activity objects to be deleted.
     * @param opt            Optional request parameters.
     * @param txid           Optional remote transaction object id.
     *
     * @throws ServerException         if an error occurs during server invocation.
     * @throws NetworkException        if a network-related error occurs during server invocation.
     * @throws BusinessObjectException if an error with the given business object occurs. 
     */
    @Override
    protected void c(Session theSession, List alParents, PRequestOptions opt, RemoteTXId txid)
        throws ServerException, NetworkException, BusinessObjectException
    {
        // The extra null between the array and opt is what selects a different BOHelperBase.a
        // overload from the update call in b, which passes the same array, opt and txid without
        // it.
        BOHelperBase.a(theSession, (Activity[])(Activity[])alParents.toArray(new Activity[alParents.size()]), null, opt, txid);
    }

    /*
     * Builds an Activity from the given row of a PrmRowSet.
     */                          
    @Override
    protected BusinessObject a(Session theSession, PrmRowSet prs, int iRow) throws BusinessObjectException
    {
        // Goes through newActivityFromRowSet, so a null or empty PrmRowSet yields null here rather
        // than an exception.
        return( newActivityFromRowSet(theSession, prs, iRow) );
    }

}

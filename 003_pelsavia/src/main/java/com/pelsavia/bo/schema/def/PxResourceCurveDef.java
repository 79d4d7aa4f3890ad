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
 * Static Business Object Definition for <code>PxResourceCurveDef</code>.
 */
@SuppressWarnings("unused")
public class PxResourceCurveDef extends StaticBusinessObjectDef
{
    /**
     * The serialization identity of this class. Changing it makes instances serialized under the
     * old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = +2128603435L;

    /****************************
    Business Object Name
    *****************************/
    public static final String PXRESOURCECURVE_BO_NAME =
        "PxResourceCurve";

    /****************************
    Integration Name
    *****************************/
    public static final String PXRESOURCECURVE_INTEGRATION_BO_NAME =
        "";

    /****************************
    Server Business Object Name
    *****************************/
    public static final String PXRESOURCECURVE_SERVER_BO_NAME =
        "PxResourceCurve";

    /****************************
    Table Name
    *****************************/
    private static final String PXRESOURCECURVE_TABLE_NAME =
        "rsrccurvx";

    /****************************
    Table ODS attribute
    *****************************/
    private static final String PXRESOURCECURVE_ODS_ATTR = null;

    /****************************
    capability flags
    *****************************/
    private static final boolean PXRESOURCECURVE_CAN_HAVE_UDF = false;
    /**
     * This flag and the three below, like the other settings above, are read only by the
     * constructor, which passes them on to StaticBusinessObjectDef. The class-level unused
     * suppression covers private constants that no code refers to by name.
     */
    private static final boolean PXRESOURCECURVE_SUPPORTS_EVENTS = false;
    private static final String PXRESOURCECURVE_EVENT_GROUP = null;
    private static final boolean PXRESOURCECURVE_REQUIRES_CALENDAR = false;
    private static final boolean PXRESOURCECURVE_USE_NEW_UPDATE_RULES = false;

    /****************************
    Each Field has an associated Java constant
    provided in the generated classes.
    *****************************/

    /****************************
    Field: CurveId

    Curve ID
    *****************************/
    /** id for field: CurveId */
    public static final int  ID_CurveId  = 0;
    /** field definition for field: CurveId */
    public static final String  FLD_CurveId  = "CurveId";

    /****************************
    Field: Value0

    Value at 0% Complete
    *****************************/
    /** id for field: Value0 */
    public static final int  ID_Value0  = 1;
    /** field definition for field: Value0 */
    public static final String  FLD_Value0  = "Value0";

    /****************************
    Field: Value5

    Value at 5% Complete
    *****************************/
    /** id for field: Value5 */
    public static final int  ID_Value5  = 2;
    /** field definition for field: Value5 */
    public static final String  FLD_Value5  = "Value5";

    /****************************
    Field: Value10

    Value at 10% Complete
    *****************************/
    /** id for field: Value10 */
    public static final int  ID_Value10  = 3;
    /** field definition for field: Value10 */
    public static final String  FLD_Value10  = "Value10";

    /****************************
    Field: Value15

    Value at 15% Complete
    *****************************/
    /** id for field: Value15 */
    public static final int  ID_Value15  = 4;
    /** field definition for field: Value15 */
    public static final String  FLD_Value15  = "Value15";

    /****************************
    Field: Value20

    Value at 20% Complete
    *****************************/
    /** id for field: Value20 */
    public static final int  ID_Value20  = 5;
    /** field definition for field: Value20 */
    public static final String  FLD_Value20  = "Value20";

    /****************************
    Field: Value25

    Value at 25% Complete
    *****************************/
    /** id for field: Value25 */
    public static final int  ID_Value25  = 6;
    /** field definition for field: Value25 */
    public static final String  FLD_Value25  = "Value25";

    /****************************
    Field: Value30

    Value at 30% Complete
    *****************************/
    /** id for field: Value30 */
    public static final int  ID_Value30  = 7;
    /** field definition for field: Value30 */
    public static final String  FLD_Value30  = "Value30";

    /****************************
    Field: Value35

    Value at 35% Complete
    *****************************/
    /** id for field: Value35 */
    public static final int  ID_Value35  = 8;
    /** field definition for field: Value35 */
    public static final String  FLD_Value35  = "Value35";

    /****************************
    Field: Value40

    Value at 40% Complete
    *****************************/
    /** id for field: Value40 */
    public static final int  ID_Value40  = 9;
    /** field definition for field: Value40 */
    public static final String  FLD_Value40  = "Value40";

    /****************************
    Field: Value45

    Value at 45% Complete
    *****************************/
    /** id for field: Value45 */
    public static final int  ID_Value45  = 10;
    /** field definition for field: Value45 */
    public static final String  FLD_Value45  = "Value45";

    /****************************
    Field: Value50

    Value at 50% Complete
    *****************************/
    /** id for field: Value50 */
    public static final int  ID_Value50  = 11;
    /** field definition for field: Value50 */
    public static final String  FLD_Value50  = "Value50";

    /****************************
    Field: Value55

    Value at 55% Complete
    *****************************/
    /** id for field: Value55 */
    public static final int  ID_Value55  = 12;
    /** field definition for field: Value55 */
    public static final String  FLD_Value55  = "Value55";

    /****************************
    Field: Value60

    Value at 60% Complete
    *****************************/
    /** id for field: Value60 */
    public static final int  ID_Value60  = 13;
    /** field definition for field: Value60 */
    public static final String  FLD_Value60  = "Value60";

    /****************************
    Field: Value65

    Value at 65% Complete
    *****************************/
    /** id for field: Value65 */
    public static final int  ID_Value65  = 14;
    /** field definition for field: Value65 */
    public static final String  FLD_Value65  = "Value65";

    /****************************
    Field: Value70

    Value at 70% Complete
    *****************************/
    /** id for field: Value70 */
    public static final int  ID_Value70  = 15;
    /** field definition for field: Value70 */
    public static final String  FLD_Value70  = "Value70";

    /****************************
    Field: Value75

    Value at 75% Complete
    *****************************/
    /** id for field: Value75 */
    public static final int  ID_Value75  = 16;
    /** field definition for field: Value75 */
    public static final String  FLD_Value75  = "Value75";

    /****************************
    Field: Value80

    Value at 80% Complete
    *****************************/
    /** id for field: Value80 */
    public static final int  ID_Value80  = 17;
    /** field definition for field: Value80 */
    public static final String  FLD_Value80  = "Value80";

    /****************************
    Field: Value85

    Value at 85% Complete
    *****************************/
    /** id for field: Value85 */
    public static final int  ID_Value85  = 18;
    /** field definition for field: Value85 */
    public static final String  FLD_Value85  = "Value85";

    /****************************
    Field: Value90

    Value at 90% Complete
    *****************************/
    /** id for field: Value90 */
    public static final int  ID_Value90  = 19;
    /** field definition for field: Value90 */
    public static final String  FLD_Value90  = "Value90";

    /****************************
    Field: Value95

    Value at 95% Complete
    *****************************/
    /** id for field: Value95 */
    public static final int  ID_Value95  = 20;
    /** field definition for field: Value95 */
    public static final String  FLD_Value95  = "Value95";

    /****************************
    Field: Value100

    Value at 100% Complete
    *****************************/
    /** id for field: Value100 */
    public static final int  ID_Value100  = 21;
    /** field definition for field: Value100 */
    public static final String  FLD_Value100  = "Value100";

    /****************************
    Field: CreateDate

    When the Curve was created
    *****************************/
    /** id for field: CreateDate */
    public static final int  ID_CreateDate  = 22;
    /** field definition for field: CreateDate */
    public static final String  FLD_CreateDate  = "CreateDate";

    /****************************
    Field: LastUpdateDate

    Last Update Date for this Curve
    *****************************/
    /** id for field: LastUpdateDate */
    public static final int  ID_LastUpdateDate  = 23;
    /** field definition for field: LastUpdateDate */
    public static final String  FLD_LastUpdateDate  = "LastUpdateDate";

    /*****************************
     *  Required Fields for Creates
     */
    private static final String[]  PXRESOURCECURVE_REQ_FOR_CREATE
        =  null;

    /*****************************
     *  Primary Key Field Id
     */
    private static final int PXRESOURCECURVE_PK_FIELD
        =  0;

    /*****************************
     *  Parent Key Field Id
     */
    private static final int PXRESOURCECURVE_PARENTKEY_FIELD
        =  -1;

    /*****************************
     *  Project Key Field Id
     */
    private static final int PXRESOURCECURVE_PROJECT_KEY
        =  -1;

    /*****************************
     *  Foreign Key Field Id for Write
     *  Requests
     */
    private static final int PXRESOURCECURVE_FOREIGN_KEY
        = -1;

    /*****************************
     *  Authorization filter for the BO
     */
    private static final String PXRESOURCECURVE_BOFILTER
        = null;

    /*****************************
     *  Joined Object Defs
     */
    private static final JoinedObjectDef[] PXRESOURCECURVE_JOINEDOBJECTS_DEF
        = new  JoinedObjectDef[]
    {
 };

    /*****************************
     * Field Definitions
     *
     * Fields are defined in an arranged
     * array of FieldDef.  This array
     * is indexed via field IDs.
     */
    private static final  FieldDef[] PXRESOURCECURVE_FIELDS_DEF
        = new  FieldDef[] {
/* 0: CurveId */
            new FieldDef (
                              ID_CurveId,
                              FLD_CurveId
                                ,  "=rsrccurvx.curv_id"
            ,  4006
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 1: Value0 */
            , new FieldDef (
                              ID_Value0,
                              FLD_Value0
                                ,  "=rsrccurvx.value0"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 2: Value5 */
            , new FieldDef (
                              ID_Value5,
                              FLD_Value5
                                ,  "=rsrccurvx.value5"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 3: Value10 */
            , new FieldDef (
                              ID_Value10,
                              FLD_Value10
                                ,  "=rsrccurvx.value10"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 4: Value15 */
            , new FieldDef (
                              ID_Value15,
                              FLD_Value15
                                ,  "=rsrccurvx.value15"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 5: Value20 */
            , new FieldDef (
                              ID_Value20,
                              FLD_Value20
                                ,  "=rsrccurvx.value20"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 6: Value25 */
            , new FieldDef (
                              ID_Value25,
                              FLD_Value25
                                ,  "=rsrccurvx.value25"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 7: Value30 */
            , new FieldDef (
                              ID_Value30,
                              FLD_Value30
                                ,  "=rsrccurvx.value30"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 8: Value35 */
            , new FieldDef (
                              ID_Value35,
                              FLD_Value35
                                ,  "=rsrccurvx.value35"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 9: Value40 */
            , new FieldDef (
                              ID_Value40,
                              FLD_Value40
                                ,  "=rsrccurvx.value40"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 10: Value45 */
            , new FieldDef (
                              ID_Value45,
                              FLD_Value45
                                ,  "=rsrccurvx.value45"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 11: Value50 */
            , new FieldDef (
                              ID_Value50,
                              FLD_Value50
                                ,  "=rsrccurvx.value50"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 12: Value55 */
            , new FieldDef (
                              ID_Value55,
                              FLD_Value55
                                ,  "=rsrccurvx.value55"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 13: Value60 */
            , new FieldDef (
                              ID_Value60,
                              FLD_Value60
                                ,  "=rsrccurvx.value60"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 14: Value65 */
            , new FieldDef (
                              ID_Value65,
                              FLD_Value65
                                ,  "=rsrccurvx.value65"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 15: Value70 */
            , new FieldDef (
                              ID_Value70,
                              FLD_Value70
                                ,  "=rsrccurvx.value70"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 16: Value75 */
            , new FieldDef (
                              ID_Value75,
                              FLD_Value75
                                ,  "=rsrccurvx.value75"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 17: Value80 */
            , new FieldDef (
                              ID_Value80,
                              FLD_Value80
                                ,  "=rsrccurvx.value80"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 18: Value85 */
            , new FieldDef (
                              ID_Value85,
                              FLD_Value85
                                ,  "=rsrccurvx.value85"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 19: Value90 */
            , new FieldDef (
                              ID_Value90,
                              FLD_Value90
                                ,  "=rsrccurvx.value90"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 20: Value95 */
            , new FieldDef (
                              ID_Value95,
                              FLD_Value95
                                ,  "=rsrccurvx.value95"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 21: Value100 */
            , new FieldDef (
                              ID_Value100,
                              FLD_Value100
                                ,  "=rsrccurvx.value100"
            ,  4020
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 22: CreateDate */
            , new FieldDef (
                              ID_CreateDate,
                              FLD_CreateDate
                                ,  "=rsrccurvx.create_date"
            ,  4001
            ,  FieldAccess.ReadOnly
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 23: LastUpdateDate */
            , new FieldDef (
                              ID_LastUpdateDate,
                              FLD_LastUpdateDate
                                ,  "=rsrccurvx.update_date"
            ,  4001
            ,  FieldAccess.ReadOnly
            ,  false
            ,  false
                        ,  null
                        , null
                    )
    };


            /**
             * This map is derived from the 24-entry field array (ids 0 to 23) and must stay below
             * it, because static initializers run in text order. The curve points run from 0 to
             * 100 percent in steps of 5, giving 21 points at ids 1 to 21. The id of a point is
             * percent / 5 + 1; for example, Value35 has id 35 / 5 + 1 = 8. Inserting a point
             * shifts every later id, so the ID_ constants, the array order and this map must move
             * together.
             */
            private static final Map<String,Integer>    PXRESOURCECURVE_FIELD_MAP
            =   buildFieldNameToIndexMap( PXRESOURCECURVE_FIELDS_DEF );


            /**
             * This map is built from the same array as the map above. Both are handed to the
             * constructor together, so they always describe one field list.
             */
            private static final Map<String,Integer>    PXRESOURCECURVE_INTEGRATION_FIELD_MAP
            =   buildIntegrationFieldNameToIndexMap( PXRESOURCECURVE_FIELDS_DEF );

            /**
             * This is a blank final that the static block below assigns exactly once.
             */
            private static final Set<String>    PXRESOURCECURVE_COST_FIELDS;

            /**
             * This block runs before PXRESOURCECURVE_DEF is created, because it comes earlier in
             * the text. The cost set is therefore assigned before the constructor runs, and
             * getCostFields never returns null.
             */
            static
            {
              // The initial capacity of 24 equals the number of fields (ids 0 to 23). No name is
              // ever added, so the set stays empty, and none of the 21 curve values is listed as a
              // cost field.
              Set<String>   cfs
              =   new  HashSet< String >(24);


              // The set is wrapped read-only so the one shared set cannot be altered through
              // getCostFields. Calling add or remove on the result throws
              // UnsupportedOperationException. The wrapper is a view over cfs, and cfs is a local
              // that cannot be reached after this block, so any cost field must be added above
              // this line.
              PXRESOURCECURVE_COST_FIELDS
              =   Collections.<String>unmodifiableSet( cfs );
            }

    /****************************
    Static Unique Instance of Descriptor
    *****************************/
    public static final PxResourceCurveDef PXRESOURCECURVE_DEF
        = new PxResourceCurveDef();

    /*
     * Returns the unique static instance
     * of the object definition.
     */
    public static PxResourceCurveDef getInstance()
    {
        // This returns the same object as PXRESOURCECURVE_DEF. The private constructor is called
        // only from that field's initializer, so there is exactly one instance.
        return PXRESOURCECURVE_DEF;
    }

    /**
     * Get the unique cost fields, if any, for this BO.
     * @return a Set<String> of field names representing the cost fields in this BO
     */
    @Override
    public Set<String> getCostFields()
    {
        // This is always the same empty, unmodifiable set. Callers get a non-null result but must
        // not try to change it.
        return PXRESOURCECURVE_COST_FIELDS;
    }

    /**
     * The constructor is private so the static field holds the only instance. It runs during class
     * initialization, after every static declared above it has been set.
     */
    private PxResourceCurveDef()
    {
        // The arguments are positional and must follow the StaticBusinessObjectDef constructor's
        // order. Neighbours share types, so a swap would still compile. The primary key is field
        // id 0, CurveId, which depends on each FieldDef sitting at the index equal to its ID_
        // constant. The parent, project and foreign keys are -1, which lies outside the id range 0
        // to 23, so they name no field. The required-for-create list is passed as null, not as an
        // empty array. CreateDate and LastUpdateDate are the only fields marked ReadOnly.
        super (
            PXRESOURCECURVE_BO_NAME,
            PXRESOURCECURVE_SERVER_BO_NAME,
            PXRESOURCECURVE_INTEGRATION_BO_NAME,
            PXRESOURCECURVE_TABLE_NAME,
            PXRESOURCECURVE_CAN_HAVE_UDF, PXRESOURCECURVE_USE_NEW_UPDATE_RULES,
            PXRESOURCECURVE_PK_FIELD,
            PXRESOURCECURVE_PROJECT_KEY,
            PXRESOURCECURVE_PARENTKEY_FIELD,
            PXRESOURCECURVE_FOREIGN_KEY,
            PXRESOURCECURVE_FIELDS_DEF,
            PXRESOURCECURVE_FIELD_MAP,
            PXRESOURCECURVE_INTEGRATION_FIELD_MAP,
            PXRESOURCECURVE_JOINEDOBJECTS_DEF,
            PXRESOURCECURVE_REQ_FOR_CREATE,
            PXRESOURCECURVE_BOFILTER,
            PXRESOURCECURVE_SUPPORTS_EVENTS,
            PXRESOURCECURVE_EVENT_GROUP,
            PXRESOURCECURVE_ODS_ATTR,
            PXRESOURCECURVE_REQUIRES_CALENDAR
        );
    }

    /**
     *  Method to provide this object as a String.
     *
     *  @return <code>String</code> representation
     *          of the object.
     */
    @Override
        public String toString()
        {
            // The text is fixed and names the business object, not the rsrccurvx table. Since only
            // one instance exists, it never varies.
            return  "BusinessObjectDef[PxResourceCurve]";
        }

}

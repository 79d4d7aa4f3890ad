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
 * Static Business Object Definition for <code>PxResourceCodeHierarchyDef</code>.
 */
@SuppressWarnings("unused")
public class PxResourceCodeHierarchyDef extends StaticBusinessObjectDef
{
    /**
     * The serialization identity of this class. Changing it makes instances serialized under the
     * old value fail to deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = -2143286841L;

    /****************************
    Business Object Name
    *****************************/
    public static final String PXRESOURCECODEHIERARCHY_BO_NAME =
        "PxResourceCodeHierarchy";

    /****************************
    Integration Name
    *****************************/
    public static final String PXRESOURCECODEHIERARCHY_INTEGRATION_BO_NAME =
        "";

    /****************************
    Server Business Object Name
    *****************************/
    public static final String PXRESOURCECODEHIERARCHY_SERVER_BO_NAME =
        "PxResourceCodeHierarchy";

    /****************************
    Table Name
    *****************************/
    private static final String PXRESOURCECODEHIERARCHY_TABLE_NAME =
        "resourcecodehierarchy";

    /****************************
    Table ODS attribute
    *****************************/
    private static final String PXRESOURCECODEHIERARCHY_ODS_ATTR = null;

    /****************************
    capability flags
    *****************************/
    private static final boolean PXRESOURCECODEHIERARCHY_CAN_HAVE_UDF = false;
    /**
     * This flag and the three below, like the other settings above, are read only by the
     * constructor, which passes them on to StaticBusinessObjectDef. The class-level unused
     * suppression covers private constants that no code refers to by name.
     */
    private static final boolean PXRESOURCECODEHIERARCHY_SUPPORTS_EVENTS = false;
    private static final String PXRESOURCECODEHIERARCHY_EVENT_GROUP = null;
    private static final boolean PXRESOURCECODEHIERARCHY_REQUIRES_CALENDAR = false;
    private static final boolean PXRESOURCECODEHIERARCHY_USE_NEW_UPDATE_RULES = false;

    /****************************
    Each Field has an associated Java constant
    provided in the generated classes.
    *****************************/

    /****************************
    Field: PxResourceCodeHierarchyId

    Resource Code Hierarchy Id
    *****************************/
    /** id for field: PxResourceCodeHierarchyId */
    public static final int  ID_PxResourceCodeHierarchyId  = 0;
    /** field definition for field: PxResourceCodeHierarchyId */
    public static final String  FLD_PxResourceCodeHierarchyId  = "PxResourceCodeHierarchyId";

    /****************************
    Field: ParentObjectId

    Parent Code Value Id
    *****************************/
    /** id for field: ParentObjectId */
    public static final int  ID_ParentObjectId  = 1;
    /** field definition for field: ParentObjectId */
    public static final String  FLD_ParentObjectId  = "ParentObjectId";

    /****************************
    Field: ChildObjectId

    Child Code Value Id
    *****************************/
    /** id for field: ChildObjectId */
    public static final int  ID_ChildObjectId  = 2;
    /** field definition for field: ChildObjectId */
    public static final String  FLD_ChildObjectId  = "ChildObjectId";

    /****************************
    Field: CodeTypeId

    Code Type Object Id
    *****************************/
    /** id for field: CodeTypeId */
    public static final int  ID_CodeTypeId  = 3;
    /** field definition for field: CodeTypeId */
    public static final String  FLD_CodeTypeId  = "CodeTypeId";

    /****************************
    Field: CodeTypeName

    Code Type Name
    *****************************/
    /** id for field: CodeTypeName */
    public static final int  ID_CodeTypeName  = 4;
    /** field definition for field: CodeTypeName */
    public static final String  FLD_CodeTypeName  = "CodeTypeName";

    /****************************
    Field: CodeTypeSequenceNumber

    Code Type Sequence Number
    *****************************/
    /** id for field: CodeTypeSequenceNumber */
    public static final int  ID_CodeTypeSequenceNumber  = 5;
    /** field definition for field: CodeTypeSequenceNumber */
    public static final String  FLD_CodeTypeSequenceNumber  = "CodeTypeSequenceNumber";

    /****************************
    Field: IsSecure

    Is Secure Code
    *****************************/
    /** id for field: IsSecure */
    public static final int  ID_IsSecure  = 6;
    /** field definition for field: IsSecure */
    public static final String  FLD_IsSecure  = "IsSecure";

    /****************************
    Field: ParentName

    Parent Name
    *****************************/
    /** id for field: ParentName */
    public static final int  ID_ParentName  = 7;
    /** field definition for field: ParentName */
    public static final String  FLD_ParentName  = "ParentName";

    /****************************
    Field: ParentShortName

    Parent Short Name
    *****************************/
    /** id for field: ParentShortName */
    public static final int  ID_ParentShortName  = 8;
    /** field definition for field: ParentShortName */
    public static final String  FLD_ParentShortName  = "ParentShortName";

    /****************************
    Field: ParentSequenceNumber

    Parent Sequence Number
    *****************************/
    /** id for field: ParentSequenceNumber */
    public static final int  ID_ParentSequenceNumber  = 9;
    /** field definition for field: ParentSequenceNumber */
    public static final String  FLD_ParentSequenceNumber  = "ParentSequenceNumber";

    /****************************
    Field: ChildName

    Child Name
    *****************************/
    /** id for field: ChildName */
    public static final int  ID_ChildName  = 10;
    /** field definition for field: ChildName */
    public static final String  FLD_ChildName  = "ChildName";

    /****************************
    Field: ChildShortName

    Child Short Name
    *****************************/
    /** id for field: ChildShortName */
    public static final int  ID_ChildShortName  = 11;
    /** field definition for field: ChildShortName */
    public static final String  FLD_ChildShortName  = "ChildShortName";

    /****************************
    Field: ChildSequenceNumber

    Child Sequence Number
    *****************************/
    /** id for field: ChildSequenceNumber */
    public static final int  ID_ChildSequenceNumber  = 12;
    /** field definition for field: ChildSequenceNumber */
    public static final String  FLD_ChildSequenceNumber  = "ChildSequenceNumber";

    /****************************
    Field: ParentDepth

    Number Of Levels Below Root Of Parent
    *****************************/
    /** id for field: ParentDepth */
    public static final int  ID_ParentDepth  = 13;
    /** field definition for field: ParentDepth */
    public static final String  FLD_ParentDepth  = "ParentDepth";

    /****************************
    Field: ChildDepth

    Number Of Levels Below Root Of Child
    *****************************/
    /** id for field: ChildDepth */
    public static final int  ID_ChildDepth  = 14;
    /** field definition for field: ChildDepth */
    public static final String  FLD_ChildDepth  = "ChildDepth";

    /****************************
    Field: LevelsBetween

    Number Of Levels Between Parent And Child
    *****************************/
    /** id for field: LevelsBetween */
    public static final int  ID_LevelsBetween  = 15;
    /** field definition for field: LevelsBetween */
    public static final String  FLD_LevelsBetween  = "LevelsBetween";

    /****************************
    Field: ChildHasChildren

    Does Child Have Any Children
    *****************************/
    /** id for field: ChildHasChildren */
    public static final int  ID_ChildHasChildren  = 16;
    /** field definition for field: ChildHasChildren */
    public static final String  FLD_ChildHasChildren  = "ChildHasChildren";

    /****************************
    Field: FullPath

    Full Path of Resource Code Hierarchy
    *****************************/
    /** id for field: FullPath */
    public static final int  ID_FullPath  = 17;
    /** field definition for field: FullPath */
    public static final String  FLD_FullPath  = "FullPath";

    /*****************************
     *  Required Fields for Creates
     */
    private static final String[]  PXRESOURCECODEHIERARCHY_REQ_FOR_CREATE
        =  {   FLD_ParentObjectId
            ,  FLD_ChildObjectId
          };

    /*****************************
     *  Primary Key Field Id
     */
    private static final int PXRESOURCECODEHIERARCHY_PK_FIELD
        =  0;

    /*****************************
     *  Parent Key Field Id
     */
    private static final int PXRESOURCECODEHIERARCHY_PARENTKEY_FIELD
        =  -1;

    /*****************************
     *  Project Key Field Id
     */
    private static final int PXRESOURCECODEHIERARCHY_PROJECT_KEY
        =  -1;

    /*****************************
     *  Foreign Key Field Id for Write
     *  Requests
     */
    private static final int PXRESOURCECODEHIERARCHY_FOREIGN_KEY
        = -1;

    /*****************************
     *  Authorization filter for the BO
     */
    private static final String PXRESOURCECODEHIERARCHY_BOFILTER
        = null;

    /*****************************
     *  Joined Object Defs
     */
    private static final JoinedObjectDef[] PXRESOURCECODEHIERARCHY_JOINEDOBJECTS_DEF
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
    private static final  FieldDef[] PXRESOURCECODEHIERARCHY_FIELDS_DEF
        = new  FieldDef[] {
/* 0: PxResourceCodeHierarchyId */
            new FieldDef (
                              ID_PxResourceCodeHierarchyId,
                              FLD_PxResourceCodeHierarchyId
                                ,  "=resourcecodehierarchy.resourcecodehierarchy_id"
            ,  4006
            ,  FieldAccess.None
            ,  false
            ,  true
                        ,  null
                        , null
                    )
/* 1: ParentObjectId */
            , new FieldDef (
                              ID_ParentObjectId,
                              FLD_ParentObjectId
                                ,  "=resourcecodehierarchy.parentcodevalueobjectid"
            ,  4006
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 2: ChildObjectId */
            , new FieldDef (
                              ID_ChildObjectId,
                              FLD_ChildObjectId
                                ,  "=resourcecodehierarchy.childcodevalueobjectid"
            ,  4006
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 3: CodeTypeId */
            , new FieldDef (
                              ID_CodeTypeId,
                              FLD_CodeTypeId
                                ,  "=resourcecodehierarchy.codetypeobjectid"
            ,  4006
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 4: CodeTypeName */
            , new FieldDef (
                              ID_CodeTypeName,
                              FLD_CodeTypeName
                                ,  "=resourcecodehierarchy.codetypename"
            ,  4010
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 5: CodeTypeSequenceNumber */
            , new FieldDef (
                              ID_CodeTypeSequenceNumber,
                              FLD_CodeTypeSequenceNumber
                                ,  "=resourcecodehierarchy.codetypesequencenumber"
            ,  4007
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 6: IsSecure */
            , new FieldDef (
                              ID_IsSecure,
                              FLD_IsSecure
                                ,  "=resourcecodehierarchy.codetypeissecure"
            ,  4017
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    ).setLengthRanges(null, 1)
/* 7: ParentName */
            , new FieldDef (
                              ID_ParentName,
                              FLD_ParentName
                                ,  "=resourcecodehierarchy.parentcodevaluename"
            ,  4010
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 8: ParentShortName */
            , new FieldDef (
                              ID_ParentShortName,
                              FLD_ParentShortName
                                ,  "=resourcecodehierarchy.parentcodevalueshortname"
            ,  4010
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 9: ParentSequenceNumber */
            , new FieldDef (
                              ID_ParentSequenceNumber,
                              FLD_ParentSequenceNumber
                                ,  "=resourcecodehierarchy.parentcodevaluesequencenumber"
            ,  4007
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 10: ChildName */
            , new FieldDef (
                              ID_ChildName,
                              FLD_ChildName
                                ,  "=resourcecodehierarchy.childcodevaluename"
            ,  4010
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 11: ChildShortName */
            , new FieldDef (
                              ID_ChildShortName,
                              FLD_ChildShortName
                                ,  "=resourcecodehierarchy.childcodevalueshortname"
            ,  4010
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 12: ChildSequenceNumber */
            , new FieldDef (
                              ID_ChildSequenceNumber,
                              FLD_ChildSequenceNumber
                                ,  "=resourcecodehierarchy.childcodevaluesequencenumber"
            ,  4007
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 13: ParentDepth */
            , new FieldDef (
                              ID_ParentDepth,
                              FLD_ParentDepth
                                ,  "=resourcecodehierarchy.parentlevelsbelowroot"
            ,  4007
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 14: ChildDepth */
            , new FieldDef (
                              ID_ChildDepth,
                              FLD_ChildDepth
                                ,  "=resourcecodehierarchy.childlevelsbelowroot"
            ,  4007
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 15: LevelsBetween */
            , new FieldDef (
                              ID_LevelsBetween,
                              FLD_LevelsBetween
                                ,  "=resourcecodehierarchy.levelsbetween"
            ,  4007
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 16: ChildHasChildren */
            , new FieldDef (
                              ID_ChildHasChildren,
                              FLD_ChildHasChildren
                                ,  "=resourcecodehierarchy.childhaschildren"
            ,  4009
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
/* 17: FullPath */
            , new FieldDef (
                              ID_FullPath,
                              FLD_FullPath
                                ,  "=resourcecodehierarchy.fullpathname"
            ,  4010
            ,  FieldAccess.None
            ,  false
            ,  false
                        ,  null
                        , null
                    )
    };


            /**
             * This map is derived from the field array alone, so adding, removing or reordering a
             * FieldDef changes it with no other edit. It must stay below the array, because static
             * initializers run in text order. Placed earlier, it would be built from a null array.
             */
            private static final Map<String,Integer>    PXRESOURCECODEHIERARCHY_FIELD_MAP
            =   buildFieldNameToIndexMap( PXRESOURCECODEHIERARCHY_FIELDS_DEF );


            /**
             * This map is built from the same array as the map above. Both are handed to the
             * constructor together, so they always describe one field list.
             */
            private static final Map<String,Integer>    PXRESOURCECODEHIERARCHY_INTEGRATION_FIELD_MAP
            =   buildIntegrationFieldNameToIndexMap( PXRESOURCECODEHIERARCHY_FIELDS_DEF );

            /**
             * This is a blank final that the static block below assigns exactly once.
             */
            private static final Set<String>    PXRESOURCECODEHIERARCHY_COST_FIELDS;

            /**
             * This block runs before PXRESOURCECODEHIERARCHY_DEF is created, because it comes
             * earlier in the text. The cost set is therefore assigned before the constructor runs,
             * and getCostFields never returns null.
             */
            static
            {
              // The initial capacity of 18 equals the number of fields (ids 0 to 17), which is the
              // most cost fields this object could list. No name is ever added, so the set stays
              // empty.
              Set<String>   cfs
              =   new  HashSet< String >(18);


              // The set is wrapped read-only so the one shared set cannot be altered through
              // getCostFields. Calling add or remove on the result throws
              // UnsupportedOperationException. The wrapper is a view over cfs, and cfs is a local
              // that cannot be reached after this block, so any cost field must be added above
              // this line.
              PXRESOURCECODEHIERARCHY_COST_FIELDS
              =   Collections.<String>unmodifiableSet( cfs );
            }

    /****************************
    Static Unique Instance of Descriptor
    *****************************/
    public static final PxResourceCodeHierarchyDef PXRESOURCECODEHIERARCHY_DEF
        = new PxResourceCodeHierarchyDef();

    /*
     * Returns the unique static instance
     * of the object definition.
     */
    public static PxResourceCodeHierarchyDef getInstance()
    {
        // This returns the same object as PXRESOURCECODEHIERARCHY_DEF. The private constructor is
        // called only from that field's initializer, so there is exactly one instance.
        return PXRESOURCECODEHIERARCHY_DEF;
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
        return PXRESOURCECODEHIERARCHY_COST_FIELDS;
    }

    /**
     * The constructor is private so the static field holds the only instance. It runs during class
     * initialization, after every static declared above it has been set.
     */
    private PxResourceCodeHierarchyDef()
    {
        // The arguments are positional and must follow the StaticBusinessObjectDef constructor's
        // order. Neighbours share types (four ints, several booleans and Strings), so a swap would
        // still compile. The primary key is field id 0, ID_PxResourceCodeHierarchyId, which works
        // only because each FieldDef sits at the index equal to its ID_ constant. The parent,
        // project and foreign keys are -1, which lies outside the id range 0 to 17, so they name
        // no field. Creates require ParentObjectId and ChildObjectId.
        super (
            PXRESOURCECODEHIERARCHY_BO_NAME,
            PXRESOURCECODEHIERARCHY_SERVER_BO_NAME,
            PXRESOURCECODEHIERARCHY_INTEGRATION_BO_NAME,
            PXRESOURCECODEHIERARCHY_TABLE_NAME,
            PXRESOURCECODEHIERARCHY_CAN_HAVE_UDF, PXRESOURCECODEHIERARCHY_USE_NEW_UPDATE_RULES,
            PXRESOURCECODEHIERARCHY_PK_FIELD,
            PXRESOURCECODEHIERARCHY_PROJECT_KEY,
            PXRESOURCECODEHIERARCHY_PARENTKEY_FIELD,
            PXRESOURCECODEHIERARCHY_FOREIGN_KEY,
            PXRESOURCECODEHIERARCHY_FIELDS_DEF,
            PXRESOURCECODEHIERARCHY_FIELD_MAP,
            PXRESOURCECODEHIERARCHY_INTEGRATION_FIELD_MAP,
            PXRESOURCECODEHIERARCHY_JOINEDOBJECTS_DEF,
            PXRESOURCECODEHIERARCHY_REQ_FOR_CREATE,
            PXRESOURCECODEHIERARCHY_BOFILTER,
            PXRESOURCECODEHIERARCHY_SUPPORTS_EVENTS,
            PXRESOURCECODEHIERARCHY_EVENT_GROUP,
            PXRESOURCECODEHIERARCHY_ODS_ATTR,
            PXRESOURCECODEHIERARCHY_REQUIRES_CALENDAR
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
            // The text is fixed and names the business object, not the table. Since only one
            // instance exists, it never varies.
            return  "BusinessObjectDef[PxResourceCodeHierarchy]";
        }

}

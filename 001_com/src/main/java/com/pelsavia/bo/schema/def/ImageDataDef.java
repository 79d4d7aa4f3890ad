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
 * Business Object Definition: ImageData
 */
public class ImageDataDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = 1345875263L;

	// BO names.
    public static final String IMAGEDATA_BO_NAME = "ImageData";
    /**
     * The server name is the same constant as the BO name, so renaming the BO renames both.
     */
    public static final String IMAGEDATA_SERVER_BO_NAME = IMAGEDATA_BO_NAME;
    /**
     * An empty integration name is passed to the base class as is; this BO has no separate
     * integration name here.
     */
    public static final String IMAGEDATA_INTEGRATION_BO_NAME = "";

    // Table name & database.
    private static final String tableName = "imagedata";
    /**
     * Every definition in this package names the same database, so a change here moves only this
     * table.
     */
    private static final String databaseName = "PMDB";

    // Access roles for groups/fields.
    private static final String accessRoleName = null;
    /**
     * Both access names are null, and every field below also passes null groups and roles, so no
     * group or role is named anywhere in this definition.
     */
    private static final String accessGroupName = null;

    // field names.
    public static final String FLD_ImageId = "ImageId";
    public static final String FLD_ImageName = "ImageName";
    public static final String FLD_ImageExtension = "ImageExtension";
    public static final String FLD_ImageData = "ImageData";
    public static final String FLD_ImageThumbnail = "ImageThumbnail";
    public static final String FLD_DefaultFlag = "DefaultFlag";
    public static final String FLD_ImagePurpose = "ImagePurpose";
    public static final String FLD_ImageDescription = "ImageDescription";
    public static final String FLD_LastUpdatedDate = "LastUpdatedDate";
    public static final String FLD_LastUpdatedUser = "LastUpdatedUser";
    public static final String FLD_CreatedUser = "CreatedUser";

    // Field IDs.
    public static final int ID_ImageId = 0;
    /**
     * Each ID must equal the first argument of the matching FieldDef and its position in
     * fieldDefs, since lookups go by position; inserting a field means renumbering every later ID.
     */
    public static final int ID_ImageName = 1;
    public static final int ID_ImageExtension = 2;
    public static final int ID_ImageData = 3;
    public static final int ID_ImageThumbnail = 4;
    public static final int ID_DefaultFlag = 5;
    public static final int ID_ImagePurpose = 6;
    public static final int ID_ImageDescription = 7;
    public static final int ID_LastUpdatedDate = 8;
    public static final int ID_LastUpdatedUser = 9;
    public static final int ID_CreatedUser = 10;

    // Unique indices.
    private static final int uniqueIndices[] = {0};
	/**
	 * Only ImageId, at index 0, is listed as unique; no extra indices are declared.
	 */
	private static final int extraIndices[] = {};

    // LOB field names.
    private static final String lobFieldNames[] =
    {
        FLD_ImageData,
        FLD_ImageThumbnail,
        FLD_DefaultFlag,
        FLD_ImagePurpose
    };

    // filter clause.
    private static final String filterClause =
    	null;

    // Joined objects.
    private static final JoinedObjectDef[] joinedObjects =
    {
    };

    // Field definitions.
    private static final FieldDef[] fieldDefs =
    {
        //	Is	          Field                     Column                                Field		 Access            null    key							Access
        //	id,	          name,	                   db name,                               type,		 type,             OK?,    field?	  Groups 		 Roles
        new FieldDef(0,	  FLD_ImageId,             "=imagedata.image_id", 			     4006,		 FieldAccess.None, false,  true,   null,        null),
        new FieldDef(1,   FLD_ImageName,           "=imagedata.image_name",              4010,		 FieldAccess.None, false,  false,  null,        null),
        new FieldDef(2,   FLD_ImageExtension,      "=imagedata.image_extension",         4010,		 FieldAccess.None, false,  true,   null,        null),
        new FieldDef(3,   FLD_ImageData,           "=imagedata.image_data",    			 4018,		 FieldAccess.None, false,  true,   null,        null),
        new FieldDef(4,   FLD_ImageThumbnail,      "=imagedata.image_thumbnail",         4018,		 FieldAccess.None, false,  true,   null,        null),
        new FieldDef(5,   FLD_DefaultFlag,         "=imagedata.default_flag",		     4009,		 FieldAccess.None, false,  true,   null,        null),
        new FieldDef(6,   FLD_ImagePurpose,        "=imagedata.image_purpose", 		     4010,		 FieldAccess.None, false,  true,   null,        null),
        new FieldDef(7,   FLD_ImageDescription,    "=imagedata.image_description",        4010,		 FieldAccess.None, false,  false,  null,        null),
        new FieldDef(8,   FLD_LastUpdatedDate,   "=imagedata.update_date",           	 4001,		 FieldAccess.None, false,  false,  null,        null),
        new FieldDef(9,   FLD_LastUpdatedUser,   "=imagedata.update_user",           	 4010,		 FieldAccess.None, false,  false,  null,        null),
        new FieldDef(10,  FLD_CreatedUser,    "=imagedata.create_user",            	 4010,		 FieldAccess.None, false,  false,  null,        null)
    };

    // Search indices.
    private static String[] searchIndices = {};

    // Search display field.
    private static String searchDisplayField =
        null;

    // Search stored fields.
    private static String[] searchStoredFields = {};

    // Mapping of names to field indices.
    private static final Map<String, Integer> fieldIndexByName = buildFieldNameToIndexMap(fieldDefs);

    // Mapping of columns to field indices.
    private static final Map<String, Integer> fieldIndexByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);

    // singleton instance.
    public static final ImageDataDef IMAGEDATA_DEF = new ImageDataDef();

    /**
     * Gets singleton instance
     * @return singleton instance
     */
    public static ImageDataDef getInstance()
    {
        // Returns the single eagerly built instance; it is built during class initialization,
        // after fieldDefs and the maps above it.
        return IMAGEDATA_DEF;
    }

    /**
     * Private constructor.
     */
    private ImageDataDef()
    {
        // The two -1 arguments and the false flags are passed the same way by the other
        // definitions here; field order must match the ID constants because the maps are built
        // from array positions.
        super(
            IMAGEDATA_BO_NAME,
            IMAGEDATA_SERVER_BO_NAME,
            IMAGEDATA_INTEGRATION_BO_NAME,
            tableName,
            false,
            false,
            uniqueIndices[0],
            extraIndices.length > 0 ? extraIndices[0] : -1,
            -1,
            -1,
            fieldDefs,
            fieldIndexByName,
            fieldIndexByColumn,
            joinedObjects,
            lobFieldNames,
            filterClause,
            false,
            accessGroupName,
            null,
            false);
    }

    /**
     * Returns a String representation of this object.
     * @return text that represents this object
     */
    @Override
    public String toString()
    {
        // Fixed text rather than built from the BO name, so it must be edited by hand if the name
        // changes.
        return "BusinessObjectDef[ImageData]";
    }

    /**
     * Indicates if BOs of this type can be created.
     * @return true, if BOs of this type can be created
     */
    public boolean canCreate()
    {
        // True, so new ImageData rows may be created through this definition.
        return true;
    }

    /**
     * Returns the names of the indexed fields.
     * @return the names of the indexed fields
     */
    public String[] getSearchIndices()
    {
        // Empty array, so this BO declares no search-indexed fields.
        return searchIndices;
    }

    /**
     * Returns the Search display field.
     * @return the name of the search display field
     */
    public String getSearchDisplayField()
    {
        // Null rather than a field name, so callers must accept a null display field.
        return searchDisplayField;
    }

    /**
     * Returns the names of the other stored fields (non-contents).
     * @return the names of the other stored fields
     */
    public String[] getSearchStoredFields()
    {
        // Shared static array; a caller that writes into it changes the value for every user of
        // this definition.
        return searchStoredFields;
    }

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fieldDefs)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        return COST_FIELDS;
    }
}

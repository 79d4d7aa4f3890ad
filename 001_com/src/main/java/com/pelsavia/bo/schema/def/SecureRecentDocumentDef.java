package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Collections;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Class used to define SecureRecentDocument field definitions, relationships, and unique keys.
 */

public class SecureRecentDocumentDef extends StaticBusinessObjectDef
{


	/**
	 * Keep this value fixed while the serialized form is unchanged. Java refuses to deserialize an
	 * instance whose stored serialVersionUID differs from this one.
	 */
	private static final long serialVersionUID = -18811710L;

	//BO Names
	public static final String SECURERECENTDOCUMENT_BO_NAME = "SecureRecentDocument";
	/**
	 * The server name matches the business object name. The integration name is left empty here,
	 * while the Shift definitions set it.
	 */
	public static final String SECURERECENTDOCUMENT_SERVER_BO_NAME = "SecureRecentDocument";
	public static final String SECURERECENTDOCUMENT_INTEGRATION_BO_NAME = "";
	
	////////////////////////////////////////////
	//Table Info
	////////////////////////////////////////////
	
	/** SecureRecentDocument Table Name */
	private static final String tableName = "doc_recent";	
	
	/** SecureRecentDocument Database Name */
	private static final String databaseName = "PMDB";	
	
	/** SecureRecentDocument auxiliary table name */
	private static final String auxiliaryName = null;
	
	/** SecureRecentDocument auxiliary field prefix */
	private static final String auxiliaryPrefix = null;

	////////////////////////////////////////////
	//FieldDef Definitions
	////////////////////////////////////////////
	
	public static final int ID_RecentDocumentId = 0;
	/** SecureRecentDocument RecentDocumentId Field Name */
	public static final String FLD_RecentDocumentId = "RecentDocumentId";
	
	/**
	 * Field IDs run from 0 upward in the same order as the fieldDefs array. SecureDocFolderId is 8
	 * and is the ninth entry. Add new fields at the end with the next number so that the two stay
	 * aligned and no existing ID changes meaning.
	 */
	public static final int ID_UserId = 1;
	/** SecureRecentDocument UserId Field Name */
	public static final String FLD_UserId = "UserId";
	
	public static final int ID_FolderId = 2;
	/** SecureRecentDocument FolderId Field Name */
	public static final String FLD_FolderId = "FolderId";
	
	public static final int ID_DocumentId = 3;
	/** SecureRecentDocument DocumentId Field Name */
	public static final String FLD_DocumentId = "DocumentId";
	
	public static final int ID_CreateDate = 4;
	/** SecureRecentDocument CreateDate Field Name */
	public static final String FLD_CreateDate = "CreateDate";
	
	public static final int ID_LastUpdateDate = 5;
	/** SecureRecentDocument LastUpdateDate Field Name */
	public static final String FLD_LastUpdateDate = "LastUpdateDate";
	
	public static final int ID_CreateUser = 6;
	/** SecureRecentDocument CreateUser Field Name */
	public static final String FLD_CreateUser = "CreateUser";
	
	public static final int ID_LastUpdateUser = 7;
	/** SecureRecentDocument LastUpdateUser Field Name */
	public static final String FLD_LastUpdateUser = "LastUpdateUser";
	
	public static final int ID_SecureDocFolderId = 8;
	/** SecureRecentDocument SecureDocFolderId Field Name */
	public static final String FLD_SecureDocFolderId = "SecureDocFolderId";
	
	public static final int ID_SecureDocCurrentVersion = 9;
	/** SecureRecentDocument SecureDocCurrentVersion Field Name */
	public static final String FLD_SecureDocCurrentVersion = "SecureDocCurrentVersion";
	
	public static final int ID_SecureDocTitle = 10;
	/** SecureRecentDocument SecureDocTitle Field Name */
	public static final String FLD_SecureDocTitle = "SecureDocTitle";
	
	public static final int ID_SecureDocMimeType = 11;
	/** SecureRecentDocument SecureDocMimeType Field Name */
	public static final String FLD_SecureDocMimeType = "SecureDocMimeType";
	
	public static final int ID_SecureDocAuthorName = 12;
	/** SecureRecentDocument SecureDocAuthorName Field Name */
	public static final String FLD_SecureDocAuthorName = "SecureDocAuthorName";
	
	public static final int ID_SecureDocFileName = 13;
	/** SecureRecentDocument SecureDocFileName Field Name */
	public static final String FLD_SecureDocFileName = "SecureDocFileName";
	
	public static final int ID_SecureDocCheckoutFlag = 14;
	/** SecureRecentDocument SecureDocCheckoutFlag Field Name */
	public static final String FLD_SecureDocCheckoutFlag = "SecureDocCheckoutFlag";
	
	public static final int ID_SecureDocComment = 15;
	/** SecureRecentDocument SecureDocComment Field Name */
	public static final String FLD_SecureDocComment = "SecureDocComment";
	
	public static final int ID_SecureDocCreateDate = 16;
	/** SecureRecentDocument SecureDocCreateDate Field Name */
	public static final String FLD_SecureDocCreateDate = "SecureDocCreateDate";
	
	public static final int ID_SecureDocLastUpdateUser = 17;
	/** SecureRecentDocument SecureDocLastUpdateUser Field Name */
	public static final String FLD_SecureDocLastUpdateUser = "SecureDocLastUpdateUser";
	

	/**
	 * The key is the single RecentDocumentId field. The UserId, FolderId and DocumentId triple is
	 * listed separately as the unique field names.
	 */
	private static final int[] primaryKeyIds = new int[] {ID_RecentDocumentId};
	
	/**
	 * The empty array means this definition has no alternate key. Pass an empty array rather than
	 * null.
	 */
	private static final int[] altKeyIds = new int[] {};
	
	/** Unique field names. */
	private static final String[] uniqueFieldNames = new String[] {FLD_UserId, FLD_FolderId, FLD_DocumentId};
	
	/** field name of this definitions parentFieldName */
	private static final String parentFieldName = null;
	
	/**
	 * The join string ties doc_recent.doc_id to doc.doc_id. That join is the source of every field
	 * below whose expression starts with "=doc.". The ID_DocumentId array gives the local side of
	 * the join. The {0} array names the field on the SecureDocument side.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[]
	{
		
		new JoinedObjectDef (
			"SecureDoc",
			new String[] {
			"doc_recent.doc_id*=doc.doc_id"
			},
			SECURERECENTDOCUMENT_BO_NAME,
			ID_DocumentId,
			"SecureDocument",
			0,
			DeleteMethod.Nothing, 
			false,
			"n"
		)
	};
	

	
	//////////////////////////////////////////
	//FieldDef definitions
	//////////////////////////////////////////	
	
	
	private static final FieldDef[] fieldDefs = new FieldDef[] 
	{
		new FieldDef(ID_RecentDocumentId, FLD_RecentDocumentId, "=doc_recent.doc_recent_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_UserId, FLD_UserId, "=doc_recent.doc_user_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_FolderId, FLD_FolderId, "=doc_recent.doc_folder_id", 4006, FieldAccess.None, false, true, null, null),
		new FieldDef(ID_DocumentId, FLD_DocumentId, "=doc_recent.doc_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_CreateDate, FLD_CreateDate, "=doc_recent.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_LastUpdateDate, FLD_LastUpdateDate, "=doc_recent.update_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_CreateUser, FLD_CreateUser, "=doc_recent.create_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
		new FieldDef(ID_LastUpdateUser, FLD_LastUpdateUser, "=doc_recent.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
		new FieldDef(ID_SecureDocFolderId, FLD_SecureDocFolderId, "=doc.doc_folder_id", 4006, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_SecureDocCurrentVersion, FLD_SecureDocCurrentVersion, "=doc.current_version", 4010, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_SecureDocTitle, FLD_SecureDocTitle, "=doc.doc_title", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
		new FieldDef(ID_SecureDocMimeType, FLD_SecureDocMimeType, "=doc.doc_type", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
		new FieldDef(ID_SecureDocAuthorName, FLD_SecureDocAuthorName, "=doc.author_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
		new FieldDef(ID_SecureDocFileName, FLD_SecureDocFileName, "=doc.file_name", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255),
		new FieldDef(ID_SecureDocCheckoutFlag, FLD_SecureDocCheckoutFlag, "=doc.checkout_flag", 4017, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_SecureDocComment, FLD_SecureDocComment, "=doc.doc_comment", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 4000),
		new FieldDef(ID_SecureDocCreateDate, FLD_SecureDocCreateDate, "=doc.create_date", 4001, FieldAccess.ReadOnly, false, false, null, null),
		new FieldDef(ID_SecureDocLastUpdateUser, FLD_SecureDocLastUpdateUser, "=doc.update_user", 4010, FieldAccess.ReadOnly, false, false, null, null).setLengthRanges(null, 255)
	};
	

	
	////////////////////////////////////////////
	//Search Info
	////////////////////////////////////////////
												
	/** An array of Strings indicating which indexes to search. */
	private static String[] searchIndices = new String[] {};
												  
	/** A field name whose value will be displayed in the results panel. */
	private static String searchDisplayField = null;
	
	/** An array of Strings indicating which stored fields to display in the search results. */
 	private static String[] searchStoredFields = new String[] { 
																};
	
	//////////////////////////////////////////
	//Fields access Maps 
	//////////////////////////////////////////	
	
 	private static final Map<String,Integer> fieldIdsByName = buildFieldNameToIndexMap(fieldDefs);
	/**
	 * This map and the one above are built from fieldDefs while the class initializes. Java runs
	 * static initializers in textual order, so both must stay below fieldDefs. Moved higher, they
	 * would see a null array.
	 */
	private static final Map<String,Integer> fieldIdsByColumn = buildIntegrationFieldNameToIndexMap(fieldDefs);
									
	//////////////////////////////////////////
	//Instance Access
	//////////////////////////////////////////
	
	/** singleton static instance */
	public static final SecureRecentDocumentDef SECURERECENTDOCUMENT_DEF = new SecureRecentDocumentDef();
	
	/** Accessor for singleton instance */
	public static SecureRecentDocumentDef getInstance() { return SECURERECENTDOCUMENT_DEF; }

	/** constructor to build definitions */
	private SecureRecentDocumentDef()
	{
		// Every static this constructor reads must be declared above SECURERECENTDOCUMENT_DEF. The
		// singleton is built during static initialization, so any field declared below it would
		// still be null when passed to super.
		super(
		    SECURERECENTDOCUMENT_BO_NAME,
		    SECURERECENTDOCUMENT_SERVER_BO_NAME,
		    SECURERECENTDOCUMENT_INTEGRATION_BO_NAME,
		    tableName,
		    false,
		    false,
		    primaryKeyIds[0],
		    altKeyIds.length > 0 ? altKeyIds[0] : -1,
		    -1,
		    -1,
		    fieldDefs,
		    fieldIdsByName,
		    fieldIdsByColumn,
		    joinedObjects,
		    uniqueFieldNames,
		    parentFieldName,
		    false,
		    auxiliaryPrefix,
		    null,
		    false);					  							
	}
	
	/**
	 * This returns a fixed label and does not depend on any field value.
	 */
	@Override
	public String toString() { return "BusinessObjectDef[SecureRecentDocument]"; }
	
	/**
	 * Creation through this definition is always refused. The rows are read together with their
	 * joined document columns, and every field taken from the doc table is ReadOnly.
	 */
	public boolean canCreate() {return false;}
	
	/** Gets the search indices. */
	public String[] getSearchIndices() { return searchIndices; }
	
	/** Gets the display field for search results. */
	public String getSearchDisplayField() { return searchDisplayField; }
	
	/** Gets the stored fields shown in search results. */
	public String[] getSearchStoredFields() { return searchStoredFields; }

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

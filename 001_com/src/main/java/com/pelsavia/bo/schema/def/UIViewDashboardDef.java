package com.pelsavia.bo.schema.def;

import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.support.FieldAccess;

import java.util.Map;

/**
 * Static definition of the UIViewDashboard business object, mapped to table vwprefdash. It links a
 * DashboardId to a UIViewId, and those two fields together form the primary key. The integration
 * name is empty, and no field carries integration attributes.
 */
public class UIViewDashboardDef extends StaticBusinessObjectDef
{
	/** The serial version UID. */
	private static final long serialVersionUID = -223600866L;
	
	/** Business object name for UIViewDashboard */
	public static final String UIVIEWDASHBOARD_BO_NAME =
		"UIViewDashboard";
	
	/** Business object name on server side, for UIViewDashboard */
	public static final String UIVIEWDASHBOARD_SERVER_BO_NAME =
		"UIViewDashboard";
	
	/** Integration API name for UIViewDashboard */
	public static final String UIVIEWDASHBOARD_INTEGRATION_BO_NAME =
		"";
	
	/** Table name for UIViewDashboard */
	private static final String tableName =
		"vwprefdash";
	
	/** Database to which this business object maps. */
	private static final String databaseName = "PMDB";
	
	/** The schema to which this business object maps. */
	private static final String schemaName = null;
	
	/** The catalog to which this business object maps. */
	private static final String catalogName = null;
	
	/** DashboardId field ID */
	public static final int ID_DashboardId = 0;
	
	/** DashboardId field name */
	public static final String FLD_DashboardId = "DashboardId";
	
	/** UIViewId field ID */
	public static final int ID_UIViewId = 1;
	
	/** UIViewId field name */
	public static final String FLD_UIViewId = "UIViewId";
	
	/** SequenceNum field ID */
	public static final int ID_SequenceNum = 2;
	
	/** SequenceNum field name */
	public static final String FLD_SequenceNum = "SequenceNum";
	
	/** Indices of fields making up the primary key for this business object. */
	private static final int[] keyIndices = new int[]  { 0, 1 };
	
	/** Alternate key field indices. */
	private static final int[] altKeyIndices = new int[]  {  };
	
	/** Indexed field names. */
	private static final String[] indexFieldNames = new String[]  { FLD_DashboardId, FLD_UIViewId };
	
	/** Sort field name. */
	private static final String sortFieldName = null;
	
	/** Joined object definitions. */
	private static final JoinedObjectDef[] joinedObjectDefs = new JoinedObjectDef[] {  };
	
	/** Field definitions. */
	private static final FieldDef[] fieldDefs = new FieldDef[]  
	{
		//	0
		new FieldDef (
			ID_DashboardId,
			FLD_DashboardId,
			"=vwprefdash.dashboard_id",
			4006,
			FieldAccess.None,
			false,
			true,
			(String[])null,
			(String)null),
		//	1
		new FieldDef (
			ID_UIViewId,
			FLD_UIViewId,
			"=vwprefdash.view_pref_id",
			4006,
			FieldAccess.None,
			false,
			true,
			(String[])null,
			(String)null),
		//	2
		new FieldDef (
			ID_SequenceNum,
			FLD_SequenceNum,
			"=vwprefdash.seq_num",
			4007,
			FieldAccess.None,
			false,
			true,
			(String[])null,
			(String)null),
	};
	
	/**
	 * No search indices or stored search fields are defined, and the display field is null.
	 */
	private static String[] searchIndexList = new String [0];
	
	private static String searchDisplayField = null;
	
	private static String[] searchStoredFieldList = new String [0];
	
	/** Lookup table, field names. */
	private static final Map<String, Integer> fieldIdsByName = indexByName(fieldDefs);
	
	/** Lookup table, field aliases. */
	private static final Map<String, Integer> fieldIdsByAlias = indexByAlias(fieldDefs);
	
	/**
	 * Must follow the static fields that the constructor reads. Otherwise they would still be null
	 * when super runs, because static initializers run in source order.
	 */
	public static final UIViewDashboardDef UIVIEWDASHBOARD_DEF = new UIViewDashboardDef();
	
	/**
	 * Return singleton instance.
	 */
	public static UIViewDashboardDef getInstance()
	{
		// Returns the single instance created at class load.
		return UIVIEWDASHBOARD_DEF;
	}
	
	/**
	 * Construct the business object definition.
	 */
	private UIViewDashboardDef()
	{
		// Arguments are positional. keyIndices { 0, 1 } is DashboardId plus UIViewId.
		super(
			UIVIEWDASHBOARD_BO_NAME,
			UIVIEWDASHBOARD_SERVER_BO_NAME,
			UIVIEWDASHBOARD_INTEGRATION_BO_NAME,
			tableName,
			databaseName,
			false,
			false,
			keyIndices,
			altKeyIndices,
			-1,
			-1,
			fieldDefs,
			fieldIdsByName,
			fieldIdsByAlias,
			joinedObjectDefs,
			indexFieldNames,
			sortFieldName,
			false,
			catalogName,
			schemaName);
		
		// This is assigned after super returns, so it replaces whatever the superclass left in
		// uniqueConstraintDefs. It makes the pair of fields 0 and 1 unique, the same pair as the
		// primary key. Each dashboard/view combination therefore appears at most once.
		uniqueConstraintDefs = new UniqueConstraintDef []  
		{
			new UniqueConstraintDef(this, new int []  {0,1}, "null" )
		};
	}
	
	/**
	 * String representation.
	 */
	@Override
	public String toString()
	{
		// Fixed text naming the business object.
		return "BusinessObjectDef[UIViewDashboard]";
	}
	
	/**
	 * Can create new objects?
	 */
	@Override
	public boolean canCreate()
	{
		// New dashboard/view link rows may be created.
		return true;
	}
	
	/**
	 * Return search index field names.
	 */
	@Override
	public String[] getSearchIndices()
	{
		// Returns the shared static array, not a copy. Callers must not write into it.
		return searchIndexList;
	}
	
	/**
	 * Return name of display field.
	 */
	@Override
	public String getSearchDisplayField()
	{
		return searchDisplayField;
	}
	
	/**
	 * Return stored search field names.
	 */
	@Override
	public String[] getSearchStoredFields()
	{
		return searchStoredFieldList;
	}
	
}

/*
 * Describes the NavigationViewDashboard business object, a row in the navidash table holding a
 * dashboard id, a navigation view id and a sequence number. Class loading builds the field array
 * and name maps, then creates the single NAVIGATIONVIEWDASHBOARD_DEF instance. Its private
 * constructor passes these to StaticBusinessObjectDef and registers a unique constraint on the two
 * id fields. The object has no parent key, no joined objects and no sequence-number definition.
 */
package com.pelsavia.bo.schema.def;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import com.pelsavia.bo.defs.FieldDef;
import com.pelsavia.bo.defs.JoinedObjectDef;
import com.pelsavia.bo.defs.StaticBusinessObjectDef;
import com.pelsavia.bo.support.DeleteMethod;
import com.pelsavia.bo.support.FieldAccess;
import com.pelsavia.bo.support.FieldRollupType;
import com.pelsavia.bo.support.SpreadCategory;
import com.pelsavia.bo.support.SpreadType;
import com.pelsavia.bo.defs.UniqueConstraintDef;

import java.util.Map;

public class NavigationViewDashboardDef extends StaticBusinessObjectDef {
	static final long serialVersionUID = -943624002L;

	public static final String NAVIGATIONVIEWDASHBOARD_BO_NAME = "NavigationViewDashboard";
	// largest id is 2
	private static final String NAVIGATIONVIEWDASHBOARD_TABLE_NAME = "navidash";
	private static final String NAVIGATIONVIEWDASHBOARD_SOURCE_DB = "PMDB";
	private static final boolean NAVIGATIONVIEWDASHBOARD_CAN_HAVE_UDF = false;

	public static final int ID_DashboardId = 0;
	public static final String FLD_DashboardId = "DashboardId";
	public static final int ID_NavigationViewId = 1;
	public static final String FLD_NavigationViewId = "NavigationViewId";
	public static final int ID_SequenceNum = 2;
	public static final String FLD_SequenceNum = "SequenceNum";

	// All field constants are indexed by property id
	// internal use
	private static final int[] NAVIGATIONVIEWDASHBOARD_PK_FIELDS = {
			0, 1 };
	/**
	 * With this array empty, the constructor's ternary passes -1 as the parent key instead of
	 * reading index 0, which would throw ArrayIndexOutOfBoundsException.
	 */
	private static final int[] NAVIGATIONVIEWDASHBOARD_PARENTKEY_FIELDS = {};
	private static final int NAVIGATIONVIEWDASHBOARD_PROJECT_KEY = -1;
	private static final int NAVIGATIONVIEWDASHBOARD_FOREIGN_KEY = -1;
	/**
	 * Both primary-key fields must be supplied on create; SequenceNum is not required.
	 */
	private static final String[] NAVIGATIONVIEWDASHBOARD_REQ_FOR_CREATE = {
			"DashboardId", "NavigationViewId" };
	private static final String NAVIGATIONVIEWDASHBOARD_BOFILTER = null;
	/**
	 * An empty array rather than null, so no related objects are declared.
	 */
	private static final JoinedObjectDef[] NAVIGATIONVIEWDASHBOARD_JOINEDOBJECTS_DEF = {};
	/**
	 * Each FieldDef sits at the index equal to its ID_ constant. All three map straight onto
	 * navidash columns, and only SequenceNum has logical type 4007.
	 */
	private static final FieldDef[] NAVIGATIONVIEWDASHBOARD_FIELDS_DEF = {
			new FieldDef(
					ID_DashboardId,
					"DashboardId",
					"=navidash.dashboard_id",
					"",
					"",
					4006, FieldAccess.None,
					null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true,
					false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None),
			new FieldDef(
					ID_NavigationViewId,
					"NavigationViewId",
					"=navidash.navi_view_id",
					"",
					"",
					4006, FieldAccess.None,
					null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true,
					false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None),
			new FieldDef(ID_SequenceNum, "SequenceNum",
					"=navidash.seq_num", "", "",
					4007, FieldAccess.None,
					null, null, FieldRollupType.NONE, null, null, 1111, null, false, false, true,
					false, null, null, null, null, null,
					null, null, null, SpreadType.None, SpreadCategory.None) };

	private static final Map<String, Integer> NAVIGATIONVIEWDASHBOARD_FIELD_MAP = buildFieldNameToIndexMap(NAVIGATIONVIEWDASHBOARD_FIELDS_DEF);
	private static final Map<String, Integer> NAVIGATIONVIEWDASHBOARD_INTEGRATION_FIELD_MAP = buildIntegrationFieldNameToIndexMap(NAVIGATIONVIEWDASHBOARD_FIELDS_DEF);
	/**
	 * Created after the arrays and maps it reads, since static fields initialize top to bottom;
	 * placing it earlier would pass nulls to super.
	 */
	public static final NavigationViewDashboardDef NAVIGATIONVIEWDASHBOARD_DEF = new NavigationViewDashboardDef();

	// Constructor
	private NavigationViewDashboardDef() {
		// Only PK_FIELDS[0], DashboardId, reaches the primary-key slot. The full pair of ids 0 and
		// 1 is carried by the unique constraint set just below.
		super(
        NAVIGATIONVIEWDASHBOARD_BO_NAME, NAVIGATIONVIEWDASHBOARD_BO_NAME, NAVIGATIONVIEWDASHBOARD_BO_NAME, NAVIGATIONVIEWDASHBOARD_TABLE_NAME,
        NAVIGATIONVIEWDASHBOARD_CAN_HAVE_UDF, false,
        NAVIGATIONVIEWDASHBOARD_PK_FIELDS[0], NAVIGATIONVIEWDASHBOARD_PARENTKEY_FIELDS.length > 0 ? NAVIGATIONVIEWDASHBOARD_PARENTKEY_FIELDS[0] : -1, NAVIGATIONVIEWDASHBOARD_PROJECT_KEY, NAVIGATIONVIEWDASHBOARD_FOREIGN_KEY,
        NAVIGATIONVIEWDASHBOARD_FIELDS_DEF, NAVIGATIONVIEWDASHBOARD_FIELD_MAP, NAVIGATIONVIEWDASHBOARD_INTEGRATION_FIELD_MAP, NAVIGATIONVIEWDASHBOARD_JOINEDOBJECTS_DEF,
        NAVIGATIONVIEWDASHBOARD_REQ_FOR_CREATE, NAVIGATIONVIEWDASHBOARD_BOFILTER, false, null, null, false
    );
		m_uniqueConstraints = new UniqueConstraintDef[] {
			new UniqueConstraintDef(this, new int[] {
			0, 1 }, null) };
	}

	@Override
	public String toString() {
		return "BusinessObjectDef[NavigationViewDashboard]";
	}

	
	public boolean canCreate() {
		return true;
	}

  /**
   * Cost fields are the fields of type Cost (4002), as in the other definitions.
   */
  private static final Set<String> COST_FIELDS;
  static
  {
    // Collects the names of fields whose logical type is 4002 at class load. If none match, the
    // shared set is empty but still unmodifiable.
    Set<String> cfs = new HashSet<String>();
    for (FieldDef fieldDef : NAVIGATIONVIEWDASHBOARD_FIELDS_DEF)
      if (fieldDef.getLogicalType() == 4002)
        cfs.add(fieldDef.getName());
    COST_FIELDS = Collections.unmodifiableSet(cfs);
  }

  @Override
  public Set<String> getCostFields()
  {
    // Hands out the shared set. It is assigned after NAVIGATIONVIEWDASHBOARD_DEF is built, so it
    // would read null if called during that constructor.
    return COST_FIELDS;
  }
}

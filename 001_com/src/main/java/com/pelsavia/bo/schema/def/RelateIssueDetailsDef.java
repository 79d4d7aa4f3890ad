/*
 * Describes a read-only link record over the relitems table, keyed by four fields. Through the
 * ProjectIssue join on related_fk_id = projissu.issue_id, it also exposes the linked issue's name
 * and notes. The issue fields carry integration attributes and back the search index, with
 * IssueName as the display field. The constructor passes only the first key id and a derived
 * auxiliary id to the base class. A static block after the singleton collects the fields whose
 * type is 4002 for getCostFields.
 */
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
 * This is the static definition class for the object RelateIssueDetails.
 */
public class RelateIssueDetailsDef extends StaticBusinessObjectDef
{
	private static final long serialVersionUID = -1142230578L;
	public static final String RELATEISSUEDETAILS_BO_NAME = "RelateIssueDetails";
	public static final String RELATEISSUEDETAILS_SERVER_BO_NAME = "RelateIssueDetails";
	public static final String RELATEISSUEDETAILS_INTEGRATION_BO_NAME = "";
	private final static String tableName = "relitems";
	private final static String databaseName = "PMDB";
	private final static String auxiliaryName = null;
	private final static String auxiliaryTableName = null;

	/**
	 * IDs 0 to 6 follow the order of the fields array; SouceItemTypeId is spelled this way in both
	 * its ID and FLD constants.
	 */
	public static final int ID_ProjectId = 0;
	public static final String FLD_ProjectId = "ProjectId";
	public static final int ID_SouceItemTypeId = 1;
	public static final String FLD_SouceItemTypeId = "SouceItemTypeId";
	public static final int ID_SourceId = 2;
	public static final String FLD_SourceId = "SourceId";
	public static final int ID_RelatedItemTypeId = 3;
	public static final String FLD_RelatedItemTypeId = "RelatedItemTypeId";
	public static final int ID_RelatedItemId = 4;
	public static final String FLD_RelatedItemId = "RelatedItemId";
	public static final int ID_IssueName = 5;
	public static final String FLD_IssueName = "IssueName";
	public static final int ID_Notes = 6;
	public static final String FLD_Notes = "Notes";

	/**
	 * The key is the four link columns; keyFieldNames lists the same fields in the same order, and
	 * the constructor passes keyFieldIds[0], which is ID_SouceItemTypeId (1).
	 */
	private static final int[] keyFieldIds = new int[] {ID_SouceItemTypeId, ID_SourceId, ID_RelatedItemTypeId, ID_RelatedItemId};
	private static final int[] auxKeyFieldIds = new int[] {	};
	private static final String[] keyFieldNames = new String[] {FLD_SouceItemTypeId, FLD_SourceId, FLD_RelatedItemTypeId, FLD_RelatedItemId};
	private static final String sortOrder = null;
	/**
	 * Joins relitems.related_fk_id to projissu.issue_id, driven by the single id ID_RelatedItemId,
	 * and uses DeleteMethod.Nothing.
	 */
	private static final JoinedObjectDef[] joinedObjects = new JoinedObjectDef[] {
		new JoinedObjectDef("ProjectIssue", new String[] {"relitems.related_fk_id=projissu.issue_id"}, RELATEISSUEDETAILS_BO_NAME, ID_RelatedItemId, "ProjectIssue", 0, DeleteMethod.Nothing, false, "1")	};
	/**
	 * The first five fields read relitems columns with type 4006 and FieldAccess.None. IssueName
	 * (4010) and Notes (4018) read projissu columns through the join and are ReadOnly. IssueName
	 * also has a length range capped at 100 and pipe-separated key,value integration attributes.
	 */
	private static final FieldDef[] fields = new FieldDef[] {
		new FieldDef(ID_ProjectId, FLD_ProjectId, "=relitems.proj_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_SouceItemTypeId, FLD_SouceItemTypeId, "=relitems.item_type_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_SourceId, FLD_SourceId, "=relitems.fk_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_RelatedItemTypeId, FLD_RelatedItemTypeId, "=relitems.related_item_type_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_RelatedItemId, FLD_RelatedItemId, "=relitems.related_fk_id", 4006, FieldAccess.None, false, false, null, null),
		new FieldDef(ID_IssueName, FLD_IssueName, "=projissu.issue_name", 4010, FieldAccess.ReadOnly, false, true, null, null).setLengthRanges(null, 100).setIntegrationAttributes("filterable,true|orderable,true|name,Name|notEmpty,true|supportsEventing,true"),
		new FieldDef(ID_Notes, FLD_Notes, "=projissu.issue_notes", 4018, FieldAccess.ReadOnly, false, false, null, null).setIntegrationAttributes("name,Notes")};
	/**
	 * Both issue fields are indexed for search, and IssueName is the field shown for a hit.
	 */
	private static String[] searchIndexFields = new String[] {FLD_IssueName, FLD_Notes};
	private static String searchDisplayFieldName = FLD_IssueName;
	private static String[] searchStoredFieldNames = new String[] {	};

	/**
	 * Built by different helpers than the other definitions use, but still from fields, so both
	 * maps must stay below it in the source.
	 */
	private static final Map<String, Integer> fieldIdsByName = buildFieldNameToIndexMap(fields);
	private static final Map<String, Integer> fieldIdsByAlias = buildIntegrationFieldNameToIndexMap(fields);

	public static final RelateIssueDetailsDef RELATEISSUEDETAILS_DEF = new RelateIssueDetailsDef();

    public static RelateIssueDetailsDef getInstance()
    {
    	return RELATEISSUEDETAILS_DEF;
    }

    private RelateIssueDetailsDef()
	{
		super(
		    RELATEISSUEDETAILS_BO_NAME,
		    RELATEISSUEDETAILS_SERVER_BO_NAME,
		    RELATEISSUEDETAILS_INTEGRATION_BO_NAME,
		    tableName,
		    false,
		    false,
		    keyFieldIds[0],
		    auxKeyFieldIds.length > 0 ? auxKeyFieldIds[0] : -1,
		    -1,
		    -1,
		    fields,
		    fieldIdsByName,
		    fieldIdsByAlias,
		    joinedObjects,
		    keyFieldNames,
		    sortOrder,
		    false,
		    auxiliaryTableName,
		    null,
		    false);
	}

	@Override
	public String toString() {
		return "BusinessObjectDef[RelateIssueDetails]";
	}

    public boolean canCreate()
	{
    	return false;
	}

    public String[] getSearchIndices() {
		return searchIndexFields;
	}

    public String getSearchDisplayField() {
		return searchDisplayFieldName;
	}

    public String[] getSearchStoredFields() {
		return searchStoredFieldNames;
	}

    /**
     * Cost fields are the fields of type Cost (4002), as in the other definitions.
     */
    private static final Set<String> COST_FIELDS;
    /**
     * Runs after fields is set, so it scans all seven entries. Their types are 4006 five times,
     * 4010 and 4018, none of them 4002, so COST_FIELDS ends up as an empty unmodifiable set.
     */
    static
    {
        Set<String> cfs = new HashSet<String>();
        for (FieldDef fieldDef : fields)
            if (fieldDef.getLogicalType() == 4002)
                cfs.add(fieldDef.getName());
        COST_FIELDS = Collections.unmodifiableSet(cfs);
    }

    @Override
    public Set<String> getCostFields()
    {
        // Returns the shared set built in the static block, which callers cannot modify.
        return COST_FIELDS;
    }
}

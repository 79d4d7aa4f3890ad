/*
 * Keeps a business object's code assignments in line with its user-defined field (UDF) row set,
 * for four code kinds: activity, resource, role and assignment. Each public update method checks
 * the object's BO name and reads its UDF row set. It then calls collectCodeValues, which turns
 * matching column names into a map from code type id to value. Next it loads the stored link rows
 * for the owning id and those type ids. Each stored row is updated when its value is non-null and
 * deleted when it is null. Types that had no stored row and have a non-null value get a new row.
 * All database calls go through the transaction given to the constructor, and any failure is
 * rethrown as PhoenixException.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.base.server.ServerDAO;
import com.pelsavia.bo.base.server.ServerDAOFactory;
import com.pelsavia.bo.schema.def.ActivityActivityCodeDef;
import com.pelsavia.bo.schema.def.ActivityDef;
import com.pelsavia.bo.schema.def.AssignmentAssignmentCodeDef;
import com.pelsavia.bo.schema.def.AssignmentDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.RoleRoleCodeDef;
import com.pelsavia.bo.schema.def.RolesDef;
import com.pelsavia.bo.schema.server.ActivityActivityCode;
import com.pelsavia.bo.schema.server.AssignmentAssignmentCode;
import com.pelsavia.bo.schema.server.ResourceResourceCode;
import com.pelsavia.bo.schema.server.RoleRoleCode;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;
import com.pelsavia.infr.db.PrmRowSetMetaData;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Its only state is the final transaction, so one instance can run several of these methods in
 * turn within the same transaction.
 */
public class CodesUE
{
	/**
	 * Pattern that matches the Resource code fields collected from the UDFPrmRowSet.
	 */
	public static final String RESOURCE_CODE_FIELD_PATTERN =
			"ResourceCodeTypeId[:_][0-9]+";

	/**
	 * Pattern that matches the Role code fields collected from the UDFPrmRowSet.
	 */
	public static final String ROLE_CODE_FIELD_PATTERN =
			"RoleCodeTypeId[:_][0-9]+";

	/**
	 * Pattern that matches the Assignment code fields collected from the UDFPrmRowSet.
	 */
	public static final String ASSIGNMENT_CODE_FIELD_PATTERN =
			"AssignmentCodeTypeId[:_][0-9]+";

	/**
	 * Passed to every load, update, delete and create call, so all changes made by this class
	 * share one transaction.
	 */
	private final PTransaction transaction;

	public CodesUE(PTransaction transaction)
	{
		this.transaction = transaction;
	}

	/**
	 * Creates, updates or deletes the Activity Code Values on
	 * the core Activity Code related to activity.
	 */
	public void updateActivityCodeFields(BusinessObject bo)
			throws PhoenixException
	{

		// Activity codes are handled for activity and assignment objects; any other BO name
		// returns without reading the row set.
		if (!bo.getBOName().equals(ActivityDef.ACTIVITY_BO_NAME) &&
				!bo.getBOName().equals(AssignmentDef.ASSIGNMENT_BO_NAME))
		{
			return;
		}

		PrmRowSet prs = bo.getUDFPrmRowSet();

		try
		{
			// A null or empty row set means there are no code columns to sync; the null test comes
			// first so size() is never called on null.
			if (prs == null || prs.size() == 0)
			{
				return;
			}
			else
			{
				// Three column-name prefixes are accepted; for example "EPSActivityCodeTypeId_12"
				// and "ProjectActivityCodeTypeId:12" both yield type id "12".
				String codeFieldPattern = "((ActivityCodeType)|(EPSActivityCodeType)|(ProjectActivityCodeType))Id[:_][0-9]+";
				Map<String, String> ids = collectCodeValues(bo, codeFieldPattern);

				// No column matched the pattern, so the method returns before any database query
				// is built.
				if (ids.isEmpty())
				{
					return;
				}

				// Get activity id field index
				int activityIdFieldId;
				// The getString index for the activity id depends on the object kind: 9 on
				// assignment objects, 3 otherwise.
				if (bo.getBOName().equals(AssignmentDef.ASSIGNMENT_BO_NAME))
				{
					activityIdFieldId = 9;
				}
				else
				{
					activityIdFieldId = 3;
				}

				// The id string is appended to the filter as is, and ObjectId.fromString parses it
				// again for any rows created below.
				String activityId = bo.getString(activityIdFieldId);
				// With activityId "100" and keys {"5","7"}, the filter is "ActivityId=100 AND "
				// followed by the OR clause SQLStatementUtil builds over keys 5 and 7.
				StringBuilder filter = new StringBuilder("ActivityId=").append(activityId)
						.append(" AND ").append(SQLStatementUtil.getKeyORClause(
								ActivityActivityCodeDef.FLD_ActivityCodeTypeId, ids.keySet()));

				ServerDAO<ActivityActivityCode> serverDAO = ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class);
				// Only the rows for this activity and the collected type ids come back, so each
				// stored row has a matching map key.
				ActivityActivityCode[] codes = serverDAO.load(transaction, "ActivityCodeTypeId,ActivityId", filter.toString());

				if (codes != null && codes.length > 0)
				{
					for (ActivityActivityCode code : codes)
					{
						ObjectId objId = code.getObjectId();

						// Work on a new object
						ActivityActivityCode newCode = new ActivityActivityCode(objId);
						// The type id is turned into a string so it matches the map keys, which
						// are digit suffixes cut from column names.
						String typeId = code.getActivityCodeTypeId().toString();
						// A null map value means the UDF column is empty, so the stored row is
						// deleted. For example, {"5":"42"} updates type 5's row to code id 42. A
						// non-numeric value makes Integer.parseInt throw, and that error is
						// wrapped below.
						ObjectId codeValueId = ids.get(typeId) != null ? new ObjectId(Integer.parseInt(ids.get(typeId))) : null;
						if (codeValueId != null)
						{
							newCode.setActivityCodeId(codeValueId);
							serverDAO.update(transaction, newCode);
						}
						else
						{
							serverDAO.delete(transaction, objId);
						}

						// Removing the key marks the type as handled, so the creation loop below
						// only sees types with no stored row.
						ids.remove(typeId);
					}
				}

				// Leftover entries with a null value need no action, because nothing is stored for
				// them and nothing is to be set.
				for (Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator(); it.hasNext(); )
				{
					Map.Entry<String, String> entry = it.next();
					String value = entry.getValue();
					if (value != null)
					{
						ActivityActivityCode newCode = new ActivityActivityCode();
						newCode.setActivityCodeTypeId(ObjectId.fromString(entry.getKey()));
						newCode.setActivityCodeId(ObjectId.fromString(value));
						newCode.setActivityId(ObjectId.fromString(activityId));
						ServerDAOFactory.getInstance().getDAO(ActivityActivityCode.class).create(transaction, newCode);
					}
				}
			}
		}
		catch (Exception e)
		{
			// Every exception, including runtime ones such as NumberFormatException, is rethrown
			// with its message and kept as the cause.
			throw new PhoenixException(e.getMessage(), e);
		}
	}

	/**
	 * Creates, updates or deletes the Resource Code Values on
	 * the core Resource Code related to resource.
	 */
	public void updateResourceCodeFields(BusinessObject bo)
			throws PhoenixException
	{
		// Resource codes are handled for resource and assignment objects; other objects are
		// ignored.
		if (!bo.getBOName().equals(ResourceDef.RESOURCE_BO_NAME) &&
				!bo.getBOName().equals(AssignmentDef.ASSIGNMENT_BO_NAME))
		{
			return;
		}

		PrmRowSet prs = bo.getUDFPrmRowSet();

		try
		{
			if (prs == null || prs.size() == 0)
			{
				return;
			}
			else
			{
				// Find the values and perform the necessary updates
				String codeFieldPattern = RESOURCE_CODE_FIELD_PATTERN;
				Map<String, String> ids = collectCodeValues(bo, codeFieldPattern);

				if (ids.isEmpty())
				{
					return;
				}

				// Get resource id field index
				int resourceIdFieldId;
				// Assignment objects hold the resource id at index 18; resource objects hold it at
				// index 0.
				if (bo.getBOName().equals(AssignmentDef.ASSIGNMENT_BO_NAME))
				{
					resourceIdFieldId = 18;
				}
				else
				{
					resourceIdFieldId = 0;
				}

				String resourceId = bo.getString(resourceIdFieldId);
				StringBuilder filter = new StringBuilder("ResourceId=").append(resourceId).append(" AND ").append(SQLStatementUtil.getKeyORClause(
						ResourceResourceCodeDef.FLD_ResourceCodeTypeId, ids.keySet()));

				ServerDAO<ResourceResourceCode> serverDAO = ServerDAOFactory.getInstance().getDAO(ResourceResourceCode.class);
				ResourceResourceCode[] codes = serverDAO.load(transaction, "ResourceCodeTypeId,ResourceId", filter.toString());

				if (codes != null && codes.length > 0)
				{
					for (ResourceResourceCode code : codes)
					{
						ObjectId objId = code.getObjectId();

						// Work on a new object
						ResourceResourceCode newCode = new ResourceResourceCode(objId);
						String typeId = code.getResourceCodeTypeId().toString();
						// The same rule applies as for activities: a non-null value updates the
						// stored row's code id, and a null value deletes the row.
						ObjectId codeValueId = ids.get(typeId) != null ? new ObjectId(Integer.parseInt(ids.get(typeId))) : null;
						if (codeValueId != null)
						{
							newCode.setResourceCodeId(codeValueId);
							serverDAO.update(transaction, newCode);
						}
						else
						{
							serverDAO.delete(transaction, objId);
						}

						// Without this removal, a type that already has a row would get a second
						// row in the loop below.
						ids.remove(typeId);
					}
				}

				for (Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator(); it.hasNext(); )
				{
					Map.Entry<String, String> entry = it.next();
					String value = entry.getValue();
					if (value != null)
					{
						ResourceResourceCode newCode = new ResourceResourceCode();
						newCode.setResourceCodeTypeId(ObjectId.fromString(entry.getKey()));
						newCode.setResourceCodeId(ObjectId.fromString(value));
						newCode.setResourceId(ObjectId.fromString(resourceId));
						ServerDAOFactory.getInstance().getDAO(ResourceResourceCode.class).create(transaction, newCode);
					}
				}
			}
		}
		catch (Exception e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}

	/**
	 * Creates, updates or deletes the Role Code Values on
	 * the core Role Code related to role.
	 */
	public void updateRoleCodeFields(BusinessObject bo)
			throws PhoenixException
	{
		// Role codes are handled for roles objects and assignment objects only.
		if (!bo.getBOName().equals(RolesDef.ROLES_BO_NAME) &&
				!bo.getBOName().equals(AssignmentDef.ASSIGNMENT_BO_NAME))
		{
			return;
		}

		PrmRowSet prs = bo.getUDFPrmRowSet();

		try
		{
			if (prs == null || prs.size() == 0)
			{
				return;
			}
			else
			{
				// Find the values and perform the necessary updates
				String codeFieldPattern = ROLE_CODE_FIELD_PATTERN;
				Map<String, String> ids = collectCodeValues(bo, codeFieldPattern);

				if (ids.isEmpty())
				{
					return;
				}

				// Get role id field index
				int roleIdFieldId;
				// Assignment objects read the role id from index 37; roles objects read it from
				// index 1.
				if (bo.getBOName().equals(AssignmentDef.ASSIGNMENT_BO_NAME))
				{
					roleIdFieldId = 37;
				}
				else
				{
					roleIdFieldId = 1;
				}

				String roleId = bo.getString(roleIdFieldId);
				StringBuilder filter = new StringBuilder("RoleId=").append(roleId).append(" AND ").append(SQLStatementUtil.getKeyORClause(
						RoleRoleCodeDef.FLD_RoleCodeTypeId, ids.keySet()));

				ServerDAO<RoleRoleCode> serverDAO = ServerDAOFactory.getInstance().getDAO(RoleRoleCode.class);
				RoleRoleCode[] codes = serverDAO.load(transaction, "RoleCodeTypeId,RoleId", filter.toString());

				if (codes != null && codes.length > 0)
				{
					for (RoleRoleCode code : codes)
					{
						ObjectId objId = code.getObjectId();

						// Work on a new object
						RoleRoleCode newCode = new RoleRoleCode(objId);
						String typeId = code.getRoleCodeTypeId().toString();
						// A non-null value updates the stored link; a null value deletes it.
						ObjectId codeValueId = ids.get(typeId) != null ? new ObjectId(Integer.parseInt(ids.get(typeId))) : null;
						if (codeValueId != null)
						{
							newCode.setRoleCodeId(codeValueId);
							serverDAO.update(transaction, newCode);
						}
						else
						{
							serverDAO.delete(transaction, objId);
						}

						// This clears the handled type so that only types with no stored row reach
						// the create step.
						ids.remove(typeId);
					}
				}

				for (Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator(); it.hasNext(); )
				{
					Map.Entry<String, String> entry = it.next();
					String value = entry.getValue();
					if (value != null)
					{
						RoleRoleCode newCode = new RoleRoleCode();
						newCode.setRoleCodeTypeId(ObjectId.fromString(entry.getKey()));
						newCode.setRoleCodeId(ObjectId.fromString(value));
						newCode.setRoleId(ObjectId.fromString(roleId));
						ServerDAOFactory.getInstance().getDAO(RoleRoleCode.class).create(transaction, newCode);
					}
				}
			}
		}
		catch (Exception e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}

	/**
	 * Creates, updates or deletes the Assignment Code Values on
	 * the core Assignment Code related to assignment.
	 */
	public void updateAssignmentCodeFields(BusinessObject bo)
			throws PhoenixException
	{
		// Unlike the other three methods, this one handles assignment objects only.
		if (!bo.getBOName().equals(AssignmentDef.ASSIGNMENT_BO_NAME))
		{
			return;
		}

		PrmRowSet prs = bo.getUDFPrmRowSet();

		try
		{
			if (prs == null || prs.size() == 0)
			{
				return;
			}
			else
			{
				// Find the values and perform the necessary updates
				String codeFieldPattern = ASSIGNMENT_CODE_FIELD_PATTERN;
				Map<String, String> ids = collectCodeValues(bo, codeFieldPattern);

				if (ids.isEmpty())
				{
					return;
				}

				// This index is fixed because only assignment objects get past the BO-name check
				// above.
				int asgnmntIdFieldId = 2;

				String asgnmntId = bo.getString(asgnmntIdFieldId);
				StringBuilder filter = new StringBuilder("AssignmentId=").append(asgnmntId).append(" AND ").append(SQLStatementUtil.getKeyORClause(
						AssignmentAssignmentCodeDef.FLD_AssignmentCodeTypeId, ids.keySet()));

				ServerDAO<AssignmentAssignmentCode> serverDAO = ServerDAOFactory.getInstance().getDAO(AssignmentAssignmentCode.class);
				AssignmentAssignmentCode[] codes = serverDAO.load(transaction, "AssignmentCodeTypeId,AssignmentId", filter.toString());

				if (codes != null && codes.length > 0)
				{
					for (AssignmentAssignmentCode code : codes)
					{
						ObjectId objId = code.getObjectId();

						// Work on a new object
						AssignmentAssignmentCode newCode = new AssignmentAssignmentCode(objId);
						String typeId = code.getAssignmentCodeTypeId().toString();
						// Integer.parseInt needs a numeric value string; otherwise the error is
						// rethrown as PhoenixException by the catch below.
						ObjectId codeValueId = ids.get(typeId) != null ? new ObjectId(Integer.parseInt(ids.get(typeId))) : null;
						if (codeValueId != null)
						{
							newCode.setAssignmentCodeId(codeValueId);
							serverDAO.update(transaction, newCode);
						}
						else
						{
							serverDAO.delete(transaction, objId);
						}

						// Types with a stored row are dropped here, so the loop below creates rows
						// only for new types.
						ids.remove(typeId);
					}
				}

				for (Iterator<Map.Entry<String, String>> it = ids.entrySet().iterator(); it.hasNext(); )
				{
					Map.Entry<String, String> entry = it.next();
					String value = entry.getValue();
					if (value != null)
					{
						AssignmentAssignmentCode newCode = new AssignmentAssignmentCode();
						newCode.setAssignmentCodeTypeId(ObjectId.fromString(entry.getKey()));
						newCode.setAssignmentCodeId(ObjectId.fromString(value));
						newCode.setAssignmentId(ObjectId.fromString(asgnmntId));
						ServerDAOFactory.getInstance().getDAO(AssignmentAssignmentCode.class)
								.create(transaction, newCode);
					}
				}
			}
		}
		catch (Exception e)
		{
			throw new PhoenixException(e.getMessage(), e);
		}
	}

	/**
	 * Retrieve the code values for the given bo based on the given code field pattern
	 *
	 * @param bo business object
	 * @param codePattern code field pattern
	 * @return Map<String,String> of code type ids to values
	 */
	private Map<String, String> collectCodeValues(BusinessObject bo, String codePattern)
			throws PrmRowSetException
	{
		// Collect the values to cross reference with the existing ones.
		// Map between IDs and values.
		Map<String, String> result = new HashMap<String, String>();

		// Column positions run from 1 to getColumnCount(), so the loop starts at 1 and includes
		// the last column.
		PrmRowSetMetaData metaData = (PrmRowSetMetaData) bo.getUDFPrmRowSet().getMetaData();
		for (int i = 1; i <= metaData.getColumnCount(); i++)
		{
			String columnName = metaData.getColumnName(i);

			// String.matches needs the whole column name to fit the pattern, so a longer name that
			// only contains a match is skipped.
			if (columnName.matches(codePattern))
			{
				// Take the code type id after the underscore or colon separator
				int pos = Math.max(columnName.lastIndexOf('_'), columnName.lastIndexOf(':'));
				String id = columnName.substring(pos + 1);
				String value = bo.getUDFPrmRowSet().getString(columnName);
				// Two columns with the same suffix, such as "ActivityCodeTypeId_5" and
				// "EPSActivityCodeTypeId_5", share one key, and the later column in metadata order
				// wins.
				result.put(id, value);
			}
		}

		return result;
	}
}

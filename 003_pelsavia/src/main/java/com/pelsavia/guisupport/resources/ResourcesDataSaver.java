package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.DefaultUserAccessControl;
import com.pelsavia.bo.base.PSessionCommands;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAO;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.common.PRequestOptionItem;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.keys.ResourceResourceCodeId;
import com.pelsavia.bo.remotable.qproxy.SpecialQueryHelper;
import com.pelsavia.bo.remoting.RemoteDataException;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceResourceCode;
import com.pelsavia.bo.schema.client.ResourceRole;
import com.pelsavia.bo.schema.client.User;
import com.pelsavia.bo.schema.def.BOCalendarDef;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.bo.schema.def.UserDef;
import com.pelsavia.common.StrUtil;
import com.pelsavia.common.util.SQLStatementUtil;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.UpdateBeforeCreateDeleteWithReplaceDataSaver;
import com.pelsavia.guisupport.common.GenericDataSaver;

import java.sql.Types;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

import org.slf4j.LoggerFactory;

/**
 * DataSaver for the Resource Module's Resources page.
 */
public class ResourcesDataSaver extends UpdateBeforeCreateDeleteWithReplaceDataSaver 
{
	
	private static final long serialVersionUID = 837176304050496475L;
	
	/**
	 * Data store property key. Its value is the set of ResourceResourceCodeId keys whose rows are
	 * deleted at the start of saveStore.
	 */
	public static final String DELETE_RESOURCE_CODES = "deleteresourcecodes";

	/**
	 * Fields whose values must be unique on save.
	 */
	private static final String ENSURE_UNIQUE_FIELDS =
		StrUtil.collectionToCSV(Arrays.asList(
			BOCalendarDef.FLD_CalendarName,
			ResourceDef.FLD_ResourceShortName));

	protected void addRequestOptions(PRequestOptions options)
	{
		// Both field names go into one comma-separated option value.
		options.setOption(PRequestOptionItem.ENSURE_UNIQUE_VALUE, ENSURE_UNIQUE_FIELDS);
	}

	/**
	 * Returning false skips the insert of this object. Only ResourceResourceCode objects are
	 * checked, and every other type is always created. The check matches on resource and code type
	 * alone, so any existing code of that type for the resource blocks the insert, whatever its
	 * value.
	 */
	protected boolean shouldCreate(BusinessObject bo, RemoteTXId txId, PSessionCommands session) throws PhoenixException
	{
		if (bo instanceof ResourceResourceCode)
		{
			// Need to check the db once again before the insert to prevent duplicate entries for
			// the following scenario.
			//
			// 1. In editor A, user adds a unique resource code t :a: V1 .
			// 2. Before saving change #1, in editor B, user adds the same resource + unique resource code type t
			// 3. In editor A, user saves changes -> resource code type t :a: V1 gets saved.
			// 4. In editor B, user saves changes -> resource code type t :a: V1 gets saved again.
			//    This results in duplicate resource code for a unique resource code type.
			PRequestOptions opts = new PRequestOptions();
			// Bind values follow the order of the ? placeholders in the filter below: ResourceId
			// first, then ResourceCodeTypeId.
			opts.addBindParam(Types.INTEGER, bo.getRawInt(ResourceResourceCodeDef.FLD_ResourceId));
			opts.addBindParam(Types.INTEGER, bo.getRawInt(ResourceResourceCodeDef.FLD_ResourceCodeTypeId));
			// The load uses the save's own transaction id.
			ResourceResourceCode[] codes = ClientDAOFactory.getInstance().getDAO(ResourceResourceCode.class).
					load(session, ResourceResourceCodeDef.FLD_ResourceResourceCodeId, "ResourceId=? AND ResourceCodeTypeId=?", opts, txId, null);
			if (codes != null && codes.length > 0)
			{
				// Don't insert the duplicate resource code
				return false;
			}
		}
		return true;
	}

	/**
	 * Overridden to deal with the ResourceResourceCode business objects that were deleted in the previous save.
	 */
	public Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> saveStore(RemoteDataStore dataStore) throws RemoteDataException
	{
		// Handle the Resource's ResourceResourceCodes that were deleted in the previous save.
		handleDeletedResourceResourceCodes(dataStore);
		
		// Updates the session user's cached resource link from the unsaved Resource objects before
		// the main save runs.
		handleCurrentUserResourceAssignmentChanged(dataStore);

		// This runs only after the deleted codes are gone. Otherwise shouldCreate would still find
		// the old row for the same resource and code type and skip the re-added code.
		Map<Class<? extends BusinessObject>, Map<ObjectId, ObjectId>> result = super.saveStore(dataStore);
		// Handle copied BO properly
		updatingCopiedAssociatedBOs(dataStore);

		// A missing property counts as restricted access, so the resource list is rebuilt. A
		// failure in the rebuild is only logged, and the save result is still returned.
		Boolean allAccess = dataStore.getProperty(Boolean.class, "allResourceAccess");
		if (allAccess == null || ! allAccess.booleanValue())
		{
			// User only had access to resources within certain OBS/portfolio/etc levels.
			// Adding or removing these objects could alter the resource list for the user.
			try
			{
				PRequest request = dataStore.getSession().getRequest();
				SpecialQueryHelper.populateResourceListForUser(request, request.getUSessionId().toInteger());
			}
			catch (Exception pe)
			{
				LoggerFactory.getLogger(ResourcesDataSaver.class).error("Failed to reset resource security for user", pe);
			}
		}
		return result;
	}

	/**
	 * Runs after the main save in a new transaction and updates each object from m_copyBOHelper
	 * with DUPLICATING_OBJECT set. If the user lacks the privilege, a ResourceRole first loses
	 * SkillLevel and SkillLevelEnum, so those values are not written for the copy.
	 */
	private void updatingCopiedAssociatedBOs(final RemoteDataStore dataStore) throws RemoteDataException
	{
		executeInNewTransaction( 
				new GenericDataSaver.ExecutableInNewTransaction()
				{
					public void executeInTransaction(RemoteTXId trId) throws RemoteDataException, PhoenixException
					{
						Set<BusinessObject> copiedAssociatedBOs_to_update = m_copyBOHelper.getBosToUpdate();
						PSessionCommands session = dataStore.getSession();

						// Privileges are needed to check access to the SkillLevel data (auth id 108)
						// before updating a ResourceRole that includes SkillLevel/SkillLevelEnum.
						DefaultUserAccessControl uac = dataStore.getProperty(DefaultUserAccessControl.class, "user_privileges");


						PRequestOptions options = new PRequestOptions(PRequestOptionItem.DUPLICATING_OBJECT, Boolean.TRUE);
						for (BusinessObject copyBO : copiedAssociatedBOs_to_update)
						{
							// For duplicating, remove SkillLevel/SkillLevelEnum field
							// for resource role for user without auth access to modify SkillLevel data.
							if (copyBO instanceof ResourceRole &&
							    (copyBO.fieldExists(ResourceRoleDef.FLD_SkillLevel) ||
							     copyBO.fieldExists(ResourceRoleDef.FLD_SkillLevelEnum)) &&
							    !uac.hasGlobalPrivilege("108"))
							{
								// Either field may be present alone, so each one is checked before
								// it is removed.
								if (copyBO.fieldExists(ResourceRoleDef.FLD_SkillLevel))
									copyBO.removeField(ResourceRoleDef.FLD_SkillLevel);

								if (copyBO.fieldExists(ResourceRoleDef.FLD_SkillLevelEnum))
									copyBO.removeField(ResourceRoleDef.FLD_SkillLevelEnum);
							}

							ClientDAOFactory.getInstance().getDAO(copyBO.getClass()).updateWithTransactionAndOptions(session, copyBO, trId, options);
						}
					}
				}
				, dataStore.getSession());
	}

	/**
	 * Does nothing without a server session. Only the first Resource linked to the current user is
	 * applied, because the loop returns after it. User ids are compared as strings.
	 */
	private void handleCurrentUserResourceAssignmentChanged(RemoteDataStore dataStore)
	{
		if (m_serverSession == null)
			return;

		String currentUserId = String.valueOf(m_serverSession.getUserId());

		Set<Resource> resources = dataStore.getBusinessObjects(Resource.class);
		for (Resource resource : resources)
		{
			String userId = resource.getRawString(ResourceDef.FLD_UserId);

			if (userId != null && userId.equals(currentUserId))
			{
				// Clear the cached "resource" attribute of the session.
				m_serverSession.setAttribute(ResourceDef.FLD_ResourceId, null);

				User u = m_serverSession.getUserObject();

				u.setRawValue(UserDef.FLD_ResourceId, resource.getRawValue(ResourceDef.FLD_ResourceId));

				// Keep the resource id change out of the user's modified fields.
				u.clearModifiedField(338);
				
				return;
			}
		}
	}

	/**
	 * This method deletes the Resource's ResourceResourceCodes that were deleted in the previous save.
	 * @param dataStore The Remote Data store.
	 */
	private void handleDeletedResourceResourceCodes(RemoteDataStore dataStore)
	{
		// A null or empty set does nothing. The ids are loaded first so only rows that still exist
		// get deleted. Neither call gets a transaction id, and a failure is logged while the save
		// goes on.
		@SuppressWarnings("unchecked")
		Set<ResourceResourceCodeId> rrcodes = dataStore.getSetProperty(ResourcesDataSaver.DELETE_RESOURCE_CODES);
		if (rrcodes != null && ! rrcodes.isEmpty())
		{
			try
			{
				ClientDAO<ResourceResourceCode> dao = ClientDAOFactory.getInstance().getDAO(ResourceResourceCode.class);
				ResourceResourceCode[] codes = dao.load(dataStore.getSession(), ResourceResourceCodeDef.FLD_ResourceResourceCodeId, 
						SQLStatementUtil.getOrClause(rrcodes.toArray(new ResourceResourceCodeId[rrcodes.size()])), null);
				if (codes != null && codes.length > 0)
				{
					ObjectId[] ids = new ObjectId[codes.length];
					for(int i = 0; i < codes.length; i++)
					{
						ids[i] = codes[i].getObjectId();
					}
					dao.delete(dataStore.getSession(), ids);
				}
			}
			catch(PhoenixException e)
			{
				LoggerFactory.getLogger(ResourcesDataSaver.class).error("Failed to delete ResourceResourceCodes", e);
			}
		}
	}
}

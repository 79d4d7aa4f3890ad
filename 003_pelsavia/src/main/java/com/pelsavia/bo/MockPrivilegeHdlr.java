/*
 * Supplies a privilege checker for tests. Every PrivilegeHdlr method, from single privilege checks
 * to batched WBS lookups and the cache flush, throws an unchecked UnsupportedOperationException
 * with one shared message. Keeping no state, it lets a test subclass answer exactly the privilege
 * questions its scenario asks. Any check the test did not anticipate fails instead of silently
 * granting or denying access.
 */
package com.pelsavia.bo;

import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.common.value.ObjectId;

import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Mock implementation of PrivilegeHdlr, to override in tests.
 *
 * @see com.pelsavia.bo.PrivilegeHdlr
 */
public class MockPrivilegeHdlr implements PrivilegeHdlr {

	/**
	 * The class literal fixes the name in this message to MockPrivilegeHdlr, even when the throw
	 * comes from an unoverridden method of a subclass.
	 */
	private static final String NOT_IMPLEMENTED_MSG = "This class (" + MockPrivilegeHdlr.class.getName() +
			") is provided for testing purposes only. The method called has not been implemented. " +
			"Override this method by a subclass during testing";

	@Override
	public boolean userHasProjectPrivilege(PRequest req, String privId) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public boolean canUserSeeWbs(PRequest req, String wbsId) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public Collection<String> getUserPrivOnWbs(PRequest req, String wbsId) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public boolean userHasAnyObsAccess(PRequest req) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public boolean userHasGlobalPriv(PRequest req, String privId) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public boolean userHasObsAccess(PRequest req, String wbsId) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public boolean userHasPrivOnProject(PRequest req, String wbsId, String privId) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public boolean userHasPrivOnWbs(PRequest req, String wbsId, String privId) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	/**
	 * The batched form does not delegate to userHasPrivOnWbs, so overriding only the single-WBS
	 * check leaves this call still throwing.
	 */
	@Override
	public Map<String, Boolean> userHasPrivOnWbsList(PRequest req,
			List<String> wbsList, List<String> privIdList) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public boolean userHasPrivilegesOnWbs(PRequest req, String wbsId, List<String> privIdList) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

	@Override
	public boolean userHasCodePriv(PRequest req, String privilege,
			Class<? extends BusinessObject> codeClass, ObjectId codeObjId) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

	/**
	 * This throws rather than returning false, so any path that asks for super-user status fails
	 * unless the subclass answers it.
	 */
	@Override
	public boolean isUserSuperUser(PRequest req) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

	@Override
	public Collection<String> getRootWbsIdsForUser(PRequest request) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
    }

	@Override
	public String filterWbsIdList(PRequest request, String wbsIds,
			boolean[] showFinancial) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public boolean userIsProjectSuperUser(PRequest req, Integer userId,
			String wbsId) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	@Override
	public Set<String> getUserPrivilegeSetForWbs(PRequest request, String wbsId,
			Collection<String> requiredUserProjectPrivSet) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);
	}

	/**
	 * No privilege cache exists in this class, yet the call still throws. A test that reaches a
	 * flush needs an override, even an empty one.
	 */
	@Override
	public void flushUserPrivsCache(boolean bAlways) {
		throw new UnsupportedOperationException(NOT_IMPLEMENTED_MSG);		
	}
}

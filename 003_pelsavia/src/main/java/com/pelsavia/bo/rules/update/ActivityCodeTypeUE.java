/*
 * Enforces rules on activity code types when they are saved. When field 1 or the scope in field 8
 * changes, it checks that a scope is set and makes field 1 agree with it: cleared for GLOBAL, a
 * valid project for PROJECT, a valid EPS for EPS. On updates it also blocks lowering the scope
 * along the order PROJECT, EPS, GLOBAL, an EPS parent move outside the hierarchy per EngineUtils,
 * and any change of field 1 while the scope stays the same. On creation, and whenever fields 1, 3
 * or 8 change, an EPS-scoped type must also be unique by scope and name. Violations are thrown as
 * exceptions rather than collected.
 */
package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.UpdateEngineImpl;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.enm.ActivityCodeTypeScope;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public class ActivityCodeTypeUE extends UpdateEngineImpl
{

	public ActivityCodeTypeUE(PTransaction pTran)
	{
		super(pTran);
	}


	@Override
	protected void addRequiredFields(BusinessObject bo, Set<String> fieldSet)
		throws PhoenixException
	{
		// The base required fields are kept; the three below are added only when field 1, 3 or 8
		// changed.
		super.addRequiredFields(bo, fieldSet);

		if (bo.isFieldChanged(1) ||
			bo.isFieldChanged(3) ||
			bo.isFieldChanged(8))
		{
			fieldSet.add(ActivityCodeTypeDef.FLD_ProjectId);
			fieldSet.add(ActivityCodeTypeDef.FLD_ActivityCodeType);
			fieldSet.add(ActivityCodeTypeDef.FLD_ActivityCodeTypeScope);
		}
	}

	@Override
	public List<? extends BusinessObject> performBizRule(BusinessObject bo)
		throws PhoenixException
	{
		
		List<BusinessObject> output = null;
		if (bo.isFieldChanged(1) ||
				bo.isFieldChanged(8)
			)
		{
			output = performBizRule_ActivityCodeTypeScope(bo);
		}

		
		if (bo.isFieldChanged(1) ||
			bo.isFieldChanged(8) ||
			bo.isFieldChanged(3) ||
			m_bCalledByCreateEngine)
		{
			List<BusinessObject> moreoutput = performBizRule_ActivityCodeTypeNameConstraint(bo);
			// Each rule helper returns a list of business objects or null; the first non-null list
			// is kept and later lists are appended to it.
			if(output == null )
				output = moreoutput;
			else if (moreoutput != null)
				output.addAll(moreoutput);
		}
		
		return output;
	}

	private List<BusinessObject> performBizRule_ActivityCodeTypeScope(BusinessObject bo)
		throws PhoenixException
	{
		ActivityCodeTypeScope current = (ActivityCodeTypeScope) bo.getValue(8);
		// The null check runs first so the comparisons below work on a real scope. The sync check
		// may clear field 1 when the scope is GLOBAL.
		checkScopeForNull(current);
		checkScopeSynchWithIDAssignment(bo, current);
		
		// The demotion and hierarchy checks read original values and run only outside the create
		// engine.
		if (!m_bCalledByCreateEngine)
		{
			if (bo.isFieldChanged(8))
			{
				ActivityCodeTypeScope original = (ActivityCodeTypeScope) bo.getOriginalValue(8);
				checkScopeForDemotion(original, current);
				
				checkChangedScopeInHierarchy(current, bo);
			}
			else if (bo.isFieldChanged(1))
			{
				throw new BusinessRuleException("Code type cannot be moved in its heirarchy after it has been created.");
			}
		}
		return null;
	}
	
	
	/**
	 * Throws a BOFieldException when an EPS scoped code type is not unique by scope and name.
	 * 
	 */
	private List<BusinessObject> performBizRule_ActivityCodeTypeNameConstraint(BusinessObject bo)
	    throws PhoenixException
	{
		ActivityCodeTypeScope s = (ActivityCodeTypeScope) bo.getValue(8);
		if ( s != null && ActivityCodeTypeScope.EPS == s )
		{
			// Fields 8 and 3 form the unique key, and the check runs only for EPS scope, so
			// PROJECT or GLOBAL types with equal names pass here.
			final int[] fieldsForUniqueness = {8 /*ActivityCodeTypeScope*/, 3 /*Name*/ };
			final UniqueConstraintDef def = new UniqueConstraintDef(ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, fieldsForUniqueness, null);
			
			BOFieldException bfe = checkUniqueness(def, bo , null);
			if (null != bfe)
			{
				PTransaction transaction = getPTransaction();
				String sFieldTitle = EngineUtils.getFieldTitle(transaction, bo.getBODef(), def.getUniqueFieldId());
				// The error is re-added under the unique field's title with code 11L, keeping the
				// original field error and message, and then thrown.
				bfe = BOFieldException.addFieldError(bfe, sFieldTitle, bfe.getFieldError(sFieldTitle), bfe.getLocalizedMessage(), 11L);
				throw bfe;
			}
		}
		return null;
	}
	
	
	/**Raises a BusinessRuleException if an EPS scoped code type is moved outside its EPS hierarchy.
	 * @param current
	 * @throws BusinessRuleException
	 * @throws PhoenixException
	 */
	
	private void checkChangedScopeInHierarchy(ActivityCodeTypeScope current, BusinessObject bo)
	throws PhoenixException{
		
		// Only scopes other than GLOBAL and PROJECT need both project ids, and only EPS gets the
		// hierarchy test, with the new id passed first and the original second.
		if (ActivityCodeTypeScope.GLOBAL != current && ActivityCodeTypeScope.PROJECT != current){
	
			ObjectId newProjId = (ObjectId) bo.getValue(1);
			ObjectId origProjId = (ObjectId) bo.getOriginalValue(1);
			
			if (origProjId == null || newProjId == null)
				throw new IllegalStateException("coding error:  project data is invalid.");
		
			if (ActivityCodeTypeScope.EPS == current)
			{
				boolean isInHiearchy = false;
				isInHiearchy = EngineUtils.isProjectInEPSHierarchy(getPTransaction(), newProjId, origProjId);
				if (!isInHiearchy)
				{
					throw new BusinessRuleException("Cannot promote ActivityCodeType outside of its current EPS structure.");
				}
			}
			
		}
	}
	
	/**Raises a BusinessRuleException if the project id does not fit the scope.
	 * @param current_scope
	 * @throws BusinessRuleException
	 * @throws PhoenixException
	 */
	private void checkScopeSynchWithIDAssignment(BusinessObject bo, ActivityCodeTypeScope current_scope)
	throws PhoenixException {
	
	ObjectId parentId = (ObjectId) bo.getValue(1); 
	
	// Any id in field 1 is cleared on the object itself when the scope is GLOBAL.
	if (ActivityCodeTypeScope.GLOBAL == current_scope)
	{
		if (parentId != null )
		{
			bo.setValue(1, null);
		}
		return;
	}
	else if (ActivityCodeTypeScope.PROJECT == current_scope)
	{
		if (parentId == null )
		{
			throw new BusinessRuleException("When the scope is Project, the Project id is required.");
		}
		Projwbs p = null; 
		// A null Projwbs, including one from a lookup that threw, is reported as an invalid
		// project id.
		p = getProjWBS_helper(parentId);
		if (p == null )
		{
			throw new BusinessRuleException("Scope of Project requires a valid project id.");
		}
	}
	else if (ActivityCodeTypeScope.EPS == current_scope)
	{
		if (parentId == null )
		{
			throw new BusinessRuleException("When the scope is EPS, an EPS id is required.");
		}
		
		Projwbs p = null; 
		p = getProjWBS_helper(parentId);
		
		if (p == null )
		{
			throw new BusinessRuleException("Scope of EPS requires a valid EPS id.");
		}
		else
		{
			ServerWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache();
			// The id must resolve to a Projwbs whose WBS id the server WBS hierarchy cache marks
			// as EPS; otherwise the id is rejected.
			boolean isEPS = wbsCache.isEps(p.getWbsId().toString());
			if (!isEPS)
			{
				throw new BusinessRuleException("Scope of EPS requires a valid EPS id.  " + parentId + " is not an EPS id");
			}
		}

	}
	
}



/**
 * A PhoenixException from the lookup becomes null, so callers treat it like a missing project.
 */
private Projwbs getProjWBS_helper(ObjectId projectId) 
{
	try
	{
		return EngineUtils.getProjwbsWithProjectId(getPTransaction(), projectId); 
	}
	catch(PhoenixException e)
	{}
	return null;
}


private void checkScopeForNull(ActivityCodeTypeScope current)
	throws BusinessRuleException
{
	// Both a Java null and the NULL enum constant are rejected, and the message shows which one it
	// was.
	if (null == current || ActivityCodeTypeScope.NULL == current)
	{
		throw new BusinessRuleException("Scope cannot be set to " + current + ".");
	}
}


private void checkScopeForDemotion(ActivityCodeTypeScope original,  ActivityCodeTypeScope current)
	throws BusinessRuleException
{
	List<ActivityCodeTypeScope> sequence = getPromotionList();
	
	// Position in the promotion list ranks scopes: PROJECT 0, EPS 1, GLOBAL 2. EPS to PROJECT
	// gives 1 > 0 and throws; PROJECT to GLOBAL gives 0 < 2 and passes. A scope missing from the
	// list gives -1 and skips the check.
	int orig_i = sequence.indexOf(original);
	int current_i = sequence.indexOf(current);
	
	if (orig_i < 0 || current_i < 0)
		return;
	else if (orig_i > current_i)
	{
		StringLocalizer sl = m_pTransaction.getStringLocalizer();
		throw new BusinessRuleException("Cannot change the scope from " 
				+ original.getDescription(sl) 
				+ " to " 
				+ current.getDescription(sl) + ".");
			
	}
	else
		return;
		
}
/**
 * Builds a fresh list on each call, ordered from lowest to highest rank for checkScopeForDemotion.
 */
private List<ActivityCodeTypeScope> getPromotionList()
{
	List<ActivityCodeTypeScope> sequence = new ArrayList<ActivityCodeTypeScope>();
	sequence.add(ActivityCodeTypeScope.PROJECT);
	sequence.add(ActivityCodeTypeScope.EPS);
	sequence.add(ActivityCodeTypeScope.GLOBAL);
	return sequence;
}

}

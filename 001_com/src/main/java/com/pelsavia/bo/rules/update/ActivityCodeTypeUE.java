package com.pelsavia.bo.rules.update;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.BOFieldException;
import com.pelsavia.bo.base.BaseUpdateEngine;
import com.pelsavia.bo.base.BusinessRuleException;
import com.pelsavia.bo.base.PTransaction;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.common.PRequest;
import com.pelsavia.bo.datacaches.ServerUserPrivsCache;
import com.pelsavia.bo.datacaches.ServerWbsHierCache;
import com.pelsavia.bo.defs.UniqueConstraintDef;
import com.pelsavia.bo.schema.def.ActivityCodeTypeDef;
import com.pelsavia.bo.schema.server.Projwbs;
import com.pelsavia.common.i18n.StringLocalizer;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.common.value.YesNo;
import com.pelsavia.enm.ActivityCodeTypeScope;
import com.pelsavia.infr.db.PrmRowSet;
import com.pelsavia.infr.db.PrmRowSetException;

import java.io.IOException;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * Performs business logic on ActivityCodeType.
 */
public class ActivityCodeTypeUE extends BaseUpdateEngine
{
    /**
     * Constructor 
     * @param pTran PTransaction object
     */
    public ActivityCodeTypeUE(PTransaction pTran)
    {
        super(pTran);
    }

    /**
     * Adds the fields that depend on the changed project or scope fields.
     * @param bo BusinessObject
     * @param fieldSet set
     * @throws PhoenixException pheonix exception
     */
    @Override
    protected void addDependentFields(BusinessObject bo, Set<String> fieldSet)
    throws PhoenixException
    {
        super.addDependentFields(bo, fieldSet);
        
        // Changes to field 1, 3 or 8 add project id, code type name and scope, so the uniqueness
        // and scope checks see all three.
        if( bo.isFieldChanged(1) ||
            bo.isFieldChanged(3) ||
            bo.isFieldChanged(8) )
        {
            fieldSet.add( ActivityCodeTypeDef.FLD_ProjectId);
            fieldSet.add( ActivityCodeTypeDef.FLD_ActivityCodeType );
            fieldSet.add( ActivityCodeTypeDef.FLD_ActivityCodeTypeScope);
        }
    }
    
    
    /**
     * Validates ActivityCodeType business logic
     * 
     * @return 'moreOutput' null or list of bo's
     * 
     * @throws IllegalStateException if original and current scope information is invalid
     * @throws BusinessRuleException if the Scope of ActivityCodeType is invalid.
     * 
     * @see com.pelsavia.bo.base.BaseUpdateEngine#performBizRule(com.pelsavia.bo.base.server.BusinessObject)
     */
    @Override
    public List<? extends BusinessObject> performBizRule( BusinessObject bo )
    throws PhoenixException
    {
        List<BusinessObject> output = null;
        
        // project id or scope changed
        if( bo.isFieldChanged( 1 ) ||
            bo.isFieldChanged( 8 ) )
        {
            output = validateScopeChange( bo);
        }
        
        // remove the ActivityCodeType from the team member viewable fields
        // stored in the projset table
        if(bo.isFieldChanged( 7 ) )
        {
            removeFromTeamMemberViewableFields(bo);
        }
        
        // Mass updates always run the uniqueness check, even if none of these fields changed.
        if( bo.isFieldChanged( 1 ) ||
            bo.isFieldChanged( 8 ) ||
            bo.isFieldChanged( 3 ) ||
            massUpdate )
        {
            List<BusinessObject> moreoutput = checkScopeUniqueness(bo);
            if( output == null )
                output = moreoutput;
            else if( moreoutput != null )
                output.addAll(moreoutput);
        }
    
        return output;
    }

    
    /**
     * Check the Scope name uniqueness constraints
     * @param bo BO
     * @return 'moreoutput' null
     * @throws PhoenixException phx exception
     */
    private List<BusinessObject> checkScopeUniqueness( BusinessObject bo )
    throws PhoenixException
    {
        ActivityCodeTypeScope s = (ActivityCodeTypeScope)bo.getValue( 8 );

        // Only check uniqueness if Scope is EPS
        if(   s != null && ActivityCodeTypeScope.EPS == s )
        {
            // check against other records with the same scope
            UniqueConstraintDef def =  new UniqueConstraintDef(
                ActivityCodeTypeDef.ACTIVITYCODETYPE_DEF, 
                    new int[]{ 8, 
                               3 }, null );
            
            BOFieldException bfe = checkUniqueConstraint(def, bo, null);
            if( bfe != null )
            {
                PTransaction transaction = this.getPTransaction();
                String sFieldTitle = UpdateRuleUtil.getFieldTitle( transaction,
                        bo.getBODef(), def.getUniqueFieldId());
                // The error is re-added under the field's display title with code 11 before being
                // thrown, so the caller sees it against that field.
                bfe = BOFieldException.addFieldError( bfe, sFieldTitle,
                    bfe.getFieldError(sFieldTitle),
                    bfe.getLocalizedMessage(),
                    11L);
                throw bfe;
            }
        }
        
        return null;
    }
    
    
    /**
     * Validates whether the scope change is allowed.
     * @return Always null
     * @throws BusinessRuleException - if the logic cannot support the change.
     * @throws IllegalStateException if the data is invalid, even for currently supported Scope changes.
     * @throws PhoenixException Phoenix Exception
     * @see #validateScopeReference(BusinessObject, ActivityCodeTypeScope)
     */
    private List<BusinessObject> validateScopeChange( BusinessObject bo )
    throws PhoenixException
    {
        // 1.  get the current, original scope
        ActivityCodeTypeScope current_scope = 
                (ActivityCodeTypeScope)bo.getValue( 8 );
        
        validateScopeNotNull( current_scope );
        
        // 2. validate the (current scope,project_id) state
        validateScopeReference( bo, current_scope );
        
        // below logic (validateScopeTransition and validateProjectPromotion) is driven
        // off the scope change and not to be executed if mass changes are being done
        if( !massUpdate && bo.isFieldChanged( 8 ) )
        {
            // 3. validate the scope change is allowable
            ActivityCodeTypeScope original_scope = (ActivityCodeTypeScope)
                    bo.getOriginalValue( 8 );
            validateScopeTransition(original_scope, current_scope  );            
            validateProjectPromotion(current_scope, bo);
        }
        return null;
    }


    /**
     * For logic validation 
     * @param current_scope scope
     * @param bo bo
     * @throws PhoenixException pheonix exception
     * @see #validateScopeReference(BusinessObject, ActivityCodeTypeScope)
     */
    private void validateProjectPromotion( ActivityCodeTypeScope current_scope,
                                           BusinessObject bo)
    throws PhoenixException
    {
        // 1.  don't need to do any other scope validation if the AT is being promoted to a global or project scope
        if( ActivityCodeTypeScope.GLOBAL == current_scope || ActivityCodeTypeScope.PROJECT == current_scope )
            return;
        
        ObjectId newProjId = ( ObjectId)bo.getValue( 1 );
        ObjectId origProjId = ( ObjectId) bo.getOriginalValue( 1 );
        
        // Any scope change to EPS needs both the old and new project ids; a missing one is treated
        // as a state error rather than a rule failure.
        if( origProjId != null && newProjId != null )
        {
            // 2. now check if we're promoting to another EPS structure
            if( ActivityCodeTypeScope.EPS == current_scope )
            {
                boolean isInHiearchy = false;
                // An EPS code type may only move to an EPS within the same hierarchy as its
                // original project.
                isInHiearchy = UpdateRuleUtil.isInSameEpsHierarchy( 
                    this.getPTransaction(), newProjId, origProjId );
                
                if(  !isInHiearchy )
                    throw new BusinessRuleException(
                        "Cannot promote ActivityCodeType outside of its current EPS structure." );
            }
        }
        else
        {
            throw new IllegalStateException("coding error:  project data is invalid." );
        }
    }


    /**
     * Validate the current project id value and scope.  For example, if the scope is EPS, the Project Id value must be a WBS id
     * that is of type EPS
     * @throws PhoenixException phx error
     * @param current_scope Scope
     * @param bo BO
     */
    private void validateScopeReference( BusinessObject bo, 
                         ActivityCodeTypeScope current_scope )
    throws PhoenixException
    {
        ObjectId parentId = ( ObjectId )bo.getValue( 1 );
        
        if( ActivityCodeTypeScope.GLOBAL == current_scope )
        {
            // a global code type has no project
            if( parentId != null )
                bo.setValue(1, null);

            return;
        }
        else if( ActivityCodeTypeScope.PROJECT == current_scope )
        {
            if( parentId == null )
                throw new BusinessRuleException(
                        "When the scope is Project, the Project id is required." );
            
            Projwbs p = null;
            p = getProjwbs(parentId);
            if( p == null)
                throw new BusinessRuleException(
                        "Scope of Project requires a valid project id." );
        }
        else if( ActivityCodeTypeScope.EPS == current_scope )
        {
            if( parentId == null )
                throw new BusinessRuleException(
                        "When the scope is EPS, an EPS id is required." );
            
            Projwbs p = null;
            p = getProjwbs(parentId);
            if( p == null)
                throw new BusinessRuleException(
                        "Scope of EPS requires a valid EPS id." );
            // check that the WBS is an EPS entry
            ServerWbsHierCache wbsCache = ServerWbsHierCache.getServerWbsHierCache(getPTransaction().getDBID());
            // EPS scope needs a WBS that the hierarchy cache marks as EPS, not just any existing
            // WBS.
            boolean isEPS =
                    wbsCache.isEps(p.getWbsId().toString());
            if( !isEPS )            
                throw new BusinessRuleException(
                        "Scope of EPS requires a valid EPS id.  " + parentId + " is not an EPS id" );
        }
    }


    /**
     * Get the projwbs object from the database 
     * @param projectId projectid
     * @return Projwbs, or null if it could not be loaded
     */
    private Projwbs getProjwbs(ObjectId projectId)
    {
        try 
        {
            return UpdateRuleUtil.loadProjwbs( this.getPTransaction(),
            projectId);
        } 
        catch (PhoenixException e) 
        {
            // A load failure counts as "not found", so callers report a rule error rather than the
            // underlying exception.
            return null;
        }
        
    }


    /**
     * Validate that the current scope is not null or NULL scope
     * @param current_scope scope
     * @throws BusinessRuleException bo error
     */
    private void validateScopeNotNull( ActivityCodeTypeScope current_scope )
    throws BusinessRuleException
    {
        // NULL is an enum value separate from Java null; both are rejected.
        if( current_scope == null || ActivityCodeTypeScope.NULL == current_scope )
        {
            throw new BusinessRuleException(
                "Scope cannot be set to " + current_scope + "." );
        }
    }


    /**
     * Validate that the scope only moves forward, from PROJECT
     * towards EPS and GLOBAL
     * @param original_scope scope 
     * @param current_scope scope
     * @throws BusinessRuleException bo error
     */
    private void validateScopeTransition(
            ActivityCodeTypeScope original_scope,
            ActivityCodeTypeScope current_scope )
    throws BusinessRuleException
    {
        List<ActivityCodeTypeScope> sequence = getScopeSequence();
        
        int orig_i = sequence.indexOf(original_scope);
        int current_i = sequence.indexOf( current_scope );

        // A scope outside PROJECT, EPS, GLOBAL skips the order check.
        if( orig_i < 0 || current_i < 0 )
            return;
        
        // A scope may only widen: PROJECT to EPS is allowed, GLOBAL to EPS is rejected.
        if( orig_i > current_i )   
        {
            StringLocalizer sl = pTransaction.getStringLocalizer();
            throw new BusinessRuleException(
            "Cannot change the scope from " + original_scope.getDescription( sl )
                 + " to " + current_scope.getDescription( sl ) + "." );
        }
    }

    /**
     * Order in which the scope may be widened
     * @return list of scope
     */
    private List<ActivityCodeTypeScope> getScopeSequence()
    {
        List<ActivityCodeTypeScope> sequence =
            new ArrayList<ActivityCodeTypeScope>();
        // List order defines the widening order used by validateScopeTransition.
        sequence.add(ActivityCodeTypeScope.PROJECT);
        sequence.add(ActivityCodeTypeScope.EPS);
        sequence.add(ActivityCodeTypeScope.GLOBAL);
        return sequence;
    }

    /**
     * Removes the ActivityCodeType details from the TeamMemberViewableFields
     * settings in the projset table
     * @param bo The business object
     * @throws BusinessRuleException if the settings could not be updated
     */
    private void removeFromTeamMemberViewableFields(BusinessObject bo)
    throws BusinessRuleException
    {
        try
        {
            PRequest req = pTransaction == null ? null :pTransaction.getRequest();
            if(req != null)
            {
                ServerUserPrivsCache userPrivsCache =ServerUserPrivsCache.getServerUserPrivsCache( req.getDBID());
                // Users holding global privilege "106" skip the cleanup, so their settings keep
                // the code type.
                if(!userPrivsCache.userHasGlobalPriv( req, req.getUserId().toInteger(), "106"))
                {
                    Object secureFlag = bo.getValue(7);
                    // Cleanup runs only when field 7 is now YES.
                    if (secureFlag != null && secureFlag.toString().equals(YesNo.YES.toString())) 
                    {
                        StringBuilder activityCodeTypeIdStr = new StringBuilder(); 
                        activityCodeTypeIdStr.append(ActivityCodeTypeDef.ACTIVITYCODETYPE_BO_NAME);
                        activityCodeTypeIdStr.append("_");
                        // Entries are matched by bo name, "_" and the value of field 0; the LIKE
                        // filter and the token check both use this text.
                        activityCodeTypeIdStr.append(bo.getValue(0));
                        StringBuilder sql = new StringBuilder();
                        sql.append("select proj_id,setting_value from projset where setting_name = 'TeamMemberViewableFields'");
                        sql.append(" and setting_value like '%");
                        sql.append(activityCodeTypeIdStr.toString());
                        sql.append("%'");
                        
                        try {
                            PrmRowSet rowSet = executeSelect(sql.toString());
                            if(rowSet != null)
                            {
                                while(rowSet.next())
                                {
                                    String tmFields = rowSet.getString(2); // Team Member Viewable Fields
                                    StringTokenizer token = new StringTokenizer(tmFields,",");
                                    String newStr = "";
                                    boolean isChanged = false;
                                    while(token.hasMoreTokens())
                                    {
                                        String curToken = token.nextToken();
                                        // A token matches only when this text is not followed by
                                        // another digit, so a longer id is kept.
                                        if(curToken.matches(".*" + activityCodeTypeIdStr.toString() + "(\\D.*)?"))
                                        {
                                            isChanged = true;
                                        }
                                        else
                                        {
                                            // Gather all the fields except the ActivityCodeTypeId(ActivityCodeTypeName)
                                            // that needs to be removed.
                                            newStr+=(curToken+",");
                                        }
                                    }
                                    if(isChanged)
                                    {
                                        // Update the projset table with the newStr
                                        if(newStr.endsWith(","))
                                        {
                                            newStr = newStr.substring(0,newStr.length()-1);
                                        }
                                        String updateSql = "update projset set setting_value = ?"
                                                +" where setting_name='TeamMemberViewableFields' and proj_id = ?";
                                       // This statement runs right away on the transaction's
                                       // connection, not through the batch.
                                       PreparedStatement statement = pTransaction.getConnection().prepareStatement(updateSql);
                                       try{
                                           statement.setString(1, newStr);
                                           statement.setInt(2, rowSet.getInt(1));
                                           executeUpdate( statement);
                                       }
                                       finally
                                       {
                                           if( !statement.isClosed())
                                               statement.close();
                                       }
                                    }
                                }
                            }
                        } catch (PrmRowSetException e) {
                            throw new BusinessRuleException("Exception while updating the TeamMemberViewableFields " + e);
                        } catch (SQLException e) {
                            throw new BusinessRuleException("Exception while updating the TeamMemberViewableFields " + e);
                        } catch (IOException io) {
                            throw new BusinessRuleException("Exception while updating the TeamMemberViewableFields " + io);
                        } 
                    }
                }
            }
        }
        catch (PhoenixException ex)
        {
            throw new BusinessRuleException("Exception while updating the TeamMemberViewableFields " + ex);
        }
    }
}

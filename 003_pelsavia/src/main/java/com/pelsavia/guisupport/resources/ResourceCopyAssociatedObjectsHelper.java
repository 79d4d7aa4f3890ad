/*
 * Adjusts the generic copying of associated objects when a Resource is copied. confirmCopy is
 * asked for each associated object whether to copy it: a role equal to the primary role of the
 * resource stored under copiedBOObjectId is skipped, and a resource code assignment is skipped
 * when the new resource already has a code of the same code type. updateValues then converts the
 * five cost-per-quantity values of a copied rate when the copy's currency differs from the
 * original's. Both hooks look up a Resource in the remote data store under copiedBOObjectId, so
 * that resource must be present there. Objects of other classes pass through both hooks unchanged.
 */
package com.pelsavia.guisupport.resources;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.EngineUtils;
import com.pelsavia.bo.base.RemoteTXId;
import com.pelsavia.bo.base.client.BusinessObject;
import com.pelsavia.bo.base.client.ClientDAOFactory;
import com.pelsavia.bo.base.util.CurrencyConverter;
import com.pelsavia.bo.common.PRequestOptions;
import com.pelsavia.bo.remoting.RemoteDataStore;
import com.pelsavia.bo.schema.client.Resource;
import com.pelsavia.bo.schema.client.ResourceRate;
import com.pelsavia.bo.schema.client.ResourceResourceCode;
import com.pelsavia.bo.schema.client.ResourceRole;
import com.pelsavia.bo.schema.def.ResourceDef;
import com.pelsavia.bo.schema.def.ResourceRateDef;
import com.pelsavia.bo.schema.def.ResourceResourceCodeDef;
import com.pelsavia.bo.schema.def.ResourceRoleDef;
import com.pelsavia.common.value.NullableCost;
import com.pelsavia.common.value.ObjectId;
import com.pelsavia.guisupport.common.CopyAssociatedObjectsHelper;

import java.sql.Types;
import java.util.Date;

/**
 * Resource specific helper class for copy Associated objects.
 */
public class ResourceCopyAssociatedObjectsHelper extends CopyAssociatedObjectsHelper
{
    /**
     * Generated Serial Version UID.
     */
    private static final long serialVersionUID = 3799919903311101826L;

    /**
     * Only a Resource copy is filtered; for any other copied class, and for associated objects
     * that are neither roles nor code assignments, the method reaches the final return true.
     */
    @Override
    protected boolean confirmCopy(Class<? extends BusinessObject> copiedBOClass,
        ObjectId copiedBOObjectId, ObjectId newId, BusinessObject assocBo,
        RemoteDataStore dataStore, RemoteTXId txId) throws PhoenixException
    {
        if(Resource.class.equals(copiedBOClass))
        {
            if(assocBo instanceof ResourceRole)
            {
                // Check if the role being copied is Default role for the original resource.
                Resource resource = dataStore.getBusinessObject(Resource.class, copiedBOObjectId);

                // A null primary role never matches, so then every role is copied; otherwise the
                // role is skipped when its role id equals the primary role by equals.
                Object primaryRole = resource.getRawValue(ResourceDef.FLD_PrimaryRoleId);

                // Dont copy this record if the copy role is default role of original resource.
                if(primaryRole != null && primaryRole.equals(assocBo.getRawValue(ResourceRoleDef.FLD_RoleId)))
                    return false;
            }
            else if(assocBo instanceof ResourceResourceCode)
            {
                // check if a resourcecode of same type exists for a copy. If yes, then do not copy.
                PRequestOptions opts = new PRequestOptions();
                // Bind parameters follow the placeholder order in the filter: new resource id
                // first, then the code type id of the assignment being copied.
                opts.addBindParam(Types.INTEGER, newId.toInteger());
                opts.addBindParam(Types.INTEGER, Integer.valueOf(assocBo.getRawInt(ResourceResourceCodeDef.FLD_ResourceCodeTypeId)));
                // Only the assignment id field is loaded because only the existence of a row
                // matters; the load is given txId, the transaction of the copy.
                ResourceResourceCode[] codes = ClientDAOFactory.getInstance().getDAO(ResourceResourceCode.class).load(
                    dataStore.getSession(), ResourceResourceCodeDef.FLD_ResourceResourceCodeId, "ResourceId=? AND ResourceCodeTypeId=?", opts, txId, null);    // NON-NLS

                // A single existing row is enough to skip: if the new resource already has a code
                // of type 7, another type 7 assignment is not copied.
                if(codes != null && codes.length > 0)
                    return false;
            }
        }

        // Default is to copy.
        return true;
    }

    @Override
    protected void updateValues(Class<? extends BusinessObject> associateObjectClass,
        BusinessObject copyBO, ObjectId copiedBOObjectId,
        ObjectId originalObjectId,
        RemoteDataStore dataStore) throws PhoenixException
    {
        // Only rate records are changed; other associated objects keep the copied values.
        if(copyBO instanceof ResourceRate)
        {
            // Rates of the copy are converted when its currency differs from the original resource's currency.
            Resource originalResource = ClientDAOFactory.getInstance().
                getDAO(Resource.class).load(dataStore.getSession(), ResourceDef.FLD_ResourceId + "," + ResourceDef.FLD_CurrencyId, originalObjectId);    // NON-NLS

            Resource copyResource = dataStore.getBusinessObject(Resource.class, copiedBOObjectId);

            // Both currencies are wrapped as ObjectId so they are compared by equals, not by
            // reference.
            ObjectId originalCurrId = new ObjectId((Number)originalResource.getRawValue(ResourceDef.FLD_CurrencyId));
            ObjectId currId = new ObjectId((Number)copyResource.getRawValue(ResourceDef.FLD_CurrencyId));

            // If the currency changed for the copied resource, convert the prices to the new currency.
            if(!originalCurrId.equals(currId))
            {
                // The rate's start date is the date used for each currency conversion below.
                Date effDate = (Date)copyBO.getRawValue(ResourceRateDef.FLD_StartDate);

                // Each cost field is converted the same way: the stored cost is read as a double,
                // converted from the original currency to the copy's currency at the start date,
                // and written back as a NullableCost.
                copyBO.setRawValue(ResourceRateDef.FLD_CostPerQuantity, new NullableCost(CurrencyConverter.convert(
                    EngineUtils.getSafeCost(copyBO.getRawValue(ResourceRateDef.FLD_CostPerQuantity)).doubleValue(),
                    originalCurrId, currId, effDate)));
                copyBO.setRawValue(ResourceRateDef.FLD_CostPerQuantity2, new NullableCost(CurrencyConverter.convert(
                    EngineUtils.getSafeCost(copyBO.getRawValue(ResourceRateDef.FLD_CostPerQuantity2)).doubleValue(),
                    originalCurrId, currId, effDate)));
                copyBO.setRawValue(ResourceRateDef.FLD_CostPerQuantity3, new NullableCost(CurrencyConverter.convert(
                    EngineUtils.getSafeCost(copyBO.getRawValue(ResourceRateDef.FLD_CostPerQuantity3)).doubleValue(),
                    originalCurrId, currId, effDate)));
                copyBO.setRawValue(ResourceRateDef.FLD_CostPerQuantity4, new NullableCost(CurrencyConverter.convert(
                    EngineUtils.getSafeCost(copyBO.getRawValue(ResourceRateDef.FLD_CostPerQuantity4)).doubleValue(),
                    originalCurrId, currId, effDate)));
                // All five cost fields are converted; a new rate field would need its own matching
                // conversion line here.
                copyBO.setRawValue(ResourceRateDef.FLD_CostPerQuantity5, new NullableCost(CurrencyConverter.convert(
                    EngineUtils.getSafeCost(copyBO.getRawValue(ResourceRateDef.FLD_CostPerQuantity5)).doubleValue(),
                    originalCurrId, currId, effDate)));
            }
        }
    }
}

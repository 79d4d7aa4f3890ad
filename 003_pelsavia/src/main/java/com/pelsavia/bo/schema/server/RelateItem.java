/*
 * Represents one relationship record by binding RELATEITEM_DEF to a BusinessObject and exposing
 * six ObjectId slots through typed setters and getters. Each field uses one fixed slot index for
 * both writing and reading: 0 relate item id, 1 project, 2 source item type, 3 source, 4 related
 * item type, 5 related item. The slots are addressed only by position, so these indices must stay
 * aligned with the field order of RELATEITEM_DEF.
 */
package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.RelateItemDef;
import com.pelsavia.common.value.ObjectId;

/**
 * <p>
 * The RelateItem.
 * </p>
 * 
 * <p>
 * The RelateItem holds the data of a relationship between a source item and a related item.
 * </p>
 * 
 */
public class RelateItem extends BusinessObject
{
    /**
     * Passes null as the object id to the base constructor; the overload below passes the caller's
     * ObjectId to the same definition instead.
     */
    public RelateItem() throws PhoenixException
    {
        super(RelateItemDef.RELATEITEM_DEF, null);
    }

    public RelateItem(ObjectId objID) throws PhoenixException
    {
        super(RelateItemDef.RELATEITEM_DEF, objID);
    }

    public void setRelateItemId(ObjectId relateItemId) throws PhoenixException
    {
        this.setObjectId(0, relateItemId);
    }

    public void setProjectId(ObjectId projectId) throws PhoenixException
    {
        this.setObjectId(1, projectId);
    }

    public void setSouceItemTypeId(ObjectId souceItemTypeId) throws PhoenixException
    {
        this.setObjectId(2, souceItemTypeId);
    }

    /**
     * A setter and its getter share one index: setSourceId stores into slot 3 and getSourceId
     * reads slot 3. Changing one index without the other breaks the round trip for that field.
     */
    public void setSourceId(ObjectId sourceId) throws PhoenixException
    {
        this.setObjectId(3, sourceId);
    }

    public void setRelatedItemTypeId(ObjectId relatedItemTypeId) throws PhoenixException
    {
        this.setObjectId(4, relatedItemTypeId);
    }

    public void setRelatedItemId(ObjectId relatedItemId) throws PhoenixException
    {
        this.setObjectId(5, relatedItemId);
    }

    

    public ObjectId getRelateItemId() throws PhoenixException
    {
        return this.getObjectId(0);
    }

    public ObjectId getProjectId() throws PhoenixException
    {
        return this.getObjectId(1);
    }

    public ObjectId getSouceItemTypeId() throws PhoenixException
    {
        return this.getObjectId(2);
    }

    public ObjectId getSourceId() throws PhoenixException
    {
        return this.getObjectId(3);
    }

    public ObjectId getRelatedItemTypeId() throws PhoenixException
    {
        return this.getObjectId(4);
    }

    public ObjectId getRelatedItemId() throws PhoenixException
    {
        return this.getObjectId(5);
    }
}

package com.pelsavia.guisupport.risks;

import com.pelsavia.bo.schema.client.RiskType;
import com.pelsavia.common.value.ObjectId;

import java.util.Set;

/**
 * Interface which defines helper methods that return the name of a
 * <code>RiskType</code> ObjectId depending on the data store this helper is connected
 * to.
 * 
 */
public interface RiskCategoryHelper
{

    /**
     * Gets the full path from the root node down to the specified object.
     * 
     * @param riskId
     *            Objectid of a risk category object
     * @return string of the objects path
     */
    public String getPath(ObjectId riskId);

    /**
     * Gets the sequence path from the root node down to the specified object.
     * 
     * @param id
     *            Objectid of a object
     * @return sequence path as a string
     */
    public String getSequencePath(ObjectId id);

    /**
     * Update the risk category collection with the given risk types.
     * 
     * @param riskTypes
     *            a set of riskTypes
     */
    public void updateCategoryCollection(Set<RiskType> riskTypes);
}

/*
 * Identifies a row that links a source item to a related item by four int parts. It exposes them
 * through MultipartKey as a column-name array and a matching value array, so callers can look the
 * row up on those columns.
 */
package com.pelsavia.bo.keys;

import com.pelsavia.bo.schema.def.RelateItemDef;
import com.pelsavia.common.util.MultipartKey;

public class RelateItemId implements MultipartKey
{
    /**
     * Column names in key order; getValues lists the values in this same order, so entry i of each
     * array belongs together.
     */
    private static final String[] FIELDS = {RelateItemDef.FLD_SouceItemTypeId,
                                            RelateItemDef.FLD_SourceId,
                                            RelateItemDef.FLD_RelatedItemTypeId,
                                            RelateItemDef.FLD_RelatedItemId};

    private final int m_sourceItemTypeId;
    private final int m_sourceId;
    private final int m_relatedItemTypeId;
    private final int m_relatedItemId;

    public RelateItemId(int sourceItemTypeId, int sourceId,
                        int relatedItemTypeId, int relatedItemId)
    {
      m_sourceItemTypeId = sourceItemTypeId;
      m_sourceId = sourceId;
      m_relatedItemTypeId = relatedItemTypeId;
      m_relatedItemId = relatedItemId;
    }


    /**
     * Return the names of the key fields.
     */
    public String[] getFields()
    {
      return FIELDS;
    }

    /**
     * Return the values of the keys fields.
     */
    public String[] getValues()
    {
      // Each int becomes its decimal text, so (3, 17, 5, 42) gives {"3","17","5","42"}.
      return new String[] {String.valueOf(m_sourceItemTypeId),
                           String.valueOf(m_sourceId),
                           String.valueOf(m_relatedItemTypeId),
                           String.valueOf(m_relatedItemId)};
    }

}

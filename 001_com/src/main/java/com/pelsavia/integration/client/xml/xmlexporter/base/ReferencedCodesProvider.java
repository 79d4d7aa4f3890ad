/*
 * Supplies the referenced codes as a map from ObjectId to sets of ObjectIds.
 */
package com.pelsavia.integration.client.xml.xmlexporter.base;

import com.pelsavia.common.value.ObjectId;

import java.util.Map;
import java.util.Set;

public interface ReferencedCodesProvider
{
    public Map<ObjectId, Set<ObjectId>> getReferencedCodes();
}

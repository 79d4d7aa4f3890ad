package com.pelsavia.bo.schema.server;

import com.pelsavia.PhoenixException;
import com.pelsavia.bo.base.server.BusinessObject;
import com.pelsavia.bo.schema.def.CRDocumentMapperDef;
import com.pelsavia.common.value.ObjectId;

/**
 * Server-side business object for CRDocumentMapper, laid out by CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF: each accessor reads or writes the
 * field at its position in that definition.
 */
public class CRDocumentMapper extends BusinessObject
{
    public CRDocumentMapper()
        throws PhoenixException
    {
        super(CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF, null);
    }

    public CRDocumentMapper(ObjectId objID)
        throws PhoenixException
    {
        super(CRDocumentMapperDef.CRDOCUMENTMAPPER_DEF, objID);
    }

}

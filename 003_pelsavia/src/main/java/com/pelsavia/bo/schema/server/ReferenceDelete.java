package com.pelsavia.bo.schema.server;

/**
 * Read-only typed view over the generic business object, with String slots 0, 1 and 3, an ObjectId
 * in slot 2 and a Date in slot 4.
 */
public class ReferenceDelete extends com.pelsavia.bo.base.server.BusinessObject {

	
    /**
     * Passes null as the identifier, unlike the constructor below, which passes the given one.
     */
    public ReferenceDelete() throws com.pelsavia.PhoenixException {        super(com.pelsavia.bo.schema.def.ReferenceDeleteDef.REFERENCEDELETE_DEF, null);    }

    public ReferenceDelete(com.pelsavia.common.value.ObjectId objID) throws com.pelsavia.PhoenixException    {        super(com.pelsavia.bo.schema.def.ReferenceDeleteDef.REFERENCEDELETE_DEF, objID);    }

	
    /**
     * No setters are declared here, so whatever fills these five slots lies outside this class.
     */
    public String getPK1() throws com.pelsavia.PhoenixException    {        return this.getString(0);    }
    public String getPK2() throws com.pelsavia.PhoenixException    {        return this.getString(1);    }
    public com.pelsavia.common.value.ObjectId getProjectId() throws com.pelsavia.PhoenixException    {        return this.getObjectId(2);    }
    public String getDeleteTableName() throws com.pelsavia.PhoenixException    {        return this.getString(3);    }
    public java.sql.Date getDeleteDate() throws com.pelsavia.PhoenixException    {        return this.getDate(4);    }

}

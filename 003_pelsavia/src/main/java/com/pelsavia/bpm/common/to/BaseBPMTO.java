/*
 * Serializable base transfer object that holds a mutable external id and name, set through the
 * constructor or the setters.
 */
package com.pelsavia.bpm.common.to;

import java.io.Serializable;

public class BaseBPMTO
        implements Serializable
{
    private String externalId;
    private String name;

    public BaseBPMTO(
        String id,
        String name)
    {
        // The constructor's id parameter becomes the external id.
        externalId = id;
        this.name = name;
    }

    public String getExternalId()
    {
        return externalId;
    }

    public void setExternalId(
        String id)
    {
        externalId = id;
    }

    public String getName()
    {
        return name;
    }

    public void setName(
        String name)
    {
        this.name = name;
    }

}

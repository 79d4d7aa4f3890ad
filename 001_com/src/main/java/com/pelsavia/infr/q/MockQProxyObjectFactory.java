/*
 * Test version of QProxyObjectFactory whose proxy name and in-process flag come from setters,
 * defaulting to DirectQProxyObject and false, while proxy creation is passed unchanged to the
 * superclass.
 */
package com.pelsavia.infr.q;

import com.pelsavia.infr.SysServiceable;

public class MockQProxyObjectFactory 
    extends QProxyObjectFactory
{
    private String qProxyName = "DirectQProxyObject";
    
    private boolean singleBoxQ;
    
    /**
     * The parent argument is ignored; the superclass always receives null.
     */
    public MockQProxyObjectFactory(SysServiceable parent)
    {
        super(null);
    }

    
    @Override
    public QProxyObject createQProxyObject()
    {
        return super.createQProxyObject();
    }
    
    
    @Override
    public String getQProxyName()
    {
        return this.qProxyName;
    }

    
    @Override
    public boolean isInProcess()
    {
        return this.singleBoxQ;
    }
    
    public void setQProxyName(String qProxyName)
    {
        this.qProxyName = qProxyName;
    }

    
    public void setSingleBoxQ(boolean singleBoxQ)
    {
        this.singleBoxQ = singleBoxQ;
    }


}

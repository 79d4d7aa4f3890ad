/*
 * Runs a wrapped strategy's form request through BPMCommandRunner, so the call happens on a new
 * thread whose context classloader is the one that loaded the wrapped strategy's class.
 */
package com.pelsavia.bpm.common;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * Wrapper to the BPMSSOStrategy to execute the delegate in an appropriate classloader. 
 */
public class BPMSSOStrategyRunner implements BPMSSOStrategy
{
    private BPMSSOStrategy strategy;

    public BPMSSOStrategyRunner(BPMSSOStrategy actual)
    {
        this.strategy = actual;
    }

    @Override
    public void executeFormRequest(final String userid, final String taskId,
            final HttpServletRequest request,
            final HttpServletResponse response) throws BPMServiceException
    {
        // The loader comes from the delegate's runtime class, not this wrapper's.
        BPMCommandRunner runner = new BPMCommandRunner(strategy.getClass()
                .getClassLoader())
        {
            @Override
            public Object command() throws BPMServiceException
            {
                strategy.executeFormRequest(userid, taskId, request, response);
                return null;
            }
        };
        
        // Blocks until the worker thread ends, then rethrows any exception recorded there.
        runner.run();
        
    }
}

package com.pelsavia.integration.server.mediator;

/**
 * Mediator of the EPSSpendingPlan business object; it needs nothing beyond BusinessObjectMediator.
 */
public class EPSSpendingPlanMediator extends BusinessObjectMediator
{
}

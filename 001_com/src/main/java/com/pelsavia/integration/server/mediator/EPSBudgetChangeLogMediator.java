package com.pelsavia.integration.server.mediator;

/**
 * Mediator of the EPSBudgetChangeLog business object; it needs nothing beyond BusinessObjectMediator.
 */
public class EPSBudgetChangeLogMediator extends BusinessObjectMediator
{
}

package com.pelsavia.integration.server.mediator;

/**
 * Mediator of the BudgetChangeLog business object; it needs nothing beyond BusinessObjectMediator.
 */
public class BudgetChangeLogMediator extends BusinessObjectMediator
{
}

package com.pelsavia.integration.server.mediator;

/**
 * Mediator of the ProjectFunding business object; it needs nothing beyond BusinessObjectMediator.
 */
public class ProjectFundingMediator extends BusinessObjectMediator
{
}

package com.pelsavia.integration.server.mediator;

/**
 * Mediator of the EPSFunding business object; it needs nothing beyond BusinessObjectMediator.
 */
public class EPSFundingMediator extends BusinessObjectMediator
{
}

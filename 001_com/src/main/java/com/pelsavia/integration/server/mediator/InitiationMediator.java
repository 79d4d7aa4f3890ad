package com.pelsavia.integration.server.mediator;

/**
 * Mediator of the Initiation business object; it needs nothing beyond BusinessObjectMediator.
 */
public class InitiationMediator extends BusinessObjectMediator
{
}

package com.pelsavia.integration.server.mediator;

/**
 * Mediator of the GlobalProfile business object; it needs nothing beyond BusinessObjectMediator.
 */
public class GlobalProfileMediator extends BusinessObjectMediator
{
}

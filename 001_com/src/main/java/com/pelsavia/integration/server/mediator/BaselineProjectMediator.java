package com.pelsavia.integration.server.mediator;

/**
 * Mediator of the BaselineProject business object; it needs nothing beyond BusinessObjectMediator.
 */
public class BaselineProjectMediator extends BusinessObjectMediator
{
}

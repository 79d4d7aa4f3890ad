package com.pelsavia.integration.server.mediator;

/**
 * Mediator of the WPDocument business object; it needs nothing beyond BusinessObjectMediator.
 */
public class WPDocumentMediator extends BusinessObjectMediator
{
}

/*
 * Adds nothing to BusinessObjectMediator, so all its behaviour comes from the base class.
 */
package com.pelsavia.integration.server.mediator;

public class DefaultMediator extends BusinessObjectMediator
{

}

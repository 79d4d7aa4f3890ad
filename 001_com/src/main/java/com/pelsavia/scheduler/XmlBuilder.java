/*
 * Declares the single operation report builders provide: turning scheduler info into a DynaXml
 * document.
 */
package com.pelsavia.scheduler;

import com.pelsavia.common.util.DynaXml;

/********************************************************************
 * Scheduler XML builder interface.
 *******************************************************************/
public interface XmlBuilder
{
    public DynaXml	 buildXml(SchedulerInfo si)
    throws Exception;
}

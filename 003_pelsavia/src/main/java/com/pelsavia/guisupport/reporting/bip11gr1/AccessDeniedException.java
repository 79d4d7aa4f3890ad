/*
 * Empty XML-bound bean standing for the access-denied fault detail; it has no fields, so only its
 * presence carries meaning.
 */
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "AccessDeniedException")
public class AccessDeniedException
{

}

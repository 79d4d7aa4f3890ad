/**
 * QUALIFIED puts the child elements of these classes in the service namespace too.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/oxp/service/PublicReportService", elementFormDefault = XmlNsForm.QUALIFIED)
package com.pelsavia.guisupport.reporting.bip11gr1;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

/**
 * Places this package's JAXB elements in one XML namespace, with qualified element names.
 */
@XmlSchema(namespace = "http://xmlns.oracle.com/oxp/service/v11/PublicReportService", elementFormDefault = XmlNsForm.QUALIFIED)
package com.pelsavia.guisupport.reporting.prsv11;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

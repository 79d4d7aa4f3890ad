package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlType;

/**
 * Report service data type of this service version. Nothing reads or sets its values, so it declares none.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ReportDefinition")
public class ReportDefinition {

}

package com.pelsavia.guisupport.reporting.bip11gr1v2;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * Registry of this package's JAXB types, named by the service interface's XmlSeeAlso. The
 * types are reached through the service methods' parameters and wrappers, so it declares no
 * element of its own.
 */
@XmlRegistry
public class ObjectFactory {

}

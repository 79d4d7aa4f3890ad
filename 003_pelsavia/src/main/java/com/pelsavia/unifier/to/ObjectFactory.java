package com.pelsavia.unifier.to;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * in the com.pelsavia.unifier.to package. 
 * <p>An ObjectFactory allows you to programatically 
 * construct new instances of the Java representation 
 * for XML content. The Java representation of XML 
 * content can consist of schema derived interfaces 
 * and classes representing the binding of schema 
 * type definitions, element declarations and model 
 * groups.  Factory methods for each of these are 
 * provided in this class.
 * 
 */
@XmlRegistry
public class ObjectFactory {


    /**
     * Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.pelsavia.unifier.to
     * 
     */
    public ObjectFactory() {
    }

    /**
     * Create an instance of {@link APIBusinessObjects }
     * 
     */
    public APIBusinessObjects createAPIBusinessObjects() {
        // JAXB finds this class through @XmlRegistry when it builds a context for the package.
        // Each method returns a new, empty instance: list properties stay null until their getter
        // is called, and required fields are left unset.
        return new APIBusinessObjects();
    }

    /**
     * Create an instance of {@link ActivityTO }
     * 
     */
    public ActivityTO createActivityTO() {
        return new ActivityTO();
    }

    /**
     * Create an instance of {@link ActivitySpreadTO }
     * 
     */
    public ActivitySpreadTO createActivitySpreadTO() {
        return new ActivitySpreadTO();
    }

    /**
     * Create an instance of {@link ActivitySpreadDataTO }
     * 
     */
    public ActivitySpreadDataTO createActivitySpreadDataTO() {
        return new ActivitySpreadDataTO();
    }

}

package com.pelsavia.infr.dbcrud.copy.binding;

import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomProcedureStep;
import com.pelsavia.infr.dbcrud.copy.binding.custom.CustomStep;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each 
 * Java content interface and Java element interface 
 * generated in the com.pelsavia.infr.dbcrud.copy.binding package. 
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
     * Empty namespace URI, matching the unqualified elements declared below.
     */
    private final static QName _ColumnValue_QNAME = new QName("", "columnValue");
    private final static QName _ColumnName_QNAME = new QName("", "columnName");

    /**
     * Create a new ObjectFactory that can be used to create 
     * new instances of schema derived classes for package : com.pelsavia.infr.dbcrud.copy.binding
     */
    public ObjectFactory() {
        // Nothing to do here, this class is only use for containment reason.
    }

    /**
     * Create a new instance of {@link Processes }
     * 
     */
    public Processes createProcesses() {
        return new Processes();
    }

    /**
     * Create a new instance of {@link Process }
     * 
     */
    public Process createProcess() {
        return new Process();
    }

    /**
     * Create a new instance of {@link Steps }
     * 
     */
    public Steps createSteps() {
        return new Steps();
    }

    /**
     * Create a new instance of {@link Step }
     * 
     */
    public Step createStep() {
        // Returns the custom subclass, so objects built through the factory carry CustomStep
        // behavior, not the plain Step type.
        return new CustomStep();
    }

    /**
     * Create a new instance of {@link ProcedureStep }
     * 
     */
    public ProcedureStep createProcedureStep() {
        // Returns the CustomProcedureStep subclass for the same reason.
        return new CustomProcedureStep();
    }

    /**
     * Create a new instance of {@link Condition }
     * 
     */
    public Condition createCondition() {
        return new Condition();
    }

    /**
     * Create a new instance of {@link References }
     * 
     */
    public References createReferences() {
        return new References();
    }

    /**
     * Create a new instance of {@link Column }
     * 
     */
    public Column createColumn() {
        return new Column();
    }

    /**
     * Create a new instance of {@link Rules }
     * 
     */
    public Rules createRules() {
        return new Rules();
    }

    /**
     * Create a new instance of {@link Exclude }
     * 
     */
    public Exclude createExclude() {
        return new Exclude();
    }

    /**
     * Create a new instance of {@link Wrapper }
     * 
     */
    public Wrapper createWrapper() {
        return new Wrapper();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "columnValue")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createColumnValue(String value) {
        // A null scope makes this a global element declaration; the value is whitespace-collapsed
        // by the adapter on marshal and unmarshal.
        return new JAXBElement<String>(_ColumnValue_QNAME, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}
     * 
     */
    @XmlElementDecl(namespace = "", name = "columnName")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createColumnName(String value) {
        return new JAXBElement<String>(_ColumnName_QNAME, String.class, null, value);
    }

}

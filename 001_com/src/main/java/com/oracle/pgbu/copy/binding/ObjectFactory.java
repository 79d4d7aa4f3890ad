package com.oracle.pgbu.copy.binding;

import com.pelsavia.copy.binding.custom.CustomProcedureStep;
import com.pelsavia.copy.binding.custom.CustomStep;

import javax.xml.bind.JAXBElement;
import javax.xml.bind.annotation.XmlElementDecl;
import javax.xml.bind.annotation.XmlRegistry;
import javax.xml.bind.annotation.adapters.CollapsedStringAdapter;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;
import javax.xml.namespace.QName;

/**
 * This object contains factory methods for each Java
 * content interface and Java element interface
 * in the com.oracle.pgbu.copy.binding package.
 * <p>An ObjectFactory allows you to programatically
 * construct new instances of the Java representation
 * for XML content. The Java representation of XML
 * content can consist of schema derived interfaces
 * and classes representing the binding of schema
 * type definitions, element declarations and model
 * groups. Factory methods for each of these are
 * provided in this class.
 *
 */
@XmlRegistry
public class ObjectFactory {

    /** Create a new ObjectFactory that can be used to create new instances of schema derived classes for package: com.oracle.pgbu.copy.binding */
    public ObjectFactory() {}

    /**
     * An empty namespace URI matches the unqualified element names used throughout this package.
     */
    private final static QName columnNameQName = new QName("", "columnName");

    private final static QName columnValueQName = new QName("", "columnValue");

    /**
     * Create an instance of {@link Rules}
     */
    public Rules createRules() {
        return new Rules();
    }

    /**
     * Create an instance of {@link Condition}
     */
    public Condition createCondition() {
        return new Condition();
    }

    /**
     * Create an instance of {@link Exclude}
     */
    public Exclude createExclude() {
        return new Exclude();
    }

    /**
     * Create an instance of {@link Processes}
     */
    public Processes createProcesses() {
        return new Processes();
    }

    /**
     * Create an instance of {@link Column}
     */
    public Column createColumn() {
        return new Column();
    }

    /**
     * Create an instance of {@link Step}
     */
    public Step createStep() {
        // The declared return type is Step, but a CustomStep instance is returned, so JAXB builds
        // the custom subclass when unmarshalling. Changing this changes the runtime type of every
        // step.
        return new CustomStep();
    }

    /**
     * Create an instance of {@link Wrapper}
     */
    public Wrapper createWrapper() {
        return new Wrapper();
    }

    /**
     * Create an instance of {@link ProcedureStep}
     */
    public ProcedureStep createProcedureStep() {
        // As with createStep, procedure steps are built as CustomProcedureStep.
        return new CustomProcedureStep();
    }

    /**
     * Create an instance of {@link Process}
     */
    public Process createProcess() {
        return new Process();
    }

    /**
     * Create an instance of {@link References}
     */
    public References createReferences() {
        return new References();
    }

    /**
     * Create an instance of {@link Steps}
     */
    public Steps createSteps() {
        return new Steps();
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "columnName")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createColumnName(String value) {
        // Wraps the string as a columnName element. Whitespace is collapsed by the declared
        // adapter when marshalled.
        return new JAXBElement<String>(columnNameQName, String.class, null, value);
    }

    /**
     * Create an instance of {@link JAXBElement }{@code <}{@link String }{@code >}}
     */
    @XmlElementDecl(namespace = "", name = "columnValue")
    @XmlJavaTypeAdapter(CollapsedStringAdapter.class)
    public JAXBElement<String> createColumnValue(String value) {
        return new JAXBElement<String>(columnValueQName, String.class, null, value);
    }

}

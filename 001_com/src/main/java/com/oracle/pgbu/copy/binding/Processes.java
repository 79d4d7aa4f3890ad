package com.oracle.pgbu.copy.binding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "process"
})
@XmlRootElement(name = "processes")
public class Processes {

    // Only one process element is bound, since this is a single field, not a list.
    @XmlElement(required = true)
    protected Process process;

    /**
     * Gets the value of the process property.
     *
     * @return possible object is {@link Process }
     *
     */
    public Process getProcess() {
        return this.process;
    }

    /**
     * Sets the value of the process property.
     *
     * @param value
     *      allowed object is
     *      {@link Process }
     *
     */
    public void setProcess(Process value) {
        this.process = value;
    }

}

package com.oracle.pgbu.copy.binding;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = {
    "exclude"
})
@XmlRootElement(name = "rules")
public class Rules {

    // Exactly one exclude element is expected, and it is null if absent.
    @XmlElement(required = true)
    protected Exclude exclude;

    /**
     * Gets the value of the exclude property.
     *
     * @return possible object is {@link Exclude }
     *
     */
    public Exclude getExclude() {
        return this.exclude;
    }

    /**
     * Sets the value of the exclude property.
     * 
     * @param value
     *     allowed object is
     *     {@link Exclude }
     *     
     */
    public void setExclude(Exclude value) {
        this.exclude = value;
    }

}

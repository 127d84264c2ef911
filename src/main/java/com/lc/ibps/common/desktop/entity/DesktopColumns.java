package com.lc.ibps.common.desktop.entity;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "desktopColumn" })
@XmlRootElement(name = "desktopColumns")
public class DesktopColumns {

    @XmlElement(required = true)
	protected List<DesktopColumn> desktopColumn;

	/**
	 * Gets the value of the desktopColumn property.
	 *
	 * <p>
	 * This accessor method returns a reference to the live list,
	 * not a snapshot. Therefore any modification you make to the
	 * returned list will be present inside the JAXB object.
	 * This is why there is not a <CODE>set</CODE> method for the desktopColumn property.
	 *
	 * <p>
	 * For example, to add a new item, do as follows:
	 * <pre>
	 *    getDesktopColumn().add(newItem);
	 * </pre>
	 *
	 *
	 * <p>
	 * Objects of the following type(s) are allowed in the list
	 * {@link DesktopColumn }
	 *
	 *
	 */
	public List<DesktopColumn> getDesktopColumn() {
		if (desktopColumn == null) {
			desktopColumn = new ArrayList<DesktopColumn>();
		}
		return this.desktopColumn;
	}

}

/**
 * Makes every JAXB-bound class in this package use one shared XML namespace, with elements written
 * namespace-qualified.
 */
@XmlSchema(namespace = "http://www.vendor.example/desktop", elementFormDefault = XmlNsForm.QUALIFIED)
package com.lc.ibps.common.desktop.entity;

import javax.xml.bind.annotation.XmlNsForm;
import javax.xml.bind.annotation.XmlSchema;

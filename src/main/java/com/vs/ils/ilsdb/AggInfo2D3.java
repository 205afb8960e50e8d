/*
 * Holds one aggregate row of three string group values plus a long count, and converts it to and
 * from XML. Each attribute pairs a value, where null means undefined, with a dirty flag. Only the
 * setters raise a dirty flag, and only cleanState, clearState and clearStatePartial lower it.
 * FromXML checks the element name and passes the child elements to setAttrsFromXML, while the two
 * toXML families write the same child layout back out, one as SAX events and one as a string. The
 * count starts at 0, so it stays defined unless countUndefine is called.
 */
package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoXmlUtil;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Cloneable is implemented so that clone() can rely on Object.clone for a field-by-field copy.
 */
public class AggInfo2D3
  implements Cloneable
{
  /**
   * Null means undefined: the getter then reports an error, and both toXML forms write an empty
   * element instead.
   */
  protected java.lang.String groupValue1 = null;
  /**
   * Raised by setGroupValue1 even when the new value is null; groupValue1Undefine leaves it
   * unchanged.
   */
  protected boolean groupValue1_isDirty = false;
  protected java.lang.String groupValue2 = null;
  protected boolean groupValue2_isDirty = false;
  protected java.lang.String groupValue3 = null;
  protected boolean groupValue3_isDirty = false;
  /**
   * Starts at 0 rather than null, so a fresh object passes checkState and serializes a count of 0.
   */
  protected java.lang.Long count = new java.lang.Long(0);
  protected boolean count_isDirty = false;

  public String getGroupValue1()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    // An undefined value is reported through ThrowProxyWdoException with code 10, the same code
    // FromXML uses for a wrong element name.
    if (this.groupValue1 == null)
      com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'groupValue1' of class 'AggInfo2D3'");
    return this.groupValue1;
  }

  public void setGroupValue1(String value)
    throws com.vs.wdo.rtl.WdoBaseException
  {
    // Passing null here undefines the attribute but still marks it dirty.
    this.groupValue1 = value;
    this.groupValue1_isDirty = true;
  }

  public boolean groupValue1IsDefined()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    return this.groupValue1 != null;
  }

  public void groupValue1Undefine()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    // Clears only the value, so an earlier set still shows as dirty.
    this.groupValue1 = null;
  }

  public boolean groupValue1IsDirty()
  {
    return this.groupValue1_isDirty;
  }

  public String getGroupValue2()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    if (this.groupValue2 == null)
      com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'groupValue2' of class 'AggInfo2D3'");
    return this.groupValue2;
  }

  public void setGroupValue2(String value)
    throws com.vs.wdo.rtl.WdoBaseException
  {
    this.groupValue2 = value;
    this.groupValue2_isDirty = true;
  }

  public boolean groupValue2IsDefined()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    return this.groupValue2 != null;
  }

  public void groupValue2Undefine()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    this.groupValue2 = null;
  }

  public boolean groupValue2IsDirty()
  {
    return this.groupValue2_isDirty;
  }

  public String getGroupValue3()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    if (this.groupValue3 == null)
      com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'groupValue3' of class 'AggInfo2D3'");
    return this.groupValue3;
  }

  public void setGroupValue3(String value)
    throws com.vs.wdo.rtl.WdoBaseException
  {
    this.groupValue3 = value;
    this.groupValue3_isDirty = true;
  }

  public boolean groupValue3IsDefined()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    return this.groupValue3 != null;
  }

  public void groupValue3Undefine()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    this.groupValue3 = null;
  }

  public boolean groupValue3IsDirty()
  {
    return this.groupValue3_isDirty;
  }

  public long getCount()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    // Only countUndefine can leave count null, because the constructor, clearState and
    // setAttrsFromXML all store a Long.
    if (this.count == null) {
      com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to access undefined attribute 'count' of class 'AggInfo2D3'");
    }
    return this.count.longValue();
  }

  public void setCount(long value)
    throws com.vs.wdo.rtl.WdoBaseException
  {
    this.count = new java.lang.Long(value);
    this.count_isDirty = true;
  }

  public boolean countIsDefined()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    return this.count != null;
  }

  public void countUndefine()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    this.count = null;
  }

  public boolean countIsDirty()
  {
    return this.count_isDirty;
  }

  /**
   * Returns the object to its constructed state: all group values undefined, count 0, no dirty
   * flags.
   */
  public void clearState()
  {
    this.groupValue1_isDirty = false;
    this.groupValue1 = null;
    this.groupValue2_isDirty = false;
    this.groupValue2 = null;
    this.groupValue3_isDirty = false;
    this.groupValue3 = null;
    this.count_isDirty = false;
    this.count = new java.lang.Long(0L);
  }

  /**
   * Performs exactly the same resets as clearState, one for one.
   */
  public void clearStatePartial()
  {
    this.groupValue1_isDirty = false;
    this.groupValue1 = null;
    this.groupValue2_isDirty = false;
    this.groupValue2 = null;
    this.groupValue3_isDirty = false;
    this.groupValue3 = null;
    this.count_isDirty = false;
    this.count = new java.lang.Long(0L);
  }

  public void checkState()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    // Only count is required; any group value may stay undefined.
    if (!countIsDefined())
      com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2,"Undefined attribute: count");
  }

  /**
   * Lowers every dirty flag but keeps all values.
   */
  public void cleanState()
  {
    this.groupValue1_isDirty = false;
    this.groupValue2_isDirty = false;
    this.groupValue3_isDirty = false;
    this.count_isDirty = false;
  }

  public Object clone()
  {
    Object exclone = null;
    try {
      // Fields are copied by reference, but String and Long are immutable and the setters replace
      // references, so later sets on the copy leave the original untouched.
      exclone = super.clone();
    }
    catch (Exception ex) {
    }
    return exclone;
  }

  public static Object FromXML(Element xmlnode, boolean caseSensitive)
    throws com.vs.wdo.rtl.WdoBaseException
  {
    // The tag name is compared exactly, whatever caseSensitive says; that flag is only passed on
    // to MakeElementMap.
    if (!xmlnode.getTagName().equals("AggInfo2D3"))
      com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Attempt to instantiate eXoDy class AggInfo2D3 from mismatched DOM tree element " + xmlnode.getTagName());
    AggInfo2D3 obj = new AggInfo2D3();
    obj.setAttrsFromXML(xmlnode, caseSensitive);
    return obj;
  }

  void setAttrsFromXML(Element xmlnode, boolean caseSensitive)
    throws com.vs.wdo.rtl.WdoBaseException
  {
    // Children are looked up by name. A missing child leaves its field at the default, null for a
    // group value and 0 for count. No dirty flag is raised here.
    HashMap nodemap = com.vs.wdo.rtl.WdoXmlUtil.MakeElementMap(xmlnode, caseSensitive);
    Element attrnode = null;
    if ((attrnode = (Element)nodemap.get("groupValue1")) != null) {
      // The datatype and dimension attributes are checked before the text is read; 50 matches the
      // dimension that toXML writes.
      WdoXmlUtil.CheckDatatypeAttr(attrnode, "String");
      WdoXmlUtil.CheckDimensionAttr(attrnode, 50);
      this.groupValue1 = WdoXmlUtil.GetElementString(attrnode);
    }

    if ((attrnode = (Element)nodemap.get("groupValue2")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(attrnode, "String");
      WdoXmlUtil.CheckDimensionAttr(attrnode, 50);
      this.groupValue2 = WdoXmlUtil.GetElementString(attrnode);
    }

    if ((attrnode = (Element)nodemap.get("groupValue3")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(attrnode, "String");
      WdoXmlUtil.CheckDimensionAttr(attrnode, 50);
      this.groupValue3 = WdoXmlUtil.GetElementString(attrnode);
    }

    if ((attrnode = (Element)nodemap.get("count")) != null) {
      WdoXmlUtil.CheckDatatypeAttr(attrnode, "long");
      // new Long(String) throws NumberFormatException on text that is not a decimal long, such as
      // "12x".
      this.count = new java.lang.Long(WdoXmlUtil.GetElementString(attrnode));
    }
  }

  public void toXML(ContentHandler document, String namespace, int depth, String nodeName)
    throws com.vs.wdo.rtl.WdoBaseException, SAXException
  {
    // A depth of 0 or less writes nothing at all.
    if (depth <= 0) {
      return;
    }
    if (nodeName == null) {
      nodeName = "";
    }

    if (namespace == null) {
      namespace = "";
    }

    Object nsatts = null;

    AttributesImpl atts = new AttributesImpl();

    // The name "..." omits the wrapping AggInfo2D3 element, so the four children go straight into
    // the caller's open element. Any other non-empty name becomes a name attribute.
    if (!nodeName.equals("..."))
    {
      if (!nodeName.equals("")) {
        atts.addAttribute(namespace, "name", "name", "CDATA", nodeName);
      }

      document.startElement(namespace, "AggInfo2D3", "AggInfo2D3", atts);
    }
    // The one AttributesImpl is reused for every child, so it is cleared before each startElement.
    atts.clear();
    atts.addAttribute(namespace, "datatype", "datatype", "CDATA", "String");
    atts.addAttribute(namespace, "dimension", "dimension", "CDATA", "50");
    document.startElement(namespace, "groupValue1", "groupValue1", atts);

    // An undefined group value becomes empty text, which keeps the getter's undefined-attribute
    // error from being reached.
    String value = groupValue1IsDefined() ? getGroupValue1() : "";

    document.characters(value.toCharArray(), 0, value.length());
    document.endElement(namespace, "groupValue1", "groupValue1");
    atts.clear();
    atts.addAttribute(namespace, "datatype", "datatype", "CDATA", "String");
    atts.addAttribute(namespace, "dimension", "dimension", "CDATA", "50");
    document.startElement(namespace, "groupValue2", "groupValue2", atts);

    value = groupValue2IsDefined() ? getGroupValue2() : "";

    document.characters(value.toCharArray(), 0, value.length());
    document.endElement(namespace, "groupValue2", "groupValue2");
    atts.clear();
    atts.addAttribute(namespace, "datatype", "datatype", "CDATA", "String");
    atts.addAttribute(namespace, "dimension", "dimension", "CDATA", "50");
    document.startElement(namespace, "groupValue3", "groupValue3", atts);

    value = groupValue3IsDefined() ? getGroupValue3() : "";

    document.characters(value.toCharArray(), 0, value.length());
    document.endElement(namespace, "groupValue3", "groupValue3");
    atts.clear();
    atts.addAttribute(namespace, "datatype", "datatype", "CDATA", "long");
    document.startElement(namespace, "count", "count", atts);

    // count is read through getCount with no defined check, so an undefined count takes the
    // getter's error path.
    value = String.valueOf(getCount());

    document.characters(value.toCharArray(), 0, value.length());
    document.endElement(namespace, "count", "count");

    // Closes the wrapper only when it was opened above.
    if (!nodeName.equals("...")) {
      document.endElement(namespace, "AggInfo2D3", "AggInfo2D3");
    }
  }

  public String toXML(int detail, String indent, boolean doopentag, String xTagName)
    throws com.vs.wdo.rtl.WdoBaseException
  {
    // A detail of 0 or less yields an empty string.
    if (detail <= 0) {
      return "";
    }
    if (xTagName == null) {
      xTagName = "";
    }

    String xmlrep = "";

    // Every piece starts with a newline, so the result begins with "\n", and children are indented
    // by indent plus two spaces. Example: toXML() with groupValue1 "A", the rest undefined and
    // count 5 gives "\n<AggInfo2D3>\n  <groupValue1 datatype="String"
    // dimension="50">A</groupValue1>", then empty groupValue2 and groupValue3 elements, then "\n
    // <count datatype="long">5</count>\n</AggInfo2D3>".
    xmlrep = doopentag ? xmlrep + "\n" + indent + "<AggInfo2D3" + (xTagName.equals("") ? "" : new StringBuffer().append(" name=\"").append(XmlText.escape(xTagName)).append("\"").toString()) + ">" : xmlrep;
    xmlrep = xmlrep + "\n" + indent + "  " + "<groupValue1 datatype=\"String\" dimension=\"50\">" + (groupValue1IsDefined() ? XmlText.escape(getGroupValue1()) : "") + "</groupValue1>";

    xmlrep = xmlrep + "\n" + indent + "  " + "<groupValue2 datatype=\"String\" dimension=\"50\">" + (groupValue2IsDefined() ? XmlText.escape(getGroupValue2()) : "") + "</groupValue2>";

    xmlrep = xmlrep + "\n" + indent + "  " + "<groupValue3 datatype=\"String\" dimension=\"50\">" + (groupValue3IsDefined() ? XmlText.escape(getGroupValue3()) : "") + "</groupValue3>";

    // count needs no escaping, since String.valueOf of a long yields only digits and a minus sign.
    xmlrep = xmlrep + "\n" + indent + "  " + "<count datatype=\"long\">" + String.valueOf(getCount()) + "</count>";

    // Without doopentag only the child lines are returned, for a caller that writes its own
    // wrapper.
    xmlrep = doopentag ? xmlrep + "\n" + indent + "</AggInfo2D3>" : xmlrep;
    return xmlrep;
  }

  public String toXML()
    throws com.vs.wdo.rtl.WdoBaseException
  {
    // The chain ends in toXML(1, "", true, null): full wrapper, no indent, no name attribute.
    return toXML(1);
  }

  public String toXML(int detail)
    throws com.vs.wdo.rtl.WdoBaseException
  {
    return toXML(detail, "");
  }

  public String toXML(int detail, String indent)
    throws com.vs.wdo.rtl.WdoBaseException
  {
    return toXML(detail, indent, true, null);
  }
}

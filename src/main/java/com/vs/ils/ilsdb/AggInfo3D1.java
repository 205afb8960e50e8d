/*
 * Holds one aggregated record of year, monOrWkOfYear, a text groupValue and count, and converts it
 * to and from XML. Each value is undefined while its wrapper or string is null. A paired dirty
 * flag is raised by that value's setter and cleared by cleanState or clearState. FromXML reads the
 * record from a DOM element, and the toXML overloads write it through the getters as SAX events or
 * as an indented string. groupValue differs from the other values: checkState does not require it,
 * and both writers emit an empty element when it is undefined instead of calling its getter.
 */
package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoXmlUtil;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class AggInfo3D1 implements Cloneable {

    /**
     * Null until set, so getYear reports an error on a fresh instance.
     */
    protected Integer year = null;
    protected boolean year_isDirty = false;
    protected Integer monOrWkOfYear = null;
    protected boolean monOrWkOfYear_isDirty = false;
    /**
     * Null means undefined; an empty string is a defined value distinct from it.
     */
    protected String groupValue = null;
    protected boolean groupValue_isDirty = false;
    /**
     * Starts defined at 0, unlike the other three values.
     */
    protected Long count = new Long(0);
    protected boolean count_isDirty = false;
    
    // Attribute State Methods
    public int getYear() throws WdoBaseException
    {
        if (year == null)
        {
            // The error is raised before the unboxing below, which would otherwise dereference
            // null.
            WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute " + "'year' of class " + "'AggInfo3D1'"); 
        }
        return year.intValue();
    }
    public void setYear(int val) throws WdoBaseException
    {
        year = new Integer(val);
        year_isDirty = true;
    }
    public boolean yearIsDefined() throws WdoBaseException
    {
        return(year != null);
    }
    public void yearUndefine() throws WdoBaseException
    {
        year = null;
    }
    public boolean yearIsDirty()
    {
        return year_isDirty;
    }
    public int getMonOrWkOfYear() throws WdoBaseException
    {
        if (monOrWkOfYear == null)
        {
            WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute " + "'monOrWkOfYear' of class " + "'AggInfo3D1'"); 
        }
        return monOrWkOfYear.intValue();
    }
    public void setMonOrWkOfYear(int val) throws WdoBaseException
    {
        monOrWkOfYear = new Integer(val);
        monOrWkOfYear_isDirty = true;
    }
    public boolean monOrWkOfYearIsDefined() throws WdoBaseException
    {
        return(monOrWkOfYear != null);
    }
    public void monOrWkOfYearUndefine() throws WdoBaseException
    {
        monOrWkOfYear = null;
    }
    public boolean monOrWkOfYearIsDirty()
    {
        return monOrWkOfYear_isDirty;
    }
    /**
     * Returns the stored reference itself; an undefined value is reported through
     * ThrowProxyWdoException rather than returned as null.
     */
    public String getGroupValue() throws WdoBaseException
    {
        if (groupValue == null)
        {
            WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute " + "'groupValue' of class " + "'AggInfo3D1'"); 
        }
        return groupValue;
    }
    /**
     * Accepts null, which leaves groupValue undefined yet marked dirty. No length check is made
     * here, while setAttrsFromXML passes a dimension of 50 to WdoXmlUtil.CheckDimensionAttr when
     * loading.
     */
    public void setGroupValue(String val) throws WdoBaseException
    {
        groupValue = val;
        groupValue_isDirty = true;
    }
    public boolean groupValueIsDefined() throws WdoBaseException
    {
        return(groupValue != null);
    }
    /**
     * Drops the value but keeps groupValue_isDirty as it was.
     */
    public void groupValueUndefine() throws WdoBaseException
    {
        groupValue = null;
    }
    public boolean groupValueIsDirty()
    {
        return groupValue_isDirty;
    }
    public long getCount() throws WdoBaseException
    {
        if (count == null)
        {
            WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute " + "'count' of class " + "'AggInfo3D1'"); 
        }
        return count.longValue();
    }
    /**
     * Marks count dirty; countUndefine later sets it to null without clearing that flag.
     */
    public void setCount(long val) throws WdoBaseException
    {
        count = new Long(val);
        count_isDirty = true;
    }
    public boolean countIsDefined() throws WdoBaseException
    {
        return(count != null);
    }
    public void countUndefine() throws WdoBaseException
    {
        count = null;
    }
    public boolean countIsDirty()
    {
        return count_isDirty;
    }
    // Object State Methods
    public void clearState()
    {
        // Restores the constructed state: all flags false, year, monOrWkOfYear and groupValue
        // null, and count 0.
        year_isDirty = false;
        year = null;
        monOrWkOfYear_isDirty = false;
        monOrWkOfYear = null;
        groupValue_isDirty = false;
        groupValue = null;
        count_isDirty = false;
        count = new Long(0);
    }
    /**
     * Performs the same resets as clearState.
     */
    public void clearStatePartial()
    {
        year_isDirty = false;
        year = null;
        monOrWkOfYear_isDirty = false;
        monOrWkOfYear = null;
        groupValue_isDirty = false;
        groupValue = null;
        count_isDirty = false;
        count = new Long(0);
    }
    /**
     * Checks year, monOrWkOfYear and count in that order. groupValue is left out, so a record with
     * no group still passes.
     */
    public void checkState() throws WdoBaseException
    {
        if (!yearIsDefined())
            WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: "+"year"); 
        if (!monOrWkOfYearIsDefined())
            WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: "+"monOrWkOfYear"); 
        if (!countIsDefined())
            WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: "+"count"); 
    }
    /**
     * Resets all four dirty flags without touching the values.
     */
    public void cleanState()
    {
        year_isDirty = false;
        monOrWkOfYear_isDirty = false;
        groupValue_isDirty = false;
        count_isDirty = false;
    }
     // Clone Method
    public Object clone()
    {
        // Object.clone gives a field-by-field copy. String, Integer and Long are immutable, so a
        // later setter call on one copy does not change the other.
        Object cl = null;
        try { cl = super.clone(); }
        catch (Exception e) { cl = null; };
        return (cl);
    }
    // Persistency Methods
    public static Object FromXML(Element elem,boolean full) throws WdoBaseException
    {
        // Rejects any element whose tag is not exactly AggInfo3D1.
        if (!elem.getTagName().equals("AggInfo3D1"))
            WdoBaseException.ThrowProxyWdoException(10, "Attempt to instantiate eXoDy class "+"AggInfo3D1"+" from mismatched DOM tree element "+elem.getTagName());
        
        AggInfo3D1 obj = new  AggInfo3D1();
        obj.setAttrsFromXML(elem,full);
        return obj;
    }
    /**
     * Assigns fields directly from the children present, leaving dirty flags untouched and absent
     * values as they were. For example, count stays 0 when no count child exists.
     */
    void setAttrsFromXML(Element elem,boolean full) throws WdoBaseException
    {
        HashMap xmlSubElements = WdoXmlUtil.MakeElementMap(elem,full);   
        Element xmlAttr = null;
        
        if ((xmlAttr = (Element)xmlSubElements.get("year")) != null) 
        {
            WdoXmlUtil.CheckDatatypeAttr(xmlAttr, "int");
            year = new Integer(WdoXmlUtil.GetElementString(xmlAttr));
        }
        if ((xmlAttr = (Element)xmlSubElements.get("monOrWkOfYear")) != null) 
        {
            WdoXmlUtil.CheckDatatypeAttr(xmlAttr, "int");
            monOrWkOfYear = new Integer(WdoXmlUtil.GetElementString(xmlAttr));
        }
        if ((xmlAttr = (Element)xmlSubElements.get("groupValue")) != null) 
        {
            WdoXmlUtil.CheckDatatypeAttr(xmlAttr, "String");
            // groupValue is the only child whose dimension attribute is checked, against 50,
            // matching the dimension both toXML methods write.
            WdoXmlUtil.CheckDimensionAttr(xmlAttr, 50);
            groupValue = WdoXmlUtil.GetElementString(xmlAttr);
        }
        if ((xmlAttr = (Element)xmlSubElements.get("count")) != null) 
        {
            WdoXmlUtil.CheckDatatypeAttr(xmlAttr, "long");
            // The Long(String) constructor raises NumberFormatException on non-numeric text.
            count = new Long(WdoXmlUtil.GetElementString(xmlAttr));
        }
    }
     /**
      * Writes the record as SAX events. A content level of zero or less writes nothing, and a null
      * ns or instName becomes empty.
      */
     public void toXML(ContentHandler contentHandler,String ns,int XMLContentLevel,String instName) throws WdoBaseException,SAXException
    {
        if (XMLContentLevel <= 0) return;
        if (instName == null)
            instName = "";
        if (ns == null)
            ns = "";
        AttributesImpl attrsImpl;
        // Generate tag for the AggInfo3D1 and its attributes
        attrsImpl = new AttributesImpl();
        // The instName "..." drops the AggInfo3D1 wrapper and emits only the four child elements.
        // Any other non-empty instName becomes the name attribute.
        if (!instName.equals("..."))
        {
            if (!instName.equals("")) 
                attrsImpl.addAttribute(ns,"name","name","CDATA",instName);
            contentHandler.startElement(ns,"AggInfo3D1","AggInfo3D1",attrsImpl);
        }
        // Cleared before each child so that attributes from the wrapper or the previous child are
        // not carried over.
        attrsImpl.clear(); 
        attrsImpl.addAttribute(ns,"datatype","datatype","CDATA","int"); 
        contentHandler.startElement(ns,"year","year",attrsImpl);
        // An undefined year makes getYear report an error after the year start tag has already
        // reached the handler.
        String valYearStr = String.valueOf(getYear());  
        contentHandler.characters(valYearStr.toCharArray(),0,valYearStr.length());
        contentHandler.endElement(ns,"year","year");

        attrsImpl.clear(); 
        attrsImpl.addAttribute(ns,"datatype","datatype","CDATA","int"); 
        contentHandler.startElement(ns,"monOrWkOfYear","monOrWkOfYear",attrsImpl);
        String valMonOrWkOfYearStr = String.valueOf(getMonOrWkOfYear());
        contentHandler.characters(valMonOrWkOfYearStr.toCharArray(),0,valMonOrWkOfYearStr.length());
        contentHandler.endElement(ns,"monOrWkOfYear","monOrWkOfYear");

        // groupValue carries two attributes, datatype and dimension, so both are added after the
        // clear.
        attrsImpl.clear(); 
        attrsImpl.addAttribute(ns,"datatype","datatype","CDATA","String"); 
        attrsImpl.addAttribute(ns,"dimension","dimension","CDATA","50"); 
        contentHandler.startElement(ns,"groupValue","groupValue",attrsImpl);
        // An undefined groupValue is written as an empty element instead of raising an error as
        // the numeric getters would.
        String valGroupValueStr = groupValueIsDefined() ? getGroupValue() : "";
        contentHandler.characters(valGroupValueStr.toCharArray(),0,valGroupValueStr.length());
        contentHandler.endElement(ns,"groupValue","groupValue");

        attrsImpl.clear(); 
        attrsImpl.addAttribute(ns,"datatype","datatype","CDATA","long"); 
        contentHandler.startElement(ns,"count","count",attrsImpl);
        String valCountStr = String.valueOf(getCount());  
        contentHandler.characters(valCountStr.toCharArray(),0,valCountStr.length());
        contentHandler.endElement(ns,"count","count");

        if (!instName.equals("..."))
            contentHandler.endElement(ns,"AggInfo3D1","AggInfo3D1");

    }
  /**
   * Returns the record as a string. isRoot controls the AggInfo3D1 wrapper, each line starts with
   * a newline and indentLevel, and children are indented two more spaces. For example, toXML(1,
   * "", false, null) with year 7, monOrWkOfYear 3, an undefined groupValue and count 12 yields
   * four child lines, the third an empty groupValue element with both attributes.
   */
  public String toXML(int XMLContentLevel,String indentLevel,boolean isRoot,String instName) throws WdoBaseException
    {
        // A content level of zero or less returns an empty string.
        if (XMLContentLevel <= 0) return "";
        if (instName == null)
            instName = "";
        String xmlString = "";
        if (isRoot)
        {
            // A non-empty instName becomes a name attribute passed through XmlText.escape; "..."
            // is not special in this writer.
            xmlString += "\n" + indentLevel + "<AggInfo3D1" + (instName.equals("") ? "" : " name=\"" + XmlText.escape(instName) + "\"") + ">";
        }
        xmlString += ("\n" + indentLevel + "  " + "<year datatype=\"int\">" + String.valueOf(getYear()) + "</year>");
        xmlString += ("\n" + indentLevel + "  " + "<monOrWkOfYear datatype=\"int\">" + String.valueOf(getMonOrWkOfYear()) + "</monOrWkOfYear>");
        // The value is inserted with XML special characters escaped.
        xmlString += ("\n" + indentLevel + "  " + "<groupValue datatype=\"String\" dimension=\"50\">" + (groupValueIsDefined() ? XmlText.escape(getGroupValue()) : "") + "</groupValue>");
        xmlString += ("\n" + indentLevel + "  " + "<count datatype=\"long\">" + String.valueOf(getCount()) + "</count>");
        if (isRoot)
        {
            xmlString += "\n" + indentLevel + "</AggInfo3D1>";
        }
        return xmlString;
    }
    
    /**
     * Equivalent to toXML(1, "", true, null): a root wrapper with no name attribute.
     */
    public String toXML() throws WdoBaseException
    {
        return toXML(1);
    }
    public String toXML(int XMLContentLevel) throws WdoBaseException
    {
        return toXML(XMLContentLevel,"");
    }
    public String toXML(int XMLContentLevel, String indentLevel) throws WdoBaseException
    {
        return toXML(XMLContentLevel,indentLevel,true,null);
    }
}

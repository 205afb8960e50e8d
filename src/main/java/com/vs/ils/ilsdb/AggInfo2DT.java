/*
 * Holds one aggregated record of three values (year, monOrWkOfYear and count) and moves it to and
 * from XML. Each value sits in a nullable wrapper where null means undefined. A paired flag
 * records whether a setter has touched that value since construction or the last cleanState call.
 * FromXML builds an instance from a DOM element. The toXML overloads write it either as SAX events
 * to a ContentHandler or as an indented string; both writers read through the getters, so year and
 * monOrWkOfYear must be set first.
 */
package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoXmlUtil;

import java.util.HashMap;

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class AggInfo2DT implements Cloneable {

    /**
     * Starts undefined (null), so getYear reports an error until setYear or setAttrsFromXML
     * supplies a value.
     */
    protected Integer year = null;
    protected boolean year_isDirty = false;
    protected Integer monOrWkOfYear = null;
    protected boolean monOrWkOfYear_isDirty = false;
    /**
     * Unlike year and monOrWkOfYear, count starts defined at 0, so a fresh instance passes the
     * count check in checkState and serializes as 0.
     */
    protected Long count = new Long(0);
    protected boolean count_isDirty = false;
    
    // Attribute State Methods
    public int getYear() throws WdoBaseException
    {
        if (year == null)
        {
            // The error is raised through ThrowProxyWdoException before the unboxing below, which
            // would otherwise dereference null.
            WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute " + "'year' of class " + "'AggInfo2DT'"); 
        }
        return year.intValue();
    }
    /**
     * Marks the value dirty as well as defined; yearUndefine later clears the value but leaves
     * this flag set.
     */
    public void setYear(int val) throws WdoBaseException
    {
        year = new Integer(val);
        year_isDirty = true;
    }
    public boolean yearIsDefined() throws WdoBaseException
    {
        return(year != null);
    }
    /**
     * Only the value is dropped; year_isDirty keeps its previous state.
     */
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
            WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute " + "'monOrWkOfYear' of class " + "'AggInfo2DT'"); 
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
    public long getCount() throws WdoBaseException
    {
        if (count == null)
        {
            WdoBaseException.ThrowProxyWdoException(10, "Attempt to access undefined attribute " + "'count' of class " + "'AggInfo2DT'"); 
        }
        return count.longValue();
    }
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
        // Returns the object to its constructed state: no dirty flags, year and monOrWkOfYear
        // undefined, and count back to 0 rather than null.
        year_isDirty = false;
        year = null;
        monOrWkOfYear_isDirty = false;
        monOrWkOfYear = null;
        count_isDirty = false;
        count = new Long(0);
    }
    /**
     * Performs the same resets as clearState, field for field.
     */
    public void clearStatePartial()
    {
        year_isDirty = false;
        year = null;
        monOrWkOfYear_isDirty = false;
        monOrWkOfYear = null;
        count_isDirty = false;
        count = new Long(0);
    }
    /**
     * Requires all three values to be defined. They are checked in declaration order, and the
     * first undefined one is reported with code 2.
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
     * Clears only the dirty flags and keeps the values, so the current values become the unchanged
     * baseline.
     */
    public void cleanState()
    {
        year_isDirty = false;
        monOrWkOfYear_isDirty = false;
        count_isDirty = false;
    }
     // Clone Method
    public Object clone()
    {
        // Object.clone gives a field-by-field copy, which succeeds because the class implements
        // Cloneable. The fields hold immutable wrappers and booleans, so a later setter call on
        // one copy does not change the other.
        Object cl = null;
        try { cl = super.clone(); }
        catch (Exception e) { cl = null; };
        return (cl);
    }
    // Persistency Methods
    public static Object FromXML(Element elem,boolean full) throws WdoBaseException
    {
        // The element's own tag must be exactly AggInfo2DT before any child is read.
        if (!elem.getTagName().equals("AggInfo2DT"))
            WdoBaseException.ThrowProxyWdoException(10, "Attempt to instantiate eXoDy class "+"AggInfo2DT"+" from mismatched DOM tree element "+elem.getTagName());
        
        AggInfo2DT obj = new  AggInfo2DT();
        obj.setAttrsFromXML(elem,full);
        return obj;
    }
    /**
     * Fills only the values whose child elements appear in the map built by
     * WdoXmlUtil.MakeElementMap; absent ones keep their current values. Fields are assigned
     * directly rather than through the setters, so loading does not raise the dirty flags.
     */
    void setAttrsFromXML(Element elem,boolean full) throws WdoBaseException
    {
        HashMap xmlSubElements = WdoXmlUtil.MakeElementMap(elem,full);   
        Element xmlAttr = null;
        
        if ((xmlAttr = (Element)xmlSubElements.get("year")) != null) 
        {
            WdoXmlUtil.CheckDatatypeAttr(xmlAttr, "int");
            // Text is parsed with the Integer(String) constructor, so non-numeric content such as
            // 7a raises NumberFormatException.
            year = new Integer(WdoXmlUtil.GetElementString(xmlAttr));
        }
        if ((xmlAttr = (Element)xmlSubElements.get("monOrWkOfYear")) != null) 
        {
            WdoXmlUtil.CheckDatatypeAttr(xmlAttr, "int");
            monOrWkOfYear = new Integer(WdoXmlUtil.GetElementString(xmlAttr));
        }
        if ((xmlAttr = (Element)xmlSubElements.get("count")) != null) 
        {
            WdoXmlUtil.CheckDatatypeAttr(xmlAttr, "long");
            count = new Long(WdoXmlUtil.GetElementString(xmlAttr));
        }
    }
     /**
      * Streams the record as SAX events. A content level of zero or less emits nothing, and a null
      * ns or instName is treated as empty.
      */
     public void toXML(ContentHandler contentHandler,String ns,int XMLContentLevel,String instName) throws WdoBaseException,SAXException
    {
        if (XMLContentLevel <= 0) return;
        if (instName == null)
            instName = "";
        if (ns == null)
            ns = "";
        AttributesImpl attrsImpl;
        // Generate tag for the AggInfo2DT and its attributes
        attrsImpl = new AttributesImpl();
        // The instName "..." drops the AggInfo2DT wrapper, so only the three child elements go into
        // the caller's current element. Any other non-empty instName becomes the wrapper's name
        // attribute.
        if (!instName.equals("..."))
        {
            if (!instName.equals("")) 
                attrsImpl.addAttribute(ns,"name","name","CDATA",instName);
            contentHandler.startElement(ns,"AggInfo2DT","AggInfo2DT",attrsImpl);
        }
        // The same AttributesImpl is reused for each child, so it is cleared first to drop the
        // wrapper's name attribute or the previous child's datatype.
        attrsImpl.clear(); 
        attrsImpl.addAttribute(ns,"datatype","datatype","CDATA","int"); 
        contentHandler.startElement(ns,"year","year",attrsImpl);
        // If year is undefined, getYear reports an error here, after startElement for year has
        // already been sent to the handler.
        String valYearStr = String.valueOf(getYear());  
        contentHandler.characters(valYearStr.toCharArray(),0,valYearStr.length());
        contentHandler.endElement(ns,"year","year");

        attrsImpl.clear(); 
        attrsImpl.addAttribute(ns,"datatype","datatype","CDATA","int"); 
        contentHandler.startElement(ns,"monOrWkOfYear","monOrWkOfYear",attrsImpl);
        String valMonOrWkOfYearStr = String.valueOf(getMonOrWkOfYear());
        contentHandler.characters(valMonOrWkOfYearStr.toCharArray(),0,valMonOrWkOfYearStr.length());
        contentHandler.endElement(ns,"monOrWkOfYear","monOrWkOfYear");

        attrsImpl.clear(); 
        attrsImpl.addAttribute(ns,"datatype","datatype","CDATA","long"); 
        contentHandler.startElement(ns,"count","count",attrsImpl);
        String valCountStr = String.valueOf(getCount());  
        contentHandler.characters(valCountStr.toCharArray(),0,valCountStr.length());
        contentHandler.endElement(ns,"count","count");

        if (!instName.equals("..."))
            contentHandler.endElement(ns,"AggInfo2DT","AggInfo2DT");

    }
  /**
   * Builds the same structure as a string. isRoot decides whether the AggInfo2DT wrapper is
   * written, every line begins with a newline plus indentLevel, and children sit two spaces
   * deeper. With indentLevel of two spaces, isRoot true, year 7, monOrWkOfYear 3 and count 12, the
   * first child line is a newline, four spaces and <year datatype="int">7</year>.
   */
  public String toXML(int XMLContentLevel,String indentLevel,boolean isRoot,String instName) throws WdoBaseException
    {
        if (XMLContentLevel <= 0) return "";
        if (instName == null)
            instName = "";
        String xmlString = "";
        if (isRoot)
        {
            // A non-empty instName becomes a name attribute passed through XmlText.escape; unlike
            // the SAX writer, "..." has no special meaning here.
            xmlString += "\n" + indentLevel + "<AggInfo2DT" + (instName.equals("") ? "" : " name=\"" + XmlText.escape(instName) + "\"") + ">";
        }
        // Numbers from String.valueOf contain no XML special characters, so they are written
        // without escaping.
        xmlString += ("\n" + indentLevel + "  " + "<year datatype=\"int\">" + String.valueOf(getYear()) + "</year>");
        xmlString += ("\n" + indentLevel + "  " + "<monOrWkOfYear datatype=\"int\">" + String.valueOf(getMonOrWkOfYear()) + "</monOrWkOfYear>");
        xmlString += ("\n" + indentLevel + "  " + "<count datatype=\"long\">" + String.valueOf(getCount()) + "</count>");
        if (isRoot)
        {
            xmlString += "\n" + indentLevel + "</AggInfo2DT>";
        }
        return xmlString;
    }
    
    /**
     * Defaults to content level 1, no indentation, a root wrapper and no name attribute.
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

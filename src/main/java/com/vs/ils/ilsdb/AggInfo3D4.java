/*
 * Holds one aggregated row of seven attributes: year, monOrWkOfYear, four optional group strings
 * and a count. Each attribute is defined when its field is non-null and carries a dirty flag that
 * only its setter raises. Getters report error code 10 through
 * WdoBaseException.ThrowProxyWdoException when the attribute is undefined. FromXML checks the root
 * tag and then fills the fields from child elements through setAttrsFromXML, leaving every flag
 * false. The toXML methods write the same seven elements either as SAX events or as an indented
 * string, and the short overloads all funnel into the four-argument string form.
 */
package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;

import java.util.HashMap;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Represents the given class in memory.
 */
public class AggInfo3D4 implements Cloneable {
    // Instace data members

    /**
     * The value of the simple type element "year". <p>
     * Datatype: int
     */
    protected Integer     year = null;
    /**
     * Only setYear sets this flag; yearUndefine and setAttrsFromXML leave it alone, and
     * clearState, clearStatePartial and cleanState reset it. The other six flags below follow the
     * same rule.
     */
    protected boolean     year_isDirty = false;

    /**
     * The value of the simple type element "monOrWkOfYear". <p>
     * Datatype: int
     */
    protected Integer     monOrWkOfYear = null;
    protected boolean     monOrWkOfYear_isDirty = false;

    /**
     * The value of the simple type element "groupValue1". <p>
     * Datatype: String, dimension= 50
     */
    protected String      groupValue1 = null;
    protected boolean     groupValue1_isDirty = false;

    /**
     * The value of the simple type element "groupValue2". <p>
     * Datatype: String, dimension= 50
     */
    protected String      groupValue2 = null;
    protected boolean     groupValue2_isDirty = false;

    /**
     * The value of the simple type element "groupValue3". <p>
     * Datatype: String, dimension= 50
     */
    protected String      groupValue3 = null;
    protected boolean     groupValue3_isDirty = false;

    /**
     * The value of the simple type element "groupValue4". <p>
     * Datatype: String, dimension= 50
     */
    protected String      groupValue4 = null;
    protected boolean     groupValue4_isDirty = false;

    /**
     * The value of the simple type element "count". <p>
     * Datatype: long
     */
    protected Long        count = new Long(0L);
    protected boolean     count_isDirty = false;


    // Wrapper Accessors

    /**
     * The year
     */
    public int getYear() throws com.vs.wdo.rtl.WdoBaseException
    {
        // A fresh object, or one after yearUndefine, clearState or clearStatePartial, has year
        // null and reaches this branch with error code 10 and a message naming the attribute.
        if (year==null)
        {
            String msg = "Attempt to access undefined attribute 'year' of class 'AggInfo3D4'";
            WdoBaseException.ThrowProxyWdoException(10, msg);
        }
        return year.intValue();
    }

    public void setYear(int p) throws com.vs.wdo.rtl.WdoBaseException
    {
        // The flag is raised even when p equals the value already stored, so dirty means "set
        // since the last reset", not "changed".
        year=new Integer(p);
        year_isDirty=true;
    }

	  /**
     * Is attribute 'year' defined ?
     */
    public boolean yearIsDefined() throws com.vs.wdo.rtl.WdoBaseException
    {
        return (year != null);
    }

    /**
     * Undefine/null Attribute 'year' 
     */
    public void yearUndefine() throws com.vs.wdo.rtl.WdoBaseException
    {
        // The dirty flag is not cleared here, so calling setYear(2020) and then yearUndefine()
        // leaves the attribute undefined but still reported dirty.
        year=null;
    }


    public boolean yearIsDirty()
    {
        return year_isDirty;
    }
    /**
     * The monOrWkOfYear
     */
    public int getMonOrWkOfYear() throws com.vs.wdo.rtl.WdoBaseException
    {
        if (monOrWkOfYear==null)
        {
            String msg = "Attempt to access undefined attribute 'monOrWkOfYear' of class 'AggInfo3D4'";
            WdoBaseException.ThrowProxyWdoException(10, msg);
        }
        return monOrWkOfYear.intValue();
    }

    public void setMonOrWkOfYear(int p) throws com.vs.wdo.rtl.WdoBaseException
    {
        monOrWkOfYear=new Integer(p);
        monOrWkOfYear_isDirty=true;
    }

	  /**
     * Is attribute 'monOrWkOfYear' defined ?
     */
    public boolean monOrWkOfYearIsDefined() throws com.vs.wdo.rtl.WdoBaseException
    {
        return (monOrWkOfYear != null);
    }

    /**
     * Undefine/null Attribute 'monOrWkOfYear' 
     */
    public void monOrWkOfYearUndefine() throws com.vs.wdo.rtl.WdoBaseException
    {
        monOrWkOfYear=null;
    }


    public boolean monOrWkOfYearIsDirty()
    {
        return monOrWkOfYear_isDirty;
    }
    /**
     * The groupValue1
     */
    public String getGroupValue1() throws com.vs.wdo.rtl.WdoBaseException
    {
        if (groupValue1==null)
        {
            String msg = "Attempt to access undefined attribute 'groupValue1' of class 'AggInfo3D4'";
            WdoBaseException.ThrowProxyWdoException(10, msg);
        }
        // Returns the stored reference itself; String is immutable, so the caller cannot alter the
        // field through it.
        return groupValue1;
    }

    public void setGroupValue1(String p) throws com.vs.wdo.rtl.WdoBaseException
    {
        // A null argument is stored as is, which leaves the attribute undefined while still
        // marking it dirty.
        groupValue1=p;
        groupValue1_isDirty=true;
    }

	  /**
     * Is attribute 'groupValue1' defined ?
     */
    public boolean groupValue1IsDefined() throws com.vs.wdo.rtl.WdoBaseException
    {
        return (groupValue1 != null);
    }

    /**
     * Undefine/null Attribute 'groupValue1' 
     */
    public void groupValue1Undefine() throws com.vs.wdo.rtl.WdoBaseException
    {
        groupValue1=null;
    }


    public boolean groupValue1IsDirty()
    {
        return groupValue1_isDirty;
    }
    /**
     * The groupValue2
     */
    public String getGroupValue2() throws com.vs.wdo.rtl.WdoBaseException
    {
        if (groupValue2==null)
        {
            String msg = "Attempt to access undefined attribute 'groupValue2' of class 'AggInfo3D4'";
            WdoBaseException.ThrowProxyWdoException(10, msg);
        }
        return groupValue2;
    }

    public void setGroupValue2(String p) throws com.vs.wdo.rtl.WdoBaseException
    {
        groupValue2=p;
        groupValue2_isDirty=true;
    }

	  /**
     * Is attribute 'groupValue2' defined ?
     */
    public boolean groupValue2IsDefined() throws com.vs.wdo.rtl.WdoBaseException
    {
        return (groupValue2 != null);
    }

    /**
     * Undefine/null Attribute 'groupValue2' 
     */
    public void groupValue2Undefine() throws com.vs.wdo.rtl.WdoBaseException
    {
        groupValue2=null;
    }


    public boolean groupValue2IsDirty()
    {
        return groupValue2_isDirty;
    }
    /**
     * The groupValue3
     */
    public String getGroupValue3() throws com.vs.wdo.rtl.WdoBaseException
    {
        if (groupValue3==null)
        {
            String msg = "Attempt to access undefined attribute 'groupValue3' of class 'AggInfo3D4'";
            WdoBaseException.ThrowProxyWdoException(10, msg);
        }
        return groupValue3;
    }

    public void setGroupValue3(String p) throws com.vs.wdo.rtl.WdoBaseException
    {
        groupValue3=p;
        groupValue3_isDirty=true;
    }

	  /**
     * Is attribute 'groupValue3' defined ?
     */
    public boolean groupValue3IsDefined() throws com.vs.wdo.rtl.WdoBaseException
    {
        return (groupValue3 != null);
    }

    /**
     * Undefine/null Attribute 'groupValue3' 
     */
    public void groupValue3Undefine() throws com.vs.wdo.rtl.WdoBaseException
    {
        groupValue3=null;
    }


    public boolean groupValue3IsDirty()
    {
        return groupValue3_isDirty;
    }
    /**
     * The groupValue4
     */
    public String getGroupValue4() throws com.vs.wdo.rtl.WdoBaseException
    {
        if (groupValue4==null)
        {
            String msg = "Attempt to access undefined attribute 'groupValue4' of class 'AggInfo3D4'";
            WdoBaseException.ThrowProxyWdoException(10, msg);
        }
        return groupValue4;
    }

    public void setGroupValue4(String p) throws com.vs.wdo.rtl.WdoBaseException
    {
        groupValue4=p;
        groupValue4_isDirty=true;
    }

	  /**
     * Is attribute 'groupValue4' defined ?
     */
    public boolean groupValue4IsDefined() throws com.vs.wdo.rtl.WdoBaseException
    {
        return (groupValue4 != null);
    }

    /**
     * Undefine/null Attribute 'groupValue4' 
     */
    public void groupValue4Undefine() throws com.vs.wdo.rtl.WdoBaseException
    {
        groupValue4=null;
    }


    public boolean groupValue4IsDirty()
    {
        return groupValue4_isDirty;
    }
    /**
     * The count
     */
    public long getCount() throws com.vs.wdo.rtl.WdoBaseException
    {
        // count becomes null only through countUndefine, because both the field initializer and
        // the clear methods reset it to 0.
        if (count==null)
        {
            String msg = "Attempt to access undefined attribute 'count' of class 'AggInfo3D4'";
            WdoBaseException.ThrowProxyWdoException(10, msg);
        }
        return count.longValue();
    }

    public void setCount(long p) throws com.vs.wdo.rtl.WdoBaseException
    {
        count=new Long(p);
        count_isDirty=true;
    }

	  /**
     * Is attribute 'count' defined ?
     */
    public boolean countIsDefined() throws com.vs.wdo.rtl.WdoBaseException
    {
        return (count != null);
    }

    /**
     * Undefine/null Attribute 'count' 
     */
    public void countUndefine() throws com.vs.wdo.rtl.WdoBaseException
    {
        count=null;
    }


    public boolean countIsDirty()
    {
        return count_isDirty;
    }
    // Helper Methods

    /**
     * Reset the "dirty" state of the wrapper object.
     */
    public void clearState()
    {
        // Drops every value back to its initial state (six attributes undefined, count defined as
        // 0) and clears all dirty flags; cleanState, by contrast, keeps the values.
        year_isDirty = false;
        year = null;
        monOrWkOfYear_isDirty = false;
        monOrWkOfYear = null;
        groupValue1_isDirty = false;
        groupValue1 = null;
        groupValue2_isDirty = false;
        groupValue2 = null;
        groupValue3_isDirty = false;
        groupValue3 = null;
        groupValue4_isDirty = false;
        groupValue4 = null;
        count_isDirty = false;
        count = new Long(0L);
    }
    /**
     * Reset certain state parts of the wrapper object.
     */
    public void clearStatePartial()
    {
        // Performs exactly the same resets, in the same order, as clearState.
        year_isDirty = false;
        year = null;
        monOrWkOfYear_isDirty = false;
        monOrWkOfYear = null;
        groupValue1_isDirty = false;
        groupValue1 = null;
        groupValue2_isDirty = false;
        groupValue2 = null;
        groupValue3_isDirty = false;
        groupValue3 = null;
        groupValue4_isDirty = false;
        groupValue4 = null;
        count_isDirty = false;
        count = new Long(0L);
    }


    /**
     * Requires only year, monOrWkOfYear and count, which are the three attributes the toXML
     * methods read through their throwing getters; the group values may stay undefined. The checks
     * run in this order with error code 2.
     */
    public void checkState()
       throws com.vs.wdo.rtl.WdoBaseException
    {
        if (!yearIsDefined())
        {
        	com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: year");
        }
        if (!monOrWkOfYearIsDefined())
        {
        	com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: monOrWkOfYear");
        }
        if (!countIsDefined())
        {
        	com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: count");
        }

    }

    /**
     * Reset the "dirty" states of this wrapper. <p>
     *
     * @hide
     */
    public void cleanState()
    {
        // Keeps every value and lowers only the dirty flags, so attributes set earlier stay
        // defined but no longer report dirty.
        year_isDirty = false;
        monOrWkOfYear_isDirty = false;
        groupValue1_isDirty = false;
        groupValue2_isDirty = false;
        groupValue3_isDirty = false;
        groupValue4_isDirty = false;
        count_isDirty = false;
    }

    /**
     * Returns a programmer usable shallow clone
     * of the wrapper object.
     */
    public Object clone()
    {
    	// super.clone copies the fields one by one, so the clone shares the same String, Integer
    	// and Long references and starts with the same dirty flags.
    	Object obj = null;
        try
        {
            obj = super.clone();
        }
        catch (Exception ex)
        {
            // Any exception from Object.clone turns into a null result instead of propagating.
            return null;
        }
        return obj;
    }

    /**
     * A static method used to construct a wrapper
     * object from an xml dom element for the class. <p>
     *
     * @throws WdoBaseException if there is a semantic mismatch.
     */
    public static Object FromXML(
        org.w3c.dom.Element element,
        boolean strictness)
        throws WdoBaseException
    {
        // getTagName returns the qualified name, so a prefixed root such as "x:AggInfo3D4" does
        // not match this exact comparison.
        if (!element.getTagName().equals("AggInfo3D4"))
        {
            String msg = "Attempt to instantiate eXoDy class AggInfo3D4 from mismatched DOM tree element " + element.getTagName();
            WdoBaseException.ThrowProxyWdoException(10, msg);
        }

        // Create the real class instance and delegate parsing
        AggInfo3D4 ret = new AggInfo3D4();
        // Parsing assigns the fields directly, so the returned object reports every attribute as
        // not dirty.
        ret.setAttrsFromXML(element,strictness);

        return ret;
    }

    /**
     * A helper method to populate state from an element.
     * Values are assigned directly, leaving the "dirty" flags untouched. <p>
     *
     * @hide
     */
    void setAttrsFromXML(
        org.w3c.dom.Element element,
        boolean strictness)
        throws WdoBaseException
    {
        // Maps child element names to their elements, built by WdoXmlUtil with the caller's
        // strictness. A child absent from the map leaves its field at its default: null, or 0 for
        // count.
        HashMap map = com.vs.wdo.rtl.WdoXmlUtil.MakeElementMap(element, strictness);

        org.w3c.dom.Element tmpEl = null;

        if ((tmpEl = (org.w3c.dom.Element)map.get("year")) != null)
        {
            // The child's datatype attribute is checked against "int" before its text is parsed.
            com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(tmpEl, "int");

            // new Integer(String) parses decimal text, so "2021" yields 2021, while text such as
            // "abc" or "" throws the unchecked NumberFormatException instead of a
            // WdoBaseException.
            year = new Integer(
                com.vs.wdo.rtl.WdoXmlUtil.GetElementString(tmpEl));
        }
        if ((tmpEl = (org.w3c.dom.Element)map.get("monOrWkOfYear")) != null)
        {
            com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(tmpEl, "int");

            // Same parsing rule as year: e.g. "12" yields 12.
            monOrWkOfYear = new Integer(
                com.vs.wdo.rtl.WdoXmlUtil.GetElementString(tmpEl));
        }
        if ((tmpEl = (org.w3c.dom.Element)map.get("groupValue1")) != null)
        {
            com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(tmpEl, "String");
            // 50 matches the dimension that both toXML forms write for each group value, so output
            // produced here passes this check when read back.
            com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr(tmpEl, 50);

            // The element text is stored without trimming or length checks beyond the dimension
            // attribute check above.
            groupValue1 =
                com.vs.wdo.rtl.WdoXmlUtil.GetElementString(tmpEl);
        }
        if ((tmpEl = (org.w3c.dom.Element)map.get("groupValue2")) != null)
        {
            com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(tmpEl, "String");
            com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr(tmpEl, 50);

            groupValue2 =
                com.vs.wdo.rtl.WdoXmlUtil.GetElementString(tmpEl);
        }
        if ((tmpEl = (org.w3c.dom.Element)map.get("groupValue3")) != null)
        {
            com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(tmpEl, "String");
            com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr(tmpEl, 50);

            // groupValue3 and groupValue4 repeat the String handling used for the first two group
            // values.
            groupValue3 =
                com.vs.wdo.rtl.WdoXmlUtil.GetElementString(tmpEl);
        }
        if ((tmpEl = (org.w3c.dom.Element)map.get("groupValue4")) != null)
        {
            com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(tmpEl, "String");
            com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr(tmpEl, 50);

            groupValue4 =
                com.vs.wdo.rtl.WdoXmlUtil.GetElementString(tmpEl);
        }
        if ((tmpEl = (org.w3c.dom.Element)map.get("count")) != null)
        {
            com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr(tmpEl, "long");

            // Parsed like year but as a long, e.g. "42" yields 42; non-numeric text throws
            // NumberFormatException.
            count = new Long(
                com.vs.wdo.rtl.WdoXmlUtil.GetElementString(tmpEl));
        }

    }


    // XML Gen Methods

    public void toXML(
        ContentHandler handler,
        String prefix,
        int depth,
        String name)
        throws com.vs.wdo.rtl.WdoBaseException, SAXException
    {
        // depth only acts as an on/off switch here: no nested objects are written and depth is not
        // decremented, so any positive value gives the same output.
        if (depth <= 0)
        {
            return;
        }

        // A null name behaves like an empty name; a null prefix below becomes the empty namespace
        // URI for every event.
        if (name == null)
        {
            name = "";
        }

        if (prefix == null)
        {
            prefix = "";
        }

        // Open
        AttributesImpl attrs = null;

        // Set the name attribute for top level instances of this type
        attrs = new AttributesImpl();

        // The name "..." suppresses the wrapper element so that only the seven child elements are
        // emitted. An empty name writes the wrapper with no name attribute, and e.g. name "row"
        // writes AggInfo3D4 with name="row".
        if (!name.equals("..."))
        {
            if (!name.equals(""))
            {
                attrs.addAttribute(prefix, "name", "name", "CDATA", name);
            }

            handler.startElement(prefix, "AggInfo3D4", "AggInfo3D4", attrs);
        }

        // One AttributesImpl is reused for every element, so it is cleared first to keep the
        // previous element's attributes, such as the dimension, from carrying over.
        attrs.clear();
        attrs.addAttribute(prefix, "datatype", "datatype", "CDATA", "int");
        handler.startElement(prefix, "year", "year", attrs);
        // getYear fails when year is undefined, so year, monOrWkOfYear and count must be defined
        // before this method is called, the same three that checkState requires.
        String yearVal = String.valueOf(getYear());
        handler.characters(yearVal.toCharArray(), 0, yearVal.length());

        handler.endElement(prefix, "year", "year");

        attrs.clear();
        attrs.addAttribute(prefix, "datatype", "datatype", "CDATA", "int");
        handler.startElement(prefix, "monOrWkOfYear", "monOrWkOfYear", attrs);
        String monOrWkOfYearVal = String.valueOf(getMonOrWkOfYear());
        handler.characters(monOrWkOfYearVal.toCharArray(), 0, monOrWkOfYearVal.length());

        handler.endElement(prefix, "monOrWkOfYear", "monOrWkOfYear");

        attrs.clear();
        attrs.addAttribute(prefix, "datatype", "datatype", "CDATA", "String");
        attrs.addAttribute(prefix, "dimension", "dimension", "CDATA", "50");
        handler.startElement(prefix, "groupValue1", "groupValue1", attrs);
        // An undefined group value is written as an element with empty text rather than reported
        // as an error.
        String groupValue1Val = "";
        if (groupValue1IsDefined())
        {
            groupValue1Val = getGroupValue1();
        }
        // The whole string goes out in one characters call, using offset 0 and the full length.
        handler.characters(groupValue1Val.toCharArray(), 0, groupValue1Val.length());

        handler.endElement(prefix, "groupValue1", "groupValue1");

        attrs.clear();
        attrs.addAttribute(prefix, "datatype", "datatype", "CDATA", "String");
        attrs.addAttribute(prefix, "dimension", "dimension", "CDATA", "50");
        handler.startElement(prefix, "groupValue2", "groupValue2", attrs);
        String groupValue2Val = "";
        if (groupValue2IsDefined())
        {
            groupValue2Val = getGroupValue2();
        }
        handler.characters(groupValue2Val.toCharArray(), 0, groupValue2Val.length());

        handler.endElement(prefix, "groupValue2", "groupValue2");

        attrs.clear();
        attrs.addAttribute(prefix, "datatype", "datatype", "CDATA", "String");
        attrs.addAttribute(prefix, "dimension", "dimension", "CDATA", "50");
        handler.startElement(prefix, "groupValue3", "groupValue3", attrs);
        String groupValue3Val = "";
        if (groupValue3IsDefined())
        {
            groupValue3Val = getGroupValue3();
        }
        handler.characters(groupValue3Val.toCharArray(), 0, groupValue3Val.length());

        handler.endElement(prefix, "groupValue3", "groupValue3");

        attrs.clear();
        attrs.addAttribute(prefix, "datatype", "datatype", "CDATA", "String");
        attrs.addAttribute(prefix, "dimension", "dimension", "CDATA", "50");
        handler.startElement(prefix, "groupValue4", "groupValue4", attrs);
        String groupValue4Val = "";
        if (groupValue4IsDefined())
        {
            groupValue4Val = getGroupValue4();
        }
        handler.characters(groupValue4Val.toCharArray(), 0, groupValue4Val.length());

        handler.endElement(prefix, "groupValue4", "groupValue4");

        attrs.clear();
        attrs.addAttribute(prefix, "datatype", "datatype", "CDATA", "long");
        handler.startElement(prefix, "count", "count", attrs);
        // String.valueOf gives plain decimal digits, with a leading minus for negative counts,
        // e.g. -5 becomes "-5".
        String countVal = String.valueOf(getCount());
        handler.characters(countVal.toCharArray(), 0, countVal.length());

        handler.endElement(prefix, "count", "count");

        // Closing uses the same "..." test as opening, so start and end events stay balanced.
        if (!name.equals("..."))
        {
            handler.endElement(prefix, "AggInfo3D4", "AggInfo3D4");
        }
    }

    /**
     * String form: genOpenCloseTags decides whether the wrapper is written, instead of the "..."
     * name used by the SAX form. Every element starts with a newline followed by indent, and
     * children get two extra spaces, so the result begins with "\n".
     */
    public String toXML(
        int depth,
        String indent,
        boolean genOpenCloseTags,
        String name)
        throws com.vs.wdo.rtl.WdoBaseException
    {
        if (depth <= 0)
        {
            return "";
        }

        if (name == null)
        {
            name = "";
        }

        // Open
        String ret = "";
        if (genOpenCloseTags)
        {
            // The name is passed through XmlText.escape before it goes into the attribute. With
            // indent "" and name "a", the opening tag reads: newline, then AggInfo3D4 with
            // name="a".
            String nameStr = !name.equals("") ? " name=\"" + XmlText.escape(name) + "\"" : "";
            ret += "\n" + indent + "<AggInfo3D4" + nameStr + ">";
        }

        // Numbers are appended unescaped because String.valueOf yields only digits and a minus
        // sign, while group strings go through XmlText.escape. The same three getters throw here
        // for undefined attributes, as in the SAX form.
        ret =
              ret
            + "\n" + indent + "  " + "<year datatype=\"int\">"
            + String.valueOf(getYear())
            + "</year>"
            + "\n" + indent + "  " + "<monOrWkOfYear datatype=\"int\">"
            + String.valueOf(getMonOrWkOfYear())
            + "</monOrWkOfYear>"
            + "\n" + indent + "  " + "<groupValue1 datatype=\"String\" dimension=\"50\">"
            + (groupValue1IsDefined() ? XmlText.escape(getGroupValue1()) : "")
            + "</groupValue1>"
            + "\n" + indent + "  " + "<groupValue2 datatype=\"String\" dimension=\"50\">"
            + (groupValue2IsDefined() ? XmlText.escape(getGroupValue2()) : "")
            + "</groupValue2>"
            + "\n" + indent + "  " + "<groupValue3 datatype=\"String\" dimension=\"50\">"
            + (groupValue3IsDefined() ? XmlText.escape(getGroupValue3()) : "")
            + "</groupValue3>"
            + "\n" + indent + "  " + "<groupValue4 datatype=\"String\" dimension=\"50\">"
            + (groupValue4IsDefined() ? XmlText.escape(getGroupValue4()) : "")
            + "</groupValue4>"
            + "\n" + indent + "  " + "<count datatype=\"long\">"
            + String.valueOf(getCount())
            + "</count>"
            ;

        // Written only when the opening tag was, so the two tags always appear together or not at
        // all.
        if (genOpenCloseTags)
        {
            ret += "\n" + indent + "</AggInfo3D4>";
        }

        return ret;
    }

    public String toXML() throws WdoBaseException {
        // Equivalent to toXML(1, "", true, null): a wrapped element without a name attribute and
        // with no indent.
        return toXML(1);
    }

    public String toXML(int depth) throws WdoBaseException {
        // An empty indent places the wrapper at column zero and each child behind two spaces.
        return toXML(depth,"");
    }

    public String toXML(int depth, String indent) throws WdoBaseException {
        // Always writes the wrapper tags and passes a null name, which becomes "" and so adds no
        // name attribute.
        return toXML(depth,indent,true,null);
    }

}
/*
 * end class AggInfo3D4
 */

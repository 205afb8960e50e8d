package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;

/***********************************************************************
*                                                                      *
*   Class:      AggInfo3D3                                             *
*   Comment:    Aggregate data with group-by values on up to three     *
*               dimensions; the group values may be undefined for      *
*               some records.                                          *
*                                                                      *
***********************************************************************/



public class AggInfo3D3
	implements Cloneable
{
	protected Integer year = null;
	protected boolean year_isDirty = false;
	protected Integer monOrWkOfYear = null;
	protected boolean monOrWkOfYear_isDirty = false;
	protected String groupValue1 = null;
	protected boolean groupValue1_isDirty = false;
	protected String groupValue2 = null;
	protected boolean groupValue2_isDirty = false;
	protected String groupValue3 = null;
	protected boolean groupValue3_isDirty = false;
	/**
	 * count is the only attribute that starts defined, at 0. year and monOrWkOfYear start
	 * undefined, so a new object fails checkState and toXML until both are set.
	 */
	protected Long count = new Long(0);
	protected boolean count_isDirty = false;


	/**
	Accessor method for the year attribute.
	@exception WdoBaseException Attempt to access undefined attribute
	@return The current value of the year attribute.
	*/
	public int getYear ()
		throws WdoBaseException
	{
		if (year == null)
		{
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to access undefined attribute 'year' of class 'AggInfo3D3'");
		}

		return year.intValue();
	}


	/**
	Setter method for the year attribute.
	@param newValue The new value to be set for the year attribute.
	*/
	public void setYear (int newValue)
		throws WdoBaseException
	{
		year = new Integer (newValue);
		year_isDirty = true;
	}


	/**
	Returns flag indicating whether year is currently defined.
	(attributes may be undefined if they were never set, or if they were
	explicitly set to undefined)
	@return "True" if year is currently defined.
	*/
	public boolean yearIsDefined ()
		throws WdoBaseException
	{
		return year != null;
	}


	/**
	Set the year attribute to be undefined.
	*/
	public void yearUndefine ()
		throws WdoBaseException
	{
		// Undefining does not set year_isDirty, so an undefine on its own is not reported by
		// yearIsDirty.
		year = null;
	}


	/**
	Allows you to check if any changes have been made the the year attribute.
	@return "True" if the value for year has been altered since object creation.
	*/
	public boolean yearIsDirty ()
	{
		return year_isDirty;
	}


	/**
	Accessor method for the monOrWkOfYear attribute.
	@exception WdoBaseException Attempt to access undefined attribute
	@return The current value of the monOrWkOfYear attribute.
	*/
	public int getMonOrWkOfYear ()
		throws WdoBaseException
	{
		if (monOrWkOfYear == null)
		{
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to access undefined attribute 'monOrWkOfYear' of class 'AggInfo3D3'");
		}

		return monOrWkOfYear.intValue();
	}


	/**
	Setter method for the monOrWkOfYear attribute.
	@param newValue The new value to be set for the monOrWkOfYear attribute.
	*/
	public void setMonOrWkOfYear (int newValue)
		throws WdoBaseException
	{
		monOrWkOfYear = new Integer (newValue);
		monOrWkOfYear_isDirty = true;
	}


	/**
	Returns flag indicating whether monOrWkOfYear is currently defined.
	(attributes may be undefined if they were never set, or if they were
	explicitly set to undefined)
	@return "True" if monOrWkOfYear is currently defined.
	*/
	public boolean monOrWkOfYearIsDefined ()
		throws WdoBaseException
	{
		return monOrWkOfYear != null;
	}


	/**
	Set the monOrWkOfYear attribute to be undefined.
	*/
	public void monOrWkOfYearUndefine ()
		throws WdoBaseException
	{
		monOrWkOfYear = null;
	}


	/**
	Allows you to check if any changes have been made the the monOrWkOfYear attribute.
	@return "True" if the value for monOrWkOfYear has been altered since object creation.
	*/
	public boolean monOrWkOfYearIsDirty ()
	{
		return monOrWkOfYear_isDirty;
	}


	/**
	Accessor method for the groupValue1 attribute.
	@exception WdoBaseException Attempt to access undefined attribute
	@return The current value of the groupValue1 attribute.
	*/
	public String getGroupValue1 ()
		throws WdoBaseException
	{
		if (groupValue1 == null)
		{
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to access undefined attribute 'groupValue1' of class 'AggInfo3D3'");
		}

		return groupValue1;
	}


	/**
	Setter method for the groupValue1 attribute.
	@param newValue The new value to be set for the groupValue1 attribute.
	*/
	public void setGroupValue1 (String newValue)
		throws WdoBaseException
	{
		// Passing null makes groupValue1 undefined but still marks it dirty. groupValue1Undefine
		// reaches the same value without touching the flag.
		groupValue1 = newValue;
		groupValue1_isDirty = true;
	}


	/**
	Returns flag indicating whether groupValue1 is currently defined.
	(attributes may be undefined if they were never set, or if they were
	explicitly set to undefined)
	@return "True" if groupValue1 is currently defined.
	*/
	public boolean groupValue1IsDefined ()
		throws WdoBaseException
	{
		return groupValue1 != null;
	}


	/**
	Set the groupValue1 attribute to be undefined.
	*/
	public void groupValue1Undefine ()
		throws WdoBaseException
	{
		groupValue1 = null;
	}


	/**
	Allows you to check if any changes have been made the the groupValue1 attribute.
	@return "True" if the value for groupValue1 has been altered since object creation.
	*/
	public boolean groupValue1IsDirty ()
	{
		return groupValue1_isDirty;
	}


	/**
	Accessor method for the groupValue2 attribute.
	@exception WdoBaseException Attempt to access undefined attribute
	@return The current value of the groupValue2 attribute.
	*/
	public String getGroupValue2 ()
		throws WdoBaseException
	{
		if (groupValue2 == null)
		{
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to access undefined attribute 'groupValue2' of class 'AggInfo3D3'");
		}

		return groupValue2;
	}


	/**
	Setter method for the groupValue2 attribute.
	@param newValue The new value to be set for the groupValue2 attribute.
	*/
	public void setGroupValue2 (String newValue)
		throws WdoBaseException
	{
		groupValue2 = newValue;
		groupValue2_isDirty = true;
	}


	/**
	Returns flag indicating whether groupValue2 is currently defined.
	(attributes may be undefined if they were never set, or if they were
	explicitly set to undefined)
	@return "True" if groupValue2 is currently defined.
	*/
	public boolean groupValue2IsDefined ()
		throws WdoBaseException
	{
		return groupValue2 != null;
	}


	/**
	Set the groupValue2 attribute to be undefined.
	*/
	public void groupValue2Undefine ()
		throws WdoBaseException
	{
		groupValue2 = null;
	}


	/**
	Allows you to check if any changes have been made the the groupValue2 attribute.
	@return "True" if the value for groupValue2 has been altered since object creation.
	*/
	public boolean groupValue2IsDirty ()
	{
		return groupValue2_isDirty;
	}


	/**
	Accessor method for the groupValue3 attribute.
	@exception WdoBaseException Attempt to access undefined attribute
	@return The current value of the groupValue3 attribute.
	*/
	public String getGroupValue3 ()
		throws WdoBaseException
	{
		if (groupValue3 == null)
		{
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to access undefined attribute 'groupValue3' of class 'AggInfo3D3'");
		}

		return groupValue3;
	}


	/**
	Setter method for the groupValue3 attribute.
	@param newValue The new value to be set for the groupValue3 attribute.
	*/
	public void setGroupValue3 (String newValue)
		throws WdoBaseException
	{
		groupValue3 = newValue;
		groupValue3_isDirty = true;
	}


	/**
	Returns flag indicating whether groupValue3 is currently defined.
	(attributes may be undefined if they were never set, or if they were
	explicitly set to undefined)
	@return "True" if groupValue3 is currently defined.
	*/
	public boolean groupValue3IsDefined ()
		throws WdoBaseException
	{
		return groupValue3 != null;
	}


	/**
	Set the groupValue3 attribute to be undefined.
	*/
	public void groupValue3Undefine ()
		throws WdoBaseException
	{
		groupValue3 = null;
	}


	/**
	Allows you to check if any changes have been made the the groupValue3 attribute.
	@return "True" if the value for groupValue3 has been altered since object creation.
	*/
	public boolean groupValue3IsDirty ()
	{
		return groupValue3_isDirty;
	}


	/**
	Accessor method for the count attribute.
	@exception WdoBaseException Attempt to access undefined attribute
	@return The current value of the count attribute.
	*/
	public long getCount ()
		throws WdoBaseException
	{
		if (count == null)
		{
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to access undefined attribute 'count' of class 'AggInfo3D3'");
		}

		return count.longValue();
	}


	/**
	Setter method for the count attribute.
	@param newValue The new value to be set for the count attribute.
	*/
	public void setCount (long newValue)
		throws WdoBaseException
	{
		count = new Long (newValue);
		count_isDirty = true;
	}


	/**
	Returns flag indicating whether count is currently defined.
	(attributes may be undefined if they were never set, or if they were
	explicitly set to undefined)
	@return "True" if count is currently defined.
	*/
	public boolean countIsDefined ()
		throws WdoBaseException
	{
		return count != null;
	}


	/**
	Set the count attribute to be undefined.
	*/
	public void countUndefine ()
		throws WdoBaseException
	{
		count = null;
	}


	/**
	Allows you to check if any changes have been made the the count attribute.
	@return "True" if the value for count has been altered since object creation.
	*/
	public boolean countIsDirty ()
	{
		return count_isDirty;
	}


	/**
	Method to restore the object to its initial state.
	*/
	public void clearState ()
	{
		this.year_isDirty = false;
		this.year = null;
		this.monOrWkOfYear_isDirty = false;
		this.monOrWkOfYear = null;
		this.groupValue1_isDirty = false;
		this.groupValue1 = null;
		this.groupValue2_isDirty = false;
		this.groupValue2 = null;
		this.groupValue3_isDirty = false;
		this.groupValue3 = null;
		this.count_isDirty = false;
		// count goes back to 0, which is defined, rather than to null, matching its initial value.
		// The other attributes return to undefined.
		this.count = new Long(0);
	}	// clearState (main instance)


	/**
	Method to restore the object to its initial state.
	For this class it clears the same attributes as clearState().
	*/
	public void clearStatePartial ()
	{
		year_isDirty = false;
		year			= null;
		monOrWkOfYear_isDirty = false;
		monOrWkOfYear			= null;
		groupValue1_isDirty = false;
		groupValue1			= null;
		groupValue2_isDirty = false;
		groupValue2			= null;
		groupValue3_isDirty = false;
		groupValue3			= null;
		count_isDirty = false;
		count			= new Long (0);
	}	// clearStatePartial (AggInfo3D3 class)


	/**
	 * Only year, monOrWkOfYear and count are required. The three group values may stay undefined,
	 * in line with the class comment. These are the same three attributes whose getters throw when
	 * toXML serialises an undefined value.
	 */
	public void checkState ()
		throws WdoBaseException
	{

		if (! yearIsDefined ())
		{
			WdoBaseException.ThrowProxyWdoException (2, "Undefined attribute: year");
		}


		if (! monOrWkOfYearIsDefined ())
		{
			WdoBaseException.ThrowProxyWdoException (2, "Undefined attribute: monOrWkOfYear");
		}


		if (! countIsDefined ())
		{
			WdoBaseException.ThrowProxyWdoException (2, "Undefined attribute: count");
		}

	}	// checkState


	/**
	Method to mark object as "clean" (not changed).
	*/
	public void cleanState ()
	{
			year_isDirty = false;
			monOrWkOfYear_isDirty = false;
			groupValue1_isDirty = false;
			groupValue2_isDirty = false;
			groupValue3_isDirty = false;
			count_isDirty = false;
	}



	/**
	Method to return a clone of this object.
	The clone will have the same state (clean/dirty).
	@return A clone of this object, or null if cloning fails
	*/
	public Object clone ()
	{
		AggInfo3D3 theClone = null;

		try
		{
			// Object.clone copies every field, including the dirty flags, so the clone reports the
			// same changes as this object. The Integer, Long and String values are shared, not
			// copied.
			theClone = (AggInfo3D3) super.clone ();
		}
		catch (Exception e)
		{
			theClone = null;
		}

		return theClone;
	}



	/**
	 Factory method to create an instance of this class
	 from a DOM sub-tree.  The given element must be the element
	 that represents the eXoDy class instance to be created;
	 otherwise an exception is raised.

	 @param dom_element The element of the DOM tree containing the info
	 @param strict Whether or not to throw an exception if mismatch found between input and object structure
	 @return The newly created object instance initialized with the data in the DOM tree
	*/
	public static Object FromXML(org.w3c.dom.Element dom_element, boolean strict)
		throws WdoBaseException
	{
		AggInfo3D3 tmpObj = null;

		if (! dom_element.getTagName().equals ("AggInfo3D3"))
		{
			// The element's tag name must be exactly "AggInfo3D3", the same name both toXML
			// methods use for the wrapping element.
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to instantiate eXoDy class AggInfo3D3 from mismatched DOM tree element " + dom_element.getTagName());
		}
				tmpObj = new AggInfo3D3 ();

		tmpObj.setAttrsFromXML (dom_element, strict);
		return (Object) tmpObj;
	} // FromXML (DOM elem)


	/**
	 * Fields are assigned directly rather than through the setters, so no dirty flag is set and an
	 * object built from XML starts clean. An element missing from the map leaves its field at the
	 * constructor default: count stays 0 and every other attribute stays undefined.
	 */
	void setAttrsFromXML (org.w3c.dom.Element dom_element, boolean strict)
				throws WdoBaseException
	{
		java.util.HashMap elemMap = com.vs.wdo.rtl.WdoXmlUtil.MakeElementMap (dom_element, strict);
		org.w3c.dom.Element tmpElem = null;

		if ((tmpElem = (org.w3c.dom.Element) elemMap.get ("year")) != null)
		{
			com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr (tmpElem, "int");
			// The element text is parsed with new Integer(String), so text that is not a valid int
			// raises NumberFormatException here.
			year = new Integer (com.vs.wdo.rtl.WdoXmlUtil.GetElementString (tmpElem));
		}

		if ((tmpElem = (org.w3c.dom.Element) elemMap.get ("monOrWkOfYear")) != null)
		{
			com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr (tmpElem, "int");
			monOrWkOfYear = new Integer (com.vs.wdo.rtl.WdoXmlUtil.GetElementString (tmpElem));
		}

		if ((tmpElem = (org.w3c.dom.Element) elemMap.get ("groupValue1")) != null)
		{
			com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr (tmpElem, "String");
			// The limit of 50 matches the dimension attribute that both toXML methods write for
			// each group value.
			com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (tmpElem, 50);
			groupValue1 = com.vs.wdo.rtl.WdoXmlUtil.GetElementString (tmpElem);
		}

		if ((tmpElem = (org.w3c.dom.Element) elemMap.get ("groupValue2")) != null)
		{
			com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr (tmpElem, "String");
			com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (tmpElem, 50);
			groupValue2 = com.vs.wdo.rtl.WdoXmlUtil.GetElementString (tmpElem);
		}

		if ((tmpElem = (org.w3c.dom.Element) elemMap.get ("groupValue3")) != null)
		{
			com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr (tmpElem, "String");
			com.vs.wdo.rtl.WdoXmlUtil.CheckDimensionAttr (tmpElem, 50);
			groupValue3 = com.vs.wdo.rtl.WdoXmlUtil.GetElementString (tmpElem);
		}

		if ((tmpElem = (org.w3c.dom.Element) elemMap.get ("count")) != null)
		{
			com.vs.wdo.rtl.WdoXmlUtil.CheckDatatypeAttr (tmpElem, "long");
			// Parsed with new Long(String); non-numeric or out-of-range text raises
			// NumberFormatException.
			count = new Long (com.vs.wdo.rtl.WdoXmlUtil.GetElementString (tmpElem));
		}

	} // setAttrsFromXML


	/**
	Write the eXoDy class instance as eXoDy-style XML to a SAX content handler.
	@param content_handler The SAX content handler for the output of the XML.
	@param ns_uri The namespace URI used for the elements and attributes (null means "").
	@param depth The number of levels of "children" to walk through, to write out the object in the XML document.  A depth of 0 means don't do anything at all - not even write out an empty element.
	@param name A name attribute for the class element; "..." suppresses the class element itself.
	*/
	public void toXML (org.xml.sax.ContentHandler content_handler, String ns_uri, int depth, String name)
		throws org.xml.sax.SAXException, WdoBaseException
	{
		String class_name = "AggInfo3D3";

		// A depth of 0 or less writes nothing, not even an empty element.
		if (depth <= 0)
		{
			return;
		}

		if (name == null)
		{
      name = "";
    }

    if (ns_uri == null)
    {
			ns_uri="";
		}

		String datatype = null;

		org.xml.sax.helpers.AttributesImpl attr_list = new org.xml.sax.helpers.AttributesImpl ();

		// The name "..." suppresses the class element and writes only the child elements. An empty
		// name (or null, turned into "" above) writes the class element without a name attribute.
		if (! name.equals ("..."))
		{
			if (! name.equals (""))
			{
				attr_list.addAttribute (ns_uri, "name", "name", "CDATA", name);
			}	// if

			content_handler.startElement (ns_uri, class_name, class_name, attr_list);
		}	// if


		// The same attribute list is reused for every element. Clearing it first stops the class
		// element's name attribute, or the previous child's attributes, from being carried onto
		// the next element.
		attr_list.clear ();

		attr_list.addAttribute (ns_uri, "datatype", "datatype", "CDATA", "int");
		content_handler.startElement (ns_uri, "year", "year", attr_list);

		// getYear throws if year is undefined, so serialising requires year, monOrWkOfYear and
		// count to be defined. The group values never need to be.
		String t_elem = String.valueOf (getYear ());
		content_handler.characters (t_elem.toCharArray (),0, t_elem.length ());
		content_handler.endElement (ns_uri, "year", "year");


		attr_list.clear ();

		attr_list.addAttribute (ns_uri, "datatype", "datatype", "CDATA", "int");
		content_handler.startElement (ns_uri, "monOrWkOfYear", "monOrWkOfYear", attr_list);

		t_elem = String.valueOf (getMonOrWkOfYear ());
		content_handler.characters (t_elem.toCharArray (),0, t_elem.length ());
		content_handler.endElement (ns_uri, "monOrWkOfYear", "monOrWkOfYear");


		attr_list.clear ();

		attr_list.addAttribute (ns_uri, "datatype", "datatype", "CDATA", "String");
		attr_list.addAttribute (ns_uri, "dimension", "dimension", "CDATA", "50");
		content_handler.startElement (ns_uri, "groupValue1", "groupValue1", attr_list);

		// An undefined group value is written as empty text, so an undefined value and an empty
		// string produce the same XML.
		t_elem = (groupValue1IsDefined () ? getGroupValue1 () : "");
		content_handler.characters (t_elem.toCharArray (),0, t_elem.length ());
		content_handler.endElement (ns_uri, "groupValue1", "groupValue1");


		attr_list.clear ();

		attr_list.addAttribute (ns_uri, "datatype", "datatype", "CDATA", "String");
		attr_list.addAttribute (ns_uri, "dimension", "dimension", "CDATA", "50");
		content_handler.startElement (ns_uri, "groupValue2", "groupValue2", attr_list);

		t_elem = (groupValue2IsDefined () ? getGroupValue2 () : "");
		content_handler.characters (t_elem.toCharArray (),0, t_elem.length ());
		content_handler.endElement (ns_uri, "groupValue2", "groupValue2");


		attr_list.clear ();

		attr_list.addAttribute (ns_uri, "datatype", "datatype", "CDATA", "String");
		attr_list.addAttribute (ns_uri, "dimension", "dimension", "CDATA", "50");
		content_handler.startElement (ns_uri, "groupValue3", "groupValue3", attr_list);

		t_elem = (groupValue3IsDefined () ? getGroupValue3 () : "");
		content_handler.characters (t_elem.toCharArray (),0, t_elem.length ());
		content_handler.endElement (ns_uri, "groupValue3", "groupValue3");


		attr_list.clear ();

		attr_list.addAttribute (ns_uri, "datatype", "datatype", "CDATA", "long");
		content_handler.startElement (ns_uri, "count", "count", attr_list);

		t_elem = String.valueOf (getCount ());
		content_handler.characters (t_elem.toCharArray (),0, t_elem.length ());
		content_handler.endElement (ns_uri, "count", "count");


		// This must test the same condition as the startElement call above so that start and end
		// elements stay balanced.
		if (! name.equals ("..."))
		{
			content_handler.endElement (ns_uri, class_name, class_name);
		}
	} // toXML (SAX version)


	/**
	Write the eXoDy class instance as an eXoDy-style XML document.
	This method converts the object into a String representation that appears as
	an eXoDy XML document.  The outermost tag of the document will have the name of this
	object's class.
	@param cur_level The number of levels of "children" to walk through, to write out the object in the XML document.  A depth of 0 means don't do anything at all - not even write out an empty element.
	@param indent_str String used to indent the XML for readability (extra white space inside tags).  Typically you would pass a String consisting of white-space for this argument.
	@param write_tags Boolean indicating whether the outermost tag (the one for this object) should be written or not.  This is useful if you want to use this method to create nested substructures within a larger document.
	@param name A name to associate with the outermost (class) tag.  If null or empty, no name attribute is written.
	@return String containing XML document describing the object.
	*/
	public String toXML (int cur_level, String indent_str, boolean write_tags, String name)
		throws WdoBaseException
	{
		StringBuffer xmlbuf = new StringBuffer ();

		// Child elements are indented two spaces deeper than indent_str. For example, indent_str "
		// " puts the class tags at two spaces and each child at four. Children keep this extra
		// indent even when write_tags is false.
		String indent = new StringBuffer (200).append (indent_str).append ("  ").toString ();

		// Only the sign of cur_level matters here. Any positive level produces the same output,
		// since no nested objects are written.
		if (cur_level <= 0)
		{
			return "";
		}

		if (name == null)
		{
      name = "";
    }


		if (write_tags)
		{
		    // The wrapping tag uses indent_str, one level shallower than the children. A name
		    // attribute is added only for a non-empty name.
		    xmlbuf.append ("\n").append (indent_str).append ("<").append ("AggInfo3D3").append (name.equals ("") ? "" : (" name=\"" + XmlText.escape (name) + "\"")).append (">");;
		}


		xmlbuf.append ("\n").append (indent).append ("<").append ("year datatype=\"int\">");
		xmlbuf.append ( String.valueOf (getYear ()));
		xmlbuf.append ("</").append ("year").append (">");


		xmlbuf.append ("\n").append (indent).append ("<").append ("monOrWkOfYear datatype=\"int\">");
		xmlbuf.append ( String.valueOf (getMonOrWkOfYear ()));
		xmlbuf.append ("</").append ("monOrWkOfYear").append (">");


		xmlbuf.append ("\n").append (indent).append ("<").append ("groupValue1 datatype=\"String\" dimension=\"50\">");
		// Undefined group values are written as empty element text, as in the SAX version.
		xmlbuf.append (XmlText.escape (groupValue1IsDefined () ? getGroupValue1 () : ""));
		xmlbuf.append ("</").append ("groupValue1").append (">");


		xmlbuf.append ("\n").append (indent).append ("<").append ("groupValue2 datatype=\"String\" dimension=\"50\">");
		xmlbuf.append (XmlText.escape (groupValue2IsDefined () ? getGroupValue2 () : ""));
		xmlbuf.append ("</").append ("groupValue2").append (">");


		xmlbuf.append ("\n").append (indent).append ("<").append ("groupValue3 datatype=\"String\" dimension=\"50\">");
		xmlbuf.append (XmlText.escape (groupValue3IsDefined () ? getGroupValue3 () : ""));
		xmlbuf.append ("</").append ("groupValue3").append (">");


		// Each attribute becomes one line. For example, a count of 42 gives a newline, the indent,
		// then <count datatype="long">42</count>.
		xmlbuf.append ("\n").append (indent).append ("<").append ("count datatype=\"long\">");
		xmlbuf.append ( String.valueOf (getCount ()));
		xmlbuf.append ("</").append ("count").append (">");




		if (write_tags)
		{
		    xmlbuf.append ("\n").append (indent_str).append ("</").append ("AggInfo3D3").append (">");;
		}

		return xmlbuf.toString ();
	} // toXML (StringBuffer version)


	/**
	 Method to format user-class as XML with default indentation.
	 This method is the same as the "full" form of toXML() with the
	 1st arg set to 1 and the 2nd arg set to the empty string
	 ("").
	 @return The XML document describing this instance (but not including its nested members) as a String
	 @see #toXML( int cur_level, String indent_str )
	 @see #toXML()
	*/
	public String toXML ()
		throws WdoBaseException
	{
		// This is equivalent to toXML(1, "", true, null): the class element is wrapped and has no
		// name attribute.
		return toXML (1);
	}	// toXML (no args)


	/**
	 Method to format user-class as XML with default indentation.
	 This method is the same as the "full" name version of toXML()
	 except that it takes just one argument.
	 It lets you specify the number of levels of nested members
	 that you wish to include in the XML document while using
	 the default indentation scheme.
	 @param cur_level The number of levels of "children" to walk through, and place into the XML document.  A depth of 0 means don't do anything at all - not even write out an empty element.
	 @return The XML document describing this instance (and possibly some further nested members) as a String
	 @see #toXML( int cur_level, String indent_str )
	 @see #toXML()
	*/
	public String toXML (int cur_level)
		throws WdoBaseException
	{
		return toXML (cur_level, "");
	}	// toXML (single arg)


	/**
	 Method to format user-class as XML that lets you
	 specify the indent scheme to be used by the formatter.
	 It lets you specify the number of levels of "children" to
	 include from the object tree while allowing you to
	 provide a string for the indentation of each tag in the
	 output XML document.
	 @param cur_level The number of levels of "children" to walk through, to write out the object in the XML document.  A depth of 0 means don't do anything at all - not even write out an empty element.
	 @param indent_str String used to indent the XML for readability (extra white space inside tags).  Typically you would pass a String consisting of white-space for this argument.
	 @return The XML document describing this instance (and possibly some objects nested within) as a String
	 @see #toXML( int cur_level, String indent_str )
	 @see #toXML()
	*/
	public String toXML (int cur_level, String indent_str)
		throws WdoBaseException
	{
		// The class tags are always written and no name attribute is added.
		return toXML (cur_level, indent_str, true, null);
	}	// toXML (2 args)
}	// class AggInfo3D3

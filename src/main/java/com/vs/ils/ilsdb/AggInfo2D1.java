/*
 * Holds a group value string and a long count, each with its own defined and dirty state, and
 * converts them to and from XML. Setters mark a field dirty, cleanState drops those marks but
 * keeps the values, and clearState returns everything to the state of a new instance. FromXML
 * checks the element tag and then fills fields through setAttrsFromXML. The toXML overloads write
 * the same layout either as SAX events or as an indented string, carrying the datatype and
 * dimension attributes that the reader checks.
 */
package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoXmlUtil;

import java.util.HashMap;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class AggInfo2D1
	implements Cloneable
{
	
	// State variables
	protected String groupValue ;
	/**
	 * Set only by setGroupValue; groupValueUndefine and setAttrsFromXML change the value without
	 * touching this flag.
	 */
	protected boolean groupValue_isDirty ;
	/**
	 * Starts at zero rather than null, so count is defined on a new instance while groupValue is
	 * not.
	 */
	protected Long count = new Long(0) ;
	protected boolean count_isDirty ;
	
	public String getGroupValue() throws WdoBaseException {
		// A null field means undefined, and that case is passed to ThrowProxyWdoException with
		// code 10.
		if ( this.groupValue == null )
			WdoBaseException.ThrowProxyWdoException(10,
						"Attempt to access undefined attribute 'groupValue' of class 'AggInfo2D1'");
		return groupValue ;
	}
	
	public void setGroupValue(String groupValue) throws WdoBaseException {
		this.groupValue = groupValue ;
		this.groupValue_isDirty = true ;
	}
	
	public boolean groupValueIsDefined() throws WdoBaseException {
		return ( this.groupValue != null ) ;
	}
	
	/**
	 * Leaves the dirty flag as it was, so an undefined field can still report itself dirty.
	 */
	public void groupValueUndefine() throws WdoBaseException {
		this.groupValue = null ;
	}
	
	public boolean groupValueIsDirty() {
		return this.groupValue_isDirty ;
	}
	
	public long getCount() throws WdoBaseException {
		if ( this.count == null )
			WdoBaseException.ThrowProxyWdoException(10,
						"Attempt to access undefined attribute 'count' of class 'AggInfo2D1'");
		return count.longValue() ;
	}
	
	public void setCount(long count) throws WdoBaseException {
		this.count = new Long( count ) ;
		this.count_isDirty = true ;
	}
	
	public boolean countIsDefined() throws WdoBaseException {
		return ( this.count != null ) ;
	}
	
	public void countUndefine() throws WdoBaseException {
		this.count = null ;
	}
	
	public boolean countIsDirty() {
		return this.count_isDirty ;
	}
	
	/**
	 * Restores the constructor's state: group value undefined, count back to zero, both dirty
	 * flags false.
	 */
	public void clearState() {
		this.groupValue_isDirty = false ;
		this.groupValue = null ;
		this.count_isDirty = false ;
		this.count = new Long(0) ;
	}
	
	/**
	 * Performs the same resets as clearState, field for field.
	 */
	public void clearStatePartial() {
		this.groupValue_isDirty = false ;
		this.groupValue = null ;
		this.count_isDirty = false ;
		this.count = new Long(0) ;
	}
	
	/**
	 * Only count is required; an undefined groupValue passes this check.
	 */
	public void checkState() throws WdoBaseException {
		if ( ! countIsDefined() )
			WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: count" );
	}
	
	/**
	 * Marks the current values as unchanged without altering them, unlike clearState.
	 */
	public void cleanState() {
		this.groupValue_isDirty = false ;
		this.count_isDirty = false ;
	}
	
	public Object clone() {
		Object theClone = null ;
		try {
			// Object.clone copies fields shallowly, so the String and Long references are shared;
			// both types are immutable, so later setter calls on either copy stay independent.
			theClone = super.clone() ;
		} catch ( Exception e ) {
			theClone = null ;
		}
		return theClone ;
	}
	
	public static Object FromXML( org.w3c.dom.Element iElement, boolean invalidElementsOK ) throws WdoBaseException  {
		if ( ! iElement.getTagName().equals( "AggInfo2D1" ) )
			WdoBaseException.ThrowProxyWdoException(10,
						"Attempt to instantiate eXoDy class AggInfo2D1 from mismatched DOM tree element " + iElement.getTagName() ) ;
		Object newObj = new AggInfo2D1() ;
		((AggInfo2D1)newObj).setAttrsFromXML( iElement, invalidElementsOK ) ;
		return newObj ;
	}
	
	void setAttrsFromXML( org.w3c.dom.Element iElement, boolean invalidElementsOK ) throws WdoBaseException  {
// A child missing from the map leaves its field at the default, so an absent count stays 0 and an
// absent groupValue stays undefined; values read here do not set dirty flags.
HashMap elements = WdoXmlUtil.MakeElementMap( iElement, invalidElementsOK ) ;
org.w3c.dom.Element attr = null;
attr = (org.w3c.dom.Element) elements.get( "groupValue" );
if ( attr != null ) {
		WdoXmlUtil.CheckDatatypeAttr( attr, "String" ) ;
// The limit of 50 matches the dimension attribute that both toXML writers emit.
WdoXmlUtil.CheckDimensionAttr( attr, 50 ) ;
	this.groupValue =  WdoXmlUtil.GetElementString( attr ) ;
}
attr = (org.w3c.dom.Element) elements.get( "count" );
if ( attr != null ) {
		WdoXmlUtil.CheckDatatypeAttr( attr, "long" ) ;
	// The Long(String) constructor throws NumberFormatException for text that is not a decimal
	// long, so 12 is accepted but 12.5 fails.
	this.count = new Long( WdoXmlUtil.GetElementString( attr ) ) ;
}
	}
	
	public void toXML( ContentHandler hd, String namespaceURI, int details, String objName ) throws WdoBaseException,SAXException {
		// Zero or less writes nothing; any positive value gives the same output.
		if ( details <= 0 )
			return ;
		if ( objName == null )
			objName = "" ;
		if ( namespaceURI == null )
			namespaceURI = "" ;
		String tagName = null ;
AttributesImpl attrs = new AttributesImpl();
			// an object name of "..." emits only the member elements, without the enclosing element
			if ( ! objName.equals("...") ) {
		if ( ! objName.equals("") )
			attrs.addAttribute( namespaceURI, "name", "name", "CDATA", objName ) ;
		hd.startElement( namespaceURI, "AggInfo2D1", "AggInfo2D1", attrs );
				}
			// The shared attribute list is emptied so the name attribute of the outer element is
			// not carried into the groupValue element.
			attrs.clear();
		attrs.addAttribute( namespaceURI, "datatype", "datatype", "CDATA", "String" ) ;
			attrs.addAttribute( namespaceURI, "dimension", "dimension", "CDATA", "50" ) ;
			hd.startElement( namespaceURI, "groupValue", "groupValue", attrs );
		{
			// An undefined group value is written as an empty element rather than being left out.
			String subscript_text = ( groupValueIsDefined() ? getGroupValue() : "" ) ;
			hd.characters( subscript_text.toCharArray(), 0, subscript_text.length() );
		}
	hd.endElement( namespaceURI, "groupValue", "groupValue" );
		attrs.clear();
		attrs.addAttribute( namespaceURI, "datatype", "datatype", "CDATA", "long" ) ;
			hd.startElement( namespaceURI, "count", "count", attrs );
		{
			// Count is always read through its getter, so an undefined count takes the getter's
			// error path instead of producing an empty element.
			String subscript_text = String.valueOf( getCount() ) ;
			hd.characters( subscript_text.toCharArray(), 0, subscript_text.length() );
		}
	hd.endElement( namespaceURI, "count", "count" );
		if ( ! objName.equals("...") ) {
		hd.endElement( namespaceURI, "AggInfo2D1", "AggInfo2D1" );
		}
				}
	
	public String toXML( int details, String indentStr, boolean printTags, String objName ) throws  WdoBaseException{
		if ( details <= 0 )
			return "" ;
		if ( objName == null )
			objName = "" ;
		// For example, toXML() on a new instance gives a newline and <AggInfo2D1>, then two-space
		// indented lines holding an empty groupValue and a count of 0, then the closing tag; with
		// printTags false only the two member lines remain.
		StringBuffer sb =
			new StringBuffer( ( printTags ? new StringBuffer( "\n" + indentStr ).append( "<AggInfo2D1" + ( objName.equals("") ? "" : ( " name=\"" + XmlText.escape( objName ) + "\"" ) ) + ">" ).toString() : "" ) + 
			"\n" + indentStr + "  " + "<groupValue datatype=\"String\" dimension=\"50\">" + ( groupValueIsDefined() ? XmlText.escape( getGroupValue() ) : "" ) + "</groupValue>" +
			"\n" + indentStr + "  " + "<count datatype=\"long\">" + String.valueOf( getCount() ) + "</count>" +
			( printTags ? new StringBuffer( "\n" + indentStr ).append( "</AggInfo2D1>" ).toString() : "" ) ) ;
		return sb.toString() ;
	}
	
	/**
	 * Passes through toXML(1, "") to the string writer with printTags true and no name.
	 */
	public String toXML()  throws  WdoBaseException { return toXML(1) ; }
	
	public String toXML(int details)  throws  WdoBaseException{ return toXML( details, "" ) ; }
	
	public String toXML(int details, String indentStr)  throws  WdoBaseException{ return toXML( details, indentStr, true, null ) ; }
	
}

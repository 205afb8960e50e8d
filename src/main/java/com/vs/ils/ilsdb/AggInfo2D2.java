/*
 * Keeps two group value strings and a long count, each with its own defined and dirty state, and
 * serializes the three fields as child elements of an AggInfo2D2 element. Setting a field marks it
 * dirty; cleanState forgets those marks, while clearState also discards the values. Reading goes
 * through FromXML, which rejects other tag names and hands the element to setAttrsFromXML. Writing
 * goes through either a SAX-event writer or a string writer, and both emit the children in the
 * order groupValue1, groupValue2, count.
 */
package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoXmlUtil;

import java.util.HashMap;

import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

public class AggInfo2D2
	implements Cloneable
{
	
	// State variables
	protected String groupValue1 ;
	/**
	 * Raised only by setGroupValue1; groupValue1Undefine and XML loading leave it unchanged.
	 */
	protected boolean groupValue1_isDirty ;
	protected String groupValue2 ;
	protected boolean groupValue2_isDirty ;
	/**
	 * Defaults to zero, so a new instance already passes checkState even though both group values
	 * are undefined.
	 */
	protected Long count = new Long(0) ;
	protected boolean count_isDirty ;
	
	public String getGroupValue1() throws WdoBaseException {
		// A null value counts as undefined and is reported through ThrowProxyWdoException with
		// code 10, the same handling the other two getters use.
		if ( this.groupValue1 == null )
			WdoBaseException.ThrowProxyWdoException(10,
						"Attempt to access undefined attribute 'groupValue1' of class 'AggInfo2D2'");
		return groupValue1 ;
	}
	
	public void setGroupValue1(String groupValue1) throws WdoBaseException {
		this.groupValue1 = groupValue1 ;
		this.groupValue1_isDirty = true ;
	}
	
	public boolean groupValue1IsDefined() throws WdoBaseException {
		return ( this.groupValue1 != null ) ;
	}
	
	/**
	 * Does not set or clear the dirty flag, so after a set followed by an undefine the field is
	 * undefined yet still dirty.
	 */
	public void groupValue1Undefine() throws WdoBaseException {
		this.groupValue1 = null ;
	}
	
	public boolean groupValue1IsDirty() {
		return this.groupValue1_isDirty ;
	}
	
	public String getGroupValue2() throws WdoBaseException {
		if ( this.groupValue2 == null )
			WdoBaseException.ThrowProxyWdoException(10,
						"Attempt to access undefined attribute 'groupValue2' of class 'AggInfo2D2'");
		return groupValue2 ;
	}
	
	public void setGroupValue2(String groupValue2) throws WdoBaseException {
		this.groupValue2 = groupValue2 ;
		this.groupValue2_isDirty = true ;
	}
	
	public boolean groupValue2IsDefined() throws WdoBaseException {
		return ( this.groupValue2 != null ) ;
	}
	
	/**
	 * Like groupValue1Undefine, this changes only the value and not its dirty flag.
	 */
	public void groupValue2Undefine() throws WdoBaseException {
		this.groupValue2 = null ;
	}
	
	public boolean groupValue2IsDirty() {
		return this.groupValue2_isDirty ;
	}
	
	public long getCount() throws WdoBaseException {
		if ( this.count == null )
			WdoBaseException.ThrowProxyWdoException(10,
						"Attempt to access undefined attribute 'count' of class 'AggInfo2D2'");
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
	 * Returns all three fields to their initial values: both group values null, count 0, every
	 * dirty flag false.
	 */
	public void clearState() {
		this.groupValue1_isDirty = false ;
		this.groupValue1 = null ;
		this.groupValue2_isDirty = false ;
		this.groupValue2 = null ;
		this.count_isDirty = false ;
		this.count = new Long(0) ;
	}
	
	/**
	 * Resets exactly the same fields to the same values as clearState.
	 */
	public void clearStatePartial() {
		this.groupValue1_isDirty = false ;
		this.groupValue1 = null ;
		this.groupValue2_isDirty = false ;
		this.groupValue2 = null ;
		this.count_isDirty = false ;
		this.count = new Long(0) ;
	}
	
	/**
	 * Both group values may be undefined here; count is the only field whose absence is reported,
	 * with code 2.
	 */
	public void checkState() throws WdoBaseException {
		if ( ! countIsDefined() )
			WdoBaseException.ThrowProxyWdoException( 2, "Undefined attribute: count" );
	}
	
	/**
	 * Keeps the current values and only resets the three dirty flags, for example once the values
	 * are treated as saved.
	 */
	public void cleanState() {
		this.groupValue1_isDirty = false ;
		this.groupValue2_isDirty = false ;
		this.count_isDirty = false ;
	}
	
	public Object clone() {
		Object theClone = null ;
		try {
			// The shallow copy shares the immutable String and Long values, so a setter call on
			// the copy replaces a reference there without affecting this instance.
			theClone = super.clone() ;
		} catch ( Exception e ) {
			theClone = null ;
		}
		return theClone ;
	}
	
	public static Object FromXML( org.w3c.dom.Element iElement, boolean invalidElementsOK ) throws WdoBaseException  {
		// The tag must be exactly AggInfo2D2; this check runs before any instance is created.
		if ( ! iElement.getTagName().equals( "AggInfo2D2" ) )
			WdoBaseException.ThrowProxyWdoException(10,
						"Attempt to instantiate eXoDy class AggInfo2D2 from mismatched DOM tree element " + iElement.getTagName() ) ;
		Object newObj = new AggInfo2D2() ;
		((AggInfo2D2)newObj).setAttrsFromXML( iElement, invalidElementsOK ) ;
		return newObj ;
	}
	
	void setAttrsFromXML( org.w3c.dom.Element iElement, boolean invalidElementsOK ) throws WdoBaseException  {
// Children are looked up by tag name, so their order in the input does not matter; a missing child
// keeps its default (null for the group values, 0 for count), and no dirty flag is set here.
HashMap elements = WdoXmlUtil.MakeElementMap( iElement, invalidElementsOK ) ;
org.w3c.dom.Element attr = null;
attr = (org.w3c.dom.Element) elements.get( "groupValue1" );
if ( attr != null ) {
		WdoXmlUtil.CheckDatatypeAttr( attr, "String" ) ;
// 50 is the same dimension that both writers put on the groupValue elements.
WdoXmlUtil.CheckDimensionAttr( attr, 50 ) ;
	this.groupValue1 =  WdoXmlUtil.GetElementString( attr ) ;
}
attr = (org.w3c.dom.Element) elements.get( "groupValue2" );
if ( attr != null ) {
		WdoXmlUtil.CheckDatatypeAttr( attr, "String" ) ;
WdoXmlUtil.CheckDimensionAttr( attr, 50 ) ;
	this.groupValue2 =  WdoXmlUtil.GetElementString( attr ) ;
}
attr = (org.w3c.dom.Element) elements.get( "count" );
if ( attr != null ) {
		WdoXmlUtil.CheckDatatypeAttr( attr, "long" ) ;
	// Text that does not parse as a decimal long makes the Long(String) constructor throw
	// NumberFormatException; for example, 7 loads as 7 and abc fails.
	this.count = new Long( WdoXmlUtil.GetElementString( attr ) ) ;
}
	}
	
	public void toXML( ContentHandler hd, String namespaceURI, int details, String objName ) throws WdoBaseException,SAXException {
		// Any positive details value produces identical output; only zero or less changes it, by
		// writing nothing.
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
		hd.startElement( namespaceURI, "AggInfo2D2", "AggInfo2D2", attrs );
				}
			// One AttributesImpl is reused for every element, so it is emptied before each child's
			// attributes are added; otherwise the outer name attribute or the previous child's
			// attributes would be repeated.
			attrs.clear();
		attrs.addAttribute( namespaceURI, "datatype", "datatype", "CDATA", "String" ) ;
			attrs.addAttribute( namespaceURI, "dimension", "dimension", "CDATA", "50" ) ;
			hd.startElement( namespaceURI, "groupValue1", "groupValue1", attrs );
		{
			// An undefined group value produces an empty groupValue1 element, so the element is
			// always present in the output.
			String subscript_text = ( groupValue1IsDefined() ? getGroupValue1() : "" ) ;
			hd.characters( subscript_text.toCharArray(), 0, subscript_text.length() );
		}
	hd.endElement( namespaceURI, "groupValue1", "groupValue1" );
		attrs.clear();
		attrs.addAttribute( namespaceURI, "datatype", "datatype", "CDATA", "String" ) ;
			attrs.addAttribute( namespaceURI, "dimension", "dimension", "CDATA", "50" ) ;
			hd.startElement( namespaceURI, "groupValue2", "groupValue2", attrs );
		{
			// Same handling for groupValue2: undefined yields empty text, not a missing element.
			String subscript_text = ( groupValue2IsDefined() ? getGroupValue2() : "" ) ;
			hd.characters( subscript_text.toCharArray(), 0, subscript_text.length() );
		}
	hd.endElement( namespaceURI, "groupValue2", "groupValue2" );
		attrs.clear();
		attrs.addAttribute( namespaceURI, "datatype", "datatype", "CDATA", "long" ) ;
			hd.startElement( namespaceURI, "count", "count", attrs );
		{
			// Count is not checked with countIsDefined first, so an undefined count goes through
			// getCount's error path.
			String subscript_text = String.valueOf( getCount() ) ;
			hd.characters( subscript_text.toCharArray(), 0, subscript_text.length() );
		}
	hd.endElement( namespaceURI, "count", "count" );
		if ( ! objName.equals("...") ) {
		hd.endElement( namespaceURI, "AggInfo2D2", "AggInfo2D2" );
		}
				}
	
	public String toXML( int details, String indentStr, boolean printTags, String objName ) throws  WdoBaseException{
		if ( details <= 0 )
			return "" ;
		if ( objName == null )
			objName = "" ;
		// Group values pass through XmlText.escape here, unlike the SAX writer, which hands raw
		// characters to the handler. Each child sits on its own line, indented by indentStr plus
		// two spaces, and printTags false drops the enclosing AggInfo2D2 lines.
		StringBuffer sb =
			new StringBuffer( ( printTags ? new StringBuffer( "\n" + indentStr ).append( "<AggInfo2D2" + ( objName.equals("") ? "" : ( " name=\"" + XmlText.escape( objName ) + "\"" ) ) + ">" ).toString() : "" ) + 
			"\n" + indentStr + "  " + "<groupValue1 datatype=\"String\" dimension=\"50\">" + ( groupValue1IsDefined() ? XmlText.escape( getGroupValue1() ) : "" ) + "</groupValue1>" +
			"\n" + indentStr + "  " + "<groupValue2 datatype=\"String\" dimension=\"50\">" + ( groupValue2IsDefined() ? XmlText.escape( getGroupValue2() ) : "" ) + "</groupValue2>" +
			"\n" + indentStr + "  " + "<count datatype=\"long\">" + String.valueOf( getCount() ) + "</count>" +
			( printTags ? new StringBuffer( "\n" + indentStr ).append( "</AggInfo2D2>" ).toString() : "" ) ) ;
		return sb.toString() ;
	}
	
	/**
	 * Resolves through toXML(1) and toXML(1, "") to the string writer with printTags true and a
	 * null name, so no name attribute is written.
	 */
	public String toXML()  throws  WdoBaseException { return toXML(1) ; }
	
	public String toXML(int details)  throws  WdoBaseException{ return toXML( details, "" ) ; }
	
	public String toXML(int details, String indentStr)  throws  WdoBaseException{ return toXML( details, indentStr, true, null ) ; }
	
}

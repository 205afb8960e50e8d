package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;
import com.vs.wdo.rtl.WdoXmlUtil;
import java.sql.Timestamp;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 *
 * eXoDy class AuditTrail.
 *
 */

public class AuditTrail implements WdoBaseFirstClass, Cloneable {

	// ~ Instance fields ----------------------------- AuditTrail,
	// Attributes ------------------------------------------------------
	protected Long auditTrailId = null;
	/**
	 * auditTrailId above has no dirty flag, so cleanState has nothing to reset for it. Every other
	 * attribute pairs a value with an _isDirty flag.
	 */
	protected Timestamp eventDate = null;
  protected boolean eventDate_isDirty = false;
	protected Long eventTs = null;
  protected boolean eventTs_isDirty = false;
	protected String userName = null;
  protected boolean userName_isDirty = false;
	protected String domainName = null;
  protected boolean domainName_isDirty = false;
	protected String productName = null;
  protected boolean productName_isDirty = false;
	protected String machineName = null;
  protected boolean machineName_isDirty = false;
	protected String source = null;
  protected boolean source_isDirty = false;
	protected String category = null;
  protected boolean category_isDirty = false;
	protected Integer severity = null;
  protected boolean severity_isDirty = false;
	/**
	 * viewAuthLevel, viewDetailLevel, eventCode and eventStatusCode start non-null, as 1, 5, 0 and
	 * 0. FromXML keeps these values when the element has no matching child.
	 */
	protected Integer viewAuthLevel = new java.lang.Integer(1);
  protected boolean viewAuthLevel_isDirty = false;
	protected Integer viewDetailLevel = new java.lang.Integer(5);
  protected boolean viewDetailLevel_isDirty = false;
	protected String subcategory = null;
  protected boolean subcategory_isDirty = false;
	protected Integer eventCode = new java.lang.Integer(0);
  protected boolean eventCode_isDirty = false;
	protected Integer eventStatusCode = new java.lang.Integer(0);
  protected boolean eventStatusCode_isDirty = false;
	protected String eventStatusMsg = null;
  protected boolean eventStatusMsg_isDirty = false;
	protected String cmd = null;
  protected boolean cmd_isDirty = false;
	protected String requestMsg = null;
  protected boolean requestMsg_isDirty = false;
	protected String responseMsg = null;
  protected boolean responseMsg_isDirty = false;

	// Throws a WdoBaseException with a textual message for the first
	// required attribute that is not defined.
	public void checkState() throws WdoBaseException {
	  // subcategory, eventStatusMsg, requestMsg and responseMsg are not checked here. They are the
	  // optional attributes that both toXML methods write as empty text when undefined; every
	  // other attribute is written without that fallback.
	  if (!auditTrailIdIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: auditTrailId");
	  }
	  if (!eventDateIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: eventDate");
	  }
	  if (!eventTsIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: eventTs");
	  }
	  if (!userNameIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: userName");
	  }
	  if (!domainNameIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: domainName");
	  }
	  if (!productNameIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: productName");
	  }
	  if (!machineNameIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: machineName");
	  }
	  if (!sourceIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: source");
	  }
	  if (!categoryIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: category");
	  }
	  if (!severityIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: severity");
	  }
	  if (!viewAuthLevelIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: viewAuthLevel");
	  }
	  if (!viewDetailLevelIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: viewDetailLevel");
	  }
	  if (!eventCodeIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: eventCode");
	  }
	  if (!eventStatusCodeIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: eventStatusCode");
	  }
	  if (!cmdIsDefined()) {
	     WdoBaseException.ThrowProxyWdoException(2,
	      "Undefined attribute: cmd");
	  }
	}

	/**
	 * Only the dirty flags are cleared; the values stay as they are. An attribute added later with
	 * an _isDirty flag has to be reset here too.
	 */
	public void cleanState() {
		eventDate_isDirty = false;
		eventTs_isDirty = false;
		userName_isDirty = false;
		domainName_isDirty = false;
		productName_isDirty = false;
		machineName_isDirty = false;
		source_isDirty = false;
		category_isDirty = false;
		severity_isDirty = false;
		viewAuthLevel_isDirty = false;
		viewDetailLevel_isDirty = false;
		subcategory_isDirty = false;
		eventCode_isDirty = false;
		eventStatusCode_isDirty = false;
		eventStatusMsg_isDirty = false;
		cmd_isDirty = false;
		requestMsg_isDirty = false;
		responseMsg_isDirty = false;
	}



	/**
	 * A shallow clone of this object.
	 *
	 * @return the clone, or null if cloning fails.
	 */
	public Object clone() {
		AuditTrail cloned = null;
		try {
			// Object.clone copies field references, so the clone and the original share the same
			// mutable Timestamp in eventDate, and a change made through one shows in the other.
			// The dirty flags are copied with their current values.
			cloned = (AuditTrail) super.clone();
		} catch (Exception e) {
			// The class implements Cloneable, so this path is not expected, but callers still have
			// to handle a null result.
			cloned = null;
		}
		return cloned;
	}

	// ~ Methods --------------------------------------------- AuditTrail, XML
	// -------------------------------------------------------------------
	/**
	 * @param domObj
	 *            object pointing to the root XML element
	 * @param isStrict
	 *            Flag for strict mode deserialization.
	 * @exception WdoBaseException
	 *                If the element is not an AuditTrail element or an
	 *                attribute cannot be read.
	 * @return An object instantiated from the DOM hierarchy.
	 */
	public static Object FromXML(Element domObj, boolean isStrict)
	    throws WdoBaseException {
		// The tag must be exactly AuditTrail. Output written by toXML with elementTag "..." has no
		// such wrapper, so it cannot be passed here as it is. A name attribute on the element is
		// not read.
		if (!domObj.getTagName().equals("AuditTrail")) {
			WdoBaseException.ThrowProxyWdoException(10,
			    "Attempt to instantiate eXoDy class AuditTrail from mismatched "
			        + "DOM tree element " + domObj.getTagName());
		}
		// Attributes missing from the DOM keep the constructor defaults. No checkState call
		// follows, so the returned object may lack required attributes until a caller checks it.
		AuditTrail me = new AuditTrail();
		// Values are assigned straight to the fields, so every _isDirty flag on the new object
		// stays false.
		me.setAttrsFromXML(domObj, isStrict);
		return me;
	}

	/**
	 * Creates a map of (elementName, Element) tuples (if there is at least one
	 * child with that tag), then iterates over the attributes and sets the
	 * attribype value.
	 */
	void setAttrsFromXML(Element domObj, boolean isStrict)
	    throws WdoBaseException {
		// Children are looked up by tag name, so their order in the input does not matter. What
		// isStrict changes is up to MakeElementMap.
		HashMap elemMap = WdoXmlUtil.MakeElementMap(domObj, isStrict);
		Element thisElem = null;
		
		thisElem = (Element) elemMap.get("auditTrailId");
		if (thisElem != null) {
			// new Long throws NumberFormatException on empty or non-numeric text. That exception
			// is unchecked and is not turned into a WdoBaseException.
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "long");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.auditTrailId = new Long(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("eventDate");
		if (thisElem != null) {
			// Timestamp.valueOf accepts only the form yyyy-[m]m-[d]d hh:mm:ss[.f...] and throws
			// IllegalArgumentException otherwise. Both toXML methods write eventDate with
			// Timestamp.toString, which produces that form, so a written value reads back
			// unchanged.
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "Timestamp");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.eventDate = Timestamp.valueOf(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("eventTs");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "long");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.eventTs = new Long(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("userName");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			// The limits passed to CheckDimensionAttr (50, 5, 500, 150 and 4000) match the
			// dimension attributes that both toXML methods write. Keep all three places in step
			// when a limit changes.
			WdoXmlUtil.CheckDimensionAttr(thisElem, 50);
			// no card. max/min check for primitive attributes
			this.userName = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("domainName");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 50);
			// no card. max/min check for primitive attributes
			this.domainName = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("productName");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 50);
			// no card. max/min check for primitive attributes
			this.productName = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("machineName");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 50);
			// no card. max/min check for primitive attributes
			this.machineName = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("source");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 5);
			// no card. max/min check for primitive attributes
			this.source = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("category");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 5);
			// no card. max/min check for primitive attributes
			this.category = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("severity");
		if (thisElem != null) {
			// new Integer throws NumberFormatException on empty or non-numeric text, and also on
			// numbers outside the int range. The same applies to every int attribute below.
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "int");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.severity = new Integer(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("viewAuthLevel");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "int");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.viewAuthLevel = new Integer(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("viewDetailLevel");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "int");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.viewDetailLevel = new Integer(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("subcategory");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 50);
			// no card. max/min check for primitive attributes
			this.subcategory = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("eventCode");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "int");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.eventCode = new Integer(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("eventStatusCode");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "int");
			// no dimension check for primitive attributes
			// no card. max/min check for primitive attributes
			this.eventStatusCode = new Integer(WdoXmlUtil.GetElementString(thisElem));
		}
		
		thisElem = (Element) elemMap.get("eventStatusMsg");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 500);
			// no card. max/min check for primitive attributes
			this.eventStatusMsg = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("cmd");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 150);
			// no card. max/min check for primitive attributes
			this.cmd = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("requestMsg");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 4000);
			// no card. max/min check for primitive attributes
			this.requestMsg = WdoXmlUtil.GetElementString(thisElem);
		}
		
		thisElem = (Element) elemMap.get("responseMsg");
		if (thisElem != null) {
			WdoXmlUtil.CheckDatatypeAttr(thisElem, "String");
			WdoXmlUtil.CheckDimensionAttr(thisElem, 4000);
			// no card. max/min check for primitive attributes
			this.responseMsg = WdoXmlUtil.GetElementString(thisElem);
		}
	}

	/**
	 * Streams the class's attributes as a sequence of SAX events. Unless
	 * elementTag is "...", the attributes are wrapped in an AuditTrail element,
	 * which carries a name attribute when elementTag is not empty.
	 *
	 * @param contentHandler
	 *            the object that receives the SAX event stream corresponding to
	 *            this object's contents
	 * @param nameSpaceUri Namespace URI to be used by SAX; null means "".
	 * @param levels
	 *            Number of levels to retrieve; nothing is written if not
	 *            positive.
	 * @param elementTag
	 *            name attribute of the root element; null means "".
	 * @exception SAXException
	 *                An exception specialized to SAX exceptions.
	 * @exception WdoBaseException
	 *                If an attribute cannot be read.
	 */
	 public void toXML(
			ContentHandler contentHandler, String nameSpaceUri, int levels, String elementTag)
		throws WdoBaseException, SAXException {
		
		// When levels is not positive nothing is emitted at all, not even the wrapper element.
		if (levels <= 0) {
			return;
		}
		// tagName is reused below as the text buffer for each child. Its initial "" is also the
		// value a null elementTag becomes.
		String tagName = "";
		if (elementTag == null) {
			elementTag = tagName;
		} 
		if (nameSpaceUri == null) {
			nameSpaceUri = "";
		}
		
		AttributesImpl attrs = new AttributesImpl();

		// "..." suppresses the wrapper, so the children are emitted with no enclosing element. The
		// end tag below tests the same value, which keeps the start and end events paired.
		if (!elementTag.equals("...")) {
			if (!elementTag.equals("")) {
				attrs.addAttribute(nameSpaceUri, "name", "name", "CDATA", elementTag);
			}
			contentHandler.startElement(nameSpaceUri, "AuditTrail", "AuditTrail", attrs);
		}
		// Clearing here keeps the wrapper's name attribute off auditTrailId. Each later child
		// clears the shared list for the same reason.
		attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "long");
			attrs.addAttribute(nameSpaceUri, "unique", "unique", "CDATA", "yes");
			contentHandler.startElement(nameSpaceUri, "auditTrailId", "auditTrailId", attrs);
			tagName = String.valueOf(getAuditTrailId());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "auditTrailId", "auditTrailId");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "Timestamp");
			// No need to check precision, sql.Timestamp type has no precision.
			contentHandler.startElement(nameSpaceUri, "eventDate", "eventDate", attrs);
			// eventDate, cmd and the other required String attributes are read without a
			// defined-check. If a getter returns null, toString or toCharArray throws
			// NullPointerException, so run checkState first.
			tagName = getEventDate().toString();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "eventDate", "eventDate");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "long");
			contentHandler.startElement(nameSpaceUri, "eventTs", "eventTs", attrs);
			tagName = String.valueOf(getEventTs());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "eventTs", "eventTs");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "50");
			contentHandler.startElement(nameSpaceUri, "userName", "userName", attrs);
			tagName = getUserName();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "userName", "userName");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "50");
			contentHandler.startElement(nameSpaceUri, "domainName", "domainName", attrs);
			tagName = getDomainName();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "domainName", "domainName");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "50");
			contentHandler.startElement(nameSpaceUri, "productName", "productName", attrs);
			tagName = getProductName();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "productName", "productName");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "50");
			contentHandler.startElement(nameSpaceUri, "machineName", "machineName", attrs);
			tagName = getMachineName();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "machineName", "machineName");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "5");
			contentHandler.startElement(nameSpaceUri, "source", "source", attrs);
			tagName = getSource();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "source", "source");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "5");
			contentHandler.startElement(nameSpaceUri, "category", "category", attrs);
			tagName = getCategory();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "category", "category");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "int");
			contentHandler.startElement(nameSpaceUri, "severity", "severity", attrs);
			tagName = String.valueOf(getSeverity());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "severity", "severity");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "int");
			contentHandler.startElement(nameSpaceUri, "viewAuthLevel", "viewAuthLevel", attrs);
			tagName = String.valueOf(getViewAuthLevel());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "viewAuthLevel", "viewAuthLevel");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "int");
			contentHandler.startElement(nameSpaceUri, "viewDetailLevel", "viewDetailLevel", attrs);
			tagName = String.valueOf(getViewDetailLevel());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "viewDetailLevel", "viewDetailLevel");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "50");
			contentHandler.startElement(nameSpaceUri, "subcategory", "subcategory", attrs);
			// Only this attribute, eventStatusMsg, requestMsg and responseMsg fall back to an
			// empty element when undefined.
			tagName = subcategoryIsDefined() ? getSubcategory() : "";
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "subcategory", "subcategory");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "int");
			contentHandler.startElement(nameSpaceUri, "eventCode", "eventCode", attrs);
			tagName = String.valueOf(getEventCode());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "eventCode", "eventCode");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "int");
			contentHandler.startElement(nameSpaceUri, "eventStatusCode", "eventStatusCode", attrs);
			tagName = String.valueOf(getEventStatusCode());
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "eventStatusCode", "eventStatusCode");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "500");
			contentHandler.startElement(nameSpaceUri, "eventStatusMsg", "eventStatusMsg", attrs);
			tagName = eventStatusMsgIsDefined() ? getEventStatusMsg() : "";
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "eventStatusMsg", "eventStatusMsg");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "150");
			contentHandler.startElement(nameSpaceUri, "cmd", "cmd", attrs);
			tagName = getCmd();
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "cmd", "cmd");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "4000");
			contentHandler.startElement(nameSpaceUri, "requestMsg", "requestMsg", attrs);
			tagName = requestMsgIsDefined() ? getRequestMsg() : "";
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "requestMsg", "requestMsg");
			attrs.clear();
			attrs.addAttribute(nameSpaceUri, "datatype", "datatype", "CDATA", "String");
			attrs.addAttribute(nameSpaceUri, "dimension", "dimension", "CDATA", "4000");
			contentHandler.startElement(nameSpaceUri, "responseMsg", "responseMsg", attrs);
			tagName = responseMsgIsDefined() ? getResponseMsg() : "";
			contentHandler.characters(tagName.toCharArray(), 0, tagName.length());
			contentHandler.endElement(nameSpaceUri, "responseMsg", "responseMsg");
	
			if (!elementTag.equals("...")) {
				contentHandler.endElement(nameSpaceUri, "AuditTrail", "AuditTrail");
			}
	}
	
	
	
	/**
	 * Writes the class's attributes as a sequence of XML elements, each on its
	 * own line and indented by the given prefix plus two spaces.
	 *
	 * @param levels
	 *            Number of levels to retrieve; "" is returned if not positive.
	 * @param indent
	 *            the indentation to be applied.
	 * @param wrapTag
	 *            if true, the attributes are wrapped in an AuditTrail element.
	 * @param tag
	 *            name attribute of the root element, omitted if null or empty.
	 * @exception WdoBaseException
	 *                If an attribute cannot be read.
	 *
	 * @return A string with the equivalent XML representation of the object.
	 * @see com.vs.ils.ilsdb.AuditTrail#toXML(ContentHandler, String, int, String)
	 */
	public String toXML(int levels, String indent, boolean wrapTag, String tag)
			throws WdoBaseException {
		// levels only gates output here. AuditTrail has no nested objects, so every positive value
		// gives the same text.
		if (levels <= 0) {
			return "";
		}
	
		if (tag == null) {
			tag = "";
		}
	
		// The children, their order and their datatype and dimension attributes match the SAX
		// toXML, and any change has to be made in both. With wrapTag the result starts with a
		// newline and the opening tag; without it, it starts with the newline before the first
		// child. For example, indent "  " puts <AuditTrail> at two spaces and each child at four.
		String res = (wrapTag ? ("\n" + indent + "<AuditTrail"
				+ (tag.equals("") ? "" : (" name=\"" + tag + "\"")) + ">") : "")
				+ "\n"
				+ indent
				+ "  "
				+ "<auditTrailId datatype=\"long\" unique=\"yes\">"
				+ String.valueOf(getAuditTrailId())
				+ "</auditTrailId>"
		
				+ "\n"
				+ indent
				+ "  "
				+ "<eventDate datatype=\"Timestamp\">"
				+ getEventDate().toString()
				+ "</eventDate>"
			
				+ "\n"
				+ indent
				+ "  "
				+ "<eventTs datatype=\"long\">"
				+ String.valueOf(getEventTs())
				+ "</eventTs>"
			
				+ "\n"
				+ indent
				+ "  "
				+ "<userName datatype=\"String\" dimension=\"50\">"
				+ getUserName()
				+ "</userName>"
			
				+ "\n"
				+ indent
				+ "  "
				+ "<domainName datatype=\"String\" dimension=\"50\">"
				+ getDomainName()
				+ "</domainName>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<productName datatype=\"String\" dimension=\"50\">"
				+ getProductName()
				+ "</productName>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<machineName datatype=\"String\" dimension=\"50\">"
				+ getMachineName()
				+ "</machineName>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<source datatype=\"String\" dimension=\"5\">"
				+ getSource()
				+ "</source>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<category datatype=\"String\" dimension=\"5\">"
				+ getCategory()
				+ "</category>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<severity datatype=\"int\">"
				+ String.valueOf(getSeverity())
				+ "</severity>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<viewAuthLevel datatype=\"int\">"
				+ String.valueOf(getViewAuthLevel())
				+ "</viewAuthLevel>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<viewDetailLevel datatype=\"int\">"
				+ String.valueOf(getViewDetailLevel())
				+ "</viewDetailLevel>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<subcategory datatype=\"String\" dimension=\"50\">"
				+ (subcategoryIsDefined() ? getSubcategory() : "")
				+ "</subcategory>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<eventCode datatype=\"int\">"
				+ String.valueOf(getEventCode())
				+ "</eventCode>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<eventStatusCode datatype=\"int\">"
				+ String.valueOf(getEventStatusCode())
				+ "</eventStatusCode>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<eventStatusMsg datatype=\"String\" dimension=\"500\">"
				+ (eventStatusMsgIsDefined() ? getEventStatusMsg() : "")
				+ "</eventStatusMsg>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<cmd datatype=\"String\" dimension=\"150\">"
				+ getCmd()
				+ "</cmd>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<requestMsg datatype=\"String\" dimension=\"4000\">"
				+ (requestMsgIsDefined() ? getRequestMsg() : "")
				+ "</requestMsg>"
				
				+ "\n"
				+ indent
				+ "  "
				+ "<responseMsg datatype=\"String\" dimension=\"4000\">"
				+ (responseMsgIsDefined() ? getResponseMsg() : "")
				+ "</responseMsg>";
				
		// The closing tag goes on its own line at the same indent as the opening tag.
		res += (wrapTag ? ("\n" + indent + "</AuditTrail>") : "");
	
		return res;
	}

	/**
	 * @return AuditTrail as XML.
	 */
	public String toXML() throws WdoBaseException {
		// The chain toXML() to toXML(1) to toXML(1, "") ends in toXML(1, "", true, null). That
		// means one level, no indent, a wrapper element and no name attribute.
		return toXML(1);
	}

	/**
	 * @param levels
	 *            Levels to drill to.
	 * @return XML for this AuditTrail.
	 */
	public String toXML(int levels) throws WdoBaseException {
		return toXML(levels, "");
	}

	/**
	 * @param levels
	 *            Levels to drill to.
	 * @param indent
	 *            Indentation to use.
	 * @return XML for this AuditTrail.
	 */
	public String toXML(int levels, String indent) throws WdoBaseException {
		return toXML(levels, indent, true, null);
	}
}

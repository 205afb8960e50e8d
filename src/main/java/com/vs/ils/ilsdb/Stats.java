/*
 * Holds a dozen licence-usage statistics: eleven Long counts and limits plus one expiration
 * Timestamp. Each one can be undefined (null) and has its own dirty flag, which only its setter
 * raises. FromXML builds an instance from a DOM element named Stats, filling in whatever child
 * elements are present over the defaults. The two toXML forms write every value back out, either
 * as SAX2 events or as an indented string. The three reset methods and checkState work across all
 * the attributes together, which is why the fields, the getters and the serialisers have to stay
 * in step when an attribute is added.
 */
package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoXmlUtil;

import java.sql.Timestamp;
import java.util.HashMap;

import org.w3c.dom.Element;
import org.xml.sax.ContentHandler;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * A fresh instance has every Long attribute defined, some at -1 and the rest at 0, and
 * expirationDate undefined; all dirty flags start false. Cloning is supported through clone below.
 */
public class Stats implements Cloneable {

	/**
	 * Simple attributes...
	 */
	protected Long weightedUserLimit = new Long(-1);
	/**
	 * Each _isDirty flag is set to true only by its setter. clearState, clearStatePartial and
	 * cleanState set it back to false. The Undefine methods and setAttrsFromXML leave it
	 * unchanged, so the flag records calls to the setter rather than the actual state of the
	 * value.
	 */
	protected boolean weightedUserLimit_isDirty = false;

	/**
	 * The count attributes start at 0. Only weightedUserLimit, usesRemaining, daysToExpiration and
	 * quotaLimit start at -1, and clearState restores these same starting values.
	 */
	protected Long weightedInUseUserCount = new Long(0);
	protected boolean weightedInUseUserCount_isDirty = false;

	protected Long availableUserCount = new Long(0);
	protected boolean availableUserCount_isDirty = false;

	protected Long enabledNamedUserCount = new Long(0);
	protected boolean enabledNamedUserCount_isDirty = false;

	protected Long namedUserCount = new Long(0);
	protected boolean namedUserCount_isDirty = false;

	protected Long weightedCheckoutUserCount = new Long(0);
	protected boolean weightedCheckoutUserCount_isDirty = false;

	protected Long actualCheckoutUserCount = new Long(0);
	protected boolean actualCheckoutUserCount_isDirty = false;

	protected Long weightedUsesToDate = new Long(0);
	protected boolean weightedUsesToDate_isDirty = false;

	protected Long usesRemaining = new Long(-1);
	protected boolean usesRemaining_isDirty = false;

	protected Long daysToExpiration = new Long(-1);
	protected boolean daysToExpiration_isDirty = false;

	protected Long quotaLimit = new Long(-1);
	protected boolean quotaLimit_isDirty = false;

	/**
	 * expirationDate is the only attribute that starts undefined. On a new instance
	 * expirationDateIsDefined returns false and getExpirationDate rejects the call until a value
	 * is set or read from XML.
	 */
	protected Timestamp expirationDate = null;
	protected boolean expirationDate_isDirty = false;

	/**
	 * Simple attributes access methods...
	 * Get & Set accessors for attribute: weightedUserLimit 
	 */
	public long getWeightedUserLimit()
		throws WdoBaseException
	{
		// A null field means the attribute was undefined with weightedUserLimitUndefine. The null
		// check hands error code 10 and a message naming the attribute to
		// WdoBaseException.ThrowProxyWdoException before the value is unboxed. Every getter below
		// follows this same pattern.
		if(weightedUserLimit == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'weightedUserLimit' of class 'Stats'");
				}

		return weightedUserLimit.longValue();
	} /* getWeightedUserLimit() */

	public void setWeightedUserLimit(long newVal)
		throws WdoBaseException
	{
		// The setter always defines the attribute and marks it dirty, even when the value does not
		// change. For example, setWeightedUserLimit(-1) on a fresh instance keeps the value at -1
		// but makes weightedUserLimitIsDirty return true.
		this.weightedUserLimit = new Long(newVal);
		weightedUserLimit_isDirty = true;
	} /* setWeightedUserLimit(long) */

	public boolean weightedUserLimitIsDefined()
		throws WdoBaseException
	{
		// Defined only means non-null, so the starting value of -1 counts as defined.
		return weightedUserLimit == null ? false:true;
	} /* weightedUserLimitIsDefined() */

	public void weightedUserLimitUndefine()
		throws WdoBaseException
	{
		// Undefining leaves the dirty flag as it was. From then on, the getter, checkState and
		// both toXML forms all fail at this attribute until a setter, clearState or XML input
		// assigns a value again.
		weightedUserLimit = null;
	} /* weightedUserLimitUndefine() */

	public boolean weightedUserLimitIsDirty() {
		return(weightedUserLimit_isDirty);
	}

	/**
	 * Get & Set accessors for attribute: weightedInUseUserCount 
	 */
	public long getWeightedInUseUserCount()
		throws WdoBaseException
	{
		if(weightedInUseUserCount == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'weightedInUseUserCount' of class 'Stats'");
				}

		return weightedInUseUserCount.longValue();
	} /* getWeightedInUseUserCount() */

	public void setWeightedInUseUserCount(long newVal)
		throws WdoBaseException
	{
		// As with weightedUserLimit, the field gets a new Long and the flag goes up together, so a
		// value that is defined and dirty always came through this setter.
		this.weightedInUseUserCount = new Long(newVal);
		weightedInUseUserCount_isDirty = true;
	} /* setWeightedInUseUserCount(long) */

	public boolean weightedInUseUserCountIsDefined()
		throws WdoBaseException
	{
		return weightedInUseUserCount == null ? false:true;
	} /* weightedInUseUserCountIsDefined() */

	public void weightedInUseUserCountUndefine()
		throws WdoBaseException
	{
		weightedInUseUserCount = null;
	} /* weightedInUseUserCountUndefine() */

	public boolean weightedInUseUserCountIsDirty() {
		return(weightedInUseUserCount_isDirty);
	}

	/**
	 * Get & Set accessors for attribute: availableUserCount 
	 */
	public long getAvailableUserCount()
		throws WdoBaseException
	{
		if(availableUserCount == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'availableUserCount' of class 'Stats'");
				}

		return availableUserCount.longValue();
	} /* getAvailableUserCount() */

	public void setAvailableUserCount(long newVal)
		throws WdoBaseException
	{
		// availableUserCount is stored as given. Nothing checks it against the other counts, so
		// any long value, negative values included, is accepted.
		this.availableUserCount = new Long(newVal);
		availableUserCount_isDirty = true;
	} /* setAvailableUserCount(long) */

	public boolean availableUserCountIsDefined()
		throws WdoBaseException
	{
		return availableUserCount == null ? false:true;
	} /* availableUserCountIsDefined() */

	public void availableUserCountUndefine()
		throws WdoBaseException
	{
		availableUserCount = null;
	} /* availableUserCountUndefine() */

	public boolean availableUserCountIsDirty() {
		return(availableUserCount_isDirty);
	}

	/**
	 * Get & Set accessors for attribute: enabledNamedUserCount 
	 */
	public long getEnabledNamedUserCount()
		throws WdoBaseException
	{
		if(enabledNamedUserCount == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'enabledNamedUserCount' of class 'Stats'");
				}

		return enabledNamedUserCount.longValue();
	} /* getEnabledNamedUserCount() */

	public void setEnabledNamedUserCount(long newVal)
		throws WdoBaseException
	{
		this.enabledNamedUserCount = new Long(newVal);
		enabledNamedUserCount_isDirty = true;
	} /* setEnabledNamedUserCount(long) */

	public boolean enabledNamedUserCountIsDefined()
		throws WdoBaseException
	{
		return enabledNamedUserCount == null ? false:true;
	} /* enabledNamedUserCountIsDefined() */

	public void enabledNamedUserCountUndefine()
		throws WdoBaseException
	{
		enabledNamedUserCount = null;
	} /* enabledNamedUserCountUndefine() */

	public boolean enabledNamedUserCountIsDirty() {
		return(enabledNamedUserCount_isDirty);
	}

	/**
	 * Get & Set accessors for attribute: namedUserCount 
	 */
	public long getNamedUserCount()
		throws WdoBaseException
	{
		if(namedUserCount == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'namedUserCount' of class 'Stats'");
				}

		return namedUserCount.longValue();
	} /* getNamedUserCount() */

	public void setNamedUserCount(long newVal)
		throws WdoBaseException
	{
		this.namedUserCount = new Long(newVal);
		namedUserCount_isDirty = true;
	} /* setNamedUserCount(long) */

	public boolean namedUserCountIsDefined()
		throws WdoBaseException
	{
		return namedUserCount == null ? false:true;
	} /* namedUserCountIsDefined() */

	public void namedUserCountUndefine()
		throws WdoBaseException
	{
		namedUserCount = null;
	} /* namedUserCountUndefine() */

	public boolean namedUserCountIsDirty() {
		return(namedUserCount_isDirty);
	}

	/**
	 * Get & Set accessors for attribute: weightedCheckoutUserCount 
	 */
	public long getWeightedCheckoutUserCount()
		throws WdoBaseException
	{
		if(weightedCheckoutUserCount == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'weightedCheckoutUserCount' of class 'Stats'");
				}

		return weightedCheckoutUserCount.longValue();
	} /* getWeightedCheckoutUserCount() */

	public void setWeightedCheckoutUserCount(long newVal)
		throws WdoBaseException
	{
		this.weightedCheckoutUserCount = new Long(newVal);
		weightedCheckoutUserCount_isDirty = true;
	} /* setWeightedCheckoutUserCount(long) */

	public boolean weightedCheckoutUserCountIsDefined()
		throws WdoBaseException
	{
		return weightedCheckoutUserCount == null ? false:true;
	} /* weightedCheckoutUserCountIsDefined() */

	public void weightedCheckoutUserCountUndefine()
		throws WdoBaseException
	{
		weightedCheckoutUserCount = null;
	} /* weightedCheckoutUserCountUndefine() */

	public boolean weightedCheckoutUserCountIsDirty() {
		return(weightedCheckoutUserCount_isDirty);
	}

	/**
	 * Get & Set accessors for attribute: actualCheckoutUserCount 
	 */
	public long getActualCheckoutUserCount()
		throws WdoBaseException
	{
		if(actualCheckoutUserCount == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'actualCheckoutUserCount' of class 'Stats'");
				}

		return actualCheckoutUserCount.longValue();
	} /* getActualCheckoutUserCount() */

	public void setActualCheckoutUserCount(long newVal)
		throws WdoBaseException
	{
		this.actualCheckoutUserCount = new Long(newVal);
		actualCheckoutUserCount_isDirty = true;
	} /* setActualCheckoutUserCount(long) */

	public boolean actualCheckoutUserCountIsDefined()
		throws WdoBaseException
	{
		return actualCheckoutUserCount == null ? false:true;
	} /* actualCheckoutUserCountIsDefined() */

	public void actualCheckoutUserCountUndefine()
		throws WdoBaseException
	{
		actualCheckoutUserCount = null;
	} /* actualCheckoutUserCountUndefine() */

	public boolean actualCheckoutUserCountIsDirty() {
		return(actualCheckoutUserCount_isDirty);
	}

	/**
	 * Get & Set accessors for attribute: weightedUsesToDate 
	 */
	public long getWeightedUsesToDate()
		throws WdoBaseException
	{
		if(weightedUsesToDate == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'weightedUsesToDate' of class 'Stats'");
				}

		return weightedUsesToDate.longValue();
	} /* getWeightedUsesToDate() */

	public void setWeightedUsesToDate(long newVal)
		throws WdoBaseException
	{
		this.weightedUsesToDate = new Long(newVal);
		weightedUsesToDate_isDirty = true;
	} /* setWeightedUsesToDate(long) */

	public boolean weightedUsesToDateIsDefined()
		throws WdoBaseException
	{
		return weightedUsesToDate == null ? false:true;
	} /* weightedUsesToDateIsDefined() */

	public void weightedUsesToDateUndefine()
		throws WdoBaseException
	{
		weightedUsesToDate = null;
	} /* weightedUsesToDateUndefine() */

	public boolean weightedUsesToDateIsDirty() {
		return(weightedUsesToDate_isDirty);
	}

	/**
	 * Get & Set accessors for attribute: usesRemaining 
	 */
	public long getUsesRemaining()
		throws WdoBaseException
	{
		if(usesRemaining == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'usesRemaining' of class 'Stats'");
				}

		// The default of -1 comes back here like any other value; no value is special to this
		// class.
		return usesRemaining.longValue();
	} /* getUsesRemaining() */

	public void setUsesRemaining(long newVal)
		throws WdoBaseException
	{
		this.usesRemaining = new Long(newVal);
		usesRemaining_isDirty = true;
	} /* setUsesRemaining(long) */

	public boolean usesRemainingIsDefined()
		throws WdoBaseException
	{
		return usesRemaining == null ? false:true;
	} /* usesRemainingIsDefined() */

	public void usesRemainingUndefine()
		throws WdoBaseException
	{
		usesRemaining = null;
	} /* usesRemainingUndefine() */

	public boolean usesRemainingIsDirty() {
		return(usesRemaining_isDirty);
	}

	/**
	 * Get & Set accessors for attribute: daysToExpiration 
	 */
	public long getDaysToExpiration()
		throws WdoBaseException
	{
		if(daysToExpiration == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'daysToExpiration' of class 'Stats'");
				}

		return daysToExpiration.longValue();
	} /* getDaysToExpiration() */

	public void setDaysToExpiration(long newVal)
		throws WdoBaseException
	{
		this.daysToExpiration = new Long(newVal);
		daysToExpiration_isDirty = true;
	} /* setDaysToExpiration(long) */

	public boolean daysToExpirationIsDefined()
		throws WdoBaseException
	{
		return daysToExpiration == null ? false:true;
	} /* daysToExpirationIsDefined() */

	public void daysToExpirationUndefine()
		throws WdoBaseException
	{
		daysToExpiration = null;
	} /* daysToExpirationUndefine() */

	public boolean daysToExpirationIsDirty() {
		return(daysToExpiration_isDirty);
	}

	/**
	 * Get & Set accessors for attribute: quotaLimit 
	 */
	public long getQuotaLimit()
		throws WdoBaseException
	{
		if(quotaLimit == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'quotaLimit' of class 'Stats'");
				}

		return quotaLimit.longValue();
	} /* getQuotaLimit() */

	public void setQuotaLimit(long newVal)
		throws WdoBaseException
	{
		this.quotaLimit = new Long(newVal);
		quotaLimit_isDirty = true;
	} /* setQuotaLimit(long) */

	public boolean quotaLimitIsDefined()
		throws WdoBaseException
	{
		return quotaLimit == null ? false:true;
	} /* quotaLimitIsDefined() */

	public void quotaLimitUndefine()
		throws WdoBaseException
	{
		quotaLimit = null;
	} /* quotaLimitUndefine() */

	public boolean quotaLimitIsDirty() {
		return(quotaLimit_isDirty);
	}

	/**
	 * Get & Set accessors for attribute: expirationDate 
	 */
	public Timestamp getExpirationDate()
		throws WdoBaseException
	{
		if(expirationDate == null) {
			WdoBaseException.ThrowProxyWdoException(
				10, "Attempt to access undefined attribute 'expirationDate' of class 'Stats'");
				}

		// The stored Timestamp object itself is returned, and Timestamp is mutable. A caller that
		// changes the returned object changes this instance without raising
		// expirationDate_isDirty.
		return expirationDate;
	} /* getExpirationDate() */

	public void setExpirationDate(Timestamp newVal)
		throws WdoBaseException
	{
		// null is accepted here. setExpirationDate(null) marks the attribute dirty but leaves it
		// undefined, so expirationDateIsDefined returns false afterwards.
		this.expirationDate = newVal;
		expirationDate_isDirty = true;
	} /* setExpirationDate(Timestamp) */

	public boolean expirationDateIsDefined()
		throws WdoBaseException
	{
		return expirationDate == null ? false:true;
	} /* expirationDateIsDefined() */

	public void expirationDateUndefine()
		throws WdoBaseException
	{
		expirationDate = null;
	} /* expirationDateUndefine() */

	public boolean expirationDateIsDirty() {
		return(expirationDate_isDirty);
	}

	/**
	 * clear state:
	 * 		set dirty flags to false,
	 * 		set all attributes to default values.
	 */
	public void clearState()
	{
		// Resets every attribute to its starting value and clears every dirty flag. This also
		// defines again any attribute that an Undefine call had made null. After this call the
		// instance matches a newly constructed one.
		weightedUserLimit_isDirty = false;
		weightedUserLimit = new Long(-1);

		weightedInUseUserCount_isDirty = false;
		weightedInUseUserCount = new Long(0);

		availableUserCount_isDirty = false;
		availableUserCount = new Long(0);

		enabledNamedUserCount_isDirty = false;
		enabledNamedUserCount = new Long(0);

		namedUserCount_isDirty = false;
		namedUserCount = new Long(0);

		weightedCheckoutUserCount_isDirty = false;
		weightedCheckoutUserCount = new Long(0);

		actualCheckoutUserCount_isDirty = false;
		actualCheckoutUserCount = new Long(0);

		weightedUsesToDate_isDirty = false;
		weightedUsesToDate = new Long(0);

		usesRemaining_isDirty = false;
		usesRemaining = new Long(-1);

		daysToExpiration_isDirty = false;
		daysToExpiration = new Long(-1);

		quotaLimit_isDirty = false;
		quotaLimit = new Long(-1);

		expirationDate_isDirty = false;
		// expirationDate goes back to null, which is undefined, just as on construction.
		expirationDate = null;
	}

	/** clear state partial:
	 * 		set dirty flags to false,
	 * 		set attribute values to default values.
	 */
	public void clearStatePartial()
	{
		// Performs, field by field, the same resets to the same values as clearState, so a caller
		// gets identical state from either method.
		weightedUserLimit_isDirty = false;
		weightedUserLimit = new Long(-1);

		weightedInUseUserCount_isDirty = false;
		weightedInUseUserCount = new Long(0);

		availableUserCount_isDirty = false;
		availableUserCount = new Long(0);

		enabledNamedUserCount_isDirty = false;
		enabledNamedUserCount = new Long(0);

		namedUserCount_isDirty = false;
		namedUserCount = new Long(0);

		weightedCheckoutUserCount_isDirty = false;
		weightedCheckoutUserCount = new Long(0);

		actualCheckoutUserCount_isDirty = false;
		actualCheckoutUserCount = new Long(0);

		weightedUsesToDate_isDirty = false;
		weightedUsesToDate = new Long(0);

		usesRemaining_isDirty = false;
		usesRemaining = new Long(-1);

		daysToExpiration_isDirty = false;
		daysToExpiration = new Long(-1);

		quotaLimit_isDirty = false;
		quotaLimit = new Long(-1);

		expirationDate_isDirty = false;
		expirationDate = null;
	}


	/**
	 * check state:
	 *	throw exception if any non-defined attributes are found.
	 */
	public void checkState()
		throws WdoBaseException
	{
		// Checks only the eleven Long attributes, in declaration order. The first undefined one is
		// reported with code 2. If both namedUserCount and quotaLimit were undefined, the message
		// names namedUserCount because it is checked first. expirationDate is not checked, so a
		// null expirationDate passes.
		if(!weightedUserLimitIsDefined()) {
			WdoBaseException.ThrowProxyWdoException(
				2,
				"Undefined attribute: "+"weightedUserLimit");
		}
		if(!weightedInUseUserCountIsDefined()) {
			WdoBaseException.ThrowProxyWdoException(
				2,
				"Undefined attribute: "+"weightedInUseUserCount");
		}
		if(!availableUserCountIsDefined()) {
			WdoBaseException.ThrowProxyWdoException(
				2,
				"Undefined attribute: "+"availableUserCount");
		}
		if(!enabledNamedUserCountIsDefined()) {
			WdoBaseException.ThrowProxyWdoException(
				2,
				"Undefined attribute: "+"enabledNamedUserCount");
		}
		if(!namedUserCountIsDefined()) {
			WdoBaseException.ThrowProxyWdoException(
				2,
				"Undefined attribute: "+"namedUserCount");
		}
		if(!weightedCheckoutUserCountIsDefined()) {
			WdoBaseException.ThrowProxyWdoException(
				2,
				"Undefined attribute: "+"weightedCheckoutUserCount");
		}
		if(!actualCheckoutUserCountIsDefined()) {
			WdoBaseException.ThrowProxyWdoException(
				2,
				"Undefined attribute: "+"actualCheckoutUserCount");
		}
		if(!weightedUsesToDateIsDefined()) {
			WdoBaseException.ThrowProxyWdoException(
				2,
				"Undefined attribute: "+"weightedUsesToDate");
		}
		if(!usesRemainingIsDefined()) {
			WdoBaseException.ThrowProxyWdoException(
				2,
				"Undefined attribute: "+"usesRemaining");
		}
		if(!daysToExpirationIsDefined()) {
			WdoBaseException.ThrowProxyWdoException(
				2,
				"Undefined attribute: "+"daysToExpiration");
		}
		if(!quotaLimitIsDefined()) {
			WdoBaseException.ThrowProxyWdoException(
				2,
				"Undefined attribute: "+"quotaLimit");
		}
	}

	/** cleanState:
	 *		set dirty flags to false only.
	 */
	public void cleanState() 
	{
		// Clears the dirty flags but keeps every value and its defined or undefined state. For
		// example, after setQuotaLimit(5) followed by cleanState, getQuotaLimit returns 5 and
		// quotaLimitIsDirty returns false.
		weightedUserLimit_isDirty = false;
		weightedInUseUserCount_isDirty = false;
		availableUserCount_isDirty = false;
		enabledNamedUserCount_isDirty = false;
		namedUserCount_isDirty = false;
		weightedCheckoutUserCount_isDirty = false;
		actualCheckoutUserCount_isDirty = false;
		weightedUsesToDate_isDirty = false;
		usesRemaining_isDirty = false;
		daysToExpiration_isDirty = false;
		quotaLimit_isDirty = false;

		expirationDate_isDirty = false;
	}

	/** Clone()
	 */
	public Object clone()
	{
		Object theClone = null;

		try 
		{
			// Object.clone makes a field-by-field copy. The dirty flags and the Long references
			// are copied, and the clone shares the same Timestamp object for expirationDate, so
			// changing that object through one instance is visible in the other.
			theClone = super.clone();
		}
		catch (Exception ex)
		{
			// Because the class implements Cloneable, Object.clone does not raise
			// CloneNotSupportedException here. null comes back only if some other exception occurs
			// during the copy.
			theClone = null;
		}

		return theClone;
	}

	/**
	 * Instantiate an instance of this class from
	 *	a DOM tree.
	 */
	public static Object FromXML(Element attrList, boolean dirtyflag)
		throws WdoBaseException
	{
		// The root element's tag must be exactly "Stats". Any other tag is reported with code 10,
		// and the message includes the tag that was actually found. The result is returned as
		// Object, so callers cast it to Stats.
		if (!attrList.getTagName().equals("Stats")) {
			WdoBaseException.ThrowProxyWdoException(
				10,
				"Attempt to instantiate eXoDy class Stats from mismatched DOM tree element "+
					attrList.getTagName());
		}

		/**
		 * Instantiate new class and initialize the attributes.
		 */
		Stats newStats = new Stats();

		// The new instance starts with the defaults, so any attribute missing from the XML keeps
		// its default. With no quotaLimit element, quotaLimit stays -1; with no expirationDate
		// element, expirationDate stays undefined.
		newStats.setAttrsFromXML(attrList, dirtyflag);

		return(newStats);
	}


	/**
	 *	Package level method to set the class
	 * attributes from a DOM tree.
	 */
	void setAttrsFromXML(Element _$AttrsRoot, boolean dirtyflag)
		throws WdoBaseException
	{
		// Child elements are found by their tag name in the map built by
		// WdoXmlUtil.MakeElementMap. dirtyflag is used only in that call. Fields are assigned
		// directly below rather than through the setters, so no _isDirty flag changes in this
		// method.
		HashMap elemMap = WdoXmlUtil.MakeElementMap(_$AttrsRoot, dirtyflag);
		Element elem = null;
		String nodeText = null;

		/**
		 * set simple attributes, if any
		 */
		elem = (Element)(elemMap.get("weightedUserLimit"));
		if(elem != null) {
			// Before parsing, each Long element goes through WdoXmlUtil.CheckDatatypeAttr with
			// "long". The text is then parsed by the Long(String) constructor, which accepts "-1"
			// or "42" but throws NumberFormatException for text such as "" or "12.5".
			WdoXmlUtil.CheckDatatypeAttr(elem, "long");
			nodeText = WdoXmlUtil.GetElementString(elem);
			// A successful parse here replaces the default or an earlier null, so the attribute
			// becomes defined without becoming dirty.
			this.weightedUserLimit = new Long(nodeText);
		}

		elem = (Element)(elemMap.get("weightedInUseUserCount"));
		if(elem != null) {
			WdoXmlUtil.CheckDatatypeAttr(elem, "long");
			nodeText = WdoXmlUtil.GetElementString(elem);
			this.weightedInUseUserCount = new Long(nodeText);
		}

		elem = (Element)(elemMap.get("availableUserCount"));
		if(elem != null) {
			WdoXmlUtil.CheckDatatypeAttr(elem, "long");
			nodeText = WdoXmlUtil.GetElementString(elem);
			this.availableUserCount = new Long(nodeText);
		}

		elem = (Element)(elemMap.get("enabledNamedUserCount"));
		if(elem != null) {
			WdoXmlUtil.CheckDatatypeAttr(elem, "long");
			nodeText = WdoXmlUtil.GetElementString(elem);
			this.enabledNamedUserCount = new Long(nodeText);
		}

		elem = (Element)(elemMap.get("namedUserCount"));
		if(elem != null) {
			WdoXmlUtil.CheckDatatypeAttr(elem, "long");
			nodeText = WdoXmlUtil.GetElementString(elem);
			this.namedUserCount = new Long(nodeText);
		}

		elem = (Element)(elemMap.get("weightedCheckoutUserCount"));
		if(elem != null) {
			WdoXmlUtil.CheckDatatypeAttr(elem, "long");
			nodeText = WdoXmlUtil.GetElementString(elem);
			this.weightedCheckoutUserCount = new Long(nodeText);
		}

		elem = (Element)(elemMap.get("actualCheckoutUserCount"));
		if(elem != null) {
			WdoXmlUtil.CheckDatatypeAttr(elem, "long");
			nodeText = WdoXmlUtil.GetElementString(elem);
			this.actualCheckoutUserCount = new Long(nodeText);
		}

		elem = (Element)(elemMap.get("weightedUsesToDate"));
		if(elem != null) {
			WdoXmlUtil.CheckDatatypeAttr(elem, "long");
			nodeText = WdoXmlUtil.GetElementString(elem);
			this.weightedUsesToDate = new Long(nodeText);
		}

		elem = (Element)(elemMap.get("usesRemaining"));
		if(elem != null) {
			WdoXmlUtil.CheckDatatypeAttr(elem, "long");
			nodeText = WdoXmlUtil.GetElementString(elem);
			this.usesRemaining = new Long(nodeText);
		}

		elem = (Element)(elemMap.get("daysToExpiration"));
		if(elem != null) {
			WdoXmlUtil.CheckDatatypeAttr(elem, "long");
			nodeText = WdoXmlUtil.GetElementString(elem);
			this.daysToExpiration = new Long(nodeText);
		}

		elem = (Element)(elemMap.get("quotaLimit"));
		if(elem != null) {
			WdoXmlUtil.CheckDatatypeAttr(elem, "long");
			nodeText = WdoXmlUtil.GetElementString(elem);
			this.quotaLimit = new Long(nodeText);
		}

		elem = (Element)(elemMap.get("expirationDate"));
		if(elem != null) {
			// Timestamp.valueOf accepts only the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...]
			// and throws IllegalArgumentException for any other text, including empty text.
			WdoXmlUtil.CheckDatatypeAttr(elem, "Timestamp");
			nodeText = WdoXmlUtil.GetElementString(elem);
			this.expirationDate = Timestamp.valueOf(nodeText);
		}
	}

	/**
	 * toXML() -- generate SAX2 events 
	 * to write an XML document representing this object.
	 */
	public void toXML(
		ContentHandler 	handler,
		String			namespace,
		int 			depth,
		String 			elemname) 
		throws WdoBaseException, SAXException
	{
		// With depth at zero or below, no SAX events are sent. depth is only compared with zero
		// here, so every positive depth produces the same events.
		if(depth <= 0) return;

		String s = null;
		// A null elemname or namespace is replaced by "", so the equals tests and the SAX calls
		// below always receive a String.
		if(elemname == null) elemname = "";
		if(namespace == null) namespace = "";

		AttributesImpl attrs = null; 
			// One AttributesImpl is reused for every element. Clearing it before each child means
			// each child carries only its own datatype attribute, and the name attribute appears
			// only on the Stats element.
			attrs = new AttributesImpl();

		// "..." marks a sub-object: no enclosing Stats element is written
		if(!elemname.equals("...")) {
			// A non-empty elemname becomes a name attribute on the Stats element. For example,
			// elemname "current" produces a Stats start tag carrying name="current".
			if(!elemname.equals("")) 
				attrs.addAttribute(namespace, "name",
					"name", "CDATA", elemname);

			handler.startElement(namespace, "Stats", "Stats", attrs);
		}

		// Each child is sent as a startElement with its datatype attribute, then characters
		// holding the value, then an endElement. Values come from the getters, so an undefined
		// Long attribute throws partway through, after the handler has already received the
		// earlier events.
		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "long");
		handler.startElement(namespace,
		 "weightedUserLimit",
		 	"weightedUserLimit", attrs);
		// String.valueOf(long) gives plain decimal text, for example "-1" or "250", which is the
		// same form setAttrsFromXML parses back with the Long constructor.
		s = String.valueOf(getWeightedUserLimit());  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "weightedUserLimit",
			"weightedUserLimit");

		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "long");
		handler.startElement(namespace,
		 "weightedInUseUserCount",
		 	"weightedInUseUserCount", attrs);
		s = String.valueOf(getWeightedInUseUserCount());  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "weightedInUseUserCount",
			"weightedInUseUserCount");

		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "long");
		handler.startElement(namespace,
		 "availableUserCount",
		 	"availableUserCount", attrs);
		s = String.valueOf(getAvailableUserCount());  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "availableUserCount",
			"availableUserCount");

		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "long");
		handler.startElement(namespace,
		 "enabledNamedUserCount",
		 	"enabledNamedUserCount", attrs);
		s = String.valueOf(getEnabledNamedUserCount());  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "enabledNamedUserCount",
			"enabledNamedUserCount");

		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "long");
		handler.startElement(namespace,
		 "namedUserCount",
		 	"namedUserCount", attrs);
		s = String.valueOf(getNamedUserCount());  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "namedUserCount",
			"namedUserCount");

		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "long");
		handler.startElement(namespace,
		 "weightedCheckoutUserCount",
		 	"weightedCheckoutUserCount", attrs);
		s = String.valueOf(getWeightedCheckoutUserCount());  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "weightedCheckoutUserCount",
			"weightedCheckoutUserCount");

		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "long");
		handler.startElement(namespace,
		 "actualCheckoutUserCount",
		 	"actualCheckoutUserCount", attrs);
		s = String.valueOf(getActualCheckoutUserCount());  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "actualCheckoutUserCount",
			"actualCheckoutUserCount");

		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "long");
		handler.startElement(namespace,
		 "weightedUsesToDate",
		 	"weightedUsesToDate", attrs);
		s = String.valueOf(getWeightedUsesToDate());  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "weightedUsesToDate",
			"weightedUsesToDate");

		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "long");
		handler.startElement(namespace,
		 "usesRemaining",
		 	"usesRemaining", attrs);
		s = String.valueOf(getUsesRemaining());  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "usesRemaining",
			"usesRemaining");

		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "long");
		handler.startElement(namespace,
		 "daysToExpiration",
		 	"daysToExpiration", attrs);
		s = String.valueOf(getDaysToExpiration());  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "daysToExpiration",
			"daysToExpiration");

		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "long");
		handler.startElement(namespace,
		 "quotaLimit",
		 	"quotaLimit", attrs);
		s = String.valueOf(getQuotaLimit());  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "quotaLimit",
			"quotaLimit");

		attrs.clear();
			attrs.addAttribute(namespace, "datatype",
				"datatype", "CDATA", "Timestamp");
		handler.startElement(namespace,
		 "expirationDate",
		 	"expirationDate", attrs);
		// expirationDate does not go through the getter when it is undefined; it is written as
		// empty text instead. Unlike the Long attributes, an undefined expirationDate therefore
		// does not stop the output.
		s = (expirationDateIsDefined() ?
		 getExpirationDate().toString()
		: ""
);  
		handler.characters(s.toCharArray(), 0, s.length());
		handler.endElement(namespace, "expirationDate",
			"expirationDate");

		
			// The closing Stats element is sent only when the opening one was, because the same
			// "..." test is used. This keeps the start and end events balanced for the handler.
			if(!elemname.equals("...")) 
				handler.endElement(namespace, "Stats", "Stats");
	}


	/**
	 * toXML() -- generate an XML document representing this object.
	 */
	public String toXML(int depth, 
		String indent, 
		boolean xmlElement,
		 String elemname)
		throws WdoBaseException
	{
		// As in the SAX form, a depth of zero or below returns "", and any positive depth gives
		// the same text.
		if(depth <= 0) return("");

		String s = "";
		if(elemname == null) elemname = "";

			// attrprefix is the single space placed between the Stats tag name and its name
			// attribute.
			String attrprefix = " ";

		//-- Create XML element.
		s += xmlElement ?
			"\n"+indent+"<"+"Stats"+
				(elemname.equals("") ? "" : attrprefix+"name=\""+XmlText.escape(elemname)+"\"")
					+ ">" :
			"";

			// Each child starts on a new line, indented by the caller's indent plus two spaces; an
			// indent of two spaces gives four spaces before each child tag. Here elemname "..."
			// gets no special treatment: the wrapper depends only on xmlElement, and elemname is
			// passed through XmlText.escape before it goes into the name attribute.
			s += "\n";
			s += indent + "  ";
			s += "<weightedUserLimit datatype=\"long\">";
			// Values are added without escaping. Decimal long text contains no XML markup
			// characters.
			s += String.valueOf(getWeightedUserLimit());  
			s += "</weightedUserLimit>";
			s += "\n";
			s += indent + "  ";
			s += "<weightedInUseUserCount datatype=\"long\">";
			s += String.valueOf(getWeightedInUseUserCount());  
			s += "</weightedInUseUserCount>";
			s += "\n";
			s += indent + "  ";
			s += "<availableUserCount datatype=\"long\">";
			s += String.valueOf(getAvailableUserCount());  
			s += "</availableUserCount>";
			s += "\n";
			s += indent + "  ";
			s += "<enabledNamedUserCount datatype=\"long\">";
			s += String.valueOf(getEnabledNamedUserCount());  
			s += "</enabledNamedUserCount>";
			s += "\n";
			s += indent + "  ";
			s += "<namedUserCount datatype=\"long\">";
			s += String.valueOf(getNamedUserCount());  
			s += "</namedUserCount>";
			s += "\n";
			s += indent + "  ";
			s += "<weightedCheckoutUserCount datatype=\"long\">";
			s += String.valueOf(getWeightedCheckoutUserCount());  
			s += "</weightedCheckoutUserCount>";
			s += "\n";
			s += indent + "  ";
			s += "<actualCheckoutUserCount datatype=\"long\">";
			s += String.valueOf(getActualCheckoutUserCount());  
			s += "</actualCheckoutUserCount>";
			s += "\n";
			s += indent + "  ";
			s += "<weightedUsesToDate datatype=\"long\">";
			s += String.valueOf(getWeightedUsesToDate());  
			s += "</weightedUsesToDate>";
			s += "\n";
			s += indent + "  ";
			s += "<usesRemaining datatype=\"long\">";
			s += String.valueOf(getUsesRemaining());  
			s += "</usesRemaining>";
			s += "\n";
			s += indent + "  ";
			s += "<daysToExpiration datatype=\"long\">";
			s += String.valueOf(getDaysToExpiration());  
			s += "</daysToExpiration>";
			s += "\n";
			s += indent + "  ";
			s += "<quotaLimit datatype=\"long\">";
			s += String.valueOf(getQuotaLimit());  
			s += "</quotaLimit>";
			s += "\n";
			s += indent + "  ";
			s += "<expirationDate datatype=\"Timestamp\">";
			// Uses the same empty-text rule for an undefined expirationDate as the SAX form, so
			// expirationDate comes out as an empty element.
			s += (expirationDateIsDefined() ?
			getExpirationDate().toString()
			: "");  
			s += "</expirationDate>";

		// End XML element.
		s += xmlElement ? "\n"+indent+"</"+"Stats"+">" : "";

		// The result begins with a newline. For a fresh instance, toXML() returns a newline, the
		// Stats start tag, then each child on its own line indented two spaces (the first is
		// weightedUserLimit holding -1), ending with an empty expirationDate element and the Stats
		// end tag on its own line.
		return(s);
	}

	// Overloaded toXML methods...
	public String toXML() throws WdoBaseException {
		// Calls toXML(1), which calls toXML(1, ""), which ends at toXML(1, "", true, null): depth
		// 1, no indent, with the Stats wrapper and no name attribute.
		return toXML(1);
	}

	public String toXML(int depth) throws WdoBaseException {
		// Uses an empty indent, so the Stats tags start in the first column and the children are
		// indented two spaces.
		return toXML(depth, "");
	}

	public String toXML(int depth, String indent) throws WdoBaseException {
		// Always writes the Stats wrapper, and passes a null elemname, which the four-argument
		// form turns into "", so no name attribute is written.
		return toXML(depth, indent, true, null);
	}


}

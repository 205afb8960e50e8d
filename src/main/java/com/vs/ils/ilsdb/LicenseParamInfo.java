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
 * Holds the limit parameters of one license, each with a defined/undefined state and a dirty flag.
 * The class converts to and from an XML form in which each attribute is a child element with a
 * datatype attribute.
 */
public class LicenseParamInfo implements Cloneable
{

	/*  begin static state (constants) */
	public static final String LICENSE_TIME_PAR_ABST = "ABST";
	/**
	 * Neither setTimeLimitType nor setAttrsFromXML compares against these constants, so
	 * timeLimitType can hold any string. Each constant is four characters, within the dimension of
	 * 5 written for timeLimitType.
	 */
	public static final String LICENSE_TIME_PAR_RELT = "RELT";
	public static final String LICENSE_TIME_PAR_NONE = "NONE";
	/*  end static state */

	/*  begin dynamic state*/

	/* boolean LicenseParamInfo.quotaLimited, stored as "1" or "0" */
	protected String quotaLimited = "0";
	/**
	 * Only the setter of an attribute sets its dirty flag. setAttrsFromXML, the undefine methods
	 * and the clear methods never set it. cleanState and the clear methods reset all the flags to
	 * false.
	 */
	protected boolean quotaLimited_isDirty = false;
	/* Long LicenseParamInfo.quota */
	protected Long quota = new Long(-1);
	/**
	 * quota starts at -1, while the other numbers start at 0. clearState and clearStatePartial
	 * restore the same defaults.
	 */
	protected boolean quota_isDirty = false;
	/* String LicenseParamInfo.timeLimitType */
	protected String timeLimitType = LICENSE_TIME_PAR_NONE;
	protected boolean timeLimitType_isDirty = false;
	/* Timestamp LicenseParamInfo.expDate */
	protected Timestamp expDate = null;
	/**
	 * expDate is the only attribute whose default is undefined (null). The getter throws until a
	 * value is set, so use expDateIsDefined before calling it.
	 */
	protected boolean expDate_isDirty = false;
	/* Long LicenseParamInfo.expDays */
	protected Long expDays = new Long(0);
	protected boolean expDays_isDirty = false;
	/* Long LicenseParamInfo.quotaGrace */
	protected Long quotaGrace = new Long(0);
	protected boolean quotaGrace_isDirty = false;
	/* Integer LicenseParamInfo.expGrace */
	protected Integer expGrace = new Integer(0);
	protected boolean expGrace_isDirty = false;
	/* Long LicenseParamInfo.quotaWarningThreshold */
	protected Long quotaWarningThreshold = new Long(0);
	protected boolean quotaWarningThreshold_isDirty = false;
	/* Integer LicenseParamInfo.expWarningThreshold */
	protected Integer expWarningThreshold = new Integer(0);
	protected boolean expWarningThreshold_isDirty = false;
	/* String LicenseParamInfo.options */
	protected String options = "";
	protected boolean options_isDirty = false;

	/*  end dynamic state*/

	/*  property accessor methods*/


	/** accessor method for LicenseParamInfo.quotaLimited
	* <BR> whether the license quota is limited
	* @return <b>boolean</b> current value
	* @throws WdoBaseException
	*/
	public boolean getQuotaLimited() throws WdoBaseException
	{
		// An attribute is undefined only after its undefine method runs or its setter receives
		// null. Setters that take a primitive can define it again.
		if(quotaLimited == null)
		{
			WdoBaseException.ThrowProxyWdoException(10,
				"Attempt to access undefined attribute 'quotaLimited' of class 'LicenseParamInfo'" );
		}
		// Only the first character is read. The setter, setAttrsFromXML, the initializer and the
		// clear methods only ever store "1" or "0".
		return quotaLimited.charAt(0)=='1';
	}

	/** accessor method for LicenseParamInfo.quotaLimited
	* <BR> whether the license quota is limited
	* @param <b>value</b> (Boolean) new value
	* @throws WdoBaseException
	*/
	public void setQuotaLimited(boolean value) throws WdoBaseException
	{
		quotaLimited = new String( String.valueOf(value?'1':'0') );
		quotaLimited_isDirty = true;
	}

	/** quotaLimited defined indicator method for LicenseParamInfo.quotaLimited
	* @return <b>boolean true if LicenseParamInfo.quotaLimited attribute value is defined</b>
	* @throws WdoBaseException
	*/
	public boolean quotaLimitedIsDefined() throws WdoBaseException
	{
		return (quotaLimited != null);
	}

	/** quotaLimited undefine method for LicenseParamInfo.quotaLimited
	* sets LicenseParamInfo.quotaLimited attribute to undefined (null)
	* @return <b>void</b>
	* @throws WdoBaseException
	*/
	public void quotaLimitedUndefine() throws WdoBaseException
	{
		// Undefining does not mark the attribute dirty, so quotaLimitedIsDirty does not report the
		// change. The same holds for every other undefine method.
		quotaLimited = null;
	}

	/** quotaLimited dirty check  method for LicenseParamInfo.quotaLimited
	* <BR> indicates if the value for the quotaLimited attribute in this object has been set but not yet saved
	* @return <b>boolean true if the quotaLimited attribute of this LicenseParamInfo object is dirty</b>
	*/
	public boolean quotaLimitedIsDirty()
	{
		return quotaLimited_isDirty;
	}

	/** accessor method for LicenseParamInfo.quota
	* <BR> license quota
	* @return <b>long</b> current value
	* @throws WdoBaseException
	*/
	public long getQuota() throws WdoBaseException
	{
		if(quota == null)
		{
			WdoBaseException.ThrowProxyWdoException(10,
				"Attempt to access undefined attribute 'quota' of class 'LicenseParamInfo'" );
		}
		return quota.longValue();
	}

	/** accessor method for LicenseParamInfo.quota
	* <BR> license quota
	* @param <b>value</b> (Long) new value
	* @throws WdoBaseException
	*/
	public void setQuota(long value) throws WdoBaseException
	{
		quota = new Long(value);
		quota_isDirty = true;
	}

	/** quota defined indicator method for LicenseParamInfo.quota
	* @return <b>boolean true if LicenseParamInfo.quota attribute value is defined</b>
	* @throws WdoBaseException
	*/
	public boolean quotaIsDefined() throws WdoBaseException
	{
		return (quota != null);
	}

	/** quota undefine method for LicenseParamInfo.quota
	* sets LicenseParamInfo.quota attribute to undefined (null)
	* @return <b>void</b>
	* @throws WdoBaseException
	*/
	public void quotaUndefine() throws WdoBaseException
	{
		quota = null;
	}

	/** quota dirty check  method for LicenseParamInfo.quota
	* <BR> indicates if the value for the quota attribute in this object has been set but not yet saved
	* @return <b>boolean true if the quota attribute of this LicenseParamInfo object is dirty</b>
	*/
	public boolean quotaIsDirty()
	{
		return quota_isDirty;
	}

	/** accessor method for LicenseParamInfo.timeLimitType
	* <BR> ABST for an absolute time limit, RELT for a relative time limit or NONE
	* @return <b>String</b> current value
	* @throws WdoBaseException
	*/
	public String getTimeLimitType() throws WdoBaseException
	{
		if(timeLimitType == null)
		{
			WdoBaseException.ThrowProxyWdoException(10,
				"Attempt to access undefined attribute 'timeLimitType' of class 'LicenseParamInfo'" );
		}
		return timeLimitType;
	}

	/** accessor method for LicenseParamInfo.timeLimitType
	* <BR> ABST for an absolute time limit, RELT for a relative time limit or NONE
	* @param <b>value</b> (String) new value
	* @throws WdoBaseException
	*/
	public void setTimeLimitType(String timeLimitType) throws WdoBaseException
	{
		// Any string is stored without checks and marks the attribute dirty. Passing null makes
		// the attribute undefined but still dirty, so getTimeLimitType then throws.
		this.timeLimitType = timeLimitType;
		timeLimitType_isDirty = true;
	}

	/** timeLimitType defined indicator method for LicenseParamInfo.timeLimitType
	* @return <b>boolean true if LicenseParamInfo.timeLimitType attribute value is defined</b>
	* @throws WdoBaseException
	*/
	public boolean timeLimitTypeIsDefined() throws WdoBaseException
	{
		return (timeLimitType != null);
	}

	/** timeLimitType undefine method for LicenseParamInfo.timeLimitType
	* sets LicenseParamInfo.timeLimitType attribute to undefined (null)
	* @return <b>void</b>
	* @throws WdoBaseException
	*/
	public void timeLimitTypeUndefine() throws WdoBaseException
	{
		timeLimitType = null;
	}

	/** timeLimitType dirty check  method for LicenseParamInfo.timeLimitType
	* <BR> indicates if the value for the timeLimitType attribute in this object has been set but not yet saved
	* @return <b>boolean true if the timeLimitType attribute of this LicenseParamInfo object is dirty</b>
	*/
	public boolean timeLimitTypeIsDirty()
	{
		return timeLimitType_isDirty;
	}

	/** accessor method for LicenseParamInfo.expDate
	* <BR> the absolute expiration time
	* @return <b>Timestamp</b> current value
	* @throws WdoBaseException
	*/
	public Timestamp getExpDate() throws WdoBaseException
	{
		if(expDate == null)
		{
			WdoBaseException.ThrowProxyWdoException(10,
				"Attempt to access undefined attribute 'expDate' of class 'LicenseParamInfo'" );
		}
		return expDate;
	}

	/** accessor method for LicenseParamInfo.expDate
	* <BR> the absolute expiration time
	* @param <b>value</b> (Timestamp) new value
	* @throws WdoBaseException
	*/
	public void setExpDate(Timestamp expDate) throws WdoBaseException
	{
		// The caller's Timestamp object is stored itself, so later changes made to it through
		// setTime show here.
		this.expDate = expDate;
		expDate_isDirty = true;
	}

	/** expDate defined indicator method for LicenseParamInfo.expDate
	* @return <b>boolean true if LicenseParamInfo.expDate attribute value is defined</b>
	* @throws WdoBaseException
	*/
	public boolean expDateIsDefined() throws WdoBaseException
	{
		return (expDate != null);
	}

	/** expDate undefine method for LicenseParamInfo.expDate
	* sets LicenseParamInfo.expDate attribute to undefined (null)
	* @return <b>void</b>
	* @throws WdoBaseException
	*/
	public void expDateUndefine() throws WdoBaseException
	{
		expDate = null;
	}

	/** expDate dirty check  method for LicenseParamInfo.expDate
	* <BR> indicates if the value for the expDate attribute in this object has been set but not yet saved
	* @return <b>boolean true if the expDate attribute of this LicenseParamInfo object is dirty</b>
	*/
	public boolean expDateIsDirty()
	{
		return expDate_isDirty;
	}

	/** accessor method for LicenseParamInfo.expDays
	* <BR> relative time limit in number of days
	* @return <b>long</b> current value
	* @throws WdoBaseException
	*/
	public long getExpDays() throws WdoBaseException
	{
		if(expDays == null)
		{
			WdoBaseException.ThrowProxyWdoException(10,
				"Attempt to access undefined attribute 'expDays' of class 'LicenseParamInfo'" );
		}
		return expDays.longValue();
	}

	/** accessor method for LicenseParamInfo.expDays
	* <BR> relative time limit in number of days
	* @param <b>value</b> (Long) new value
	* @throws WdoBaseException
	*/
	public void setExpDays(long value) throws WdoBaseException
	{
		expDays = new Long(value);
		expDays_isDirty = true;
	}

	/** expDays defined indicator method for LicenseParamInfo.expDays
	* @return <b>boolean true if LicenseParamInfo.expDays attribute value is defined</b>
	* @throws WdoBaseException
	*/
	public boolean expDaysIsDefined() throws WdoBaseException
	{
		return (expDays != null);
	}

	/** expDays undefine method for LicenseParamInfo.expDays
	* sets LicenseParamInfo.expDays attribute to undefined (null)
	* @return <b>void</b>
	* @throws WdoBaseException
	*/
	public void expDaysUndefine() throws WdoBaseException
	{
		expDays = null;
	}

	/** expDays dirty check  method for LicenseParamInfo.expDays
	* <BR> indicates if the value for the expDays attribute in this object has been set but not yet saved
	* @return <b>boolean true if the expDays attribute of this LicenseParamInfo object is dirty</b>
	*/
	public boolean expDaysIsDirty()
	{
		return expDays_isDirty;
	}

	/** accessor method for LicenseParamInfo.quotaGrace
	* <BR> quota grace
	* @return <b>long</b> current value
	* @throws WdoBaseException
	*/
	public long getQuotaGrace() throws WdoBaseException
	{
		if(quotaGrace == null)
		{
			WdoBaseException.ThrowProxyWdoException(10,
				"Attempt to access undefined attribute 'quotaGrace' of class 'LicenseParamInfo'" );
		}
		return quotaGrace.longValue();
	}

	/** accessor method for LicenseParamInfo.quotaGrace
	* <BR> quota grace
	* @param <b>value</b> (Long) new value
	* @throws WdoBaseException
	*/
	public void setQuotaGrace(long value) throws WdoBaseException
	{
		quotaGrace = new Long(value);
		quotaGrace_isDirty = true;
	}

	/** quotaGrace defined indicator method for LicenseParamInfo.quotaGrace
	* @return <b>boolean true if LicenseParamInfo.quotaGrace attribute value is defined</b>
	* @throws WdoBaseException
	*/
	public boolean quotaGraceIsDefined() throws WdoBaseException
	{
		return (quotaGrace != null);
	}

	/** quotaGrace undefine method for LicenseParamInfo.quotaGrace
	* sets LicenseParamInfo.quotaGrace attribute to undefined (null)
	* @return <b>void</b>
	* @throws WdoBaseException
	*/
	public void quotaGraceUndefine() throws WdoBaseException
	{
		quotaGrace = null;
	}

	/** quotaGrace dirty check  method for LicenseParamInfo.quotaGrace
	* <BR> indicates if the value for the quotaGrace attribute in this object has been set but not yet saved
	* @return <b>boolean true if the quotaGrace attribute of this LicenseParamInfo object is dirty</b>
	*/
	public boolean quotaGraceIsDirty()
	{
		return quotaGrace_isDirty;
	}

	/** accessor method for LicenseParamInfo.expGrace
	* <BR> expiration grace
	* @return <b>int</b> current value
	* @throws WdoBaseException
	*/
	public int getExpGrace() throws WdoBaseException
	{
		if(expGrace == null)
		{
			WdoBaseException.ThrowProxyWdoException(10,
				"Attempt to access undefined attribute 'expGrace' of class 'LicenseParamInfo'" );
		}
		return expGrace.intValue();
	}

	/** accessor method for LicenseParamInfo.expGrace
	* <BR> expiration grace
	* @param <b>value</b> (Integer) new value
	* @throws WdoBaseException
	*/
	public void setExpGrace(int value) throws WdoBaseException
	{
		expGrace = new Integer(value);
		expGrace_isDirty = true;
	}

	/** expGrace defined indicator method for LicenseParamInfo.expGrace
	* @return <b>boolean true if LicenseParamInfo.expGrace attribute value is defined</b>
	* @throws WdoBaseException
	*/
	public boolean expGraceIsDefined() throws WdoBaseException
	{
		return (expGrace != null);
	}

	/** expGrace undefine method for LicenseParamInfo.expGrace
	* sets LicenseParamInfo.expGrace attribute to undefined (null)
	* @return <b>void</b>
	* @throws WdoBaseException
	*/
	public void expGraceUndefine() throws WdoBaseException
	{
		expGrace = null;
	}

	/** expGrace dirty check  method for LicenseParamInfo.expGrace
	* <BR> indicates if the value for the expGrace attribute in this object has been set but not yet saved
	* @return <b>boolean true if the expGrace attribute of this LicenseParamInfo object is dirty</b>
	*/
	public boolean expGraceIsDirty()
	{
		return expGrace_isDirty;
	}

	/** accessor method for LicenseParamInfo.quotaWarningThreshold
	* <BR> quota warning threshold
	* @return <b>long</b> current value
	* @throws WdoBaseException
	*/
	public long getQuotaWarningThreshold() throws WdoBaseException
	{
		if(quotaWarningThreshold == null)
		{
			WdoBaseException.ThrowProxyWdoException(10,
				"Attempt to access undefined attribute 'quotaWarningThreshold' of class 'LicenseParamInfo'" );
		}
		return quotaWarningThreshold.longValue();
	}

	/** accessor method for LicenseParamInfo.quotaWarningThreshold
	* <BR> quota warning threshold
	* @param <b>value</b> (Long) new value
	* @throws WdoBaseException
	*/
	public void setQuotaWarningThreshold(long value) throws WdoBaseException
	{
		quotaWarningThreshold = new Long(value);
		quotaWarningThreshold_isDirty = true;
	}

	/** quotaWarningThreshold defined indicator method for LicenseParamInfo.quotaWarningThreshold
	* @return <b>boolean true if LicenseParamInfo.quotaWarningThreshold attribute value is defined</b>
	* @throws WdoBaseException
	*/
	public boolean quotaWarningThresholdIsDefined() throws WdoBaseException
	{
		return (quotaWarningThreshold != null);
	}

	/** quotaWarningThreshold undefine method for LicenseParamInfo.quotaWarningThreshold
	* sets LicenseParamInfo.quotaWarningThreshold attribute to undefined (null)
	* @return <b>void</b>
	* @throws WdoBaseException
	*/
	public void quotaWarningThresholdUndefine() throws WdoBaseException
	{
		quotaWarningThreshold = null;
	}

	/** quotaWarningThreshold dirty check  method for LicenseParamInfo.quotaWarningThreshold
	* <BR> indicates if the value for the quotaWarningThreshold attribute in this object has been set but not yet saved
	* @return <b>boolean true if the quotaWarningThreshold attribute of this LicenseParamInfo object is dirty</b>
	*/
	public boolean quotaWarningThresholdIsDirty()
	{
		return quotaWarningThreshold_isDirty;
	}

	/** accessor method for LicenseParamInfo.expWarningThreshold
	* <BR> expiration warning threshold
	* @return <b>int</b> current value
	* @throws WdoBaseException
	*/
	public int getExpWarningThreshold() throws WdoBaseException
	{
		if(expWarningThreshold == null)
		{
			WdoBaseException.ThrowProxyWdoException(10,
				"Attempt to access undefined attribute 'expWarningThreshold' of class 'LicenseParamInfo'" );
		}
		return expWarningThreshold.intValue();
	}

	/** accessor method for LicenseParamInfo.expWarningThreshold
	* <BR> expiration warning threshold
	* @param <b>value</b> (Integer) new value
	* @throws WdoBaseException
	*/
	public void setExpWarningThreshold(int value) throws WdoBaseException
	{
		expWarningThreshold = new Integer(value);
		expWarningThreshold_isDirty = true;
	}

	/** expWarningThreshold defined indicator method for LicenseParamInfo.expWarningThreshold
	* @return <b>boolean true if LicenseParamInfo.expWarningThreshold attribute value is defined</b>
	* @throws WdoBaseException
	*/
	public boolean expWarningThresholdIsDefined() throws WdoBaseException
	{
		return (expWarningThreshold != null);
	}

	/** expWarningThreshold undefine method for LicenseParamInfo.expWarningThreshold
	* sets LicenseParamInfo.expWarningThreshold attribute to undefined (null)
	* @return <b>void</b>
	* @throws WdoBaseException
	*/
	public void expWarningThresholdUndefine() throws WdoBaseException
	{
		expWarningThreshold = null;
	}

	/** expWarningThreshold dirty check  method for LicenseParamInfo.expWarningThreshold
	* <BR> indicates if the value for the expWarningThreshold attribute in this object has been set but not yet saved
	* @return <b>boolean true if the expWarningThreshold attribute of this LicenseParamInfo object is dirty</b>
	*/
	public boolean expWarningThresholdIsDirty()
	{
		return expWarningThreshold_isDirty;
	}

	/** accessor method for LicenseParamInfo.options
	* <BR> license options
	* @return <b>String</b> current value
	* @throws WdoBaseException
	*/
	public String getOptions() throws WdoBaseException
	{
		if(options == null)
		{
			WdoBaseException.ThrowProxyWdoException(10,
				"Attempt to access undefined attribute 'options' of class 'LicenseParamInfo'" );
		}
		return options;
	}

	/** accessor method for LicenseParamInfo.options
	* <BR> license options
	* @param <b>value</b> (String) new value
	* @throws WdoBaseException
	*/
	public void setOptions(String options) throws WdoBaseException
	{
		this.options = options;
		options_isDirty = true;
	}

	/** options defined indicator method for LicenseParamInfo.options
	* @return <b>boolean true if LicenseParamInfo.options attribute value is defined</b>
	* @throws WdoBaseException
	*/
	public boolean optionsIsDefined() throws WdoBaseException
	{
		return (options != null);
	}

	/** options undefine method for LicenseParamInfo.options
	* sets LicenseParamInfo.options attribute to undefined (null)
	* @return <b>void</b>
	* @throws WdoBaseException
	*/
	public void optionsUndefine() throws WdoBaseException
	{
		options = null;
	}

	/** options dirty check  method for LicenseParamInfo.options
	* <BR> indicates if the value for the options attribute in this object has been set but not yet saved
	* @return <b>boolean true if the options attribute of this LicenseParamInfo object is dirty</b>
	*/
	public boolean optionsIsDirty()
	{
		return options_isDirty;
	}

	/*  end of property accessor methods */
	/*  begin public methods */

	/** clearState
	* <BR>resets all class attributes to their default values and clears the dirty flags
	*/
	public void clearState()
	{
		// Restores the field initializer values, including quota at -1 and expDate undefined, and
		// leaves no attribute dirty.
		quotaLimited_isDirty = false;
		quotaLimited = "0";
		quota_isDirty = false;
		quota = new Long(-1);
		timeLimitType_isDirty = false;
		timeLimitType = LICENSE_TIME_PAR_NONE;
		expDate_isDirty = false;
		expDate = null;
		expDays_isDirty = false;
		expDays = new Long(0);
		quotaGrace_isDirty = false;
		quotaGrace = new Long(0);
		expGrace_isDirty = false;
		expGrace = new Integer(0);
		quotaWarningThreshold_isDirty = false;
		quotaWarningThreshold = new Long(0);
		expWarningThreshold_isDirty = false;
		expWarningThreshold = new Integer(0);
		options_isDirty = false;
		options = "";
	}
	/** clearStatePartial
	* <BR>resets all class attributes to their default values and clears the dirty flags (same as clearState)
	*/
	public void clearStatePartial()
	{
		// Sets exactly the same values as clearState. If a default changes, change it in both
		// methods.
		quotaLimited_isDirty = false;
		quotaLimited = "0";
		quota_isDirty = false;
		quota = new Long(-1);
		timeLimitType_isDirty = false;
		timeLimitType = LICENSE_TIME_PAR_NONE;
		expDate_isDirty = false;
		expDate = null;
		expDays_isDirty = false;
		expDays = new Long(0);
		quotaGrace_isDirty = false;
		quotaGrace = new Long(0);
		expGrace_isDirty = false;
		expGrace = new Integer(0);
		quotaWarningThreshold_isDirty = false;
		quotaWarningThreshold = new Long(0);
		expWarningThreshold_isDirty = false;
		expWarningThreshold = new Integer(0);
		options_isDirty = false;
		options = "";
	}

	/** checkState
	* checks that all mandatory attributes are defined and throws a WdoBaseException if one is not.
	*/
	public void checkState() throws WdoBaseException
	{
		// expDate is not checked here, so it is the one attribute allowed to stay undefined. Code
		// 2 is used for undefined attributes here, while the getters use code 10 for the same
		// condition.
		if(!quotaLimitedIsDefined()) WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: quotaLimited");
		if(!quotaIsDefined()) WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: quota");
		if(!timeLimitTypeIsDefined()) WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: timeLimitType");
		if(!expDaysIsDefined()) WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: expDays");
		if(!quotaGraceIsDefined()) WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: quotaGrace");
		if(!expGraceIsDefined()) WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: expGrace");
		if(!quotaWarningThresholdIsDefined()) WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: quotaWarningThreshold");
		if(!expWarningThresholdIsDefined()) WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: expWarningThreshold");
		if(!optionsIsDefined()) WdoBaseException.ThrowProxyWdoException(2, "Undefined attribute: options");
	}

	/** cleanState
	*  clears the dirty flags without changing the attribute values
	*/
	public void cleanState()
	{
		// Only the dirty flags change, which makes the current values count as saved. Undefined
		// attributes stay undefined.
		quotaLimited_isDirty = false;
		quota_isDirty = false;
		timeLimitType_isDirty = false;
		expDate_isDirty = false;
		expDays_isDirty = false;
		quotaGrace_isDirty = false;
		expGrace_isDirty = false;
		quotaWarningThreshold_isDirty = false;
		expWarningThreshold_isDirty = false;
		options_isDirty = false;
	}

	/** clone
	* <BR>creates and returns a shallow copy of this LicenseParamInfo object, or null if cloning fails.
	*/
	public Object clone()
	{
		LicenseParamInfo retobj = null;

		try
		{
			// Shallow copy. The dirty flags are copied too, and both copies share the same
			// Timestamp object in expDate, so changing it through one copy shows in the other. The
			// Long, Integer and String values cannot change. Because the class implements
			// Cloneable, Object.clone does not throw CloneNotSupportedException, so the null
			// result is reached only if super.clone throws some other exception.
			retobj = (LicenseParamInfo) super.clone();
		}
		catch (Exception e)
		{
			retobj = null;
		}
		return retobj;
	}

	/** FromXML(Element, boolean)
	* <BR> constructs a new LicenseParamInfo object from the specified DOM element.
	* @param domElement
	* @param ignoreInvalidAttributes
	*/

	public static Object FromXML(Element domElement,boolean ignoreInvalidAttributes)
		throws WdoBaseException
	{
		// The tag name must match exactly, letter case included. A null domElement causes a
		// NullPointerException at this call.
		if(!domElement.getTagName().equals("LicenseParamInfo"))
		{
			WdoBaseException.ThrowProxyWdoException(
				10,
				("Attempt to instantiate eXoDy class LicenseParamInfo from " +
				"mismatched DOM tree element " + domElement.getTagName())
			);
		}

			// The new object starts from the field defaults, so attributes missing from the
			// element keep those values. Values read from XML are not marked dirty.
			LicenseParamInfo retObj = new LicenseParamInfo();

			retObj.setAttrsFromXML(domElement,ignoreInvalidAttributes);
		return retObj;
	}

	/** setAttrsFromXML
	* <BR> sets the attributes of this LicenseParamInfo object to the values specified by the
	child tags of domElement.
	* @param domElement
	*/
	void setAttrsFromXML(Element domElement, boolean ignoreInvalidAttributes) throws WdoBaseException
	{
		HashMap elementMap = WdoXmlUtil.MakeElementMap(domElement,ignoreInvalidAttributes);

		Element aElmnt = null;

		aElmnt = (Element)elementMap.get("quotaLimited");
		if(aElmnt != null)
		{
			WdoXmlUtil.CheckDatatypeAttr(aElmnt,"boolean");
			// Boolean.valueOf is true only for the text "true", in any letter case. Any other text
			// stores "0", including "1" or an empty element. Both toXML methods write "true" or
			// "false", so their own output reads back unchanged.
			quotaLimited = Boolean.valueOf(WdoXmlUtil.GetElementString(aElmnt)).booleanValue()?"1":"0";
		}

		aElmnt = (Element)elementMap.get("quota");
		if(aElmnt != null)
		{
			WdoXmlUtil.CheckDatatypeAttr(aElmnt,"long");
			// new Long(String) throws NumberFormatException on text that is not a plain decimal
			// long, such as "" or "1.5". The Integer fields below also reject values outside the
			// int range, so "3000000000" fails for expGrace although it would be a valid long.
			quota = new Long(WdoXmlUtil.GetElementString(aElmnt));
		}

		aElmnt = (Element)elementMap.get("timeLimitType");
		if(aElmnt != null)
		{
			WdoXmlUtil.CheckDatatypeAttr(aElmnt,"String");
			WdoXmlUtil.CheckDimensionAttr(aElmnt,5);
			timeLimitType = WdoXmlUtil.GetElementString(aElmnt);
		}

		aElmnt = (Element)elementMap.get("expDate");
		if(aElmnt != null)
		{
			WdoXmlUtil.CheckDatatypeAttr(aElmnt,"Timestamp");
			// Timestamp.valueOf takes the JDBC escape form yyyy-[m]m-[d]d hh:mm:ss[.f...], which
			// is the form Timestamp.toString gives in toXML. Any other text throws
			// IllegalArgumentException.
			expDate = Timestamp.valueOf(WdoXmlUtil.GetElementString(aElmnt));
		}

		aElmnt = (Element)elementMap.get("expDays");
		if(aElmnt != null)
		{
			WdoXmlUtil.CheckDatatypeAttr(aElmnt,"long");
			expDays = new Long(WdoXmlUtil.GetElementString(aElmnt));
		}

		aElmnt = (Element)elementMap.get("quotaGrace");
		if(aElmnt != null)
		{
			WdoXmlUtil.CheckDatatypeAttr(aElmnt,"long");
			quotaGrace = new Long(WdoXmlUtil.GetElementString(aElmnt));
		}

		aElmnt = (Element)elementMap.get("expGrace");
		if(aElmnt != null)
		{
			WdoXmlUtil.CheckDatatypeAttr(aElmnt,"int");
			expGrace = new Integer(WdoXmlUtil.GetElementString(aElmnt));
		}

		aElmnt = (Element)elementMap.get("quotaWarningThreshold");
		if(aElmnt != null)
		{
			WdoXmlUtil.CheckDatatypeAttr(aElmnt,"long");
			quotaWarningThreshold = new Long(WdoXmlUtil.GetElementString(aElmnt));
		}

		aElmnt = (Element)elementMap.get("expWarningThreshold");
		if(aElmnt != null)
		{
			WdoXmlUtil.CheckDatatypeAttr(aElmnt,"int");
			expWarningThreshold = new Integer(WdoXmlUtil.GetElementString(aElmnt));
		}

		aElmnt = (Element)elementMap.get("options");
		if(aElmnt != null)
		{
			WdoXmlUtil.CheckDatatypeAttr(aElmnt,"String");
			WdoXmlUtil.CheckDimensionAttr(aElmnt,500);
			options = WdoXmlUtil.GetElementString(aElmnt);
		}
	}

	/** toXML
	* <BR> writes this object as XML elements to the given SAX content handler
	*/
	public void toXML(ContentHandler excCon,String defaultURI,int recurseLevel,String tagName)
		throws WdoBaseException, SAXException
	{
		// A recurseLevel of zero or less writes nothing. Otherwise the value is not used, because
		// none of the attributes is itself an object that gets written.
		if(recurseLevel <= 0)
		{
			return;
		}
		String myTagName = (tagName != null)?tagName:"";
		String nsURI = (defaultURI != null)?defaultURI:"";

		AttributesImpl saxAttr = null;
		saxAttr = new AttributesImpl();

		// A tag name of "..." suppresses the enclosing LicenseParamInfo element, so the children
		// are written straight into the caller's current element. A null or empty tag name writes
		// the element without a name attribute.
		if(!myTagName.equals("..."))
		{
			if(!myTagName.equals(""))
			{
				saxAttr.addAttribute(nsURI,"name","name","CDATA",myTagName);
			}
			excCon.startElement(nsURI,"LicenseParamInfo","LicenseParamInfo", saxAttr);
		}

		// saxAttr is reused for every child element and cleared before each one. Without the
		// clear, attributes would carry over, for example the dimension of timeLimitType would
		// also appear on expDate.
		saxAttr.clear();
		// Each datatype name written here, and each dimension of 5 or 500 below, matches what
		// setAttrsFromXML checks for the same element. Keep the two methods in step so that
		// written output reads back.
		saxAttr.addAttribute(nsURI,"datatype","datatype","CDATA","boolean");
		excCon.startElement(nsURI,"quotaLimited","quotaLimited", saxAttr);
		// Every getter used below raises WdoBaseException when its attribute is undefined, so
		// output needs the same attributes that checkState requires. The boolean is written as
		// true or false, not as the stored 1 or 0.
		String valStr = String.valueOf(getQuotaLimited());
		excCon.characters(valStr.toCharArray(), 0, valStr.length());
		excCon.endElement(nsURI,"quotaLimited","quotaLimited");

		saxAttr.clear();
		saxAttr.addAttribute(nsURI,"datatype","datatype","CDATA","long");
		excCon.startElement(nsURI,"quota","quota", saxAttr);
		valStr = String.valueOf(getQuota());
		excCon.characters(valStr.toCharArray(), 0, valStr.length());
		excCon.endElement(nsURI,"quota","quota");

		saxAttr.clear();
		saxAttr.addAttribute(nsURI,"datatype","datatype","CDATA","String");
		saxAttr.addAttribute(nsURI,"dimension","dimension","CDATA","5");
		excCon.startElement(nsURI,"timeLimitType","timeLimitType", saxAttr);
		valStr = getTimeLimitType();
		excCon.characters(valStr.toCharArray(), 0, valStr.length());
		excCon.endElement(nsURI,"timeLimitType","timeLimitType");

		saxAttr.clear();
		saxAttr.addAttribute(nsURI,"datatype","datatype","CDATA","Timestamp");
		excCon.startElement(nsURI,"expDate","expDate", saxAttr);
		// expDate is the only attribute that may be undefined while writing. An undefined expDate
		// gives an element with empty text instead of an exception.
		valStr = expDateIsDefined()?getExpDate().toString():"";
		excCon.characters(valStr.toCharArray(), 0, valStr.length());
		excCon.endElement(nsURI,"expDate","expDate");

		saxAttr.clear();
		saxAttr.addAttribute(nsURI,"datatype","datatype","CDATA","long");
		excCon.startElement(nsURI,"expDays","expDays", saxAttr);
		valStr = String.valueOf(getExpDays());
		excCon.characters(valStr.toCharArray(), 0, valStr.length());
		excCon.endElement(nsURI,"expDays","expDays");

		saxAttr.clear();
		saxAttr.addAttribute(nsURI,"datatype","datatype","CDATA","long");
		excCon.startElement(nsURI,"quotaGrace","quotaGrace", saxAttr);
		valStr = String.valueOf(getQuotaGrace());
		excCon.characters(valStr.toCharArray(), 0, valStr.length());
		excCon.endElement(nsURI,"quotaGrace","quotaGrace");

		saxAttr.clear();
		saxAttr.addAttribute(nsURI,"datatype","datatype","CDATA","int");
		excCon.startElement(nsURI,"expGrace","expGrace", saxAttr);
		valStr = String.valueOf(getExpGrace());
		excCon.characters(valStr.toCharArray(), 0, valStr.length());
		excCon.endElement(nsURI,"expGrace","expGrace");

		saxAttr.clear();
		saxAttr.addAttribute(nsURI,"datatype","datatype","CDATA","long");
		excCon.startElement(nsURI,"quotaWarningThreshold","quotaWarningThreshold", saxAttr);
		valStr = String.valueOf(getQuotaWarningThreshold());
		excCon.characters(valStr.toCharArray(), 0, valStr.length());
		excCon.endElement(nsURI,"quotaWarningThreshold","quotaWarningThreshold");

		saxAttr.clear();
		saxAttr.addAttribute(nsURI,"datatype","datatype","CDATA","int");
		excCon.startElement(nsURI,"expWarningThreshold","expWarningThreshold", saxAttr);
		valStr = String.valueOf(getExpWarningThreshold());
		excCon.characters(valStr.toCharArray(), 0, valStr.length());
		excCon.endElement(nsURI,"expWarningThreshold","expWarningThreshold");

		saxAttr.clear();
		saxAttr.addAttribute(nsURI,"datatype","datatype","CDATA","String");
		saxAttr.addAttribute(nsURI,"dimension","dimension","CDATA","500");
		excCon.startElement(nsURI,"options","options", saxAttr);
		valStr = getOptions();
		excCon.characters(valStr.toCharArray(), 0, valStr.length());
		excCon.endElement(nsURI,"options","options");

		if(!myTagName.equals("..."))
		{
			excCon.endElement(nsURI,"LicenseParamInfo","LicenseParamInfo");
		}
	}
	/** toXML
	* <BR> returns this object as an XML string
	*/
	public String toXML(int recurseLevel, String tabOffset, boolean includeTags, String tagName)
		throws WdoBaseException
	{
		String retVal = "";
		if(recurseLevel <= 0)
		{
			return retVal;
		}

		String myTagName = (tagName != null)?tagName:"";

		if(includeTags)
		{
			// With includeTags false, only the child lines are returned. Each child line starts
			// with a newline, then tabOffset, then two spaces. A null tabOffset is concatenated as
			// the text null.
			retVal +=
				"\n" +
				tabOffset +
				"<LicenseParamInfo" +
				(myTagName.equals("")?"":(" name=\"" + XmlText.escape(myTagName) + "\"")) +
				">";
		}

		// With the defaults and tabOffset "", the first two lines are `<quotaLimited
		// datatype="boolean">false</quotaLimited>` and `<quota datatype="long">-1</quota>`, each
		// indented by two spaces. Markup characters in the String values and the tag name are
		// escaped.
		retVal +=
			 "\n" +
			 tabOffset +
			 "  <quotaLimited datatype=\"boolean\">" +
			 String.valueOf(getQuotaLimited()) +
			 "</quotaLimited>" +

			 "\n" +
			 tabOffset +
			 "  <quota datatype=\"long\">" +
			 String.valueOf(getQuota()) +
			 "</quota>" +

			 "\n" +
			 tabOffset +
			 "  <timeLimitType datatype=\"String\" dimension=\"5\">" +
			 XmlText.escape(getTimeLimitType()) +
			 "</timeLimitType>" +

			 "\n" +
			 tabOffset +
			 "  <expDate datatype=\"Timestamp\">" +
			 (expDateIsDefined()?getExpDate().toString():"") +
			 "</expDate>" +

			 "\n" +
			 tabOffset +
			 "  <expDays datatype=\"long\">" +
			 String.valueOf(getExpDays()) +
			 "</expDays>" +

			 "\n" +
			 tabOffset +
			 "  <quotaGrace datatype=\"long\">" +
			 String.valueOf(getQuotaGrace()) +
			 "</quotaGrace>" +

			 "\n" +
			 tabOffset +
			 "  <expGrace datatype=\"int\">" +
			 String.valueOf(getExpGrace()) +
			 "</expGrace>" +

			 "\n" +
			 tabOffset +
			 "  <quotaWarningThreshold datatype=\"long\">" +
			 String.valueOf(getQuotaWarningThreshold()) +
			 "</quotaWarningThreshold>" +

			 "\n" +
			 tabOffset +
			 "  <expWarningThreshold datatype=\"int\">" +
			 String.valueOf(getExpWarningThreshold()) +
			 "</expWarningThreshold>" +

			 "\n" +
			 tabOffset +
			 "  <options datatype=\"String\" dimension=\"500\">" +
			 XmlText.escape(getOptions()) +
			 "</options>";
		if(includeTags)
		{
			retVal +=
				"\n" +
				tabOffset +
				"</LicenseParamInfo>";
		}
		return retVal;
	}

	/** toXML
	* <BR> returns this object as an XML string with recursion level 1
	*/
	public String toXML()
		throws WdoBaseException
	{
		// Same as toXML(1, "", true, null), so the result has the enclosing tags and no name
		// attribute.
		return toXML(1);
	}

	/** toXML
	* <BR> returns this object as an XML string without indentation
	*/
	public String toXML(int recurseLevel)
		throws WdoBaseException
	{
		return toXML(recurseLevel,"");
	}

	/** toXML
	* <BR> returns this object as an XML string including the enclosing tags
	*/
	public String toXML(int recurseLevel, String tabOffset)
		throws WdoBaseException
	{
		return toXML(recurseLevel,tabOffset,true,null);
	}

	/*  end public methods*/
}

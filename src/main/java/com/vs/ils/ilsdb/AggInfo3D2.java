package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;

/***********************************************************************
*                                                                      *
*   Class:      AggInfo3D2                                             *
*   Comment:    Aggregate data with group-by values on two dimensions, *
*               the report row between AggInfo3D1 and AggInfo3D3.      *
*                                                                      *
***********************************************************************/



public class AggInfo3D2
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
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to access undefined attribute 'year' of class 'AggInfo3D2'");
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
		year = new Integer(newValue);
		year_isDirty = true;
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
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to access undefined attribute 'monOrWkOfYear' of class 'AggInfo3D2'");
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
		monOrWkOfYear = new Integer(newValue);
		monOrWkOfYear_isDirty = true;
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
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to access undefined attribute 'groupValue1' of class 'AggInfo3D2'");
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
		groupValue1 = newValue;
		groupValue1_isDirty = true;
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
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to access undefined attribute 'groupValue2' of class 'AggInfo3D2'");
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
	Accessor method for the count attribute.
	@exception WdoBaseException Attempt to access undefined attribute
	@return The current value of the count attribute.
	*/
	public long getCount ()
		throws WdoBaseException
	{
		if (count == null)
		{
			WdoBaseException.ThrowProxyWdoException (10, "Attempt to access undefined attribute 'count' of class 'AggInfo3D2'");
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
		count = new Long(newValue);
		count_isDirty = true;
	}
}

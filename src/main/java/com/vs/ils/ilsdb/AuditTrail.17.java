package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoStmt;
import com.vs.wdo.rtl.WdoTransaction;

import java.sql.SQLException;

/**
 * Static reports that count t_auditTrail events per calendar day, either as one total per day or
 * split by one extra column. Every method takes the same fourteen filters and binds them in the
 * same order.
 */
public class AuditTrail implements com.vs.wdo.rtl.WdoBaseFirstClass, Cloneable
{
	/**
	 * ReportCountByYD args:
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg
	 */
	public static java.util.Vector ReportCountByYD(
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException 
	{
		// Returns one AggInfo2DT per day holding year, day of year and scaled count, ordered by
		// year and then day ascending. Only the newest p_limit matching events are counted,
		// because the row cap is applied before grouping.
		WdoTransaction trans = null;
		java.sql.Connection conn = null;
		java.sql.PreparedStatement query = null;
		int wdoTxCount = 0;
		java.util.Vector ret = null;
		try
		{
			trans						= WdoTransaction.GetTransactionObject();
			conn						= trans.getConnection("sdainternal","development");
			// Only the call that opened the outermost transaction (count 1) commits or rolls back.
			// A nested call leaves both to its enclosing caller.
			wdoTxCount					= (trans.getCount() == 1) ? 1 : 0; //Auto commit if count == 1
			// The placeholders, in order, are scale, limit, the two timestamps, six LIKE patterns,
			// severity low and high, cmd, and requestMsg. The setters below must follow this order
			// exactly. Both time bounds are exclusive and both severity bounds are inclusive. The
			// LIKE patterns use backslash as the escape, so a caller writes \% or \_ to match
			// those characters literally. cmd is compared with =, so a wildcard in p_cmd matches
			// only itself. Under SQL rules a null filter string makes its comparison unknown, so
			// it matches no row; pass "%" to match everything.
			query = conn.prepareStatement(" select yyyy, dy, wcount * ? from (select yyyy, dy, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy) order by 1 asc, 2 asc, 3 desc ");
			// This wraps the same prepared statement. The values bound on query below are the ones
			// it executes with, so all binding must finish before executeQuery.
			WdoStmt stmt = new WdoStmt(" select yyyy, dy, wcount * ? from (select yyyy, dy, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy) order by 1 asc, 2 asc, 3 desc ", query);
			// Driver-side cap on returned rows, separate from p_limit, which caps the events
			// counted.
			query.setMaxRows(1000000);
			int i = 1;
			// Multiplies every count. For example, 37 matching events on one day with p_scale 10
			// gives 370.
			query.setInt(i++, p_scale);
			// Row cap of the innermost select, with offset 0. It applies after "order by eventTs
			// desc", so it keeps the most recent events before they are grouped by day.
			query.setInt(i++, p_limit);
			query.setLong(i++, p_newerThanTs);
			query.setLong(i++, p_olderThanTs);
			query.setString(i++, p_user);
			query.setString(i++, p_domain);
			query.setString(i++, p_product);
			query.setString(i++, p_machine);
			query.setString(i++, p_source);
			query.setString(i++, p_category);
			query.setInt(i++, p_severityLo);
			query.setInt(i++, p_severityHi);
			query.setString(i++, p_cmd);
			query.setString(i++, p_requestMsg);
			java.sql.ResultSet rs			= stmt.executeQuery();
			trans.inTransaction();
			com.vs.wdo.rtl.WdoReadIterator iter = new com.vs.wdo.rtl.WdoReadIterator(rs,query)
			{
				// Columns are read by position, so the select list must stay year, day, count in
				// that order.
				protected Object makeObject()
					throws SQLException,com.vs.wdo.rtl.WdoBaseException
				{
					AggInfo2DT dt					= null;
					int i							= 1;
					try
					{
						dt							= new AggInfo2DT();
					}
					catch(Exception e)
					{
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");

					}

					dt.setYear(theResultSet.getInt(i++));
					// Column 2 is dayofyear (1 to 366), stored through setMonOrWkOfYear.
					dt.setMonOrWkOfYear(theResultSet.getInt(i++));
					// The scaled count is read as a long.
					dt.setCount(theResultSet.getLong(i++));
					return dt;
				}
			};
			trans.addObject(iter);
			//Fill the vector
			ret								= iter.toVector();
			// The statement is closed and nulled here so the finally block does not close it a
			// second time.
			query.close();
			query							= null;
			if(wdoTxCount == 1)
				trans.commit();
			// trans is nulled right after it is handed back. This keeps the finally block from
			// rolling back a committed transaction or returning it twice.
			WdoTransaction.ReturnTransactionObject(trans);
			trans							= null;
		}
		catch(java.sql.SQLException e)
		{
			// SQL errors are passed to ThrowJdbcDbException rather than escaping as SQLException.
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if (query != null)
			{
				try
				{
					query.close();
				}
				catch(Exception e)
				{
				}
			}
			// trans is still set here only when an exception stopped the work before commit. Roll
			// back only if this call owns the transaction.
			if ((trans != null) && (wdoTxCount == 1))
			{
				trans.rollback();
			}

			// The transaction object is returned on failure paths too, not just on success.
			if (trans != null)
			{
				WdoTransaction.ReturnTransactionObject(trans);
			}
		}
		// ret is still null unless toVector completed.
		return ret;
	}
	/**
	 * ReportCountByYDProduct args:
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg
	 */
	public static java.util.Vector ReportCountByYDProduct(
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException 
	{
		// This works like ReportCountByYD but also groups by productName. It returns AggInfo3D1
		// rows (year, day, product, scaled count) ordered by year and day ascending, then by count
		// descending, so the busiest product of each day comes first.
		WdoTransaction trans = null;
		java.sql.Connection conn = null;
		java.sql.PreparedStatement query = null;
		int wdoTxCount = 0;
		java.util.Vector ret = null;
		try
		{
			trans						= WdoTransaction.GetTransactionObject();
			conn						= trans.getConnection("sdainternal","development");
			// Only the outermost caller (count 1) commits or rolls back.
			wdoTxCount					= (trans.getCount() == 1) ? 1 : 0; //Auto commit if count == 1
			// Same fourteen placeholders in the same order as ReportCountByYD. The scaled count is
			// column 4, which the final order by refers to by position.
			query = conn.prepareStatement(" select yyyy, dy, productName, wcount * ? from (select yyyy, dy, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName) order by 1 asc, 2 asc, 4 desc ");
			WdoStmt stmt = new WdoStmt(" select yyyy, dy, productName, wcount * ? from (select yyyy, dy, productName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName) order by 1 asc, 2 asc, 4 desc ", query);
			query.setMaxRows(1000000);
			int i = 1;
			query.setInt(i++, p_scale);
			query.setInt(i++, p_limit);
			query.setLong(i++, p_newerThanTs);
			query.setLong(i++, p_olderThanTs);
			query.setString(i++, p_user);
			query.setString(i++, p_domain);
			query.setString(i++, p_product);
			query.setString(i++, p_machine);
			query.setString(i++, p_source);
			query.setString(i++, p_category);
			query.setInt(i++, p_severityLo);
			query.setInt(i++, p_severityHi);
			query.setString(i++, p_cmd);
			query.setString(i++, p_requestMsg);
			java.sql.ResultSet rs			= stmt.executeQuery();
			trans.inTransaction();
			com.vs.wdo.rtl.WdoReadIterator iter = new com.vs.wdo.rtl.WdoReadIterator(rs,query)
			{
				// Columns are read by position: year, day, group value, count.
				protected Object makeObject()
					throws SQLException,com.vs.wdo.rtl.WdoBaseException
				{
					AggInfo3D1 dt					= null;
					int i							= 1;
					try
					{
						dt							= new AggInfo3D1();
					}
					catch(Exception e)
					{
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");

					}

					dt.setYear(theResultSet.getInt(i++));
					dt.setMonOrWkOfYear(theResultSet.getInt(i++));
					// Column 3 is productName, stored as the group value.
					dt.setGroupValue(theResultSet.getString(i++));
					dt.setCount(theResultSet.getLong(i++));
					return dt;
				}
			};
			trans.addObject(iter);
			//Fill the vector
			ret								= iter.toVector();
			query.close();
			query							= null;
			if(wdoTxCount == 1)
				trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);
			// Nulling trans keeps the finally block from rolling back after the commit.
			trans							= null;
		}
		catch(java.sql.SQLException e)
		{
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if (query != null)
			{
				try
				{
					query.close();
				}
				catch(Exception e)
				{
				}
			}
			if ((trans != null) && (wdoTxCount == 1))
			{
				trans.rollback();
			}

			if (trans != null)
			{
				WdoTransaction.ReturnTransactionObject(trans);
			}
		}
		return ret;
	}
	/**
	 * ReportCountByYDDomain args:
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg
	 */
	public static java.util.Vector ReportCountByYDDomain(
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException 
	{
		// This works like ReportCountByYDProduct but splits each day by domainName. Within a day,
		// rows are ordered by count descending.
		WdoTransaction trans = null;
		java.sql.Connection conn = null;
		java.sql.PreparedStatement query = null;
		int wdoTxCount = 0;
		java.util.Vector ret = null;
		try
		{
			trans						= WdoTransaction.GetTransactionObject();
			conn						= trans.getConnection("sdainternal","development");
			wdoTxCount					= (trans.getCount() == 1) ? 1 : 0; //Auto commit if count == 1
			// Same placeholder order as the other reports. Column 4 is the scaled count used by
			// the order by.
			query = conn.prepareStatement(" select yyyy, dy, domainName, wcount * ? from (select yyyy, dy, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName) order by 1 asc, 2 asc, 4 desc");
			WdoStmt stmt = new WdoStmt(" select yyyy, dy, domainName, wcount * ? from (select yyyy, dy, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName) order by 1 asc, 2 asc, 4 desc", query);
			query.setMaxRows(1000000);
			int i = 1;
			query.setInt(i++, p_scale);
			query.setInt(i++, p_limit);
			query.setLong(i++, p_newerThanTs);
			query.setLong(i++, p_olderThanTs);
			query.setString(i++, p_user);
			query.setString(i++, p_domain);
			query.setString(i++, p_product);
			query.setString(i++, p_machine);
			query.setString(i++, p_source);
			query.setString(i++, p_category);
			query.setInt(i++, p_severityLo);
			query.setInt(i++, p_severityHi);
			query.setString(i++, p_cmd);
			query.setString(i++, p_requestMsg);
			java.sql.ResultSet rs			= stmt.executeQuery();
			trans.inTransaction();
			com.vs.wdo.rtl.WdoReadIterator iter = new com.vs.wdo.rtl.WdoReadIterator(rs,query)
			{
				protected Object makeObject()
					throws SQLException,com.vs.wdo.rtl.WdoBaseException
				{
					AggInfo3D1 dt					= null;
					int i							= 1;
					try
					{
						dt							= new AggInfo3D1();
					}
					catch(Exception e)
					{
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");

					}

					dt.setYear(theResultSet.getInt(i++));
					dt.setMonOrWkOfYear(theResultSet.getInt(i++));
					// Column 3 is domainName, stored as the group value.
					dt.setGroupValue(theResultSet.getString(i++));
					dt.setCount(theResultSet.getLong(i++));
					return dt;
				}
			};
			trans.addObject(iter);
			//Fill the vector
			ret								= iter.toVector();
			query.close();
			query							= null;
			if(wdoTxCount == 1)
				trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);
			// Nulling trans keeps the finally block from rolling back or returning it twice.
			trans							= null;
		}
		catch(java.sql.SQLException e)
		{
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if (query != null)
			{
				try
				{
					query.close();
				}
				catch(Exception e)
				{
				}
			}
			if ((trans != null) && (wdoTxCount == 1))
			{
				trans.rollback();
			}

			if (trans != null)
			{
				WdoTransaction.ReturnTransactionObject(trans);
			}
		}
		return ret;
	}
	/**
	 * ReportCountByYDMachine args:
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg
	 */
	public static java.util.Vector ReportCountByYDMachine(
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException 
	{
		// This works like ReportCountByYDProduct but splits each day by machineName. Within a day,
		// rows are ordered by count descending.
		WdoTransaction trans = null;
		java.sql.Connection conn = null;
		java.sql.PreparedStatement query = null;
		int wdoTxCount = 0;
		java.util.Vector ret = null;
		try
		{
			trans						= WdoTransaction.GetTransactionObject();
			conn						= trans.getConnection("sdainternal","development");
			wdoTxCount					= (trans.getCount() == 1) ? 1 : 0; //Auto commit if count == 1
			// Same placeholder order as the other reports. Column 4 is the scaled count used by
			// the order by.
			query = conn.prepareStatement(" select yyyy, dy, machineName, wcount * ? from (select yyyy, dy, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, machineName) order by 1 asc, 2 asc, 4 desc");
			WdoStmt stmt = new WdoStmt(" select yyyy, dy, machineName, wcount * ? from (select yyyy, dy, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, machineName) order by 1 asc, 2 asc, 4 desc", query);
			query.setMaxRows(1000000);
			int i = 1;
			query.setInt(i++, p_scale);
			query.setInt(i++, p_limit);
			query.setLong(i++, p_newerThanTs);
			query.setLong(i++, p_olderThanTs);
			query.setString(i++, p_user);
			query.setString(i++, p_domain);
			query.setString(i++, p_product);
			query.setString(i++, p_machine);
			query.setString(i++, p_source);
			query.setString(i++, p_category);
			query.setInt(i++, p_severityLo);
			query.setInt(i++, p_severityHi);
			query.setString(i++, p_cmd);
			query.setString(i++, p_requestMsg);
			java.sql.ResultSet rs			= stmt.executeQuery();
			trans.inTransaction();
			com.vs.wdo.rtl.WdoReadIterator iter = new com.vs.wdo.rtl.WdoReadIterator(rs,query)
			{
				protected Object makeObject()
					throws SQLException,com.vs.wdo.rtl.WdoBaseException
				{
					AggInfo3D1 dt					= null;
					int i							= 1;
					try
					{
						dt							= new AggInfo3D1();
					}
					catch(Exception e)
					{
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");

					}

					dt.setYear(theResultSet.getInt(i++));
					dt.setMonOrWkOfYear(theResultSet.getInt(i++));
					// Column 3 is machineName, stored as the group value.
					dt.setGroupValue(theResultSet.getString(i++));
					dt.setCount(theResultSet.getLong(i++));
					return dt;
				}
			};
			trans.addObject(iter);
			//Fill the vector
			ret								= iter.toVector();
			query.close();
			query							= null;
			if(wdoTxCount == 1)
				trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);
			// Nulling trans keeps the finally block from rolling back or returning it twice.
			trans							= null;
		}
		catch(java.sql.SQLException e)
		{
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if (query != null)
			{
				try
				{
					query.close();
				}
				catch(Exception e)
				{
				}
			}
			if ((trans != null) && (wdoTxCount == 1))
			{
				trans.rollback();
			}

			if (trans != null)
			{
				WdoTransaction.ReturnTransactionObject(trans);
			}
		}
		return ret;
	}
	/**
	 * ReportCountByYDUser args:
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg
	 */
	public static java.util.Vector ReportCountByYDUser(
		int p_scale, 
		int p_limit, 
		long p_newerThanTs, 
		long p_olderThanTs, 
		String p_user, 
		String p_domain, 
		String p_product, 
		String p_machine, 
		String p_source, 
		String p_category, 
		int p_severityLo, 
		int p_severityHi, 
		String p_cmd, 
		String p_requestMsg) throws com.vs.wdo.rtl.WdoBaseException 
	{
		// This works like ReportCountByYDProduct but splits each day by userName. Within a day,
		// rows are ordered by count descending.
		WdoTransaction trans = null;
		java.sql.Connection conn = null;
		java.sql.PreparedStatement query = null;
		int wdoTxCount = 0;
		java.util.Vector ret = null;
		try
		{
			trans						= WdoTransaction.GetTransactionObject();
			conn						= trans.getConnection("sdainternal","development");
			wdoTxCount					= (trans.getCount() == 1) ? 1 : 0; //Auto commit if count == 1
			// Same placeholder order as the other reports. Column 4 is the scaled count used by
			// the order by.
			query = conn.prepareStatement(" select yyyy, dy, userName, wcount * ? from (select yyyy, dy, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, userName) order by 1 asc, 2 asc, 4 desc");
			WdoStmt stmt = new WdoStmt(" select yyyy, dy, userName, wcount * ? from (select yyyy, dy, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, userName) order by 1 asc, 2 asc, 4 desc", query);
			query.setMaxRows(1000000);
			int i = 1;
			query.setInt(i++, p_scale);
			query.setInt(i++, p_limit);
			query.setLong(i++, p_newerThanTs);
			query.setLong(i++, p_olderThanTs);
			query.setString(i++, p_user);
			query.setString(i++, p_domain);
			query.setString(i++, p_product);
			query.setString(i++, p_machine);
			query.setString(i++, p_source);
			query.setString(i++, p_category);
			query.setInt(i++, p_severityLo);
			query.setInt(i++, p_severityHi);
			query.setString(i++, p_cmd);
			query.setString(i++, p_requestMsg);
			java.sql.ResultSet rs			= stmt.executeQuery();
			trans.inTransaction();
			com.vs.wdo.rtl.WdoReadIterator iter = new com.vs.wdo.rtl.WdoReadIterator(rs,query)
			{
				protected Object makeObject()
					throws SQLException,com.vs.wdo.rtl.WdoBaseException
				{
					AggInfo3D1 dt					= null;
					int i							= 1;
					try
					{
						dt							= new AggInfo3D1();
					}
					catch(Exception e)
					{
						com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");

					}

					dt.setYear(theResultSet.getInt(i++));
					dt.setMonOrWkOfYear(theResultSet.getInt(i++));
					// Column 3 is userName, stored as the group value.
					dt.setGroupValue(theResultSet.getString(i++));
					dt.setCount(theResultSet.getLong(i++));
					return dt;
				}
			};
			trans.addObject(iter);
			//Fill the vector
			ret								= iter.toVector();
			query.close();
			query							= null;
			if(wdoTxCount == 1)
				trans.commit();
			WdoTransaction.ReturnTransactionObject(trans);
			// Nulling trans keeps the finally block from rolling back or returning it twice.
			trans							= null;
		}
		catch(java.sql.SQLException e)
		{
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(e);
		}
		finally
		{
			if (query != null)
			{
				try
				{
					query.close();
				}
				catch(Exception e)
				{
				}
			}
			if ((trans != null) && (wdoTxCount == 1))
			{
				trans.rollback();
			}

			if (trans != null)
			{
				WdoTransaction.ReturnTransactionObject(trans);
			}
		}
		return ret;
	}
}

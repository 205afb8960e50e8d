package com.vs.ils.ilsdb;

import com.vs.wdo.rtl.WdoBaseException;
import com.vs.wdo.rtl.WdoBaseFirstClass;
import com.vs.wdo.rtl.WdoReadIterator;
import com.vs.wdo.rtl.WdoStmt;
import com.vs.wdo.rtl.WdoTransaction;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Vector;

/*
 * Static report methods: each one runs a grouped count over the audit trail table,
 * filtered by the same set of criteria, and returns the aggregated rows as a vector.
 */
public class AuditTrail implements WdoBaseFirstClass, Cloneable
{
	/**
	 * Counts matching audit events per year, month, product, domain and user, and returns one
	 * AggInfo3D3 per group. Groups are ordered by year and month ascending, then by count
	 * descending within a month. Ties have no defined order, because the product and domain sort
	 * keys are commented out of the SQL.
	 */
	public static Vector ReportCountByYMProductDomainAndUser (int p_factor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg)
		throws WdoBaseException
	{
		ListenerIntf listener = null;
		ListenerIntf currentListener = null;
		WdoTransaction transaction = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		boolean ownTransaction = false;
		WdoStmt stmt = null;
		ResultSet resultSet = null;
		Vector vectorResult = null;

		try
		{
			transaction = WdoTransaction.GetTransactionObject ();
			connection = transaction.getConnection ("sdainternal", "development");
			// only the outermost caller commits or rolls back
			ownTransaction = (transaction.getCount () == 1);

// The innermost select orders matching events by eventTs desc and is capped by p_limit. The middle
// select counts those rows per group, and the outer select multiplies each count by p_factor. So
// only the newest p_limit matches are counted: with p_limit 5000, older matches inside the time
// range fall out of every group. A group of 300 events with p_factor 2 is reported as 600.
preparedStatement =
 connection.prepareStatement (
" select yyyy, mm, productName, domainName, userName, wcount * ? " +
 "from " +
 "(select yyyy, mm, productName, domainName, userName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName, userName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, mm, productName, domainName, userName) " +
 "order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc"
				);
			// The WdoStmt gets a second copy of the prepared SQL text. Edit both strings together
			// so they stay identical.
			stmt = new WdoStmt (
" select yyyy, mm, productName, domainName, userName, wcount * ? " +
 "from " +
 "(select yyyy, mm, productName, domainName, userName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName, userName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, mm, productName, domainName, userName) " +
"order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc", preparedStatement);
			// Caps the rows of the grouped result at 1000000. This is separate from p_limit, which
			// caps the raw events before grouping.
			preparedStatement.setMaxRows (1000000);
			// Placeholders bind strictly in the order they appear in the SQL text, 14 in all:
			// factor, limit, the two timestamps, six like patterns, the two severity bounds, cmd,
			// then requestMsg. Adding or moving a condition means moving its setter to the same
			// position.
			int i = 1;
			preparedStatement.setInt (i++, p_factor);
			preparedStatement.setInt (i++, p_limit);
			// Both time bounds are exclusive, so an event stamped exactly at p_newerThanTs or
			// p_olderThanTs is not counted.
			preparedStatement.setLong (i++, p_newerThanTs);
			preparedStatement.setLong (i++, p_olderThanTs);
			// The like patterns use backslash as the escape character, so a literal % or _ must be
			// written as \% or \_. A null pattern makes the like test unknown for every row, so
			// the report comes back without rows. Rows whose column is NULL never match any
			// pattern.
			preparedStatement.setString (i++, p_user);
			preparedStatement.setString (i++, p_domain);
			preparedStatement.setString (i++, p_product);
			preparedStatement.setString (i++, p_machine);
			preparedStatement.setString (i++, p_source);
			preparedStatement.setString (i++, p_category);
			// The severity range is inclusive at both ends. If p_severityLo is greater than
			// p_severityHi, nothing is selected.
			preparedStatement.setInt (i++, p_severityLo);
			preparedStatement.setInt (i++, p_severityHi);
			// cmd is compared with = rather than like, so p_cmd must match exactly and % or _ in
			// it are not wildcards. A null p_cmd matches no row.
			preparedStatement.setString (i++, p_cmd);
			preparedStatement.setString (i++, p_requestMsg);
			resultSet = stmt.executeQuery ();
			
			transaction.inTransaction ();
			WdoReadIterator rsi =
				new WdoReadIterator (resultSet, preparedStatement)
				{
					protected Object makeObject ()
						throws SQLException, WdoBaseException
					{
						// Columns are read by position, so the col++ order must follow the outer
						// select list: year, month, product, domain, user, scaled count.
						int col = 1;
						AggInfo3D3 memberVar;

						memberVar = null;
						try
						{
							memberVar = new AggInfo3D3 ();
						}
						catch (Exception e)
						{
							WdoBaseException.ThrowProxyWdoException (
								10,
								"Illegal or failed instantiation of eXoDy first class.\n" +
								"Please check your package specification and " +
								"your access control on any inherited application classes." 
								);
						}

						memberVar.setYear (theResultSet.getInt (col++));
						// The month number goes into the field the weekly reports use for the week
						// number.
						memberVar.setMonOrWkOfYear (theResultSet.getInt (col++));
						// The three group values are product, domain and user, in that order.
						memberVar.setGroupValue1 (theResultSet.getString (col++));
						memberVar.setGroupValue2 (theResultSet.getString (col++));
						memberVar.setGroupValue3 (theResultSet.getString (col++));
memberVar.setCount (theResultSet.getLong (col++));
return (memberVar);
					} // makeObject ()
				};
			transaction.addObject (rsi);
			vectorResult = rsi.toVector ();
			
			preparedStatement.close ();
			// Cleared after closing so the finally block does not close it a second time.
			preparedStatement = null;

			if (ownTransaction) transaction.commit ();
			WdoTransaction.ReturnTransactionObject (transaction);
			// Cleared only on the success path. A non-null transaction in the finally block
			// therefore means the work failed.
			transaction = null;
		} // try main
		catch (SQLException sqle)
		{
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally
		{
			if (preparedStatement != null) try { preparedStatement.close(); } catch (Exception e) { } 
			// Reached with a non-null transaction only after a failure. When the transaction is
			// nested, rollback is left to the outermost caller.
			if (transaction != null && ownTransaction) transaction.rollback ();
			if (transaction != null) WdoTransaction.ReturnTransactionObject (transaction);
		}

		return (vectorResult);
	} // ReportCountByYMProductDomainAndUser ()
	
	/**
	 * Counts matching events per year and week, and returns one AggInfo2DT per week. Weeks are
	 * ordered by year and week ascending, then by scaled count descending.
	 */
	public static Vector ReportCountByYW (int p_factor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg)
		throws WdoBaseException
	{
		ListenerIntf listener = null;
		ListenerIntf currentListener = null;
		WdoTransaction transaction = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		boolean ownTransaction = false;
		WdoStmt stmt = null;
		ResultSet resultSet = null;
		Vector vectorResult = null;

		try
		{
			transaction = WdoTransaction.GetTransactionObject ();
			connection = transaction.getConnection ("sdainternal", "development");
			// only the outermost caller commits or rolls back
			ownTransaction = (transaction.getCount () == 1);

// Uses the same filters, p_limit cap and p_factor scaling as ReportCountByYMProductDomainAndUser.
// The outer select has three columns, so order by 3 sorts on the scaled count.
preparedStatement =
 connection.prepareStatement (
" select yyyy, ww, wcount * ? " +
 "from " +
 "(select yyyy, ww, productName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww) " +
 "order by 1 asc, 2 asc, 3 desc "
				);
			
			// Must stay identical to the text prepared above.
			stmt = new WdoStmt (
" select yyyy, ww, wcount * ? " +
 "from " +
 "(select yyyy, ww, productName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww) " +
"order by 1 asc, 2 asc, 3 desc ", preparedStatement);
			preparedStatement.setMaxRows (1000000);
			int i = 1;
			// Same 14 placeholders in the same order as the other reports.
			preparedStatement.setInt (i++, p_factor);
			preparedStatement.setInt (i++, p_limit);
			preparedStatement.setLong (i++, p_newerThanTs);
			preparedStatement.setLong (i++, p_olderThanTs);
			preparedStatement.setString (i++, p_user);
			preparedStatement.setString (i++, p_domain);
			preparedStatement.setString (i++, p_product);
			preparedStatement.setString (i++, p_machine);
			preparedStatement.setString (i++, p_source);
			preparedStatement.setString (i++, p_category);
			preparedStatement.setInt (i++, p_severityLo);
			preparedStatement.setInt (i++, p_severityHi);
			preparedStatement.setString (i++, p_cmd);
			preparedStatement.setString (i++, p_requestMsg);
			resultSet = stmt.executeQuery ();
			
			transaction.inTransaction ();
			WdoReadIterator rsi =
				new WdoReadIterator (resultSet, preparedStatement)
				{
					protected Object makeObject ()
						throws SQLException, WdoBaseException
					{
						int col = 1;
						AggInfo2DT memberVar;

						memberVar = null;
						try
						{
							memberVar = new AggInfo2DT ();
						}
						catch (Exception e)
						{
							WdoBaseException.ThrowProxyWdoException (
								10,
								"Illegal or failed instantiation of eXoDy first class.\n" +
								"Please check your package specification and " +
								"your access control on any inherited application classes." 
								);
						}

						memberVar.setYear (theResultSet.getInt (col++));
						// The week number from week(eventDate) goes into the month-or-week field.
						memberVar.setMonOrWkOfYear (theResultSet.getInt (col++));
						memberVar.setCount (theResultSet.getLong (col++));
return (memberVar);
					} // makeObject ()
				};
			transaction.addObject (rsi);
			vectorResult = rsi.toVector ();
			
			preparedStatement.close ();
			preparedStatement = null;

			if (ownTransaction) transaction.commit ();
			WdoTransaction.ReturnTransactionObject (transaction);
			transaction = null;
		} // try main
		catch (SQLException sqle)
		{
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally
		{
			if (preparedStatement != null) try { preparedStatement.close(); } catch (Exception e) { } 
			if (transaction != null && ownTransaction) transaction.rollback ();
			if (transaction != null) WdoTransaction.ReturnTransactionObject (transaction);
		}

		return (vectorResult);
	} // ReportCountByYW ()
	
	/**
	 * Counts matching events per year, week and product, and returns one AggInfo3D1 per group.
	 * Within a week, products come out by scaled count descending.
	 */
	public static Vector ReportCountByYWProduct (int p_factor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg)
		throws WdoBaseException
	{
		ListenerIntf listener = null;
		ListenerIntf currentListener = null;
		WdoTransaction transaction = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		boolean ownTransaction = false;
		WdoStmt stmt = null;
		ResultSet resultSet = null;
		Vector vectorResult = null;

		try
		{
			transaction = WdoTransaction.GetTransactionObject ();
			connection = transaction.getConnection ("sdainternal", "development");
			// only the outermost caller commits or rolls back
			ownTransaction = (transaction.getCount () == 1);

// The outer select has four columns, so order by 4 sorts on the scaled count. The filters, cap and
// scaling match the other reports.
preparedStatement =
 connection.prepareStatement (
" select yyyy, ww, productName, wcount * ? " +
 "from " +
 "(select yyyy, ww, productName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, productName) " +
 "order by 1 asc, 2 asc, 4 desc "
				);
				
			// Must stay identical to the text prepared above.
			stmt = new WdoStmt (
" select yyyy, ww, productName, wcount * ? " +
 "from " +
 "(select yyyy, ww, productName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, productName) " +
"order by 1 asc, 2 asc, 4 desc ", preparedStatement);
			preparedStatement.setMaxRows (1000000);
			int i = 1;
			// Same 14 placeholders in the same order as the other reports.
			preparedStatement.setInt (i++, p_factor);
			preparedStatement.setInt (i++, p_limit);
			preparedStatement.setLong (i++, p_newerThanTs);
			preparedStatement.setLong (i++, p_olderThanTs);
			preparedStatement.setString (i++, p_user);
			preparedStatement.setString (i++, p_domain);
			preparedStatement.setString (i++, p_product);
			preparedStatement.setString (i++, p_machine);
			preparedStatement.setString (i++, p_source);
			preparedStatement.setString (i++, p_category);
			preparedStatement.setInt (i++, p_severityLo);
			preparedStatement.setInt (i++, p_severityHi);
			preparedStatement.setString (i++, p_cmd);
			preparedStatement.setString (i++, p_requestMsg);
			resultSet = stmt.executeQuery ();
			
			transaction.inTransaction ();
			WdoReadIterator rsi =
				new WdoReadIterator (resultSet, preparedStatement)
				{
					protected Object makeObject ()
						throws SQLException, WdoBaseException
					{
						int col = 1;
						AggInfo3D1 memberVar;

					memberVar = null;
						try
						{
							memberVar = new AggInfo3D1 ();
						}
						catch (Exception e)
						{
							WdoBaseException.ThrowProxyWdoException (
								10,
								"Illegal or failed instantiation of eXoDy first class.\n" +
								"Please check your package specification and " +
								"your access control on any inherited application classes." 
								);
						}

						memberVar.setYear (theResultSet.getInt (col++));
						memberVar.setMonOrWkOfYear (theResultSet.getInt (col++));
						// The product name is the single group value.
						memberVar.setGroupValue (theResultSet.getString (col++));
						memberVar.setCount (theResultSet.getLong (col++));
return (memberVar);
					} // makeObject ()
				};
			transaction.addObject (rsi);
			vectorResult = rsi.toVector ();
			
			preparedStatement.close ();
			preparedStatement = null;

			if (ownTransaction) transaction.commit ();
			WdoTransaction.ReturnTransactionObject (transaction);
			transaction = null;
		} // try main
		catch (SQLException sqle)
		{
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally
		{
			if (preparedStatement != null) try { preparedStatement.close(); } catch (Exception e) { } 
			if (transaction != null && ownTransaction) transaction.rollback ();
			if (transaction != null) WdoTransaction.ReturnTransactionObject (transaction);
		}

		return (vectorResult);
	} // ReportCountByYWProduct ()
	
	/**
	 * Counts matching events per year, week and domain, and returns one AggInfo3D1 per group.
	 * Within a week, domains come out by scaled count descending.
	 */
	public static Vector ReportCountByYWDomain (int p_factor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg)
		throws WdoBaseException
	{
		ListenerIntf listener = null;
		ListenerIntf currentListener = null;
		WdoTransaction transaction = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		boolean ownTransaction = false;
		WdoStmt stmt = null;
		ResultSet resultSet = null;
		Vector vectorResult = null;

		try
		{
			transaction = WdoTransaction.GetTransactionObject ();
			connection = transaction.getConnection ("sdainternal", "development");
			// only the outermost caller commits or rolls back
			ownTransaction = (transaction.getCount () == 1);

// order by 4 sorts on the scaled count. The filters, cap and scaling match the other reports.
preparedStatement =
 connection.prepareStatement (
" select yyyy, ww, domainName, wcount * ? " +
 "from " +
 "(select yyyy, ww, domainName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, domainName) " +
 "order by 1 asc, 2 asc, 4 desc"
				);
			
			// Must stay identical to the text prepared above.
			stmt = new WdoStmt (
" select yyyy, ww, domainName, wcount * ? " +
 "from " +
 "(select yyyy, ww, domainName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, domainName) " +
"order by 1 asc, 2 asc, 4 desc", preparedStatement);
			preparedStatement.setMaxRows (1000000);
			int i = 1;
			// Same 14 placeholders in the same order as the other reports.
			preparedStatement.setInt (i++, p_factor);
			preparedStatement.setInt (i++, p_limit);
			preparedStatement.setLong (i++, p_newerThanTs);
			preparedStatement.setLong (i++, p_olderThanTs);
			preparedStatement.setString (i++, p_user);
			preparedStatement.setString (i++, p_domain);
			preparedStatement.setString (i++, p_product);
			preparedStatement.setString (i++, p_machine);
			preparedStatement.setString (i++, p_source);
			preparedStatement.setString (i++, p_category);
			preparedStatement.setInt (i++, p_severityLo);
			preparedStatement.setInt (i++, p_severityHi);
			preparedStatement.setString (i++, p_cmd);
			preparedStatement.setString (i++, p_requestMsg);
			resultSet = stmt.executeQuery ();
			
			transaction.inTransaction ();
			WdoReadIterator rsi =
				new WdoReadIterator (resultSet, preparedStatement)
				{
					protected Object makeObject ()
						throws SQLException, WdoBaseException
					{
						int col = 1;
						AggInfo3D1 memberVar;

						memberVar = null;
						try
						{
							memberVar = new AggInfo3D1 ();
						}
						catch (Exception e)
						{
							WdoBaseException.ThrowProxyWdoException (
								10,
								"Illegal or failed instantiation of eXoDy first class.\n" +
								"Please check your package specification and " +
								"your access control on any inherited application classes." 
								);
						}
		
						memberVar.setYear (theResultSet.getInt (col++));
						memberVar.setMonOrWkOfYear (theResultSet.getInt (col++));
						// The domain name is the single group value, stored in the same field the
						// product report uses.
						memberVar.setGroupValue (theResultSet.getString (col++));
						memberVar.setCount (theResultSet.getLong (col++));
return (memberVar);
					} // makeObject ()
				};

			transaction.addObject (rsi);
			vectorResult = rsi.toVector ();
			
			preparedStatement.close ();
			preparedStatement = null;

			if (ownTransaction) transaction.commit ();
			WdoTransaction.ReturnTransactionObject (transaction);
			transaction = null;
		} // try main
		catch (SQLException sqle)
		{
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally
		{
			if (preparedStatement != null) try { preparedStatement.close(); } catch (Exception e) { } 
			if (transaction != null && ownTransaction) transaction.rollback ();
			if (transaction != null) WdoTransaction.ReturnTransactionObject (transaction);
		}

		return (vectorResult);
	} // ReportCountByYWDomain ()
	
	/**
	 * Counts matching events per year, week and machine, and returns one AggInfo3D1 per group.
	 * Within a week, machines come out by scaled count descending.
	 */
	public static Vector ReportCountByYWMachine (int p_factor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg)
		throws WdoBaseException
	{
		ListenerIntf listener = null;
		ListenerIntf currentListener = null;
		WdoTransaction transaction = null;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		boolean ownTransaction = false;
		WdoStmt stmt = null;
		ResultSet resultSet = null;
		Vector vectorResult = null;

		try
		{
			transaction = WdoTransaction.GetTransactionObject ();
			connection = transaction.getConnection ("sdainternal", "development");
			// only the outermost caller commits or rolls back
			ownTransaction = (transaction.getCount () == 1);

// order by 4 sorts on the scaled count. The filters, cap and scaling match the other reports.
preparedStatement =
 connection.prepareStatement (
" select yyyy, ww, machineName, wcount * ? " +
 "from " +
 "(select yyyy, ww, machineName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, machineName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, machineName) " +
 "order by 1 asc, 2 asc, 4 desc"
				);
			
			// Must stay identical to the text prepared above.
			stmt = new WdoStmt (
" select yyyy, ww, machineName, wcount * ? " +
 "from " +
 "(select yyyy, ww, machineName, count(*) wcount " +
  "from " +
  "(select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, machineName " +
	"from t_auditTrail " +
	 "where " +
		  "eventTs > /* p_newerThanTs  */ ? and " +
		  "eventTs < /* p_olderThanTs */ ? and " +
		  "userName like /* p_user */ ? escape '\\' and " +
		  "domainName like /* p_domain */ ? escape '\\' and " +
		  "productName like /* p_product */ ? escape '\\' and " +
		  "machineName like /* p_machine */ ? escape '\\' and " +
		  "source like /* p_source */ ? escape '\\' and " +
		  "category like /* p_category */ ? escape '\\' and " +
		  "severity >= /* p_severityLo */ ? and " +
		  "severity <= /* p_severityHi */ ? and " +
		  "cmd = /* p_cmd */ ? and " +
		  "requestMsg like /* p_requestMsg */ ? escape '\\' " +
	 "order by eventTs desc) " +
  "group by yyyy, ww, machineName) " +
"order by 1 asc, 2 asc, 4 desc", preparedStatement);
			preparedStatement.setMaxRows (1000000);
			int i = 1;
			// Same 14 placeholders in the same order as the other reports.
			preparedStatement.setInt (i++, p_factor);
			preparedStatement.setInt (i++, p_limit);
			preparedStatement.setLong (i++, p_newerThanTs);
			preparedStatement.setLong (i++, p_olderThanTs);
			preparedStatement.setString (i++, p_user);
			preparedStatement.setString (i++, p_domain);
			preparedStatement.setString (i++, p_product);
			preparedStatement.setString (i++, p_machine);
			preparedStatement.setString (i++, p_source);
			preparedStatement.setString (i++, p_category);
			preparedStatement.setInt (i++, p_severityLo);
			preparedStatement.setInt (i++, p_severityHi);
			preparedStatement.setString (i++, p_cmd);
			preparedStatement.setString (i++, p_requestMsg);
			resultSet = stmt.executeQuery ();
			
			transaction.inTransaction ();
			WdoReadIterator rsi =
				new WdoReadIterator (resultSet, preparedStatement)
				{
					protected Object makeObject ()
						throws SQLException, WdoBaseException
					{
						int col = 1;
						AggInfo3D1 memberVar;

						memberVar = null;
						try
						{
							memberVar = new AggInfo3D1 ();
						}
						catch (Exception e)
						{
							WdoBaseException.ThrowProxyWdoException (
								10,
								"Illegal or failed instantiation of eXoDy first class.\n" +
								"Please check your package specification and " +
								"your access control on any inherited application classes." 
								);
						}
		
						memberVar.setYear (theResultSet.getInt (col++));
						memberVar.setMonOrWkOfYear (theResultSet.getInt (col++));
						// The machine name is the single group value, stored in the same field the
						// product and domain reports use.
						memberVar.setGroupValue (theResultSet.getString (col++));
						memberVar.setCount (theResultSet.getLong (col++));
return (memberVar);
					} // makeObject ()
				};
			transaction.addObject (rsi);
			vectorResult = rsi.toVector ();
			
			preparedStatement.close ();
			preparedStatement = null;

			if (ownTransaction) transaction.commit ();
			WdoTransaction.ReturnTransactionObject (transaction);
			transaction = null;
		} // try main
		catch (SQLException sqle)
		{
			WdoBaseException.ThrowJdbcDbException (sqle);
		}
		finally
		{
			if (preparedStatement != null) try { preparedStatement.close(); } catch (Exception e) { } 
			if (transaction != null && ownTransaction) transaction.rollback ();
			if (transaction != null) WdoTransaction.ReturnTransactionObject (transaction);
		}

		return (vectorResult);
	} // ReportCountByYWMachine ()
	
} // class AuditTrail

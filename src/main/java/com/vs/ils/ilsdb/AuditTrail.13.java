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

/**
 * Audit trail
 **/
public class AuditTrail implements WdoBaseFirstClass, Cloneable
{
/**
 * ReportCountByYMDomainAndUser report results.
 **/
public static java.util.Vector ReportCountByYMDomainAndUser(int p_countMultiplier
, int p_rowLimit
, long p_newerThanTs
, long p_olderThanTs
, String p_user
, String p_domain
, String p_product
, String p_machine
, String p_source
, String p_category
, int p_severityLo
, int p_severityHi
, String p_cmd
, String p_requestMsg)
	throws com.vs.wdo.rtl.WdoBaseException	
	{
		// Counts audit events per year, month, domain and user. Rows are sorted by year and month
		// ascending and, within a month, by count descending. Domain and user play no part in the
		// sort, so rows with equal counts in the same month come in no set order.
		java.sql.Connection dbcWorld1 = null;  		
		java.sql.PreparedStatement dbsWorld1 = null;

		com.vs.wdo.rtl.WdoTransaction __theTxn = null;
		java.sql.ResultSet dbrWorld1;

		boolean _oldStyleTxn = false;
		java.util.Vector __returnVector = null;

		// get the transaction object
		try 
		{
			__theTxn = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
			dbcWorld1 = __theTxn.getConnection("sdainternal", "development");

			// This call commits or rolls back only when the transaction count is 1. With any other
			// count, the transaction is left open for whoever holds it.
			_oldStyleTxn = (__theTxn.getCount() == 1);
			
			// create a prepared statement for the query
			dbsWorld1 = dbcWorld1.prepareStatement(
				" select yyyy, mm, domainName, userName, wcount * ? from (select yyyy, mm, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

			// connect the statement object to the query
			com.vs.wdo.rtl.WdoStmt query1 = new com.vs.wdo.rtl.WdoStmt(" select yyyy, mm, domainName, userName, wcount * ? from (select yyyy, mm, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc", dbsWorld1);

			// The query text is given both to the prepared statement and to the WdoStmt, so any
			// edit to the query must be made in both. At most 1,000,000 grouped rows come back.
			dbsWorld1.setMaxRows(1000000);

			// bind the values to the statement parameters
			
			int _pNum_1 = 1;
			
			// Bind order follows the ? marks in the SQL text, not the parameter list. The
			// multiplier comes first because it sits in the outer select list, then the row limit
			// from the innermost select, then the where-clause values in order, 14 markers in all.
			dbsWorld1.setInt(_pNum_1++, p_countMultiplier);
			// The limit applies to the innermost select after it is ordered by eventTs descending,
			// so the counts cover only the newest p_rowLimit matching events, not the whole time
			// range.
			dbsWorld1.setInt(_pNum_1++, p_rowLimit);
			// Both timestamp bounds are exclusive, so an event whose eventTs equals p_newerThanTs
			// or p_olderThanTs is left out.
			dbsWorld1.setLong(_pNum_1++, p_newerThanTs);
			dbsWorld1.setLong(_pNum_1++, p_olderThanTs);
			// The string filters are LIKE patterns with backslash as the escape character. Pass
			// "%" to match any value, and put a backslash before a literal % or _. Rows whose
			// column is null never match, not even "%", and a bound null matches no rows.
			dbsWorld1.setString(_pNum_1++, p_user);
			dbsWorld1.setString(_pNum_1++, p_domain);
			dbsWorld1.setString(_pNum_1++, p_product);
			dbsWorld1.setString(_pNum_1++, p_machine);
			dbsWorld1.setString(_pNum_1++, p_source);
			dbsWorld1.setString(_pNum_1++, p_category);
			// Both severity bounds are inclusive. If p_severityLo is greater than p_severityHi, no
			// rows match.
			dbsWorld1.setInt(_pNum_1++, p_severityLo);
			dbsWorld1.setInt(_pNum_1++, p_severityHi);
			// Unlike the other string filters, cmd is compared with =, so wildcards in p_cmd are
			// taken literally and only an exact command matches.
			dbsWorld1.setString(_pNum_1++, p_cmd);
			dbsWorld1.setString(_pNum_1++, p_requestMsg);

			// execute the query
			dbrWorld1 = query1.executeQuery();			

			__theTxn.inTransaction();

			// create a WdoReadIterator object to do the mapping of the resulset
			// to an object
			com.vs.wdo.rtl.WdoReadIterator r1Iter =
				new com.vs.wdo.rtl.WdoReadIterator(dbrWorld1, dbsWorld1){
					
					protected Object makeObject()
					throws java.sql.SQLException, com.vs.wdo.rtl.WdoBaseException {
						int _cNum = 1;
						AggInfo3D2 r1 = null;

						try {
							 r1 = new AggInfo3D2();
						} 
						catch (Exception e) { 
							com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
						}

						// Columns are read by position: year, month, the group columns in select
						// order, then the count. Adding or reordering select columns means
						// changing these reads. In this report GroupValue1 holds domainName and
						// GroupValue2 holds userName.
						r1.setYear(theResultSet.getInt(_cNum++));
						r1.setMonOrWkOfYear(theResultSet.getInt(_cNum++));
						r1.setGroupValue1(theResultSet.getString(_cNum++));
						r1.setGroupValue2(theResultSet.getString(_cNum++));
						// Column 5 is count(*) times p_countMultiplier, worked out in SQL. For
						// example, 40 matching events with a multiplier of 3 are read back as 120,
						// and a multiplier of 0 makes every count 0.
						r1.setCount(theResultSet.getLong(_cNum++));
						return r1;
					}						
				};

			// add it to the transaction object
			__theTxn.addObject(r1Iter);

			// The rows are read into the vector before the statement is closed, because closing a
			// JDBC statement also closes its result set.
			__returnVector = r1Iter.toVector();

			dbsWorld1.close();
			// Cleared so that the finally block does not close the statement again.
			dbsWorld1 = null;

			if (_oldStyleTxn) {
				__theTxn.commit();
			}

			com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			// Cleared so that the finally block neither rolls back nor returns the transaction
			// object a second time after the success path has done so.
			__theTxn = null;
	
		} catch(java.sql.SQLException t) {
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(t);
		} finally {

			if (dbsWorld1 != null) {
				try {
					dbsWorld1.close();
				} catch(Exception e){}
			}
			
	
			// The transaction is still non-null here only when the try block did not complete. The
			// rollback has to come before the transaction object is returned below.
			if (__theTxn != null && _oldStyleTxn){
				__theTxn.rollback();
			}
	
			if (__theTxn != null) {
				com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			}
		}		
	return __returnVector;
	}
/**
 * ReportCountByYMProductAndUser report results.
 **/
public static java.util.Vector ReportCountByYMProductAndUser(int p_countMultiplier
, int p_rowLimit
, long p_newerThanTs
, long p_olderThanTs
, String p_user
, String p_domain
, String p_product
, String p_machine
, String p_source
, String p_category
, int p_severityLo
, int p_severityHi
, String p_cmd
, String p_requestMsg)
	throws com.vs.wdo.rtl.WdoBaseException	
	{
		// Same flow as ReportCountByYMDomainAndUser, grouped by product and user. It has the same
		// bind order and filters, including the exclusive timestamp bounds and the exact match on
		// cmd.
		java.sql.Connection dbcWorld1 = null;  		
		java.sql.PreparedStatement dbsWorld1 = null;

		com.vs.wdo.rtl.WdoTransaction __theTxn = null;
		java.sql.ResultSet dbrWorld1;

		boolean _oldStyleTxn = false;
		java.util.Vector __returnVector = null;

		// get the transaction object
		try 
		{
			__theTxn = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
			dbcWorld1 = __theTxn.getConnection("sdainternal", "development");

			_oldStyleTxn = (__theTxn.getCount() == 1);
			
			// create a prepared statement for the query
			dbsWorld1 = dbcWorld1.prepareStatement(
				" select yyyy, mm, productName, userName, wcount * ? from (select yyyy, mm, productName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

			// connect the statement object to the query
			com.vs.wdo.rtl.WdoStmt query1 = new com.vs.wdo.rtl.WdoStmt(" select yyyy, mm, productName, userName, wcount * ? from (select yyyy, mm, productName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc", dbsWorld1);

			dbsWorld1.setMaxRows(1000000);

			// bind the values to the statement parameters
			
			int _pNum_1 = 1;
			
			dbsWorld1.setInt(_pNum_1++, p_countMultiplier);
			dbsWorld1.setInt(_pNum_1++, p_rowLimit);
			dbsWorld1.setLong(_pNum_1++, p_newerThanTs);
			dbsWorld1.setLong(_pNum_1++, p_olderThanTs);
			dbsWorld1.setString(_pNum_1++, p_user);
			dbsWorld1.setString(_pNum_1++, p_domain);
			dbsWorld1.setString(_pNum_1++, p_product);
			dbsWorld1.setString(_pNum_1++, p_machine);
			dbsWorld1.setString(_pNum_1++, p_source);
			dbsWorld1.setString(_pNum_1++, p_category);
			dbsWorld1.setInt(_pNum_1++, p_severityLo);
			dbsWorld1.setInt(_pNum_1++, p_severityHi);
			dbsWorld1.setString(_pNum_1++, p_cmd);
			dbsWorld1.setString(_pNum_1++, p_requestMsg);

			// execute the query
			dbrWorld1 = query1.executeQuery();			

			__theTxn.inTransaction();

			// create a WdoReadIterator object to do the mapping of the resulset
			// to an object
			com.vs.wdo.rtl.WdoReadIterator r1Iter =
				new com.vs.wdo.rtl.WdoReadIterator(dbrWorld1, dbsWorld1){
					
					protected Object makeObject()
					throws java.sql.SQLException, com.vs.wdo.rtl.WdoBaseException {
						int _cNum = 1;
						AggInfo3D2 r1 = null;

						try {
							 r1 = new AggInfo3D2();
						} 
						catch (Exception e) { 
							com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
						}

						// GroupValue1 holds productName and GroupValue2 holds userName.
						r1.setYear(theResultSet.getInt(_cNum++));
						r1.setMonOrWkOfYear(theResultSet.getInt(_cNum++));
						r1.setGroupValue1(theResultSet.getString(_cNum++));
						r1.setGroupValue2(theResultSet.getString(_cNum++));
						r1.setCount(theResultSet.getLong(_cNum++));
						return r1;
					}						
				};

			// add it to the transaction object
			__theTxn.addObject(r1Iter);

			__returnVector = r1Iter.toVector();

			dbsWorld1.close();
			dbsWorld1 = null;

			if (_oldStyleTxn) {
				__theTxn.commit();
			}

			com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			__theTxn = null;
	
		} catch(java.sql.SQLException t) {
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(t);
		} finally {

			if (dbsWorld1 != null) {
				try {
					dbsWorld1.close();
				} catch(Exception e){}
			}
			
	
			if (__theTxn != null && _oldStyleTxn){
				__theTxn.rollback();
			}
	
			if (__theTxn != null) {
				com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			}
		}		
	return __returnVector;
	}
/**
 * ReportCountByYMProductAndMachine report results.
 **/
public static java.util.Vector ReportCountByYMProductAndMachine(int p_countMultiplier
, int p_rowLimit
, long p_newerThanTs
, long p_olderThanTs
, String p_user
, String p_domain
, String p_product
, String p_machine
, String p_source
, String p_category
, int p_severityLo
, int p_severityHi
, String p_cmd
, String p_requestMsg)
	throws com.vs.wdo.rtl.WdoBaseException	
	{
		// Same flow as ReportCountByYMDomainAndUser, grouped by product and machine. Filters and
		// bind order are unchanged.
		java.sql.Connection dbcWorld1 = null;  		
		java.sql.PreparedStatement dbsWorld1 = null;

		com.vs.wdo.rtl.WdoTransaction __theTxn = null;
		java.sql.ResultSet dbrWorld1;

		boolean _oldStyleTxn = false;
		java.util.Vector __returnVector = null;

		// get the transaction object
		try 
		{
			__theTxn = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
			dbcWorld1 = __theTxn.getConnection("sdainternal", "development");

			_oldStyleTxn = (__theTxn.getCount() == 1);
			
			// create a prepared statement for the query
			dbsWorld1 = dbcWorld1.prepareStatement(
				" select yyyy, mm, productName, machineName, wcount * ? from (select yyyy, mm, productName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

			// connect the statement object to the query
			com.vs.wdo.rtl.WdoStmt query1 = new com.vs.wdo.rtl.WdoStmt(" select yyyy, mm, productName, machineName, wcount * ? from (select yyyy, mm, productName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc", dbsWorld1);

			dbsWorld1.setMaxRows(1000000);

			// bind the values to the statement parameters
			
			int _pNum_1 = 1;
			
			dbsWorld1.setInt(_pNum_1++, p_countMultiplier);
			dbsWorld1.setInt(_pNum_1++, p_rowLimit);
			dbsWorld1.setLong(_pNum_1++, p_newerThanTs);
			dbsWorld1.setLong(_pNum_1++, p_olderThanTs);
			dbsWorld1.setString(_pNum_1++, p_user);
			dbsWorld1.setString(_pNum_1++, p_domain);
			dbsWorld1.setString(_pNum_1++, p_product);
			dbsWorld1.setString(_pNum_1++, p_machine);
			dbsWorld1.setString(_pNum_1++, p_source);
			dbsWorld1.setString(_pNum_1++, p_category);
			dbsWorld1.setInt(_pNum_1++, p_severityLo);
			dbsWorld1.setInt(_pNum_1++, p_severityHi);
			dbsWorld1.setString(_pNum_1++, p_cmd);
			dbsWorld1.setString(_pNum_1++, p_requestMsg);

			// execute the query
			dbrWorld1 = query1.executeQuery();			

			__theTxn.inTransaction();

			// create a WdoReadIterator object to do the mapping of the resulset
			// to an object
			com.vs.wdo.rtl.WdoReadIterator r1Iter =
				new com.vs.wdo.rtl.WdoReadIterator(dbrWorld1, dbsWorld1){
					
					protected Object makeObject()
					throws java.sql.SQLException, com.vs.wdo.rtl.WdoBaseException {
						int _cNum = 1;
						AggInfo3D2 r1 = null;

						try {
							 r1 = new AggInfo3D2();
						} 
						catch (Exception e) { 
							com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
						}

						// GroupValue1 holds productName and GroupValue2 holds machineName.
						r1.setYear(theResultSet.getInt(_cNum++));
						r1.setMonOrWkOfYear(theResultSet.getInt(_cNum++));
						r1.setGroupValue1(theResultSet.getString(_cNum++));
						r1.setGroupValue2(theResultSet.getString(_cNum++));
						r1.setCount(theResultSet.getLong(_cNum++));
						return r1;
					}						
				};

			// add it to the transaction object
			__theTxn.addObject(r1Iter);

			__returnVector = r1Iter.toVector();

			dbsWorld1.close();
			dbsWorld1 = null;

			if (_oldStyleTxn) {
				__theTxn.commit();
			}

			com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			__theTxn = null;
	
		} catch(java.sql.SQLException t) {
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(t);
		} finally {

			if (dbsWorld1 != null) {
				try {
					dbsWorld1.close();
				} catch(Exception e){}
			}
			
	
			if (__theTxn != null && _oldStyleTxn){
				__theTxn.rollback();
			}
	
			if (__theTxn != null) {
				com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			}
		}		
	return __returnVector;
	}
/**
 * ReportCountByYMProductDomainAndMachine report results.
 **/
public static java.util.Vector ReportCountByYMProductDomainAndMachine(int p_countMultiplier
, int p_rowLimit
, long p_newerThanTs
, long p_olderThanTs
, String p_user
, String p_domain
, String p_product
, String p_machine
, String p_source
, String p_category
, int p_severityLo
, int p_severityHi
, String p_cmd
, String p_requestMsg)
	throws com.vs.wdo.rtl.WdoBaseException	
	{
		// Groups by three columns, so the count is column 6 and the sort is year, month, then
		// count descending. Rows map to AggInfo3D3 instead of AggInfo3D2.
		java.sql.Connection dbcWorld1 = null;  		
		java.sql.PreparedStatement dbsWorld1 = null;

		com.vs.wdo.rtl.WdoTransaction __theTxn = null;
		java.sql.ResultSet dbrWorld1;

		boolean _oldStyleTxn = false;
		java.util.Vector __returnVector = null;

		// get the transaction object
		try 
		{
			__theTxn = com.vs.wdo.rtl.WdoTransaction.GetTransactionObject();
			dbcWorld1 = __theTxn.getConnection("sdainternal", "development");

			_oldStyleTxn = (__theTxn.getCount() == 1);
			
			// create a prepared statement for the query
			dbsWorld1 = dbcWorld1.prepareStatement(
				" select yyyy, mm, productName, domainName, machineName, wcount * ? from (select yyyy, mm, productName, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc");

			// connect the statement object to the query
			com.vs.wdo.rtl.WdoStmt query1 = new com.vs.wdo.rtl.WdoStmt(" select yyyy, mm, productName, domainName, machineName, wcount * ? from (select yyyy, mm, productName, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, month(eventDate) mm, productName, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, mm, productName, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc", dbsWorld1);

			dbsWorld1.setMaxRows(1000000);

			// bind the values to the statement parameters
			
			int _pNum_1 = 1;
			
			// The multiplier and row limit still come before the filter values here, matching
			// their places in the SQL text.
			dbsWorld1.setInt(_pNum_1++, p_countMultiplier);
			dbsWorld1.setInt(_pNum_1++, p_rowLimit);
			dbsWorld1.setLong(_pNum_1++, p_newerThanTs);
			dbsWorld1.setLong(_pNum_1++, p_olderThanTs);
			dbsWorld1.setString(_pNum_1++, p_user);
			dbsWorld1.setString(_pNum_1++, p_domain);
			dbsWorld1.setString(_pNum_1++, p_product);
			dbsWorld1.setString(_pNum_1++, p_machine);
			dbsWorld1.setString(_pNum_1++, p_source);
			dbsWorld1.setString(_pNum_1++, p_category);
			dbsWorld1.setInt(_pNum_1++, p_severityLo);
			dbsWorld1.setInt(_pNum_1++, p_severityHi);
			dbsWorld1.setString(_pNum_1++, p_cmd);
			dbsWorld1.setString(_pNum_1++, p_requestMsg);

			// execute the query
			dbrWorld1 = query1.executeQuery();			

			__theTxn.inTransaction();

			// create a WdoReadIterator object to do the mapping of the resulset
			// to an object
			com.vs.wdo.rtl.WdoReadIterator r1Iter =
				new com.vs.wdo.rtl.WdoReadIterator(dbrWorld1, dbsWorld1){
					
					protected Object makeObject()
					throws java.sql.SQLException, com.vs.wdo.rtl.WdoBaseException {
						int _cNum = 1;
						AggInfo3D3 r1 = null;

						try {
							 r1 = new AggInfo3D3();
						} 
						catch (Exception e) { 
							com.vs.wdo.rtl.WdoBaseException.ThrowProxyWdoException(10,"Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
						}

						// Six columns are read: GroupValue1 is productName, GroupValue2 is
						// domainName, GroupValue3 is machineName, and the count comes last.
						r1.setYear(theResultSet.getInt(_cNum++));
						r1.setMonOrWkOfYear(theResultSet.getInt(_cNum++));
						r1.setGroupValue1(theResultSet.getString(_cNum++));
						r1.setGroupValue2(theResultSet.getString(_cNum++));
						r1.setGroupValue3(theResultSet.getString(_cNum++));
						r1.setCount(theResultSet.getLong(_cNum++));
						return r1;
					}						
				};

			// add it to the transaction object
			__theTxn.addObject(r1Iter);

			__returnVector = r1Iter.toVector();

			dbsWorld1.close();
			dbsWorld1 = null;

			if (_oldStyleTxn) {
				__theTxn.commit();
			}

			com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			__theTxn = null;
	
		} catch(java.sql.SQLException t) {
			com.vs.wdo.rtl.WdoBaseException.ThrowJdbcDbException(t);
		} finally {

			if (dbsWorld1 != null) {
				try {
					dbsWorld1.close();
				} catch(Exception e){}
			}
			
	
			if (__theTxn != null && _oldStyleTxn){
				__theTxn.rollback();
			}
	
			if (__theTxn != null) {
				com.vs.wdo.rtl.WdoTransaction.ReturnTransactionObject(__theTxn);
			}
		}		
	return __returnVector;
	}
}

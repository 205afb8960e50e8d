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
 * Static reports over t_auditTrail. Each method samples the newest matching events, counts them
 * per year, week and one or two grouping columns, and returns the rows in a Vector.
 */
public class AuditTrail 
	implements WdoBaseFirstClass, Cloneable
{
	/**
	 * Counts sampled events per year, week and userName into AggInfo3D1 rows. Only the newest
	 * resultListSize matching events are counted, and each count is multiplied by
	 * sampleSizeMultiplier. With 500 sampled rows and a multiplier of 4, a user with 30 of them
	 * reports 120. The timestamp bounds are exclusive and the severity bounds are inclusive. Every
	 * string filter except cmd goes through LIKE with backslash as the escape character, so a
	 * literal % or _ must be written as \% or \_. cmd must match exactly. A null filter compares
	 * as unknown in SQL and so matches no row.
	 */
	static public Vector ReportCountByYWUser(int sampleSizeMultiplier, int resultListSize, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLo, int severityHi, String cmd, String requestMsg)
		throws WdoBaseException
	{
		Object openConnections = null;
		Object returnStatementObjects = null;
		WdoTransaction wdoTrans = null;
		PreparedStatement connStmt = null;
		boolean iMadeMyTrans = false;
		Vector myVector = null;

		try {
			wdoTrans = WdoTransaction.GetTransactionObject();
			Connection conn = wdoTrans.getConnection("sdainternal", "development");

			// Only a call that finds the count at 1 commits or rolls back. Otherwise the enclosing
			// caller's transaction is left open.
			iMadeMyTrans = wdoTrans.getCount() == 1;

			// The placeholders run in this order: multiplier, row limit, then the filters from
			// left to right. The binding sequence below follows that order. "limit 0 ?" skips no
			// rows and keeps at most the bound number, taken in descending eventTs order, so the
			// sample is the newest events. Results are ordered by year, then week ascending, then
			// scaled count descending. Rows with equal counts in one week have no defined order.
			connStmt = conn.prepareStatement(""
				+ " select yyyy, ww, userName, wcount * ? from"
				+ " (select yyyy, ww, userName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, userName) order by 1 asc, 2 asc, 4 desc"
				);

			// Carries the same SQL text as connStmt and is given connStmt, whose parameters are
			// bound below. Both texts have to be changed together.
			WdoStmt wdoStmt = new WdoStmt(""
				+ " select yyyy, ww, userName, wcount * ? from"
				+ " (select yyyy, ww, userName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, userName) order by 1 asc, 2 asc, 4 desc"
				, connStmt);

			// Caps the rows the driver returns at 1000000.
			connStmt.setMaxRows(1000000);

			int connParam = 1;
			connStmt.setInt(connParam++, sampleSizeMultiplier);
			connStmt.setInt(connParam++, resultListSize);
			connStmt.setLong(connParam++, newerThanTs);
			connStmt.setLong(connParam++, olderThanTs);
			connStmt.setString(connParam++, user);
			connStmt.setString(connParam++, domain);
			connStmt.setString(connParam++, product);
			connStmt.setString(connParam++, machine);
			connStmt.setString(connParam++, source);
			connStmt.setString(connParam++, category);
			connStmt.setInt(connParam++, severityLo);
			connStmt.setInt(connParam++, severityHi);
			connStmt.setString(connParam++, cmd);
			connStmt.setString(connParam++, requestMsg);

			// Runs only after every placeholder has been bound.
			ResultSet resultSet = wdoStmt.executeQuery();

			wdoTrans.inTransaction();

			WdoReadIterator wdoRdItr = new WdoReadIterator(resultSet, connStmt)
			{
				// Reads columns by position, so the setter order must match the select list: year,
				// week, userName, scaled count.
				protected Object makeObject()
					throws SQLException, WdoBaseException
				{
					AggInfo3D1 retVal = null;
					int col = 1;
					try{
						retVal = new AggInfo3D1();
					}catch(Exception e){
						WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
					}
					retVal.setYear(theResultSet.getInt(col++));
					retVal.setMonOrWkOfYear(theResultSet.getInt(col++));
					retVal.setGroupValue(theResultSet.getString(col++));
					retVal.setCount(theResultSet.getLong(col++));
					return retVal;
				}
			};
			wdoTrans.addObject(wdoRdItr);

			myVector = wdoRdItr.toVector();

			// Nulled after closing so the finally block does not close it a second time.
			connStmt.close();
			connStmt = null;

			// On success the transaction object is returned and nulled here. This keeps the
			// finally block from rolling back or returning it again.
			if (iMadeMyTrans)
				wdoTrans.commit();
			WdoTransaction.ReturnTransactionObject(wdoTrans);
			wdoTrans = null;

		} catch (SQLException ex) {
			// The method declares only WdoBaseException, so every SQLException is handed to
			// ThrowJdbcDbException instead of being propagated as is.
			WdoBaseException.ThrowJdbcDbException(ex);
		} finally {
			// Non-null values reach this point only when the try block left early. The close error
			// is swallowed so the rollback and the return of the transaction object still happen.
			if (connStmt != null)
				try{connStmt.close();}catch(Exception e){}
			if (wdoTrans != null && iMadeMyTrans)
				wdoTrans.rollback();
			if (wdoTrans != null)
			WdoTransaction.ReturnTransactionObject(wdoTrans);
		}
		return myVector;
	}
	/**
	 * Same sampling, filters and scaling as ReportCountByYWUser, grouped by productName and
	 * domainName into AggInfo3D2 rows.
	 */
	static public Vector ReportCountByYWProductAndDomain(int sampleSizeMultiplier, int resultListSize, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLo, int severityHi, String cmd, String requestMsg)
		throws WdoBaseException
	{
		Object openConnections = null;
		Object returnStatementObjects = null;
		WdoTransaction wdoTrans = null;
		PreparedStatement connStmt = null;
		boolean iMadeMyTrans = false;
		Vector myVector = null;

		try {
			wdoTrans = WdoTransaction.GetTransactionObject();
			Connection conn = wdoTrans.getConnection("sdainternal", "development");

			iMadeMyTrans = wdoTrans.getCount() == 1;

			// Ordering by the third column is commented out, so within a week rows are ordered
			// only by the scaled count in column 5.
			connStmt = conn.prepareStatement(""
				+ " select yyyy, ww, productName, domainName, wcount * ? from"
				+ " (select yyyy, ww, productName, domainName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				);

			WdoStmt wdoStmt = new WdoStmt(""
				+ " select yyyy, ww, productName, domainName, wcount * ? from"
				+ " (select yyyy, ww, productName, domainName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				, connStmt);

			connStmt.setMaxRows(1000000);

			int connParam = 1;
			connStmt.setInt(connParam++, sampleSizeMultiplier);
			connStmt.setInt(connParam++, resultListSize);
			connStmt.setLong(connParam++, newerThanTs);
			connStmt.setLong(connParam++, olderThanTs);
			connStmt.setString(connParam++, user);
			connStmt.setString(connParam++, domain);
			connStmt.setString(connParam++, product);
			connStmt.setString(connParam++, machine);
			connStmt.setString(connParam++, source);
			connStmt.setString(connParam++, category);
			connStmt.setInt(connParam++, severityLo);
			connStmt.setInt(connParam++, severityHi);
			connStmt.setString(connParam++, cmd);
			connStmt.setString(connParam++, requestMsg);

			ResultSet resultSet = wdoStmt.executeQuery();

			wdoTrans.inTransaction();

			WdoReadIterator wdoRdItr = new WdoReadIterator(resultSet, connStmt)
			{
				// Positions 3 and 4 are productName and domainName, so group value 1 holds the
				// product and group value 2 the domain.
				protected Object makeObject()
					throws SQLException, WdoBaseException
				{
					AggInfo3D2 retVal = null;
					int col = 1;
					try{
						retVal = new AggInfo3D2();
					}catch(Exception e){
						WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
					}
					retVal.setYear(theResultSet.getInt(col++));
					retVal.setMonOrWkOfYear(theResultSet.getInt(col++));
					retVal.setGroupValue1(theResultSet.getString(col++));
					retVal.setGroupValue2(theResultSet.getString(col++));
					retVal.setCount(theResultSet.getLong(col++));
					return retVal;
				}
			};
			wdoTrans.addObject(wdoRdItr);

			myVector = wdoRdItr.toVector();

			connStmt.close();
			connStmt = null;

			if (iMadeMyTrans)
				wdoTrans.commit();
			WdoTransaction.ReturnTransactionObject(wdoTrans);
			wdoTrans = null;

		} catch (SQLException ex) {
			WdoBaseException.ThrowJdbcDbException(ex);
		} finally {
			if (connStmt != null)
				try{connStmt.close();}catch(Exception e){}
			if (wdoTrans != null && iMadeMyTrans)
				wdoTrans.rollback();
			if (wdoTrans != null)
			WdoTransaction.ReturnTransactionObject(wdoTrans);
		}
		return myVector;
	}
	/**
	 * Same sampling, filters and scaling as ReportCountByYWUser, grouped by domainName and
	 * machineName into AggInfo3D2 rows.
	 */
	static public Vector ReportCountByYWDomainAndMachine(int sampleSizeMultiplier, int resultListSize, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLo, int severityHi, String cmd, String requestMsg)
		throws WdoBaseException
	{
		Object openConnections = null;
		Object returnStatementObjects = null;
		WdoTransaction wdoTrans = null;
		PreparedStatement connStmt = null;
		boolean iMadeMyTrans = false;
		Vector myVector = null;

		try {
			wdoTrans = WdoTransaction.GetTransactionObject();
			Connection conn = wdoTrans.getConnection("sdainternal", "development");

			iMadeMyTrans = wdoTrans.getCount() == 1;

			// As in the product report, column 3 takes no part in the ordering, so ties within a
			// week stay unordered.
			connStmt = conn.prepareStatement(""
				+ " select yyyy, ww, domainName, machineName, wcount * ? from"
				+ " (select yyyy, ww, domainName, machineName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				);

			WdoStmt wdoStmt = new WdoStmt(""
				+ " select yyyy, ww, domainName, machineName, wcount * ? from"
				+ " (select yyyy, ww, domainName, machineName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				, connStmt);

			connStmt.setMaxRows(1000000);

			int connParam = 1;
			connStmt.setInt(connParam++, sampleSizeMultiplier);
			connStmt.setInt(connParam++, resultListSize);
			connStmt.setLong(connParam++, newerThanTs);
			connStmt.setLong(connParam++, olderThanTs);
			connStmt.setString(connParam++, user);
			connStmt.setString(connParam++, domain);
			connStmt.setString(connParam++, product);
			connStmt.setString(connParam++, machine);
			connStmt.setString(connParam++, source);
			connStmt.setString(connParam++, category);
			connStmt.setInt(connParam++, severityLo);
			connStmt.setInt(connParam++, severityHi);
			connStmt.setString(connParam++, cmd);
			connStmt.setString(connParam++, requestMsg);

			ResultSet resultSet = wdoStmt.executeQuery();

			wdoTrans.inTransaction();

			WdoReadIterator wdoRdItr = new WdoReadIterator(resultSet, connStmt)
			{
				// Positions 3 and 4 are domainName and machineName, so group value 1 holds the
				// domain and group value 2 the machine.
				protected Object makeObject()
					throws SQLException, WdoBaseException
				{
					AggInfo3D2 retVal = null;
					int col = 1;
					try{
						retVal = new AggInfo3D2();
					}catch(Exception e){
						WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
					}
					retVal.setYear(theResultSet.getInt(col++));
					retVal.setMonOrWkOfYear(theResultSet.getInt(col++));
					retVal.setGroupValue1(theResultSet.getString(col++));
					retVal.setGroupValue2(theResultSet.getString(col++));
					retVal.setCount(theResultSet.getLong(col++));
					return retVal;
				}
			};
			wdoTrans.addObject(wdoRdItr);

			myVector = wdoRdItr.toVector();

			connStmt.close();
			connStmt = null;

			if (iMadeMyTrans)
				wdoTrans.commit();
			WdoTransaction.ReturnTransactionObject(wdoTrans);
			wdoTrans = null;

		} catch (SQLException ex) {
			WdoBaseException.ThrowJdbcDbException(ex);
		} finally {
			if (connStmt != null)
				try{connStmt.close();}catch(Exception e){}
			if (wdoTrans != null && iMadeMyTrans)
				wdoTrans.rollback();
			if (wdoTrans != null)
			WdoTransaction.ReturnTransactionObject(wdoTrans);
		}
		return myVector;
	}
	/**
	 * Same sampling, filters and scaling as ReportCountByYWUser, grouped by domainName and
	 * userName into AggInfo3D2 rows.
	 */
	static public Vector ReportCountByYWDomainAndUser(int sampleSizeMultiplier, int resultListSize, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLo, int severityHi, String cmd, String requestMsg)
		throws WdoBaseException
	{
		Object openConnections = null;
		Object returnStatementObjects = null;
		WdoTransaction wdoTrans = null;
		PreparedStatement connStmt = null;
		boolean iMadeMyTrans = false;
		Vector myVector = null;

		try {
			wdoTrans = WdoTransaction.GetTransactionObject();
			Connection conn = wdoTrans.getConnection("sdainternal", "development");

			iMadeMyTrans = wdoTrans.getCount() == 1;

			// The user filter still applies here, so a narrow user pattern limits which domain and
			// user pairs can appear.
			connStmt = conn.prepareStatement(""
				+ " select yyyy, ww, domainName, userName, wcount * ? from"
				+ " (select yyyy, ww, domainName, userName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				);

			WdoStmt wdoStmt = new WdoStmt(""
				+ " select yyyy, ww, domainName, userName, wcount * ? from"
				+ " (select yyyy, ww, domainName, userName, count(*) wcount from"
				+ " (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc"
				, connStmt);

			connStmt.setMaxRows(1000000);

			int connParam = 1;
			connStmt.setInt(connParam++, sampleSizeMultiplier);
			connStmt.setInt(connParam++, resultListSize);
			connStmt.setLong(connParam++, newerThanTs);
			connStmt.setLong(connParam++, olderThanTs);
			connStmt.setString(connParam++, user);
			connStmt.setString(connParam++, domain);
			connStmt.setString(connParam++, product);
			connStmt.setString(connParam++, machine);
			connStmt.setString(connParam++, source);
			connStmt.setString(connParam++, category);
			connStmt.setInt(connParam++, severityLo);
			connStmt.setInt(connParam++, severityHi);
			connStmt.setString(connParam++, cmd);
			connStmt.setString(connParam++, requestMsg);

			ResultSet resultSet = wdoStmt.executeQuery();

			wdoTrans.inTransaction();

			WdoReadIterator wdoRdItr = new WdoReadIterator(resultSet, connStmt)
			{
				// Positions 3 and 4 are domainName and userName, so group value 1 holds the domain
				// and group value 2 the user.
				protected Object makeObject()
					throws SQLException, WdoBaseException
				{
					AggInfo3D2 retVal = null;
					int col = 1;
					try{
						retVal = new AggInfo3D2();
					}catch(Exception e){
						WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
					}
					retVal.setYear(theResultSet.getInt(col++));
					retVal.setMonOrWkOfYear(theResultSet.getInt(col++));
					retVal.setGroupValue1(theResultSet.getString(col++));
					retVal.setGroupValue2(theResultSet.getString(col++));
					retVal.setCount(theResultSet.getLong(col++));
					return retVal;
				}
			};
			wdoTrans.addObject(wdoRdItr);

			myVector = wdoRdItr.toVector();

			connStmt.close();
			connStmt = null;

			if (iMadeMyTrans)
				wdoTrans.commit();
			WdoTransaction.ReturnTransactionObject(wdoTrans);
			wdoTrans = null;

		} catch (SQLException ex) {
			WdoBaseException.ThrowJdbcDbException(ex);
		} finally {
			if (connStmt != null)
				try{connStmt.close();}catch(Exception e){}
			if (wdoTrans != null && iMadeMyTrans)
				wdoTrans.rollback();
			if (wdoTrans != null)
			WdoTransaction.ReturnTransactionObject(wdoTrans);
		}
		return myVector;
	}
}

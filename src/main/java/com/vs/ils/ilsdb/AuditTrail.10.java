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

/********************************************************************************************************************
* AuditTrail
********************************************************************************************************************/

public class AuditTrail implements WdoBaseFirstClass, Cloneable {

/********************************************************************************************************************
* AuditTrail Reports
********************************************************************************************************************/

// each report groups the audit trail rows by year, quarter and one or more name columns
// and returns one aggregate per group, ordered by year, quarter and descending count.
// the count of every group is multiplied by wCountFactor.
// recLimit limits the number of raw rows read by the innermost select.

public static java.util.Vector ReportCountByYQDomainAndUser(

  int wCountFactor
, int recLimit
, long newerThanTs, long olderThanTs
, String user, String domain, String product, String machine, String source, String category
, int severityLow, int severityHigh
, String cmd, String details) throws WdoBaseException {

  /****************
  * locals
  ****************/

  WdoTransaction transaction = null; WdoReadIterator iterator = null; WdoStmt stmt = null; ResultSet rs = null;
  PreparedStatement ps = null; boolean isMyTransaction = false; int c; String x;
  Vector result = null;

  //      0         1         2         3         4         5         6         7
  //      1234567890123456789012345678901234567890123456789012345678901234567890
  x = " select yyyy, qq, domainName, userName" +
  ", wcount * ?" +
  " from (select yyyy, qq, domainName, userName, count(*) wcount" +
  " from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, domainName" +
  ", userName from t_auditTrail" +
  " where eventTs > /* p_newerThanTs  */ ?" +
  " and eventTs < /* p_olderThanTs */ ?" +
  " and userName like /* p_user */ ? escape '\\'" +
  " and domainName like /* p_domain */ ? escape '\\'" +
  " and productName like /* p_product */ ? escape '\\'" +
  " and machineName like /* p_machine */ ? escape '\\'" +
  " and source like /* p_source */ ? escape '\\'" +
  " and category like /* p_category */ ? escape '\\'" +
  " and severity >= /* p_severityLo */ ?" +
  " and severity <= /* p_severityHi */ ?" +
  " and cmd = /* p_cmd */ ?" +
  " and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc)" +
  " group by yyyy, qq, domainName, userName)" +
  " order by 1 asc, 2 asc, /* 3 asc, */ 5 desc";

  /****************
   * run it
   *
   * transaction.inTransaction() is called after executeQuery(),
   * and the read iterator is registered with transaction.addObject()
   *****************/

  try {

  // Transaction and connection come from the shared transaction object, so a caller's open
  // transaction is joined rather than a new one started.
  transaction = WdoTransaction.GetTransactionObject(); Connection connection = transaction.getConnection("sdainternal", "development");

  // only the outermost caller commits or rolls back
  isMyTransaction = (transaction.getCount() == 1);

  ps = connection.prepareStatement(x);
  stmt = new WdoStmt(x, ps);
  // The 14 setters must follow the order of the placeholders in x. The count factor comes first
  // because it sits in the outer select, and recLimit comes second because it sits in the
  // innermost "limit 0 ?". After those come the filters in where-clause order.
  ps.setMaxRows(1000000);
  c = 1; // 1st
  // The factor multiplies every group count in SQL. For example, a factor of 10 and 7 matching
  // rows in a group give 70. Rows are then sorted by this scaled value, column 5.
  ps.setInt(c++, wCountFactor);
  ps.setInt(c++, recLimit);
  // Both time bounds are exclusive: a row whose eventTs equals newerThanTs or olderThanTs is not
  // counted.
  ps.setLong(c++, newerThanTs);
  ps.setLong(c++, olderThanTs);
  // The six name filters use like with backslash as the escape character. Callers must write a
  // backslash before % or _ to match them literally, and pass "%" to accept any value. A null
  // value makes the like unknown, so no row matches.
  ps.setString(c++, user);
  ps.setString(c++, domain);
  ps.setString(c++, product);
  ps.setString(c++, machine);
  ps.setString(c++, source);
  ps.setString(c++, category);
  // Both severity bounds are inclusive. If severityLow is greater than severityHigh, no row
  // matches.
  ps.setInt(c++, severityLow);
  ps.setInt(c++, severityHigh);
  // cmd is compared with =, not like, so % and _ are taken literally here and "%" does not match
  // everything.
  ps.setString(c++, cmd);
  // details is matched against the requestMsg column.
  ps.setString(c++, details);
  //******************************
  rs = stmt.executeQuery();
  // No row is read before this point. The result set is fully consumed by toVector below.
  transaction.inTransaction();

  iterator = new WdoReadIterator(rs, ps) { // anonymous

  // Reads the five outer columns by position. The order must match the select list in x: year,
  // quarter, two group names, scaled count.
  protected Object makeObject() throws SQLException, WdoBaseException {
  int c = 1; AggInfo3D2 aggInfo = null;
  // A failed instantiation is reported as a WdoBaseException with code 10 instead of a raw
  // reflection or constructor error.
  try { aggInfo = new AggInfo3D2(); }
  catch (Exception e) { WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes."); }
  aggInfo.setYear(theResultSet.getInt(c++));
  // This column is the quarter (1 to 4), not a month or a week, even though the setter name
  // suggests otherwise.
  aggInfo.setMonOrWkOfYear(theResultSet.getInt(c++));
  aggInfo.setGroupValue1(theResultSet.getString(c++));
  aggInfo.setGroupValue2(theResultSet.getString(c++));
  // Read as long so the count factor can be applied without truncating on the Java side.
  aggInfo.setCount(theResultSet.getLong(c++));
  return aggInfo;
  }
  };
  transaction.addObject(iterator);
  // ps is nulled right after closing so the finally block does not close it again.
  result = iterator.toVector(); ps.close(); ps = null;

  /****************
  * end it
  ****************/

  if (isMyTransaction) { transaction.commit(); }
  // Setting transaction to null on success is what keeps the finally block from rolling back or
  // returning the transaction a second time.
  WdoTransaction.ReturnTransactionObject(transaction); transaction = null;

  } // try

  catch (SQLException sqlEx) {

  // SQL errors leave this method as WdoBaseException. The finally block still closes ps and rolls
  // back if this call owns the transaction.
  WdoBaseException.ThrowJdbcDbException(sqlEx);

  } // catch

  finally { if (ps != null) { try { ps.close(); } catch (Exception e) { /* ignored */ } } if (transaction != null) { if (isMyTransaction) { transaction.rollback(); } } if (transaction != null) { WdoTransaction.ReturnTransactionObject(transaction); } }

  // The result holds one AggInfo3D2 per group, ordered by year and quarter ascending, then scaled
  // count descending. Groups with equal counts in the same quarter have no defined order, because
  // the sort on column 3 is commented out.
  return result;
  } // ReportCountByYQDomainAndUser

/**************************************************************************************************************************************************
* ReportCountByYQProductAndUser
**************************************************************************************************************************************************/

  // see details in ReportCountByYQDomainAndUser. Only the grouping columns
  // productName and userName in the query differ

  public static java.util.Vector ReportCountByYQProductAndUser(int wCountFactor, int recLimit, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLow, int severityHigh, String cmd, String details) throws WdoBaseException {

  /****************
  * locals
  ****************/

  WdoTransaction transaction = null; WdoReadIterator iterator = null; WdoStmt stmt = null; ResultSet rs = null;
  PreparedStatement ps = null; boolean isMyTransaction = false; int c; String x;
  Vector result = null;
  //      0         1         2         3         4         5         6         7
  //      1234567890123456789012345678901234567890123456789012345678901234567890
  x = " select yyyy, qq, productName, userName" +
  ", wcount * ?" +
  " from (select yyyy, qq, productName, userName, count(*) wcount" +
  " from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName" +
  ", userName from t_auditTrail" +
  " where eventTs > /* p_newerThanTs  */ ?" +
  " and eventTs < /* p_olderThanTs */ ?" +
  " and userName like /* p_user */ ? escape '\\'" +
  " and domainName like /* p_domain */ ? escape '\\'" +
  " and productName like /* p_product */ ? escape '\\'" +
  " and machineName like /* p_machine */ ? escape '\\'" +
  " and source like /* p_source */ ? escape '\\'" +
  " and category like /* p_category */ ? escape '\\'" +
  " and severity >= /* p_severityLo */ ?" +
  " and severity <= /* p_severityHi */ ?" +
  " and cmd = /* p_cmd */ ?" +
  " and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc)" +
  " group by yyyy, qq, productName, userName)" +
  " order by 1 asc, 2 asc, /* 3 asc, */ 5 desc";

  /****************
  * run it
  ****************/

  try {

  transaction = WdoTransaction.GetTransactionObject(); Connection connection = transaction.getConnection("sdainternal", "development");

  // As in ReportCountByYQDomainAndUser, only the outermost caller commits or rolls back.
  isMyTransaction = (transaction.getCount() == 1);

  // The placeholder order is the same as in ReportCountByYQDomainAndUser, so the setters below
  // must stay in this order.
  ps = connection.prepareStatement(x);
  stmt = new WdoStmt(x, ps);
  ps.setMaxRows(1000000);
  c = 1; // 1st
  ps.setInt(c++, wCountFactor);
  ps.setInt(c++, recLimit);
  ps.setLong(c++, newerThanTs);
  ps.setLong(c++, olderThanTs);
  ps.setString(c++, user);
  ps.setString(c++, domain);
  ps.setString(c++, product);
  ps.setString(c++, machine);
  ps.setString(c++, source);
  ps.setString(c++, category);
  ps.setInt(c++, severityLow);
  ps.setInt(c++, severityHigh);
  ps.setString(c++, cmd);
  ps.setString(c++, details);
  //******************************
  rs = stmt.executeQuery();
  transaction.inTransaction();

  iterator = new WdoReadIterator(rs, ps) { // anonymous


  protected Object makeObject() throws SQLException, WdoBaseException {
  int c = 1; AggInfo3D2 aggInfo = null;
  try { aggInfo = new AggInfo3D2(); }
  catch (Exception e) { WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes."); }
  aggInfo.setYear(theResultSet.getInt(c++));
  aggInfo.setMonOrWkOfYear(theResultSet.getInt(c++));
  // Group value 1 is productName and group value 2 is userName, in select order.
  aggInfo.setGroupValue1(theResultSet.getString(c++));
  aggInfo.setGroupValue2(theResultSet.getString(c++));
  aggInfo.setCount(theResultSet.getLong(c++));
  return aggInfo;

  }// inner
  };
  transaction.addObject(iterator);
  result = iterator.toVector(); ps.close(); ps = null;

  /****************
  * end it
  ****************/

  if (isMyTransaction) { transaction.commit(); }
  // Nulling transaction here keeps the finally block from rolling back after a commit.
  WdoTransaction.ReturnTransactionObject(transaction); transaction = null;

  } // try

  catch (SQLException sqlEx) {

  WdoBaseException.ThrowJdbcDbException(sqlEx);

  }

  finally { if (ps != null) { try { ps.close(); } catch (Exception e) { /* ignored */ } } if (transaction != null) { if (isMyTransaction) { transaction.rollback(); } } if (transaction != null) { WdoTransaction.ReturnTransactionObject(transaction); } }

  return result;
  } // ReportCountByYQProductAndUser

/********************************************************************************************************************
* ReportCountByYQProductAndMachine
********************************************************************************************************************/

  // see details in ReportCountByYQDomainAndUser. Only the grouping columns
  // productName and machineName in the query differ

  public static java.util.Vector ReportCountByYQProductAndMachine(int wCountFactor, int recLimit, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLow, int severityHigh, String cmd, String details) throws WdoBaseException {

  /****************
  * locals
  ****************/

  WdoTransaction transaction = null; WdoReadIterator iterator = null; WdoStmt stmt = null; ResultSet rs = null;
  PreparedStatement ps = null; boolean isMyTransaction = false; int c; String x;
  Vector result = null;
  //      0         1         2         3         4         5         6         7
  //      1234567890123456789012345678901234567890123456789012345678901234567890
  x = " select yyyy, qq, productName, machineName" +
  ", wcount * ?" +
  " from (select yyyy, qq, productName, machineName, count(*) wcount" +
  " from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName" +
  ", machineName from t_auditTrail" +
  " where eventTs > /* p_newerThanTs  */ ?" +
  " and eventTs < /* p_olderThanTs */ ?" +
  " and userName like /* p_user */ ? escape '\\'" +
  " and domainName like /* p_domain */ ? escape '\\'" +
  " and productName like /* p_product */ ? escape '\\'" +
  " and machineName like /* p_machine */ ? escape '\\'" +
  " and source like /* p_source */ ? escape '\\'" +
  " and category like /* p_category */ ? escape '\\'" +
  " and severity >= /* p_severityLo */ ?" +
  " and severity <= /* p_severityHi */ ?" +
  " and cmd = /* p_cmd */ ?" +
  " and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc)" +
  " group by yyyy, qq, productName, machineName)" +
  " order by 1 asc, 2 asc, /* 3 asc, */ 5 desc";

  /****************
  * run it
  ****************/

  try {

  transaction = WdoTransaction.GetTransactionObject(); Connection connection = transaction.getConnection("sdainternal", "development");

  // Only the outermost caller commits or rolls back.
  isMyTransaction = (transaction.getCount() == 1);

  ps = connection.prepareStatement(x);
  stmt = new WdoStmt(x, ps);
  ps.setMaxRows(1000000);
  c = 1; // 1st
  ps.setInt(c++, wCountFactor);
  ps.setInt(c++, recLimit);
  ps.setLong(c++, newerThanTs);
  ps.setLong(c++, olderThanTs);
  ps.setString(c++, user);
  ps.setString(c++, domain);
  ps.setString(c++, product);
  ps.setString(c++, machine);
  ps.setString(c++, source);
  ps.setString(c++, category);
  ps.setInt(c++, severityLow);
  ps.setInt(c++, severityHigh);
  ps.setString(c++, cmd);
  ps.setString(c++, details);
  //******************************
  rs = stmt.executeQuery();
  transaction.inTransaction();

  iterator = new WdoReadIterator(rs, ps) { // anonymous


  protected Object makeObject() throws SQLException, WdoBaseException {
  int c = 1; AggInfo3D2 aggInfo = null;
  try { aggInfo = new AggInfo3D2(); }
  catch (Exception e) { WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes."); }
  aggInfo.setYear(theResultSet.getInt(c++));
  aggInfo.setMonOrWkOfYear(theResultSet.getInt(c++));
  // Group value 1 is productName and group value 2 is machineName.
  aggInfo.setGroupValue1(theResultSet.getString(c++));
  aggInfo.setGroupValue2(theResultSet.getString(c++));
  aggInfo.setCount(theResultSet.getLong(c++));
  return aggInfo;

  }// inner
  };
  transaction.addObject(iterator);
  result = iterator.toVector(); ps.close(); ps = null;

  /****************
  * end it
  ****************/

  if (isMyTransaction) { transaction.commit(); }
  // Nulling transaction here keeps the finally block from rolling back after a commit.
  WdoTransaction.ReturnTransactionObject(transaction); transaction = null;

  } // try

  catch (SQLException sqlEx) {

  WdoBaseException.ThrowJdbcDbException(sqlEx);

  } // catch

  finally { if (ps != null) { try { ps.close(); } catch (Exception e) { /* ignored */ } } if (transaction != null) { if (isMyTransaction) { transaction.rollback(); } } if (transaction != null) { WdoTransaction.ReturnTransactionObject(transaction); } }

  return result;
  } // ReportCountByYQProductAndMachine

/********************************************************************************************************************
* ReportCountByYQProductDomainAndMachine
********************************************************************************************************************/

  // see details in ReportCountByYQDomainAndUser. Only the grouping columns
  // productName, domainName and machineName in the query differ

  public static java.util.Vector ReportCountByYQProductDomainAndMachine(int wCountFactor, int recLimit, long newerThanTs, long olderThanTs, String user, String domain, String product, String machine, String source, String category, int severityLow, int severityHigh, String cmd, String details) throws WdoBaseException {

  /****************
  * locals
  ****************/

  WdoTransaction transaction = null; WdoReadIterator iterator = null; WdoStmt stmt = null; ResultSet rs = null;
  PreparedStatement ps = null; boolean isMyTransaction = false; int c; String x;
  Vector result = null;
  //      0         1         2         3         4         5         6         7
  //      1234567890123456789012345678901234567890123456789012345678901234567890
  x =
  " select yyyy, qq, productName, domainName, machineName" +
  ", wcount * ?" +
  " from (select yyyy, qq, productName, domainName, machineName, count(*) wcount" +
  " from (select limit 0 ? year(eventDate) yyyy, quarter(eventDate) qq, productName" +
  ", domainName, machineName from t_auditTrail" +
  " where eventTs > /* p_newerThanTs  */ ?" +
  " and eventTs < /* p_olderThanTs */ ?" +
  " and userName like /* p_user */ ? escape '\\'" +
  " and domainName like /* p_domain */ ? escape '\\'" +
  " and productName like /* p_product */ ? escape '\\'" +
  " and machineName like /* p_machine */ ? escape '\\'" +
  " and source like /* p_source */ ? escape '\\'" +
  " and category like /* p_category */ ? escape '\\'" +
  " and severity >= /* p_severityLo */ ?" +
  " and severity <= /* p_severityHi */ ?" +
  " and cmd = /* p_cmd */ ?" +
  " and requestMsg like /* p_requestMsg */ ? escape '\\'" +
  " order by eventTs desc)" +
  " group by yyyy, qq, productName, domainName, machineName)" +
  " order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc";

  /****************
  * run it
  ****************/

  try {

  transaction = WdoTransaction.GetTransactionObject(); Connection connection = transaction.getConnection("sdainternal", "development");

  // Only the outermost caller commits or rolls back.
  isMyTransaction = (transaction.getCount() == 1);

  ps = connection.prepareStatement(x);
  stmt = new WdoStmt(x, ps);
  // The placeholders are unchanged even though there are three group columns, so the 14 setters
  // keep the same order.
  ps.setMaxRows(1000000);
  c = 1; // 1st
  ps.setInt(c++, wCountFactor);
  ps.setInt(c++, recLimit);
  ps.setLong(c++, newerThanTs);
  ps.setLong(c++, olderThanTs);
  ps.setString(c++, user);
  ps.setString(c++, domain);
  ps.setString(c++, product);
  ps.setString(c++, machine);
  ps.setString(c++, source);
  ps.setString(c++, category);
  ps.setInt(c++, severityLow);
  ps.setInt(c++, severityHigh);
  ps.setString(c++, cmd);
  ps.setString(c++, details);
  //******************************
  rs = stmt.executeQuery();
  transaction.inTransaction();

  iterator = new WdoReadIterator(rs, ps) { // anonymous


  protected Object makeObject() throws SQLException, WdoBaseException {
  // Three group columns need AggInfo3D3. The scaled count moves to column 6, which is also the
  // column the query sorts on descending.
  int c = 1; AggInfo3D3 aggInfo = null;
  try { aggInfo = new AggInfo3D3(); }
  catch (Exception e) { WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes."); }
  aggInfo.setYear(theResultSet.getInt(c++));
  aggInfo.setMonOrWkOfYear(theResultSet.getInt(c++));
  // Group values 1 to 3 are productName, domainName and machineName, in select order.
  aggInfo.setGroupValue1(theResultSet.getString(c++));
  aggInfo.setGroupValue2(theResultSet.getString(c++));
  aggInfo.setGroupValue3(theResultSet.getString(c++));
  // With three group names the count is the sixth column, so reading it fifth would return
  // machineName.
  aggInfo.setCount(theResultSet.getLong(c++));
  return aggInfo;

  }// inner
  };
  transaction.addObject(iterator);
  result = iterator.toVector(); ps.close(); ps = null;

  /****************
  * end it
  ****************/

  if (isMyTransaction) { transaction.commit(); }
  // Nulling transaction here keeps the finally block from rolling back after a commit.
  WdoTransaction.ReturnTransactionObject(transaction); transaction = null;

  } // try

  catch (SQLException sqlEx) {

  WdoBaseException.ThrowJdbcDbException(sqlEx);

  } // catch

  finally { if (ps != null) { try { ps.close(); } catch (Exception e) { /* ignored */ } } if (transaction != null) { if (isMyTransaction) { transaction.rollback(); } } if (transaction != null) { WdoTransaction.ReturnTransactionObject(transaction); } }

  return result;
  } // ReportCountByYQProductDomainAndMachine

}; // class AuditTrail

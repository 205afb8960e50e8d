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
 * Audit-trail report queries that count events grouped by year, week,
 * product and one further dimension (user or machine, optionally with
 * domain), and wrap each result row in an aggregate object.
 */
public class AuditTrail implements WdoBaseFirstClass, Cloneable {

  /**
   * Counts audit-trail records by year, week of year, product name and user name.
   *
   * @param p_multiplier factor applied to each count
   * @param p_EVENTTS_lim maximum number of records read
   * @param p_EVENTTS_newer lower bound (exclusive) of the event timestamp
   * @param p_EVENTTS_older upper bound (exclusive) of the event timestamp
   * @param p_USERNAME LIKE pattern for the user name
   * @param p_DOMAINNAME LIKE pattern for the domain name
   * @param p_PRODUCTNAME LIKE pattern for the product name
   * @param p_MACHINENAME LIKE pattern for the machine name
   * @param p_SOURCE LIKE pattern for the source
   * @param p_CATEGORY LIKE pattern for the category
   * @param p_SEVERITY_lowest lowest severity included
   * @param p_SEVERITY_highest highest severity included
   * @param p_CMD command to match
   * @param p_REQUESTMSG LIKE pattern for the request message
   *
   * @return Vector of AggInfo3D2 rows
   */
  public static Vector
    ReportCountByYWProductAndUser(
      int p_multiplier,
      int p_EVENTTS_lim,
      long p_EVENTTS_newer,
      long p_EVENTTS_older,
      String p_USERNAME,
      String p_DOMAINNAME,
      String p_PRODUCTNAME,
      String p_MACHINENAME,
      String p_SOURCE,
      String p_CATEGORY,
      int p_SEVERITY_lowest,
      int p_SEVERITY_highest,
      String p_CMD,
      String p_REQUESTMSG
      )
    throws WdoBaseException {
    WdoStmt wdoStmt = null;
    PreparedStatement sqlStmt = null;
    WdoTransaction wdoTxn = null;
    boolean bCleanupTxnNeeded = false;
    ResultSet sqlRS = null;
    Object obj = null;
    WdoReadIterator wdoRI = null;
    Vector outputBag = null;
    try {
      // Get a valid transaction object
      wdoTxn = WdoTransaction.GetTransactionObject();
      // Ask for SQL Connection
      Connection conn = wdoTxn.getConnection(
        "sdainternal", "development");
      // Only the outermost transaction user commits or rolls back
      if (wdoTxn.getCount() == 1) {
        bCleanupTxnNeeded = true;
      }
      //
      // Now, set up all the strings
      //
      String sqlStr = null, wdoStr = null;
      // The innermost select caps how many matching records are read ("limit 0 ?"), and its "order
      // by eventTs desc" makes those the newest ones. The middle select groups and counts them,
      // and the outer select scales each count. With a limit of 1000 and 1500 matching records,
      // only the 1000 newest are counted, so the oldest week in the result may be undercounted.
      // Filtering is on eventTs, while year and week come from eventDate. Rows are sorted by year,
      // then week, both ascending, and by count descending within a week. Product name is not a
      // sort key, so rows with equal counts have no fixed order.
      sqlStr = " select yyyy, ww, productName, userName, wcount * ? from (select yyyy, ww, productName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc";
      sqlStmt = conn.prepareStatement(sqlStr);
      wdoStmt = new WdoStmt(sqlStr, sqlStmt);

      // This cap applies to the grouped rows returned, not to the records counted; JDBC drops rows
      // past one million without an error.
      sqlStmt.setMaxRows(1000000);

      int p_the020_method_mult = p_multiplier;
      int p_the021_method_lim = p_EVENTTS_lim;
      long p_the022_method_EVENTTS_newer = p_EVENTTS_newer;
      long p_the023_method_EVENTTS_older = p_EVENTTS_older;
      String p_the024_method_USERNAME = p_USERNAME;
      String p_the025_method_DOMAINNAME = p_DOMAINNAME;
      String p_the026_method_PRODUCTNAME = p_PRODUCTNAME;
      String p_the027_method_MACHINENAME = p_MACHINENAME;
      String p_the028_method_SOURCE = p_SOURCE;
      String p_the029_method_CATEGORY = p_CATEGORY;
      int p_the030_method_SEVERITY_lowest = p_SEVERITY_lowest;
      int p_the031_method_SEVERITY_highest = p_SEVERITY_highest;
      String p_the032_method_CMD = p_CMD;
      String p_the033_method_REQUESTMSG = p_REQUESTMSG;

      int wdoIndex = 1;

      // The multiplier is bound first because its placeholder comes first in the SQL text, ahead
      // of the limit. Every bind must follow the textual order of the question marks, so adding or
      // moving a condition means reordering these calls. A group of 7 events with a multiplier of
      // 10 is reported as 70, and a multiplier of 0 still returns every group, each with a count
      // of 0.
      sqlStmt.setInt(wdoIndex++, p_the020_method_mult);
      sqlStmt.setInt(wdoIndex++, p_the021_method_lim);
      // Both timestamp bounds are exclusive, so a record exactly at either bound is left out, and
      // a lower bound not below the upper bound selects no records.
      sqlStmt.setLong(wdoIndex++, p_the022_method_EVENTTS_newer);
      sqlStmt.setLong(wdoIndex++, p_the023_method_EVENTTS_older);
      // Each pattern is used with LIKE and backslash as the escape character; the Java "\\"
      // reaches SQL as one backslash. A caller matching a literal percent sign or underscore must
      // prefix it with a backslash, and "%" alone matches any value.
      sqlStmt.setString(wdoIndex++, p_the024_method_USERNAME);
      sqlStmt.setString(wdoIndex++, p_the025_method_DOMAINNAME);
      sqlStmt.setString(wdoIndex++, p_the026_method_PRODUCTNAME);
      sqlStmt.setString(wdoIndex++, p_the027_method_MACHINENAME);
      sqlStmt.setString(wdoIndex++, p_the028_method_SOURCE);
      sqlStmt.setString(wdoIndex++, p_the029_method_CATEGORY);
      // Both severity bounds are inclusive; a lowest value above the highest selects no records.
      sqlStmt.setInt(wdoIndex++, p_the030_method_SEVERITY_lowest);
      sqlStmt.setInt(wdoIndex++, p_the031_method_SEVERITY_highest);
      // The command is compared with "=", not LIKE, so wildcard characters here are matched
      // literally and no value matches every command.
      sqlStmt.setString(wdoIndex++, p_the032_method_CMD);
      sqlStmt.setString(wdoIndex++, p_the033_method_REQUESTMSG);


      sqlRS = wdoStmt.executeQuery();
      wdoTxn.inTransaction();

      // Create WdoReadIterator
      wdoRI = new WdoReadIterator(sqlRS, sqlStmt) {
        // Anonymous inner class to create iterator
        protected Object makeObject() throws SQLException, WdoBaseException {
          int wdoIndex = 1;
          // One aggregate object per result row
          AggInfo3D2 localRC = null;
          try {
            localRC = new AggInfo3D2();
          }
          catch (Exception anyEx) {
            // Code 10 reports that the row object could not be created.
            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control " +
              "on any inherited application classes.");
          }

          // Columns are read by position and must follow the select list: year, week, product
          // name, user name, then the scaled count as column 5. The week number goes into
          // setMonOrWkOfYear.
          localRC.setYear(theResultSet.getInt(wdoIndex++));
          localRC.setMonOrWkOfYear(theResultSet.getInt(wdoIndex++));
          localRC.setGroupValue1(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue2(theResultSet.getString(wdoIndex++));
          // The scaled count is read as a long although both of its factors are bound as int.
          localRC.setCount(theResultSet.getLong(wdoIndex++));
          return localRC;
        } // end of makeObject()
      } // end of anonymous iterator
      ;
      wdoTxn.addObject(wdoRI);
      // All rows are read into the Vector here, before the statement is closed, because closing a
      // JDBC statement also closes its result set.
      outputBag = wdoRI.toVector();

      //
      // Cleanup
      //
      sqlStmt.close();
      // Clearing the reference keeps the finally block from closing the statement a second time.
      sqlStmt = null;
      // Commit only when this call opened the transaction (a count of 1). A nested call leaves the
      // commit to its outer user, and its work becomes part of that transaction.
      if (bCleanupTxnNeeded) {
        wdoTxn.commit();
      }

      WdoTransaction.ReturnTransactionObject(wdoTxn);
      // Clearing the reference marks the normal path as finished, so the finally block neither
      // rolls back nor returns the transaction again.
      wdoTxn = null;
    }
    catch (SQLException sqlEx) {
      // SQL errors are handed to ThrowJdbcDbException; WdoBaseException is the only checked
      // exception this method declares.
      WdoBaseException.ThrowJdbcDbException(sqlEx);
    }
    finally {
      if (sqlStmt != null) {
        try {
          // An exception from closing is swallowed so that it does not replace the exception that
          // led here.
          sqlStmt.close();
        }
        catch (Exception e) {
        }
      }
      // A transaction is still held here only when something failed before it was returned above.
      // As with the commit, only the outermost user rolls back.
      if (wdoTxn != null && bCleanupTxnNeeded) {
        wdoTxn.rollback();
      }
      if (wdoTxn != null) {
        WdoTransaction.ReturnTransactionObject(wdoTxn);
      }
    } // end of try
    return outputBag;
  } // end of ReportCountByYWProductAndUser method

  /**
   * Counts audit-trail records by year, week of year, product name and machine name.
   *
   * @param p_multiplier factor applied to each count
   * @param p_EVENTTS_lim maximum number of records read
   * @param p_EVENTTS_newer lower bound (exclusive) of the event timestamp
   * @param p_EVENTTS_older upper bound (exclusive) of the event timestamp
   * @param p_USERNAME LIKE pattern for the user name
   * @param p_DOMAINNAME LIKE pattern for the domain name
   * @param p_PRODUCTNAME LIKE pattern for the product name
   * @param p_MACHINENAME LIKE pattern for the machine name
   * @param p_SOURCE LIKE pattern for the source
   * @param p_CATEGORY LIKE pattern for the category
   * @param p_SEVERITY_lowest lowest severity included
   * @param p_SEVERITY_highest highest severity included
   * @param p_CMD command to match
   * @param p_REQUESTMSG LIKE pattern for the request message
   *
   * @return Vector of AggInfo3D2 rows
   */
  public static Vector
    ReportCountByYWProductAndMachine(
      int p_multiplier,
      int p_EVENTTS_lim,
      long p_EVENTTS_newer,
      long p_EVENTTS_older,
      String p_USERNAME,
      String p_DOMAINNAME,
      String p_PRODUCTNAME,
      String p_MACHINENAME,
      String p_SOURCE,
      String p_CATEGORY,
      int p_SEVERITY_lowest,
      int p_SEVERITY_highest,
      String p_CMD,
      String p_REQUESTMSG
      )
    throws WdoBaseException {
    WdoStmt wdoStmt = null;
    PreparedStatement sqlStmt = null;
    WdoTransaction wdoTxn = null;
    boolean bCleanupTxnNeeded = false;
    ResultSet sqlRS = null;
    Object obj = null;
    WdoReadIterator wdoRI = null;
    Vector outputBag = null;
    try {
      // Get a valid transaction object
      wdoTxn = WdoTransaction.GetTransactionObject();
      // Ask for SQL Connection
      Connection conn = wdoTxn.getConnection(
        "sdainternal", "development");
      // Only the outermost transaction user commits or rolls back
      if (wdoTxn.getCount() == 1) {
        bCleanupTxnNeeded = true;
      }
      //
      // Now, set up all the strings
      //
      String sqlStr = null, wdoStr = null;
      // This is the same query as ReportCountByYWProductAndUser with machineName in place of
      // userName. Filters, bind order and sort are unchanged, and the scaled count is still column
      // 5.
      sqlStr = " select yyyy, ww, productName, machineName, wcount * ? from (select yyyy, ww, productName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc";
      sqlStmt = conn.prepareStatement(sqlStr);
      wdoStmt = new WdoStmt(sqlStr, sqlStmt);

      sqlStmt.setMaxRows(1000000);

      int p_the034_method_mult = p_multiplier;
      int p_the035_method_lim = p_EVENTTS_lim;
      long p_the036_method_EVENTTS_newer = p_EVENTTS_newer;
      long p_the037_method_EVENTTS_older = p_EVENTTS_older;
      String p_the038_method_USERNAME = p_USERNAME;
      String p_the039_method_DOMAINNAME = p_DOMAINNAME;
      String p_the040_method_PRODUCTNAME = p_PRODUCTNAME;
      String p_the041_method_MACHINENAME = p_MACHINENAME;
      String p_the042_method_SOURCE = p_SOURCE;
      String p_the043_method_CATEGORY = p_CATEGORY;
      int p_the044_method_SEVERITY_lowest = p_SEVERITY_lowest;
      int p_the045_method_SEVERITY_highest = p_SEVERITY_highest;
      String p_the046_method_CMD = p_CMD;
      String p_the047_method_REQUESTMSG = p_REQUESTMSG;

      int wdoIndex = 1;

      // Bind order must follow the question marks in the SQL text, with the multiplier first and
      // the limit second.
      sqlStmt.setInt(wdoIndex++, p_the034_method_mult);
      sqlStmt.setInt(wdoIndex++, p_the035_method_lim);
      sqlStmt.setLong(wdoIndex++, p_the036_method_EVENTTS_newer);
      sqlStmt.setLong(wdoIndex++, p_the037_method_EVENTTS_older);
      sqlStmt.setString(wdoIndex++, p_the038_method_USERNAME);
      sqlStmt.setString(wdoIndex++, p_the039_method_DOMAINNAME);
      sqlStmt.setString(wdoIndex++, p_the040_method_PRODUCTNAME);
      sqlStmt.setString(wdoIndex++, p_the041_method_MACHINENAME);
      sqlStmt.setString(wdoIndex++, p_the042_method_SOURCE);
      sqlStmt.setString(wdoIndex++, p_the043_method_CATEGORY);
      sqlStmt.setInt(wdoIndex++, p_the044_method_SEVERITY_lowest);
      sqlStmt.setInt(wdoIndex++, p_the045_method_SEVERITY_highest);
      sqlStmt.setString(wdoIndex++, p_the046_method_CMD);
      sqlStmt.setString(wdoIndex++, p_the047_method_REQUESTMSG);


      sqlRS = wdoStmt.executeQuery();
      wdoTxn.inTransaction();

      // Create WdoReadIterator
      wdoRI = new WdoReadIterator(sqlRS, sqlStmt) {
        // Anonymous inner class to create iterator
        protected Object makeObject() throws SQLException, WdoBaseException {
          int wdoIndex = 1;
          // One aggregate object per result row
          AggInfo3D2 localRC = null;
          try {
            localRC = new AggInfo3D2();
          }
          catch (Exception anyEx) {
            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control " +
              "on any inherited application classes.");
          }

          // Columns follow the select list: year, week, product name, machine name, then the
          // scaled count.
          localRC.setYear(theResultSet.getInt(wdoIndex++));
          localRC.setMonOrWkOfYear(theResultSet.getInt(wdoIndex++));
          localRC.setGroupValue1(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue2(theResultSet.getString(wdoIndex++));
          localRC.setCount(theResultSet.getLong(wdoIndex++));
          return localRC;
        } // end of makeObject()
      } // end of anonymous iterator
      ;
      // All rows must be read into the Vector before the statement is closed below, because
      // closing it also closes its result set.
      wdoTxn.addObject(wdoRI);
      outputBag = wdoRI.toVector();

      //
      // Cleanup
      //
      sqlStmt.close();
      sqlStmt = null;
      if (bCleanupTxnNeeded) {
        wdoTxn.commit();
      }

      WdoTransaction.ReturnTransactionObject(wdoTxn);
      wdoTxn = null;
    }
    catch (SQLException sqlEx) {
      WdoBaseException.ThrowJdbcDbException(sqlEx);
    }
    finally {
      if (sqlStmt != null) {
        try {
          sqlStmt.close();
        }
        catch (Exception e) {
        }
      }
      if (wdoTxn != null && bCleanupTxnNeeded) {
        wdoTxn.rollback();
      }
      if (wdoTxn != null) {
        WdoTransaction.ReturnTransactionObject(wdoTxn);
      }
    } // end of try
    return outputBag;
  } // end of ReportCountByYWProductAndMachine method

  /**
   * Counts audit-trail records by year, week of year, product name, domain name
   * and machine name.
   *
   * @param p_multiplier factor applied to each count
   * @param p_EVENTTS_lim maximum number of records read
   * @param p_EVENTTS_newer lower bound (exclusive) of the event timestamp
   * @param p_EVENTTS_older upper bound (exclusive) of the event timestamp
   * @param p_USERNAME LIKE pattern for the user name
   * @param p_DOMAINNAME LIKE pattern for the domain name
   * @param p_PRODUCTNAME LIKE pattern for the product name
   * @param p_MACHINENAME LIKE pattern for the machine name
   * @param p_SOURCE LIKE pattern for the source
   * @param p_CATEGORY LIKE pattern for the category
   * @param p_SEVERITY_lowest lowest severity included
   * @param p_SEVERITY_highest highest severity included
   * @param p_CMD command to match
   * @param p_REQUESTMSG LIKE pattern for the request message
   *
   * @return Vector of AggInfo3D3 rows
   */
  public static Vector
    ReportCountByYWProductDomainAndMachine(
      int p_multiplier,
      int p_EVENTTS_lim,
      long p_EVENTTS_newer,
      long p_EVENTTS_older,
      String p_USERNAME,
      String p_DOMAINNAME,
      String p_PRODUCTNAME,
      String p_MACHINENAME,
      String p_SOURCE,
      String p_CATEGORY,
      int p_SEVERITY_lowest,
      int p_SEVERITY_highest,
      String p_CMD,
      String p_REQUESTMSG
      )
    throws WdoBaseException {
    WdoStmt wdoStmt = null;
    PreparedStatement sqlStmt = null;
    WdoTransaction wdoTxn = null;
    boolean bCleanupTxnNeeded = false;
    ResultSet sqlRS = null;
    Object obj = null;
    WdoReadIterator wdoRI = null;
    Vector outputBag = null;
    try {
      // Get a valid transaction object
      wdoTxn = WdoTransaction.GetTransactionObject();
      // Ask for SQL Connection
      Connection conn = wdoTxn.getConnection(
        "sdainternal", "development");
      // Only the outermost transaction user commits or rolls back
      if (wdoTxn.getCount() == 1) {
        bCleanupTxnNeeded = true;
      }
      //
      // Now, set up all the strings
      //
      String sqlStr = null, wdoStr = null;
      // Adding domainName as a grouping column moves the scaled count to column 6, which the outer
      // sort uses descending. Neither product nor domain is a sort key, so rows with equal counts
      // have no fixed order.
      sqlStr = " select yyyy, ww, productName, domainName, machineName, wcount * ? from (select yyyy, ww, productName, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc";
      sqlStmt = conn.prepareStatement(sqlStr);
      wdoStmt = new WdoStmt(sqlStr, sqlStmt);

      sqlStmt.setMaxRows(1000000);

      int p_the048_method_mult = p_multiplier;
      int p_the049_method_lim = p_EVENTTS_lim;
      long p_the050_method_EVENTTS_newer = p_EVENTTS_newer;
      long p_the051_method_EVENTTS_older = p_EVENTTS_older;
      String p_the052_method_USERNAME = p_USERNAME;
      String p_the053_method_DOMAINNAME = p_DOMAINNAME;
      String p_the054_method_PRODUCTNAME = p_PRODUCTNAME;
      String p_the055_method_MACHINENAME = p_MACHINENAME;
      String p_the056_method_SOURCE = p_SOURCE;
      String p_the057_method_CATEGORY = p_CATEGORY;
      int p_the058_method_SEVERITY_lowest = p_SEVERITY_lowest;
      int p_the059_method_SEVERITY_highest = p_SEVERITY_highest;
      String p_the060_method_CMD = p_CMD;
      String p_the061_method_REQUESTMSG = p_REQUESTMSG;

      int wdoIndex = 1;

      // Bind order must follow the question marks in the SQL text, with the multiplier first and
      // the limit second.
      sqlStmt.setInt(wdoIndex++, p_the048_method_mult);
      sqlStmt.setInt(wdoIndex++, p_the049_method_lim);
      sqlStmt.setLong(wdoIndex++, p_the050_method_EVENTTS_newer);
      sqlStmt.setLong(wdoIndex++, p_the051_method_EVENTTS_older);
      sqlStmt.setString(wdoIndex++, p_the052_method_USERNAME);
      sqlStmt.setString(wdoIndex++, p_the053_method_DOMAINNAME);
      sqlStmt.setString(wdoIndex++, p_the054_method_PRODUCTNAME);
      sqlStmt.setString(wdoIndex++, p_the055_method_MACHINENAME);
      sqlStmt.setString(wdoIndex++, p_the056_method_SOURCE);
      sqlStmt.setString(wdoIndex++, p_the057_method_CATEGORY);
      sqlStmt.setInt(wdoIndex++, p_the058_method_SEVERITY_lowest);
      sqlStmt.setInt(wdoIndex++, p_the059_method_SEVERITY_highest);
      sqlStmt.setString(wdoIndex++, p_the060_method_CMD);
      sqlStmt.setString(wdoIndex++, p_the061_method_REQUESTMSG);


      sqlRS = wdoStmt.executeQuery();
      wdoTxn.inTransaction();

      // Create WdoReadIterator
      wdoRI = new WdoReadIterator(sqlRS, sqlStmt) {
        // Anonymous inner class to create iterator
        protected Object makeObject() throws SQLException, WdoBaseException {
          int wdoIndex = 1;
          // One aggregate object per result row
          AggInfo3D3 localRC = null;
          try {
            localRC = new AggInfo3D3();
          }
          catch (Exception anyEx) {
            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control " +
              "on any inherited application classes.");
          }

          // Columns follow the select list: year, week, product name, domain name, machine name,
          // then the scaled count as column 6.
          localRC.setYear(theResultSet.getInt(wdoIndex++));
          localRC.setMonOrWkOfYear(theResultSet.getInt(wdoIndex++));
          localRC.setGroupValue1(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue2(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue3(theResultSet.getString(wdoIndex++));
          localRC.setCount(theResultSet.getLong(wdoIndex++));
          return localRC;
        } // end of makeObject()
      } // end of anonymous iterator
      ;
      wdoTxn.addObject(wdoRI);
      outputBag = wdoRI.toVector();

      //
      // Cleanup
      //
      sqlStmt.close();
      sqlStmt = null;
      if (bCleanupTxnNeeded) {
        wdoTxn.commit();
      }

      WdoTransaction.ReturnTransactionObject(wdoTxn);
      wdoTxn = null;
    }
    catch (SQLException sqlEx) {
      WdoBaseException.ThrowJdbcDbException(sqlEx);
    }
    finally {
      if (sqlStmt != null) {
        try {
          sqlStmt.close();
        }
        catch (Exception e) {
        }
      }
      if (wdoTxn != null && bCleanupTxnNeeded) {
        wdoTxn.rollback();
      }
      if (wdoTxn != null) {
        WdoTransaction.ReturnTransactionObject(wdoTxn);
      }
    } // end of try
    return outputBag;
  } // end of ReportCountByYWProductDomainAndMachine method

  /**
   * Counts audit-trail records by year, week of year, product name, domain name
   * and user name.
   *
   * @param p_multiplier factor applied to each count
   * @param p_EVENTTS_lim maximum number of records read
   * @param p_EVENTTS_newer lower bound (exclusive) of the event timestamp
   * @param p_EVENTTS_older upper bound (exclusive) of the event timestamp
   * @param p_USERNAME LIKE pattern for the user name
   * @param p_DOMAINNAME LIKE pattern for the domain name
   * @param p_PRODUCTNAME LIKE pattern for the product name
   * @param p_MACHINENAME LIKE pattern for the machine name
   * @param p_SOURCE LIKE pattern for the source
   * @param p_CATEGORY LIKE pattern for the category
   * @param p_SEVERITY_lowest lowest severity included
   * @param p_SEVERITY_highest highest severity included
   * @param p_CMD command to match
   * @param p_REQUESTMSG LIKE pattern for the request message
   *
   * @return Vector of AggInfo3D3 rows
   */
  public static Vector
    ReportCountByYWProductDomainAndUser(
      int p_multiplier,
      int p_EVENTTS_lim,
      long p_EVENTTS_newer,
      long p_EVENTTS_older,
      String p_USERNAME,
      String p_DOMAINNAME,
      String p_PRODUCTNAME,
      String p_MACHINENAME,
      String p_SOURCE,
      String p_CATEGORY,
      int p_SEVERITY_lowest,
      int p_SEVERITY_highest,
      String p_CMD,
      String p_REQUESTMSG
      )
    throws WdoBaseException {
    WdoStmt wdoStmt = null;
    PreparedStatement sqlStmt = null;
    WdoTransaction wdoTxn = null;
    boolean bCleanupTxnNeeded = false;
    ResultSet sqlRS = null;
    Object obj = null;
    WdoReadIterator wdoRI = null;
    Vector outputBag = null;
    try {
      // Get a valid transaction object
      wdoTxn = WdoTransaction.GetTransactionObject();
      // Ask for SQL Connection
      Connection conn = wdoTxn.getConnection(
        "sdainternal", "development");
      // Only the outermost transaction user commits or rolls back
      if (wdoTxn.getCount() == 1) {
        bCleanupTxnNeeded = true;
      }
      //
      // Now, set up all the strings
      //
      String sqlStr = null, wdoStr = null;
      // This is the same query as ReportCountByYWProductDomainAndMachine with userName in place of
      // machineName, and the scaled count is again column 6.
      sqlStr = " select yyyy, ww, productName, domainName, userName, wcount * ? from (select yyyy, ww, productName, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, week(eventDate) ww, productName, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, ww, productName, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, 4 asc, */ 6 desc";
      sqlStmt = conn.prepareStatement(sqlStr);
      wdoStmt = new WdoStmt(sqlStr, sqlStmt);

      sqlStmt.setMaxRows(1000000);

      int p_the062_method_mult = p_multiplier;
      int p_the063_method_lim = p_EVENTTS_lim;
      long p_the064_method_EVENTTS_newer = p_EVENTTS_newer;
      long p_the065_method_EVENTTS_older = p_EVENTTS_older;
      String p_the066_method_USERNAME = p_USERNAME;
      String p_the067_method_DOMAINNAME = p_DOMAINNAME;
      String p_the068_method_PRODUCTNAME = p_PRODUCTNAME;
      String p_the069_method_MACHINENAME = p_MACHINENAME;
      String p_the070_method_SOURCE = p_SOURCE;
      String p_the071_method_CATEGORY = p_CATEGORY;
      int p_the072_method_SEVERITY_lowest = p_SEVERITY_lowest;
      int p_the073_method_SEVERITY_highest = p_SEVERITY_highest;
      String p_the074_method_CMD = p_CMD;
      String p_the075_method_REQUESTMSG = p_REQUESTMSG;

      int wdoIndex = 1;

      // Bind order must follow the question marks in the SQL text, with the multiplier first and
      // the limit second.
      sqlStmt.setInt(wdoIndex++, p_the062_method_mult);
      sqlStmt.setInt(wdoIndex++, p_the063_method_lim);
      sqlStmt.setLong(wdoIndex++, p_the064_method_EVENTTS_newer);
      sqlStmt.setLong(wdoIndex++, p_the065_method_EVENTTS_older);
      sqlStmt.setString(wdoIndex++, p_the066_method_USERNAME);
      sqlStmt.setString(wdoIndex++, p_the067_method_DOMAINNAME);
      sqlStmt.setString(wdoIndex++, p_the068_method_PRODUCTNAME);
      sqlStmt.setString(wdoIndex++, p_the069_method_MACHINENAME);
      sqlStmt.setString(wdoIndex++, p_the070_method_SOURCE);
      sqlStmt.setString(wdoIndex++, p_the071_method_CATEGORY);
      sqlStmt.setInt(wdoIndex++, p_the072_method_SEVERITY_lowest);
      sqlStmt.setInt(wdoIndex++, p_the073_method_SEVERITY_highest);
      sqlStmt.setString(wdoIndex++, p_the074_method_CMD);
      sqlStmt.setString(wdoIndex++, p_the075_method_REQUESTMSG);


      sqlRS = wdoStmt.executeQuery();
      wdoTxn.inTransaction();

      // Create WdoReadIterator
      wdoRI = new WdoReadIterator(sqlRS, sqlStmt) {
        // Anonymous inner class to create iterator
        protected Object makeObject() throws SQLException, WdoBaseException {
          int wdoIndex = 1;
          // One aggregate object per result row
          AggInfo3D3 localRC = null;
          try {
            localRC = new AggInfo3D3();
          }
          catch (Exception anyEx) {
            WdoBaseException.ThrowProxyWdoException(10, "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control " +
              "on any inherited application classes.");
          }

          // Columns follow the select list: year, week, product name, domain name, user name, then
          // the scaled count as column 6.
          localRC.setYear(theResultSet.getInt(wdoIndex++));
          localRC.setMonOrWkOfYear(theResultSet.getInt(wdoIndex++));
          localRC.setGroupValue1(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue2(theResultSet.getString(wdoIndex++));
          localRC.setGroupValue3(theResultSet.getString(wdoIndex++));
          localRC.setCount(theResultSet.getLong(wdoIndex++));
          return localRC;
        } // end of makeObject()
      } // end of anonymous iterator
      ;
      wdoTxn.addObject(wdoRI);
      outputBag = wdoRI.toVector();

      //
      // Cleanup
      //
      sqlStmt.close();
      sqlStmt = null;
      // Commit only when this call opened the transaction; a nested call leaves the commit or
      // rollback to its outer user.
      if (bCleanupTxnNeeded) {
        wdoTxn.commit();
      }

      WdoTransaction.ReturnTransactionObject(wdoTxn);
      wdoTxn = null;
    }
    catch (SQLException sqlEx) {
      WdoBaseException.ThrowJdbcDbException(sqlEx);
    }
    finally {
      if (sqlStmt != null) {
        try {
          sqlStmt.close();
        }
        catch (Exception e) {
        }
      }
      if (wdoTxn != null && bCleanupTxnNeeded) {
        wdoTxn.rollback();
      }
      if (wdoTxn != null) {
        WdoTransaction.ReturnTransactionObject(wdoTxn);
      }
    } // end of try
    return outputBag;
  } // end of ReportCountByYWProductDomainAndUser method

}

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
 * AuditTrail first class
 * 
 */
@SuppressWarnings("unchecked")
public class AuditTrail implements WdoBaseFirstClass, Cloneable {

  /*
   * Analytics*******************************************************************************************
   */

  /**
   * Reporting: Report absolute count
   * 
   * 
   * @param p_scale
   *            values are multiplied by this.
   * @param p_maxRows
   *            row limit of the inner selection
   * @param p_newerThanTs
   *            greater than this
   * @param p_olderThanTs
   *            less than this
   * @param p_user
   *            pattern
   * @param p_domain
   *            pattern
   * @param p_product
   *            pattern
   * @param p_machine
   *            pattern.
   * @param p_source
   *            pattern - source that wrote the entry. An example would be
   *            'WEBLOGIC(203.0.113.13)'
   * @param p_category
   *            pattern - string category
   * @param p_severityLo
   *            error severity lower bound.
   * @param p_severityHi
   *            error severity upper bound.
   * @param p_cmd
   *            command.
   * @param p_requestMsg
   *            pattern.
   * @return long absolute count multiplied by p_scale
   * @throws WdoBaseException
   */
  static public long ReportAbsoluteCount(int p_scale, int p_maxRows, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product,
      String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException {
    PreparedStatement cStmt = null;
    boolean tStartMine = false;
    WdoTransaction tx = null;
    Long count = null;

    // Run SQL

    try {
      tx = WdoTransaction.GetTransactionObject();
      Connection conn = tx.getConnection("sdainternal", "development");
      // The transaction count is 1 only when this call is the outermost user of the transaction.
      // Otherwise commit and rollback below are left to the enclosing caller.
      tStartMine = (tx.getCount() == 1);

      // The outer select multiplies the count by p_scale. With p_scale 100 and 37 matching rows
      // the result is 3700. count(*) without grouping yields one row even when nothing matches, so
      // no matches gives 0.
      cStmt = conn.prepareStatement(
          " select wcount * ? from (select count(*) wcount"
              + " from (select limit 0 ? productName from t_auditTrail"
              + " where eventTs > /* p_newerThanTs  */ ?" + " and eventTs < /* p_olderThanTs */ ?"
              + " and userName like /* p_user */ ? escape '\\'"
              + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
              + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
              + " and category like /* p_category */ ? escape '\\'" + " and severity >= /* p_severityLo */ ?"
              + " and severity <= /* p_severityHi */ ?" + " and cmd = /* p_cmd */ ?"
              + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc))  "
      );

      // Placeholders are numbered in text order: scale, row limit, the two timestamps, six
      // patterns, the two severity bounds, cmd, then requestMsg. Reordering either the setters or
      // the SQL without the other shifts every bound value.
      int pos = 1;
      // This text repeats the prepared SQL and goes to WdoStmt together with the statement. Any
      // edit to one must be made to the other.
      String SqlStr = " select wcount * ? from (select count(*) wcount"
          + " from (select limit 0 ? productName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?"
          + " and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'"
          + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'"
          + " and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc))  ";
      WdoStmt pStmt = new WdoStmt(SqlStr, cStmt);
      cStmt.setInt(pos++, p_scale);
      // The inner select orders by eventTs descending before the limit applies, so only the newest
      // p_maxRows matching rows reach the count.
      cStmt.setInt(pos++, p_maxRows);
      // Both timestamp bounds are exclusive. An entry stamped exactly p_newerThanTs or
      // p_olderThanTs is not counted.
      cStmt.setLong(pos++, p_newerThanTs);
      cStmt.setLong(pos++, p_olderThanTs);
      // The like patterns use backslash as escape character, so a literal % or _ needs a backslash
      // before it. A null pattern matches no row. Rows whose column is null never match, not even
      // with '%'.
      cStmt.setString(pos++, p_user);
      cStmt.setString(pos++, p_domain);
      cStmt.setString(pos++, p_product);
      cStmt.setString(pos++, p_machine);
      cStmt.setString(pos++, p_source);
      cStmt.setString(pos++, p_category);
      // Severity bounds are inclusive. With p_severityLo above p_severityHi no row matches and the
      // count is 0.
      cStmt.setInt(pos++, p_severityLo);
      cStmt.setInt(pos++, p_severityHi);
      // cmd is compared with =, so % and _ are taken literally and there is no pattern that
      // ignores this filter. A null p_cmd matches no row.
      cStmt.setString(pos++, p_cmd);
      cStmt.setString(pos++, p_requestMsg);
      ResultSet resultSet = pStmt.executeQuery();

      // Exactly one row is expected
      if (!resultSet.next()) {
        // An ungrouped count always yields one row. This check and the one for a second row reject
        // any other result shape with error codes 6 and 9.
        WdoBaseException.ThrowProxyWdoException(6);
      }
      tx.inTransaction();
      int m = 1;
      count = new Long(resultSet.getLong(m++));

      if (resultSet.next()) {
        WdoBaseException.ThrowProxyWdoException(9);
      }
      // Closing and clearing cStmt here keeps the finally block from closing it a second time.
      resultSet.close();
      cStmt.close();
      cStmt = null;
      // Commit only when this call opened the transaction.
      if (tStartMine) {
        tx.commit();
      }
      WdoTransaction.ReturnTransactionObject(tx);
      // Clearing tx marks success. The finally block then neither rolls back nor returns the
      // transaction a second time.
      tx = null;

    } catch (SQLException e) {
      // SQL errors are rethrown as WdoBaseException.
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      if (cStmt != null) {
        try {
          cStmt.close();
        } catch (Exception e) {
        }
      }
      // tx is still set here only after a failure. The rollback happens only if this call owns the
      // transaction, so an outer caller keeps control of its own work.
      if (tx != null && tStartMine)
        tx.rollback();
      // The transaction goes back on every failure path too, pairing with GetTransactionObject.
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }

    // Return result
    return count.longValue();
  }

  /**
   * Reporting: Report count by product
   * 
   * @param p_scale
   *            values are multiplied by this.
   * @param p_maxRows
   *            row limit of the inner selection
   * 
   * @param p_newerThanTs
   *            greater than this
   * @param p_olderThanTs
   *            less than this
   * @param p_user
   *            pattern
   * @param p_domain
   *            pattern.
   * @param p_product
   *            pattern.
   * @param p_machine
   *            pattern.
   * @param p_source
   *            pattern - source that wrote the entry. An example would be
   *            'WEBLOGIC(203.0.113.13)'
   * @param p_category
   *            pattern - string category
   * @param p_severityLo
   *            error severity lower bound.
   * @param p_severityHi
   *            error severity upper bound.
   * @param p_cmd
   *            command.
   * @param p_requestMsg
   *            pattern.
   * @return Vector of class "AggInfo2D1"
   * @throws WdoBaseException
   */
  static public Vector ReportCountByProduct(int p_scale, int p_maxRows, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product,
      String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException {
    // Transaction handling, bind order and filter rules are the same as in ReportAbsoluteCount.
    // The result holds one AggInfo2D1 per distinct productName, highest scaled count first, and
    // ties come back in no fixed order.
    PreparedStatement cStmt = null;
    boolean tStartMine = false;
    WdoTransaction tx = null;
    Vector searchResult = null;

    // Run SQL

    try {
      tx = WdoTransaction.GetTransactionObject();
      Connection conn = tx.getConnection("sdainternal", "development");
      tStartMine = (tx.getCount() == 1);

      // The limit applies to the inner selection before grouping. With p_maxRows 500, the unscaled
      // group counts add up to at most 500. The inner select must project the grouping column,
      // here productName.
      cStmt = conn.prepareStatement(
          " select productName, wcount * ? from (select productName, count(*) wcount"
              + " from (select limit 0 ? productName from t_auditTrail"
              + " where eventTs > /* p_newerThanTs  */ ?" + " and eventTs < /* p_olderThanTs */ ?"
              + " and userName like /* p_user */ ? escape '\\'"
              + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
              + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
              + " and category like /* p_category */ ? escape '\\'" + " and severity >= /* p_severityLo */ ?"
              + " and severity <= /* p_severityHi */ ?" + " and cmd = /* p_cmd */ ?"
              + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
              + " group by productName)" + " order by 2 desc "
      );

      int pos = 1;
      // This text repeats the prepared SQL; keep both identical.
      String SqlStr = " select productName, wcount * ? from (select productName, count(*) wcount"
          + " from (select limit 0 ? productName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?"
          + " and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'"
          + " and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by productName)" + " order by 2 desc ";
      WdoStmt pStmt = new WdoStmt(SqlStr, cStmt);
      // Caps the number of groups read at one million. JDBC drops rows past that limit without an
      // error.
      cStmt.setMaxRows(1000000);

      // Bind order follows the placeholders: scale first, then the row limit, then the filters.
      cStmt.setInt(pos++, p_scale);
      cStmt.setInt(pos++, p_maxRows);
      cStmt.setLong(pos++, p_newerThanTs);
      cStmt.setLong(pos++, p_olderThanTs);
      cStmt.setString(pos++, p_user);
      cStmt.setString(pos++, p_domain);
      cStmt.setString(pos++, p_product);
      cStmt.setString(pos++, p_machine);
      cStmt.setString(pos++, p_source);
      cStmt.setString(pos++, p_category);
      cStmt.setInt(pos++, p_severityLo);
      cStmt.setInt(pos++, p_severityHi);
      cStmt.setString(pos++, p_cmd);
      cStmt.setString(pos++, p_requestMsg);
      ResultSet resultSet = pStmt.executeQuery();
      tx.inTransaction();

      /*
       * =======================READ ITERATOR result set===========================================
       */
      WdoReadIterator searchIterator = new WdoReadIterator(resultSet, cStmt) {

        @Override
        protected Object makeObject() throws SQLException, WdoBaseException {
          int m = 1;
          AggInfo2D1 tmpObj = null;

          try {
            tmpObj = new AggInfo2D1();
          } catch (Exception e) {
            // A failing AggInfo2D1 constructor is reported as error code 10 with this message.
            WdoBaseException.ThrowProxyWdoException(10,
                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
          }

          tmpObj.setGroupValue(theResultSet.getString(m++));
          tmpObj.setCount(theResultSet.getLong(m++));
          return (tmpObj);
        }
      };
      /*
       * -------------------READ ITERATOR wrap-up------------------------------------
       */
      tx.addObject(searchIterator);
      // The iterator is drained into the Vector before cStmt is closed, because closing a
      // statement also closes its result set.
      searchResult = searchIterator.toVector();
      // Clearing cStmt keeps the finally block from closing it again.
      cStmt.close();
      cStmt = null;
      // Commit only when this call opened the transaction.
      if (tStartMine) {
        tx.commit();
      }
      WdoTransaction.ReturnTransactionObject(tx);
      // Clearing tx marks success, so the finally block neither rolls back nor returns it twice.
      tx = null;

    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      if (cStmt != null) {
        try {
          cStmt.close();
        } catch (Exception e) {
        }
      }
      // Rollback only on failure and only for a transaction this call owns.
      if (tx != null && tStartMine)
        tx.rollback();
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }

    // Return result
    return searchResult;
  }

  /**
   * Reporting: Report count by domain
   * 
   * 
   * @param p_scale
   *            values are multiplied by this.
   * @param p_maxRows
   *            row limit of the inner selection
   * @param p_newerThanTs
   *            greater than this
   * @param p_olderThanTs
   *            less than this
   * @param p_user
   *            pattern
   * @param p_domain
   *            pattern.
   * @param p_product
   *            pattern.
   * @param p_machine
   *            pattern.
   * @param p_source
   *            pattern - source that wrote the entry. An example would be
   *            'WEBLOGIC(203.0.113.13)'
   * @param p_category
   *            pattern - string category
   * @param p_severityLo
   *            error severity lower bound.
   * @param p_severityHi
   *            error severity upper bound.
   * @param p_cmd
   *            command.
   * @param p_requestMsg
   *            pattern.
   * @return Vector of class "AggInfo2D1"
   * @throws WdoBaseException
   */
  static public Vector ReportCountByDomain(int p_scale, int p_maxRows, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product,
      String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException {
    // Same flow and rules as ReportCountByProduct, grouped by domainName. The inner select must
    // project domainName for the outer grouping to see it.
    PreparedStatement cStmt = null;
    boolean tStartMine = false;
    WdoTransaction tx = null;
    Vector searchResult = null;

    // Run SQL

    try {
      tx = WdoTransaction.GetTransactionObject();
      Connection conn = tx.getConnection("sdainternal", "development");
      tStartMine = (tx.getCount() == 1);

      cStmt = conn.prepareStatement(" select domainName, wcount * ? from (select domainName, count(*) wcount"
          + " from (select limit 0 ? domainName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?" + " and eventTs < /* p_olderThanTs */ ?"
          + " and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'" + " and severity >= /* p_severityLo */ ?"
          + " and severity <= /* p_severityHi */ ?" + " and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by domainName)" + " order by 2 desc");

      int pos = 1;
      // This text repeats the prepared SQL; keep both identical.
      String SqlStr = " select domainName, wcount * ? from (select domainName, count(*) wcount"
          + " from (select limit 0 ? domainName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?"
          + " and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'"
          + " and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by domainName)" + " order by 2 desc";
      WdoStmt pStmt = new WdoStmt(SqlStr, cStmt);
      // Caps the number of groups read at one million; further rows are dropped without an error.
      cStmt.setMaxRows(1000000);

      cStmt.setInt(pos++, p_scale);
      cStmt.setInt(pos++, p_maxRows);
      cStmt.setLong(pos++, p_newerThanTs);
      cStmt.setLong(pos++, p_olderThanTs);
      cStmt.setString(pos++, p_user);
      cStmt.setString(pos++, p_domain);
      cStmt.setString(pos++, p_product);
      cStmt.setString(pos++, p_machine);
      cStmt.setString(pos++, p_source);
      cStmt.setString(pos++, p_category);
      cStmt.setInt(pos++, p_severityLo);
      cStmt.setInt(pos++, p_severityHi);
      cStmt.setString(pos++, p_cmd);
      cStmt.setString(pos++, p_requestMsg);
      ResultSet resultSet = pStmt.executeQuery();
      tx.inTransaction();

      /*
       * =======================READ ITERATOR result set===========================================
       */
      WdoReadIterator searchIterator = new WdoReadIterator(resultSet, cStmt) {

        @Override
        protected Object makeObject() throws SQLException, WdoBaseException {
          int m = 1;
          AggInfo2D1 tmpObj = null;

          try {
            tmpObj = new AggInfo2D1();
          } catch (Exception e) {
            WdoBaseException.ThrowProxyWdoException(10,
                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
          }

          tmpObj.setGroupValue(theResultSet.getString(m++));
          tmpObj.setCount(theResultSet.getLong(m++));
          return (tmpObj);
        }
      };
      /*
       * -------------------READ ITERATOR wrap-up------------------------------------
       */
      tx.addObject(searchIterator);
      // Drained before cStmt is closed, because closing the statement closes its result set.
      searchResult = searchIterator.toVector();
      cStmt.close();
      cStmt = null;
      if (tStartMine) {
        tx.commit();
      }
      WdoTransaction.ReturnTransactionObject(tx);
      // Clearing tx marks success, so the finally block neither rolls back nor returns it twice.
      tx = null;

    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      if (cStmt != null) {
        try {
          cStmt.close();
        } catch (Exception e) {
        }
      }
      if (tx != null && tStartMine)
        tx.rollback();
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }

    // Return result
    return searchResult;
  }

  /**
   * Reporting: Report count by machine
   * 
   * 
   * @param p_scale
   *            values are multiplied by this.
   * @param p_maxRows
   *            row limit of the inner selection
   * @param p_newerThanTs
   *            greater than this
   * @param p_olderThanTs
   *            less than this
   * @param p_user
   *            pattern
   * @param p_domain
   *            pattern
   * @param p_product
   *            pattern.
   * @param p_machine
   *            pattern.
   * @param p_source
   *            pattern - source that wrote the entry. An example would be
   *            'WEBLOGIC(203.0.113.13)'
   * @param p_category
   *            pattern - string category
   * @param p_severityLo
   *            error severity lower bound.
   * @param p_severityHi
   *            error severity upper bound.
   * @param p_cmd
   *            command.
   * @param p_requestMsg
   *            pattern.
   * @return Vector of class "AggInfo2D1"
   * @throws WdoBaseException
   */
  static public Vector ReportCountByMachine(int p_scale, int p_maxRows, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product,
      String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException {
    // Same flow and rules as ReportCountByProduct, grouped by machineName. The inner select must
    // project machineName for the outer grouping to see it.
    PreparedStatement cStmt = null;
    boolean tStartMine = false;
    WdoTransaction tx = null;
    Vector searchResult = null;

    // Run SQL

    try {
      tx = WdoTransaction.GetTransactionObject();
      Connection conn = tx.getConnection("sdainternal", "development");
      tStartMine = (tx.getCount() == 1);

      cStmt = conn.prepareStatement(" select machineName, wcount * ? from (select machineName, count(*) wcount"
          + " from (select limit 0 ? machineName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?" + " and eventTs < /* p_olderThanTs */ ?"
          + " and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'" + " and severity >= /* p_severityLo */ ?"
          + " and severity <= /* p_severityHi */ ?" + " and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by machineName)" + " order by 2 desc");

      int pos = 1;
      // This text repeats the prepared SQL; keep both identical.
      String SqlStr = " select machineName, wcount * ? from (select machineName, count(*) wcount"
          + " from (select limit 0 ? machineName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?"
          + " and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'"
          + " and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by machineName)" + " order by 2 desc";
      WdoStmt pStmt = new WdoStmt(SqlStr, cStmt);
      // Caps the number of groups read at one million; further rows are dropped without an error.
      cStmt.setMaxRows(1000000);

      cStmt.setInt(pos++, p_scale);
      cStmt.setInt(pos++, p_maxRows);
      cStmt.setLong(pos++, p_newerThanTs);
      cStmt.setLong(pos++, p_olderThanTs);
      cStmt.setString(pos++, p_user);
      cStmt.setString(pos++, p_domain);
      cStmt.setString(pos++, p_product);
      cStmt.setString(pos++, p_machine);
      cStmt.setString(pos++, p_source);
      cStmt.setString(pos++, p_category);
      cStmt.setInt(pos++, p_severityLo);
      cStmt.setInt(pos++, p_severityHi);
      cStmt.setString(pos++, p_cmd);
      cStmt.setString(pos++, p_requestMsg);
      ResultSet resultSet = pStmt.executeQuery();
      tx.inTransaction();

      /*
       * =======================READ ITERATOR result set===========================================
       */
      WdoReadIterator searchIterator = new WdoReadIterator(resultSet, cStmt) {

        @Override
        protected Object makeObject() throws SQLException, WdoBaseException {
          int m = 1;
          AggInfo2D1 tmpObj = null;

          try {
            tmpObj = new AggInfo2D1();
          } catch (Exception e) {
            WdoBaseException.ThrowProxyWdoException(10,
                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
          }

          tmpObj.setGroupValue(theResultSet.getString(m++));
          tmpObj.setCount(theResultSet.getLong(m++));
          return (tmpObj);
        }
      };
      /*
       * -------------------READ ITERATOR wrap-up------------------------------------
       */
      tx.addObject(searchIterator);
      // Drained before cStmt is closed, because closing the statement closes its result set.
      searchResult = searchIterator.toVector();
      cStmt.close();
      cStmt = null;
      if (tStartMine) {
        tx.commit();
      }
      WdoTransaction.ReturnTransactionObject(tx);
      // Clearing tx marks success, so the finally block neither rolls back nor returns it twice.
      tx = null;

    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      if (cStmt != null) {
        try {
          cStmt.close();
        } catch (Exception e) {
        }
      }
      if (tx != null && tStartMine)
        tx.rollback();
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }

    // Return result
    return searchResult;
  }

  /**
   * Reporting: Report count by user
   * 
   * 
   * @param p_scale
   *            values are multiplied by this.
   * @param p_maxRows
   *            row limit of the inner selection
   * @param p_newerThanTs
   *            greater than this
   * @param p_olderThanTs
   *            less than this
   * @param p_user
   *            pattern
   * @param p_domain
   *            pattern
   * @param p_product
   *            pattern.
   * @param p_machine
   *            pattern.
   * @param p_source
   *            pattern - source that wrote the entry. An example would be
   *            'WEBLOGIC(203.0.113.13)'
   * @param p_category
   *            pattern - string category
   * @param p_severityLo
   *            error severity lower bound.
   * @param p_severityHi
   *            error severity upper bound.
   * @param p_cmd
   *            command.
   * @param p_requestMsg
   *            pattern.
   * @return Vector of class "AggInfo2D1"
   * @throws WdoBaseException
   */
  static public Vector ReportCountByUser(int p_scale, int p_maxRows, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product,
      String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException {
    // Same flow and rules as ReportCountByProduct, grouped by userName. The inner select must
    // project userName for the outer grouping to see it.
    PreparedStatement cStmt = null;
    boolean tStartMine = false;
    WdoTransaction tx = null;
    Vector searchResult = null;

    // Run SQL

    try {
      tx = WdoTransaction.GetTransactionObject();
      Connection conn = tx.getConnection("sdainternal", "development");
      tStartMine = (tx.getCount() == 1);

      cStmt = conn.prepareStatement(" select userName, wcount * ? from (select userName, count(*) wcount"
          + " from (select limit 0 ? userName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?" + " and eventTs < /* p_olderThanTs */ ?"
          + " and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'" + " and severity >= /* p_severityLo */ ?"
          + " and severity <= /* p_severityHi */ ?" + " and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by userName)" + " order by 2 desc");

      int pos = 1;
      // This text repeats the prepared SQL; keep both identical.
      String SqlStr = " select userName, wcount * ? from (select userName, count(*) wcount"
          + " from (select limit 0 ? userName from t_auditTrail"
          + " where eventTs > /* p_newerThanTs  */ ?"
          + " and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\'"
          + " and domainName like /* p_domain */ ? escape '\\'" + " and productName like /* p_product */ ? escape '\\'"
          + " and machineName like /* p_machine */ ? escape '\\'" + " and source like /* p_source */ ? escape '\\'"
          + " and category like /* p_category */ ? escape '\\'"
          + " and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ?"
          + " and requestMsg like /* p_requestMsg */ ? escape '\\'" + " order by eventTs desc)"
          + " group by userName)" + " order by 2 desc";
      WdoStmt pStmt = new WdoStmt(SqlStr, cStmt);
      // Caps the number of groups read at one million; further rows are dropped without an error.
      cStmt.setMaxRows(1000000);

      cStmt.setInt(pos++, p_scale);
      cStmt.setInt(pos++, p_maxRows);
      cStmt.setLong(pos++, p_newerThanTs);
      cStmt.setLong(pos++, p_olderThanTs);
      cStmt.setString(pos++, p_user);
      cStmt.setString(pos++, p_domain);
      cStmt.setString(pos++, p_product);
      cStmt.setString(pos++, p_machine);
      cStmt.setString(pos++, p_source);
      cStmt.setString(pos++, p_category);
      cStmt.setInt(pos++, p_severityLo);
      cStmt.setInt(pos++, p_severityHi);
      cStmt.setString(pos++, p_cmd);
      cStmt.setString(pos++, p_requestMsg);
      ResultSet resultSet = pStmt.executeQuery();
      tx.inTransaction();

      /*
       * =======================READ ITERATOR result set===========================================
       */
      WdoReadIterator searchIterator = new WdoReadIterator(resultSet, cStmt) {

        @Override
        protected Object makeObject() throws SQLException, WdoBaseException {
          int m = 1;
          AggInfo2D1 tmpObj = null;

          try {
            tmpObj = new AggInfo2D1();
          } catch (Exception e) {
            WdoBaseException.ThrowProxyWdoException(10,
                "Illegal or failed instantiation of eXoDy first class.\nPlease check your package specification and your access control on any inherited application classes.");
          }

          tmpObj.setGroupValue(theResultSet.getString(m++));
          tmpObj.setCount(theResultSet.getLong(m++));
          return (tmpObj);
        }
      };
      /*
       * -------------------READ ITERATOR wrap-up------------------------------------
       */
      tx.addObject(searchIterator);
      // Drained before cStmt is closed, because closing the statement closes its result set.
      searchResult = searchIterator.toVector();
      cStmt.close();
      cStmt = null;
      if (tStartMine) {
        tx.commit();
      }
      WdoTransaction.ReturnTransactionObject(tx);
      // Clearing tx marks success, so the finally block neither rolls back nor returns it twice.
      tx = null;

    } catch (SQLException e) {
      WdoBaseException.ThrowJdbcDbException(e);
    } finally {
      if (cStmt != null) {
        try {
          cStmt.close();
        } catch (Exception e) {
        }
      }
      if (tx != null && tStartMine)
        tx.rollback();
      if (tx != null) {
        WdoTransaction.ReturnTransactionObject(tx);
      }
    }

    // Return result
    return searchResult;
  }

}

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
 * Static report queries over t_auditTrail. The four methods share the same filters, limit and
 * scale factor and differ only in the two grouping columns.
 */
public class AuditTrail implements WdoBaseFirstClass, Cloneable {

/** For reports on activity within AuditTrail, grouped by year, day of year, product and domain
* @param p_newerThanTs Limits results to newer records than specified ts record
* @param p_olderThanTs Limits results to older records than specified ts record
* @param p_user Record must have userName like p_user
* @param p_domain Record must have domainName like p_domain
* @param p_product Record must have productName like p_product
* @param p_machine Record must have machineName like p_machine
* @param p_source Record must have source like p_source
* @param p_category Record must have category like p_category
* @param p_severityLo Record must have severity >= p_severityLo
* @param p_severityHi Record must have severity <= p_severityHi
* @param p_cmd Record must have cmd-type that is p_cmd
* @param p_requestMsg Record must have requestMsg like p_requestMsg
* @param p_limit Limits results to p_limit records.
* @param p_scaleFactor Scale factor for counted result per record (e.g. p_scaleFactor = 1000 instructs
* SQL to count a hit to any record, as a hit of 1000)
*
* @return Returns a Vector of AggInfo3D2 records with year, day of year, product, domain and
* scaled record count per group
* @see ReportCountByYDDomainAndMachine
* @see ReportCountByYDDomainAndUser
* @see ReportCountByYDProductAndUser
*/
public static Vector ReportCountByYDProductAndDomain(int p_scaleFactor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException
{
  Connection connection = null;
  WdoStmt stmt = null;
  PreparedStatement statement = null;
  WdoTransaction transaction = null;
  boolean ownsTransaction=false;
  WdoReadIterator iterator=null;
  Vector result = null;
  
  try
  {

    transaction = WdoTransaction.GetTransactionObject();
    connection = transaction.getConnection("sdainternal", "development");
    // commit and rollback only when this call opened the outermost transaction
    ownsTransaction = transaction.getCount() == 1;

    // The limit sits on the innermost select, so p_limit caps the raw audit rows, newest first by
    // eventTs, before any grouping. It does not cap the number of groups. For example, with
    // p_limit = 500 and 2000 matching rows, only the newest 500 are counted.
    statement = 
      connection.prepareStatement(
        " select yyyy, dy, productName, domainName, wcount * ? from (select yyyy, dy, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

    // This text repeats the prepared SQL above and must be kept identical to it. The query runs
    // through stmt while the values are bound on statement.
    stmt = new WdoStmt(
        " select yyyy, dy, productName, domainName, wcount * ? from (select yyyy, dy, productName, domainName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, domainName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName, domainName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",
        statement );
    // The driver returns at most one million result rows and drops any rows past that.
    statement.setMaxRows(1000000);

    int paramIndex=1;
    // Parameters are bound in the textual order of the placeholders. The scale factor in the outer
    // select list comes first, then the limit, then the filters. Moving any placeholder in the SQL
    // means reordering these calls.
    statement.setInt(paramIndex++, (int)p_scaleFactor);
    statement.setInt(paramIndex++, (int)p_limit);
    // Both timestamp bounds are exclusive. A record whose eventTs equals either bound is left out.
    statement.setLong(paramIndex++, (long)p_newerThanTs);
    statement.setLong(paramIndex++, (long)p_olderThanTs);
    // The string filters use LIKE with backslash as escape character, so a literal % or _ must be
    // written as \% or \_. The pattern '%' accepts any non-null value, but rows whose column is
    // NULL never match.
    statement.setString(paramIndex++, (String)p_user);
    statement.setString(paramIndex++, (String)p_domain);
    statement.setString(paramIndex++, (String)p_product);
    statement.setString(paramIndex++, (String)p_machine);
    statement.setString(paramIndex++, (String)p_source);
    statement.setString(paramIndex++, (String)p_category);
    // Both severity bounds are inclusive. If p_severityLo is greater than p_severityHi, no rows
    // are returned.
    statement.setInt(paramIndex++, (int)p_severityLo);
    statement.setInt(paramIndex++, (int)p_severityHi);
    // cmd is compared with =, so wildcards in p_cmd are matched literally.
    statement.setString(paramIndex++, (String)p_cmd);
    statement.setString(paramIndex++, (String)p_requestMsg);

    ResultSet resultSet = stmt.executeQuery();

    transaction.inTransaction();

    iterator=new WdoReadIterator(resultSet, statement)
    {
      protected Object makeObject() throws SQLException, WdoBaseException
      {

      AggInfo3D2 info=null;
      int column=1;

      try
      {
        info = new AggInfo3D2();
      }
      catch (Exception  e )
      {
          WdoBaseException.ThrowProxyWdoException(10,
             "Illegal or failed instantiation of eXoDy first class.\n"+
             "Please check your package specification and your access control on any inherited application classes.");
      }

      // Columns are read in select-list order: year, day of year, the two group values, then the
      // scaled count.
      info.setYear((int)theResultSet.getInt(column++));
      // The second column is day of year (1 to 366), stored in the month-or-week field.
      info.setMonOrWkOfYear((int)theResultSet.getInt(column++));
      // The first group value is productName and the second is domainName.
      info.setGroupValue1((String)theResultSet.getString(column++));
      info.setGroupValue2((String)theResultSet.getString(column++));
      // The fifth column is wcount times p_scaleFactor. For example, 3 rows in a group with
      // p_scaleFactor = 1000 gives 3000.
      info.setCount((long)theResultSet.getLong(column++));

        return info;
      }
    };

    transaction.addObject(iterator);

    // All rows are copied into the Vector here, before the statement is closed below. Closing the
    // statement first would leave nothing to read.
    result = (Vector)iterator.toVector();

    statement.close();
    // Cleared so the finally block does not close the statement again.
    statement=null;
    if ( ownsTransaction )
    {
      transaction.commit();
    }

    WdoTransaction.ReturnTransactionObject(transaction);
    // Clearing transaction after commit keeps the finally block from rolling back committed work
    // and from returning the object to the pool a second time.
    transaction=null;

  }
  catch (SQLException  e )
  {
    WdoBaseException.ThrowJdbcDbException(e);
  }
  finally
  {
    if (statement != null) try { statement.close(); } catch (Exception ignored) { }
    // The finally block only finds transaction non-null when the success path did not finish. A
    // rollback here is therefore a failure rollback, done only by the outermost owner.
    if ( transaction != null && ownsTransaction )
    {
      transaction.rollback();
    }
    if ( transaction != null )
    {
      WdoTransaction.ReturnTransactionObject(transaction);
    }
  }
  return result;
}


/** For reports on activity within AuditTrail, grouped by year, day of year, domain and machine
* @param p_newerThanTs Limits results to newer records than specified ts record
* @param p_olderThanTs Limits results to older records than specified ts record
* @param p_user Record must have userName like p_user
* @param p_domain Record must have domainName like p_domain
* @param p_product Record must have productName like p_product
* @param p_machine Record must have machineName like p_machine
* @param p_source Record must have source like p_source
* @param p_category Record must have category like p_category
* @param p_severityLo Record must have severity >= p_severityLo
* @param p_severityHi Record must have severity <= p_severityHi
* @param p_cmd Record must have cmd-type that is p_cmd
* @param p_requestMsg Record must have requestMsg like p_requestMsg
* @param p_limit Limits results to p_limit records.
* @param p_scaleFactor Scale factor for counted result per record (e.g. p_scaleFactor = 1000 instructs
* SQL to count a hit to any record, as a hit of 1000)
*
* @return Returns a Vector of AggInfo3D2 records with year, day of year, domain, machine and
* scaled record count per group
* @see ReportCountByYDProductAndDomain
* @see ReportCountByYDDomainAndUser
* @see ReportCountByYDProductAndUser
*/
public static Vector ReportCountByYDDomainAndMachine(int p_scaleFactor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException
{
  Connection connection = null;
  WdoStmt stmt = null;
  PreparedStatement statement = null;
  WdoTransaction transaction = null;
  boolean ownsTransaction=false;
  WdoReadIterator iterator=null;
  Vector result = null;
  
  try
  {

    transaction = WdoTransaction.GetTransactionObject();
    connection = transaction.getConnection("sdainternal", "development");
    // commit and rollback only when this call opened the outermost transaction
    ownsTransaction = transaction.getCount() == 1;

    // Same query as ReportCountByYDProductAndDomain, grouped by domainName and machineName
    // instead. p_limit still caps the newest raw rows before grouping, not the number of groups.
    statement = 
      connection.prepareStatement(
        " select yyyy, dy, domainName, machineName, wcount * ? from (select yyyy, dy, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

    // This text must stay identical to the prepared SQL above.
    stmt = new WdoStmt(
        " select yyyy, dy, domainName, machineName, wcount * ? from (select yyyy, dy, domainName, machineName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName, machineName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName, machineName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",
        statement );
    statement.setMaxRows(1000000);

    int paramIndex=1;
    // The binding order follows the placeholders in the text: scale factor, limit, then the
    // filters. Reordering the SQL means reordering these calls.
    statement.setInt(paramIndex++, (int)p_scaleFactor);
    statement.setInt(paramIndex++, (int)p_limit);
    statement.setLong(paramIndex++, (long)p_newerThanTs);
    statement.setLong(paramIndex++, (long)p_olderThanTs);
    statement.setString(paramIndex++, (String)p_user);
    statement.setString(paramIndex++, (String)p_domain);
    statement.setString(paramIndex++, (String)p_product);
    statement.setString(paramIndex++, (String)p_machine);
    statement.setString(paramIndex++, (String)p_source);
    statement.setString(paramIndex++, (String)p_category);
    statement.setInt(paramIndex++, (int)p_severityLo);
    statement.setInt(paramIndex++, (int)p_severityHi);
    statement.setString(paramIndex++, (String)p_cmd);
    statement.setString(paramIndex++, (String)p_requestMsg);

    ResultSet resultSet = stmt.executeQuery();

    transaction.inTransaction();

    iterator=new WdoReadIterator(resultSet, statement)
    {
      protected Object makeObject() throws SQLException, WdoBaseException
      {

      AggInfo3D2 info=null;
      int column=1;

      try
      {
        info = new AggInfo3D2();
      }
      catch (Exception  e )
      {
          WdoBaseException.ThrowProxyWdoException(10,
             "Illegal or failed instantiation of eXoDy first class.\n"+
             "Please check your package specification and your access control on any inherited application classes.");
      }

      info.setYear((int)theResultSet.getInt(column++));
      // Day of year goes into the month-or-week field. The group values are domainName, then
      // machineName.
      info.setMonOrWkOfYear((int)theResultSet.getInt(column++));
      info.setGroupValue1((String)theResultSet.getString(column++));
      info.setGroupValue2((String)theResultSet.getString(column++));
      info.setCount((long)theResultSet.getLong(column++));

        return info;
      }
    };

    transaction.addObject(iterator);

    // The rows are read completely here, before the statement is closed.
    result = (Vector)iterator.toVector();

    statement.close();
    statement=null;
    if ( ownsTransaction )
    {
      transaction.commit();
    }

    WdoTransaction.ReturnTransactionObject(transaction);
    // Cleared so the finally block neither rolls back committed work nor returns the transaction
    // twice.
    transaction=null;

  }
  catch (SQLException  e )
  {
    WdoBaseException.ThrowJdbcDbException(e);
  }
  finally
  {
    if (statement != null) try { statement.close(); } catch (Exception ignored) { }
    if ( transaction != null && ownsTransaction )
    {
      transaction.rollback();
    }
    if ( transaction != null )
    {
      WdoTransaction.ReturnTransactionObject(transaction);
    }
  }
  return result;
}


/** For reports on activity within AuditTrail, grouped by year, day of year, domain and user
* @param p_newerThanTs Limits results to newer records than specified ts record
* @param p_olderThanTs Limits results to older records than specified ts record
* @param p_user Record must have userName like p_user
* @param p_domain Record must have domainName like p_domain
* @param p_product Record must have productName like p_product
* @param p_machine Record must have machineName like p_machine
* @param p_source Record must have source like p_source
* @param p_category Record must have category like p_category
* @param p_severityLo Record must have severity >= p_severityLo
* @param p_severityHi Record must have severity <= p_severityHi
* @param p_cmd Record must have cmd-type that is p_cmd
* @param p_requestMsg Record must have requestMsg like p_requestMsg
* @param p_limit Limits results to p_limit records.
* @param p_scaleFactor Scale factor for counted result per record (e.g. p_scaleFactor = 1000 instructs
* SQL to count a hit to any record, as a hit of 1000)
*
* @return Returns a Vector of AggInfo3D2 records with year, day of year, domain, user and
* scaled record count per group
* @see ReportCountByYDProductAndDomain
* @see ReportCountByYDDomainAndMachine
* @see ReportCountByYDProductAndUser
*/
public static Vector ReportCountByYDDomainAndUser(int p_scaleFactor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException
{
  Connection connection = null;
  WdoStmt stmt = null;
  PreparedStatement statement = null;
  WdoTransaction transaction = null;
  boolean ownsTransaction=false;
  WdoReadIterator iterator=null;
  Vector result = null;
  
  try
  {

    transaction = WdoTransaction.GetTransactionObject();
    connection = transaction.getConnection("sdainternal", "development");
    // commit and rollback only when this call opened the outermost transaction
    ownsTransaction = transaction.getCount() == 1;

    // Same query as ReportCountByYDProductAndDomain, grouped by domainName and userName instead.
    // p_limit caps the newest raw rows before grouping.
    statement = 
      connection.prepareStatement(
        " select yyyy, dy, domainName, userName, wcount * ? from (select yyyy, dy, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

    // This text must stay identical to the prepared SQL above.
    stmt = new WdoStmt(
        " select yyyy, dy, domainName, userName, wcount * ? from (select yyyy, dy, domainName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, domainName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, domainName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",
        statement );
    statement.setMaxRows(1000000);

    int paramIndex=1;
    // The binding order follows the placeholders in the text: scale factor, limit, then the
    // filters.
    statement.setInt(paramIndex++, (int)p_scaleFactor);
    statement.setInt(paramIndex++, (int)p_limit);
    statement.setLong(paramIndex++, (long)p_newerThanTs);
    statement.setLong(paramIndex++, (long)p_olderThanTs);
    statement.setString(paramIndex++, (String)p_user);
    statement.setString(paramIndex++, (String)p_domain);
    statement.setString(paramIndex++, (String)p_product);
    statement.setString(paramIndex++, (String)p_machine);
    statement.setString(paramIndex++, (String)p_source);
    statement.setString(paramIndex++, (String)p_category);
    statement.setInt(paramIndex++, (int)p_severityLo);
    statement.setInt(paramIndex++, (int)p_severityHi);
    statement.setString(paramIndex++, (String)p_cmd);
    statement.setString(paramIndex++, (String)p_requestMsg);

    ResultSet resultSet = stmt.executeQuery();

    transaction.inTransaction();

    iterator=new WdoReadIterator(resultSet, statement)
    {
      protected Object makeObject() throws SQLException, WdoBaseException
      {

      AggInfo3D2 info=null;
      int column=1;

      try
      {
        info = new AggInfo3D2();
      }
      catch (Exception  e )
      {
          WdoBaseException.ThrowProxyWdoException(10,
             "Illegal or failed instantiation of eXoDy first class.\n"+
             "Please check your package specification and your access control on any inherited application classes.");
      }

      info.setYear((int)theResultSet.getInt(column++));
      // Day of year goes into the month-or-week field. The group values are domainName, then
      // userName.
      info.setMonOrWkOfYear((int)theResultSet.getInt(column++));
      info.setGroupValue1((String)theResultSet.getString(column++));
      info.setGroupValue2((String)theResultSet.getString(column++));
      info.setCount((long)theResultSet.getLong(column++));

        return info;
      }
    };

    transaction.addObject(iterator);

    // The rows are read completely here, before the statement is closed.
    result = (Vector)iterator.toVector();

    statement.close();
    statement=null;
    if ( ownsTransaction )
    {
      transaction.commit();
    }

    WdoTransaction.ReturnTransactionObject(transaction);
    // Cleared so the finally block neither rolls back committed work nor returns the transaction
    // twice.
    transaction=null;

  }
  catch (SQLException  e )
  {
    WdoBaseException.ThrowJdbcDbException(e);
  }
  finally
  {
    if (statement != null) try { statement.close(); } catch (Exception ignored) { }
    if ( transaction != null && ownsTransaction )
    {
      transaction.rollback();
    }
    if ( transaction != null )
    {
      WdoTransaction.ReturnTransactionObject(transaction);
    }
  }
  return result;
}


/** For reports on activity within AuditTrail, grouped by year, day of year, product and user
* @param p_newerThanTs Limits results to newer records than specified ts record
* @param p_olderThanTs Limits results to older records than specified ts record
* @param p_user Record must have userName like p_user
* @param p_domain Record must have domainName like p_domain
* @param p_product Record must have productName like p_product
* @param p_machine Record must have machineName like p_machine
* @param p_source Record must have source like p_source
* @param p_category Record must have category like p_category
* @param p_severityLo Record must have severity >= p_severityLo
* @param p_severityHi Record must have severity <= p_severityHi
* @param p_cmd Record must have cmd-type that is p_cmd
* @param p_requestMsg Record must have requestMsg like p_requestMsg
* @param p_limit Limits results to p_limit records.
* @param p_scaleFactor Scale factor for counted result per record (e.g. p_scaleFactor = 1000 instructs
* SQL to count a hit to any record, as a hit of 1000)
*
* @return Returns a Vector of AggInfo3D2 records with year, day of year, product, user and
* scaled record count per group
* @see ReportCountByYDProductAndDomain
* @see ReportCountByYDDomainAndMachine
* @see ReportCountByYDDomainAndUser
*/
public static Vector ReportCountByYDProductAndUser(int p_scaleFactor, int p_limit, long p_newerThanTs, long p_olderThanTs, String p_user, String p_domain, String p_product, String p_machine, String p_source, String p_category, int p_severityLo, int p_severityHi, String p_cmd, String p_requestMsg) throws WdoBaseException
{
  Connection connection = null;
  WdoStmt stmt = null;
  PreparedStatement statement = null;
  WdoTransaction transaction = null;
  boolean ownsTransaction=false;
  WdoReadIterator iterator=null;
  Vector result = null;
  
  try
  {

    transaction = WdoTransaction.GetTransactionObject();
    connection = transaction.getConnection("sdainternal", "development");
    // commit and rollback only when this call opened the outermost transaction
    ownsTransaction = transaction.getCount() == 1;

    // Same query as ReportCountByYDProductAndDomain, grouped by productName and userName instead.
    // p_limit caps the newest raw rows before grouping.
    statement = 
      connection.prepareStatement(
        " select yyyy, dy, productName, userName, wcount * ? from (select yyyy, dy, productName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc");

    // This text must stay identical to the prepared SQL above.
    stmt = new WdoStmt(
        " select yyyy, dy, productName, userName, wcount * ? from (select yyyy, dy, productName, userName, count(*) wcount from (select limit 0 ? year(eventDate) yyyy, dayofyear(eventDate) dy, productName, userName from t_auditTrail where eventTs > /* p_newerThanTs  */ ? and eventTs < /* p_olderThanTs */ ? and userName like /* p_user */ ? escape '\\' and domainName like /* p_domain */ ? escape '\\' and productName like /* p_product */ ? escape '\\' and machineName like /* p_machine */ ? escape '\\' and source like /* p_source */ ? escape '\\' and category like /* p_category */ ? escape '\\' and severity >= /* p_severityLo */ ? and severity <= /* p_severityHi */ ? and cmd = /* p_cmd */ ? and requestMsg like /* p_requestMsg */ ? escape '\\' order by eventTs desc) group by yyyy, dy, productName, userName) order by 1 asc, 2 asc, /* 3 asc, */ 5 desc",
        statement );
    statement.setMaxRows(1000000);

    int paramIndex=1;
    // The binding order follows the placeholders in the text: scale factor, limit, then the
    // filters.
    statement.setInt(paramIndex++, (int)p_scaleFactor);
    statement.setInt(paramIndex++, (int)p_limit);
    statement.setLong(paramIndex++, (long)p_newerThanTs);
    statement.setLong(paramIndex++, (long)p_olderThanTs);
    statement.setString(paramIndex++, (String)p_user);
    statement.setString(paramIndex++, (String)p_domain);
    statement.setString(paramIndex++, (String)p_product);
    statement.setString(paramIndex++, (String)p_machine);
    statement.setString(paramIndex++, (String)p_source);
    statement.setString(paramIndex++, (String)p_category);
    statement.setInt(paramIndex++, (int)p_severityLo);
    statement.setInt(paramIndex++, (int)p_severityHi);
    statement.setString(paramIndex++, (String)p_cmd);
    statement.setString(paramIndex++, (String)p_requestMsg);

    ResultSet resultSet = stmt.executeQuery();

    transaction.inTransaction();

    iterator=new WdoReadIterator(resultSet, statement)
    {
      protected Object makeObject() throws SQLException, WdoBaseException
      {

      AggInfo3D2 info=null;
      int column=1;

      try
      {
        info = new AggInfo3D2();
      }
      catch (Exception  e )
      {
          WdoBaseException.ThrowProxyWdoException(10,
             "Illegal or failed instantiation of eXoDy first class.\n"+
             "Please check your package specification and your access control on any inherited application classes.");
      }

      info.setYear((int)theResultSet.getInt(column++));
      // Day of year goes into the month-or-week field. The group values are productName, then
      // userName.
      info.setMonOrWkOfYear((int)theResultSet.getInt(column++));
      info.setGroupValue1((String)theResultSet.getString(column++));
      info.setGroupValue2((String)theResultSet.getString(column++));
      info.setCount((long)theResultSet.getLong(column++));

        return info;
      }
    };

    transaction.addObject(iterator);

    // The rows are read completely here, before the statement is closed.
    result = (Vector)iterator.toVector();

    statement.close();
    statement=null;
    if ( ownsTransaction )
    {
      transaction.commit();
    }

    WdoTransaction.ReturnTransactionObject(transaction);
    // Cleared so the finally block neither rolls back committed work nor returns the transaction
    // twice.
    transaction=null;

  }
  catch (SQLException  e )
  {
    WdoBaseException.ThrowJdbcDbException(e);
  }
  finally
  {
    if (statement != null) try { statement.close(); } catch (Exception ignored) { }
    if ( transaction != null && ownsTransaction )
    {
      transaction.rollback();
    }
    if ( transaction != null )
    {
      WdoTransaction.ReturnTransactionObject(transaction);
    }
  }
  return result;
}


}
